/*
 * Shows a list of TiOption entries in a RecyclerView, each row showing the option's amount and
 * coin cost, with colours and background chosen by its type. Each bind attaches an
 * OptionClickListener that reports the row's position to the listener stored on this adapter. The
 * list passed to the constructor is kept by reference and read on every bind and count, so changes
 * to it show up only after the RecyclerView rebinds.
 */
package com.drararel.v.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.app.R;
import com.drararel.v.net.bean.my.TiOption;

import java.util.List;

public class TiOptionsAdapter extends RecyclerView.Adapter<TiOptionViewHolder> {

    private Context context;

    private List<TiOption> options;


    public TiOptionsAdapter(Context context, List<TiOption> options) {
        this.context = context;
        this.options = options;

    }

    /**
     * Package-private so that OptionClickListener can read it on each click; because it is only
     * looked up then, setListener may be called after rows are bound.
     */
    OptionSelectListener listener;


    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 用于建立ViewHolder，并将ViewHolder于xml进行绑定
     * <p>
     * 这里的ViewHodler是自定义的类，需要继承RecyclerView.ViewHolder这个类
     */
    @Override
    public TiOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params,
        // while leaving the RecyclerView to attach the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_ti_options, parent, false);
        TiOptionViewHolder holder = new TiOptionViewHolder(this, view);
        return holder;
    }

    /**
     * 将数据和view高点绑定在一起
     */
    @Override
    public void onBindViewHolder(TiOptionViewHolder holder, final int position) {
        // 更新每个Item的数据
        TiOption option = options.get(position);
        // The texts wrap the raw numbers, so an amount of 10 shows as "提10元" and 1000 coins as
        // "扣除1000金币".
        holder.amountView.setText("提" + option.amount + "元");
        holder.coinsView.setText("扣除" + option.coins + "金币");

        // Type 0 uses the plain style and type 1 uses the selected style; any other type changes
        // no colour or background, so a recycled holder keeps its last style.
        if (options.get(position).type == 0) {
            holder.coinsView.setTextColor(context.getResources().getColor(R.color.black_color));
            holder.amountView.setTextColor(context.getResources().getColor(R.color.gray_4a));
            holder.container.setBackgroundResource(R.drawable.bg_ti_option);
        } else if (options.get(position).type == 1) {
            holder.coinsView.setTextColor(context.getResources().getColor(R.color.orange_color));
            holder.amountView.setTextColor(context.getResources().getColor(R.color.orange_color));
            holder.container.setBackgroundResource(R.drawable.bg_ti_option_selected);
        }

        // A new listener is created on every bind so that it captures this row's current position.
        holder.itemView.setOnClickListener(new OptionClickListener(this, position));

    }

    /**
     * 获取数据列表中的数目
     */
    @Override
    public int getItemCount() {
        return options.size();
    }

}
