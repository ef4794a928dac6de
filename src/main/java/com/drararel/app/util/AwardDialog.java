/*
 * Builds one cancelable ClaimDialog in the constructor with the award and success texts, and
 * show() displays that same dialog on each call.
 */
package com.drararel.app.util;

import android.content.Context;

import com.drararel.video.widget.ClaimDialog;

public class AwardDialog {

    private ClaimDialog dialog;

    public AwardDialog(Context context, String award, String success) {
        dialog = new ClaimDialog(context).build().setContent(award).setSuccessText(success).setCancelable(true);
    }

    public void show() {
        dialog.show();
    }
}
