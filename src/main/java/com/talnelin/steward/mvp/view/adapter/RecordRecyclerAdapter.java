/*
 * Renders withdrawal records in a RecyclerView through BaseQuickAdapter, which calls convert with
 * each bound row's RmBean. convert formats the applied amount as a yuan string, copies the apply
 * time, and maps the status code to a label and a text color.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;

import java.util.List;

public class RecordRecyclerAdapter extends BaseQuickAdapter<WithdrawRecordResponse.DataBean.RmBean, BaseViewHolder> {
    /**
     * Used only to look up the status colors from resources.
     */
    private Context context;

    public RecordRecyclerAdapter(Context context, int layout, List<WithdrawRecordResponse.DataBean.RmBean> datas) {
        super(layout, datas);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawRecordResponse.DataBean.RmBean item) {
        // The amount is padded to two decimals where its shape allows it. ".5" becomes "0.5元" and
        // "12." becomes "12.00元". A whole number such as "12" or "+12" becomes "12.00元" or
        // "+12.00元". Anything else, like "12.5" or "0", only has "元" appended.
        String moneyStr = item.getApply_amount();
        if (moneyStr.startsWith(".")){
            moneyStr = "0" + moneyStr + "元";
            helper.setText(R.id.tv_withdraw_record_money,moneyStr);
        } else if (moneyStr.endsWith(".")){
            moneyStr = moneyStr + "00" + "元";
            helper.setText(R.id.tv_withdraw_record_money,moneyStr);
        } else if  (moneyStr.matches("^\\+?[1-9]\\d*$")){
            moneyStr = moneyStr + ".00" + "元";
            helper.setText(R.id.tv_withdraw_record_money,moneyStr);
        }else {
            moneyStr = moneyStr + "元";
            helper.setText(R.id.tv_withdraw_record_money,moneyStr);
        }
        helper.setText(R.id.tv_withdraw_record_date, item.getApply_time());
        String status = item.getStatus();
        // Status "0" to "4" map to not reviewed, reviewed, paid, rejected and payment failed, each
        // with its own color. Any other value, including null, sets empty text colored white.
        if ("0".equals(status)) {
            helper.setText(R.id.tv_withdraw_record_status, "未审核");
            helper.setTextColor(R.id.tv_withdraw_record_status, context.getResources().getColor(R.color.text_orange_a));
        }else if ("1".equals(status)) {
            helper.setText(R.id.tv_withdraw_record_status, "已审核");
            helper.setTextColor(R.id.tv_withdraw_record_status, context.getResources().getColor(R.color.blue_light));
        }else if ("2".equals(status)) {
            helper.setText(R.id.tv_withdraw_record_status, "已支付");
            helper.setTextColor(R.id.tv_withdraw_record_status, context.getResources().getColor(R.color.text_green_a));
        }else if ("3".equals(status)) {
            helper.setText(R.id.tv_withdraw_record_status, "已驳回");
            helper.setTextColor(R.id.tv_withdraw_record_status, context.getResources().getColor(R.color.text_red_a));
        }else if ("4".equals(status)) {
            helper.setText(R.id.tv_withdraw_record_status, "支付失败");
            helper.setTextColor(R.id.tv_withdraw_record_status, context.getResources().getColor(R.color.text_black_c));
        }else {
            helper.setText(R.id.tv_withdraw_record_status, "");
            helper.setTextColor(R.id.tv_withdraw_record_status, context.getResources().getColor(R.color.white));
        }
    }
}
