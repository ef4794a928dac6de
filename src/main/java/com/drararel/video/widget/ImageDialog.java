/*
 * Shows a popup built from the dialog_image layout in which the top image and the close icon are
 * the interactive parts. build() inflates the views, creates the Dialog and hooks the close icon
 * to a listener holding this instance, so it must precede setImageListener(), setCancelable() and
 * show(), which use the fields it fills. The dialog field is package-visible so listener classes
 * in this package can reach it.
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drararel.app.R;

public class ImageDialog {

    private Context context;
    Dialog dialog;
    private LinearLayout rootLayout;
    private ImageView topImage;
    private ImageView closeButton;
    private Display display;

    public ImageDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ImageDialog build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);

        rootLayout = (LinearLayout) dialogView.findViewById(R.id.lLayout_bg);

        topImage = (ImageView) dialogView.findViewById(R.id.img_top_image);
        closeButton = (ImageView) dialogView.findViewById(R.id.imgbtn_s_close);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);
        // Wrap-content params replace those lost by parentless inflation, sizing the panel to its
        // content.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        closeButton.setOnClickListener(new ImageDialogDismissListener(this));
        return this;
    }

    public ImageDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ImageDialog setImageListener(final View.OnClickListener listener) {
        // The caller's listener is not set directly on the image; it is wrapped together with this
        // dialog.
        topImage.setOnClickListener(new ImageDialogActionListener(this, listener));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
