/*
 * Click handler that sends the second entry of a recommended-app list to
 * AppUtils.openMarketForPackage, using the activity.
 */
package com.drararel.v.video.activity;

import android.view.View;

import com.drararel.v.net.bean.RecommandShare;
import com.drararel.app.util.AppUtils;

import java.util.List;

class RecommendedApp2Of3ClickListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    final List shareList;

    RecommendedApp2Of3ClickListener( VideoDetailActivity videoDetailActivity, List list) {
        this.activity = videoDetailActivity;
        this.shareList = list;
    }

    public void onClick(View view) {
        // Index 1 is fixed, so the list must hold at least two RecommandShare entries when
        // clicked.
        AppUtils.openMarketForPackage(this.activity, ((RecommandShare) this.shareList.get(1)).pkg);
    }
}
