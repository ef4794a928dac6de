/*
 * Shows coin records in a ListView, one row per JinbiInfo entry. Each row layout is inflated only
 * when no recycled view is offered, and its text views are cached in a CoinRecordViewHolder kept
 * as the view's tag. getCount and getItem treat a null list as empty, and getView fills each row
 * from the entry at its position.
 */
package com.drararel.v.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drararel.app.R;
import com.drararel.v.net.bean.my.JinbiInfo;

import java.util.List;

//金币记录
public class CoinRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<JinbiInfo> coins;


    private Context context;

    public CoinRecordAdapter(List<JinbiInfo> coins, Context context) {
        this.coins = coins;

        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never calls getView on it.
        if (coins == null) {
            return 0;
        } else {
            return coins.size();
        }
    }

    @Override
    public Object getItem(int i) {
        if (coins == null) {
            return null;
        } else {
            return coins.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CoinRecordViewHolder holder;
        // Only a fresh view needs inflating and lookups; a recycled view already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_coin_record, viewGroup, false);
            holder = new CoinRecordViewHolder(this);

            holder.infoView = convertView.findViewById(R.id.name_tv);
            holder.extraView = convertView.findViewById(R.id.extra_tv);

            holder.amountView = convertView.findViewById(R.id.count_tv);
            holder.timeView = convertView.findViewById(R.id.time_txt);
            convertView.setTag(holder);
        } else {
            holder = (CoinRecordViewHolder) convertView.getTag();
        }

        // The list is read directly here, so it must be non-null and hold the position, which
        // getCount guarantees while the list is unchanged.
        String info = coins.get(i).info;

        holder.infoView.setText(info);
        // The amount always gets a leading plus, so an amount of 50 shows as "+50".
        holder.amountView.setText("+" + coins.get(i).amount);
        holder.timeView.setText(coins.get(i).time);

        return convertView;
    }
}
