/*
 * Shows a bottom dialog that offers either an in-app audio or video call or the phone dialer for a
 * contact, and starts outgoing calls through AVChatKit. showYuyingDialog takes the user profile
 * from the local provider when it carries a mobile number, and otherwise fetches it from the
 * server. Either way it passes the profile to showYuyingDialogIn, which builds the dialog. The
 * dialog's call option and the three-argument startAudioVideoCall check the network first and show
 * a toast when it is down.
 */
package com.talnelin.nim;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.common.util.nim.UseInfohelperNim;
import com.talnelin.nim.view.widget.dialog.YuyingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开语音弹窗&音视频通信界面
 */

public class StartAudioVideoutil {


    /**
     * 打开语音弹窗
     *
     * @param context
     * @param account
     * @param avChatType
     */
    public static void showYuyingDialog(final Context context, final String name, final String account, final AVChatType avChatType) {
        // A cached user with a mobile number opens the dialog at once; otherwise, and for users
        // not cached yet, the profile is fetched so the phone option can get a number.
        NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null && StringUtil.isStringValid(userInfo.getMobile())) {
            showYuyingDialogIn(context, name, account, avChatType, userInfo);
        } else {
            List<String> list = new ArrayList<>();
            list.add(account);
            // The request list holds only this account, so the first result entry is its profile.
            NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                    // A thrown error returns quietly, with neither the dialog nor a toast.
                    if (exception != null) {
                        return;
                    }

                    // 200 is the success code; any other code, or an empty result, shows the retry
                    // toast instead of the dialog.
                    if (code == 200 && result != null && !result.isEmpty()) {
                        NimUserInfo userInfo = result.get(0);
                        showYuyingDialogIn(context, name, account, avChatType, userInfo);
                    } else {
                        ToastUtil.showToast(context, "请稍后重试");
                    }
                }
            });
        }
    }

    public static void showYuyingDialogIn(final Context context, final String name, final String account, final AVChatType avChatType, final NimUserInfo userInfo) {
        // With no profile, nothing is shown.
        if (userInfo == null) return;
        new YuyingDialog(context, name, account, new YuyingDialog.OnItemClickListener() {
            @Override
            public void onItemClickYuying() {
                if (NetworkUtil.isNetAvailable(context)) {
                    // A null call type falls back to audio.
                    startAudioVideoCall(context, name, account, avChatType == null ? AVChatType.AUDIO : avChatType);
                } else {
                    ToastHelper.showToast(context, R.string.network_is_not_available);
                }
            }

            @Override
            public void onItemClickPhone() {
                if (userInfo != null) {
                    String phone = userInfo.getMobile();
                    // A fetched profile may still lack a mobile number, so the phone option checks
                    // again here.
                    if (!StringUtil.isStringValid(phone)) {
                        ToastHelper.showToast(context, "无法获取对方手机号码，请选择其他方式");
                        return;
                    }
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).showBottomDialog();
    }

    /**
     * 打开语音弹窗
     *
     * @param context
     * @param chatType  1：语音  其他值不处理
     */
    public static void showYuyingDialog2(final Context context, final String name, final String account, String chatType) {
        // A null or invalid type string does nothing.
        if (!StringUtil.isStringValid(chatType)) {
            return;
        }
        // Only "1" opens the dialog, as an audio call; "2" and every other value change nothing.
        if (chatType.equals("1")) {
            showYuyingDialog(context, name, account, AVChatType.AUDIO);
        } else if (chatType.equals("2")) {
        }
    }

    /**
     * 发起音视频通信
     */
    public static void startAudioVideoCall(final Context context,  final String name, final String account,final AVChatType avChatType) {
        // avChatType must not be null here, since its value is read; the four-argument path adds
        // no network check.
        AVChatKit.outgoingCall(context, account, name, avChatType.getValue(), 1);
    }

    public static void startAudioVideoCall(Context context,  AVChatType avChatType, String account) {
        if (NetworkUtil.isNetAvailable(context)) {
            String showName = null;
            // A 32-character account with a non-empty alias shows that alias as the caller name;
            // for example, an account of any other length always uses the UIKit display name.
            if (account.length() == 32 && !TextUtils.isEmpty(UseInfohelperNim.getAlias(account))){
                showName = UseInfohelperNim.getAlias(account);
            }else {
                showName = UserInfoHelper.getUserDisplayName(account);
            }
            AVChatKit.outgoingCall(context, account, showName, avChatType.getValue(), 1);
        } else {
            ToastHelper.showToast(context, R.string.network_is_not_available);
        }
    }

}
