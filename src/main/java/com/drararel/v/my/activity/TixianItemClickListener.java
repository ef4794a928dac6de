/*
 * Handles a tap on a withdrawal option. It marks the tapped option, then compares the balance with
 * that option's amount. It opens either a confirm dialog that carries the position or an
 * insufficient-balance dialog.
 */
package com.drararel.v.my.activity;

import android.view.View;

import com.drararel.v.my.adapter.OptionSelectListener;
import com.drararel.video.widget.AlertDialogBuilder;

class TixianItemClickListener implements OptionSelectListener {

    final TixianActivity activity;

    TixianItemClickListener(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Exactly one option ends up with type 1: every option is reset to 0 first, then the
        // tapped one is set.
        for (int i = 0; i < activity.options.size(); i++)
            activity.options.get(i).type = 0;
        activity.options.get(position).type = 1;

        activity.optionsAdapter.notifyDataSetChanged();

        try {
            // Both texts are parsed as doubles. For example, a balance of 5.00 and an amount of 5
            // give 0, which still counts as enough and opens the confirm dialog.
            if (Double.parseDouble(activity.yuan_tv.getText().toString()) - Double.parseDouble(activity.options.get(position).amount) >= 0) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder().setMessage("确认提现吗？")
                        .setCancelable(false).setPositiveButton("确定", new TixianConfirmClickListener(this, position))
                        .setNegativeButton("取消", new TixianCancelClickListener(this));
                builder.show();
            } else {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder().setMessage("余额不足")
                        .setCancelable(false).setPositiveButton("确定", new TixianInsufficientClickListener(this));
                builder.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
