/*
 * Withdrawal screen: on creation it reads the user id from shared preferences, shows a
 * three-column grid of options, and requests those options from the server. Listeners in this
 * package reach options, requestWithdraw and withdrawState through package-private access, as
 * TixianConfirmClickListener does. Each request keeps its Subscriber in a field so that onDestroy
 * can unsubscribe whichever one is still live, and the view bindings are released last.
 */
package com.drararel.v.my.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.my.adapter.TiOptionsAdapter;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.my.Ti;
import com.drararel.v.net.bean.my.TiOption;
import com.drararel.v.net.bean.my.TiOptions;
import com.drararel.app.util.AppUtils;
import com.drararel.wxapi.WXShareHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TixianActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    protected RelativeLayout back;
    @BindView(R.id.tv_record)
    protected TextView recordTV;
    @BindView(R.id.yuan_tv)
    protected TextView yuan_tv;
    @BindView(R.id.one_name_tv)
    protected TextView one_tv;
    @BindView(R.id.options_list)
    protected RecyclerView optionsGrid;
    @BindView(R.id.main_layout)
    protected RelativeLayout main_layout;
    @BindView(R.id.bg)
    protected View bg;

    @BindView(R.id.info_tv)
    protected TextView infoTV;

    private HttpMethods httpMethods;
    private WXShareHelper wxApiHelper;
    private String uid;
    private SharedPreferences prefs;
    Unbinder unbinder;

    /**
     * Kept so onDestroy can unsubscribe an unfinished request; each call to requestOptions or
     * requestWithdraw replaces the stored one.
     */
    Subscriber<TiOptions> optionsSubscription;
    Subscriber<Ti> withdrawSubscription;


    /**
     * Passed to TiOptionsAdapter as this same instance, and TixianConfirmClickListener reads
     * options.get(position).amount from it, so its order must match the grid's.
     */
    List<TiOption> options;
    TiOptionsAdapter optionsAdapter;
    private IWXAPI wxApi = null;
    /**
     * Set to 1 when a withdrawal is confirmed and reset to 0 when the record screen is opened.
     */
    int withdrawState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_layout);
        unbinder = ButterKnife.bind(this);

        // With no stored uid the default is the empty string, and the requests below are still
        // sent with it.
        prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        uid = prefs.getString("uid", "");

        options = new ArrayList<>();

        httpMethods = HttpMethods.getInstance();

        wxApiHelper = new WXShareHelper(this);
        wxApi = new WXShareHelper(this).getApi();

        if (options == null)
            options = new ArrayList<>();

        optionsAdapter = new TiOptionsAdapter(this, options);
        // Three options per row.
        optionsGrid.setLayoutManager(new GridLayoutManager(this, 3));
        optionsGrid.setAdapter(optionsAdapter);


        bg.setVisibility(View.GONE);
        back.setOnClickListener(this);
        recordTV.setOnClickListener(this);
        // TixianItemClickListener receives this activity; TixianConfirmClickListener later reaches
        // the activity through that listener's activity field.
        optionsAdapter.setListener(new TixianItemClickListener(this));

        // Runs after uid is read, since the request sends it.
        requestOptions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            finish();
                break;
            case R.id.tv_record:
                AppUtils.startActivityWithExtras(this, CashHistoryActivity.class, null);
                withdrawState = 0;
                break;
        }
    }

    final void requestOptions() {
        optionsSubscription = new TixianOptionsSubscriber(this);
        // Sends uid, the app version name and the platform string "android"; the TiOptions result
        // goes to a new TixianOptionsSubscriber.
        httpMethods.getTiOptions(optionsSubscription, uid, AppUtils.getAppVersionName(this), "android");

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    final void requestWithdraw(String value) {
        withdrawSubscription = new TixianSubscriber(this);
        // value is the amount string of the chosen option; the reply goes to a new
        // TixianSubscriber, which replaces any earlier one in withdrawSubscription.
        httpMethods.ti(withdrawSubscription, uid, value, AppUtils.getAppVersionName(this), "android");

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only unsubscribes a request that is still running; a null field means that request was
        // never started.
        if (optionsSubscription != null && !optionsSubscription.isUnsubscribed()) {
            optionsSubscription.unsubscribe();
        }

        if (withdrawSubscription != null && !withdrawSubscription.isUnsubscribed()) {
            withdrawSubscription.unsubscribe();
        }

        // View references are released after both subscriptions are cut.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
