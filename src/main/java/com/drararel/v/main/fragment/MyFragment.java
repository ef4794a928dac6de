/*
 * Shows the account page. loadInfo runs on every resume and every pull-to-refresh and reads the
 * stored uid. Without a uid it resets the views to a logged-out state; with one it requests the
 * profile, and MyInfoSubscriber fills the views when the response arrives. onClick opens entries
 * that need no account directly and sends every other tap to login until a uid is stored.
 * onCreateView sets up the views, preferences and network helper, which loadInfo and onClick rely
 * on; onDestroy cancels the pending request before unbinding.
 */
package com.drararel.v.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.app.adutil.FeedAdHelper;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.WebviewShowActivity;
import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.my.activity.AboutActivity;
import com.drararel.v.my.activity.CollectionActivity;
import com.drararel.v.my.activity.JinbiDetailActivity;
import com.drararel.v.my.activity.RewardVideoActivity;
import com.drararel.v.my.activity.TaskActivity;
import com.drararel.v.my.activity.TixianActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.my.MyInfo;
import com.drararel.video.task.activity.StActivity;
import com.drararel.video.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.Subscriber;

/**
 * "我的"标签
 */
public class MyFragment extends Fragment implements OnRefreshListener {

    /**
     * After unbind the bound view fields are null, which is how MyInfoSubscriber tells that a late
     * response has no views to update.
     */
    Unbinder unbinder;

    /**
     * Each load path ends by calling finishRefresh on this layout, either directly or through
     * MyInfoSubscriber, so the pull indicator stops once the load settles.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.name_layout)
    RelativeLayout name_layout;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.yue_count)
    TextView yue_count;
    @BindView(R.id.today_count)
    TextView today_count;
    @BindView(R.id.sum_count)
    TextView sum_count;
    @BindView(R.id.tiBtn)
    LinearLayout tiBtn;
    @BindView(R.id.detail_layout)
    LinearLayout detail_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.collection_layout)
    RelativeLayout collection_layout;
    @BindView(R.id.fankui_layout)
    RelativeLayout fankui_layout;
    @BindView(R.id.phoneTV)
    TextView phoneTV;
    @BindView(R.id.contact_layout)
    RelativeLayout contact_layout;
    @BindView(R.id.about_layout)
    RelativeLayout about_layout;
    @BindView(R.id.new_layout)
    RelativeLayout new_layout;
    @BindView(R.id.jili_layout)
    RelativeLayout jili_layout;
    @BindView(R.id.task_layout)
    LinearLayout task_layout;
    @BindView(R.id.main_layout)
    LinearLayout main_layout;
    /**
     * bigADLayout, bigImage and titleTV are handed to FeedAdHelper as the slot for the single feed
     * ad.
     */
    @BindView(R.id.bigADLayout)
    RelativeLayout bigADLayout;
    @BindView(R.id.bigImage)
    ImageView bigImage;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;

    /**
     * Set in onAttach by a cast, so hosting this fragment in anything other than MainActivity
     * throws ClassCastException. Cleared in onDetach.
     */
    MainActivity activity;
    private SharedPreferences prefs;
    private HttpMethods httpMethods;
    /**
     * Re-read from preferences in both loadInfo and onClick, so a login or logout elsewhere is
     * picked up on the next resume or tap.
     */
    String uid;
    /**
     * Holds the subscriber of the latest request. Each network load replaces it, and onDestroy
     * cancels the one it holds.
     */
    Subscriber<MyInfo> infoSubscriber;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    /**
     * Hides the progress bar and the ad slot up front; the ad slot reappears only when loadInfo's
     * market check passes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        httpMethods = HttpMethods.getInstance();
        prefs = activity.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        refresh_layout.setOnRefreshListener(this);
        progressBar.setVisibility(View.GONE);
        bigADLayout.setVisibility(View.GONE);
        return view;
    }

    /**
     * Reloading here refreshes the balances each time the page comes back, for example after
     * returning from any screen it opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInfo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadInfo();
    }

    /**
     * Every branch must end the refresh. The logged-out and offline branches call finishRefresh
     * themselves; the network branch leaves it to MyInfoSubscriber's onNext or onError.
     */
    final void loadInfo() {
        uid = prefs.getString("uid", "");
        if (uid == null || "".equals(uid)) {
            // 未登录：显示登录入口
            username.setText("点击登录");
            avatar.setImageResource(R.mipmap.placeholder);
            yue_count.setText("0");
            today_count.setText("0");
            sum_count.setText("0");
            phoneTV.setText("");
            bigADLayout.setVisibility(View.GONE);
            refresh_layout.finishRefresh();
            return;
        }
        // Both keys default to 1, so the ad shows only when MARKET is stored as 2 and is_new_2 as
        // 0. For example, a missing MARKET reads as 1 and the ad is skipped. When skipped, the
        // slot keeps its earlier visibility.
        if (prefs.getInt("MARKET", 1) == 2 && prefs.getInt("is_new_2", 1) == 0) {
            bigADLayout.setVisibility(View.VISIBLE);
            // A new FeedAdHelper is built on every load that passes the check, so each resume or
            // refresh requests the ad again.
            new FeedAdHelper(activity).loadSingleAd("AD_SLOT_ID_PLACEHOLDER", bigADLayout, bigImage, titleTV);
        }
        if (AppUtils.isNetworkAvailable(activity)) {
            infoSubscriber = new MyInfoSubscriber(this);
            httpMethods.getMyInfo(infoSubscriber, uid, AppUtils.getAppVersionName(activity), "android");
        } else {
            refresh_layout.finishRefresh();
            AppUtils.showToast(activity, "连接网络失败，请检查网络");
        }
    }

    /**
     * Works in two passes. The first switch handles screens open to everyone and returns. Then
     * comes the login gate, then the login-only screens. For example, tiBtn while logged out
     * matches nothing in the first switch, so login is false and WxLoginActivity opens. An id in
     * neither switch does nothing when logged in.
     */
    void onClick(View v) {
        uid = prefs.getString("uid", "");
        // A null or empty uid counts as logged out, matching loadInfo's test.
        boolean login = uid != null && !"".equals(uid);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.about_layout:
                AppUtils.startActivityWithExtras(activity, AboutActivity.class, null);
                return;
            case R.id.fankui_layout:
                bundle.putString("url", HttpMethods.url + "web/feedback");
                bundle.putString("title", "意见反馈");
                AppUtils.startActivityWithExtras(activity, WebviewShowActivity.class, bundle);
                return;
            case R.id.new_layout:
                bundle.putString("url", HttpMethods.url + "web/guide");
                bundle.putString("title", "新手教程");
                AppUtils.startActivityWithExtras(activity, WebviewShowActivity.class, bundle);
                return;
            case R.id.contact_layout:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever phoneTV currently shows; loadInfo sets it to an empty string
                // when logged out.
                clipboard.setPrimaryClip(ClipData.newPlainText("contact", phoneTV.getText()));
                AppUtils.showToast(activity, "已复制到剪贴板");
                return;
        }
        if (!login) {
            AppUtils.startActivityWithExtras(activity, WxLoginActivity.class, null);
            return;
        }
        switch (v.getId()) {
            case R.id.tiBtn:
                AppUtils.startActivityWithExtras(activity, TixianActivity.class, null);
                break;
            case R.id.detail_layout:
                AppUtils.startActivityWithExtras(activity, JinbiDetailActivity.class, null);
                break;
            case R.id.tuijian_layout:
                AppUtils.startActivityWithExtras(activity, StActivity.class, null);
                break;
            case R.id.collection_layout:
                AppUtils.startActivityWithExtras(activity, CollectionActivity.class, null);
                break;
            case R.id.jili_layout:
                AppUtils.startActivityWithExtras(activity, RewardVideoActivity.class, null);
                break;
            case R.id.task_layout:
                // Started for result with request code 1 through the host activity;
                // MainActivity.onActivityResult looks only at the result code.
                AppUtils.startActivityForResultWithExtras(activity, TaskActivity.class, null, 1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first keeps onNext from running against views that unbind is about to null.
        if (infoSubscriber != null && !infoSubscriber.isUnsubscribed()) {
            infoSubscriber.unsubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference; MyInfoSubscriber reads this field for Glide and toasts.
        activity = null;
    }
}
