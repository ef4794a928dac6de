/*
 * Handles one list request for ContentFragment, where type 1 is refresh and 2 is load-more. Every
 * outcome first stops the refresh indicators. A failed or unsuccessful load-more then rolls the
 * fragment's page back by one. A successful reply replaces the list on refresh or appends to it on
 * load-more, then notifies the adapter.
 */
package com.drararel.v.video.fragment;

import android.util.Log;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.video_main.VideoList;

import rx.Subscriber;

class ContentListSubscriber extends Subscriber<VideoList> {

    final ContentFragment fragment;
    final int type;

    ContentListSubscriber(ContentFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (type == 2) {
            fragment.page--; // 没加载到，下次还加载这一页
        }
        // The view may already be gone. In that case only the page rollback above happens.
        if (fragment.refresh_view != null) {
            fragment.refresh_view.finishRefresh();
            fragment.refresh_view.finishLoadMore();
        }
        if (e != null && e.getMessage() != null) {
            Log.d("ContentList", e.getMessage());
        }
    }

    @Override
    public void onNext(VideoList videoList) {
        // A reply after onDestroyView returns here, before the rollback below, so page keeps its
        // advanced value.
        if (fragment.refresh_view == null) {
            return;
        }
        fragment.refresh_view.finishRefresh();
        fragment.refresh_view.finishLoadMore();
        // A null reply or non-zero code on load-more rolls page back, for example from 4 to 3. A
        // successful but empty page keeps page advanced.
        if (type == 2 && (videoList == null || videoList.code != 0)) {
            fragment.page--;
        }
        if (videoList == null) {
            AppUtils.showToast(fragment.getActivity(), "数据请求失败，请稍后重试");
        } else if (videoList.code != 0) {
            AppUtils.showToast(fragment.getActivity(), videoList.error);
        } else {
            // Clearing happens only after a successful refresh reply, so the old items stay
            // visible when a refresh fails.
            if (type == 1) {
                fragment.videos.clear();
            }
            if (videoList.data != null && videoList.data.size() > 0) {
                fragment.videos.addAll(videoList.data);
            } else if (type == 2) {
                AppUtils.showToast(fragment.getActivity(), "已经到底啦~~");
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
