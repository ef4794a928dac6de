/*
 * Shows a strip of category tabs over a ViewPager of child fragments and fetches the tab list from
 * the network. onCreateView builds the adapter over the categories and fragments lists, then
 * requests tabs with type 0. onResume requests again with type 1, and onStart requests with type 2
 * after a return from the background. loadTabs cancels any pending subscriber before starting a
 * new one, and onDestroy cancels the last one. onStop records whether this app's process is still
 * in the foreground so that the next onStart can tell it came back.
 */
package com.drararel.v.main.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drararel.app.R;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.main.adapter.TabsPagerAdapter;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.video_main.Categorie;
import com.drararel.v.net.bean.video_main.Categories;
import com.drararel.app.util.AppUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NewsFragment extends Fragment {

    Unbinder unbinder;

    private MainActivity activity;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    List<Categorie> categories = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    TabsPagerAdapter tabsPagerAdapter;

    private SharedPreferences preferences;
    private String uid;
    private HttpMethods httpMethods;
    private Subscriber<Categories> subscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException. The reference
        // is kept until onDetach clears it.
        activity = (MainActivity)context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpMethods = HttpMethods.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        // uid falls back to an empty string when none is stored, and that value is still sent with
        // the request.
        preferences = activity.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        tabsPagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), fragments, categories);
        vp.setAdapter(tabsPagerAdapter);
        tabLayout.setViewPager(vp);
        tabLayout.setOnTabSelectListener(new NewsTabSelectListener(this));
        // On first display, onResume runs after this and calls loadTabs again, so this type 0
        // request is cancelled if it is still pending then.
        loadTabs(activity, 0);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // reload the tabs when the app comes back from the background
        if(!inForeground) {
            inForeground = true;
            loadTabs(activity, 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("newsfragment");
        // uid is re-read before each resume request, so a uid saved while the fragment was paused
        // is sent.
        uid = preferences.getString("uid", "");
        loadTabs(activity, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("newsfragment");
    }

    /**
     * Starts true so the first onStart does not send an extra type 2 request.
     */
    private boolean inForeground = true;
    @Override
    public void onStop() {
        super.onStop();
        // Becomes false only when no foreground process of this app is found, which makes the next
        // onStart reload and reset the flag.
        inForeground = isAppForeground();
    }

    public void loadTabs(final Context context, final int type) {
        if (AppUtils.isNetworkAvailable(context)) {//连网
            // Unsubscribing the older request keeps a late response from reaching the old
            // subscriber after a newer request starts.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = new TabsSubscriber(this, context, type);
            httpMethods.getTabs(subscription, uid, AppUtils.getAppVersionName(context), "android");
        } else {
            // When offline, no request is sent, the current tabs stay as they are and any pending
            // subscriber is left running.
            AppUtils.showToast(context, "连接网络失败，请检查网络");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateView never ran, for example if the view was never created.
        if (unbinder!=null) {
            unbinder.unbind();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AppUtils.setStatusBarColor(activity, R.color.white);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Methods that dereference activity, such as isAppForeground and loadTabs through its
        // callers, must only run between onAttach and onDetach.
        activity = null;
    }

    public boolean isAppForeground(){
        ActivityManager am =(ActivityManager) activity.getSystemService(
                Context.ACTIVITY_SERVICE);
        // With no ActivityManager or an empty process list, the app counts as not in the
        // foreground.
        if(am==null){
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if(list!=null && list.size()>0){
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // A process counts only if it has foreground importance and its name equals this
                // application's process name.
                if(info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.processName.equals(activity.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
