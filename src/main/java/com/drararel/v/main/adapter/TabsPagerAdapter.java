/*
 * Pages a list of fragments in a ViewPager, each tied to the category at the same index, which
 * supplies both the tab title and the category id given to the page. POSITION_NONE forces every
 * page to be re-instantiated on a data change, and the id is set again each time.
 */
package com.drararel.v.main.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drararel.v.net.bean.video_main.Categorie;
import com.drararel.v.video.fragment.ContentFragment;

import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    private List<Categorie> categories;
    private FragmentManager fragmentManager;
    List<Fragment> fragments;
    public TabsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<Categorie> categories) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        this.categories = categories;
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
        // categories must be at least as long as fragments; both lists are the caller's own, not
        // copies.
        return categories.get(position).name;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds, so the id is set
        // on every call and not once at creation. The cast fails unless every page is a
        // ContentFragment.
        ContentFragment fragment = (ContentFragment) super.instantiateItem(container, position);
        fragment.setCategoryId(categories.get(position).id);
        return fragment;
    }
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
