/*
 * Lists stations from a unified search response in item_configuration_data rows, each labelled
 * with the RmBean's code and name joined by "|".
 */
package com.talnelin.steward.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.R;

// 渠道缴费
public class ChannelPayStationRvAdapter extends BaseQuickAdapter<SearchUnifiedResponse.DataBean.RmBean, BaseViewHolder> {
    public ChannelPayStationRvAdapter() {
        // Only the row layout is fixed here; the items reach the adapter through the
        // BaseQuickAdapter base class.
        super(R.layout.item_configuration_data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchUnifiedResponse.DataBean.RmBean item) {
        helper.setText(R.id.tv_data, item.getCode() + "|" + item.getName());
    }
}
