/*
 * Shows JinbiInfo records with pull-to-refresh and paging. onCreate binds views, reads the uid
 * saved under "baisivideo" and loads page 1. onRefresh resets page to 1 and onLoadMore advances
 * it; both call loadDetails with 6666 for a first or refresh load and 8888 for load more.
 * JinbiDetailCallback receives that code with the response, and JinbiDetailHandler gets a message
 * when the device is offline.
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
import com.drararel.v.my.adapter.CoinRecordAdapter;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.my.JinbiInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//金币明细
public class JinbiDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    protected RelativeLayout back;
    @BindView(R.id.refresh_view)
    protected SmartRefreshLayout refreshView;
    @BindView(R.id.income_list)
    protected ListView incomeList;
    @BindView(R.id.text_info)
    protected View textInfo;
    @BindView(R.id.footerView)
    protected View noMoreView;

    private HttpMethods httpMethods;
    private String uid;
    private SharedPreferences prefs;
    Unbinder unbinder;

    /**
     * Kept so that onDestroy can unsubscribe a request still in flight.
     */
    Subscriber detailSubscription;

    List<JinbiInfo> detailList;
    CoinRecordAdapter adapter;
    Handler handler = new JinbiDetailHandler(this);
    /**
     * Raised by onLoadMore before the page advances.
     */
    boolean isLoadingMore = false;
    int page = 1;
    /**
     * Sent as the type argument of each request. This class never changes it from "0".
     */
    String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jinbi_detail);
        unbinder = ButterKnife.bind(this);

        prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        uid = prefs.getString("uid", "");

        httpMethods = HttpMethods.getInstance();

        detailList = new ArrayList<>();
        adapter = new CoinRecordAdapter(detailList, this);
        incomeList.setAdapter(adapter);

        refreshView.setOnRefreshListener(this);
        refreshView.setOnLoadMoreListener(this);

        loadDetails(6666);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    final void loadDetails(int what) {
        if (AppUtils.isNetworkAvailable(this)) {
            detailSubscription = new JinbiDetailCallback(this, what);
            // page and type are sent as text; for example, page 2 is sent as "2".
            httpMethods.getJinbiDetails(detailSubscription, uid, page + "", type, AppUtils.getAppVersionName(this), "android");
        } else {
            AppUtils.showToast(this, "网络不可用，请检查网络");
            // onLoadMore has already raised page, so a failed offline load from page 3 to page 4
            // puts it back to 3.
            if (what == 8888) {
                page--; // 没加载到，下次还加载这一页
            }
            // When offline, a 6666 load posts 7777, and any other code, such as 8888, posts 9999.
            handler.sendEmptyMessage(what == 6666 ? 7777 : 9999);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadDetails(6666);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadingMore = true;
        page++;
        loadDetails(8888);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelled before unbind so that a late response is not delivered after the views are
        // nulled.
        if (detailSubscription != null && !detailSubscription.isUnsubscribed()) {
            detailSubscription.unsubscribe();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
