/*
 * Binds price setting entries into rows showing an organization, a label picked from the object
 * type code, the object's name and code, a mobile number and a unit price. Each name and code pair
 * follows one rule: both are joined with " | ", a single one is shown alone, and neither clears
 * the field. convert applies that rule inline to the organization and through setClientCodeText to
 * the object.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.PriceSetResponse;

import java.util.List;

public class PriceRecyclerAdapter extends BaseQuickAdapter<PriceSetResponse.DataBean.RmBean.ListBean, BaseViewHolder>{

    private Context context;

    public PriceRecyclerAdapter(Context context,int layoutId, List<PriceSetResponse.DataBean.RmBean.ListBean> nData) {
        super(layoutId, nData);
        this.context = context;
    }

    /**
     * Joins name and code with " | ", for example "Foo" and "12" give "Foo | 12". If only one is
     * set it is shown alone; if both are empty the text is cleared.
     */
    public void setClientCodeText(BaseViewHolder helper,int text,String name, String code) {
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            helper.setText(text, name + " | " + code);
        }else if(!TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) {
            helper.setText(text, name);
        }else if(!TextUtils.isEmpty(code) && TextUtils.isEmpty(name)) {
            helper.setText(text, code);
        }else {
            helper.setText(text, "");
        }
    }

    @Override
    public void convert(BaseViewHolder helper,  PriceSetResponse.DataBean.RmBean.ListBean item) {
        // Same rule as setClientCodeText. For example, a name with an empty code shows only the
        // name.
        if(!TextUtils.isEmpty(item.getOrgName()) && !TextUtils.isEmpty(item.getOrgCode())) {
            helper.setText(R.id.tv_price_set_org, item.getOrgName() + " | " + item.getOrgCode());
        }else if(!TextUtils.isEmpty(item.getOrgName()) && TextUtils.isEmpty(item.getOrgCode())) {
            helper.setText(R.id.tv_price_set_org, item.getOrgName());
        }else if(!TextUtils.isEmpty(item.getOrgCode()) && TextUtils.isEmpty(item.getOrgName())) {
            helper.setText(R.id.tv_price_set_org, item.getOrgCode());
        }else {
            helper.setText(R.id.tv_price_set_org, "");
        }

        // Each known code writes the label text its comment shows. A null or other code matches no
        // branch and leaves the label as it was last set on this row.
        if("AT03".equals(item.getObjectType())) {
            //客户名称
            helper.setText(R.id.tv_client_code_label, "客户名称");
        }else if("AT02".equals(item.getObjectType())) {
            //业务员
            helper.setText(R.id.tv_client_code_label, "业务员");
        }else if("AT01".equals(item.getObjectType())) {
            //分部
            helper.setText(R.id.tv_client_code_label, "分部");
        }

        setClientCodeText(helper,R.id.tv_price_set_client_code,item.getObjectName(),item.getObjectCode());

        // An empty or null mobile number writes an empty string, so a recycled row is cleared.
        if(!TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.tv_price_set_phone, item.getMobile());
        }else {
            helper.setText(R.id.tv_price_set_phone, "");
        }

        // Concatenating with an empty string turns the price into text in its default string form.
        helper.setText(R.id.tv_price_set_price,""+item.getUnitPrice());
    }
}
