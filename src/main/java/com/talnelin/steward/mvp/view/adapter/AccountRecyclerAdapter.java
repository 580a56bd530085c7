/*
 * Renders account management entries from ObjLstBean items into rows of the layout supplied by the
 * caller. For each item it sets a role label with the code and name, a service status with its
 * colour, the warning fee and the balance. The balance is coloured by comparing it with the
 * warning fee through compare. A tap on the row container reaches the registered
 * OnItemClickListener with the item and its position.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class AccountRecyclerAdapter extends CommonAdapter<AccountManageResponse.DataBean.ObjLstBean> {
    private OnItemClickListener itemClickListener;

    private Context context;

    public AccountRecyclerAdapter(Context context, int layoutId, List<AccountManageResponse.DataBean.ObjLstBean> nData) {
        super(context, layoutId, nData);
        this.context = context;
    }

    private void dispatchItemClick(final AccountManageResponse.DataBean.ObjLstBean mItemsBean, final int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, mItemsBean, position);
        }
    }

    /**
     * Returns true when b1 is greater than or equal to b2. For example, 100 against 50 gives 1 and
     * true, 50 against 50 gives 0 and true, and 20 against 50 gives -1 and false.
     */
    public boolean compare(BigDecimal b1, BigDecimal b2) {

        return b1.compareTo(b2) == 0 || b1.compareTo(b2) > 0;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void convert(ViewHolder holder, final AccountManageResponse.DataBean.ObjLstBean mItemsBean, final int position) {
        // A null item leaves the row untouched, and no click listener is attached to it.
        if (mItemsBean == null) return;
        Integer managerType = mItemsBean.getUserType();

        String managerName = mItemsBean.getName();

        String managerCode = mItemsBean.getCode();

        // Only user types 3 (分部) and 5 (业务员) get a label, and only when the code is non-empty. The
        // name is appended after a hyphen when present, for example "分部: 021-East".
        if (managerType == 3) {
            if (!TextUtils.isEmpty(managerCode) && TextUtils.isEmpty(managerName)) {
                holder.setText(R.id.tv_account_manage_name, "分部: " + managerCode);
            } else if (!TextUtils.isEmpty(managerCode) && !TextUtils.isEmpty(managerName)) {
                holder.setText(R.id.tv_account_manage_name, "分部: " + managerCode + "-" + managerName);
            }
        } else if (managerType == 5) {
            if (!TextUtils.isEmpty(managerCode) && TextUtils.isEmpty(managerName)) {
                holder.setText(R.id.tv_account_manage_name, "业务员: " + managerCode);
            } else if (!TextUtils.isEmpty(managerCode) && !TextUtils.isEmpty(managerName)) {
                holder.setText(R.id.tv_account_manage_name, "业务员: " + managerCode + "-" + managerName);
            }
        }

        String inService = mItemsBean.getInService();

        // Only the exact string OPEN counts as enabled. Null or any other value shows 未开启 in
        // black.
        if ("OPEN".equals(inService)) {
            holder.setText(R.id.tv_account_manage_is_status, "已开启");
            holder.setTextColor(R.id.tv_account_manage_is_status, context.getResources().getColor(R.color.text_blue_c));
        } else {
            holder.setText(R.id.tv_account_manage_is_status, "未开启");
            holder.setTextColor(R.id.tv_account_manage_is_status, context.getResources().getColor(R.color.text_black_c));
        }

        Double empWarningFee = mItemsBean.getEmpWarningFee();

        if (empWarningFee != null) {
            holder.setText(R.id.tv_account_manage_money_values, empWarningFee + "");
        }

        Double empBalance = mItemsBean.getEmpBalance();

        if (empBalance != null) {
            holder.setText(R.id.tv_account_manage_values, empBalance + "");
        }

        // Balance and warning fee are compared as BigDecimal values built from the doubles. A
        // balance at or above the fee is green and one below it is red, so a balance of 30.5
        // against a fee of 50 shows red. If either value is null the colour is not set here.
        if (empWarningFee != null && empBalance != null) {
            if (compare(new BigDecimal(empBalance), new BigDecimal(empWarningFee))) {
                holder.setTextColor(R.id.tv_account_manage_values, context.getResources().getColor(R.color.text_green_c));
            } else {
                holder.setTextColor(R.id.tv_account_manage_values, context.getResources().getColor(R.color.text_red_c));
            }
        }

        View views = holder.getView(R.id.ll_account_manage);
        // The item and position captured at bind time are what the listener receives.
        views.setOnClickListener(v -> dispatchItemClick(mItemsBean, position, v));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AccountManageResponse.DataBean.ObjLstBean mItemsBean, int position);
    }
}
