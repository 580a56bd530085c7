/*
 * Shows organization employees as rows that can always be checked, used to pick forward targets.
 * The selection lives in SelectRecentContactActivity's static selectP2PIds and selectTeamIds. Each
 * tap checks login, then the shared limit of 10 targets, then flips the row icon and reports the
 * change to the hosting MyImContactOfForwardMsgActivity through updateMultipleChoice with the P2P
 * session type. Avatars load asynchronously behind a view-tag check so late results skip recycled
 * rows. The click handler casts the Context to MyImContactOfForwardMsgActivity, so the adapter
 * must be built with that activity.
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
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.contact.MyImContactOfForwardMsgActivity;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.List;

/**
 * 组织架构联系人adapter
 */
public class OrganizeEmployeeContactListOfForwardMsgAdapter extends RecyclerView.Adapter<OrganizeEmployeeContactListOfForwardMsgAdapter.VH> {

    /**
     * Null until setList is called; getItemCount then reports 0 and binding returns early.
     */
    public List<IMEmployee> mData;
    private Context mContext;
    private boolean isSelect;//多选

    public OrganizeEmployeeContactListOfForwardMsgAdapter(Context context) {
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
     * Replaces the reference and rebinds all rows; the checked state lives in the static sets, so
     * it carries over to a new list.
     */
    public void setList(List<IMEmployee> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (null == mData) {
            return;
        }
        IMEmployee contactInfo = mData.get(position);
        // Records which login id this recycled row now shows, keyed by the avatar view id, for the
        // check inside the callback.
        holder.itemView.setTag(R.id.iv_head_photo, contactInfo.getLogInId());

        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactInfo.getLogInId(), new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                // A result for a contact this holder no longer shows is dropped, so a late avatar
                // never lands on the wrong row.
                if (!TextUtils.equals((String) holder.itemView.getTag(R.id.iv_head_photo), contactInfo.getLogInId())) {
                    return;
                }
                if (result != null && !TextUtils.isEmpty(result.getAvatar())) {
                    // On the KHGJ channel, ids that are not 32 characters, not robots per
                    // CommonUtil.isYTRobot and not prefixed 99999 get the fixed drawable; any
                    // other case loads the fetched avatar URL.
                    if (YtoNimCache.getChannel().equals("KHGJ") && (null == contactInfo.getLogInId() || contactInfo.getLogInId() != null && contactInfo.getLogInId().length() != 32) && !CommonUtil.isYTRobot(contactInfo.getLogInId()) && (null == contactInfo.getLogInId() || !contactInfo.getLogInId().startsWith("99999"))) {
                        holder.iv_head_photo.setImageResource(R.drawable.icon_customer_khgj);
                    } else {
                        holder.iv_head_photo.loadAvatar(result.getAvatar());
                    }
                } else {
                    // With no usable avatar, 32-character ids use loadBuddyAvatar at the view's dp
                    // width and other ids fall back to the fixed drawable.
                    if (contactInfo.getLogInId() != null && contactInfo.getLogInId().length() == 32) {
                        holder.iv_head_photo.loadBuddyAvatar(contactInfo.getLogInId(), ViewParamsUtils.getWidthDp(holder.iv_head_photo));
                    } else {
                        holder.iv_head_photo.setImageResource(R.drawable.icon_customer_khgj);
                    }
                }
            }
        });

        // The checkbox is shown on every row, and its state is read from the static P2P set on
        // each bind, so rows scrolled back into view keep their mark.
        holder.iv_selected.setVisibility(View.VISIBLE);
        //已选中的联系人显示选中图标
        if (SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getLogInId())) {
            holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
        } else {
            holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
        }

        holder.tv_account.setText(contactInfo.getMobile());
        holder.tv_nickname.setText(contactInfo.getNickName());

        holder.itemView.setOnClickListener(view -> {
            // With no logged-in account, a tap only shows the login-failure message and changes
            // nothing.
            if (TextUtils.isEmpty(YtoNimCache.getAccount())) {
                toast(this.mContext.getString(R.string.nim_login_fail));
                return;
            }
            // Team and P2P picks share one cap of 10. For example, 7 teams plus 3 people block any
            // further selection, and the toast is shown instead.
            if (!SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getLogInId()) && (SelectRecentContactActivity.selectTeamIds.size() + SelectRecentContactActivity.selectP2PIds.size()) >= 10) {
                toast(this.mContext.getString(R.string.max_select_chat));
                return;
            }
            // The direction of the toggle depends only on membership in selectP2PIds; the icon
            // flips here, and the activity updates the shared set through updateMultipleChoice.
            if (SelectRecentContactActivity.selectP2PIds != null && SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getLogInId())) {
                holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
                ((MyImContactOfForwardMsgActivity) mContext).updateMultipleChoice(SessionTypeEnum.P2P, false, contactInfo.getLogInId());
            } else {
                holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
                ((MyImContactOfForwardMsgActivity) mContext).updateMultipleChoice(SessionTypeEnum.P2P, true, contactInfo.getLogInId());
            }
        });

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shared employee row layout without attaching it, because RecyclerView
        // attaches rows itself.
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
