/*
 * Shows a paged, pull-to-refresh list of videos from getJxList and opens a share popup for a
 * chosen video. onCreateView binds the views, reads uid from the "baisivideo" preferences, creates
 * the list shared with JxAdapter and requests page 1. A refresh resets page to 1, and a load-more
 * advances it before the request. VideoListSubscriber posts successful results to handler with
 * message.what set to the request type. When a load-more fails, the page is moved back one.
 * loadDetail fetches share urls through VideoDetailSubscriber, which calls back into
 * showVideoPopup. onDestroy cancels pending requests and unbinds the views.
 */
package com.drararel.v.tz.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.drararel.app.R;
import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.article_detail.VideoDetails;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.net.bean.video_main.VideoList;
import com.drararel.v.tz.adapter.JxAdapter;
import com.drararel.app.util.AppUtils;
import com.drararel.v.video.popup.VideoPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class JxFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {

    Unbinder binder;

    private HttpMethods httpMethods;
    private SharedPreferences prefs;
    /**
     * An empty string means no logged-in user; it is read at view creation and again in
     * loadDetail.
     */
    private String uid;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.main_layout)
    RelativeLayout main_layout;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;

    JxAdapter adapter;
    List<Video> videos;

    VideoPopupWindow popupWindow;

    /**
     * Page numbers start at 1 and are sent as a string, with a fixed page size of "20".
     */
    int page = 1;
    /**
     * These values also travel as message.what. VideoListSubscriber compares against the literals
     * 1 and 2, so the two must stay in step.
     */
    private final int refreshType = 1;
    private final int loadMoreType = 2;

    MainActivity mainActivity;

    public static JxFragment newInstance() {
        JxFragment fragment = new JxFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity is not a MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jx, container,
                false);

        binder = ButterKnife.bind(this, view);

        httpMethods = HttpMethods.getInstance();

        // The same preferences file read by TzInFragment.
        prefs = mainActivity.getSharedPreferences("baisivideo",
                Context.MODE_PRIVATE);
        uid = prefs.getString("uid", "");

        videos = new ArrayList<>();
        adapter = new JxAdapter(mainActivity, videos);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity,
                DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.list_divider2);
        dividerItemDecoration.setDrawable(drawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        mRecyclerView.setAdapter(adapter);

        refresh_view.setOnRefreshListener(this);
        refresh_view.setOnLoadMoreListener(this);
        refresh_view.setEnableRefresh(true);
        refresh_view.setEnableLoadMore(true);

        adapter.setListener(new FragmentAdapterListener(this));

        // Reset because a recreated view starts again from the first page.
        page = 1;
        loadList(refreshType);
        return view;
    }

    private void loadList(int type) {

        // Offline, nothing is requested and only the spinner is stopped. For example, after
        // onLoadMore raised page from 2 to 3, it falls back to 2, so the next pull asks for 3
        // again.
        if (AppUtils.isNetworkAvailable(mainActivity)) {

            // The field keeps only the latest request; earlier overlapping ones stay reachable
            // only through listSubscriptions.
            listSubscriber = new VideoListSubscriber(this, type);
            listSubscriptions.add(listSubscriber);
            httpMethods.getJxList(listSubscriber, this.uid, page + "", "20",
                    AppUtils.getAppVersionName(mainActivity), "android",
                    AppUtils.getUmengChannel(mainActivity));
        } else {
            if (type == refreshType) {
                refresh_view.finishRefresh();
            } else if (type == loadMoreType) {
                refresh_view.finishLoadMore();
                page--; // 没加载到，下次还加载这一页
            }
        }
    }

    final void loadDetail(String id, String title, String thumbnail) {
        // Re-read so that a login made after the view was created is seen by showVideoPopup, which
        // checks this field.
        uid = prefs.getString("uid", "");
        detailSubscriber = new VideoDetailSubscriber(this, title, thumbnail);
        httpMethods.getDetails(detailSubscriber, id, uid, AppUtils.getAppVersionName(mainActivity), "android",
                AppUtils.getUmengChannel(mainActivity));
    }

    final void showVideoPopup(String share_url, String timeline_url, String title, String thumbnail) {

        if (uid != null && !"".equals(uid)) {
            // A new popup is built on each call with the share and timeline urls, the current uid
            // and the source tag "jx".
            popupWindow = new VideoPopupWindow(mainActivity, null, share_url, timeline_url,
                    title, thumbnail, uid, "jx");

            if (popupWindow.isShowing()) {
                if (MainActivity.blackBgView != null) {
                    MainActivity.blackBgView.setVisibility(View.GONE);
                }
                popupWindow.dismiss();
            } else {
                // The static dimming view from MainActivity is shown before the popup slides up
                // from the bottom of main_layout.
                if (MainActivity.blackBgView != null) {
                    MainActivity.blackBgView.setVisibility(View.VISIBLE);
                    MainActivity.blackBgView.setFocusable(true);
                }
                popupWindow.showAtLocation(main_layout, Gravity.BOTTOM, 0, 0);
                try {
                    // Stops any playing video under the popup; a failure here is only logged.
                    Jzvd.releaseAllVideos();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (MainActivity.blackBgView != null) {
                // Tapping the dimmed background is handled by BlackBgClickListener, built with
                // this fragment.
                MainActivity.blackBgView.setOnClickListener(new BlackBgClickListener(this));
            }

        } else {
            // Without a uid, the login screen opens instead of the popup.
            AppUtils.startActivityWithExtras(mainActivity, WxLoginActivity.class, null);
        }

    }

    Subscriber<VideoList> listSubscriber;
    // 刷新和加载更多的请求可能重叠，onDestroy 时一起取消
    CompositeSubscription listSubscriptions = new CompositeSubscription();

    Subscriber<VideoDetails> detailSubscriber;

    /**
     * Receives list results from VideoListSubscriber, with the request type in message.what.
     */
    Handler handler = new ListHandler(this);

    @Override
    public void onDetach() {
        super.onDetach();

        // After detach mainActivity is null, which also affects the toasts the subscribers show
        // through this field.
        mainActivity = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; loadList or VideoListSubscriber moves it back if the page
        // does not arrive.
        page++;
        loadList(loadMoreType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadList(refreshType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The detail request is not part of listSubscriptions, so it is cancelled on its own.
        if (listSubscriber != null) {
            if (!listSubscriber.isUnsubscribed()) {
                listSubscriber.unsubscribe();
            }
        }
        if (detailSubscriber != null) {
            if (!detailSubscriber.isUnsubscribed()) {
                detailSubscriber.unsubscribe();
            }
        }
        // Under RxJava 1 an unsubscribed CompositeSubscription also unsubscribes anything added to
        // it later.
        listSubscriptions.unsubscribe();
        // binder stays null if onCreateView never ran.
        if (binder != null) {
            binder.unbind();
        }
    }


}
