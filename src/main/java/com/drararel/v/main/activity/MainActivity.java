/*
 * Hosts the four-tab home screen. onCreate builds the fragments and their titles as parallel
 * lists, hands both to MainPagerAdapter and links the tab strip to the pager. It publishes the
 * dimming background view through a static field, which onDestroy clears. It opens a web page when
 * launched with a push_url extra, and switches to the first tab when a child screen returns result
 * code 123 or 234.
 */
package com.drararel.v.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.base.WebviewShowActivity;
import com.drararel.v.main.adapter.MainPagerAdapter;
import com.drararel.v.main.fragment.MyFragment;
import com.drararel.v.main.fragment.NewsFragment;
import com.drararel.v.tz.fragment.JxFragment;
import com.drararel.v.tz.fragment.TzInFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：精选、视频、推荐、我的 四个标签
 */
public class MainActivity extends BaseActivity {

    // 精选列表分享弹窗下的半透明黑色背景
    public static View blackBgView;

    public ViewPager viewPager;
    SlidingTabLayout tabLayout;
    MainPagerAdapter pagerAdapter;
    /**
     * fragments and titles must stay the same length and order, since entry i of titles labels
     * page i.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.main_tab);
        blackBgView = findViewById(R.id.bg);
        blackBgView.setVisibility(View.GONE);

        fragments.add(JxFragment.newInstance());
        titles.add("精选");
        fragments.add(new NewsFragment());
        titles.add("视频");
        fragments.add(TzInFragment.newInstance());
        titles.add("推荐");
        fragments.add(new MyFragment());
        titles.add("我的");
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // 所有标签页一次建好，切换标签时页面已经attach
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // 推送带来的网页
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String push_url = bundle.getString("push_url");
            // A null or empty push_url is ignored. push_type is copied through unchanged, and the
            // web page gets an empty title.
            if (push_url != null && !"".equals(push_url)) {
                Bundle extras = new Bundle();
                extras.putString("url", push_url);
                extras.putString("title", "");
                extras.putString("push_type", bundle.getString("push_type"));
                AppUtils.startActivityWithExtras(this, WebviewShowActivity.class, extras);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 任务页"去观看"/"去分享"回到视频列表
        if (resultCode == 123 || resultCode == 234) {
            // Index 0 is the first fragment added, JxFragment. The request code is not checked, so
            // any child returning either result code triggers the switch.
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets this destroyed activity's view be collected.
        blackBgView = null;
    }
}
