/*
 * Drives an expandable list of quick replies. Each group is a map with groupName and groupType
 * keys, and children.get(i) holds the reply strings for group i, so the two lists must stay
 * index-aligned. Group rows show the name with a child count and an arrow for the expanded state.
 * Tapping a child opens a PopQuickSent popup beside it, and the popup's send action posts the
 * reply through EventBus as an AnswerStrEvent. The popup is built once and reused.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.AnswerStrEvent;
import com.talnelin.steward.mvp.view.widget.PopQuickSent;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerAdapter extends BaseExpandableListAdapter {

	private List<Map<String, Object>> groups;
	private List<List<String>> children;

	private LayoutInflater inflater;
	private LayoutInflater spareInflater;
	private Context context;
	//快捷回复弹框
	private PopQuickSent     popWindow;
	/**
	 * Written on each child tap and read by the popup's send listener. It has to be a field
	 * because that listener is built only once yet must send the latest pick.
	 */
	private String selectedText;

	public AnswerAdapter(Context context, List<Map<String, Object>> groupArray, List<List<String>> childArray){
		this.context = context;
		this.groups = groupArray;
		this.children = childArray;
		inflater = LayoutInflater.from(context);
		spareInflater = LayoutInflater.from(context);

	}

	@Override
	public Object getChild(int i, int i1) {
		return children.get(i).get(i1);
	}

	@Override
	public long getChildId(int i, int i1) {
		return i1;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
		ChildViewHolder childViewHolder = null ;
		if(view == null){
			view = inflater.inflate(R.layout.activity_chat_item_answer_child1, null);
			childViewHolder = new  ChildViewHolder();

			childViewHolder.tv_answer_child1 = (TextView) view.findViewById(R.id.tv_answer_child1);
			view.setTag(childViewHolder);

		}else {
			childViewHolder = (ChildViewHolder) view.getTag();
		}

		// A null child leaves the recycled row's previous text in place.
		if(children.get(groupPosition).get(childPosition)!=null){
			childViewHolder.tv_answer_child1.setText(children.get(groupPosition).get(childPosition));
		}

		// A new listener is set on each bind so the tap uses this row's group and child positions.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//将dp转化为px，用于控制PopupWindow在不同分辨率手机的显示效果
				//屏幕宽度
				int winWidth = DeviceUtil.getDeviceWidth();
				//弹框高度
				int popHeight = DeviceUtil.dp2px(30);

				// Here view is the clicked row passed to onClick, so this is the laid-out width of
				// that row's text view.
				int textWidth = view.findViewById(R.id.tv_answer_child1).getWidth();

				// Half the space left beside the text; on a 1080px screen with a 600px text, Xoff
				// is 240. It is passed negated to showPopupWindow together with the negated popup
				// height.
				int Xoff = (winWidth - textWidth) / 2;

				//显示窗口
				selectedText = children.get(groupPosition).get(childPosition);
				// The first tap builds the popup and its send listener; later taps only call
				// update on it, which is why the listener reads selectedText instead of capturing
				// a value.
				if (popWindow == null) {
					popWindow = new PopQuickSent((Activity)context,
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									EventBus.getDefault().post(new AnswerStrEvent(selectedText));
									popWindow.dismiss();
								}
							});
				} else {
					popWindow.update();
				}
				popWindow.showPopupWindow(view, -Xoff, -popHeight);
			}


		});

		return view;
	}

	@Override
	public int getChildrenCount(int i) {
		return children.get(i).size();
	}

	@Override
	public Object getGroup(int i) {
		return groups.get(i);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int i) {
		return i;
	}

	@Override
	public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
		GroupViewHolder groupViewHolder = null ;
		if (view == null) {
			view = inflater.inflate(R.layout.activity_chat_item_answer, null);
			groupViewHolder = new GroupViewHolder();

			groupViewHolder.tv_answer = (TextView) view.findViewById(R.id.tv_answer);
			groupViewHolder.iv_answer = (ImageView) view.findViewById(R.id.iv_answer);

			view.setTag(groupViewHolder);
		}else{
			groupViewHolder = (GroupViewHolder) view.getTag();
		}

		// b is the expanded flag: clo_down is shown for an expanded group and clo_right for a
		// collapsed one.
		if (b) {
			groupViewHolder.iv_answer.setImageResource(R.drawable.clo_down);
		} else {
			groupViewHolder.iv_answer.setImageResource(R.drawable.clo_right);
		}
		if(groups.get(groupPosition)!=null){
			// The count comes from the matching children list, so a group with 3 replies shows
			// name（3）. An empty group shows name（0） from either branch.
			int childrenCount = children.get(groupPosition).size();
			if(childrenCount > 0){
				groupViewHolder.tv_answer.setText(groups.get(groupPosition).get("groupName")+"（" + childrenCount + "）");
			}else{
				groupViewHolder.tv_answer.setText(groups.get(groupPosition).get("groupName")+"（" + 0 + "）");
			}
		}
		// This runs outside the null check above and calls equals on the groupType value, so each
		// group map needs a groupType entry. "group_custom" groups get a white background and all
		// others fen_hong.
		if (groups.get(groupPosition).get("groupType").equals("group_custom")) {
			view.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
		} else {
			view.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.fen_hong, null));
		}

		return view;
	}

	/**
	 * Replaces both lists together and then refreshes. Counts and child rows are looked up by
	 * group index, so the two lists passed in must line up.
	 */
	public void notifyDataSetChanged(List<Map<String, Object>> groupArray, List<List<String>> childArray){
		this.groups = groupArray;
		this.children = childArray;

		super.notifyDataSetChanged();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int i, int i1) {
		return true;
	}

	public class GroupViewHolder {
		public TextView tv_answer ;
		public ImageView iv_answer ;

	}

	public class  ChildViewHolder{
		public TextView tv_answer_child1;

	}


}
