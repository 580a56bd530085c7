/*
 * Lists teams and behaves according to the select mode: in single-choice mode a tap opens that
 * team's chat, and in multi-choice mode a tap toggles the team in the static selectTeamIds list of
 * SelectRecentContactActivity. That toggle shares a cap with contact picks and is reported to the
 * host MyImContactOfForwardMsgActivity. Every tap first requires a non-empty account from
 * YtoNimCache, otherwise it only shows a login-failure toast. setSelectMode switches between the
 * two modes and redraws all rows.
 */
package com.talnelin.nim.view.activity.contact.adapter;

import android.annotation.SuppressLint;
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.view.activity.contact.MyImContactOfForwardMsgActivity;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class TeamGroupAdapter extends RecyclerView.Adapter<TeamGroupAdapter.VH> {
    private Context mContext;
    private void toast(String mesStr) {
        Toast.makeText(mContext, mesStr, Toast.LENGTH_SHORT).show();
    }

    public TeamGroupAdapter(Context context) {
        mContext = context;
    }

    /**
     * Starts as an empty list; the two-argument constructor replaces it with the caller's list,
     * which setList then clears and refills in place.
     */
    public List<Team> mData = new ArrayList<>();

    public TeamGroupAdapter(Context context, List<Team> mData) {
        this.mData = mData;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Copies the given items into the held list instead of keeping the argument, so the argument
     * must not be null.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<Team> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * False by default, so teams open their chat on tap until setSelectMode(true) is called.
     */
    private boolean isMultipleChoice;

    public void setSelectMode(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (mData == null) {
            return;
        }
        Team team = mData.get(position);

        // The selection icon is shown only in multi-choice mode and is drawn from the shared
        // static list.
        if (isMultipleChoice) {
            holder.iv_selected.setVisibility(View.VISIBLE);

            List<String> selectTeamIds = SelectRecentContactActivity.selectTeamIds;
            if (selectTeamIds != null && selectTeamIds.contains(team.getId())) {
                holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
            } else {
                holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
            }
        } else {
            // Hidden in single-choice mode, so rows recycled from multi-choice mode do not keep a
            // stale icon.
            holder.iv_selected.setVisibility(View.GONE);
        }

        holder.tv_nickname.setText(team.getName());
        // The team avatar is loaded from the Team object itself, with no async callback to guard.
        holder.iv_head_photo.loadTeamIconByTeam(team);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is refused before any mode-specific action when no account is cached.
                if (TextUtils.isEmpty(YtoNimCache.getAccount())) {
                    toast(mContext.getString(R.string.nim_login_fail));
                    return;
                }

                if (isMultipleChoice) {
                    // This is the same shared limit of 10 across teams and single chats as in the
                    // contact adapter. For example, 4 teams and 6 contacts already chosen refuse
                    // any further selection, while a selected team can still be deselected.
                    if ((SelectRecentContactActivity.selectTeamIds.size() + SelectRecentContactActivity.selectP2PIds.size()) >= 10
                            && !SelectRecentContactActivity.selectTeamIds.contains(team.getId())) {
                        toast(mContext.getString(R.string.max_select_chat));
                        return;
                    }
                    // The icon is flipped first, then the activity is told with true when adding
                    // the team and false when removing it.
                    List<String> selectTeamIds = SelectRecentContactActivity.selectTeamIds;
                    if (selectTeamIds != null && selectTeamIds.contains(team.getId())) {
                        holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_off);
                        ((MyImContactOfForwardMsgActivity) mContext).updateMultipleChoice(SessionTypeEnum.Team, false, team.getId());
                    } else {
                        holder.iv_selected.setBackgroundResource(R.mipmap.icon_customer_selected);
                        ((MyImContactOfForwardMsgActivity) mContext).updateMultipleChoice(SessionTypeEnum.Team, true, team.getId());
                    }
                } else {
                    // In single-choice mode the tap goes straight to the team chat, and no
                    // selection state is touched.
                    SessionHelper.startTeamSession(mContext, team.getId());
                }

            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_my_team layout whatever the view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team, parent, false);
        return new VH(view);
    }

    /**
     * Caches the name, avatar and selection views of one team row.
     */
    public class VH extends RecyclerView.ViewHolder {
        private final TextView tv_nickname;
        private final HeadImageView iv_head_photo;
        private final AppCompatImageView iv_selected;

        public VH(View v) {
            super(v);
            tv_nickname = v.findViewById(R.id.tv_nickname);
            iv_head_photo = v.findViewById(R.id.iv_head_photo);
            iv_selected = v.findViewById(R.id.iv_selected);
        }
    }
}
