/*
 * Applies a category response to NewsFragment. With code 0, it rebuilds the fragment's categories
 * and fragments lists with one new ContentFragment per category, then refreshes the pager adapter
 * and the tab layout. A null response, a request error or a nonzero code ends in a toast instead.
 */
package com.drararel.v.main.fragment;

import android.content.Context;
import android.util.Log;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.video_main.Categorie;
import com.drararel.v.net.bean.video_main.Categories;
import com.drararel.v.video.fragment.ContentFragment;

import rx.Subscriber;

/**
 * 视频分类标签的回调，type: 0 创建 1 onResume 2 从后台回来
 */
class TabsSubscriber extends Subscriber<Categories> {

    final NewsFragment fragment;
    final Context context;
    final int type;

    TabsSubscriber(NewsFragment fragment, Context context, int type) {
        this.fragment = fragment;
        this.context = context;
        this.type = type;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A throwable without a message is not logged, but the toast still shows.
        if (e != null && e.getMessage() != null) {
            Log.d("Tabs", e.getMessage());
        }
        AppUtils.showToast(context, "数据请求失败，请稍后重试");
    }

    @Override
    public void onNext(Categories categories) {
        if (categories == null) {
            AppUtils.showToast(context, "数据请求失败，请稍后重试");
        } else if (categories.code == 0) {
            // A null tabLayout or null data returns quietly, leaving the current tabs and pages as
            // they were.
            if (fragment.tabLayout == null || categories.data == null) {
                return;
            }
            // Both lists are refilled in one loop so that index i matches in each: three
            // categories give three ContentFragments.
            fragment.categories.clear();
            fragment.fragments.clear();
            for (Categorie categorie : categories.data) {
                fragment.categories.add(categorie);
                fragment.fragments.add(new ContentFragment());
            }
            fragment.tabsPagerAdapter.notifyDataSetChanged();
            fragment.tabLayout.notifyDataSetChanged();
        } else {
            AppUtils.showToast(context, categories.error);
        }
    }
}
