/*
 * Caches the views of one option row in a RecyclerView, looking up the root layout and the two
 * text views once in the constructor. Binding code can then set them without repeated findViewById
 * calls, and the holder also keeps its owning TiOptionsAdapter.
 */
package com.drararel.v.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.app.R;

/**
 * 自定义ViewHolder，获取子定义item.xml中各自控件的id，便于在绑定数据的过程中使用。
 * <p>
 * 注：这里的ViewHolder与数据无关，只用于从XML获取id，而真正的数据绑定在BindViewHolder方法中
 */
class TiOptionViewHolder extends RecyclerView.ViewHolder {

    final TiOptionsAdapter adapter;
    TextView coinsView;
    TextView amountView;
    RelativeLayout container;

    public TiOptionViewHolder(TiOptionsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        container = itemView.findViewById(R.id.root_rl);
        amountView = itemView.findViewById(R.id.tiTV);
        coinsView = itemView.findViewById(R.id.coins_tv);
    }
}
