package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.TimeUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.PushMsgItem;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.mvp.presenter.PushMsgPresenter;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds one push message per row. Tapping the row content hides the unread dot and reports the
 * message as read through the presenter.
 */
public class PushMsgRecyclerAdapter extends CommonAdapter<PushMsgItem> {
    private static final String TAG = "PushMsgRecyclerAdapter";
    private Context context;
    private List<PushMsgItem> items;
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private PushMsgPresenter presenter;

    public PushMsgRecyclerAdapter(Context context, int layoutId, List<PushMsgItem> datas, PushMsgPresenter presenter) {
        super(context, layoutId, datas);
        this.context = context;
        this.items = datas;
        this.presenter = presenter;
    }

    @Override
    public void convert(ViewHolder holder, PushMsgItem item, int position) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_waybill_no, item.getWaybillNo());

        TextView tvRemark = (TextView) holder.getView(R.id.tv_remark);
        String remark = null;
        if (StringUtil.isStringValid(remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_msg_detail,item.getContent());
        View unreadIndicator = holder.getView(R.id.v_unread);

        // The unread dot is shown on every bind. Only a tap on this row hides it.
        unreadIndicator.setVisibility(View.VISIBLE);
        // createTime is read as yyyy-MM-dd HH:mm:ss and shown date-only as yyyy/MM/dd. If parsing
        // fails, tv_msg_time keeps whatever text it already had.
        try {
            Date date = dateTimeFormat.parse(item.getCreateTime());
            holder.setText(R.id.tv_msg_time, dateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_create_time, TimeUtil.getFormattedTime(item.getCreateTime()));
        // The listener captures this row's item and dot. Without a presenter, a tap only hides the
        // dot.
        holder.setOnClickListener(R.id.smContentView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unreadIndicator.setVisibility(View.INVISIBLE);
                if(presenter != null) {
                    ReadPushMsgItem readPushMsgItem = new ReadPushMsgItem();
                    readPushMsgItem.setCloseContent(true);
                    readPushMsgItem.setId(item.getId());
                    presenter.readMsg(readPushMsgItem);
                }
            }
        });
    }
}
