/*
 * Shows a single video. It reads the video metadata from the intent extras and the stored uid,
 * finds its views, then starts three independent loads: the play URL, a related list for the
 * RecyclerView adapter, and a native ad. Each load is answered by a helper object that holds this
 * activity, which is why most fields are package-private. Once a playable URL is set, initPlayer
 * schedules autoplay and starts the app-wide TimerController countdown. charge sends the billing
 * request. onDestroy stops the countdown, cancels the UI timer, drops pending handler posts and
 * destroys any ad view.
 */
package com.drararel.v.video.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.drararel.app.GlideApp;
import com.drararel.app.MyApplication;
import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.app.util.TimerController;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.HttpMethodsVideo;
import com.drararel.v.net.bean.RecommandShare;
import com.drararel.v.net.bean.ShareParam;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.video.adapter.DetailAdapter;
import com.drararel.video.widget.CircleProgressImageView;
import com.drararel.video.widget.MyStateLayout;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 视频详情：播放、看视频赚金币倒计时、举报、相关视频
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "VideoDetailActivity";

    /**
     * Assigned by other classes. onDestroy destroys it only when it is non-null.
     */
    NativeExpressADView nativeExpressADView;
    RelativeLayout adVideoLayout;
    CircleProgressImageView progressIv;
    ImageView hongbaoIV;
    TextView goldTV;
    View sharePop;
    View sharePopHy;
    JzvdStd jzvdStd;
    MyStateLayout stateLayout;
    TextView titleTV;
    TextView authorTV;
    TextView go1, go2, go3;
    TextView t1, t2, t3;
    RecyclerView recyclerView;

    /**
     * Direct stream URL from the v_url extra. It is used only when vid is empty.
     */
    String videoUrl;
    String videoTitle;
    // 视频id，计费时传给 video/charge
    String videoId;
    // 用户token，为空（未登录）时不计费
    String uid;

    String author;
    String thumbnail;
    /**
     * When non-empty, the play URL is resolved through HttpMethodsVideo instead of using videoUrl.
     */
    String vid;

    /**
     * The adapter holds this same instance, so the list must be changed in place rather than
     * replaced.
     */
    List<Video> videos;
    DetailAdapter detailAdapter;
    private NativeExpressAD nativeExpressAD;
    private HttpMethods httpMethods;
    private SharedPreferences prefs;
    private Timer uiTimer;
    /**
     * Created with the activity, so posts run on the main thread. It carries the delayed autoplay,
     * and onDestroy clears everything queued on it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        // ContentFragment and StActivity read the same preferences file, so the uid is shared
        // across screens.
        prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        uid = prefs.getString("uid", "");

        Bundle bundle = getIntent().getExtras();
        // Without extras, every metadata field stays null and loadPlayUrl sets up no player.
        if (bundle != null) {
            videoId = bundle.getString("cid");
            author = bundle.getString("author");
            videoTitle = bundle.getString("title");
            videoUrl = bundle.getString("v_url");
            thumbnail = bundle.getString("thumbnail");
            vid = bundle.getString("vid");
        }

        stateLayout = (MyStateLayout) findViewById(R.id.stateLayout);
        jzvdStd = (JzvdStd) findViewById(R.id.videoplayer);
        adVideoLayout = (RelativeLayout) findViewById(R.id.video_top_ad_layout);
        progressIv = (CircleProgressImageView) findViewById(R.id.progressIv);
        hongbaoIV = (ImageView) findViewById(R.id.hongbaoIV);
        goldTV = (TextView) findViewById(R.id.goldTV);
        sharePop = findViewById(R.id.sharePop);
        sharePopHy = findViewById(R.id.sharePopHy);
        titleTV = (TextView) findViewById(R.id.titleTV);
        authorTV = (TextView) findViewById(R.id.authorTV);
        go1 = (TextView) findViewById(R.id.go1);
        go2 = (TextView) findViewById(R.id.go2);
        go3 = (TextView) findViewById(R.id.go3);
        t1 = (TextView) findViewById(R.id.t1);
        t2 = (TextView) findViewById(R.id.t2);
        t3 = (TextView) findViewById(R.id.t3);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.reportTV).setOnClickListener(this);
        findViewById(R.id.likeLayout).setOnClickListener(this);
        findViewById(R.id.collectionLayout).setOnClickListener(this);

        videos = new ArrayList<>();
        detailAdapter = new DetailAdapter(this, videos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailAdapter);

        httpMethods = HttpMethods.getInstance();

        // A single task is scheduled 500 ms ahead on the Timer's own thread. onDestroy cancels it
        // if it has not run yet.
        uiTimer = new Timer();
        uiTimer.schedule(new UiRefreshTimerTask(this), 500);

        loadPlayUrl();
        loadRelated();
        loadAd();

        // The read count is reported only when a uid is stored.
        if (uid != null && !"".equals(uid)) {
            httpMethods.readCount(new ReadCountSubscriber(this), uid, videoId, AppUtils.getAppVersionName(this), "android");
        }
    }

    /**
     * 有 vid 时先向腾讯视频解析出播放地址，否则直接用 v_url
     */
    void loadPlayUrl() {
        // The timestamp is sent in whole seconds, for example 1700000000123 ms becomes
        // "1700000000". ResponseSubscriber receives the result.
        if (vid != null && !"".equals(vid)) {
            HttpMethodsVideo.getInstance().getVideo(new ResponseSubscriber(this), String.valueOf(System.currentTimeMillis() / 1000), vid);
        } else if (videoUrl != null && !"".equals(videoUrl)) {
            // On the direct-URL path the player is ready at once, so initPlayer and the countdown
            // start immediately.
            jzvdStd.setUp(videoUrl, videoTitle, 0);
            initPlayer();
        }
    }

    void loadRelated() {
        // The fixed string arguments are sent as they are. RelatedListSubscriber handles the
        // reply.
        httpMethods.getJxList(new RelatedListSubscriber(this), uid, "1", "10",
                AppUtils.getAppVersionName(this), "android", AppUtils.getUmengChannel(this));
    }

    void loadAd() {
        nativeExpressAD = new NativeExpressAD(this, new ADSize(-1, -2), "YOUR_GDT_APP_ID", "YOUR_GDT_DETAIL_POS_ID", new NativeAdListener(this, TAG));
        // Requests one ad. NativeAdListener receives the outcome and logs with TAG.
        nativeExpressAD.loadAD(1);
    }

    /**
     * 播放地址就绪：稍后自动播放，并开始看视频赚金币的倒计时
     */
    void initPlayer() {
        GlideApp.with(this).load(thumbnail).centerCrop().into(jzvdStd.thumbImageView);
        // Playback starts one second later through the handler, so closing the page first cancels
        // it via removeCallbacksAndMessages.
        handler.postDelayed(new StartVideoRunnable(this), 1000);
        // TimerController is used through static calls, so its listener and running state are
        // shared across the app rather than owned by this page.
        TimerController.setListener(new VideoTimerListener(this));
        // The remaining time lives in MyApplication and carries over between videos. It is reset
        // to the full length only when it has reached zero or below: 4000 ms left stays 4000,
        // while 0 restarts at coinCountdownMs.
        if (MyApplication.coinCountdownLeftMs <= 0) {
            MyApplication.coinCountdownLeftMs = MyApplication.coinCountdownMs;
        }
        TimerController.start();
    }

    /**
     * Shows up to three recommendation buttons and up to three message-share buttons from lists
     * cached in MyApplication. A null or empty list leaves its panel at the layout's visibility.
     * Each list size selects listener classes made for that count, and any size above two takes
     * the three-button branch. For size 2, go2 is shown, go3 is hidden, and go1 and go2 get the
     * 1Of2 and 2Of2 listeners.
     */
    void refreshViews() {
        titleTV.setText(videoTitle);
        authorTV.setText(author);

        List<RecommandShare> recommendShares = MyApplication.recommendShares;
        if (recommendShares != null && recommendShares.size() > 0) {
            sharePop.setVisibility(View.VISIBLE);
            go2.setVisibility(recommendShares.size() > 1 ? View.VISIBLE : View.GONE);
            go3.setVisibility(recommendShares.size() > 2 ? View.VISIBLE : View.GONE);
            switch (recommendShares.size()) {
                case 1:
                    go1.setOnClickListener(new RecommendedApp1Of1ClickListener(this, recommendShares));
                    break;
                case 2:
                    go1.setOnClickListener(new RecommendedApp1Of2ClickListener(this, recommendShares));
                    go2.setOnClickListener(new RecommendedApp2Of2ClickListener(this, recommendShares));
                    break;
                default:
                    go1.setOnClickListener(new RecommendedApp1Of3ClickListener(this, recommendShares));
                    go2.setOnClickListener(new RecommendedApp2Of3ClickListener(this, recommendShares));
                    go3.setOnClickListener(new RecommendedApp3Of3ClickListener(this, recommendShares));
                    break;
            }
        }

        List<ShareParam> shareParams = MyApplication.shareParams;
        if (shareParams != null && shareParams.size() > 0) {
            sharePopHy.setVisibility(View.VISIBLE);
            // Same scheme for message shares: size 1 hides t2 and t3, and size 5 shows all three
            // buttons and uses the Of3 listeners.
            t2.setVisibility(shareParams.size() > 1 ? View.VISIBLE : View.GONE);
            t3.setVisibility(shareParams.size() > 2 ? View.VISIBLE : View.GONE);
            switch (shareParams.size()) {
                case 1:
                    t1.setOnClickListener(new MessageApp1Of1ClickListener(this, shareParams));
                    break;
                case 2:
                    t1.setOnClickListener(new MessageApp1Of2ClickListener(this, shareParams));
                    t2.setOnClickListener(new MessageApp2Of2ClickListener(this, shareParams));
                    break;
                default:
                    t1.setOnClickListener(new MessageApp1Of3ClickListener(this, shareParams));
                    t2.setOnClickListener(new MessageApp2Of3ClickListener(this, shareParams));
                    t3.setOnClickListener(new MessageApp3Of3ClickListener(this, shareParams));
                    break;
            }
        }
    }

    /**
     * 倒计时结束：计费（video/charge），结果交给 ChargeSubscriber
     */
    void charge(String videoId, String uid) {
        // The parameters shadow the fields with the same names, so the caller decides which video
        // and user are billed.
        httpMethods.jifei(new ChargeSubscriber(this), videoId, uid, AppUtils.getAppVersionName(this), "android");
    }

    public void onFeedAdShown() {
        // Counter kept in MyApplication across pages. Nothing in this class resets it.
        MyApplication.feedShowCount++;
        Log.i(TAG, "onFeedAdShown: " + MyApplication.feedShowCount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reportTV:
                // The report call passes the platform before the version name, the reverse of the
                // like and favorite calls below. Each reply is handled only by its own subscriber.
                httpMethods.report(new ReportSubscriber(this), videoId, uid, "android", AppUtils.getAppVersionName(this));
                break;
            case R.id.likeLayout:
                httpMethods.like(new LikeSubscriber(this), videoId, uid, AppUtils.getAppVersionName(this), "android");
                break;
            case R.id.collectionLayout:
                httpMethods.favorite(new FavoriteSubscriber(this), videoId, uid, AppUtils.getAppVersionName(this), "android");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player instance when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown started in initPlayer.
        TimerController.stop();
        uiTimer.cancel();
        // A null token removes every pending post, including the delayed autoplay.
        handler.removeCallbacksAndMessages(null);
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }
}
