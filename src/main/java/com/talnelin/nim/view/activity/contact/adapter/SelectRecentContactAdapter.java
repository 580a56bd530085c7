/*
 * Lists recent conversations, one-to-one and team, as rows for choosing where to forward a
 * message. In multiple-choice mode a tap toggles the conversation through the activity's
 * updateMultipleChoice, which is kept in SelectRecentContactActivity's static selectTeamIds and
 * selectP2PIds under one shared cap of 10. In single mode a tap passes the contact to
 * transferMsgDialog. One-to-one rows use cached user info from NimUIKit when present and otherwise
 * fetch it asynchronously behind a view-tag check, while team rows read the team provider. The
 * click handler casts the Context to SelectRecentContactActivity, so the adapter must be built
 * with that activity.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;

import java.util.List;

/**
 * 转发时选择最近联系人adapter
 */
public class SelectRecentContactAdapter extends RecyclerView.Adapter<SelectRecentContactAdapter.VH> {
    public static final int TYPE_HEADER = 0;   //头部类型
    public static final int TYPE_NORMAL = 1;   //非头部类型
    /**
     * Public and null until setList; while null, getItemCount reports 0 and binding returns early.
     */
    public List<RecentContact> mData;
    private Context mContext;
    /**
     * False by default, so rows start without checkboxes and a tap goes straight to the forward
     * dialog.
     */
    private boolean isMultipleChoice;

    public SelectRecentContactAdapter(Context context) {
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
     * Replaces the reference and rebinds every row; selection is kept in the activity's static
     * sets, so it carries over.
     */
    public void setList(List<RecentContact> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so checkbox visibility and the tap behaviour switch together.
     */
    public void setSelectMode(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (null == mData) {
            return;
        }
        RecentContact contactInfo = mData.get(position);
        // A plain tag holding the contact id; the async callback compares against it to skip rows
        // recycled for another conversation.
        holder.itemView.setTag(contactInfo.getContactId());

        if (isMultipleChoice) {//多选
            holder.iv_selected.setVisibility(View.VISIBLE);
            // A conversation counts as selected if its id is in either the team set or the P2P
            // set, so both sets are checked.
            if (SelectRecentContactActivity.selectTeamIds.contains(contactInfo.getContactId()) || SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getContactId())) {
                holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
            } else {
                holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
            }
        } else {
            holder.iv_selected.setVisibility(View.GONE);
        }

        if (contactInfo.getSessionType() == SessionTypeEnum.P2P) {//个人
            // loadAvatar is called first with the contact id; if cached user info exists just
            // below, its avatar URL replaces this.
            holder.iv_head_photo.loadAvatar(contactInfo.getContactId());

            // Synchronous cache read; null sends the row down the asynchronous branch.
            NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(contactInfo.getContactId());
            if (userInfo != null) {
                holder.iv_head_photo.loadAvatar(userInfo.getAvatar());
                // Ids of exactly 8 characters take labels from the extension map: stationName
                // fills the second line and role is appended to the name, e.g. name X and role Y
                // show X-Y.
                if (contactInfo.getContactId().length() == 8) {
                    if (userInfo.getExtensionMap() != null) {
                        Object stationName = userInfo.getExtensionMap().get("stationName");
                        Object role = userInfo.getExtensionMap().get("role");

                        if (stationName != null) {
                            holder.tv_nickname.setText((String) stationName);
                        } else {
                            // Cleared explicitly because a recycled row may still hold the
                            // previous contact's station text.
                            holder.tv_nickname.setText("");
                        }
                        if (role != null) {
                            holder.tv_account.setText(userInfo.getName() + "-" + (String) role);
                        } else {
                            holder.tv_account.setText(userInfo.getName());
                        }
                    } else {
                        // Without an extension map the row falls back to name and mobile, as ids
                        // of other lengths do.
                        holder.tv_account.setText(userInfo.getName());
                        holder.tv_nickname.setText(userInfo.getMobile());
                    }
                } else {
                    holder.tv_account.setText(userInfo.getName());
                    holder.tv_nickname.setText(userInfo.getMobile());
                }
            } else {
                // No cached info, so the lookup is asynchronous; the labels are blanked just after
                // the request is made.
                NimUIKit.getUserInfoProvider().getUserInfoAsync(contactInfo.getContactId(), new SimpleCallback<NimUserInfo>() {
                    @Override
                    public void onResult(boolean success, NimUserInfo result, int code) {
                        // The tag now names a different contact when the holder was rebound
                        // meanwhile, and the stale result is dropped.
                        if (!contactInfo.getContactId().equals(holder.itemView.getTag())) {
                            return;
                        }
                        if (result != null) {
                            holder.iv_head_photo.loadAvatar(result.getAvatar());
                            if (contactInfo.getContactId().length() == 8) {
                                if (result.getExtensionMap() != null) {
                                    Object stationName = result.getExtensionMap().get("stationName");
                                    Object role = result.getExtensionMap().get("role");

                                    // On this path a missing stationName leaves tv_nickname as it
                                    // was, rather than clearing it as the cached path does.
                                    if (stationName != null) {
                                        holder.tv_nickname.setText((String) stationName);
                                    }
                                    if (role != null) {
                                        holder.tv_account.setText(result.getName() + "-" + (String) role);
                                    } else {
                                        holder.tv_account.setText(result.getName());
                                    }
                                } else {
                                    holder.tv_account.setText(result.getName());
                                    holder.tv_nickname.setText(result.getMobile());
                                }
                            } else {
                                holder.tv_account.setText(result.getName());
                                holder.tv_nickname.setText(result.getMobile());
                            }
                        } else {
                            // A failed or empty lookup leaves both labels blank.
                            holder.tv_account.setText("");
                            holder.tv_nickname.setText("");
                        }
                    }
                });
                // Blanking while the fetch is pending keeps a recycled row from showing the
                // previous contact's name.
                holder.tv_account.setText("");
                holder.tv_nickname.setText("");
            }
        } else if (contactInfo.getSessionType() == SessionTypeEnum.Team) {//群
            // teamById is null when the provider has no such team; loadTeamIconByTeam is passed it
            // either way and the labels fall back to empty.
            Team teamById = NimUIKit.getTeamProvider().getTeamById(contactInfo.getContactId());
            holder.iv_head_photo.loadTeamIconByTeam(teamById);
            if (teamById != null) {
                holder.tv_account.setText(teamById.getName());
                // Second line is the member count with the 人 suffix, e.g. 25 members show 25人.
                holder.tv_nickname.setText(teamById.getMemberCount() + "人");
            } else {
                holder.tv_account.setText("");
                holder.tv_nickname.setText("");
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in account the tap only shows the login-failure message.
                if (TextUtils.isEmpty(YtoNimCache.getAccount())) {
                    toast(mContext.getString(R.string.nim_login_fail));
                    return;
                }
                if (isMultipleChoice) {//多选
                    // The combined cap of 10 is checked before selecting another contact. For
                    // example, 4 teams plus 6 people stop a new selection with a toast.
                    if (!(SelectRecentContactActivity.selectTeamIds.contains(contactInfo.getContactId()) || SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getContactId()))
                            && (SelectRecentContactActivity.selectTeamIds.size() + SelectRecentContactActivity.selectP2PIds.size()) >= 10) {
                        toast(mContext.getString(R.string.max_select_chat));
                        return;
                    }
                    //切换当前条目的选中状态
                    if (SelectRecentContactActivity.selectTeamIds.contains(contactInfo.getContactId()) || SelectRecentContactActivity.selectP2PIds.contains(contactInfo.getContactId())) {
                        // Deselecting is still allowed at the cap, because the limit check above
                        // applies only to ids not yet selected; the activity updates the static
                        // sets through updateMultipleChoice.
                        holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
                        ((SelectRecentContactActivity) mContext).updateMultipleChoice(contactInfo, false);
                    } else {
                        // The icon flips before the activity call, so the row updates without a
                        // rebind.
                        holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
                        ((SelectRecentContactActivity) mContext).updateMultipleChoice(contactInfo, true);
                    }
                } else {//无多选
                    ((SelectRecentContactActivity) mContext).transferMsgDialog(contactInfo);
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so only the default view type is produced.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_employee_contact, parent, false);
        return new VH(view);
    }

    /**
     * Holds the four row views, looked up once per inflated layout.
     */
    public final class VH extends RecyclerView.ViewHolder {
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
