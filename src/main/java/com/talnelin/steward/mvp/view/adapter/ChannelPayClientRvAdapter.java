/*
 * Lists clients in item_configuration_data rows and picks each label by whether the item carries a
 * kCode or kName.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CommonClientListBean;

// 渠道缴费
public class ChannelPayClientRvAdapter extends BaseQuickAdapter<CommonClientListBean, BaseViewHolder> {

    public ChannelPayClientRvAdapter() {
        super(R.layout.item_configuration_data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonClientListBean item) {
        // With kCode and kName both null or empty, code "C1" and name "Acme" show "C1|Acme"; if
        // either is set, only "Acme" shows.
        if (TextUtils.isEmpty(item.kCode) && TextUtils.isEmpty(item.kName)) {
            helper.setText(R.id.tv_data, item.code + "|" + item.name);
        } else {
            helper.setText(R.id.tv_data, item.name);
        }

    }
}
