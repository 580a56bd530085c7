/*
 * Search screen for consumable purchases, made up only of a layout with no fragment-side logic.
 */
package com.talnelin.steward.mvp.view.fragment;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseFragment;

/**
 * 耗材购买搜索页面
 */
public class MaterialPurchaseSearchFragment extends BaseFragment {

    public static MaterialPurchaseSearchFragment newInstance() {
        MaterialPurchaseSearchFragment fragment = new MaterialPurchaseSearchFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // All content comes from this layout; the fragment adds no views or listeners of its own.
        return R.layout.activity_material_purchase_search;
    }


}
