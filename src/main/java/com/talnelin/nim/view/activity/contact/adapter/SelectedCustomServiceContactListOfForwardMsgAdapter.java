/*
 * Binds contacts as forwarding targets in a multi-pick screen, with each row showing an avatar, a
 * name with optional role, a station name and a selection icon. Selection lives in static lists on
 * SelectRecentContactActivity, selectP2PIds for contacts and selectTeamIds for groups, which
 * TeamGroupAdapter also reads. Binding draws the icon from selectP2PIds, and a tap reports the
 * change to the host SelectedCustomerServiceListOfForwardMsgActivity through updateMultipleChoice
 * with the P2P session type. The avatar comes from an async user-info lookup, guarded by a row tag
 * against recycled views.
 */
package com.talnelin.nim.view.activity.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;
import com.talnelin.nim.view.activity.contact.SelectedCustomerServiceListOfForwardMsgActivity;
import com.talnelin.nim.view.activity.contact.bean.IMContactList;
import com.talnelin.nim.view.activity.contact.bean.OrgInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class SelectedCustomServiceContactListOfForwardMsgAdapter extends RecyclerView.Adapter<SelectedCustomServiceContactListOfForwardMsgAdapter.VH> {
    private Context mContext;

    /**
     * Null until setList is called, and getItemCount returns 0 meanwhile; the list is kept by
     * reference.
     */
    public List<IMContactList.ContactInfo> mData;
    private OrgInfo orgInfo;

    private void toast(String msgStr) {
        Toast.makeText(mContext, msgStr, Toast.LENGTH_SHORT).show();
    }

    public SelectedCustomServiceContactListOfForwardMsgAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;

    /**
     * Replaces the whole list and redraws every row; passing null empties the view.
     */
    public void setList(List<IMContactList.ContactInfo> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (mData == null) {
            return;
        }
        IMContactList.ContactInfo contactInfo = mData.get(position);
        // The tag holds the bound contact, so the callback below can ignore results meant for a
        // row that has since been recycled.
        holder.itemView.setTag(R.id.iv_head_photo, contactInfo);
        // This is set before the request is made, so the callback's avatar always replaces it.
        holder.headImageView.loadAvatar(contactInfo.getUserCode());
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactInfo.getUserCode(), new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                // Skips the update when this row has been rebound before the lookup finished.
                if (holder.itemView.getTag(R.id.iv_head_photo) != contactInfo) {
                    return;
                }
                // Any non-null result uses its avatar field, even when it is empty; only a null
                // result falls back to the user code.
                if (result != null) {
                    holder.headImageView.loadAvatar(result.getAvatar());
                } else {
                    holder.headImageView.loadAvatar(contactInfo.getUserCode());
                }
            }
        });

        List<String> accountList = new ArrayList<>();
        accountList.add(contactInfo.getUserCode());

        // Same labelling as the invite list: a role other than empty or the checked literal is
        // appended after a hyphen.
        if (!TextUtils.isEmpty(contactInfo.getRole()) && !contactInfo.getRole().equals("无")) {
            holder.mCustomerName.setText(contactInfo.getUserName() + "-" + contactInfo.getRole());
        } else {
            holder.mCustomerName.setText(contactInfo.getUserName());
        }

        holder.mStationName.setText(contactInfo.getStationName());

        // 已选中的单聊账号显示为选中态
        List<String> selectP2PIds = SelectRecentContactActivity.selectP2PIds;
        // The static list may be null when binding, and then every row is drawn unselected.
        if (selectP2PIds != null && selectP2PIds.contains(contactInfo.getUserCode())) {
            holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_selected);
        } else {
            holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_off);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Team and single-chat picks share one limit of 10. For example, 7 groups and 3
                // contacts already chosen refuse any further pick; deselecting is still allowed.
                // Both static lists must be non-null here.
                if ((SelectRecentContactActivity.selectTeamIds.size() + SelectRecentContactActivity.selectP2PIds.size()) >= 10
                        && !SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getUserCode())) {
                    toast(mContext.getString(R.string.max_select_chat));
                    return;
                }
                // The icon is flipped before the activity is told, with true passed when adding
                // the contact and false when removing it.
                List<String> currentP2PIds = SelectRecentContactActivity.selectP2PIds;
                if (currentP2PIds != null && currentP2PIds.contains(contactInfo.getUserCode())) {
                    holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_off);
                    ((SelectedCustomerServiceListOfForwardMsgActivity) mContext).updateMultipleChoice(SessionTypeEnum.P2P, false, contactInfo.getUserCode());
                } else {
                    holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_selected);
                    ((SelectedCustomerServiceListOfForwardMsgActivity) mContext).updateMultipleChoice(SessionTypeEnum.P2P, true, contactInfo.getUserCode());
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares its row layout with the invite-member adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_custom_service_contact, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is used for every row.
        return TYPE_NORMAL;
    }


    /**
     * Holds the avatar, name, station and selection views of one row.
     */
    public final class VH extends RecyclerView.ViewHolder {
        private final HeadImageView headImageView;
        private final AppCompatTextView mCustomerName;
        private final AppCompatTextView mStationName;
        private final AppCompatImageView mSelected;

        public VH(View v) {
            super(v);
            headImageView = v.findViewById(R.id.iv_head_photo);
            mCustomerName = v.findViewById(R.id.tv_customer);
            mStationName = v.findViewById(R.id.tv_station_name);
            mSelected = v.findViewById(R.id.iv_selected);
        }
    }
}
