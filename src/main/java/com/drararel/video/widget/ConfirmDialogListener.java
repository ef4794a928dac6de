/*
 * Callbacks for ConfirmDialog's buttons; an outside-touch dismissal triggers neither.
 */
package com.drararel.video.widget;

public interface ConfirmDialogListener {
    void onConfirm();

    void onCancel();
}
