/*
 * Shows the user's TiRecord list with pull-to-refresh and paging. onCreate binds views, reads the
 * uid saved under "baisivideo" and loads page 1. onRefresh resets page to 1 and onLoadMore
 * advances it; both call loadRecords with a request code, 6666 for a first or refresh load and
 * 8888 for load more. CashHistoryRecordsSubscriber receives that code with the response, and the
 * handler gets a message when the device is offline.
 */
package com.drararel.v.my.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.my.adapter.TiRecordAdapter;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.my.TiRecord;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//提现记录
public class CashHistoryActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    protected RelativeLayout back;
    @BindView(R.id.moneyTV)
    protected TextView moneyTV;
    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;
    @BindView(R.id.cash_listView)
    protected ListView cash_listView;
    @BindView(R.id.no_record)
    protected View no_record;
    @BindView(R.id.footerView)
    protected View noMoreView;

    private HttpMethods httpMethods;
    private String uid;
    private SharedPreferences prefs;
    Unbinder unbinder;

    /**
     * Kept so that onDestroy can unsubscribe a request still in flight.
     */
    Subscriber recordsSubscription;

    List<TiRecord> items;
    TiRecordAdapter adapter;
    Handler handler = new CashHistoryHandler(this);
    boolean loading = false;
    /**
     * A 1-based page number, sent as text in each request.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_history);
        unbinder = ButterKnife.bind(this);

        prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        uid = prefs.getString("uid", "");

        httpMethods = HttpMethods.getInstance();

        items = new ArrayList<>();
        adapter = new TiRecordAdapter(items, this);
        cash_listView.setAdapter(adapter);

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        // Uses the same code as onRefresh, so the first load and a pull to refresh take one path.
        loadRecords(6666);
    }

    @OnClick(R.id.back)
    public void click(View v) {
        finish();
    }

    final void loadRecords(int what) {
        if (AppUtils.isNetworkAvailable(this)) {
            recordsSubscription = new CashHistoryRecordsSubscriber(this, what);
            httpMethods.getTiRecords(recordsSubscription, uid, page + "", AppUtils.getAppVersionName(this), "android");
        } else {
            AppUtils.showToast(this, "网络不可用，请检查网络");
            // onLoadMore has already raised page, so a failed offline load from page 2 to page 3
            // drops it back to 2.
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
        loadRecords(6666);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loading = true;
        // page rises before the request so that loadRecords sends the next page.
        page++;
        loadRecords(8888);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing before unbind keeps a late response from reaching the activity after its
        // views are nulled.
        if (recordsSubscription != null && !recordsSubscription.isUnsubscribed()) {
            recordsSubscription.unsubscribe();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
