/*
 * Registers the app with the WeChat SDK when constructed, then shares a web page to a chat or to
 * Moments through that one IWXAPI. share checks that the WeChat client is installed, then starts a
 * ShareThumbThread with this helper and the arguments so the thumbnail is fetched off the calling
 * thread. sendWebpage builds and sends the actual request.
 */
package com.drararel.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.drararel.app.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信SDK注册与网页分享（好友 / 朋友圈）
 */
public class WXShareHelper {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final int THUMB_SIZE = 150;

    final Context context;
    private final IWXAPI api;

    public WXShareHelper(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * 分享网页到朋友圈
     */
    public void share(String title, String url, String imageUrl, String localPath) {
        share(title, url, imageUrl, localPath, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享网页，scene为SendMessageToWX.Req.WXSceneSession（好友）或WXSceneTimeline（朋友圈）
     */
    public void share(String title, String url, String imageUrl, String localPath, int scene) {
        if (!api.isWXAppInstalled()) {
            AppUtils.showToast(context, "您还未安装微信客户端");
            return;
        }
        //缩略图需要下载，放到子线程
        new ShareThumbThread(this, title, url, imageUrl, localPath, scene).start();
    }

    final void sendWebpage(String title, String url, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = title;
        if (thumb != null) {
            // Any thumbnail is scaled to 150 by 150, so a 600 by 300 image is squashed to a
            // square; with a null thumb the message simply has no thumbData.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = AppUtils.bitmapToBytes(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current milliseconds keeps transaction values distinct between shares.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
