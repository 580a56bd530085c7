/*
 * Renders roll-call messages, each row showing a title, a launch time, the message content and
 * either a reply prompt or the reply text. getView reuses rows through a holder cached in the view
 * tag and, for each result, builds the title, picks the reply state from the process flag and
 * toggles the reply content view to match. Rows come straight from the list passed to the
 * constructor, and the presenter is stored alongside it.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.mvp.presenter.CallMsgPresenter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 点名消息
 */
public class CallMsgAdapter extends BaseAdapter {

    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private LayoutInflater inflater;
    private List<CallnameResult> results;
    private Context context;
    private CallMsgPresenter presenter;

    public CallMsgAdapter(Context context, List<CallnameResult> mList,CallMsgPresenter presenter) {
        this.context = context;
        this.results = mList;
        this.inflater = LayoutInflater.from(context);
        this.presenter=presenter;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_call_msg, null);
            holder = new GroupViewHolder();
            holder.tv_msg_title = (TextView) view.findViewById(R.id.tv_msg_title);
            holder.tv_msg_time = (TextView) view.findViewById(R.id.tv_msg_time);
            holder.tv_msg_content = (TextView) view.findViewById(R.id.tv_msg_content);
            holder.tv_reply_msg = (TextView) view.findViewById(R.id.tv_reply_msg);
            holder.tv_reply_content = (TextView) view.findViewById(R.id.tv_reply_content);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        CallnameResult result = results.get(i);
        if (result != null) {
            // A new buffer per row builds the title as: title, a space, the launcher's name, a
            // fixed roll-call word, then a praise or criticism word.
            StringBuffer buffer = new StringBuffer();
            // Only a type of exactly "1" picks the praise word; "2", an empty string or null all
            // pick criticism.
            String title = buffer.append(result.getTitle()).append(" ").append(result.getLaunchEmpName()).append("点名").append("1".equals(result.getType()) ? "表扬" : "批评").toString();
            holder.tv_msg_title.setText(title);
            holder.tv_msg_time.setText(formatTime(result.getLaunchTime()));
            holder.tv_msg_content.setText(result.getContent());

            // Only "0" counts as unreplied; any other value, null included, shows the replied
            // state with the reply text.
            if ("0".equals(result.getIsProcess())) {  //未回复
                // The unreplied prompt asks for a reply within 12 hours and is shown in red.
                holder.tv_reply_msg.setText("总裁点名，请在12小时内回复");
                holder.tv_reply_msg.setTextColor(context.getResources().getColor(R.color.red));
                // Hiding the reply here and showing it again in the other branch keeps a recycled
                // row from displaying an earlier reply.
                holder.tv_reply_content.setVisibility(View.GONE);
            } else {   //已回复
                holder.tv_reply_content.setVisibility(View.VISIBLE);
                holder.tv_reply_msg.setText("已回复!");
                holder.tv_reply_msg.setTextColor(context.getResources().getColor(R.color.black));
                holder.tv_reply_content.setText(result.getReplyContent());
            }



        }

        return view;
    }

    /**
     * Returns the launch time string unchanged, so it is shown exactly as received.
     */
    private String formatTime(String time) {
        return time;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class GroupViewHolder {
        public TextView tv_msg_title;
        public TextView tv_msg_time;
        public TextView tv_msg_content;
        public TextView tv_reply_msg;
        public TextView tv_reply_content;
    }
}
