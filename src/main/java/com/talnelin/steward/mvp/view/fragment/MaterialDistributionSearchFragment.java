/*
 * Search screen for consumable delivery, made up only of a layout with no fragment-side logic.
 */
package com.talnelin.steward.mvp.view.fragment;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseFragment;

/**
 * 耗材配送搜索页面
 */
public class MaterialDistributionSearchFragment extends BaseFragment {

    public static MaterialDistributionSearchFragment newInstance() {
        MaterialDistributionSearchFragment fragment = new MaterialDistributionSearchFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // All content comes from this layout; the fragment adds no views or listeners of its own.
        return R.layout.activity_material_distribution_search;
    }


}
