/*
 * Fluent builder for a styled dialog made from one layout. builder() inflates the layout, hides
 * the title, message and both buttons, and creates the Dialog. Each setter then reveals and fills
 * one part, and show() displays the dialog. Every setter uses views or the dialog made by
 * builder(), so builder() must be called first, for example new
 * AlertDialogBuilder(ctx).builder().setTitle(t).setPositiveButton("OK", l).show().
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.app.R;

public class AlertDialogBuilder {

    private Context context;
    private Dialog dialog;
    private LinearLayout rootLayout;
    private TextView titleText;
    private TextView messageText;
    private TextView negativeButton;
    private TextView positiveButton;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates fresh views and a new Dialog and drops anything set before; parts left
     * unset stay hidden.
     */
    public AlertDialogBuilder builder() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);

        rootLayout = (LinearLayout) dialogView.findViewById(R.id.lLayout_bg);
        titleText = (TextView) dialogView.findViewById(R.id.txt_title);
        messageText = (TextView) dialogView.findViewById(R.id.txt_msg);
        negativeButton = (TextView) dialogView.findViewById(R.id.btn_neg);
        positiveButton = (TextView) dialogView.findViewById(R.id.btn_pos);
        titleText.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(dialogView);
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
        return this;
    }

    /**
     * Controls whether the Back key cancels the dialog.
     */
    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The click goes through AlertButtonListener, so the dialog closes after the listener runs,
     * even when the listener is null.
     */
    public AlertDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new AlertButtonListener(dialog, listener));
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new AlertButtonListener(dialog, listener));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
