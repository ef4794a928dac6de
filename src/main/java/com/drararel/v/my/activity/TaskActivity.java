/*
 * Drives the task screen: a task list, a check-in grid and pull-to-refresh. Each server request
 * goes through HttpMethods and is answered by its own callback class that holds this activity.
 * onCreate only sets up views and adapters; the first task load happens in onResume, which reloads
 * the list on every return to the screen. When shareState is 1 on resume, the loading dialog is
 * dismissed and a share-income report is sent instead of the reload.
 */
package com.drararel.v.my.activity;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.task.CheckinCoin;
import com.drararel.v.net.bean.task.Task;
import com.drararel.v.task.adapter.CheckinCoinAdapter;
import com.drararel.v.task.adapter.TaskAdapter;
import com.drararel.video.widget.LoadingDialog;
import com.drararel.wxapi.WXShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//任务中心
public class TaskActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.back)
    protected RelativeLayout back;
    @BindView(R.id.checkin)
    protected View checkin;
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    protected ListView listView;
    @BindView(R.id.qiandaoGrid)
    protected GridView qiandaoGrid;

    private HttpMethods httpMethods;
    private SharedPreferences prefs;
    Unbinder unbinder;

    /**
     * Holds the value stored under the "uid" key, which is sent as the token argument of every
     * request.
     */
    String token;
    String incomeImageUrl;
    List<Task> taskList;
    TaskAdapter taskAdapter;
    List<CheckinCoin> checkinList;
    CheckinCoinAdapter checkinAdapter;
    WXShareHelper shareHelper;
    /**
     * onResume treats 1 as a return from a share and resets it to 0, so the report is sent only
     * once.
     */
    int shareState = 0;
    LoadingDialog loadingDialog;
    Handler handler = new Handler();
    /**
     * onDestroy removes this runnable from handler, so a refresh posted for later cannot run after
     * the screen is gone.
     */
    Runnable refreshRunnable = new TaskRefreshRunnable(this);
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        unbinder = ButterKnife.bind(this);

        prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        token = prefs.getString("uid", "");

        httpMethods = HttpMethods.getInstance();
        shareHelper = new WXShareHelper(this);

        taskList = new ArrayList<>();
        taskAdapter = new TaskAdapter(this, taskList);
        listView.setAdapter(taskAdapter);
        listView.setOnItemClickListener(new TaskItemClickListener(this));

        checkinList = new ArrayList<>();
        checkinAdapter = new CheckinCoinAdapter(this, checkinList);
        qiandaoGrid.setAdapter(checkinAdapter);

        // There is no load here; onResume runs after onCreate and fetches the tasks.
        refreshLayout.setOnRefreshListener(this);
    }

    @OnClick({R.id.back, R.id.checkin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.checkin:
                // The reply goes to CheckinCallback, which holds this activity.
                httpMethods.checkin(new CheckinCallback(this), token, AppUtils.getAppVersionName(this), "android");
                break;
        }
    }

    final void loadTasks() {
        httpMethods.getTasks(new TaskLoadCallback(this), token, AppUtils.getAppVersionName(this), "android");
    }

    /**
     * Makes the same request as loadTasks, under a second name.
     */
    final void refreshTasks() {
        loadTasks();
    }

    /**
     * type is sent as text; for example, 3 becomes "3".
     */
    final void getTaskReward(int type) {
        httpMethods.getAward(new TaskAwardSubscriber(this), token, "" + type, AppUtils.getAppVersionName(this), "android");
    }

    final void checkDownloadTask() {
        httpMethods.downloadad(new TaskDownloadSubscriber(this), token, AppUtils.getAppVersionName(this), "android");
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        loadTasks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so that the analytics session is tracked
        // for this screen.
        MobclickAgent.onResume(this);
        // 晒收入分享回来：记完成后 TaskShareIncomeSubscriber 会刷新列表
        if (shareState == 1) {
            // Reset before the request so that the next resume reloads tasks as usual.
            shareState = 0;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            httpMethods.shareIncome(new TaskShareIncomeSubscriber(this), token, AppUtils.getAppVersionName(this), "android");
        } else {
            loadTasks();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshRunnable);
        // mediaPlayer is null unless it was created, so the check avoids calling release on null.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
