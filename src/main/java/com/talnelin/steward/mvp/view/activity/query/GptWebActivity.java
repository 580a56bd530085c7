/*
 * Opens the inherited bridge web screen with a tool item, a received waybill number and a consult
 * type as extras, then logs two usage events; it adds nothing else to the parent's behaviour.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.content.Context;
import android.content.Intent;

import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.util.ActivityUtil;

public class GptWebActivity extends ToolBridgeWebViewActivity {
    public static void startGptWebActivity(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType) {
        Intent intent = new Intent(context, GptWebActivity.class);
        intent.putExtra("toolItem", toolItem);
        intent.putExtra("receivedWaybillNo", receivedWaybillNo);
        intent.putExtra("consultType", consultType);
        context.startActivity(intent);
        // Both events are sent on each call, after the launch request.
        ActivityUtil.onEvent(context, "YTO-GPT");
        ActivityUtil.getOnEvent(context, toolItem);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }
}
