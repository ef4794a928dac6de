/*
 * Builds a message popup from the dialog_spaced_text layout with content, subtitle, a confirm
 * button and a close icon, configured through chained calls. build() inflates the views, sets the
 * content spacing and creates the Dialog, and must come before every other call since they all use
 * the fields it fills. The close icon and the confirm button both get listeners that hold this
 * instance, which is why dialog is package-visible.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.app.R;

public class SpacedTextDialog {
    private Context context;
    Dialog dialog;
    private RelativeLayout rootLayout;
    private ChangeTextViewSpace contentText;
    private TextView confirmButton;
    private TextView subtitleText;
    private ImageView closeButton;
    private Display display;

    public SpacedTextDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public SpacedTextDialog build() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_spaced_text, null);

        rootLayout = (RelativeLayout) dialogView.findViewById(R.id.lLayout_bg);

        contentText = (ChangeTextViewSpace) dialogView.findViewById(R.id.txt_content);
        confirmButton = (TextView) dialogView.findViewById(R.id.txt_confirm);
        subtitleText = (TextView) dialogView.findViewById(R.id.txt_subtitle);
        closeButton = (ImageView) dialogView.findViewById(R.id.imgbtn_close);

        contentText.setSpacing(1.0f);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);

        // Wrap-content params replace those dropped by parentless inflation, so the panel sizes to
        // its content.
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        closeButton.setOnClickListener(new SpacedTextDialogDismissListener(this));

        return this;
    }

    public SpacedTextDialog setContent(String content) {
        contentText.setText(content);
        return this;
    }

    public SpacedTextDialog setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);

        return this;
    }

    public SpacedTextDialog setCancelable(boolean cancel) {
        // Outside taps are disabled here whatever the argument, so with cancel true only the back
        // key can cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancel);
        return this;
    }


    public SpacedTextDialog setConfirmButton(String confirmText, final View.OnClickListener listener) {
        confirmButton.setText(confirmText);
        // The caller's listener is not set directly; it is wrapped with this dialog in
        // SpacedTextDialogActionListener.
        confirmButton.setOnClickListener(new SpacedTextDialogActionListener(this, listener));

        return this;
    }

    public SpacedTextDialog show() {
        dialog.show();
        return this;
    }
}
