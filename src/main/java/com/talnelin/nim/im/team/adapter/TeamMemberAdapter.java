/*
 * Holds the tiles of a team-member grid, plus the mode and callbacks their holders consult when a
 * tile is tapped. TeamMemberHolder switches on each item's tag to draw the tile. It reads the mode
 * and callbacks from this adapter inside its click handlers, so a mode change alters what a member
 * tap does without rebinding.
 */
package com.talnelin.nim.im.team.adapter;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.talnelin.nim.im.team.viewholder.TeamMemberHolder;

import java.util.List;

/**
 * The member tiles of a team being created: members, then an "add" and a "remove" tile. In
 * DELETE mode a member tile removes its member.
 */
public class TeamMemberAdapter extends TAdapter<TeamMemberAdapter.TeamMemberItem> {

    /**
     * Decides what a tap on a member tile does: NORMAL reports it to the event listener, and
     * DELETE passes its account to the remove callback.
     */
    public enum Mode {
        NORMAL,
        DELETE
    }

    /**
     * The kind of tile: NORMAL for a member, ADD for the add tile, DELETE for the remove tile.
     */
    public enum TeamMemberItemTag {
        NORMAL,
        ADD,
        DELETE
    }

    public interface RemoveMemberCallback {
        void onRemoveMember(String account);
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    /** A tile: its kind, and for a member its team, account (shown as its name) and description. */
    public static class TeamMemberItem {
        private final TeamMemberItemTag tag;
        private final String tid;
        private final String account;
        private final String desc;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getAccount() {
            return account;
        }
    }

    /**
     * Starts in NORMAL. setMode does not notify the adapter, because holders read the mode only
     * when a tile is tapped.
     */
    private Mode mode = Mode.NORMAL;
    /**
     * The holder calls this without a null check, so it must be non-null if a member can be tapped
     * in DELETE mode.
     */
    private final RemoveMemberCallback removeMemberCallback;
    /**
     * The holder also calls this without a null check when the add tile is tapped, so it must be
     * non-null whenever an add tile is shown.
     */
    private final AddMemberCallback addMemberCallback;
    /**
     * Optional: the holder checks it for null, so a member tap in NORMAL mode does nothing while
     * it is unset.
     */
    private TeamMemberHolder.TeamMemberHolderEventListener eventListener;
    private TeamMemberHolder.RemoveTeamMemberHolderListener removeTeamMemberListener;

    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate,
                             RemoveMemberCallback removeMemberCallback, AddMemberCallback addMemberCallback) {
        super(context, items, delegate);
        this.removeMemberCallback = removeMemberCallback;
        this.addMemberCallback = addMemberCallback;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public RemoveMemberCallback getRemoveMemberCallback() {
        return removeMemberCallback;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }

    public TeamMemberHolder.TeamMemberHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public TeamMemberHolder.RemoveTeamMemberHolderListener getRemoveTeamMemberListener() {
        return removeTeamMemberListener;
    }

    public void setRemoveTeamMemberListener(TeamMemberHolder.RemoveTeamMemberHolderListener listener) {
        this.removeTeamMemberListener = listener;
    }
}
