/*
 * Lists file-message search results, one row per message, showing the attachment's display name
 * and a line with the sender and time. The caller supplies the messages through setData, along
 * with the session account and type, which control how the sender is named. On each bind a row is
 * reset in clearUIData, filled in bindView and then given click handlers. A plain click goes to an
 * AdapterView.OnItemClickListener, while long clicks and the "more" area go to an OClik callback.
 */
package com.talnelin.nim.im.session.activity.sortsearch.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.common.util.nim.UseInfohelperNim;
import com.talnelin.nim.R;

import java.util.ArrayList;
import java.util.List;

public class GlobalSortSearchFileAdapter extends RecyclerView.Adapter<GlobalSortSearchFileAdapter.VH> {

    /**
     * setData replaces this with the caller's list without copying it, so clearData empties the
     * caller's list too.
     */
    private List<IMMessage> mData = new ArrayList<>();
    private SessionTypeEnum sessionType;
    /**
     * In team sessions this account is passed to TeamHelper as the team id when looking up the
     * sender's display name.
     */
    private String account;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private OClik oClik;

    public GlobalSortSearchFileAdapter(String account, SessionTypeEnum sessionType) {
        this.account = account;
        this.sessionType = sessionType;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_item_sort_search_file, parent, false);


        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Resetting first stops a recycled row from keeping the previous message's text, listeners
        // or divider state.
        clearUIData(holder);
        IMMessage message = getItem(position);
        bindView(holder, position);

        if (mOnItemClickListener != null) {
            holder.root.setTag(message);
            // The position captured at bind time is passed along with a null parent and a fixed id
            // of 1. The message is also stored as the root view's tag.
            holder.root.setOnClickListener((v -> {
                mOnItemClickListener.onItemClick(null, holder.root, position, 1);
            }));
        }

        // Long clicks are always consumed, even when no OClik is set.
        holder.root.setOnLongClickListener(v -> {
            if (oClik != null) {
                oClik.onLongClick(message);
            }

            return true;
        });

        holder.ll_more.setOnClickListener(v -> {
            if (oClik != null) {
                oClik.onClickListenerIv_more(message);
            }

        });


    }


    private void bindView(VH holder, int position) {

        IMMessage message = getItem(position);
        // A null attachment returns straight away, leaving the row blank apart from the listeners
        // attached later.
        FileAttachment file = (FileAttachment) message.getAttachment();
        if (file == null) {
            return;
        }
        holder.tv_fileName.setText(file.getDisplayName());
        String info = "";
        if (sessionType == SessionTypeEnum.P2P) {
            // An alias is used only when the sender account is exactly 32 characters long and has
            // a non-empty alias. Otherwise UserInfoHelper supplies the title name.
            if (message.getFromAccount().length() == 32 && !TextUtils.isEmpty(UseInfohelperNim.getAlias(message.getFromAccount()))) {
                info = UseInfohelperNim.getAlias(message.getFromAccount());
            } else {
                info = UserInfoHelper.getUserTitleName(message.getFromAccount(), message.getSessionType());
            }
        } else if (sessionType == SessionTypeEnum.Team) {
            // For any session type other than P2P or Team, info stays empty, so the line becomes a
            // leading space followed by the time.
            info = TeamHelper.getDisplayNameinTeam(account, message.getFromAccount());
        }


        info += " " + TimeUtil.getTimeShowString(message.getTime(), true);
        holder.tv_info.setText(info);
        // The divider is hidden only on the last row. For example, with 3 items the row at
        // position 2 gets no divider.
        if (position == mData.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    private void clearUIData(VH holder) {
        holder.root.setOnClickListener(null);
        holder.tv_fileName.setText("");
        holder.tv_info.setText("");
        holder.ll_more.setOnClickListener(null);
        holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private IMMessage getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<IMMessage> data) {
        // A null list is ignored and the current data is kept.
        if (data != null) {
            mData = data;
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

    public void setonClickListenerIv_more(OClik oClik) {
        this.oClik = oClik;
    }

    /**
     * Callback for the row's "more" area and for long clicks, each called with the bound message.
     */
    public interface OClik {
        void onClickListenerIv_more(IMMessage message);

        void onLongClick(IMMessage message);
    }


    public class VH extends RecyclerView.ViewHolder {
        public View root;
        public LinearLayout ll_more;
        public TextView tv_fileName;

        public TextView tv_info;
        public View view;

        public VH(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_fileName = itemView.findViewById(R.id.tv_fileName);
            tv_info = itemView.findViewById(R.id.tv_info);
            view = itemView.findViewById(R.id.view);
        }
    }
}
