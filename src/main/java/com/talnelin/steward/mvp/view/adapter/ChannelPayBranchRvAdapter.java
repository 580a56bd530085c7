/*
 * Shows organizations as "orgCode|orgName" in item_configuration_data rows. When mode is 2, the
 * row for the logged-in user's own node gets a light background and is unchecked, while every
 * other row is white and checked.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrgListBean;

// 渠道缴费
public class ChannelPayBranchRvAdapter extends BaseQuickAdapter<OrgListBean, BaseViewHolder> {

    public Context context;
    private int mode;

    public ChannelPayBranchRvAdapter(Context context, int mode) {
        super(R.layout.item_configuration_data);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, OrgListBean item) {
        helper.setText(R.id.tv_data, item.orgCode + "|" + item.orgName);
        // Any other mode sets only the text and leaves background and checked state as the layout
        // or a recycled holder left them.
        if (mode == 2) {
            // 当前用户所在网点不可选
            UserInfo userInfo = App.getUserInfo();
            // A null user from App.getUserInfo sends every row to the selectable branch.
            if (userInfo != null && userInfo.getEmployee_node_code().equals(item.orgCode)) {
                helper.setBackgroundColor(R.id.tv_data, context.getResources().getColor(R.color.bg_light_white));
                helper.setChecked(R.id.tv_data, false);
            } else {
                helper.setBackgroundColor(R.id.tv_data, context.getResources().getColor(R.color.white));
                helper.setChecked(R.id.tv_data, true);
            }
        }
    }
}
