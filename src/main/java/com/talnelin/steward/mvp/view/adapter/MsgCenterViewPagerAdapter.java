/*
 * Serves a list of fragments as pages, one page per list entry, in list order.
 */
package com.talnelin.steward.mvp.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MsgCenterViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;


    public MsgCenterViewPagerAdapter(FragmentManager fm, List<Fragment> dataList) {
        super(fm);
        this.fragments = dataList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        if (fragments == null) {
            return 0;
        } else {
            return fragments.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
