/*
 * Dials numbers, checks the format of mobile numbers, and shows a bottom menu offering to copy or
 * dial a piece of text. newInstance keeps one instance and replaces it whenever a different
 * Context is passed, so the menu and dialing act on the most recent Context. Dialing uses
 * ACTION_DIAL, which opens the dialer with the number filled in and does not place the call.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 拨打电话工具类
 */
public class PhoneUtils {
    private PhoneUtils(Context context) {
        this.context = context;
    }

    /**
     * Keeps the Context it was last given. showCopyCallDialog casts it to Activity, so the caller
     * must pass an Activity.
     */
    private static PhoneUtils instance;

    private Context context;

    /**
     * Static accessors let the anonymous menu listeners and other callers reach the private
     * context and dial.
     */
    public static Context getContext(PhoneUtils phoneUtils) {
        return phoneUtils.context;
    }

    public static void callPhone(PhoneUtils phoneUtils, String phone) {
        phoneUtils.dial(phone);
    }

    public static PhoneUtils newInstance(Context context) {
        // Contexts are compared by reference, so passing a different Activity replaces the shared
        // instance.
        if (instance == null || instance.context != context) {
            instance = new PhoneUtils(context);
        }
        return instance;
    }

    private void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));

        // NEW_TASK allows the dialer to be launched even when the stored context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * 电话号码验证
     *
     * @param phoneNumber 被检测的电话号码
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isMobileNO(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        // Accepts exactly 11 digits starting with 1 whose second digit is one of 3, 4, 5, 6, 7, 8
        // or 9. For example, "13812345678" matches, while "12812345678" and the 10-digit
        // "1381234567" do not.
        String regex = "^1[3457689]\\d{9}$";
        return phoneNumber.matches(regex);
    }
    /**
     * Copy puts the whole content on the clipboard and shows a toast. Dial passes the same content
     * unchanged to dial, so it only works as intended when the content is a phone number.
     */
    public void showCopyCallDialog(final String content){
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();

        List<MenuItem> menuItemList = new ArrayList<>();//存放多个按钮信息

        //第一个按钮信息
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("复制");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);

        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cbm.setText(content);
                com.talnelin.common.util.ToastUtil.showToast(context,"已复制");
            }
        });

        //第二个按钮信息
        MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("拨打");
        menuItem2.setStyle(MenuItem.MenuItemStyle.COMMON);

        menuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                callPhone(PhoneUtils.this,content);
            }
        });

        menuItemList.add(menuItem1);
        menuItemList.add(menuItem2);
        bottomMenuFragment.setMenuItems(menuItemList);
        // Uses the Activity's framework FragmentManager, not the support one, with the tag
        // "CopyCallDialog".
        bottomMenuFragment.show(((Activity)context).getFragmentManager(),"CopyCallDialog");
    }


}
