/*
 * Handles one page request from JxFragment. A type of 1 means refresh and 2 means load-more,
 * matching the fragment's refreshType and loadMoreType. A response with code 0 sends
 * videoList.data to the fragment's handler. Errors, null responses and nonzero codes stop the
 * spinner and, for a load-more, move fragment.page back one so the same page is requested next
 * time. A failed request is only logged, while a bad response shows a toast.
 */
package com.drararel.v.tz.fragment;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.drararel.v.net.bean.video_main.VideoList;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class VideoListSubscriber extends Subscriber<VideoList> {

    final JxFragment fragment;
    final int type;

    VideoListSubscriber(JxFragment fragment, int type) {
        super();
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onError(Throwable e) {
        // refresh_view is checked because the fragment may already be unbound when the failure
        // arrives.
        if (type == 1 && fragment.refresh_view != null) {
            fragment.refresh_view.finishRefresh();
        } else if (type == 2 && fragment.refresh_view != null) {
            fragment.refresh_view.finishLoadMore();
        }
        if (type == 2) {
            fragment.page--; // 没加载到，下次还加载这一页
        }

        if (e != null) {
            if (e.getMessage() != null) {
                Log.d("ArticleList", e.getMessage());
            }
        }

    }

    @Override
    public void onNext(VideoList videoList) {
        handleVideoList(videoList);
    }

    public void handleVideoList(VideoList videoList) {
        fragment.refresh_view.finishRefresh();
        fragment.refresh_view.finishLoadMore();
        // For example, a load-more of page 4 that returns a nonzero code sets page back to 3, so
        // the next load-more asks for page 4 again.
        if (type == 2 && (videoList == null || videoList.code != 0)) {
            fragment.page--; // 没加载到，下次还加载这一页
        }
        if (videoList != null) {
            if (videoList.code == 0) {
                fragment.refresh_view.setVisibility(View.VISIBLE);
                // The data goes through the handler, and message.what carries the type so the
                // receiver can tell a refresh from a load-more.
                Message message = fragment.handler.obtainMessage();
                message.what = type;
                message.obj = videoList.data;
                message.sendToTarget();
            } else {
                AppUtils.showToast(fragment.mainActivity, videoList.error);
            }
        } else {
            AppUtils.showToast(fragment.mainActivity, "数据请求失败，请稍后重试");
        }

    }

    @Override
    public void onCompleted() {
    }
}
