/*
 * Pages a fixed list of fragments in a ViewPager and reports zero pages when the list is null.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getCount() {
       return fragments==null?0:fragments.size();
    }
    /**
     * Because this override does not call super, the fragments stay attached instead of being
     * removed and saved by FragmentStatePagerAdapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
    /**
     * Returning POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
     * so it rebuilds the pages from the list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
