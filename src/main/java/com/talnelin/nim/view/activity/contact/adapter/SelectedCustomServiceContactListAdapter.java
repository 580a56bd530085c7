/*
 * Binds a contact list into rows for picking people to invite into a group chat, each showing an
 * avatar fetched asynchronously, a name with optional role, a station name and a selection icon.
 * Two account lists drive the icon: disableAccounts holds codes that stay selected and cannot be
 * toggled, and selectedIDs holds the current picks. A tap is passed to the host activity through
 * inviteMembers, so the Context given to the constructor must be a
 * SelectedCustomerServiceListActivity. Call setDisableAccounts before taps are handled so that
 * maxSelected is lowered by the number of existing members.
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

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.contact.SelectedCustomerServiceListActivity;
import com.talnelin.nim.view.activity.contact.bean.IMContactList;
import com.talnelin.nim.view.activity.contact.bean.OrgInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class SelectedCustomServiceContactListAdapter extends RecyclerView.Adapter<SelectedCustomServiceContactListAdapter.VH> {
    private Context mContext;

    /**
     * Null until setList is called, and getItemCount reports 0 while it is null; the caller's list
     * is stored by reference, so later edits to it show only after a notify.
     */
    public List<IMContactList.ContactInfo> mData;
    private OrgInfo orgInfo;
    private ArrayList<String> disableAccounts = new ArrayList<>();
    private ArrayList<String> selectedIDs = new ArrayList<>();
    /**
     * Selection cap; it starts at 500 and is recomputed only by setDisableAccounts.
     */
    private int maxSelected = 500;

    private void toast(String msgStr) {
        Toast.makeText(mContext, msgStr, Toast.LENGTH_SHORT).show();
    }

    public SelectedCustomServiceContactListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * userCodes must not be null, because its size is read at once; for example, 20 existing
     * members lower maxSelected to 480. No redraw is triggered here.
     */
    public void setDisableAccounts(ArrayList<String> userCodes) {
        // 已在群聊的账号列表
        disableAccounts = userCodes;
        // 根据已在群聊的账号数量，裁剪群成员上限数量
        maxSelected = 500 - disableAccounts.size();
    }

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;

    public void setHeaderData(OrgInfo orgInfo) {
        this.orgInfo = orgInfo;
        notifyDataSetChanged();
    }

    public void setList(List<IMContactList.ContactInfo> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list by reference without notifying, so icons already on screen keep
     * their old state until the next bind.
     */
    public void setSelectedIDs(ArrayList<String> IDs) {
        selectedIDs = IDs;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (mData == null) {
            return;
        }
        IMContactList.ContactInfo contactInfo = mData.get(position);
        // Tags the row with its contact so that the async avatar callback can tell whether the row
        // has since been rebound to someone else.
        holder.itemView.setTag(R.id.iv_head_photo, contactInfo);
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactInfo.getUserCode(), new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                // A recycled row now shows another contact, so a late result is dropped rather
                // than painting the wrong avatar.
                if (holder.itemView.getTag(R.id.iv_head_photo) != contactInfo) {
                    return;
                }
                if (result != null && !TextUtils.isEmpty(result.getAvatar())) {
                    // On the KHGJ channel, the fixed customer icon replaces the avatar unless the
                    // code is 32 characters long, is a robot according to CommonUtil.isYTRobot, or
                    // starts with 99999; getChannel must not return null here.
                    if (YtoNimCache.getChannel().equals("KHGJ")) {
                        if ((contactInfo.getUserCode() == null || contactInfo.getUserCode().length() != 32) && !CommonUtil.isYTRobot(contactInfo.getUserCode()) && (contactInfo.getUserCode() == null || !contactInfo.getUserCode().startsWith("99999"))) {
                            holder.headImageView.setImageResource(R.drawable.icon_customer_khgj);
                        } else {
                            holder.headImageView.loadAvatar(result.getAvatar());
                        }
                    } else {
                        holder.headImageView.loadAvatar(result.getAvatar());
                    }
                } else {
                    // With no avatar URL, a 32-character code loads the buddy avatar sized to the
                    // view's width, and any other code, including null, gets the fixed icon.
                    if (contactInfo.getUserCode() == null || contactInfo.getUserCode().length() != 32) {
                        holder.headImageView.setImageResource(R.drawable.icon_customer_khgj);
                    } else {
                        holder.headImageView.loadBuddyAvatar(contactInfo.getUserCode(), ViewParamsUtils.getWidthDp(holder.headImageView));
                    }
                }
            }
        });

        // The role is appended after a hyphen, so name A with role B shows as "A-B"; an empty
        // role, or the literal checked here, shows the name alone.
        if (!TextUtils.isEmpty(contactInfo.getRole()) && !contactInfo.getRole().equals("无")) {
            holder.mCustomerName.setText(contactInfo.getUserName() + "-" + contactInfo.getRole());
        } else {
            holder.mCustomerName.setText(contactInfo.getUserName());
        }

        holder.mStationName.setText(contactInfo.getStationName());

        /**
         * 如果已经是群成员，则按钮背景色变为选中态,且不可取消
         */
        if (disableAccounts.contains(contactInfo.getUserCode())) {
            holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_selected);
        } else if (selectedIDs.contains(contactInfo.getUserCode())) {
            holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_selected);
        } else {
            holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_off);
        }
        // A fresh listener is attached on each bind, so it always refers to the contact currently
        // bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing members only get the selected icon and a toast, and inviteMembers is
                // never called for them.
                if (disableAccounts.contains(contactInfo.getUserCode())) {
                    holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_selected);
                    toast("此用户已在群聊中！");
                    return;
                }
                // The count comes from selectedIDs, but membership comes from the activity's list;
                // with maxSelected 480 and 480 picks, a new contact is refused while an already
                // picked one can still be tapped.
                if (selectedIDs.size() >= maxSelected && !((SelectedCustomerServiceListActivity) mContext).getSelectedIds().contains(contactInfo.getUserCode())) {
                    toast("已超出群最大人数！");
                    return;
                }
                // The icon is flipped according to the activity's selection before inviteMembers
                // is called, so it shows the state expected after the call.
                ArrayList<String> selectedIds = ((SelectedCustomerServiceListActivity) mContext).getSelectedIds();
                if (selectedIds.contains(contactInfo.getUserCode())) {
                    holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_off);
                } else {
                    holder.mSelected.setBackgroundResource(R.mipmap.icon_customer_selected);
                }
                ((SelectedCustomerServiceListActivity) mContext).inviteMembers(contactInfo.getUserCode());
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_custom_service_contact, parent, false);
        return new VH(view);
    }

    /**
     * Every position reports TYPE_NORMAL, so one layout and one holder type serve all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Caches the four views of item_selected_custom_service_contact, looked up by id once per
     * holder.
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
