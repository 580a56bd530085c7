/*
 * Screen that only shows the update-address print layout, with no behavior beyond the base
 * activity.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;

/**
 * 打印更地址的
 */
public class UpdateAddressPrintActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_update_address_print;
    }
}
