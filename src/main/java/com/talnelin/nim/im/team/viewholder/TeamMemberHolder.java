/*
 * Binds one tile of the team-member grid from its item's tag and wires the tile's click to the
 * owning TeamMemberAdapter. Both casts run on every refresh, so the adapter must be a
 * TeamMemberAdapter and each item a TeamMemberItem.
 */
package com.talnelin.nim.im.team.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.talnelin.nim.R;
import com.talnelin.nim.im.team.adapter.TeamMemberAdapter;

/**
 * A tile of the team-member grid: a member (tap: its profile; in DELETE mode: remove it), the
 * "add" tile or the "remove" tile.
 */
public class TeamMemberHolder extends TViewHolder {

    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    public interface RemoveTeamMemberHolderListener {
        void onRemoveTeamMemberClick();
    }

    private ImageView head;
    private TextView name;

    @Override
    protected int getResId() {
        return R.layout.nim_team_member_item;
    }

    @Override
    protected void inflate() {
        head = view.findViewById(R.id.imageViewHeader);
        name = view.findViewById(R.id.textViewName);
    }

    @Override
    protected void refresh(Object item) {
        TeamMemberAdapter.TeamMemberItem member = (TeamMemberAdapter.TeamMemberItem) item;
        // The mode and callbacks are read through the adapter inside the click handlers, so
        // changes take effect on the next tap.
        TeamMemberAdapter teamAdapter = (TeamMemberAdapter) adapter;
        // Each branch sets a new click listener, so a recycled tile never keeps the action of the
        // tile it showed before.
        switch (member.getTag()) {
            case ADD:
                head.setImageResource(R.drawable.nim_team_member_add);
                name.setText("添加");
                view.setOnClickListener(v -> teamAdapter.getAddMemberCallback().onAddMember());
                break;
            case DELETE:
                head.setImageResource(R.drawable.nim_team_member_delete);
                name.setText("移除");
                view.setOnClickListener(v -> {
                    if (teamAdapter.getRemoveTeamMemberListener() != null) {
                        teamAdapter.getRemoveTeamMemberListener().onRemoveTeamMemberClick();
                    }
                });
                break;
            // NORMAL member items land here, and the account itself is shown as the name.
            default:
                head.setImageResource(R.drawable.nim_avatar_default);
                name.setText(member.getAccount());
                view.setOnClickListener(v -> {
                    // In DELETE mode the tap removes the member; otherwise the tap goes to the
                    // event listener, if one is set.
                    if (teamAdapter.getMode() == TeamMemberAdapter.Mode.DELETE) {
                        teamAdapter.getRemoveMemberCallback().onRemoveMember(member.getAccount());
                    } else if (teamAdapter.getEventListener() != null) {
                        teamAdapter.getEventListener().onHeadImageViewClick(member.getAccount());
                    }
                });
                break;
        }
    }
}
