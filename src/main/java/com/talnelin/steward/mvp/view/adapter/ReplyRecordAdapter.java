/*
 * Lists replies to a complaint, each showing an optional station line, the replying user, the time
 * and the reply text, separated by dividers. getView inflates item_reply_record for new views,
 * keeps its six child views in a ReplyViewHolder tag, and fills them from the
 * ComplaintStationReplay at that position.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ComplaintStationReplay;

import java.util.List;

public class ReplyRecordAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is used as it is, and getCount and getView read it on every call. A caller
     * that changes the list must notify the adapter for the rows to redraw.
     */
    private List<ComplaintStationReplay> replies;

    public ReplyRecordAdapter(Context context, List<ComplaintStationReplay> datas){
        this.context = context;
        this.replies = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int i) {
        return replies.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_reply_record, null);
            holder = new ReplyViewHolder();
            holder.stationLayout = convertView.findViewById(R.id.ll_reply_station);
            holder.placeView = convertView.findViewById(R.id.tv_reply_place);
            holder.personView = convertView.findViewById(R.id.tv_reply_person);
            holder.timeView = convertView.findViewById(R.id.tv_reply_time);
            holder.contentView = convertView.findViewById(R.id.tv_reply_content);
            holder.divider = convertView.findViewById(R.id.view_divider);
            convertView.setTag(holder);
        }else{
            holder = (ReplyViewHolder) convertView.getTag();
        }

        ComplaintStationReplay replay = replies.get(position);
        if(replay != null){
            // The station row is shown only when StringUtil.isStringValid accepts the station
            // name; otherwise it is set to GONE so it takes no space. It is set in both cases
            // because views are recycled.
            if(StringUtil.isStringValid(replay.getReplyStationName())){
                holder.stationLayout.setVisibility(View.VISIBLE);
                holder.placeView.setText(replay.getReplyStationName());
            }else{
                holder.stationLayout.setVisibility(View.GONE);
            }
            holder.personView.setText(replay.getReplyUserName());
            holder.timeView.setText(replay.getReplyTime());
            holder.contentView.setText(replay.getReplyContent());
        }

        // This runs even when the reply is null, so the divider state is always set. Only the last
        // row, at getCount() - 1, hides its divider; with 3 replies, position 2 has no divider
        // below it.
        if(position == getCount() - 1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public class ReplyViewHolder{
        public LinearLayout stationLayout;
        public TextView placeView;
        public TextView personView;
        public TextView timeView;
        public TextView contentView;
        public View divider;
    }
}
