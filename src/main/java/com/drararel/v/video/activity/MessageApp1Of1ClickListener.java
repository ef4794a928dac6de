/*
 * Click handler that sends the first entry of a share list to AppUtils.openMarketForPackage, using
 * the activity.
 */
package com.drararel.v.video.activity;

import android.view.View;

import com.drararel.v.net.bean.ShareParam;
import com.drararel.app.util.AppUtils;

import java.util.List;

class MessageApp1Of1ClickListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    final List shareList;

    MessageApp1Of1ClickListener( VideoDetailActivity videoDetailActivity, List list) {
        this.activity = videoDetailActivity;
        this.shareList = list;
    }

    public void onClick(View view) {
        // The list is read at click time, so it must then hold at least one ShareParam.
        AppUtils.openMarketForPackage(this.activity, ((ShareParam) this.shareList.get(0)).pkg);
    }
}
