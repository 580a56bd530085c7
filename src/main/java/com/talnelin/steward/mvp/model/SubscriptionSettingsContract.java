/*
 * The presenter loads the settings, or switches one setting by id, type and on/off flag. The View
 * gets the whole SubscriptionSettingsWrapper or, for a change, the type and flag without the id.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

/**
 * SubscriptionSettingsContract
 */
public interface SubscriptionSettingsContract {
    interface View extends BaseView {
        void onModifySettings(String type, boolean isOn);

        void onGetSettings(SubscriptionSettingsWrapper wrapper);
    }

    interface Presenter extends BasePrsenter<View> {
        void modifySettings(long settingId, String type, boolean isOn);
        void getSettings();
    }

}
