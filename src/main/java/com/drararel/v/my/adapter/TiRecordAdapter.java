/*
 * Shows withdrawal records in a ListView, one row per TiRecord with its time, amount and status.
 * Rows are inflated from item_ti_record only when no recycled view is offered. Their three text
 * views are cached in a TiRecordViewHolder stored as the view tag, and a null list is treated as
 * empty.
 */
package com.drararel.v.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drararel.app.R;
import com.drararel.v.net.bean.my.TiRecord;

import java.util.List;

//提现记录
public class TiRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<TiRecord> records;


    private Context context;

    public TiRecordAdapter(List<TiRecord> records, Context context) {
        this.records = records;

        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Returning zero for a null list keeps getView from being called on it.
        if (records == null) {
            return 0;
        } else {
            return records.size();
        }
    }

    @Override
    public Object getItem(int i) {
        if (records == null) {
            return null;
        } else {
            return records.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TiRecordViewHolder holder;
        // The holder and its lookups are built once per inflated view and recovered from the tag
        // when the ListView recycles it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ti_record, viewGroup, false);
            holder = new TiRecordViewHolder(this);
            holder.timeView = convertView.findViewById(R.id.date_txt);
            holder.amountView = convertView.findViewById(R.id.jinbi_txt);
            holder.statusView = convertView.findViewById(R.id.status_tv);
            convertView.setTag(holder);
        } else {
            holder = (TiRecordViewHolder) convertView.getTag();
        }
        holder.timeView.setText(records.get(i).time);
        // The amount gets a plus sign and a 元 suffix, so an amount of 10 shows as "+10元".
        holder.amountView.setText("+" + records.get(i).amount + "元");
        holder.statusView.setText(records.get(i).status);
        return convertView;
    }
}
