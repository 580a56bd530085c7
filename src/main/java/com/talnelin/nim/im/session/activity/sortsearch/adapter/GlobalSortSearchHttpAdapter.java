/*
 * Shows message records from a search result in a RecyclerView, one row per IMMessage, using the
 * nim_item_sort_search_http layout. setData swaps in a new list and clearData empties the current
 * one, each followed by a full redraw. For each row, onBindViewHolder first resets the recycled VH
 * through clearUIData, and then bindMsgRecordView fills in the sender name, an avatar or initials
 * badge, the content, the time and the divider. A long press on a row passes its message to the
 * OClik listener set through setonLongClickListener.
 */
package com.talnelin.nim.im.session.activity.sortsearch.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.nim.R;

import java.util.ArrayList;
import java.util.List;

public class GlobalSortSearchHttpAdapter extends RecyclerView.Adapter<GlobalSortSearchHttpAdapter.VH> {
    /**
     * Rows in display order; setData replaces the list, and because it ignores null, the field is
     * never null.
     */
    private List<IMMessage> mData = new ArrayList<>();
    /**
     * Context handed to MoonUtil when the message content is rendered.
     */
    private Context context;

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public GlobalSortSearchHttpAdapter(Context context) {
        this.context = context;
    }

    /**
     * Fills one row. It expects clearUIData to have run first: when a sender has no avatar and no
     * name, no branch touches the head views, so the reset default group avatar stays visible.
     */
    private void bindMsgRecordView(@NonNull VH holder, int position) {
        final IMMessage msgRecordVO = getItem(position);
        if (msgRecordVO.getSessionType() == SessionTypeEnum.P2P) {
            holder.tv_one.setText(msgRecordVO.getFromNick());
        }else{
            holder.tv_one.setText(msgRecordVO.getFromNick());
            // In team sessions, an empty nick or the literal text "null" falls back to the name
            // from NimUIKit's user info provider; if that name is missing too, the nick stays as
            // it was set.
            if(TextUtils.isEmpty(msgRecordVO.getFromNick())||msgRecordVO.getFromNick().equals("null")){
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(msgRecordVO.getFromAccount());
                if(userInfo!=null&&userInfo.getName()!=null)
                    holder.tv_one.setText(userInfo.getName());
            }
        }
        // The avatar choice starts from the user info avatar; an empty or missing avatar switches
        // to the text badge branch further down.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(msgRecordVO.getFromAccount());
        String name = "";
        String headImage = userInfo != null ? userInfo.getAvatar() : "";
        if (!TextUtils.isEmpty(headImage)) {
            //加载图片
            if (YtoNimCache.getChannel().equals("KHGJ") && (msgRecordVO.getFromAccount() == null || msgRecordVO.getFromAccount().length() != 32) && !CommonUtil.isYTRobot(msgRecordVO.getFromAccount()) && (msgRecordVO.getFromAccount() == null || !msgRecordVO.getFromAccount().startsWith("99999"))) {
                // In the KHGJ channel, a sender whose account is not 32 characters long, is not a
                // robot per CommonUtil.isYTRobot and does not start with 99999 gets the fixed
                // customer icon instead of the loaded avatar.
                int res = R.drawable.icon_customer_khgj;
                holder.iv_head_photo.setVisibility(View.VISIBLE);
                holder.tv_head_photo.setVisibility(View.GONE);
                holder.iv_head_photo.loadImage("", res, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
            } else {
                //加载图片
                holder.iv_head_photo.loadBuddyAvatar(msgRecordVO.getFromAccount(), ViewParamsUtils.getWidthDp(holder.iv_head_photo));
                holder.iv_head_photo.setVisibility(View.VISIBLE);
                holder.tv_head_photo.setVisibility(View.GONE);
            }
        } else {
            // Display name for the badge, replaced by the contact alias when one exists.
            name = UserInfoHelper.getUserDisplayName(msgRecordVO.getFromAccount());
            String alias = NimUIKit.getContactProvider().getAlias(msgRecordVO.getFromAccount());
            if (!TextUtils.isEmpty(alias)) {
                name = alias;
            }
            int size;
            // Outside KHGJ, 32-character accounts get the customer icon as the badge background,
            // and all others get a round background tinted with the theme color.
            if (!YtoNimCache.getChannel().equals("KHGJ")) {
                if (msgRecordVO.getFromAccount() != null && msgRecordVO.getFromAccount().length() == 32) {
                    holder.tv_head_photo.setBackgroundResource(R.drawable.icon_customer);
                } else {
                    holder.tv_head_photo.setBackgroundResource(R.drawable.tv_background_round);
                    ((GradientDrawable) holder.tv_head_photo.getBackground()).setColor(YtoNimCache.getThemeColor());
                }

                if (!TextUtils.isEmpty(name)) {
                    // The badge shows the last two characters, for example "Alexandra" gives "ra";
                    // a one-character name is shown whole, and with an empty name the badge stays
                    // hidden.
                    holder.tv_head_photo.setText((size = name.length()) >= 2 ? name.substring(size - 2, size) : name);
                    holder.tv_head_photo.setVisibility(View.VISIBLE);
                    holder.iv_head_photo.setVisibility(View.GONE);
                }
            } else {
                // In KHGJ, only 32-character accounts with a non-empty name get the text badge;
                // every other sender gets the fixed customer icon.
                if (msgRecordVO.getFromAccount() != null && msgRecordVO.getFromAccount().length() == 32) {
                    if (!TextUtils.isEmpty(name)) {
                        holder.tv_head_photo.setBackgroundResource(R.drawable.tv_background_round);
                        holder.tv_head_photo.setText((size = name.length()) >= 2 ? name.substring(size - 2, size) : name);
                        holder.tv_head_photo.setVisibility(View.VISIBLE);
                        holder.iv_head_photo.setVisibility(View.GONE);
                    }
                } else {
                    int res = R.drawable.icon_customer_khgj;
                    holder.iv_head_photo.setVisibility(View.VISIBLE);
                    holder.tv_head_photo.setVisibility(View.GONE);
                    holder.iv_head_photo.loadImage("", res, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                }
            }
        }
        //显示内容
        MoonUtil.identifyFaceExpression(context, holder.tv_two, msgRecordVO.getContent(), ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod lets clickable spans in the rendered content respond to taps.
        holder.tv_two.setMovementMethod(LinkMovementMethod.getInstance());

        holder.tv_date_time.setText(TimeUtil.getTimeShowString(msgRecordVO.getTime(), true));

        //处理分割线
        if (position == mData.size() - 1) {
            // Only the last row hides its divider.
            holder.v_divider_line.setVisibility(View.GONE);
        } else {
            holder.v_divider_line.setVisibility(View.VISIBLE);
        }

        // The listener field is read when the press happens, so a listener registered after
        // binding still fires; returning true consumes the long press.
        holder.root.setOnLongClickListener(view -> {
            if (oClik != null) {
                oClik.onLongClick(msgRecordVO);
            }
            return true;
        });

    }

    /**
     * Resets every view that binding may change, so a recycled holder does not keep the previous
     * row's name, badge, content or time; tv_one_small is cleared here and never set by binding.
     */
    private void clearUIData(VH holder) {
        holder.v_divider_line.setVisibility(View.VISIBLE);
        holder.iv_head_photo.setVisibility(View.VISIBLE);
        holder.iv_head_photo.setImageResource(R.drawable.nim_avatar_group);
        holder.tv_head_photo.setVisibility(View.GONE);
        holder.tv_one.setText("");
        holder.tv_one_small.setText("");
        holder.tv_date_time.setText("");
        holder.tv_two.setText("");
    }

    private IMMessage getItem(int position) {
        return mData.get(position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the given list becomes the data
     * as is, and every row is redrawn.
     */
    public void setData(List<IMMessage> entryList) {
        if (entryList != null) {
            this.mData = entryList;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The reset must come before binding, because binding only touches the views its chosen
        // branches select.
        clearUIData(holder);
        bindMsgRecordView(holder, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_item_sort_search_http, parent, false);
        return new VH(view);
    }


    /**
     * Row views, looked up once per inflated row; tv_one holds the nickname, tv_two the content
     * and tv_head_photo the initials badge.
     */
    public class VH extends RecyclerView.ViewHolder {
        public View root;
        public HeadImageView iv_head_photo;
        public RelativeLayout rl_body;
        public TextView tv_one, tv_one_small;
        public TextView tv_head_photo, tv_date_time, tv_two;
        public View v_divider_line;

        public VH(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            rl_body = itemView.findViewById(R.id.rl_body);
            tv_head_photo = itemView.findViewById(R.id.tv_head_photo);
            iv_head_photo = itemView.findViewById(R.id.iv_head_photo);
            tv_one = itemView.findViewById(R.id.tv_nickname);
            tv_one_small = itemView.findViewById(R.id.tv_contact_org_station);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            tv_two = itemView.findViewById(R.id.tv_info);
            v_divider_line = itemView.findViewById(R.id.v_divider_line);
        }
    }


    private OClik oClik;

    /**
     * Passing null turns off the long-press callback while the row listeners stay attached.
     */
    public void setonLongClickListener(OClik listener) {
        this.oClik = listener;
    }

    public interface OClik {
        void onLongClick(IMMessage enty);
    }
}
