/*
 * Fills a list with AnnouncementListItem rows showing title, read status, sender and push time.
 * item_announcement is inflated once and rows are recycled through a GroupViewHolder kept in the
 * view's tag. The status text is shown as given and also picks its colour. The sender line joins
 * station and user names.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AnnouncementListItem;

import java.util.List;

public class AnnouncementAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<AnnouncementListItem> announcements;
	private Context context;

	public AnnouncementAdapter(Context context, List<AnnouncementListItem> datas){
		this.context = context;
		this.announcements = datas;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return announcements.size();
	}

	@Override
	public Object getItem(int position) {
		return announcements.get(position);
	}


	public View getView(final int i, View view, ViewGroup viewgroup) {
		GroupViewHolder groupViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.item_announcement, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
			groupViewHolder.tv_read_status = (TextView) view.findViewById(R.id.tv_read_status);
			groupViewHolder.tv_from = (TextView) view.findViewById(R.id.tv_from);
			groupViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
			view.setTag(groupViewHolder);
		}else {
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		AnnouncementListItem allot = announcements.get(i);

		if(allot!=null){

			groupViewHolder.tv_title.setText(allot.getTitle());
			groupViewHolder.tv_read_status.setText(allot.getStatus());

			// Only a status exactly equal to "已读" gets text_black; every other value, null
			// included, falls to bg_light_blue. Calling equals on the literal keeps a null status
			// from throwing.
			if("已读".equals(allot.getStatus())){
				groupViewHolder.tv_read_status.setTextColor(context.getResources().getColor(R.color.text_black));
			}else {
				groupViewHolder.tv_read_status.setTextColor(context.getResources().getColor(R.color.bg_light_blue));
			}
			
			// The sender line is the prefix, then station, a comma, then user. For station "A" and
			// user "B" it reads 来自：A,B, and a null name shows as "null".
			groupViewHolder.tv_from.setText("来自："+allot.getCreateStationName()+","+allot.getCreateUserName());
			groupViewHolder.tv_time.setText(formatTime(allot.getPushTime()));
		}

		return view;
	}
	public class GroupViewHolder {
		
		public TextView tv_title;
		public TextView tv_read_status;
		public TextView tv_from;
		public TextView tv_time;

	}

	/**
	 * Returns its argument unchanged, so the push time appears exactly as received; the display
	 * format can be changed here alone.
	 */
	private String formatTime(String initialTime){
		return initialTime;
	}

	@Override
	public long getItemId(int i) {
		// The position serves as id; hasStableIds is false to match.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
