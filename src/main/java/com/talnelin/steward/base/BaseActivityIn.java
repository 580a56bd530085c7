package com.talnelin.steward.base;

import android.os.Bundle;

import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.view.RxLifecycleManage;

/**
 * Base of the screens that make RxJava 2 requests: mRxLifecycleManage disposes them with the
 * screen's lifecycle.
 */
public abstract class BaseActivityIn extends BaseActivity {

    public RxLifecycleManage mRxLifecycleManage = new RxLifecycleManage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getLifecycle().addObserver(mRxLifecycleManage);
        super.onCreate(savedInstanceState);
    }
}
