/*
 * Shows a centered, full-screen window with no title, using the dialog_content_img layout; its one
 * button opens ContactsActivity.
 */
package com.talnelin.steward.mvp.view.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.nim.view.activity.ContactsActivity;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;

/**
 * 功能描述: 自定义分享引导
 */
public class CustomShareActivity extends BaseActivity {
    @BindView(R.id.tv_button2)
    public TextView tv_button2;

    @Override
    public void onBeforeViewCreated(Bundle savedInstanceState) {
        super.onBeforeViewCreated(savedInstanceState);
        // requestWindowFeature only works if it is called before the content view is set, and this
        // placement relies on that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.tv_button2)
    public void onClick(){
        Intent intent = new Intent(this, ContactsActivity.class);
        // ContactsActivity receives isShowWhat as 0 and isForward as false.
        intent.putExtra("isShowWhat",0);
        intent.putExtra("isForward",false);
        startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_content_img;
    }
}
