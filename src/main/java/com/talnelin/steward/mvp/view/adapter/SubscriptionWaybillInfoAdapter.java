/*
 * Lists subscribed waybills in a swipe-menu row each, showing the waybill number, remark and
 * subscribe date, plus up to two summary sections built from the waybill's info entries: a message
 * section for type "1000" and an issue section for type "1100". Taps on a section or on the row go
 * through dispatchClick, which checks a saved permission value before opening a tool screen or a
 * configured web page. Unsubscribing is offered only when the waybill's user code equals the
 * stored User_ID. Confirming posts a WaybillUnsubscribeEvent with the row position and waybill
 * number, and leaves any change to the list to the code that receives the event. When showMore is
 * set, the last row also shows an entry that opens the message center.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.netease.nim.uikit.business.session.activity.YtoIMMessage;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfo;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWithWaybill;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.WaybillUnsubscribeEvent;
import com.talnelin.steward.mvp.view.activity.message.NewMsgCenterActivity;
import com.talnelin.steward.mvp.view.widget.SwipeMenuLayout;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.CustomBtnClickUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionWaybillInfoAdapter extends BaseAdapter {

    /**
     * These formatters are shared by every bind and use the default time zone. SimpleDateFormat is
     * not thread-safe, so they must stay on the binding thread.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list, read on every call; the host must call notifyDataSetChanged after
     * changing it.
     */
    private List<SubscriptionWaybillInfoWithWaybill> waybills;
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it; each unsubscribe tap replaces
     * it with a new dialog.
     */
    private AlertDialogSimple dialog;

    public final int viewTypeDefault = 0;
    public final int viewTypeMessage = 1;
    public final int viewTypeIssue = 2;

    /**
     * When true, the last row shows the history entry. Only the second constructor sets it.
     */
    private boolean showMore = false;

    public SubscriptionWaybillInfoAdapter(Context context,List<SubscriptionWaybillInfoWithWaybill> groupArray){
        this.context = context;
        waybills = groupArray;
        inflater = LayoutInflater.from(context);
    }

    public SubscriptionWaybillInfoAdapter(Context context,List<SubscriptionWaybillInfoWithWaybill> groupArray, boolean showMore){
        this.context = context;
        waybills = groupArray;
        inflater = LayoutInflater.from(context);
        this.showMore = showMore;
    }

    /**
     * Same rules as elsewhere: HH:mm for today, "昨天" when the age is under the time elapsed
     * today plus 24 h, and yyyy/MM/dd otherwise. Unparseable input is returned unchanged.
     */
    private String formatTime(String timeStr){
        String result = timeStr;
        try {
            Date time = dateTimeFormat.parse(timeStr);
            // 当天已过去的毫秒数
            Date tempCurDate = new Date();
            String curDateStr = dateFormat.format(tempCurDate);
            // The date string parsed back gives midnight. At 08:30 this makes day 30,600,000 ms,
            // so the 昨天 window reaches back 32.5 h.
            long day=tempCurDate.getTime()-dateFormat.parse(curDateStr).getTime();
            String timeDate = dateFormat.format(time);
            if(curDateStr.equals(timeDate)){
                result = timeFormat.format(time);
            }
            else if(tempCurDate.getTime()-time.getTime()<day + 1000 * 60 * 60 * 24){
                result = "昨天";
            }else{
                result = dateFormat.format(time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getCount() {
        return waybills.size();
    }

    @Override
    public Object getItem(int position) {
        return waybills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are reported as not stable.
        return false;
    }

    private void openMsgCenter(View v){
        NewMsgCenterActivity.startMsgCenterActivity(context);
    }

    /**
     * Both the stored User_ID and the waybill's user code must be non-null and equal. Otherwise
     * only a notice dialog appears and no event is posted.
     */
    private void  unsubscribe(final SubscriptionWaybillInfoWithWaybill waybill, final int position, final GroupViewHolder holder, View v){
        String userCode = waybill.getUserCode();
        String existUserCode = (String) SharedPreferencesUtil.getParam("User_ID", "");
        if(existUserCode!=null && userCode!=null && existUserCode.equals(userCode)){
            dialog = new AlertDialogSimple(context, "订阅取消", "是否确定取消订阅？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onPositiveClick() {
                    WaybillUnsubscribeEvent waybillUnsubscribeEvent = new WaybillUnsubscribeEvent();
                    // The position is the one captured when the row was bound, so the receiver
                    // gets the row's index as it was when last drawn.
                    waybillUnsubscribeEvent.setPosition(position);
                    waybillUnsubscribeEvent.setWaybillNo(waybill.getWaybillNo());
                    // The swipe menu is closed whether the user confirms or cancels.
                    holder.sml.smoothClose();
                    EventBus.getDefault().post(waybillUnsubscribeEvent);
                    dialog.dismiss();
                }
                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                    holder.sml.smoothClose();
                }
            });
            dialog.show();
        }else{
            AlertDialogSimple msgDialog = new AlertDialogSimple(context, "请勿取消他人的订阅消息哦");
            msgDialog.setCanceledOnTouchOutside(false);
            msgDialog.show();
        }
    }

    /**
     * The search, message and issue handlers differ only in which view was tapped; all three pass
     * the same arguments to dispatchClick.
     */
    private void onSearchClick(final SubscriptionWaybillInfo subscriptionWaybillInfo,final SubscriptionWaybillInfoWithWaybill subscriptionWaybillInfoWithWaybill, View v) {
        dispatchClick(subscriptionWaybillInfo,subscriptionWaybillInfoWithWaybill);
    }

    private void onMessageClick(final SubscriptionWaybillInfo subscriptionWaybillInfo,final SubscriptionWaybillInfoWithWaybill subscriptionWaybillInfoWithWaybill, View v) {
        dispatchClick(subscriptionWaybillInfo,subscriptionWaybillInfoWithWaybill);
    }

    private void onIssueClick(final SubscriptionWaybillInfo subscriptionWaybillInfo,final SubscriptionWaybillInfoWithWaybill subscriptionWaybillInfoWithWaybill, View v) {
        dispatchClick(subscriptionWaybillInfo,subscriptionWaybillInfoWithWaybill);
    }

    /**
     * Any type other than "1000" or "1100" does nothing. Each branch first reads a saved value
     * under the tool's name and stops with a notice when that value fails the validity check.
     */
    private void dispatchClick(SubscriptionWaybillInfo subscriptionWaybillInfo,SubscriptionWaybillInfoWithWaybill subscriptionWaybillInfoWithWaybill){
        if("1000".equals(subscriptionWaybillInfo.getType())){
            //如未开通权限提示立即开通
            if(!StringUtil.isStringValid((String) SharedPreferencesUtil.getParam("SearchInfoViewController", ""))){
                showMessage("请先开通此功能权限!");
                return;
            }
            TransmitData transmitData = new TransmitData();
            transmitData.setWaybillNo(subscriptionWaybillInfoWithWaybill.getWaybillNo());
            ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("SearchInfoViewController");
            ActivityUtil.toSpecificToolActivity((Activity) context,toolItem,transmitData);
        }else if("1100".equals(subscriptionWaybillInfo.getType())){
            if(!StringUtil.isStringValid((String) SharedPreferencesUtil.getParam("ProblemHandle", ""))){
                showMessage("请先开通此功能权限!");
                return;
            }
            // Only the first button config returned for "20040001" is used. An empty result opens
            // nothing and shows no notice.
            ArrayList<YtoIMMessage.ListButtonApp> listButtonApp = CustomBtnClickUtil.getListButtonApp("20040001");
            if(listButtonApp.size()>0){
                String url = null;
                // Any query string on the configured URL is cut off, so the waybill number becomes
                // the first parameter; for example, page?x=1 becomes page?waybillNo=….
                if(listButtonApp.get(0).getUrl().contains("?")){
                    url = listButtonApp.get(0).getUrl().substring(0,listButtonApp.get(0).getUrl().indexOf("?"));
                }else{
                    url = listButtonApp.get(0).getUrl();
                }
                StringBuilder sbUrl = new StringBuilder(url);
                if (StringUtil.isStringValid(subscriptionWaybillInfoWithWaybill.getWaybillNo())) {
                    sbUrl.append("?waybillNo=" + URLEncoder.encode(subscriptionWaybillInfoWithWaybill.getWaybillNo()));
                }
                if(StringUtil.isStringValid(subscriptionWaybillInfo.getProblemId())){
                    sbUrl.append("&id=" + URLEncoder.encode(subscriptionWaybillInfo.getProblemId()));
                }
                // The button's navigate and name values are passed to the web view unchanged.
                CustomBtnClickUtil.startWebview(context,  sbUrl.toString(),listButtonApp.get(0).getNavigate(),listButtonApp.get(0).getName());
            }
        }
    }

    private void showMessage(String msg){
        AlertDialogSimple msgDialog = new AlertDialogSimple(context, msg);
        msgDialog.setCanceledOnTouchOutside(false);
        msgDialog.show();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // Views are looked up once per inflated row and cached in the tag; recycled rows skip the
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_waybill_info, null);
            holder = new GroupViewHolder();
            holder.tv_answer = (TextView) convertView.findViewById(R.id.tv_waybill_no);
            holder.iv_answer = (ImageView) convertView.findViewById(R.id.iv_waybill_no);
            holder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_unsubscribe = convertView.findViewById(R.id.tv_unsubscribe);
            holder.sml = (SwipeMenuLayout)convertView.findViewById(R.id.sml);
            holder.llMsgWaybillNo = (LinearLayout)convertView.findViewById(R.id.ll_msg_waybillNo);
            holder.tvMsgDetail = (TextView)convertView.findViewById(R.id.tv_msg_detail);
            holder.tvMsgTime = (TextView)convertView.findViewById(R.id.tv_msg_time);
            holder.llIssue = (LinearLayout)convertView.findViewById(R.id.ll_issue);
            holder.tvIssueDetail = (TextView)convertView.findViewById(R.id.tv_issue_detail);
            holder.tvIssueTime = (TextView)convertView.findViewById(R.id.tv_issue_time);
            holder.llWaybill = (LinearLayout)convertView.findViewById(R.id.ll_waybill);
            holder.setTvMore(convertView.findViewById(R.id.tv_more));
            holder.setViewMore(convertView.findViewById(R.id.view_more));
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        //历史消息入口只在需要时显示于最后一项
        if(showMore){
            // With 5 waybills, only position 4 shows the entry. Every branch sets both views, so a
            // recycled row never keeps a visibility left over from before.
            if(position == waybills.size() - 1){
                holder.getTvMore().setVisibility(View.VISIBLE);
                holder.getViewMore().setVisibility(View.VISIBLE);
            }else{
                holder.getTvMore().setVisibility(View.GONE);
                holder.getViewMore().setVisibility(View.GONE);
            }
        }else{
            holder.getTvMore().setVisibility(View.GONE);
            holder.getViewMore().setVisibility(View.GONE);
        }

        // Set on every bind whatever the visibility; while the view is GONE it gets no taps.
        holder.getTvMore().setOnClickListener(v -> openMsgCenter(v));

        final SubscriptionWaybillInfoWithWaybill waybill = waybills.get(position);
        if(waybill!=null){
            // The lambda captures this bind's waybill, position and holder, so binding a recycled
            // row again replaces it.
            holder.tv_unsubscribe.setOnClickListener(v -> unsubscribe(waybill,position,holder,v));

            // Both sections are hidden and the row click cleared first, and the loop sets only the
            // types present. Otherwise a recycled row would keep the previous waybill's sections.
            holder.iv_answer.setImageBitmap(null);
            holder.llMsgWaybillNo.setVisibility(View.GONE);
            holder.llIssue.setVisibility(View.GONE);
            holder.llWaybill.setOnClickListener(null);

            holder.tv_answer.setText(waybill.getWaybillNo());

            // TextView shows a null remark as empty text.
            holder.tv_remark.setText(waybill.getRemark());
            // Catching Exception also covers a null subscribe time; in every failure case tv_time
            // is left unchanged.
            try {
                String date = dateFormat.format(dateTimeFormat.parse(waybill.getSubscribeTime()));
                holder.tv_time.setText(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<SubscriptionWaybillInfo> subscriptionWaybillInfoList = waybill.getData();
            if(subscriptionWaybillInfoList !=null && subscriptionWaybillInfoList.size()>0){
                for(SubscriptionWaybillInfo subscriptionWaybillInfo : subscriptionWaybillInfoList){
                    if(subscriptionWaybillInfo != null){
                        // This listener is reassigned for each element, so the last non-null
                        // element in the list is the one the whole-row click uses.
                        holder.llWaybill.setOnClickListener(v -> onSearchClick(subscriptionWaybillInfo,waybill,v));
                        // If two entries share a type, the later one's text, time and listener
                        // win, because both write the same views.
                        if("1000".equals(subscriptionWaybillInfo.getType())){
                            holder.llMsgWaybillNo.setVisibility(View.VISIBLE);
                            holder.tvMsgDetail.setText(subscriptionWaybillInfo.getLatestMsg());
                            holder.tvMsgTime.setText(formatTime(subscriptionWaybillInfo.getLatestTime()));
                            holder.llMsgWaybillNo.setOnClickListener(v -> onMessageClick(subscriptionWaybillInfo,waybill,v));
                        }else if("1100".equals(subscriptionWaybillInfo.getType())){
                            holder.llIssue.setVisibility(View.VISIBLE);
                            holder.tvIssueDetail.setText(subscriptionWaybillInfo.getLatestMsg());
                            holder.tvIssueTime.setText(formatTime(subscriptionWaybillInfo.getLatestTime()));
                            holder.llIssue.setOnClickListener(v -> onIssueClick(subscriptionWaybillInfo,waybill,v));
                        }
                    }
                }
            }else{
                // The issue section was already hidden before the loop, so only the message
                // section is set here again.
                holder.llMsgWaybillNo.setVisibility(View.GONE);
            }
        }
        // The white background is set again on every bind.
        convertView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),R.color.white,null));
        return convertView;
    }

    /**
     * Caches one row's views. tv_answer holds the waybill number, and iv_answer is only cleared
     * here.
     */
    public class GroupViewHolder {
        public TextView tv_answer;
        public TextView tv_remark;
        public TextView tv_time;
        public ImageView iv_answer;
        private TextView tvMore;
        private View viewMore;
        public TextView tv_unsubscribe;
        public SwipeMenuLayout sml;
        public LinearLayout llMsgWaybillNo;
        public TextView tvMsgDetail;
        public TextView tvMsgTime;
        public LinearLayout llIssue;
        public TextView tvIssueDetail;
        public TextView tvIssueTime;
        public LinearLayout llWaybill;

        public TextView getTvMore() {
            return tvMore;
        }

        public void setTvMore(TextView tvMore) {
            this.tvMore = tvMore;
        }

        public View getViewMore() {
            return viewMore;
        }

        public void setViewMore(View viewMore) {
            this.viewMore = viewMore;
        }
    }

}
