/*
 * Adapts the session's message list to RecyclerView rows built in code. Each row is a vertical
 * LinearLayout with a header line (nickname, station, receipt) as child 0 and the content as child
 * 1. getItemViewType asks MsgViewHolderFactory for a content class per message and maps it to a
 * view type number. onCreateViewHolder then instantiates that class and inflates its layout.
 * onBindViewHolder sets the side, margins and header before handing the message to the content's
 * initParameter and refresh. Messages with no content class show their text in a plain TextView,
 * and receipts fetched by getReceiptHttp are kept in listReceipt.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.presenter.XZProblemMsgPresenter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会话的消息列表：有内容视图的消息用它显示，其余消息显示文字
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {

    private static final String TAG = "MsgAdapter";
    /**
     * View type 0 is the plain text row. Content classes take 1 and up, so type n maps to
     * viewTypes[n - 1].
     */
    private static final int TYPE_TEXT = 0;

    private final Container container;
    /**
     * Grows as new content classes are met and never shrinks, so each class keeps the same view
     * type for this adapter's life. The numbers depend on the order in which classes first appear.
     */
    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    /** 上次点开问题件的时间，防连点 */
    public long onclickTime;

    /** 群内问题件消息的回执：消息 serverId 对应回执码 */
    public Map<String, Integer> listReceipt;

    private OnMessageLongClickListener longClickListener;

    /**
     * 长按一条消息（会话界面弹出复制、转发、撤回等菜单）
     */
    public interface OnMessageLongClickListener {
        boolean onMessageLongClick(View view, IMMessage message);
    }

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public OnMessageLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public void setLongClickListener(OnMessageLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = MsgViewHolderFactory.getViewHolderByType(getItem(position));
        if (type == null) {
            return TYPE_TEXT;
        }
        // If the first message needs MsgViewHolderAudio and the next needs MsgViewHolderPicture,
        // they get types 1 and 2, and any later audio message gets 1 again.
        int index = viewTypes.indexOf(type);
        if (index < 0) {
            viewTypes.add(type);
            index = viewTypes.size() - 1;
        }
        return index + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ScreenUtil.dip2px(8);
        item.setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        header.addView(headerText(context, R.id.message_item_nickname));
        header.addView(headerText(context, R.id.message_item_org));
        header.addView(headerText(context, R.id.message_item_receipt));
        item.addView(header);
        // Child order matters: onBindViewHolder reads child 0 as the header and child 1 as the
        // content, so nothing may be added between them.
        MsgViewHolderBase content = viewType == TYPE_TEXT ? null : newContent(viewTypes.get(viewType - 1));
        // A content class that fails to construct falls back to the text row, and onBind then
        // treats the row as text because content is null.
        if (content == null) {
            item.addView(new TextView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Inflating with attach set to true adds the layout root as child 1 and gives it
            // LinearLayout params generated by the row. onBind relies on this when it casts those
            // params.
            LayoutInflater.from(context).inflate(content.getContentResId(), item, true);
            // A content laid out to fill the row is as wide as what it shows, so that the side it
            // stands on (onBind) can be seen.
            ViewGroup.LayoutParams params = item.getChildAt(1).getLayoutParams();
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        return new ItemHolder(item, content);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMMessage message = getItem(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        LinearLayout item = (LinearLayout) holder.itemView;
        View header = item.getChildAt(0);
        View contentView = item.getChildAt(1);
        // Inside a vertical LinearLayout, gravity places the child horizontally: received messages
        // go to the start, sent ones to the end, and middle items to the center.
        boolean received = message.getDirect() == MsgDirectionEnum.In;
        boolean middle = itemHolder.content != null && itemHolder.content.isMiddleItem();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END;
        // A content as wide as the row still keeps the other side free, so that it stands on its sender's side.
        int free = middle ? 0 : ScreenUtil.dip2px(48);
        // A sent message gets the 48dp gap on its left and a received one on its right; a middle
        // item gets 0 on both sides.
        params.leftMargin = received ? 0 : free;
        params.rightMargin = received ? free : 0;
        // Only a received, non-middle message may show the header; bindHeader adds the team check.
        bindHeader(header, message, received && !middle);
        if (itemHolder.content == null) {
            ((TextView) contentView).setText(message.getContent());
            return;
        }
        // initParameter must run before refresh, because refresh calls the subclass's
        // inflateContentView, which looks up views under the row set here.
        itemHolder.content.initParameter(item, item.getContext(), message, position);
        itemHolder.content.refresh(contentView);
    }

    /**
     * Team messages from others show who sent them and from which station.
     */
    private void bindHeader(View header, IMMessage message, boolean received) {
        // A null container or a session that is not a team hides the header.
        boolean show = received && container != null && container.sessionType == SessionTypeEnum.Team;
        header.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ((TextView) header.findViewById(R.id.message_item_nickname))
                    .setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()));
            ((TextView) header.findViewById(R.id.message_item_org))
                    .setText(UserInfoHelper.getUserStationName(message.getFromAccount()));
        }
        // The receipt view is hidden on every bind, whether or not the header shows, so a reused
        // row starts with it hidden.
        header.findViewById(R.id.message_item_receipt).setVisibility(View.GONE);
    }

    private static TextView headerText(Context context, int id) {
        TextView text = new TextView(context);
        text.setId(id);
        text.setSingleLine();
        text.setPadding(0, 0, ScreenUtil.dip2px(6), 0);
        return text;
    }

    /**
     * Fetches the receipts of the problem messages of this team and shows them.
     */
    public void getReceiptHttp() {
        // Only team sessions fetch receipts; other sessions and a null container return at once.
        if (container == null || container.sessionType != SessionTypeEnum.Team) {
            return;
        }
        XZProblemMsgPresenter.getReceiptRefresh(container.activity, container.account, (success, msg, obj) -> {
            // A successful map result replaces the whole map and redraws every row. A failed call
            // or a result that is not a map keeps the old map.
            if (success && obj instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Integer> receipts = (Map<String, Integer>) obj;
                listReceipt = receipts;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Each content class needs a public constructor taking exactly BaseMultiItemFetchLoadAdapter,
     * since getConstructor finds only public constructors with that exact parameter type. Without
     * one, the error is logged and null is returned.
     */
    private MsgViewHolderBase newContent(Class<? extends MsgViewHolderBase> type) {
        try {
            return type.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            Log.e(TAG, "no view for " + type, e);
            return null;
        }
    }

    /**
     * Keeps the content object made for this row, so each later bind reuses it for whatever
     * message the row shows.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase content;

        ItemHolder(View itemView, MsgViewHolderBase content) {
            super(itemView);
            this.content = content;
        }
    }
}
