package com.drararel.v.tz.fragment;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.drararel.v.net.bean.video_main.VideoList;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class VideoListSubscriber extends Subscriber<VideoList> {

    final JxFragment fragment;
    final int page;

    VideoListSubscriber(JxFragment fragment, int page) {
        super();
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(Throwable e) {
        if (page == 1 && fragment.refresh_view != null) {
            fragment.refresh_view.finishRefresh();
        } else if (page == 2 && fragment.refresh_view != null) {
            fragment.refresh_view.finishLoadMore();
        }
        if (page == 2) {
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
        if (page == 2 && (videoList == null || videoList.code != 0)) {
            fragment.page--; // 没加载到，下次还加载这一页
        }
        if (videoList != null) {
            if (videoList.code == 0) {
                fragment.refresh_view.setVisibility(View.VISIBLE);
                Message message = fragment.handler.obtainMessage();
                message.what = page;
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
