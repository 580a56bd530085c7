/*
 * Serves a web page bridge: dialing a number, reporting device and app details as JSON, and
 * offering a copy-or-dial menu for a piece of text. getH5JwtToken checks that the JWT cached in
 * YtoNimCache is present and not expired, refreshing it through JwtTokenSdk when needed. It then
 * hands getAppInfo's JSON, which carries that token, to the bridge callback. Choosing the dial
 * item in showCopyCallDialog ends in call.
 */
package com.netease.nim.uikit.business.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.model.bean.MenuItemUikit;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nim.uikit.mvp.view.fragment.BottomMenuFragmentUikit;
import com.netease.nim.uikit.mvp.view.listeners.MenuItemOnClickListenerUikit;
import com.netease.nim.uikit.util.AppUtilUikit;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WebMethodUtilNim {
    public static void call(Activity activity, String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. The number is appended to tel: as given, with no encoding.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }

    public static String getAppInfo(Activity activity) {
        try {
            // Version and model are set only when non-empty, build is the app version code as
            // text, and the token is whatever YtoNimCache holds at this moment. Any exception
            // while collecting or serializing returns an empty string rather than partial JSON.
            PhoneInfoBean phoneInfoBean = new PhoneInfoBean();
            phoneInfoBean.setChannel(YtoNimCache.getChannel());
            phoneInfoBean.setPlatform("Android");
            String systemVersion = AppUtilUikit.getSystemVersion();
            if (!TextUtils.isEmpty(systemVersion))
                phoneInfoBean.setVersion(systemVersion);
            phoneInfoBean.setBuild(""+AppUtilUikit.getVersionCode());
            String systemModel = AppUtilUikit.getSystemModel();
            if (!TextUtils.isEmpty(systemModel))
                phoneInfoBean.setModel(systemModel);
            phoneInfoBean.setDeviceId(AppUtilUikit.getDeviceId(activity));
            phoneInfoBean.setToken(YtoNimCache.getJwtToken());
            return JsonUtil.toJson(phoneInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void getH5JwtToken(final Activity activity, final CallBackFunction function) {
        // A refresh runs when no token is cached or when isDateBiggerMore(expiry, now) returns
        // false; otherwise the cached token is reused at once.
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken())|| !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    // A null response leaves the old token and expiry in place, but the callback
                    // below still runs and reports whatever token was cached, which may be empty.
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                    }
                    // runOnUiThread delivers the result on the UI thread, whichever thread the
                    // refresh reports on. In the cached branch below, the callback runs directly
                    // on the caller's thread. A null function skips reporting but not the refresh.
                    if (function != null)
                        activity.runOnUiThread(() -> function.onCallBack(getAppInfo(activity)));
                }
            });
        } else {
            if (function != null)
                function.onCallBack(getAppInfo(activity));
        }
    }

    @SuppressLint("NewApi")
    public static void showCopyCallDialog(final Activity activity, final String text) {
        // Builds a bottom menu with two items, copy and dial, both acting on the same text.
        BottomMenuFragmentUikit fragment = new BottomMenuFragmentUikit();
        List<MenuItemUikit> menuItemsList = new ArrayList<>();
        MenuItemUikit copy = new MenuItemUikit();
        copy.setText("复制");
        copy.setStyle(MenuItemUikit.MenuItemStyle.COMMON);
        copy.setMenuItemOnClickListener(new MenuItemOnClickListenerUikit(fragment, copy) {
            @Override
            public void onClickMenuItem(View view, MenuItemUikit item) {
                // Copy puts the whole text on the clipboard, not only the number inside it.
                ClipboardManager cmb = (ClipboardManager)  activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(text);
                ToastUtil.showToast(activity, "已复制");
            }
        });
        MenuItemUikit call = new MenuItemUikit();
        call.setText("拨打");
        call.setStyle(MenuItemUikit.MenuItemStyle.COMMON);
        call.setMenuItemOnClickListener(new MenuItemOnClickListenerUikit(fragment, call) {
            @Override
            public void onClickMenuItem(View view, MenuItemUikit item) {
                // Dial first extracts a phone number from the text, then opens the dialer through
                // call.
                String mobile = StringUtil.getPhoneNo(text);
                call(activity, mobile);
            }
        });
        menuItemsList.add(copy);
        menuItemsList.add(call);
        fragment.setMenuItems(menuItemsList);
        // Uses the framework FragmentManager, not a support one.
        fragment.show(activity.getFragmentManager(), "CopyCallDialog");
    }
}
