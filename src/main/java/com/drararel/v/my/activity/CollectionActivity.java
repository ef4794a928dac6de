/*
 * Lists the user's favorites in a pull-to-refresh list and lets an item's favorite be cancelled.
 * getFavList takes mode 1 for the first load or a refresh, which resets page to 1, and mode 2 for
 * load more, whose page onLoadMore has already raised. The response goes to CollectionListCallback
 * with that mode. cancelFavorite sends one request to CollectionCancelCallback. Both subscriptions
 * are kept in fields so that onDestroy can cancel them before unbinding.
 */
package com.drararel.v.my.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.my.adapter.VideoAdapter;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.my.HistoryOrFavorite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//我的收藏
public class CollectionActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    protected RelativeLayout back;
    @BindView(R.id.refresh_view)
    protected SmartRefreshLayout refreshView;
    @BindView(R.id.listView)
    protected ListView listView;
    @BindView(R.id.text_info)
    protected View text_info;

    private HttpMethods httpMethods;
    private String uid;
    private SharedPreferences prefs;
    Unbinder unbinder;

    Subscriber listSubscription;
    Subscriber cancelSubscription;

    List<HistoryOrFavorite> items;
    VideoAdapter adapter;
    /**
     * Receives message 111 when a load is skipped for lack of network.
     */
    Handler handler = new CollectionHandler(this);
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        unbinder = ButterKnife.bind(this);

        prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        uid = prefs.getString("uid", "");

        httpMethods = HttpMethods.getInstance();

        items = new ArrayList<>();
        adapter = new VideoAdapter(this, items);
        adapter.setListener(new CollectionCancelFavoriteListener(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CollectionItemClickListener(this));

        refreshView.setOnRefreshListener(this);
        refreshView.setOnLoadMoreListener(this);

        // Uses mode 1, the same path as a pull to refresh.
        getFavList(1);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    final void getFavList(int mode) {
        // Only mode 1 resets page; mode 2 relies on onLoadMore having already incremented it.
        if (mode == 1) {
            page = 1;
        }
        if (AppUtils.isNetworkAvailable(this)) {
            listSubscription = new CollectionListCallback(this, mode);
            httpMethods.getFavorites(listSubscription, uid, page + "", AppUtils.getAppVersionName(this), "android");
        } else {
            AppUtils.showToast(this, "网络不可用，请检查网络");
            // If a load-more from page 2 to page 3 fails offline, page is put back to 2.
            if (mode == 2) {
                page--; // 没加载到，下次还加载这一页
            }
            // Both modes post the same message, 111, when offline.
            handler.sendEmptyMessage(111);
        }
    }

    // 取消收藏
    final void cancelFavorite(String id) {
        // Each call replaces cancelSubscription, so onDestroy can reach only the most recent
        // cancel request. Unlike getFavList, this method makes no network check first.
        cancelSubscription = new CollectionCancelCallback(this);
        httpMethods.cancleCollection(cancelSubscription, id, uid, AppUtils.getAppVersionName(this), "android");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFavList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page rises before the request, and getFavList lowers it again if offline.
        page++;
        getFavList(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
        }

        // A cancel request still in flight is dropped too, so its callback cannot reach this
        // activity after unbind.
        if (cancelSubscription != null && !cancelSubscription.isUnsubscribed()) {
            cancelSubscription.unsubscribe();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
