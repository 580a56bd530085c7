/*
 * Backs a search-results list whose rows can be contacts, stations, yi stations, teams or chat
 * messages, with one tab per kind plus an "all" tab. Each setter turns raw results into
 * `GlobalSearchChatRecordItem` rows in that kind's own list. It then calls `updateAllData`, which
 * builds a combined list holding at most `MAX_GROUP_NUM` rows per kind and records where each
 * section's header and footer fall. `onBindViewHolder` resets the recycled row, routes it to a
 * binder chosen by the current tab (or, in the all tab, by the row's own type), highlights the
 * keyword and wires click callbacks. Contact avatars load asynchronously, and a view tag guards
 * against late results landing on a recycled row.
 */
package com.talnelin.nim.view.activity.search_chat;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.GlobalSearchChatRecordItem;
import com.talnelin.nim.entity.bean.MessageBean;
import com.talnelin.nim.entity.bean.MsgCustomBean;
import com.talnelin.nim.entity.bean.MsgIndexRecord2;
import com.talnelin.nim.entity.bean.Team2;
import com.talnelin.nim.entity.http.response.StationItemResp;
import com.talnelin.nim.entity.http.response.UserItemResp;
import com.talnelin.nim.entity.http.response.YDStationUserBean;
import com.talnelin.nim.entity.http.response.YiStationItemResp;
import com.talnelin.nim.util.StringUtil;
import com.talnelin.nim.view.activity.search_chat.bean.IMEmployee;
import com.talnelin.nim.view.activity.search_chat.util.SearchCustomMsgUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Has a single row layout; the current tab decides both the item count and which list positions
 * index into.
 */
public class GlobalSearchChatRecordAdapter extends RecyclerView.Adapter<GlobalSearchChatRecordAdapter.VH> {

    /**
     * Each constant has three jobs: a value for `switchTab`, the `type` tag on every item, and the
     * header text that `getDividerHeadText` shows.
     */
    public final static String TYPE_ALL = "全部";
    public final static String TYPE_CONTACT = "联系人";
    public final static String TYPE_STATION = "网点";
    public final static String TYPE_YI_STATION = "驿站";
    public final static String TYPE_TEAM = "群组";
    public final static String TYPE_MSG_RECORD = "聊天记录";

    /**
     * Optional; when it is null, `bindItemClickListener` attaches no click handlers.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Chooses the backing list for `getItem`, `getItemCount` and `onBindViewHolder`; any value
     * that is not one of the constants gives an empty list.
     */
    private String mTabType = TYPE_ALL;
    /**
     * Text to highlight in bound rows; it is read only while binding, so a change shows when rows
     * are next bound.
     */
    private String mKeyword = "";
    /**
     * Derived list for the all tab, rebuilt by `updateAllData` from the five per-kind lists; it is
     * never filled directly.
     */
    private List<GlobalSearchChatRecordItem> mAllData = new ArrayList<>();
    /**
     * Per-kind lists, each replaced wholesale by its setter; shown in full on their own tab and
     * cut to the first `MAX_GROUP_NUM` rows in the all tab.
     */
    private List<GlobalSearchChatRecordItem> mContactData = new ArrayList<>();
    private List<GlobalSearchChatRecordItem> mStationData = new ArrayList<>();
    private List<GlobalSearchChatRecordItem> mYiStationData = new ArrayList<>();
    private List<GlobalSearchChatRecordItem> mTeamData = new ArrayList<>();
    private List<GlobalSearchChatRecordItem> mChatRecordData = new ArrayList<>();
    /**
     * Positions in `mAllData` where a section starts, so its row shows the section header.
     */
    private List<Integer> mDividerHeadIndexList = new ArrayList<>();
    /**
     * Positions in `mAllData` where a section ends, so its row shows the "more" footer instead of
     * the divider line.
     */
    private List<Integer> mDividerEndIndexList = new ArrayList<>();

    /**
     * Cap on rows per kind in the all tab; for example, 5 contacts contribute only positions 0–2.
     */
    public final static int MAX_GROUP_NUM = 3;

    /**
     * One holder serves every row kind; which child views are filled depends on the binder that
     * runs.
     */
    public class VH extends RecyclerView.ViewHolder {
        public RelativeLayout rl_item_head;
        public TextView tv_head;

        public RelativeLayout rl_body;

        public TextView tv_head_photo;
        public HeadImageView iv_head_photo;
        public TextView tv_one;
        public TextView tv_one_small;
        public TextView tv_date_time;
        public TextView tv_two;

        public View v_divider_line;
        public RelativeLayout rl_item_end;
        public View v_end_divider_line;
        public TextView tv_end;

        public VH(@NonNull View itemView) {
            super(itemView);
            rl_item_head = itemView.findViewById(R.id.rl_item_head);
            tv_head = itemView.findViewById(R.id.tv_head);

            rl_body = itemView.findViewById(R.id.rl_body);

            tv_head_photo = itemView.findViewById(R.id.tv_head_photo);
            iv_head_photo = itemView.findViewById(R.id.iv_head_photo);
            // The generic field names map to contact-specific view ids; `tv_one` is the primary
            // line and `tv_two` the secondary line.
            tv_one = itemView.findViewById(R.id.tv_nickname);
            tv_one_small = itemView.findViewById(R.id.tv_contact_org_station);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            tv_two = itemView.findViewById(R.id.tv_account);

            v_divider_line = itemView.findViewById(R.id.v_divider_line);
            rl_item_end = itemView.findViewById(R.id.rl_item_end);
            v_end_divider_line = itemView.findViewById(R.id.v_end_divider_line);
            tv_end = itemView.findViewById(R.id.tv_end);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not notify the adapter; callers normally set the keyword before pushing new results,
     * because each setter triggers a rebind.
     */
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }


    /**
     * A null list leaves the current contacts unchanged, but the all list is still rebuilt and the
     * view refreshed.
     */
    public void setContactData(List<UserItemResp> result) {
        if (result != null) {
            mContactData.clear();
            for (UserItemResp userItemResp : result) {
                GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                item.userContactInfo = userItemResp;
                item.type = TYPE_CONTACT;
                mContactData.add(item);
            }
        }

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * Stores into `khgjContactInfo`, which `bindContactView` reads only in its "KHGJ" channel
     * branch; the setter used must match the channel, or the binder dereferences a null field.
     */
    public void setContactData2(List<IMEmployee> result) {
        if (result != null) {
            mContactData.clear();
            for (IMEmployee userItemResp : result) {
                GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                item.khgjContactInfo = userItemResp;
                item.type = TYPE_CONTACT;
                mContactData.add(item);
            }
        }

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * Stores into `yzContactInfo`, which is read only in the "YI" channel branch of
     * `bindContactView`.
     */
    public void setContactData3(List<YDStationUserBean> result) {
        if (result != null) {
            mContactData.clear();
            for (YDStationUserBean userItemResp : result) {
                GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                item.yzContactInfo = userItemResp;
                item.type = TYPE_CONTACT;
                mContactData.add(item);
            }
        }

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * Like the other setters, null input keeps the previous stations but still refreshes.
     */
    public void setStationData(List<StationItemResp> result) {
        if (result != null) {
            mStationData.clear();
            for (StationItemResp stationItemResp : result) {
                GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                item.stationInfo = stationItemResp;
                item.type = TYPE_STATION;
                mStationData.add(item);
            }
        }

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * Same pattern as the other setters, storing into `yiStationInfo` for `bindYiStationView`.
     */
    public void setYiStationData(List<YiStationItemResp> result) {
        if (result != null) {
            mYiStationData.clear();
            for (YiStationItemResp yiStationItemResp : result) {
                GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                item.yiStationInfo = yiStationItemResp;
                item.type = TYPE_YI_STATION;
                mYiStationData.add(item);
            }
        }

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * Each SDK `Team` is wrapped in `Team2` before storing; `bindTeamView` reads it back through
     * the `Team` type.
     */
    public void setTeamData(List<Team> result) {
        if (result != null) {
            mTeamData.clear();
            for (Team teamInfo : result) {
                GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                item.teamInfo = new Team2(teamInfo);
                item.type = TYPE_TEAM;
                mTeamData.add(item);
            }
        }

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * Merges two message sources into one list sorted newest first. Index records replace the list
     * whenever they are non-null. Messages are then appended only if no row already has their
     * UUID. If both arguments are null, the old rows are kept and just re-sorted.
     */
    public void setChatRecordData(List<MsgIndexRecord> msgIndexRecordResult, List<IMMessage> imMessageResult) {
        // Records whether the list was already cleared and refilled from index records, so the
        // message pass appends rather than wiping them.
        boolean bool = false;
        if (msgIndexRecordResult != null) {
            mChatRecordData.clear();
            for (MsgIndexRecord msgIndexRecord : msgIndexRecordResult) {
                if (msgIndexRecord != null) {
                    GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                    item.msgIndexRecord = new MsgIndexRecord2(msgIndexRecord);
                    item.type = TYPE_MSG_RECORD;
                    mChatRecordData.add(item);
                }
            }
            bool = true;
        }
        if (imMessageResult != null) {
            // Only index records are absent here, so the stale rows are cleared before the
            // messages are added.
            if (bool == false) {
                mChatRecordData.clear();
            }
            for (int i = 0; i < imMessageResult.size(); i++) {
                if (imMessageResult.get(i) != null) {
                    // Checks against rows added so far, which also drops a repeated UUID inside
                    // `imMessageResult` itself.
                    if (isContainCustomMsg(imMessageResult.get(i)) == false) {
                        GlobalSearchChatRecordItem item = new GlobalSearchChatRecordItem();
                        item.msgCustomBean = new MsgCustomBean(imMessageResult.get(i).getUuid(),
                                imMessageResult.get(i).getSessionType(), imMessageResult.get(i).getSessionId(),
                                imMessageResult.get(i).getFromAccount(), imMessageResult.get(i).getTime(),
                                imMessageResult.get(i).getFromNick());
                        item.type = TYPE_MSG_RECORD;
                        mChatRecordData.add(item);
                    }
                }
            }
        }

        // Rows from index records take their time from the nested message bean; rows from messages
        // use `msgCustomBean`; so each row needs one of the two.
        Collections.sort(mChatRecordData, new Comparator<GlobalSearchChatRecordItem>() {
            @Override
            public int compare(GlobalSearchChatRecordItem lhs, GlobalSearchChatRecordItem rhs) {
                long time1;
                if (lhs.msgCustomBean == null) {
                    time1 = lhs.msgIndexRecord.getMessageBean().getTime();
                } else {
                    time1 = lhs.msgCustomBean.getTime();
                }
                long time2;
                if (rhs.msgCustomBean == null) {
                    time2 = rhs.msgIndexRecord.getMessageBean().getTime();
                } else {
                    time2 = rhs.msgCustomBean.getTime();
                }
                // A larger time sorts first: for times 200 and 100 the diff is positive and -1 is
                // returned, giving newest first.
                long diff = time1 - time2;
                if (diff == 0) {
                    return 0;
                } else {
                    return diff > 0 ? -1 : 1;
                }
            }
        });

        updateAllData();
        this.notifyDataSetChanged();
    }

    /**
     * A linear scan over current rows comparing UUIDs; it is called once per incoming message, so
     * cost grows with both list sizes.
     */
    private boolean isContainCustomMsg(IMMessage imMessage) {
        if (mChatRecordData != null) {
            for (int i = 0; i < mChatRecordData.size(); i++) {
                if (mChatRecordData.get(i).msgCustomBean == null) {
                    // Index-record rows are compared by their message bean's UUID, and a row whose
                    // bean is null never matches.
                    MessageBean messageBean = mChatRecordData.get(i).msgIndexRecord.getMessageBean();
                    if (messageBean != null) {
                        if (messageBean.getUuid().equals(imMessage.getUuid())) {
                            return true;
                        }
                    }
                } else {
                    MsgCustomBean msgCustomBean = mChatRecordData.get(i).msgCustomBean;
                    if (msgCustomBean != null) {
                        if (msgCustomBean.getUuid().equals(imMessage.getUuid())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Empties every list, including the combined one, and refreshes, so every tab shows nothing.
     */
    public void clearData() {
        mAllData.clear();
        mContactData.clear();
        mStationData.clear();
        mYiStationData.clear();
        mTeamData.clear();
        mChatRecordData.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Only changes which list is shown; the per-kind lists and the divider positions stay as they
     * are.
     */
    public void switchTab(String tabType) {
        mTabType = tabType;

        this.notifyDataSetChanged();
    }

    /**
     * Uses the same tab-to-list mapping as `getItemCount`; an unknown tab returns null, but its
     * count is 0, so binding never asks for it.
     */
    private GlobalSearchChatRecordItem getItem(int position) {
        List<GlobalSearchChatRecordItem> data = null;
        if (mTabType.equals(TYPE_ALL)) {
            data = mAllData;
        } else if (mTabType.equals(TYPE_CONTACT)) {
            data = mContactData;
        } else if (mTabType.equals(TYPE_STATION)) {
            data = mStationData;
        } else if (mTabType.equals(TYPE_YI_STATION)) {
            data = mYiStationData;
        } else if (mTabType.equals(TYPE_TEAM)) {
            data = mTeamData;
        } else if (mTabType.equals(TYPE_MSG_RECORD)) {
            data = mChatRecordData;
        }
        return data != null ? data.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (mTabType.equals(TYPE_ALL)) {
            return mAllData.size();
        } else if (mTabType.equals(TYPE_CONTACT)) {
            return mContactData.size();
        } else if (mTabType.equals(TYPE_STATION)) {
            return mStationData.size();
        } else if (mTabType.equals(TYPE_YI_STATION)) {
            return mYiStationData.size();
        } else if (mTabType.equals(TYPE_TEAM)) {
            return mTeamData.size();
        } else if (mTabType.equals(TYPE_MSG_RECORD)) {
            return mChatRecordData.size();
        }
        return 0;
    }

    /**
     * Recycled holders keep the views of their last item, so every optional part is reset before a
     * binder sets only what it needs. Skipping this would leave headers, footers, text avatars or
     * team colours from another row.
     */
    private void clearUIData(VH holder) {
        holder.rl_item_head.setVisibility(View.GONE);

        holder.rl_item_end.setVisibility(View.GONE);
        holder.v_divider_line.setVisibility(View.VISIBLE);

        holder.iv_head_photo.setVisibility(View.VISIBLE);
        holder.iv_head_photo.setImageResource(R.drawable.nim_avatar_group);
        holder.tv_head_photo.setVisibility(View.GONE);
        // Clearing the tag means a pending avatar callback from the holder's previous contact no
        // longer matches and is dropped.
        holder.tv_head_photo.setTag(null);
        holder.tv_one.setText("");
        holder.tv_one_small.setText("");
        holder.tv_two.setText("");
        holder.tv_date_time.setText("");
        holder.tv_date_time.setTextColor(holder.tv_date_time.getContext().getResources().getColor(R.color.color_aaaaaa_content_text));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_item_search_chat_record, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The reset must come first, because the binders below change visibility and text only for
        // the parts they use.
        clearUIData(holder);

        if (mTabType.equals(TYPE_ALL)) {
            bindAllView(holder, position);
        } else if (mTabType.equals(TYPE_CONTACT)) {
            bindContactView(holder, position);
        } else if (mTabType.equals(TYPE_STATION)) {
            bindStationView(holder, position);
        } else if (mTabType.equals(TYPE_YI_STATION)) {
            bindYiStationView(holder, position);
        } else if (mTabType.equals(TYPE_TEAM)) {
            bindTeamView(holder, position);
        } else if (mTabType.equals(TYPE_MSG_RECORD)) {
            bindMsgRecordView(holder, position);
        }

        // Listeners are attached on every bind, so each one captures the position of the row it
        // now shows.
        bindItemClickListener(holder, position);
    }

    /**
     * Adds the section header and footer decoration, then delegates to the kind's binder using the
     * same position; `getItem` resolves it in `mAllData` because the tab is still the all tab.
     */
    private void bindAllView(VH holder, int position) {
        GlobalSearchChatRecordItem item = getItem(position);

        // A section with one row is both head and end, so that row shows both the header and the
        // footer.
        if (mDividerHeadIndexList.contains(position)) {
            holder.rl_item_head.setVisibility(View.VISIBLE);
            holder.tv_head.setText(getDividerHeadText(item.type));
        }
        // The footer replaces the normal divider line, and its text takes the theme colour.
        if (mDividerEndIndexList.contains(position)) {
            holder.v_divider_line.setVisibility(View.GONE);
            holder.rl_item_end.setVisibility(View.VISIBLE);
            holder.tv_end.setText(getDividerEndText(item.type));
            holder.tv_end.setTextColor(YtoNimCache.getThemeColor());
        }


        // The row's own type, not the tab, picks the binder here, because the all list mixes
        // kinds.
        String type = item.type;
        if (type.equals(TYPE_CONTACT)) {
            bindContactView(holder, position);
        } else if (type.equals(TYPE_STATION)) {
            bindStationView(holder, position);
        } else if (type.equals(TYPE_YI_STATION)) {
            bindYiStationView(holder, position);
        } else if (type.equals(TYPE_TEAM)) {
            bindTeamView(holder, position);
        } else if (type.equals(TYPE_MSG_RECORD)) {
            bindMsgRecordView(holder, position);
        }
    }

    /**
     * Returns the type constant itself as the header label, or "" for an unknown type.
     */
    private String getDividerHeadText(String type) {
        String headText = "";
        if (TYPE_CONTACT.equals(type)) {
            headText = TYPE_CONTACT;
        }
        if (TYPE_STATION.equals(type)) {
            headText = TYPE_STATION;
        }
        if (TYPE_YI_STATION.equals(type)) {
            headText = TYPE_YI_STATION;
        }
        if (TYPE_TEAM.equals(type)) {
            headText = TYPE_TEAM;
        }
        if (TYPE_MSG_RECORD.equals(type)) {
            headText = TYPE_MSG_RECORD;
        }
        return headText;
    }

    /**
     * Maps each kind to its "search more" footer text, or "" for an unknown type.
     */
    private String getDividerEndText(String type) {
        String endText = "";
        if (TYPE_CONTACT.equals(type)) {
            endText = "查询更多相关联系人";
        }
        if (TYPE_STATION.equals(type)) {
            endText = "查询更多相关网点";
        }
        if (TYPE_YI_STATION.equals(type)) {
            endText = "查询更多相关驿站";
        }
        if (TYPE_TEAM.equals(type)) {
            endText = "查询更多相关群组";
        }
        if (TYPE_MSG_RECORD.equals(type)) {
            endText = "查询更多相关聊天记录";
        }
        return endText;
    }

    private void bindContactView(VH holder, int position) {
        // The channel decides which contact field and which layout of text is used; it must agree
        // with the `setContactData` variant that filled the list.
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            final IMEmployee BeanS = getItem(position).khgjContactInfo;
            // The bean instance is stored as a token; the asynchronous callback compares it by
            // identity to see whether this holder still shows the same contact.
            holder.tv_head_photo.setTag(BeanS);
            NimUIKit.getUserInfoProvider().getUserInfoAsync(BeanS.getLogInId(), (fireCode, result, code) -> {
                // The holder may have been rebound or cleared before the lookup returned; then the
                // result belongs to another row and is ignored.
                if (holder.tv_head_photo.getTag() != BeanS) {
                    return;
                }
                if (result != null && !TextUtils.isEmpty(result.getAvatar())) {
                    // With an avatar available, a login ID that is null or not 32 characters long,
                    // is not an `isYTRobot` account and does not start with "99999" gets the fixed
                    // customer icon instead. Every other case loads the returned avatar.
                    if (YtoNimCache.getChannel().equals("KHGJ")
                            && (
                            BeanS.getLogInId() == null ||
                                    BeanS.getLogInId().length() != 32)
                    ) {
                        if (!CommonUtil.isYTRobot(BeanS.getLogInId())) {
                            if (BeanS.getLogInId() == null ||
                                    !BeanS.getLogInId().startsWith("99999")) {
                                holder.iv_head_photo.setImageResource(R.drawable.icon_customer_khgj);
                                return;
                            }
                        }
                    }
                    holder.iv_head_photo.loadAvatar(result.getAvatar());
                } else {
                    // With no avatar, only a 32-character login ID tries `loadBuddyAvatar`;
                    // anything else falls back to the customer icon.
                    if (BeanS.getLogInId() != null && BeanS.getLogInId().length() == 32) {
                        holder.iv_head_photo.loadBuddyAvatar(BeanS.getLogInId(), ViewParamsUtils.getWidthDp(holder.iv_head_photo));
                    } else {
                        holder.iv_head_photo.setImageResource(R.drawable.icon_customer_khgj);
                    }
                }
            });
            holder.tv_one.setText(textWithColorByKeyword(BeanS.getNickName(), mKeyword));
            holder.tv_two.setText(textWithColorByKeyword(BeanS.getMobile(), mKeyword));
        } else if (YtoNimCache.getChannel().equals("YI")) {
            final YDStationUserBean unique = getItem(position).yzContactInfo;
            holder.tv_head_photo.setTag(unique);
            NimUIKit.getUserInfoProvider().getUserInfoAsync(unique.getUserCode(), (fireCode, result, code) -> {
                if (holder.tv_head_photo.getTag() != unique) {
                    return;
                }
                if (result != null && !TextUtils.isEmpty(result.getAvatar())) {
                    holder.iv_head_photo.loadAvatar(result.getAvatar());
                } else {
                    // With no avatar, a text badge replaces the image, showing the last two
                    // characters of the user name: "abcd" gives "cd", and names of two characters
                    // or fewer are shown whole.
                    holder.iv_head_photo.setVisibility(View.GONE);
                    holder.tv_head_photo.setVisibility(View.VISIBLE);
                    String userName = StringUtil.notNull(unique.getUserName());
                    String str = userName;
                    if (userName.length() > 2) {
                        str = userName.substring(userName.length() - 2);
                    }
                    holder.tv_head_photo.setText(str);
                }
            });
            holder.tv_one.setText(textWithColorByKeyword(unique.getUserName(), mKeyword));
            holder.tv_two.setText(textWithColorByKeyword(unique.getStationName(), mKeyword));
        } else {
            // Default channel: `userContactInfo` from `setContactData` is used, and only the user
            // name is highlighted; the role and station are plain text.
            UserItemResp unique = getItem(position).userContactInfo;
            holder.tv_head_photo.setTag(unique);
            NimUIKit.getUserInfoProvider().getUserInfoAsync(unique.getUserCode(), (fireCode, result, code) -> {
                if (holder.tv_head_photo.getTag() != unique) {
                    return;
                }
                if (result != null && !TextUtils.isEmpty(result.getAvatar())) {
                    holder.iv_head_photo.loadAvatar(result.getAvatar());
                } else {
                    holder.iv_head_photo.setVisibility(View.GONE);
                    holder.tv_head_photo.setVisibility(View.VISIBLE);
                    String userName = StringUtil.notNull(unique.getUserName());
                    String str = userName;
                    if (userName.length() > 2) {
                        str = userName.substring(userName.length() - 2);
                    }
                    holder.tv_head_photo.setText(str);
                }
            });
            holder.tv_one.setText(textWithColorByKeyword(unique.getUserName(), mKeyword));
            // The role is prefixed with "- " and shown next to the name, or left blank when it is
            // empty.
            holder.tv_one_small.setText(TextUtils.isEmpty(unique.getRole()) ? "" : ("- " + StringUtil.notNull(unique.getRole())));
            holder.tv_two.setText(StringUtil.notNull(unique.getStationName()));
        }
    }

    /**
     * Stations use a fixed organisation icon and show only a highlighted name.
     */
    private void bindStationView(VH holder, int position) {
        StationItemResp stationInfo = getItem(position).stationInfo;
        holder.iv_head_photo.setImageResource(R.drawable.icon_organization);
        holder.tv_one.setText(textWithColorByKeyword(stationInfo.getStationName(), mKeyword));
    }

    private void bindYiStationView(VH holder, int position) {
        YiStationItemResp yiStationInfo = getItem(position).yiStationInfo;
        holder.iv_head_photo.setImageResource(R.drawable.icon_organization);
        holder.tv_one.setText(textWithColorByKeyword(yiStationInfo.getYiStationName(), mKeyword));
    }

    /**
     * Team rows highlight the name. Teams the user is not in also show a highlighted ID line and a
     * join prompt in darker text in the time slot.
     */
    private void bindTeamView(VH holder, int position) {
        Team teamInfo = getItem(position).teamInfo;

        holder.iv_head_photo.loadTeamIconByTeam(teamInfo);
        holder.tv_one.setText(textWithColorByKeyword(teamInfo.getName(), mKeyword));
        if (teamInfo.isMyTeam() == false) {
            holder.tv_two.setText(textWithColorByKeyword("群ID：" + teamInfo.getId(), mKeyword));
            holder.tv_date_time.setText("申请加入");
            holder.tv_date_time.setTextColor(holder.tv_date_time.getContext().getResources().getColor(R.color.color_content_text222));
        } else {
            holder.tv_two.setText("");

            holder.tv_date_time.setText("");
            holder.tv_date_time.setTextColor(holder.tv_date_time.getContext().getResources().getColor(R.color.color_aaaaaa_content_text));
        }
    }

    /**
     * Reads sender, content, time and session from whichever source the row came from.
     * Message-only rows get their content from `SearchCustomMsgUtil` by UUID. The avatar and title
     * then depend on whether the session is one-to-one or a team.
     */
    private void bindMsgRecordView(VH holder, int position) {
        String nick;
        String account;
        String content;
        long time;
        SessionTypeEnum sessionType;
        String sessionId;
        if (getItem(position).msgCustomBean == null) {
            MsgIndexRecord2 msgIndexRecord = getItem(position).msgIndexRecord;
            nick = msgIndexRecord.getMessageBean().getFromNick();
            account = msgIndexRecord.getMessageBean().getFromAccount();
            content = msgIndexRecord.getMessageBean().getContent();
            time = msgIndexRecord.getMessageBean().getTime();
            sessionType = msgIndexRecord.getSessionType();
            sessionId = msgIndexRecord.getSessionId();
        } else {
            nick = getItem(position).msgCustomBean.getFromNick();
            account = getItem(position).msgCustomBean.getFromAccount();
            content = SearchCustomMsgUtil.getcustomMsgContent(getItem(position).msgCustomBean.getUuid());
            time = getItem(position).msgCustomBean.getTime();
            sessionType = getItem(position).msgCustomBean.getSessionType();
            sessionId = getItem(position).msgCustomBean.getSessionId();
        }

        // One-to-one rows use the session ID for the avatar and the sender nick as the title.
        if (sessionType == SessionTypeEnum.P2P) {
            holder.iv_head_photo.loadBuddyAvatar(sessionId, ViewParamsUtils.getWidthDp(holder.iv_head_photo));
            holder.tv_one.setText(nick);
            // A nick that is empty or the literal text "null" counts as missing, and the name is
            // looked up synchronously from the user info provider; if that lookup has no name, the
            // title stays blank.
            boolean isNull = false;
            if (TextUtils.isEmpty(nick)) {
                isNull = true;
            } else if (nick.equals("null")) {
                isNull = true;
            }
            if (isNull == true) {
                holder.tv_one.setText("");
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
                if (userInfo != null) {
                    if (userInfo.getName() != null) {
                        holder.tv_one.setText(userInfo.getName());
                    }
                }
            }
        } else {
            // Team rows show the team icon and "nick - team name"; the fallback name path uses " >
            // " as its separator instead.
            Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
            holder.iv_head_photo.loadTeamIconByTeam(team);
            holder.tv_one.setText(nick + " - " + TeamHelper.getTeamName(sessionId));
            boolean isNull = false;
            if (TextUtils.isEmpty(nick)) {
                isNull = true;
            } else if (nick.equals("null")) {
                isNull = true;
            }
            if (isNull == true) {
                holder.tv_one.setText("");
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
                if (userInfo != null && userInfo.getName() != null) {
                    holder.tv_one.setText(userInfo.getName() + " > " + TeamHelper.getTeamName(sessionId));
                }
            }

        }

        // Uses the three-argument highlighter so rich-text messages get their prefix before the
        // keyword is searched.
        holder.tv_two.setText(textWithColorByKeyword(content, mKeyword, getItem(position)));

        // The time colour is set again here as well as in the reset, so it does not depend on call
        // order.
        holder.tv_date_time.setText(TimeUtil.getTimeShowString(time, true));
        holder.tv_date_time.setTextColor(holder.tv_date_time.getContext().getResources().getColor(R.color.color_aaaaaa_content_text));
    }

    /**
     * Both callbacks pass a null parent, put the row's item in the clicked view's tag, and use the
     * id argument to tell the row body (1) from the section footer (2).
     */
    private void bindItemClickListener(VH holder, int position) {
        if (onItemClickListener != null) {
            holder.rl_body.setOnClickListener(v -> {
                v.setTag(getItem(position));
                onItemClickListener.onItemClick(null, v, position, 1);
            });
            // Footer clicks are wired only at section-end positions, where the footer is visible.
            if (mDividerEndIndexList.contains(position)) {
                holder.rl_item_end.setOnClickListener(v -> {
                    v.setTag(getItem(position));
                    onItemClickListener.onItemClick(null, v, position, 2);
                });
            }
        }
    }

    /**
     * Colours only the first case-sensitive match: for "abcab" and "ab" the span covers 0–2 and
     * the later "ab" stays plain. Empty text gives "", and an empty keyword returns the text
     * uncoloured.
     */
    private CharSequence textWithColorByKeyword(String text, String keyword) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        int index = text.indexOf(keyword);
        if (index != -1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(YtoNimCache.getThemeColor()), index, index + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        } else {
            return text;
        }
    }

    /**
     * Same highlighting as the two-argument form, except that rich-text items first get a "[富文本]"
     * prefix on the shown text, and the search then starts from offset 4.
     */
    private CharSequence textWithColorByKeyword(String text, String keyword, GlobalSearchChatRecordItem item) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        int index;
        if (SearchCustomMsgUtil.isRichTextMsg(item)) {
            text = "[富文本]" + text;
            index = text.indexOf(keyword, 4);
        } else {
            index = text.indexOf(keyword);
        }
        if (index != -1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(YtoNimCache.getThemeColor()), index, index + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        } else {
            return text;
        }
    }

    /**
     * Rebuilds the combined list section by section in a fixed order: contacts, stations, yi
     * stations, teams, chat records. For each non-empty section it records the first and last
     * positions. Example: 5 contacts, no stations or yi stations, and 2 teams give positions 0–2
     * for contacts (head 0, end 2) and 3–4 for teams (head 3, end 4).
     */
    private void updateAllData() {
        mAllData.clear();

        mDividerHeadIndexList.clear();
        mDividerEndIndexList.clear();
        int index = 0;

        for (GlobalSearchChatRecordItem globalSearchChatRecordItem : mContactData) {
            mAllData.add(globalSearchChatRecordItem);
            index++;
            if (index >= MAX_GROUP_NUM) {
                break;
            }
        }
        // `index` is how many rows this section added, so the head is the size minus that count;
        // it is reset so the next section counts from zero.
        if (index > 0) {
            mDividerHeadIndexList.add(mAllData.size() - index);
            mDividerEndIndexList.add(mAllData.size() - 1);
            index = 0;
        }

        for (GlobalSearchChatRecordItem item : mStationData) {
            mAllData.add(item);

            index++;
            if (index >= MAX_GROUP_NUM) {
                break;
            }
        }
        if (index > 0) {
            mDividerHeadIndexList.add(mAllData.size() - index);
            mDividerEndIndexList.add(mAllData.size() - 1);
            index = 0;
        }

        for (GlobalSearchChatRecordItem item : mYiStationData) {
            mAllData.add(item);

            index++;
            if (index >= MAX_GROUP_NUM) {
                break;
            }
        }
        if (index > 0) {
            mDividerHeadIndexList.add(mAllData.size() - index);
            mDividerEndIndexList.add(mAllData.size() - 1);
            index = 0;
        }

        for (GlobalSearchChatRecordItem item : mTeamData) {
            mAllData.add(item);

            index++;
            if (index >= MAX_GROUP_NUM) {
                break;
            }
        }
        if (index > 0) {
            mDividerHeadIndexList.add(mAllData.size() - index);
            mDividerEndIndexList.add(mAllData.size() - 1);
            index = 0;
        }

        // The last section needs no reset, since `index` is local and set to 0 on the next call.
        for (GlobalSearchChatRecordItem item2 : mChatRecordData) {
            mAllData.add(item2);

            index++;
            if (index >= MAX_GROUP_NUM) {
                break;
            }
        }
        if (index > 0) {
            mDividerHeadIndexList.add(mAllData.size() - index);
            mDividerEndIndexList.add(mAllData.size() - 1);
        }
    }
}
