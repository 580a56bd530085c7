package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.response.PushMessageItemResponse;
import com.talnelin.steward.mvp.presenter.NewPushMsgPresenter;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 推送消息适配器
 */
public class NewPushMsgRecyclerAdapter extends CommonAdapter<PushMessageItemResponse.DataBean.ItemsBean> {
    private SimpleDateFormat dateFormat;
    private NewPushMsgPresenter presenter;
    private Context context;

    public NewPushMsgRecyclerAdapter(Context context, int layoutId, List<PushMessageItemResponse.DataBean.ItemsBean> datas, NewPushMsgPresenter pushMsgPresenter) {
        super(context, layoutId, datas);
        // One formatter per adapter, used for both parsing and output. A valid push time is shown
        // in the same pattern it arrives in.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        presenter = pushMsgPresenter;
        this.context = context;
    }

    @Override
    public void convert(final ViewHolder holder, final PushMessageItemResponse.DataBean.ItemsBean mItemsBean, final int position) {
        if (mItemsBean == null) {
            return;
        }
        //标题(文字)
        String title = mItemsBean.getTitle();
        // Empty values are written as "" rather than skipped, so a recycled row never shows the
        // previous message's text.
        if (!TextUtils.isEmpty(title)) {
            holder.setText(R.id.tv_title, title);
        } else {
            holder.setText(R.id.tv_title, "");
        }
        //副标题(文字)
        String subheadTitle = mItemsBean.getSecTitle();
        if (!TextUtils.isEmpty(subheadTitle)) {
            holder.setText(R.id.tv_subhead_title, subheadTitle);
        } else {
            holder.setText(R.id.tv_subhead_title, "");
        }
        //推送时间
        String pushTime = mItemsBean.getPushTime();
        if (!TextUtils.isEmpty(pushTime)) {
            try {
                Date date = dateFormat.parse(pushTime);
                holder.setText(R.id.tv_msg_time, dateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            holder.setText(R.id.tv_msg_time, "");
        }
        //推送详情(文字)
        String content = mItemsBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            holder.setText(R.id.tv_msg_detail, content);
        } else {
            holder.setText(R.id.tv_msg_detail, "");
        }
        //设置未读图片是否显示
        if (mItemsBean.getReadStatus().equals("未读")) {
            holder.setVisible(R.id.v_unread, true);
        } else {
            holder.setVisible(R.id.v_unread, false);
        }
        //设置消息整体点击
        holder.setOnClickListener(R.id.smContentView, view ->
                onContentClick(holder,mItemsBean,position,view));

    }

    /**
     * 消息整体点击
     */
    private void onContentClick(final ViewHolder holder, final PushMessageItemResponse.DataBean.ItemsBean mItemsBean, final int position, View view) {
        markAsRead(holder, mItemsBean, position);
    }

    private void markAsRead(ViewHolder holder, PushMessageItemResponse.DataBean.ItemsBean mItemsBean, int position) {
        if (presenter != null) {
            // The marker is hidden at once, before the presenter handles the read. Without a
            // presenter nothing changes.
            holder.setVisible(R.id.v_unread, false);
            if (presenter != null) {
                ReadPushMsgItem item = new ReadPushMsgItem();
                item.setCloseX(true);
                // The message id must be decimal text that fits a long, or parsing throws. The
                // adapter position goes along with it.
                item.setId(Long.parseLong(mItemsBean.getId()));
                presenter.readMsg(item, position);
            }
        }
    }
}
