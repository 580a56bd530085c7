/*
 * Lists employees in item_configuration_data rows, each labelled with user code and user name
 * joined by "|", for example "E01|Alpha"; only the text is set per row.
 */
package com.talnelin.steward.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.EmpListBean;

// 渠道缴费
public class ChannelPayEmpRvAdapter extends BaseQuickAdapter<EmpListBean, BaseViewHolder> {
    public ChannelPayEmpRvAdapter() {
        super(R.layout.item_configuration_data);
    }

    @Override
    public void convert(BaseViewHolder helper, EmpListBean item) {
        helper.setText(R.id.tv_data, item.userCode + "|" + item.userName);
    }
}
