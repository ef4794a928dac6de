/*
 * A confirmation dialog that shows the dialog_confirm layout centered on a transparent background,
 * sized to its content. onCreate sets the layout, then configures the window, then looks up the
 * two text buttons and hands each one a listener that reads this dialog's package-private listener
 * and context fields. The listener field is read at click time, so it can be assigned any time
 * before a click. When it is null, the callbacks are skipped.
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drararel.app.R;

public class ConfirmDialog extends Dialog {
    private TextView confirmButton;
    private TextView cancelButton;
    Context context;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        configureWindow();

        confirmButton = (TextView) findViewById(R.id.txt_ok);
        cancelButton = (TextView) findViewById(R.id.txt_cancel);

        confirmButton.setOnClickListener(new ConfirmDialogConfirmListener(this));
        cancelButton.setOnClickListener(new ConfirmDialogCancelListener(this));
    }

    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        // Tapping outside closes the dialog without running either button listener, so neither
        // onConfirm nor onCancel fires.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    ConfirmDialogListener listener;
}
