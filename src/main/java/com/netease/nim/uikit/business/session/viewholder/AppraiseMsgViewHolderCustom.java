/*
 * Renders a rating request in the chat list and lets the receiving user answer it. bindContentView
 * reads the AppraiseMsgAttachment, shows its text with emoji and links, and shows the two answer
 * buttons only for the channel checked below and for messages from another account. The left
 * button submits a satisfied result at once. The right button opens a dialog whose text is sent as
 * the reason for a dissatisfied result. getAppraiseResult builds the request map and passes it to
 * CommonUtil; its callback shows a toast on status 0 and otherwise one result dialog, kept in
 * alertDialogSimpleCommon.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.AppraiseMsgAttachment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.business.widget.AlertDialogSimpleCommon;
import com.netease.nim.uikit.business.widget.AppraiseNotDialog;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.common.util.nim.UseInfohelperNim;

import java.util.HashMap;
import java.util.Map;

public class AppraiseMsgViewHolderCustom extends MsgViewHolderBase {

    private LinearLayout ll_root;
    private TextView tv_content;
    private LinearLayout ll_btn;
    private TextView tv_left;
    private TextView tv_right;
    public AppraiseMsgViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ll_root = findViewById(R.id.ll_root);
        tv_content = findViewById(R.id.tv_content);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        ll_btn = findViewById(R.id.ll_btn);
    }

    @Override
    public void bindContentView() {
        try {
            AppraiseMsgAttachment attachment = null;
            // Any other attachment type leaves attachment null, so the whole item is hidden
            // instead of showing stale or empty content.
            if(message.getAttachment() instanceof AppraiseMsgAttachment){
                attachment = (AppraiseMsgAttachment)message.getAttachment();
            }
            // A final copy is needed because the anonymous click listeners below capture it.
            final AppraiseMsgAttachment finalAttachment = attachment;
            if(finalAttachment == null){
                ll_root.setVisibility(View.GONE);
                return;
            }
            ll_root.setVisibility(View.VISIBLE);
            // A tap on the text is forwarded to the base class item click, so the text view does
            // not swallow the row's normal click.
            tv_content.setOnClickListener(v -> AppraiseMsgViewHolderCustom.super.onItemClick());
            MoonUtil.identifyFaceExpression(context, tv_content,finalAttachment.getMsgContent(),0);
            // LinkMovementMethod makes the link spans set by MoonUtil clickable.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            // The same long-click listener goes on every child view, so a long press anywhere in
            // the bubble reaches the base handling.
            tv_content.setOnLongClickListener(longClickListener);
            ll_btn.setOnLongClickListener(longClickListener);
            tv_left.setOnLongClickListener(longClickListener);
            tv_right.setOnLongClickListener(longClickListener);
            // only incoming messages on the KHGJ channel can be rated
            if(YtoNimCache.getChannel().equals("KHGJ") && !message.getFromAccount().equals(NimUIKit.getAccount())){
                ll_btn.setVisibility(View.VISIBLE);
            }else{
                ll_btn.setVisibility(View.GONE);
            }
            // The cast assumes the layout gives tv_left a GradientDrawable background; any
            // exception here is caught below and the remaining listeners are not set.
            GradientDrawable gradientDrawable = (GradientDrawable) tv_left.getBackground();
            gradientDrawable.setColor(YtoNimCache.getThemeColor());
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A satisfied answer sends an empty description, which getAppraiseResult
                    // ignores when isPass is true.
                    getAppraiseResult(finalAttachment.getId(),true,"");
                }
            });
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppraiseNotDialog dialog = new AppraiseNotDialog(context).builder();
                    dialog.setCancelable(true);
                    // The dialog closes on back press but not on a touch outside, so a half-typed
                    // reason is not lost by accident.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The keyboard is hidden before dismiss while the view still belongs
                            // to a window.
                            hideKeyboard(v);
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton(YtoNimCache.getThemeColor(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideKeyboard(v);
                                // The reason is read when the button is tapped; the request runs
                                // through a callback, so the dialog closes before any result
                                // arrives.
                                getAppraiseResult(finalAttachment.getId(),false,dialog.getDesc());
                                dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    @Override
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_appraisemsg_item_custom;
    }

    /**
     * Hides the soft keyboard with the application window token of the given view; nothing is done
     * if the input method is not active.
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)  view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
    /**
     * Builds the rating request: a complaintId, a satisfied or dissatisfied result, a reason only
     * when dissatisfied, and the rater's code and display name.
     */
    private void getAppraiseResult(String id, boolean isPass, String desc) {
        Map<String,String> map = new HashMap<>();
        map.put("complaintId",id);
        map.put("evaluateResult",isPass? "satisfied" : "dissatisfied");
        if(!isPass){
            map.put("evaluateResultDesc",desc);
        }
        map.put("evaluaterCode",YtoNimCache.getAccount());
        // The alias is used only for a 32-character account with a non-empty alias. Otherwise the
        // P2P title name is used; for example, a 10-character account always takes the title name.
        map.put("evaluaterName",YtoNimCache.getAccount().length() == 32 && !TextUtils.isEmpty(UseInfohelperNim.getAlias(YtoNimCache.getAccount()))? UseInfohelperNim.getAlias(YtoNimCache.getAccount()) :UserInfoHelper.getUserTitleName(YtoNimCache.getAccount(), SessionTypeEnum.P2P));
        CommonUtil.registerAppraiseResultCallback(map, new CommonUtil.ResultCallback() {
            @Override
            public void onFailure(String error) {
                // An empty error falls back to a fixed failure text.
                showAppraiseDoneDialog(TextUtils.isEmpty(error) ?"请求失败" : error);
            }

            @Override
            public void onSuccess(String result) {
                // Empty bodies and JSON that Gson maps to null both lead to the same format-error
                // dialog.
                if(TextUtils.isEmpty(result)){
                    showAppraiseDoneDialog("数据格式异常");
                }else{
                    AppraiseReponse reponse = new Gson().fromJson(result,AppraiseReponse.class);
                    if(reponse == null){
                        showAppraiseDoneDialog("数据格式异常");
                    }else if(reponse.getStatus() == 0){
                        ToastUtil.showToast(context,"感谢您的反馈！");
                    }else {
                        showAppraiseDoneDialog(reponse.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Gson target for the server reply. Only message and status are read.
     */
    public class AppraiseReponse {
        private String message;
        private int status;

        public String getMessage() {
            // Never returns null, so callers get "" for a missing message.
            return TextUtils.isEmpty(message) ? "" : message;
        }

        public int getStatus() {
            return status;
        }
    }
    /**
     * Holds the one result dialog this holder can show at a time.
     */
    private AlertDialogSimpleCommon alertDialogSimpleCommon;

    private void dismiss(){
        if(alertDialogSimpleCommon != null){
            alertDialogSimpleCommon.dismiss();
            alertDialogSimpleCommon = null;
        }
    }
    private void showAppraiseDoneDialog(String dialogMsg) {
        dialogMsg = TextUtils.isEmpty(dialogMsg) ? "请求失败" : dialogMsg;

        // Any earlier result dialog is closed first, so repeated answers do not stack dialogs.
        dismiss();
        // The builder gets an empty title and an empty first button label, so only the confirm
        // text and the message are shown.
        alertDialogSimpleCommon = new AlertDialogSimpleCommon(context).builder("",dialogMsg, "", "确定");
        alertDialogSimpleCommon.setCancelable(true);
        alertDialogSimpleCommon.setCanceledOnTouchOutside(false);
        alertDialogSimpleCommon.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only close the dialog; the field is cleared when the next dialog is
                // shown.
                alertDialogSimpleCommon.dismiss();
            }
        });
        alertDialogSimpleCommon.setPositiveButton(YtoNimCache.getThemeColor(),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogSimpleCommon.dismiss();
            }
        });
        alertDialogSimpleCommon.show();
    }

}
