/*
 * Binds organization employees into rows with an avatar, mobile number and nickname. A tap either
 * opens a one-to-one chat or toggles the contact in the hosting MyImContactActivity's invite
 * selection. setList and setSelectMode replace state and rebind every row, while
 * setDisableAccounts and setSelectedIDs only swap the lists read on the next bind or tap. Avatars
 * come from an asynchronous user-info lookup, so each row tags its view with the login id and the
 * callback drops results for rows rebound since. In select mode the Context is cast to
 * MyImContactActivity, so the adapter must be built with that activity.
 */
package com.talnelin.nim.view.activity.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.view.activity.contact.MyImContactActivity;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构联系人adapter
 */
public class OrganizeEmployeeContactListAdapter extends RecyclerView.Adapter<OrganizeEmployeeContactListAdapter.VH> {

    /**
     * Public and read directly by callers; while null, getItemCount reports 0 and onBindViewHolder
     * returns early.
     */
    public List<IMEmployee> mData;
    private Context mContext;
    private boolean isSelect;//多选
    /**
     * Accounts drawn as selected that cannot be toggled; their count is subtracted from the 500
     * cap in setDisableAccounts.
     */
    private ArrayList<String> disableAccounts = new ArrayList<>();//不可选列表

    /**
     * Ids drawn as selected; the instance comes from setSelectedIDs and this adapter only reads
     * it.
     */
    private ArrayList<String> selectedIDs = new ArrayList<>();//已选列表
    /**
     * Remaining invite capacity, 500 until setDisableAccounts lowers it.
     */
    private int maxSelected = 500;

    public OrganizeEmployeeContactListAdapter(Context context, List<IMEmployee> datas) {
        this.mContext = context;
        this.mData = datas;
    }

    /**
     * Leaves mData null, so the list is empty until setList is called.
     */
    public OrganizeEmployeeContactListAdapter(Context context) {
        this.mContext = context;
    }

    private void toast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Swaps the reference and recomputes the cap, e.g. 120 disabled accounts leave maxSelected at
     * 380; a null argument throws on size(). Nothing is rebound, so visible rows change only on
     * their next bind.
     */
    public void setDisableAccounts(ArrayList<String> disableAccounts) {
        this.disableAccounts = disableAccounts;
        this.maxSelected = 500 - disableAccounts.size();
    }

    public void setList(List<IMEmployee> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean isSelect) {//是否多选
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference without rebinding, so later edits by the caller appear on
     * the next bind.
     */
    public void setSelectedIDs(ArrayList<String> selectedIDs) {
        this.selectedIDs = selectedIDs;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (null == mData) {
            return;
        }
        IMEmployee contactInfo = mData.get(position);
        // The tag, keyed by the avatar view id, records which login id this recycled row now
        // shows, for the check inside the async callback.
        holder.itemView.setTag(R.id.iv_head_photo, contactInfo.getLogInId());

        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactInfo.getLogInId(), new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                // The holder may have been rebound to another contact before the lookup finished;
                // returning keeps a late avatar from landing on the wrong row.
                if (!TextUtils.equals((String) holder.itemView.getTag(R.id.iv_head_photo), contactInfo.getLogInId())) {
                    return;
                }
                if (result != null && !TextUtils.isEmpty(result.getAvatar())) {
                    // When the channel is KHGJ and the id is not 32 characters long, is not a
                    // robot per CommonUtil.isYTRobot and does not start with 99999, a fixed
                    // drawable replaces the fetched avatar; any other case loads the fetched URL.
                    if (YtoNimCache.getChannel().equals("KHGJ") && (null == contactInfo.getLogInId() || contactInfo.getLogInId() != null && contactInfo.getLogInId().length() != 32) && !CommonUtil.isYTRobot(contactInfo.getLogInId()) && (null == contactInfo.getLogInId() || !contactInfo.getLogInId().startsWith("99999"))) {
                        holder.iv_head_photo.setImageResource(R.drawable.icon_customer_khgj);
                    } else {
                        holder.iv_head_photo.loadAvatar(result.getAvatar());
                    }
                } else {
                    // With no usable avatar, 32-character ids go through loadBuddyAvatar, sized to
                    // the view's width in dp, and every other id gets the fixed drawable.
                    if (contactInfo.getLogInId() != null && contactInfo.getLogInId().length() == 32) {
                        holder.iv_head_photo.loadBuddyAvatar(contactInfo.getLogInId(), ViewParamsUtils.getWidthDp(holder.iv_head_photo));
                    } else {
                        holder.iv_head_photo.setImageResource(R.drawable.icon_customer_khgj);
                    }
                }
            }
        });


        // Only visibility depends on select mode; the background is still set below, so the icon
        // is already right when the mode flips.
        if (isSelect) {//多选
            holder.iv_selected.setVisibility(View.VISIBLE);
        } else {
            holder.iv_selected.setVisibility(View.GONE);
        }
        // Disabled accounts are drawn checked, the same as ids in selectedIDs.
        if (disableAccounts.contains(contactInfo.getLogInId())) {//不可选列表选中
            holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
        } else if (selectedIDs.contains(contactInfo.getLogInId())) {
            holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
        } else {
            holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
        }

        holder.tv_account.setText(contactInfo.getMobile());
        holder.tv_nickname.setText(contactInfo.getNickName());

        holder.itemView.setOnClickListener(view -> {
            // With no cached account, a tap only shows the login-failure message.
            if (TextUtils.isEmpty(YtoNimCache.getAccount())) {
                toast(this.mContext.getString(R.string.nim_login_fail));
                return;
            }
            if (isSelect) {  //有多选
                //受邀列表（不可选列表）包含了屏蔽的账号，点击后应该显示相应的提示，并返回
                if (disableAccounts.contains(contactInfo.getLogInId())) {
                    holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
                    toast("此用户已在群聊中！");
                    return;
                }
                //通过总人数来限制可邀请的数量
                if (selectedIDs.size() >= maxSelected && !((MyImContactActivity) mContext).getSelectedIds().contains(contactInfo.getLogInId())) {
                    // Adding is refused once the adapter's selected list has reached maxSelected,
                    // unless the id is already in the activity's selection, so deselecting still
                    // works at the cap. Example: maxSelected 380 with 380 selected blocks a new id
                    // but lets a selected one be removed.
                    toast("已超出群最大人数！");
                    return;
                }
                //切换当前条目的选中图标
                if (((MyImContactActivity) mContext).getSelectedIds().contains(contactInfo.getLogInId())) {//取消选中
                    // The icon flips locally before inviteMembers runs, so the row updates without
                    // a rebind; the activity's selection decides the direction.
                    holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
                } else {
                    holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
                }
                ((MyImContactActivity) mContext).inviteMembers(contactInfo.getLogInId());
            } else {//无多选
                // Outside select mode a tap opens a one-to-one session with this contact.
                SessionHelper.startP2PSession(mContext, contactInfo.getLogInId());
            }
        });

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_employee_contact, parent, false);
        return new VH(view);
    }

    /**
     * Holds the four row views, looked up once per inflated layout.
     */
    public class VH extends RecyclerView.ViewHolder {
        private final TextView tv_account;
        private final TextView tv_nickname;
        private final AppCompatImageView iv_selected;
        private final HeadImageView iv_head_photo;

        public VH(View view) {
            super(view);
            tv_account = (TextView) view.findViewById(R.id.tv_account);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            iv_selected = (AppCompatImageView) view.findViewById(R.id.iv_selected);
            iv_head_photo = (HeadImageView) view.findViewById(R.id.iv_head_photo);
        }
    }
}
