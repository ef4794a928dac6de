/*
 * Builds and shows a reward-claim popup from the dialog_claim layout through chained calls.
 * build() inflates the layout, finds the two text views and creates the Dialog, so it must run
 * before any setter or show(), which would otherwise hit null fields. show() returns the
 * underlying Dialog so the caller can dismiss it later.
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.app.R;

public class ClaimDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout rootLayout;
    private TextView contentText;
    private TextView successText;
    private Display display;

    public ClaimDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ClaimDialog build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_claim, null);

        rootLayout = (LinearLayout) dialogView.findViewById(R.id.lLayout_bg);

        contentText = (TextView) dialogView.findViewById(R.id.txt_bonus);
        successText = (TextView) dialogView.findViewById(R.id.lLayout_success);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);
        // Inflating without a parent drops the root's XML layout params, so wrap-content params
        // set after setContentView make the panel size to its content.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public ClaimDialog setContent(String content) {
        // Both branches show the text as given, so an empty string simply clears the view.
        if ("".equals(content)) {
            contentText.setText("");
        } else {
            contentText.setText(content);
        }
        return this;
    }

    public ClaimDialog setSuccessText(String success) {
        // Only an exactly empty string gets the built-in default label; null goes to the else
        // branch and is passed through unchanged.
        if ("".equals(success)) {
            successText.setText("领取成功");
        } else {
            successText.setText(success);
        }
        return this;
    }

    public ClaimDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
