/*
 * Serves a fixed list of page fragments and their tab titles to a pager. setPageTitle rewrites one
 * title with a count and notifies the adapter's observers so they read the titles again.
 */
package com.talnelin.nim.im.session.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tabbed screen with their titles; a title can show a count ("未读(3)").
 */
public class AdapterTopPager extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public AdapterTopPager(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the page on screen is resumed; pages kept alive beside it stop
        // at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // Titles are copied so setPageTitle can replace entries without changing the caller's
        // list.
        this.titles = new ArrayList<>(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setPageTitle(int position, String title, int count) {
        // The count is added to the base title passed in, not to the current title: ("未读", 3)
        // gives "未读(3)", and a later ("未读", 0) gives "未读(0)" rather than "未读(3)(0)".
        titles.set(position, title + "(" + count + ")");
        notifyDataSetChanged();
    }
}
