/*
 * Shares the activity's invite code, invite URL and image to WeChat. Type 0 sends to a chat and
 * any other value to Moments. It then hides the shadow overlay and closes the share popup.
 */
package com.drararel.video.task.activity;

import android.view.View;

import com.drararel.app.util.AppUtils;
import com.drararel.wxapi.WXShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

class ShareWeixinClickListener implements View.OnClickListener {
    final StActivity activity;
    final int type;

    ShareWeixinClickListener(StActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        int scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // shoutuInfo must be set. StActivity opens this popup only when it is non-null.
        new WXShareHelper(activity).share("我的邀请码：" + activity.shoutuInfo.invite_code, activity.shoutuInfo.invite_url,
                activity.shoutuInfo.img_url, AppUtils.shareImagePath, scene);
        activity.shadowView.setVisibility(View.GONE);
        activity.shareDialog.dismiss();
    }
}
