/*
 * Shows a tips dialog whose text is the SubscribeDto's alert message and closes it when the
 * confirm view is tapped.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeDto;

/**
 * Description:购买物料提示弹框
 */
public class BuyMaterialTipsDialog extends AlertDialog implements View.OnClickListener {
    private SubscribeDto subscribeDto;
    public BuyMaterialTipsDialog(Context context, SubscribeDto subscribeDot) {
        super(context);
        this.subscribeDto = subscribeDot;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_buy_material_tips);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        showTips();
    }

    private void showTips() {
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // With a null dto, or an alert message that StringUtil does not accept as valid, the
        // layout's own tip text stays.
        if (subscribeDto != null && StringUtil.isStringValid(subscribeDto.getAlertMessage())) {
            ((TextView)findViewById(R.id.tv_tips)).setText(subscribeDto.getAlertMessage());
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
