/*
 * When the share popup closes, hides MainActivity's static blackBgView, and skips that step when
 * the view was never set.
 */
package com.drararel.v.video.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.drararel.v.main.activity.MainActivity;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        if (MainActivity.blackBgView != null) {
            MainActivity.blackBgView.setVisibility(View.GONE);
        }
    }
}
