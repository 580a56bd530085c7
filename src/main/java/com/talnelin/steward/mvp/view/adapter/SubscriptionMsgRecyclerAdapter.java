/*
 * Binds stored subscription messages to recycler rows. Each row shows the waybill number, an
 * optional remark, the message text, an unread marker, the create date, and a relative create
 * time. Tapping a row with an id marks it read through the presenter, then by message type either
 * opens a tool screen for the waybill or a web page built from the problem info. Tapping
 * unsubscribe sends a one-item revoke request for that row to the presenter. addItem, refreshAll
 * and removeItem edit the constructor's list in place and then notify the base CommonAdapter;
 * refreshItem only re-binds matching rows.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.SubscriptionMsgEntity;
import com.talnelin.steward.entity.bean.ProblemInfo;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.mvp.presenter.SubscriptionMsgPresenter;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubscriptionMsgRecyclerAdapter extends CommonAdapter<SubscriptionMsgEntity>  {
    private static final String TAG = "SubscriptionMsgRecyclerAdapter";

    /**
     * The three formatters are instance fields, and SimpleDateFormat is not thread-safe, so they
     * must only be used from the thread that binds rows. All three use the default time zone.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private Context context;
    /**
     * The list given to the constructor; add, refresh and remove change this object rather than
     * replacing it.
     */
    private List<SubscriptionMsgEntity> messages;
    /**
     * May be null, and then neither the row tap nor the unsubscribe tap does anything.
     */
    private SubscriptionMsgPresenter presenter;

    /**
     * @param layoutId 布局文件
     * @param datas    数据
     */
    public SubscriptionMsgRecyclerAdapter(Context context, int layoutId, List<SubscriptionMsgEntity> datas, SubscriptionMsgPresenter msgCenterPresenter) {
        super(context, layoutId, datas);
        this.context = context;
        this.messages = datas;
        this.presenter = msgCenterPresenter;
    }

    /**
     * Returns HH:mm for a time on today's date, the label 昨天 for an older time whose age is less
     * than the time elapsed today plus 24 hours, and yyyy/MM/dd for anything older.
     */
    private String formatTime(String timeStr) {
        String result = timeStr;
        try {
            Date time = dateTimeFormat.parse(timeStr);
            // 当天已过去的毫秒数
            Date tempCurDate = new Date();
            String curDateStr = dateFormat.format(tempCurDate);
            // Parsing today's formatted date back gives midnight, so the difference is the time
            // since midnight; at 10:00 it is 36,000,000 ms.
            long day = tempCurDate.getTime() - dateFormat.parse(curDateStr).getTime();
            String timeDate = dateFormat.format(time);
            if (curDateStr.equals(timeDate)) {
                result = timeFormat.format(time);
            } else if (tempCurDate.getTime() - time.getTime() < day + 1000 * 60 * 60 * 24) {
                result = "昨天";
            } else {
                result = dateFormat.format(time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Appends to the end of the list and then also refreshes the whole data set, so every visible
     * row is bound again.
     */
    public void addItem(SubscriptionMsgEntity data) {
        messages.add(data);
        super.notifyItemInserted(messages.size());
        super.notifyDataSetChanged();
    }

    /**
     * The old list is cleared even when list is null, and a change is always notified.
     */
    public void refreshAll(List<SubscriptionMsgEntity> list) {
        if (messages != null) {
            messages.clear();
        }
        if (list != null) {
            messages.addAll(list);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Every stored message needs a non-null id, because equals is called on it. The stored object
     * is not replaced, so only changes already made to the object in the list show up.
     */
    public void refreshItem(SubscriptionMsgEntity data) {
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equals(data.getId())) {
                    super.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Removes the stored message whose id equals data's id, then notifies both the removed
     * position and the full data set.
     */
    public void removeItem(SubscriptionMsgEntity data) {
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equals(data.getId())) {
                    messages.remove(i);
                    super.notifyItemRemoved(i);
                    super.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, final SubscriptionMsgEntity entity, final int position) {
        // A null entry returns before any view is touched.
        if(entity == null){
            return;
        }
        View unreadView = null;
        holder.setText(R.id.tv_waybill_no, entity.getWaybillNo());
        String remark = entity.getRemark();
        TextView remarkTextView = (TextView) holder.getView(R.id.tv_remark);
        // The remark view is set to GONE when the remark fails the validity check, so an empty
        // remark leaves no blank line.
        if (StringUtil.isStringValid(remark)) {
            remarkTextView.setVisibility(View.VISIBLE);
            remarkTextView.setText(remark);
        } else {
            remarkTextView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_msg_detail, entity.getMessage());
        unreadView = holder.getView(R.id.v_unread);
        // getUnRead is a Boolean that may be null, and null counts as read.
        if (entity.getUnRead() != null && entity.getUnRead()) {
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
        // Only the date part is shown here. If parsing fails, the raw create time is shown.
        try {
            holder.setText(R.id.tv_msg_time, dateFormat.format(dateTimeFormat.parse(entity.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.setText(R.id.tv_msg_time, entity.getCreateTime());
        }
        // tv_msg_time shows only the date, while tv_create_time gets the relative label from
        // formatTime.
        holder.setText(R.id.tv_create_time, formatTime(entity.getCreateTime()));

        holder.setOnClickListener(R.id.smContentView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a presenter or an id the tap does nothing, and the message is not marked
                // read either.
                if(presenter != null && entity.getId()!=null){
                    presenter.readMsg(entity,true);
                    // Type "1000" opens the tool registered under the push name
                    // SearchInfoViewController with the waybill number. The cast needs the
                    // constructor's context to be an Activity.
                    if ("1000".equals(entity.getType())) {
                        TransmitData transmitData = new TransmitData();
                        transmitData.setWaybillNo(entity.getWaybillNo());
                        ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("SearchInfoViewController");
                        ActivityUtil.toSpecificToolActivity((Activity) context,toolItem,transmitData);
                    } else if ("1100".equals(entity.getType())) {
                        ToolItem toolItem = new ToolItem();
                        ProblemInfo problemInfo = entity.getProblemInfo();
                        if(problemInfo != null){
                            StringBuilder sbUrl = new StringBuilder(NetWorkUtil.BASE_URL + "/#/problem/problemSubscribeDetail?");
                            if (StringUtil.isStringValid(entity.getWaybillNo())) {
                                // The one-argument URLEncoder.encode uses the platform default
                                // charset. Each parameter is added only when its value passes
                                // StringUtil.isStringValid.
                                sbUrl.append("waybillNo=" + URLEncoder.encode(entity.getWaybillNo()));
                            }
                            if (StringUtil.isStringValid(problemInfo.getIssueId())) {
                                sbUrl.append("&issueId=" + URLEncoder.encode(problemInfo.getIssueId()));
                            }
                            if (StringUtil.isStringValid(problemInfo.getIssueCreateTime())) {
                                sbUrl.append("&issueCreateTime=" + URLEncoder.encode(problemInfo.getIssueCreateTime()));
                            }
                            toolItem.setItemHtmlPushUrl(sbUrl.toString());
                            // The page opens in the bridge web view together with the waybill
                            // number and the mode string "consult".
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, toolItem, entity.getWaybillNo(), "consult");
                        }
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tv_unsubscribe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // A one-element revoke list carries this message's type and waybill number,
                    // and the entity is passed along with it.
                    List<SubscribeRevokeBO> list = new ArrayList<SubscribeRevokeBO>(1);
                    list.add(new SubscribeRevokeBO(entity.getType(),entity.getWaybillNo()));
                    presenter.waybillNoUnsubscribe(list,entity);
                }
            }
        });
    }
}
