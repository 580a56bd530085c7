/*
 * Reads a JSON string with pageType and params fields and opens a screen based on pageType. Only
 * "jsc_map_deliveryTrack" is handled: it parses params into DeliveryMapParams and starts
 * DeliveryMapActivity with it as the "params" extra. Any other page type does nothing.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.model.entity.DeliveryMapParams;
import com.talnelin.steward.ui.map.DeliveryMapActivity;

import org.json.JSONObject;

public class JumpAppUrlUtil {

    private static final String TAG = "JumpAppUrlUtil";
    public static void jump(Activity activity, String data){
        LogUtil.i(TAG, "智能派件 data>>>"+data);
        // Null or empty data returns at once, with no parsing and no navigation.
        if(TextUtils.isEmpty(data)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String pageType = jsonObject.optString("pageType");
            String params = jsonObject.optString("params");
            // Makes sure the switch gets a non-null string, since switching on a null String
            // throws; an empty pageType matches no case.
            if(TextUtils.isEmpty(pageType)){
                pageType = "";
            }
            switch (pageType){
                case "jsc_map_deliveryTrack":
                    DeliveryMapParams param = JsonUtil.fromJson(params,DeliveryMapParams.class);
                    if(param == null){
                        return;
                    }
                    // All three fields must be present; if any is missing, the user sees a toast
                    // and no activity starts.
                    if(TextUtils.isEmpty(param.getThirdCode()) || ListUtils.isEmptyListOrItemEmpty(param.getUserCode())|| TextUtils.isEmpty(param.getUserOrgCode())){
                        ToastUtil.showToast(activity,"该三段码未绑定工号，暂时无法查看");
                        return;
                    }
                    Intent intent = new Intent(activity, DeliveryMapActivity.class);
                    intent.putExtra("params",param);
                    activity.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            // Malformed JSON or any other exception is only printed, so a bad payload leaves the
            // current screen unchanged.
            e.printStackTrace();
        }
    }
}
