/*
 * Feeds a RecyclerView that lists global search results, one avatar and one label per row. Each
 * item's type string decides which bind method fills the avatar, and getShowText derives the
 * matching label from the same item, so both places must agree on the type strings. getSpanSize
 * measures that label so a grid layout can give short labels narrow cells and long ones at most
 * half a row. Clicks are forwarded to an AdapterView.OnItemClickListener with the bound position.
 */
package com.talnelin.nim.view.activity.search_chat;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.GlobalSearchChatRecordItem;
import com.talnelin.nim.entity.bean.MsgCustomBean;
import com.talnelin.nim.entity.bean.MsgIndexRecord2;
import com.talnelin.nim.entity.bean.Team2;
import com.talnelin.nim.entity.http.response.StationItemResp;
import com.talnelin.nim.entity.http.response.UserItemResp;
import com.talnelin.nim.entity.http.response.YiStationItemResp;
import com.talnelin.nim.util.MeasureUtils;
import com.talnelin.nim.util.StringUtil;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchHistoryAdapter extends RecyclerView.Adapter<GlobalSearchHistoryAdapter.VH> {
    /**
     * Starts empty, so counts and clearData work before any setData call.
     */
    private List<GlobalSearchChatRecordItem> mData = new ArrayList<>();
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public class VH extends RecyclerView.ViewHolder {
        public View root;
        public HeadImageView iv_head_photo;
        public TextView tv_name;

        public VH(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            iv_head_photo = itemView.findViewById(R.id.iv_head_photo);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


    public GlobalSearchHistoryAdapter() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it, or clearData, act
     * on the caller's list; a null list is ignored and the old data stays.
     */
    public void setData(List<GlobalSearchChatRecordItem> dataList) {
        if (dataList != null) {
            mData = dataList;
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the default of 0 for every row, so all rows share the one layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_item_search_history, parent, false);
        return new VH(itemView);
    }


    private void bindTeamView(VH holder, int position) {
        Team2 team = getItem(position).teamInfo;
        holder.iv_head_photo.loadTeamIconByTeam(team);
        holder.tv_name.setText(getShowText(position));
    }

    /**
     * When the channel is "KHGJ" the avatar and name come from khgjContactInfo; otherwise they
     * come from userContactInfo, each keyed by its own id field.
     */
    private void bindContactView(VH holder, int position) {
        IMEmployee item = getItem(position).khgjContactInfo;
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            holder.iv_head_photo.loadBuddyAvatar(item.getLogInId(), ViewParamsUtils.getWidthDp(holder.iv_head_photo));
            holder.tv_name.setText(getShowText(position));
        } else {
            UserItemResp item2 = getItem(position).userContactInfo;
            holder.iv_head_photo.loadBuddyAvatar(item2.getUserCode(), ViewParamsUtils.getWidthDp(holder.iv_head_photo));
            holder.tv_name.setText(getShowText(position));
        }
    }

    private void bindMsgRecordView(VH holder, int position) {
        SessionTypeEnum sessionTypeEnum;
        String sessionId;
        // A record built from msgCustomBean takes priority; msgIndexRecord is used only when
        // msgCustomBean is null.
        if (getItem(position).msgCustomBean == null) {
            MsgIndexRecord2 item = getItem(position).msgIndexRecord;
            sessionTypeEnum = item.getSessionType();
            sessionId = item.getSessionId();
        } else {
            sessionTypeEnum = getItem(position).msgCustomBean.getSessionType();
            sessionId = getItem(position).msgCustomBean.getSessionId();
        }
        // One-to-one sessions use the session id as the account whose avatar is loaded; any other
        // session type is treated as a team and looked up through the team provider.
        if (sessionTypeEnum == SessionTypeEnum.P2P) {
            holder.iv_head_photo.loadBuddyAvatar(sessionId, ViewParamsUtils.getWidthDp(holder.iv_head_photo));
        } else {
            Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
            holder.iv_head_photo.loadTeamIconByTeam(team);
        }
        holder.tv_name.setText(getShowText(position));
    }

    private void bindStationView(VH holder, int position) {
        StationItemResp item = getItem(position).stationInfo;
        holder.iv_head_photo.setImageResource(R.drawable.icon_organization);
        holder.tv_name.setText(getShowText(position));
    }

    private void bindYiStationView(VH holder, int position) {
        YiStationItemResp item = getItem(position).yiStationInfo;
        holder.iv_head_photo.setImageResource(R.drawable.icon_organization);
        holder.tv_name.setText(getShowText(position));
    }

    private void clearUIData(VH holder) {
        holder.root.setOnClickListener(null);
        holder.tv_name.setText("");
    }

    private GlobalSearchChatRecordItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Holders are recycled, so the old click listener and text are reset first; the avatar is
        // not reset, so an unmatched type keeps the previous image.
        clearUIData(holder);
        GlobalSearchChatRecordItem item = getItem(position);

        // Type strings not matched here leave the row with an empty name and no avatar update.
        if (item.type.equals("联系人")) {
            bindContactView(holder, position);
        } else if (item.type.equals("网点")) {
            bindStationView(holder, position);
        } else if (item.type.equals("驿站")) {
            bindYiStationView(holder, position);
        } else if (item.type.equals("群组")) {
            bindTeamView(holder, position);
        } else if (item.type.equals("聊天记录")) {
            bindMsgRecordView(holder, position);
        }

        // The listener is attached only when one is set, and since clearUIData removed any earlier
        // one, a row never fires a stale listener.
        if (mOnItemClickListener != null) {
            holder.root.setTag(item);
            // Passes a null parent, the row view, the position captured at bind time and a fixed
            // id of 3.
            holder.root.setOnClickListener(v -> mOnItemClickListener.onItemClick(null, holder.root, position, 3));
        }
    }


    /**
     * 获取部分数据在单行文本时占用的ItemSpan。 最大为列宽的一半。
     *
     * @param position
     * @param columnWidth
     * @return 占用span数,最小为2
     */
    public int getSpanSize(Context context, int position, int columnWidth) {
        GlobalSearchChatRecordItem item = mData.get(position);
        // The label is measured against the full screen width and then scaled to the column count.
        int screenWidth = MeasureUtils.getDisplayMetrics(context).widthPixels;

        //长度需要加上占位值
        String name = getShowText(position) + "占位";

        //使用Paint测量文本宽度,用以判断在一定文本字号下的长度
        Paint paint = new Paint();
        paint.setTextSize(MeasureUtils.sp2px(context, 15));
        float rectTotalWidth = paint.measureText(name);
        int size;

        // The half-screen threshold uses integer division; e.g. on a 1080 px screen with 12
        // columns a label 600 px wide exceeds 540 and gets 6, while one 270 px wide gets ceil(270
        // / 1080 * 12) = 3.
        if (rectTotalWidth > screenWidth / 2) {
            size = columnWidth / 2;
        } else {
            size = (int) Math.ceil(rectTotalWidth / screenWidth * columnWidth);
        }

        // Results of 0 or 1 are raised to 2, e.g. a 50 px label on that screen computes ceil(0.56)
        // = 1 and returns 2.
        if (size > 1) {
            return size;
        }
        return 2;
    }

    /**
     * Each type reads its name from the matching field and leaves the name empty when that field
     * is null, so the label and the span size stay in step.
     */
    private String getShowText(int position) {
        //具体显示的文本
        String name = "";
        GlobalSearchChatRecordItem item = getItem(position);
        if (item.type.equals("联系人")) {
            if (YtoNimCache.getChannel().equals("KHGJ")) {
                if (item.khgjContactInfo != null) {
                    IMEmployee khgjContactInfo = item.khgjContactInfo;
                    name = khgjContactInfo.getNickName();
                }
            } else {
                if (item.userContactInfo != null) {
                    UserItemResp userItemResp = item.userContactInfo;
                    name = userItemResp.getUserName();
                }
            }
        } else if (item.type.equals("网点")) {
            if (item.stationInfo != null) {
                name = item.stationInfo.getStationName();
            }
        } else if (item.type.equals("驿站")) {
            if (item.yiStationInfo != null) {
                name = item.yiStationInfo.getYiStationName();
            }
        } else if (item.type.equals("群组")) {
            if (item.teamInfo != null) {
                name = item.teamInfo.getName();
            }
        } else if (item.type.equals("聊天记录")) {
            SessionTypeEnum sessionTypeEnum;
            String sessionId;
            String fromAccount;

            // Session type, session id and sender come from msgCustomBean when present, otherwise
            // from msgIndexRecord and its message bean, the same precedence used in
            // bindMsgRecordView.
            if (item.msgCustomBean == null) {
                sessionTypeEnum = item.msgIndexRecord.getSessionType();
                sessionId = item.msgIndexRecord.getSessionId();
                fromAccount = item.msgIndexRecord.getMessageBean().getFromAccount();
            } else {
                sessionTypeEnum = item.msgCustomBean.getSessionType();
                sessionId = item.msgCustomBean.getSessionId();
                fromAccount = item.msgCustomBean.getFromAccount();
            }

            if (sessionTypeEnum == SessionTypeEnum.P2P) {
                if (item.msgCustomBean == null) {
                    name = item.msgIndexRecord.getMessageBean().getFromNick();
                } else {
                    name = item.msgCustomBean.getFromNick();
                }
                // A literal "null" string is treated like an empty nick; the provider's name is
                // used when it has one, else the label stays empty.
                if (TextUtils.isEmpty(name) || name.equals("null")) {
                    name = "";
                    //昵称为空时从用户信息中获取
                    UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(fromAccount);
                    if (info != null) {
                        if (info.getName() != null) {
                            name = info.getName();
                        }
                    }
                }
            } else {
                // For any session that is not one-to-one, a nick such as "A" in a group named "G"
                // becomes "A > G".
                if (item.msgCustomBean == null) {
                    name = item.msgIndexRecord.getMessageBean().getFromNick();
                } else {
                    name = item.msgCustomBean.getFromNick();
                }
                // Group chat records read "nick > group name". If the nick is missing and the
                // provider has no name, the label is left empty without the group suffix.
                if (TextUtils.isEmpty(name) || name.equals("null")) {
                    name = "";
                    //昵称为空时从用户信息中获取
                    UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(fromAccount);
                    if (info != null) {
                        if (info.getName() != null) {
                            name = info.getName() + " > " + TeamHelper.getTeamName(sessionId);
                        }
                    }
                } else {
                    name = name + " > " + TeamHelper.getTeamName(sessionId);
                }
            }
        }
        return StringUtil.notNull(name);
    }
}
