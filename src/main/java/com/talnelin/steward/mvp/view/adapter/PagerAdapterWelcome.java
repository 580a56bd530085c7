/*
 * Pages through a fixed list of prebuilt views. A view is added to the pager when its page is
 * created, and the same view is removed when that page is destroyed. Because instantiateItem
 * returns the view itself as the page key, isViewFromObject only has to compare identity.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 *<p/>
 * Viewpager引导页适配器
 **/
public class PagerAdapterWelcome extends PagerAdapter {

    /**
     * The empty list is replaced by the constructor's argument.
     */
    private List<View> views = new ArrayList<>();

    public PagerAdapterWelcome(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
