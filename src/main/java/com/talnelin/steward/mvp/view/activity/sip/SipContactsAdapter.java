/*
 * Binds each SipContacts item to a row showing its phone number and dial time, hides the divider
 * on the last row, and passes row clicks on items with a non-empty phone to the callback.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

import sipmanager.SipContacts;

public class SipContactsAdapter extends CommonAdapter<SipContacts> {

    private OnItemClickListener listener;

    public SipContactsAdapter(Context context, List<SipContacts> datas, OnItemClickListener callback) {
        super(context, R.layout.view_sip_contact_item, datas);
        listener = callback;
    }

    @Override
    public void convert(ViewHolder holder, final SipContacts item, final int position) {
        TextView phoneNO = (TextView) holder.getView(R.id.phoneNO);
        TextView info = (TextView) holder.getView(R.id.info);
    
        phoneNO.setText(item.getPhone());
        info.setText(item.getDial_time());
        // The divider is hidden only on the last row; with three items, position 2 hides it.
        holder.setVisible(R.id.line, mDatas.size() - 1 != position);
    
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set at the end of convert. The tag is read only
                // at click time, so it holds the value from the row's latest bind.
                int postion = (int) v.getTag();
                SipContacts sipContacts = mDatas.get(postion);
                // Rows whose item is null or has an empty phone ignore clicks.
                if (sipContacts == null || TextUtils.isEmpty(sipContacts.getPhone())) {
                    return;
                }
                if (null != listener)
                    listener.onItemClick(sipContacts.getPhone(),position);
            }
        });
    
        holder.itemView.setTag(position);
    }

    /**
     * Static accessor that returns the callback given to the constructor, which may be null.
     */
    public static OnItemClickListener getListener(SipContactsAdapter adapter) {
        return adapter.listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String phone,int position);
    }
}
