/*
 * Hosts the Bluetooth printer settings fragment in fl_container under a title bar. The bar's
 * right-hand "搜索" action is routed to the fragment's toBlueToothSetting. The back area closes the
 * screen. The fragment is created only when none was restored after a recreation, so one instance
 * is attached.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.pda.printer.BluetoothSettingFragment;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;

public class PrintSettingActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_ok)
    public LinearLayout mMenuLayout;
    @BindView(R.id.tv_ok)
    public TextView mMenuView;

    @Override
    public int getLayout() {
        return R.layout.activity_print_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("打印机设置");
        mMenuLayout.setVisibility(View.VISIBLE);
        mMenuView.setText("搜索");
        // After a recreation the restored fragment is reused instead of adding a second one.
        BluetoothSettingFragment restored = (BluetoothSettingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        BluetoothSettingFragment bluetoothSettingActivity = restored != null ? restored : BluetoothSettingFragment.newInstance();
        if (restored == null) {
            // commitNow attaches the fragment synchronously, so it is in place before the menu
            // listener below can call it.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, bluetoothSettingActivity).commitNow();
        }
        // The lambda captures the fragment chosen above, either the restored one or the new one.
        mMenuView.setOnClickListener(v -> {
            bluetoothSettingActivity.toBlueToothSetting();
        });
    }


    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        // Back is the only bound click, so every call finishes the activity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

        }
    }
}
