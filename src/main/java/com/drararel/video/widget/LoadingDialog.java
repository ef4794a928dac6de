/*
 * Wraps a bare loading popup from the dialog_loading layout with chained build(), setCancelable()
 * and show() calls plus dismiss(). build() creates the Dialog, so setCancelable() and show() need
 * it called first.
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

import com.drararel.app.R;

public class LoadingDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout rootLayout;
    private Display display;

    public LoadingDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public LoadingDialog build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        rootLayout = (LinearLayout) dialogView.findViewById(R.id.lLayout_bg);


        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);

        // Parentless inflation loses the root's XML params; wrap-content keeps the panel at its
        // content size.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public LoadingDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Returns this so the caller can keep the object and call dismiss() later.
     */
    public LoadingDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        // The null check makes dismiss() before build() a no-op instead of an exception.
        if (dialog != null) dialog.dismiss();
    }

}
