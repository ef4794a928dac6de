/*
 * Builds a full-width share popup from a layout. Unless the caller supplies a listener, its three
 * buttons are wired to SharePlatformClickListener, which calls share. share picks the link and the
 * WeChat scene together and hands them to WXShareHelper. Closing the popup runs
 * PopupDismissListener to hide the main screen's dimming view.
 */
package com.drararel.v.video.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drararel.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.drararel.wxapi.WXShareHelper;

/**
 * 视频分享弹窗：微信好友（share_url）、朋友圈（timeline_url）
 */
public class VideoPopupWindow extends PopupWindow {

    final Activity activity;
    final String shareUrl;
    final String timelineUrl;
    final String title;
    final String thumbnail;
    final String uid;

    public VideoPopupWindow(Activity activity, View.OnClickListener itemsOnClick, String shareUrl, String timelineUrl,
                            String title, String thumbnail, String uid, String from) {
        super(activity);
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.timelineUrl = timelineUrl;
        this.title = title;
        this.thumbnail = thumbnail;
        this.uid = uid;

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_video_share, null);
        // A caller-supplied listener replaces the default for all three buttons, so dismissing the
        // popup on a tap is then up to that listener.
        if (itemsOnClick == null) {
            itemsOnClick = new SharePlatformClickListener(this);
        }
        view.findViewById(R.id.to_wx_friend).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.to_wx_moments).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.cancel_pop).setOnClickListener(itemsOnClick);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus a non-null background lets Back and outside touches close the popup; the
        // zero-alpha color keeps the layout's own background visible.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new PopupDismissListener());
    }

    /**
     * true selects timelineUrl with WXSceneTimeline, and false selects shareUrl with
     * WXSceneSession.
     */
    final void share(boolean timeline) {
        new WXShareHelper(activity).share(title, timeline ? timelineUrl : shareUrl, thumbnail, null,
                timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }
}
