/*
 * Parses the video info response and starts the player with it. onNext takes the raw body, removes
 * the wrapper, and decodes the JSON into VideoRequest with Gson. From the first entries of that
 * result it builds the playable URL, stores it on the activity, sets up the player, clears any
 * saved position for that URL, and calls initPlayer. Read failures and stream errors end in a
 * failure toast.
 */
package com.drararel.v.video.activity;

import android.util.Log;

import okhttp3.ResponseBody;

import cn.jzvd.Jzvd;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.VideoRequest;

import java.io.IOException;

import rx.Subscriber;

class ResponseSubscriber extends Subscriber {

    final VideoDetailActivity activity;

    ResponseSubscriber( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public  void onNext(Object t ) {
        handleResponse( ( ResponseBody ) t);
    }

    public void onError(Throwable th) {
        if (th != null && th.getMessage() != null) {
            // The message is logged only when both the throwable and its message are non-null.
            Log.d("测试", th.getMessage());
        }
        AppUtils.showToast(this.activity, "数据请求失败，请稍后重试");
    }

    public void onCompleted() {
    }

    public void handleResponse( ResponseBody responseBody) {
        try {
            // the response is wrapped as "videoinfo(...)"
            String body =  responseBody.string().replace("videoinfo(", "");
            // Drops the last character, the closing parenthesis: for example videoinfo({"a":1})
            // becomes {"a":1}) and then {"a":1}.
            String json = body.substring(0, body.length() - 1);
            VideoRequest videoRequest = new com.google.gson.Gson().fromJson(json, VideoRequest.class);
            // URL = first ui url + first vi fn + "?vkey=" + fvkey, so both vi and ui must be
            // non-empty.
            this.activity.videoUrl =  videoRequest.vl.vi.get(0).ul.ui.get(0).url + videoRequest.vl.vi.get(0).fn + "?vkey=" + videoRequest.vl.vi.get(0).fvkey;
            this.activity.jzvdStd.setUp(this.activity.videoUrl, this.activity.videoTitle, 0);
            // Runs after videoUrl is set, so saved progress is cleared for the new URL and
            // playback does not resume from an old position.
            Jzvd.clearSavedProgress( this.activity,  this.activity.videoUrl);
            this.activity.initPlayer();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed body read is reported through the same toast as a stream error.
            onError(e);
        }
    }
}
