/*
 * Hands a fixed list of fragments to a ViewPager, with each tab title taken from the titles list
 * at the same index. Because getItemPosition returns POSITION_NONE, a data-change notification
 * makes the pager drop and re-add every page.
 */
package com.drararel.v.main.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private FragmentManager fragmentManager;
    List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.titles = titles;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as fragments, or later tabs throw
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
