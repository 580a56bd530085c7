/*
 * Contract through which an implementer receives the currently selected BaseFragment.
 */
package com.talnelin.steward.mvp.view.interfaces;

import com.talnelin.steward.mvp.view.base.BaseFragment;

public interface BackHandledInterface {
    //TODO: 传入被选中的主界面Fragment,手动设置selectedFragment
    void setSelectedFragment(BaseFragment selectedFragment);
}
