/*
 * Supplies rows for a list of Tudi entries: each row is inflated once from tudi_item, its avatar,
 * phone, nickname and container views cached in a TudiHolder stored as the view tag, and recycled
 * rows reuse that holder. Each bind copies phone and nickname from the entry at that position and
 * loads its headimgurl into the circular avatar.
 */
package com.drararel.v.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.v.net.bean.task.shoutu.Tudi;
import com.drararel.video.widget.CircleImageView;

import java.util.List;

public class TudiAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Tudi> tudis;

    public TudiAdapter(Context context, List<Tudi> tudis) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tudis = tudis;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so no row is requested from getView.
        if (tudis == null) {
            return 0;
        }
        return tudis.size();
    }

    @Override
    public Object getItem(int position) {
        if (tudis == null) {
            return null;
        }
        return tudis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TudiHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tudi_item, parent, false);
            holder = new TudiHolder(this);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.tudi_item_avatar);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tudi_item_phone);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.tudi_item_nickname);
            holder.container = (LinearLayout) convertView.findViewById(R.id.tudi_item_container);
            convertView.setTag(holder);
        } else {
            holder = (TudiHolder) convertView.getTag();
        }

        holder.phoneView.setText(tudis.get(position).phone);
        holder.nicknameView.setText(tudis.get(position).nickname);
        // The placeholder shows the default avatar while the image loads, so a recycled row does
        // not keep showing the previous entry's picture.
        GlideApp.with(context).load(tudis.get(position).headimgurl).placeholder(R.drawable.avatar_defalut).into(holder.avatar);

        return convertView;
    }
}
