/*
 * Shows one category's videos in a pull-to-refresh list with paging. onCreateView builds the
 * adapter over the videos list and loads page 1. Refresh resets page to 1, load-more increments
 * it, and loadList sends the request with a ContentListSubscriber that fills the list. That
 * subscriber shares the page counter and steps it back when a load-more fails. refresh_view also
 * serves as the view-alive flag: onDestroyView clears it, and late replies check it.
 */
package com.drararel.v.video.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.net.bean.video_main.VideoList;
import com.drararel.v.video.adapter.CategoryVideoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 一个视频分类的列表
 */
public class ContentFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    SmartRefreshLayout refresh_view;
    RecyclerView mRecyclerView;
    CategoryVideoAdapter adapter;
    /**
     * The adapter holds this instance, so it is cleared and appended in place, never reassigned.
     */
    List<Video> videos = new ArrayList<>();

    private String categoryId;
    /**
     * Next page to request, starting at 1. It is advanced before a load-more request and rolled
     * back if that load brings nothing.
     */
    int page = 1;
    private HttpMethods httpMethods;
    private SharedPreferences prefs;
    /**
     * The latest request's subscriber, kept so onDestroyView can unsubscribe it.
     */
    Subscriber<VideoList> listSubscriber;

    public void setCategoryId(String id) {
        // Only a change from an id that was already set triggers a reload. For example, null to
        // "3" just stores the id, while "3" to "5" reloads page 1 if the view exists.
        boolean changed = categoryId != null && !categoryId.equals(id);
        categoryId = id;
        if (changed && refresh_view != null) {
            page = 1;
            loadList(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        refresh_view = (SmartRefreshLayout) view.findViewById(R.id.refresh_view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        httpMethods = HttpMethods.getInstance();
        prefs = getActivity().getSharedPreferences("baisivideo", Context.MODE_PRIVATE);

        // The list outlives the view, so it is emptied when the view is recreated to avoid showing
        // stale items.
        videos.clear();
        adapter = new CategoryVideoAdapter(inflater, videos, getActivity(), getActivity());
        adapter.setOnItemClickListener(new ContentItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        refresh_view.setOnRefreshListener(this);
        refresh_view.setOnLoadMoreListener(this);
        refresh_view.setEnableRefresh(true);
        refresh_view.setEnableLoadMore(true);

        page = 1;
        loadList(1);
        return view;
    }

    // type 1 刷新，2 加载更多
    final void loadList(int type) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            listSubscriber = new ContentListSubscriber(this, type);
            // The uid is re-read from preferences on each request, so a login made after the view
            // was created applies to the next load.
            httpMethods.getVideoList(listSubscriber, prefs.getString("uid", ""), categoryId, page + "",
                    AppUtils.getAppVersionName(getActivity()), "android", AppUtils.getUmengChannel(getActivity()));
        } else {
            if (type == 2) {
                // For example, page 2 goes back to 1, so the next pull asks for page 2 again.
                page--; // 没加载到，下次还加载这一页
            }
            // Both finish calls run for either type, so whichever indicator is active, refresh
            // header or load-more footer, stops.
            refresh_view.finishRefresh();
            refresh_view.finishLoadMore();
            AppUtils.showToast(getActivity(), "连接网络失败，请检查网络");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. The offline branch or ContentListSubscriber decrements
        // it when nothing is loaded.
        page++;
        loadList(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing drops a late reply. Setting refresh_view to null makes any callback that
        // still runs skip its view updates.
        if (listSubscriber != null && !listSubscriber.isUnsubscribed()) {
            listSubscriber.unsubscribe();
        }
        refresh_view = null;
    }
}
