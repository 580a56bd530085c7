/*
 * Activity base that fetches the subscriber-open and message greenDAO helpers from EntityManager
 * into public fields once BaseActivity.onCreate has run. Subclasses can therefore use both helpers
 * in their own onCreate after calling super.
 */
package com.talnelin.steward.mvp.view.base;

import android.os.Bundle;

import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.data.greendao.manager.EntityManager;

/**
 * ClassName: SimpleActivity
 */
public abstract class SimpleActivity extends BaseActivity {

    public SubscriberOpenEntityHelper subscriberOpenEntityHelper;

    public MessageEntityHelper messageEntityHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriberOpenEntityHelper = EntityManager.getSubscriberOpenEntityHelper();
        messageEntityHelper = EntityManager.getMessageEntityHelper();

    }
}
