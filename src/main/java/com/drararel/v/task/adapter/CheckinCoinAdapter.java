/*
 * Supplies rows for a list of check-in coin entries: each row is inflated once from
 * checkin_coin_item, its three text views cached in a CheckinCoinHolder stored as the view tag,
 * and recycled rows reuse that holder. Each bind shows the entry's award with a plus sign, a day
 * label taken from the position, and a status circle.
 */
package com.drararel.v.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.v.net.bean.task.CheckinCoin;

import java.util.List;

public class CheckinCoinAdapter extends BaseAdapter {

    private Context context;
    private List<CheckinCoin> coins;
    private LayoutInflater inflater;

    public CheckinCoinAdapter(Context context, List<CheckinCoin> coins) {
        this.context = context;
        this.coins = coins;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (coins != null) {
            return coins.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (coins != null) {
            return coins.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckinCoinHolder holder = null;
        // Only a fresh row is inflated and searched; a recycled row already carries its holder in
        // its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.checkin_coin_item, parent, false);
            holder = new CheckinCoinHolder(this);
            holder.statusView = (TextView) convertView.findViewById(R.id.checkin_item_status);
            holder.dayView = (TextView) convertView.findViewById(R.id.checkin_item_day);
            holder.awardView = (TextView) convertView.findViewById(R.id.checkin_item_award);
            convertView.setTag(holder);
        } else {
            holder = (CheckinCoinHolder) convertView.getTag();
        }

        CheckinCoin coin = coins.get(position);

        holder.awardView.setText("+" + coin.award);
        // Day labels are 1-based: position 0 shows 第1天 and position 6 shows 第7天.
        holder.dayView.setText("第" + (position+1) + "天");
        // Status 0 picks the circle_not drawable and status 1 the plain circle drawable; other
        // values set no background here.
        if (coin.status == 0) {
            holder.statusView.setBackgroundResource(R.drawable.checkin_coin_circle_not_background);
        } else if (coin.status ==  1) {
            holder.statusView.setBackgroundResource(R.drawable.checkin_coin_circle_background);
        }

        return convertView;
    }

}
