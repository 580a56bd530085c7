/*
 * Binds liveness record items into RecyclerView rows through CommonAdapter, which calls convert
 * with each item and its position. Each row shows the account as code-name, the use time and the
 * menu name after a fixed use-type prefix.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.steward.entity.http.response.LivenessRecordsResponse;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class LivenessRecyclerAdapter extends CommonAdapter<LivenessRecordsResponse.DataBean.ItemsBean> {
	private Context context;
	private OnItemClickListener itemClickListener;

	public LivenessRecyclerAdapter(Context context, int layoutId, List<LivenessRecordsResponse.DataBean.ItemsBean> nData) {
		super(context, layoutId, nData);
		this.context = context;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.itemClickListener = onItemClickListener;
	}

	@Override
	public void convert(ViewHolder holder, final LivenessRecordsResponse.DataBean.ItemsBean mItemsBean, final int
			position) {
		if (mItemsBean == null) {
			return;
		}
		String userName = mItemsBean.getUserName();
		String userCode = mItemsBean.getUserCode();

		// The account text is built when at least one of code or name is non-empty, e.g. code 100
		// and name abc give 100-abc. Otherwise the field is set empty, like the date below, so a
		// recycled holder does not keep another record's text.
		if (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userCode)) {
			holder.setText(R.id.tv_item_account, userCode + "-" + userName);
		} else {
			holder.setText(R.id.tv_item_account, "");
		}

		String useTime = mItemsBean.getUseTime();
		if (!TextUtils.isEmpty(useTime)) {
			holder.setText(R.id.tv_item_date, useTime);
		} else {
			holder.setText(R.id.tv_item_date, "");
		}

		holder.setText(R.id.tv_item_type, "使用类型: " + mItemsBean.getMenuName());
	}

	public interface OnItemClickListener {
		void onItemClick(View view, AccountManageResponse.DataBean.ObjLstBean mItemsBean, int position);
	}
}
