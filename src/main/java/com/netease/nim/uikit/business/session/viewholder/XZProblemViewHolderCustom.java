/*
 * Renders a chat message whose attachment is a problem ticket, and wires its action buttons.
 * bindContentView fills labelled text rows from the attachment and lists the forced-push
 * recipients as coloured mentions. It then chooses which of the call, receive, print and detail
 * buttons to show, based on the session type, whether the current account is a recipient, and the
 * attachment's type and small codes. The button handlers call presenter requests and, on success,
 * turn the row texts into a reply attachment that onSendXZMsgByH5 sends. The handlers share the
 * adapter's onclickTime and listReceipt with other holders, and InputPanel's static dialog slot.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.RetreatNimSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyContent;
import com.netease.nim.uikit.business.session.extension.attachment.XZProblemAttachment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.team.activity.NimRetreatPrintActivity;
import com.netease.nim.uikit.business.team.dialog.CommonDialogByH5;
import com.netease.nim.uikit.business.team.dialog.WithMeDeatilDialogByH5;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.business.util.AntiSpamUtil;
import com.netease.nim.uikit.business.util.IPAddressUtil;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.XZDetailResponse;
import com.netease.nim.uikit.http.response.XZGetPhoneRequest;
import com.netease.nim.uikit.http.response.XZGetPhoneResponse;
import com.netease.nim.uikit.http.response.XZReplByH5Response;
import com.netease.nim.uikit.http.response.XZReplyRequest;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.presenter.XZProblemMsgPresenter;
import com.netease.nim.uikit.util.FormatUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.internal.Version;

/**
 * View references are looked up once in inflateContentView and then rebound for each recycled
 * message in bindContentView, so every visibility must be set explicitly on each bind.
 */
public class XZProblemViewHolderCustom extends MsgViewHolderBase {
    private String TAG = this.getClass().getSimpleName();
    private LinearLayout ll_root;
    /**
     * Divider views that bindContentView turns on and off together with the action buttons, so no
     * stray separator shows next to a hidden button.
     */
    private View view;
    private View view_receive;
    private View view_print;
    private View view2;

    /**
     * Action buttons: tv_left starts the phone lookup and call, tv_receive sends the
     * acknowledgement reply, tv_print opens the print page and tv_right opens the detail dialog.
     */
    private TextView tv_left;
    private TextView tv_receive;
    private TextView tv_print;
    private TextView tv_right;
    /**
     * Text rows: mention line, waybill, customer request, customer info, remark, completion text
     * and history count, in that order in the layout.
     */
    private TextView tv_ait_xz_content1;
    private TextView tv_content2;
    private TextView tv_contentSmall;
    private TextView tv_content3;
    private TextView tv_content33In;
    private TextView tv_completeOver;
    private TextView tv_content4;

    public XZProblemViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_xz_problem_item_custom;
    }

    @Override
    public void inflateContentView() {
        // Must run before bindContentView, because every field it assigns is dereferenced there
        // without a null check.
        ll_root = findViewById(R.id.ll_root);
        view = findViewById(R.id.view);
        view_receive = findViewById(R.id.view_receive);
        view_print = findViewById(R.id.view_print);
        view2 = findViewById(R.id.view2);

        tv_left = findViewById(R.id.tv_left);
        tv_receive = findViewById(R.id.tv_receive);
        tv_print = findViewById(R.id.tv_print);
        tv_right = findViewById(R.id.tv_right);

        tv_ait_xz_content1 = findViewById(R.id.tv_ait_xz_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_contentSmall = findViewById(R.id.tv_contentSmall);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content33In = findViewById(R.id.tv_content33In);
        tv_completeOver = findViewById(R.id.tv_completeOver);
        tv_content4 = findViewById(R.id.tv_content4);
    }

    /**
     * True only in the "YI" channel, when the current account has the form name_suffix and some
     * list entry starts with that name part. It lets matching accounts get the buttons even when
     * their full account id is not in the list.
     */
    public static boolean isMyYI(List<String> mForcePushList){
        if(!YtoNimCache.getChannel().equals("YI")){
            return false;
        }

        if(mForcePushList == null || mForcePushList.size() == 0){
            return false;
        }

        if(TextUtils.isEmpty(YtoNimCache.getAccount())){
            return false;
        }

        // Example: account "abc_123" splits to ["abc","123"], so userName is "abc" and an entry
        // "abc_999" matches; an account with no underscore gives one part and returns false.
        String[] accountIds = YtoNimCache.getAccount().split("_");
        if(accountIds == null || accountIds.length < 2){
            return false;
        }
        String userName = accountIds[0];

        // Null entries are skipped; the first prefix match ends the scan.
        for (int i = 0; i < mForcePushList.size(); i++){
            if(mForcePushList.get(i) != null && mForcePushList.get(i).startsWith(userName)){
                return true;
            }
        }

        return false;
    }

    @Override
    public void bindContentView() {
        // Any exception during binding is printed and not rethrown, so the views bound before it
        // keep their new state and the rest keep the state from the previous bind.
        try {
            final XZProblemAttachment attachment;
            if (message.getAttachment() instanceof XZProblemAttachment) {
                attachment = (XZProblemAttachment) message.getAttachment();
            }else {
                attachment = null;
            }

            // A message whose attachment is of another type hides the whole card rather than
            // showing empty rows.
            if(attachment == null){
                ll_root.setVisibility(View.GONE);
                return;
            }

            ll_root.setVisibility(View.VISIBLE);

            // Stays null outside team sessions or when the forced-push list is empty; the button
            // visibility check below depends on that.
            List<String> mForcePushList = null;
            String ait_xz_content1 = "";
            if (message.getSessionType() == SessionTypeEnum.Team) {
                MemberPushOption memberPushOption = message.getMemberPushOption();
                if (memberPushOption != null && memberPushOption.getForcePushList()!=null&&memberPushOption.getForcePushList().size()>0) {
                    mForcePushList = memberPushOption.getForcePushList();
                    if (mForcePushList != null && mForcePushList.size() > 0) {
                        for (int i = 0; i < mForcePushList.size(); i++) {
                            // An entry containing this fixed id becomes the all-members mention
                            // text instead of a member display name.
                            if(!TextUtils.isEmpty(mForcePushList.get(i)) && mForcePushList.get(i).contains("dbe48d469817452f05299bbf836e9df8")){
                                ait_xz_content1 = ait_xz_content1 +" @所有人";
                            }else {
                                ait_xz_content1 = ait_xz_content1 +" @"+ TeamHelper.getTeamMemberDisplayName(message.getSessionId(),mForcePushList.get(i));
                            }
                        }
                    }

                    // Each mention was appended with a leading space, so only the first one is
                    // removed. Example: entries A and B give " @A @B", which becomes "@A @B".
                    if (ait_xz_content1!=null && ait_xz_content1.contains(" ")) {
                        ait_xz_content1 = ait_xz_content1.replaceFirst(" ", "");
                    }
                }
            }
            // The colour span covers the whole mention string; when it is empty the span has zero
            // length and the view is hidden on the next line.
            int length = ait_xz_content1.length();
            SpannableString ss = new SpannableString(ait_xz_content1);
            ForegroundColorSpan span = new ForegroundColorSpan(YtoNimCache.getThemeColor());
            ss.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_ait_xz_content1.setText(ss);
            tv_ait_xz_content1.setOnLongClickListener(longClickListener);
            tv_ait_xz_content1.setVisibility(TextUtils.isEmpty(ait_xz_content1)?View.GONE:View.VISIBLE);

            // Each row gets a fixed label and then its value, so visibility is keyed on the raw
            // attachment field rather than on the text, which is never empty because of the label.
            MoonUtil.identifyFaceExpression(context, tv_content2, "单号：" + attachment.getWayBillNo(), ImageSpan.ALIGN_BOTTOM);
            tv_content2.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content2.setOnLongClickListener(longClickListener);
            tv_content2.setVisibility(TextUtils.isEmpty(attachment.getWayBillNo())?View.GONE:View.VISIBLE);

            MoonUtil.identifyFaceExpression(context, tv_contentSmall, "客户诉求：" + attachment.getSmallName(), ImageSpan.ALIGN_BOTTOM);
            tv_contentSmall.setMovementMethod(LinkMovementMethod.getInstance());
            tv_contentSmall.setOnLongClickListener(longClickListener);
            tv_contentSmall.setVisibility(TextUtils.isEmpty(attachment.getSmallName())?View.GONE:View.VISIBLE);

            MoonUtil.identifyFaceExpression(context, tv_content3, "客户信息：" + attachment.getAcceptContent(), ImageSpan.ALIGN_BOTTOM);
            tv_content3.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content3.setOnLongClickListener(longClickListener);
            tv_content3.setVisibility(TextUtils.isEmpty(attachment.getAcceptContent())?View.GONE:View.VISIBLE);

            MoonUtil.identifyFaceExpression(context, tv_content33In, "备注：" + attachment.getMsgRemark(), ImageSpan.ALIGN_BOTTOM);
            tv_content33In.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content33In.setOnLongClickListener(longClickListener);
            tv_content33In.setVisibility(TextUtils.isEmpty(attachment.getMsgRemark())?View.GONE:View.VISIBLE);


            // The completion text has no label, so its visibility can follow the field directly.
            MoonUtil.identifyFaceExpression(context, tv_completeOver, attachment.getCompleteOver(), ImageSpan.ALIGN_BOTTOM);
            tv_completeOver.setMovementMethod(LinkMovementMethod.getInstance());
            tv_completeOver.setOnLongClickListener(longClickListener);
            tv_completeOver.setVisibility(TextUtils.isEmpty(attachment.getCompleteOver())?View.GONE:View.VISIBLE);

            // The history line is shown only for a positive count, for example 3 gives
            // "*此单号有3条历史消息"; zero or a negative count hides it.
            if(attachment.getForwardCount() > 0){
                tv_content4.setVisibility(View.VISIBLE);
                tv_content4.setText("*此单号有" + attachment.getForwardCount() + "条历史消息");
            }else {
                tv_content4.setVisibility(View.GONE);
            }
            tv_content4.setTextColor(YtoNimCache.getThemeColor());
            tv_content4.setOnLongClickListener(longClickListener);

            tv_left.setTextColor(YtoNimCache.getThemeColor());
            tv_receive.setTextColor(YtoNimCache.getThemeColor());
            tv_print.setTextColor(YtoNimCache.getThemeColor());
            tv_right.setTextColor(YtoNimCache.getThemeColor());

            tv_left.setOnLongClickListener(longClickListener);
            tv_receive.setOnLongClickListener(longClickListener);
            tv_print.setOnLongClickListener(longClickListener);
            tv_right.setOnLongClickListener(longClickListener);

            // In non-P2P sessions all buttons and dividers are hidden unless the current account
            // is an exact entry of the forced-push list or isMyYI matches; P2P sessions always
            // fall through to the type-based layout.
            if(message.getSessionType() != SessionTypeEnum.P2P && !((mForcePushList != null && mForcePushList.contains(YtoNimCache.getAccount())) || isMyYI(mForcePushList))){
                tv_left.setVisibility(View.GONE);
                tv_receive.setVisibility(View.GONE);
                tv_print.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                view_receive.setVisibility(View.GONE);
                view_print.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }else {
                // Type "6" with small code "0301" or "1801" shows call, print and detail; the call
                // button and its divider then depend on the customer phone number.
                if("6".equals(attachment.getTypeCode()) && ("0301".equals(attachment.getSmallCode()) || "1801".equals(attachment.getSmallCode()))){
                    tv_left.setVisibility(View.VISIBLE);
                    tv_receive.setVisibility(View.GONE);
                    tv_print.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    view_receive.setVisibility(View.GONE);
                    view_print.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);

                    // The call button appears only when a customer phone number exists, because
                    // its handler looks up a number for this waybill.
                    tv_left.setVisibility(TextUtils.isEmpty(attachment.getCustomerTel())?View.GONE:View.VISIBLE);
                    view_print.setVisibility(TextUtils.isEmpty(attachment.getCustomerTel())?View.GONE:View.VISIBLE);
                    // In the "YI" channel print is hidden and one divider is removed. With a
                    // phone, call stays and view_print goes; without a phone, call is already gone
                    // and view2 goes too.
                    if(YtoNimCache.getChannel().equals("YI")){
                        tv_print.setVisibility(View.GONE);
                        if(tv_left.getVisibility() == View.GONE){
                            view2.setVisibility(View.GONE);
                        }else {
                            view_print.setVisibility(View.GONE);
                        }
                    }
                }else if("7".equals(attachment.getTypeCode()) && ("0302".equals(attachment.getSmallCode()) || "1802".equals(attachment.getSmallCode()))){
                    tv_left.setVisibility(View.GONE);
                    tv_receive.setVisibility(View.VISIBLE);
                    tv_print.setVisibility(View.GONE);
                    tv_right.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    view_receive.setVisibility(View.GONE);
                    view_print.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                }else if("9".equals(attachment.getTypeCode())){
                    tv_left.setVisibility(View.GONE);
                    tv_receive.setVisibility(View.VISIBLE);
                    tv_print.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    view_receive.setVisibility(View.GONE);
                    view_print.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                } else {
                    tv_left.setVisibility(View.VISIBLE);
                    tv_receive.setVisibility(View.GONE);
                    tv_print.setVisibility(View.GONE);
                    tv_right.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    view_receive.setVisibility(View.GONE);
                    view_print.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);

                    tv_left.setVisibility(TextUtils.isEmpty(attachment.getCustomerTel())?View.GONE:View.VISIBLE);
                    view2.setVisibility(TextUtils.isEmpty(attachment.getCustomerTel())?View.GONE:View.VISIBLE);

                }
            }

            // The intranet IP is resolved on a background thread, and the request is built back on
            // the UI thread because it touches views and the activity.
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            String strIp = IPAddressUtil.getIntranetIPAddress(getMsgAdapter().getContainer().activity);
                            Log.i("XZProblemMsgPresenter","innerIp:"+strIp);

                            getMsgAdapter().getContainer().activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Without CALL_PHONE the handler only asks for the permission
                                    // with request code 991 and stops, so the user has to tap
                                    // again after granting it.
                                    if (ContextCompat.checkSelfPermission(getMsgAdapter().getContainer().activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED){

                                        XZGetPhoneRequest request = new XZGetPhoneRequest();
                                        request.setMsgId(""+message.getServerId());
                                        request.setEmpNo(YtoNimCache.getAccount());
                                        request.setWaybillNo(attachment.getWayBillNo());
                                        request.setClientIp(TextUtils.isEmpty(strIp) ? "127.0.0.1" : strIp);
                                        String strUserAgent = Version.userAgent();
                                        request.setUserAgent(TextUtils.isEmpty(strUserAgent) ? "okhttp" : strUserAgent);

                                        XZProblemMsgPresenter.getPhoneRefresh(getMsgAdapter().getContainer().activity, request, new XZProblemMsgPresenter.XZProblemMsgI() {
                                            @Override
                                            public void OnReponse(boolean isSuc, String msg, Object bean) {
                                                if(!isSuc){
                                                    ToastUtil.showToast(getMsgAdapter().getContainer().activity,msg);
                                                    return;
                                                }
                                                if(bean == null){
                                                    return;
                                                }
                                                XZGetPhoneResponse.XZGetPhoneBean xzGetPhoneBean = (XZGetPhoneResponse.XZGetPhoneBean)bean;

                                                // When the host app has registered a phone callback,
                                                // the looked-up virtual number and the waybill are
                                                // handed to it as JSON and its result is ignored;
                                                // otherwise the dialer opens prefilled with the
                                                // number.
                                                if(RetreatNimSdk.phoneCallbackI != null){
                                                    Map<String , Object> map = new HashMap<>();
                                                    map.put("phoneNum", xzGetPhoneBean.getRecipientVirtualNumber());
                                                    map.put("waybillNo", attachment.getWayBillNo());
                                                    RetreatNimSdk.refreshPhoneCallback(getMsgAdapter().getContainer().activity, JsonUtil.MaptoJson(map), new RetreatNimSdk.PhoneCallbackResult() {
                                                        @Override
                                                        public void result(boolean isSuc, String result) {

                                                        }
                                                    });
                                                }else {
                                                    Intent intent = new Intent(Intent.ACTION_DIAL,  Uri.parse("tel:" + xzGetPhoneBean.getRecipientVirtualNumber()));
                                                    // NEW_TASK is set because the start goes through the
                                                    // holder's context, which Android requires when that
                                                    // context is not an Activity.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(intent);
                                                }

                                            }
                                        });

                                    }else {
                                        ActivityCompat.requestPermissions(getMsgAdapter().getContainer().activity, new String[]{Manifest.permission.CALL_PHONE},991);
                                    }
                                }
                            });
                        }
                    }.start();


                }
            });

            tv_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Debounce shared through the adapter across all holders. A tap within 2000 ms
                    // of the last recorded tap is dropped and still resets the time. Example: tap
                    // at 0 ms runs; taps at 1500 ms and 3000 ms are both dropped, since each is
                    // within 2000 ms of the one before.
                    if ((System.currentTimeMillis() - getMsgAdapter().onclickTime) <= 2000) {
                        getMsgAdapter().onclickTime = System.currentTimeMillis();
                        return;
                    }
                    getMsgAdapter().onclickTime = System.currentTimeMillis();

                    tv_receiveOnClick(attachment);
                }
            });

            tv_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same shared 2000 ms debounce as the receive button, so a receive tap also
                    // blocks a print tap that follows soon after, and the other way round.
                    if ((System.currentTimeMillis() - getMsgAdapter().onclickTime) <= 2000) {
                        getMsgAdapter().onclickTime = System.currentTimeMillis();
                        return;
                    }
                    getMsgAdapter().onclickTime = System.currentTimeMillis();

                    tv_printOnClick();
                }
            });

            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any detail dialog already held in the static slot is dismissed first, so
                    // only the newest one stays referenced.
                    if (InputPanel.withMeDeatilDialogByH5 != null) {
                        InputPanel.withMeDeatilDialogByH5.dismissMy();
                    }
                    // The dialog is keyed by this message's server id as a string.
                    InputPanel.withMeDeatilDialogByH5 = new WithMeDeatilDialogByH5(getMsgAdapter().getContainer().activity, ""+message.getServerId()).builder();
                    InputPanel.withMeDeatilDialogByH5.setCancelable(true);
                    // It can be closed with back but not by a touch outside it.
                    InputPanel.withMeDeatilDialogByH5.setCanceledOnTouchOutside(false);
                    InputPanel.withMeDeatilDialogByH5.setWithmeDetailCallback(new CommonDialogByH5.WithmeDetailCallback() {
                        @Override
                        public void clearWithMeDialog() {
                            getMsgAdapter().getContainer().proxy.onrefreshToUnread();

                            getMsgAdapter().getReceiptHttp();

                            InputPanel.withMeDeatilDialogByH5 = null;
                        }

                        @Override
                        public void withMeSendMsgOpe(XZReplByH5Response replByH5Response) {
                            String mSessionName = "";
                            if (message.getSessionType() == SessionTypeEnum.Team) {
                                mSessionName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), message.getFromAccount());
                            } else if (message.getSessionType() == SessionTypeEnum.P2P) {
                                mSessionName = UserInfoHelper.getUserName(message.getFromAccount());
                            }
                            String han12 = tv_ait_xz_content1.getText().toString();

                            // The waybill line gets a newline only after a non-empty mention line;
                            // the rows after it always get one, and a leading newline is trimmed
                            // below.
                            String han1 = TextUtils.isEmpty(attachment.getWayBillNo())?"":(TextUtils.isEmpty(han12)?tv_content2.getText().toString():"\n"+tv_content2.getText().toString());
                            String han2 = TextUtils.isEmpty(attachment.getSmallName())?"":"\n"+tv_contentSmall.getText().toString();
                            String han3 = TextUtils.isEmpty(attachment.getAcceptContent())?"":"\n"+tv_content3.getText().toString();
                            String han33 = TextUtils.isEmpty(attachment.getMsgRemark())?"":"\n"+tv_content33In.getText().toString();
                            // The completion line is keyed on the view text rather than the
                            // attachment field, because it has no label.
                            String han4 = !TextUtils.isEmpty(tv_completeOver.getText().toString())?"\n"+tv_completeOver.getText().toString() : "";

                            String content = han12 + han1 + han2 + han3 + han33 + han4;
                            // Example: no mentions, no waybill and only a customer request gives
                            // "\n客户诉求：…", which is trimmed to start directly with the label.
                            if (content.startsWith("\n")) {
                                content = content.substring(1);
                            }
                            XZProblemViewHolderCustom.onSendXZMsgByH5(message.getSessionType(),message.getTime(),mSessionName,content,replByH5Response,getMsgAdapter().getContainer());

                        }
                    });
                    InputPanel.withMeDeatilDialogByH5.showMy();
                }
            });

            // 刷新时，消息已读未读状态对应更新
            if (getMsgAdapter().listReceipt != null && getMsgAdapter().listReceipt.containsKey("" + message.getServerId())) {
                receiptTextView.setVisibility(View.VISIBLE);
                int typeCode = getMsgAdapter().listReceipt.get("" + message.getServerId());
                String strRead = "(" + XZProblemMsgPresenter.getReceiptName2(typeCode) + ")";
                SpannableString ssRead = new SpannableString(strRead);
                ssRead.setSpan(new ForegroundColorSpan(XZProblemMsgPresenter.getReceiptColor(typeCode)), 0, strRead.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                receiptTextView.setText(ssRead);

                nameTextView.setMaxWidth(ScreenUtil.dip2px(100));
                orgTextView.setMaxWidth(ScreenUtil.dip2px(120));
            } else {
                receiptTextView.setVisibility(View.GONE);

                nameTextView.setMaxWidth(ScreenUtil.dip2px(160));
                orgTextView.setMaxWidth(ScreenUtil.dip2px(130));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int leftBackground() {
        // Messages from the robot account get the alternate left bubble background.
        if(CommonUtil.isYTRobot(message.getFromAccount())){
            return NimUIKitImpl.getOptions().messageLeftZiBackground;
        }

        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /**
     * Turns a reply response into a custom reply message. A null response sends nothing; it is
     * called both from the detail dialog and from the acknowledgement flow.
     */
    public static void onSendXZMsgByH5(SessionTypeEnum sessionType, long time, String mSessionName, String content,
                                       XZReplByH5Response response, Container container) {
        if (response == null) return;

        ReplyAttachment attachment = new ReplyAttachment();
        ReplyContent replyContent = new ReplyContent();
        replyContent.setType("text");
        // Every reply built here is marked as custom type "31" with text type, and carries the
        // original message's time and sender name.
        replyContent.setCustomMsgType("31");
        replyContent.setTypeCode(response.getTypeCode());
        replyContent.setWayBillNo(response.getWayBillNo());
        replyContent.setBusinessId(response.getBusinessId());
        replyContent.setText(content);
        replyContent.setFromNick(mSessionName);
        // Super-team sessions share the "team" scene; other session types leave the scene unset.
        if (sessionType == SessionTypeEnum.P2P) {
            replyContent.setScene("p2p");
        } else if (sessionType == SessionTypeEnum.Team || sessionType==SessionTypeEnum.SUPER_TEAM) {
            replyContent.setScene("team");
        }
        replyContent.setTime(time);
        attachment.setReplyContent(replyContent);
        // The template is used alone when there is no message content, otherwise template + "，" +
        // content. Example: template "已知悉" with empty content gives "已知悉".
        String msgContent = TextUtils.isEmpty(response.getMsgContent()) ? response.getTemplate() : (response.getTemplate() + "，" + response.getMsgContent());
        //添加文本和图片
        attachment.setMsgContent(msgContent);
        attachment.setImageList(response.getImageList());

        // The target session comes from the response when it has a session id, where type 0 means
        // P2P and any other value means Team. Otherwise it comes from the container, and with
        // neither, nothing is sent.
        String sessionId = response.getSessionId();
        int sessionTypeTmp = response.getSessionType();

        SessionTypeEnum sessionTypeEnum = null;
        if (!TextUtils.isEmpty(sessionId)) {
            sessionTypeEnum = (sessionTypeTmp == 0) ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
        } else if (container != null) {
            sessionId = container.account;
            sessionTypeEnum = container.sessionType;
        } else {
            sessionId="";
        }
        if(!TextUtils.isEmpty(sessionId) && sessionTypeEnum !=null) {
            IMMessage iMMessage = MessageBuilder.createCustomMessage(sessionId, sessionTypeEnum, msgContent, attachment, new CustomMessageConfig());
            // Team messages request read receipts, which is what later fills the adapter's receipt
            // map.
            if (sessionTypeEnum == SessionTypeEnum.Team) {
                iMMessage.setMsgAck();
            }

            // With a container, the message goes through its proxy; without one, it must pass the
            // local anti-spam check and is then sent directly, with empty callbacks so any result
            // is silent.
            if (container != null) {
                container.proxy.sendMessage(iMMessage);
            }else {
                if (AntiSpamUtil.checkLocalAntiSpamIn(iMMessage)) {
                    NIMClient.getService(MsgService.class).sendMessage(iMMessage, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Sends the fixed acknowledgement "已知悉" for this ticket. It fetches the detail first, refuses
     * when it is already replied or finished, posts the reply, and on success sends a chat reply
     * built from the card text.
     */
    private void sendMsgYiZhiXiOpe(final XZProblemAttachment attachment){
        if(attachment == null){
            return;
        }

        XZProblemMsgPresenter.getDetailRefresh(getMsgAdapter().getContainer().activity, ""+message.getServerId(), new XZProblemMsgPresenter.XZProblemMsgI() {
            @Override
            public void OnReponse(boolean isSuc, String msg, Object bean) {
                if(!isSuc){
                    ToastUtil.showToast(getMsgAdapter().getContainer().activity,msg);
                    return;
                }
                if(bean == null){
                    return;
                }

                XZDetailResponse.XZDetailData xzDetailData = (XZDetailResponse.XZDetailData)bean;

                // A work status of 2 or a receipt of 2 counts as already handled, and the user
                // only gets a toast.
                boolean isHuifu = (xzDetailData.getWorkStatus() == 2) || (xzDetailData.getReceipt() == 2);
                if(isHuifu){
                    ToastUtil.showToast(getMsgAdapter().getContainer().activity,"对应记录已回复或已完结");
                    return;
                }

                // Only the "WDGJ" and "XZ" channels send a source; any other channel sends an
                // empty one.
                String source = "";
                if(YtoNimCache.getChannel().equals("WDGJ")){
                    source = "wdgjAPP_EMP_IM";
                }else if(YtoNimCache.getChannel().equals("XZ")){
                    source = "xzAPP_EMP_IM";
                }

                // The numeric type code is parsed from the attachment; the result code is "6009"
                // for type "7" and "9009" for every other type, with an empty remark and no
                // images.
                XZReplyRequest request = new XZReplyRequest(xzDetailData.getMsgId(), xzDetailData.getBusinessId(), attachment.getWayBillNo(),
                        FormatUtils.strToInt(attachment.getTypeCode()), "已知悉", attachment.getTypeCode().equals("7") ? "6009" : "9009", "",
                        new ArrayList<>(), source);

                XZProblemMsgPresenter.replyMsgRefresh(getMsgAdapter().getContainer().activity, request, new XZProblemMsgPresenter.XZProblemMsgI() {
                    @Override
                    public void OnReponse(boolean isSuc, String msg, Object bean) {
                        if(!isSuc){
                            ToastUtil.showToast(getMsgAdapter().getContainer().activity,msg);
                            return;
                        }
                        ToastUtil.showToast(getMsgAdapter().getContainer().activity,"回复成功");
                        String mSessionName = "";
                        if (message.getSessionType() == SessionTypeEnum.Team) {
                            mSessionName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(),message.getFromAccount());
                        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
                            mSessionName = UserInfoHelper.getUserName(message.getFromAccount());
                        }

                        String han12 = tv_ait_xz_content1.getText().toString();

                        String han1 = TextUtils.isEmpty(attachment.getWayBillNo())?"":(TextUtils.isEmpty(han12)?tv_content2.getText().toString():"\n" + tv_content2.getText().toString());
                        String han2 = TextUtils.isEmpty(attachment.getSmallName())?"":"\n"+tv_contentSmall.getText().toString();
                        String han3 = TextUtils.isEmpty(attachment.getAcceptContent())?"":"\n"+tv_content3.getText().toString();
                        String han33 = TextUtils.isEmpty(attachment.getMsgRemark())?"":"\n"+tv_content33In.getText().toString();
                        String han4 = !TextUtils.isEmpty(tv_completeOver.getText().toString())?"\n"+tv_completeOver.getText().toString() : "";

                        String content = han12 + han1 + han2 + han3 + han33 + han4;
                        if (content.startsWith("\n")) {
                            content = content.substring(1);
                        }

                        // A local response carries the template, so onSendXZMsgByH5 sends "已知悉" as
                        // the message content, with the card text as the reply body.
                        XZReplByH5Response response = new XZReplByH5Response();
                        response.setTemplate("已知悉");
                        response.setTypeCode(xzDetailData.getTypeCode());
                        response.setWayBillNo(xzDetailData.getWayBillNo());
                        response.setBusinessId(xzDetailData.getBusinessId());
                        onSendXZMsgByH5(message.getSessionType(),message.getTime(),mSessionName,content,response,getMsgAdapter().getContainer());
                    }
                });
            }
        });
    }

    /**
     * Only handles the receive button, so the tap debounce stays in the listener.
     */
    private void tv_receiveOnClick(final XZProblemAttachment attachment){
        sendMsgYiZhiXiOpe(attachment);
    }

    /**
     * The print page URL is built only after the token callback returns. It casts the message
     * attachment again, so it relies on the same attachment type that bindContentView checked.
     */
    private void tv_printOnClick(){
        //执行扫描打印操作
        RetreatNimSdk.refreshAccessToken(new RetreatNimSdk.AccessTokenCallBack() {
            @Override
            public void setAccessToken(String accessToken) {
                // The source is the channel name, except that "XZ" becomes "XINGZHE". Example:
                // channel "YI", token "t" and waybill "W1" give base +
                // "?terminal=H5&type=yd&source=YI&token=t&waybillNo=W1".
                String url = NimNetWorkUtil.getRetreat_URL() + "?terminal=H5&type=yd&source="+ (!YtoNimCache.getChannel().equals("XZ") ? YtoNimCache.getChannel() : "XINGZHE") + "&token=" + accessToken + "&waybillNo=" + ((XZProblemAttachment)message.getAttachment()).getWayBillNo();
                NimRetreatPrintActivity.startNimRetreatPrintActivity(getMsgAdapter().getContainer().activity,url);
            }
        });
    }
}
