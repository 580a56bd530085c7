/*
 * Shows chat members or teams in one RecyclerView adapter. getItemViewType maps Team items to
 * TYPE_TEAM and every other item to TYPE_P2P, onCreateViewHolder builds the matching holder, and
 * each holder's onBindView reads its item back with getItem and casts it. Both holders inflate the
 * same row layout and fill a head image and a name. Because non-Team items are cast to
 * NimUserInfo, the list given to setList should hold only those two types.
 */
package com.talnelin.nim.view.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.view.adapter.MyRecyclerViewAdapter;

import java.util.List;

/**
 * * @Description nim 展示群（单聊）成员
 **/
public class DialogChatInfoAdapter extends MyRecyclerViewAdapter<Object> {

    public static final int TYPE_TEAM = 0;
    public static final int TYPE_P2P = 1;

    public DialogChatInfoAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Only an exact Team instance check decides the type, so anything else, including null,
        // takes the P2P holder.
        if (item instanceof Team) {
            return TYPE_TEAM;
        }
        return TYPE_P2P;
    }

    public void setList(List<Object> list) {
        setData(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_P2P) {
            return new ViewHolderP2P();
        } else {
            return new ViewHolderTeam();
        }
    }

    public final class ViewHolderP2P extends ViewHolder {

        private final
        TextView tv_nickname;
        private final
        HeadImageView hiv_head;

        public ViewHolderP2P() {
            super(R.layout.nim_dialog_item_head_view);
            tv_nickname = (TextView) findViewById(R.id.user_nick);
            hiv_head = (HeadImageView) findViewById(R.id.hiv_head);
        }

        @Override
        public void onBindView(int position) {
            NimUserInfo user = (NimUserInfo) DialogChatInfoAdapter.this.getItem(position);
            // A null item returns early, so the recycled row keeps the head image and name it last
            // showed.
            if (user == null) {
                return;
            }
            //使用api方法展示头像和昵称
            if (!TextUtils.isEmpty(user.getAvatar())) {
                // With an avatar URL, the fixed customer icon replaces it only when the channel is
                // "KHGJ" and the account is not 32 characters long, is not reported as a robot by
                // CommonUtil.isYTRobot, and does not start with "99999". For example, on that
                // channel an 11-character account such as 13800000000 that is not a robot gets the
                // icon, while a 32-character account loads its avatar.
                if (YtoNimCache.getChannel().equals("KHGJ") && (user.getAccount() == null || user.getAccount().length() != 32) && !CommonUtil.isYTRobot(user.getAccount()) && (user.getAccount() == null || !user.getAccount().startsWith("99999"))) {
                    hiv_head.setImageResource(R.drawable.icon_customer_khgj);
                } else {
                    hiv_head.loadAvatar(user.getAvatar());
                }
            } else {
                // Without an avatar URL, only 32-character accounts get an image, through
                // loadBuddyAvatar sized from the view's width in dp; every other account falls
                // back to the fixed icon.
                if (user.getAccount() != null && user.getAccount().length() == 32) {
                    hiv_head.loadBuddyAvatar(user.getAccount(), ViewParamsUtils.getWidthDp(hiv_head));
                } else {
                    hiv_head.setImageResource(R.drawable.icon_customer_khgj);
                }
            }
            // An empty name falls back to the user's mobile number.
            if (TextUtils.isEmpty(user.getName())) {
                tv_nickname.setText(user.getMobile());
            } else {
                tv_nickname.setText(user.getName());
            }
        }
    }

    public final class ViewHolderTeam extends ViewHolder {

        private final
        TextView tv_nickname;
        private final
        HeadImageView hiv_head;

        public ViewHolderTeam() {
            super(R.layout.nim_dialog_item_head_view);
            tv_nickname = (TextView) findViewById(R.id.user_nick);
            hiv_head = (HeadImageView) findViewById(R.id.hiv_head);
        }

        @Override
        public void onBindView(int position) {
            Team user = (Team) DialogChatInfoAdapter.this.getItem(position);
            if (user == null) {
                return;
            }
            //使用api方法展示头像和昵称
            hiv_head.loadTeamIconByTeam(user);
            tv_nickname.setText(user.getName());
        }
    }
}
