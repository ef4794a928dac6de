/*
 * Handles the detail response for a video picked in JxFragment. A response with code 0 opens the
 * share popup using its share and timeline urls, together with the title and thumbnail captured at
 * construction. A null response or a nonzero code is ignored. A request failure shows a toast.
 */
package com.drararel.v.tz.fragment;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.article_detail.VideoDetails;

import rx.Subscriber;

class VideoDetailSubscriber extends Subscriber<VideoDetails> {

    final JxFragment fragment;
    final String title;
    final String thumbnail;

    VideoDetailSubscriber(JxFragment fragment, String title, String thumbnail) {
        super();
        this.fragment = fragment;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    public void onError(Throwable e) {
        // No retry; the user must trigger the detail request again.
        AppUtils.showToast(fragment.mainActivity, "数据请求失败，请稍后重试");
    }

    @Override
    public void onNext(VideoDetails videoDetails) {
        handleDetails(videoDetails);
    }

    public void handleDetails(VideoDetails details) {
        if (details != null) {
            if (details.code == 0) {

                fragment.showVideoPopup(details.share_url, details.timeline_url, title, thumbnail);

            }
        }
    }

    @Override
    public void onCompleted() {

    }

}
