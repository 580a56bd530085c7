/*
 * Lists customer-code records. Each row shows the code with a localized prefix, the code's name
 * and its organization name. A tap on a row hands that record to the nextPage method of the
 * hosting activity, which must be MyImContactOfForwardMsgActivity or MyImContactActivity. Any
 * other context makes rows inert. Data is set through the constructor or setData, and a null list
 * simply shows no rows.
 */
package com.talnelin.nim.view.activity.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.contact.MyImContactActivity;
import com.talnelin.nim.view.activity.contact.MyImContactOfForwardMsgActivity;
import com.talnelin.nim.view.activity.contact.bean.CustomerCodeInfoList;

import java.util.List;

public class ContactListKCodeAdapter extends RecyclerView.Adapter<ContactListKCodeAdapter.VH> {

    private Context mContext;
    /**
     * Held by reference, not copied. setData swaps the reference and redraws every row.
     */
    public List<CustomerCodeInfoList.CustomerCodeInfo> mData;

    public ContactListKCodeAdapter(Context context){
        this.mContext = context;
    }

    public ContactListKCodeAdapter(Context context, List<CustomerCodeInfoList.CustomerCodeInfo> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<CustomerCodeInfoList.CustomerCodeInfo> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mData != null) {
            CustomerCodeInfoList.CustomerCodeInfo codeInfo = mData.get(position);
            // The code line is built as the customer_code string resource, then ":" and then the
            // code, for example a prefix P and code 123 give "P:123".
            holder.mCustomerCode.setText(mContext.getString(R.string.customer_code) + ":" + codeInfo.getkCode());
            holder.mCodeName.setText(codeInfo.getkName());
            holder.mNetStation.setText(codeInfo.getOrgName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The forward-message activity is checked first. A context that matches
                    // neither class ignores the click.
                    if (mContext instanceof MyImContactOfForwardMsgActivity) {
                        ((MyImContactOfForwardMsgActivity)mContext).nextPage(codeInfo);
                    } else if (mContext instanceof MyImContactActivity) {
                        ((MyImContactActivity)mContext).nextPage(codeInfo);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_code,
                parent, false);
        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder {

        private final AppCompatTextView mCustomerCode;

        private final AppCompatImageView mNextStep;
        private final AppCompatTextView mUnbind;

        private final AppCompatTextView mCodeName;
        private final AppCompatTextView mNetStation;

        public VH(View v) {
            super(v);
            mCustomerCode = v.findViewById(R.id.tv_customer_code);
            mNextStep = v.findViewById(R.id.iv_next_step);
            mUnbind = v.findViewById(R.id.tv_unbind);
            mCodeName = v.findViewById(R.id.tv_code_name);
            mNetStation = v.findViewById(R.id.tv_net_station);
            // The row layout contains both an unbind label and a next arrow. This adapter hides
            // the former and shows the latter once, when the holder is created, and binding never
            // changes them.
            mUnbind.setVisibility(View.GONE);
            mNextStep.setVisibility(View.VISIBLE);
        }
    }
}
