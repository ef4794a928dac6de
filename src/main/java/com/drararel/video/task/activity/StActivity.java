/*
 * Views are bound by ButterKnife. Invite info is requested on every resume and on pull-to-refresh.
 * The tudi and tusun layouts each request their own list into a TudiListSubscriber. The copy,
 * QR-code and WeChat actions all read shoutuInfo, which this class never assigns and checks for
 * null first. A QR save runs on a background thread after a storage permission result with request
 * code 2. onDestroy unbinds the views, unsubscribes both pending calls and dismisses any open
 * dialog or popup.
 */
package com.drararel.video.task.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.task.shoutu.Shoutu;
import com.drararel.v.net.bean.task.shoutu.ShoutuItem;
import com.drararel.v.net.bean.task.shoutu.TudiList;
import com.drararel.v.task.adapter.StAdapter;
import com.drararel.video.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 收徒
 */
public class StActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.introduceImg)
    ImageView introduceImg;
    @BindView(R.id.stjlTV)
    TextView stjlTV;
    @BindView(R.id.tudiTV)
    TextView tudiTV;
    @BindView(R.id.tusunTV)
    TextView tusunTV;
    @BindView(R.id.xiahua)
    TextView xiahua;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.shoutu_redpacket)
    GridView redPacketGrid;
    @BindView(R.id.apprentice_list)
    ListView apprenticeList;
    @BindView(R.id.erweima_st)
    LinearLayout erweima;
    @BindView(R.id.st_weixin)
    LinearLayout weixin;
    @BindView(R.id.copyTV)
    TextView copyTV;
    @BindView(R.id.tudiLayout)
    LinearLayout tudiLayout;
    @BindView(R.id.tusunLayout)
    LinearLayout tusunLayout;

    /**
     * Dim overlay made visible with the share popup. ShareWeixinClickListener hides it once a
     * share is chosen.
     */
    View shadowView;
    PopupWindow shareDialog;
    CommonDialog qrDialog;
    ImageView qrImageView;
    Bitmap qrBitmap;
    Handler qrHandler = new QrCodeSaveHandler(this);

    List<ShoutuItem> linkList = new ArrayList<>();
    StAdapter linkAdapter;
    Shoutu shoutuInfo;

    private HttpMethods httpMethods;
    private String uid;
    /**
     * Only the latest info and list subscribers are kept, so onDestroy can unsubscribe just these
     * two.
     */
    Subscriber<Shoutu> infoCall;
    Subscriber<TudiList> tudiCall;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st);
        // Must run after setContentView so the bound ids exist in the layout. The returned
        // unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        shadowView = findViewById(R.id.bg);
        SharedPreferences prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        // An empty string when no user is stored. It is still sent with each request here.
        uid = prefs.getString("uid", "");
        httpMethods = HttpMethods.getInstance();

        linkAdapter = new StAdapter(this, linkList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(linkAdapter);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on each resume, which also covers the first load after onCreate.
        requestInfo();
    }

    final void requestInfo() {
        infoCall = new ShoutuInfoSubscriber(this);
        // The reply goes to ShoutuInfoSubscriber, which holds this activity.
        httpMethods.stInfo(infoCall, uid, AppUtils.getAppVersionName(this), "android");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestInfo();
    }

    /**
     * Dispatches taps by view id. The three invite actions need shoutuInfo. The two list layouts
     * send the fixed argument "1" and replace tudiCall with a new subscriber.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.erweima_st:
                if (shoutuInfo != null) {
                    showQrDialog();
                }
                break;
            case R.id.st_weixin:
                if (shoutuInfo != null) {
                    showSharePop();
                }
                break;
            case R.id.copyTV:
                if (shoutuInfo != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies only the invite code text, labelled invite_code, to the system
                    // clipboard.
                    clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", shoutuInfo.invite_code));
                    AppUtils.showToast(this, "邀请码已复制");
                }
                break;
            case R.id.tudiLayout:
                tudiCall = new TudiListSubscriber(this);
                httpMethods.children(tudiCall, uid, "1", AppUtils.getAppVersionName(this), "android");
                break;
            case R.id.tusunLayout:
                tudiCall = new TudiListSubscriber(this);
                httpMethods.grandchildren(tudiCall, uid, "1", AppUtils.getAppVersionName(this), "android");
                break;
        }
    }

    private void showQrDialog() {
        // A fresh dialog is built on every tap, and qrImageView and qrDialog are overwritten, so a
        // later save uses the newest image view.
        View dialogView = View.inflate(this, R.layout.st_qrcode_dialog, null);
        qrImageView = (ImageView) dialogView.findViewById(R.id.img_erweima);
        qrDialog = new CommonDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, dialogView, R.style.dialog_pop_style);
        GlideApp.with(this).load(shoutuInfo.invite_img).into(qrImageView);
        qrImageView.setOnClickListener(new NoOpClickListener(this));
        // A granted storage permission with request code 2 is handled in
        // onRequestPermissionsResult, which saves the invite image.
        dialogView.findViewById(R.id.save_erweima).setOnClickListener(new StoragePermissionClickListener(this, shoutuInfo.invite_img, qrDialog));
        dialogView.findViewById(R.id.close).setOnClickListener(new DialogDismissClickListener(this, qrDialog));
        qrDialog.show();
    }

    private void showSharePop() {
        View popView = View.inflate(this, R.layout.st_share_pop, null);
        // Full-width, content-height popup anchored at the bottom of the refresh layout.
        // shadowView is shown just before it.
        shareDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popView.findViewById(R.id.share_hy).setOnClickListener(new ShareWeixinClickListener(this, 0));
        popView.findViewById(R.id.share_circle).setOnClickListener(new ShareWeixinClickListener(this, 1));
        popView.findViewById(R.id.cancel_pop).setOnClickListener(new ShareDialogDismissListener(this));
        shadowView.setVisibility(View.VISIBLE);
        shareDialog.showAtLocation(findViewById(R.id.refresh_layout), Gravity.BOTTOM, 0, 0);
    }

    void saveQrCode(Bitmap bitmap, String url) {
        // The loader thread gets the current qrImageView and the image URL.
        new QrCodeLoaderThread(this, qrImageView, url).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saves only when code 2 was granted and invite data exists. A denial or an empty
        // grantResults array does nothing.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && shoutuInfo != null) {
            saveQrCode(qrBitmap, shoutuInfo.invite_img);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields. Unsubscribing keeps pending replies from
        // reaching the finished activity.
        if (null != unbinder) {
            unbinder.unbind();
        }
        if (infoCall != null && !infoCall.isUnsubscribed()) {
            infoCall.unsubscribe();
        }
        if (tudiCall != null && !tudiCall.isUnsubscribed()) {
            tudiCall.unsubscribe();
        }
        // Dismissing here keeps an open popup or dialog from outliving the activity's window.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (qrDialog != null) {
            qrDialog.dismiss();
        }
    }
}
