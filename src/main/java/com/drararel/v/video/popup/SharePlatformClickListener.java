/*
 * Default listener for the share popup: the friend button shares to a chat and the moments button
 * to the timeline. Every tap, including cancel, then dismisses the popup.
 */
package com.drararel.v.video.popup;

import android.view.View;

import com.drararel.app.R;

class SharePlatformClickListener implements View.OnClickListener {

    final VideoPopupWindow popupWindow;

    SharePlatformClickListener(VideoPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_wx_friend:
                popupWindow.share(false);
                break;
            case R.id.to_wx_moments:
                popupWindow.share(true);
                break;
        }
        popupWindow.dismiss();
    }
}
