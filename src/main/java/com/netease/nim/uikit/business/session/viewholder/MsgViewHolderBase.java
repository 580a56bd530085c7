/*
 * Base for message content views that MsgAdapter creates, one per row, and reuses across binds. On
 * each bind the adapter calls initParameter with the row view, context, message and position, then
 * calls refresh. refresh runs the subclass's inflateContentView and then bindContentView, and
 * afterwards sets the sender-side bubble background unless the item is centered. Long clicks are
 * forwarded to the listener held by MsgAdapter.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 会话里一条消息的内容视图。子类给出内容布局，取出其中的控件，再把消息填进去
 */
public abstract class MsgViewHolderBase {

    /**
     * Fixed at construction. getMsgAdapter and onLongClick expect it to be a MsgAdapter.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected int position;

    /** 发送人的名字、网点和回执，显示在消息上方 */
    protected TextView nameTextView;
    protected TextView orgTextView;
    protected TextView receiptTextView;

    /** 长按：交给会话界面的长按菜单；界面没有设时不处理 */
    protected View.OnLongClickListener longClickListener = this::onLongClick;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /** 居中显示的提示类消息，不分左右 */
    public boolean isMiddleItem() {
        return false;
    }

    /**
     * @param view the item view that already holds the content layout
     */
    public void initParameter(View view, Context context, IMMessage message, int position) {
        // These fields are overwritten on every bind, so a subclass must use them only for the
        // message now shown. The header views are found by the ids MsgAdapter gives its header
        // TextViews.
        this.view = view;
        this.context = context;
        this.message = message;
        this.position = position;
        this.nameTextView = view.findViewById(R.id.message_item_nickname);
        this.orgTextView = view.findViewById(R.id.message_item_org);
        this.receiptTextView = view.findViewById(R.id.message_item_receipt);
    }

    /**
     * Binds the message to the inflated content, with its bubble on the sender's side.
     */
    public void refresh(View contentView) {
        inflateContentView();
        bindContentView();
        // Centered items get no background. Others take the left background when received and the
        // right one when sent, and a value of 0 from the options leaves the current background
        // untouched.
        if (!isMiddleItem()) {
            int background = isReceivedMessage() ? leftBackground() : rightBackground();
            if (background != 0) {
                contentView.setBackgroundResource(background);
            }
        }
    }

    public void onItemClick() {
    }

    private boolean onLongClick(View v) {
        // Returns false, so the click is not consumed, when the adapter is not a MsgAdapter or no
        // listener is set.
        MsgAdapter msgAdapter = adapter instanceof MsgAdapter ? (MsgAdapter) adapter : null;
        return msgAdapter != null && msgAdapter.getLongClickListener() != null
                && msgAdapter.getLongClickListener().onMessageLongClick(v, message);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Only LinearLayout and FrameLayout params get the gravity; any other params are set back
     * unchanged.
     */
    protected void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        view.setLayoutParams(params);
    }

    /**
     * Each view must already have layout params, and every view passed gets the same width and
     * height.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public MsgAdapter getMsgAdapter() {
        // The cast is unchecked here, so it throws ClassCastException for any other adapter.
        return (MsgAdapter) adapter;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Searches under the row view set by initParameter, so it must not be called before the
        // first bind.
        return (T) view.findViewById(id);
    }
}
