/*
 * Binds subscriber sessions to the rows of the message list. Each row is a swipe layout with a
 * content view and a right-side menu. The list passed in is kept by reference and also handed to
 * the base adapter, and addItem, refreshAll and removeItem edit it in place before notifying.
 * Binding fills in the name, platform label, last message, time and unread count, loads the
 * avatar, and sets visibility from the session's state and tag. Tapping the content opens
 * ChatActivity and updates the launcher badge. Tapping the menu either posts a SubscriberEvent or
 * broadcasts a JSON session close request.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.event.SubscriberEvent;
import com.talnelin.steward.entity.socket.request.SessionCloseRequest;
import com.talnelin.steward.mvp.view.activity.message.ChatActivity;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;
import com.talnelin.widget.recyclerview.swipe.layout.SwipeHorizontalMenuLayout;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表页适配器
 */
public class MsgRecyclerAdapter extends CommonAdapter<SubscriberOpenEntity> {
    private List<SubscriberOpenEntity> items;
    private Context context;
    private SubscriberOpenEntityHelper subscriberHelper;
    private MessageEntityHelper messageHelper;
    /**
     * Remembered full width of the right menu, shared by all rows. It stays null until a row whose
     * state is neither 2 nor 3 first collapses its menu.
     */
    private Integer menuWidth;

    public MsgRecyclerAdapter(Context context, int layoutId, List<SubscriberOpenEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.items = datas;
        // subscriberHelper supplies the total unread count for the badge and saves tag changes.
        subscriberHelper = EntityManager.getSubscriberOpenEntityHelper();
        messageHelper = EntityManager.getMessageEntityHelper();
    }

    public void addItem(SubscriberOpenEntity subscriberOpenEntity) {
        items.add(subscriberOpenEntity);
        // Inserts at the end; the full data-set notification that follows redraws every row as
        // well.
        super.notifyItemInserted(items.size() - 1);
        super.notifyDataSetChanged();
    }

    /**
     * The current items are cleared even when list is null, and a change is always signalled.
     */
    public void refreshAll(List<SubscriberOpenEntity> list) {
        if (items != null) {
            // Clears the same list object that was handed to the base adapter instead of replacing
            // the field.
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Redraws every row whose sub_id matches the given entity. The list itself is not changed, so
     * any new values must already be in the stored entity for the row to show them.
     */
    public void refreshItem(SubscriberOpenEntity subscriberOpenEntity) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSub_id() == subscriberOpenEntity.getSub_id()) {
                    super.notifyItemChanged(i);
                }
            }
        }
    }

    public void removeItem(SubscriberOpenEntity subscriberOpenEntity) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Removes every entry with a matching sub_id. Stepping i back after a removal
                // makes the loop re-check the entry that shifted into slot i. For example, with
                // matches at 2 and 3, removing 2 moves the old 3 into slot 2, and i-- makes the
                // next pass test slot 2 again.
                if (items.get(i).getSub_id() == subscriberOpenEntity.getSub_id()) {
                    items.remove(i);
                    super.notifyItemRemoved(i);
                    super.notifyDataSetChanged();
                    i--;
                }
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, final SubscriberOpenEntity entity, final int position) {
        // Every text field is set on every bind, with empty text for missing values, so a recycled
        // row never shows the previous session's text.
        if (StringUtil.isStringValid(entity.getNickname())) {
            holder.setText(R.id.tv_msg_name, entity.getNickname());
        } else {
            holder.setText(R.id.tv_msg_name, "");
        }
        // A platform name from the entity wins. Otherwise the platform code picks one of five
        // fixed labels, and an unknown or missing code gets the fallback label.
        if (StringUtil.isStringValid(entity.getPlatform_name())) {
            holder.setText(R.id.tv_platform_name, "(" + entity.getPlatform_name() + ")");
        } else {
            if (StringUtil.isStringValid(entity.getPlatform())) {
                if (entity.getPlatform().equals("site")) {
                    holder.setText(R.id.tv_platform_name, "(官网)");
                } else if (entity.getPlatform().equals("wechat")) {
                    holder.setText(R.id.tv_platform_name, "(微信)");
                } else if (entity.getPlatform().equals("taobao")) {
                    holder.setText(R.id.tv_platform_name, "(淘宝)");
                } else if (entity.getPlatform().equals("alipay")) {
                    holder.setText(R.id.tv_platform_name, "(支付宝)");
                } else if (entity.getPlatform().equals("qq")) {
                    holder.setText(R.id.tv_platform_name, "(qq)");
                } else {
                    holder.setText(R.id.tv_platform_name, "(其他)");
                }
            } else {
                holder.setText(R.id.tv_platform_name, "(其他)");
            }
        }
        if (StringUtil.isStringValid(entity.getMessage())) {
            holder.setText(R.id.tv_msg_content, entity.getMessage());
        } else {
            holder.setText(R.id.tv_msg_content, "");
        }
        holder.setText(R.id.tv_msg_time, DateUtil.getDate(entity.getSubscriber_at()));
        // The unread count is written even when it is hidden; its visibility is decided below from
        // the state.
        holder.setText(R.id.tv_msg_new, "" + entity.getNum());
        ImageView msgPic = ((ImageView) holder.getView(R.id.iv_msg_pic));
        if (StringUtil.isStringValid(entity.getProfile_img())) {
            Glide.with(context)
                    .load(entity.getProfile_img())
                    .placeholder(null)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.img_kehu)
                    .into(msgPic);
        } else {
            msgPic.setImageResource(R.drawable.img_kehu);
        }
        // State 1 hides the state icon and shows the unread badge only when the count is above
        // zero. States 2 and 3 show the icon and hide the badge. Any other state changes neither
        // view, so a recycled row keeps its previous visibility.
        if (entity.getState() == 1) {
            holder.getView(R.id.iv_msg_state).setVisibility(View.GONE);
            if (entity.getNum() > 0) {
                holder.getView(R.id.tv_msg_new).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_msg_new).setVisibility(View.GONE);
            }
        } else if (entity.getState() == 2) {
            holder.getView(R.id.iv_msg_state).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_msg_new).setVisibility(View.GONE);
        } else if (entity.getState() == 3) {
            holder.getView(R.id.iv_msg_state).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_msg_new).setVisibility(View.GONE);
        }
        if (entity.getTag() == 1) {
            holder.getView(R.id.iv_msg_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_msg_tag).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.smContentView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the launcher badge to the total unread count minus this session's count.
                // For example, 12 in total with 5 here gives 7. Then it opens the chat with this
                // session's srv_ssn_id and sub_id.
                ShortcutBadger.applyCount(AppUtil.getInstance(), subscriberHelper.getMessageNum() - entity.getNum());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("srv_ssn_id", entity.getSrv_ssn_id());
                intent.putExtra("sub_id", entity.getSub_id());
                context.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.smMenuViewRight, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tagged session is first untagged and saved. If its state is 3, a
                // SubscriberEvent is posted on the default EventBus instead of closing the
                // session. In every other case, including all untagged sessions, a session.close
                // request is built with reason emp_timeout and the current millisecond time as
                // temp_id. It is serialized to JSON and broadcast under the send-message action.
                if (entity.getTag() == 1) {
                    entity.setTag(0);
                    subscriberHelper.update(entity);
                    if (entity.getState() == 3) {
                        EventBus.getDefault().post(new SubscriberEvent(entity));
                    } else {
                        String typeCloseSession = "session.close";
                        String temp_idCloseSession = String.valueOf(System.currentTimeMillis());
                        String reason = "emp_timeout";
                        SessionCloseRequest.Data data = new SessionCloseRequest.Data(entity.getSub_id(), entity.getSrv_ssn_id(), reason);
                        SessionCloseRequest sessionClose = new SessionCloseRequest();
                        sessionClose.setId("");
                        sessionClose.setType(typeCloseSession);
                        sessionClose.setTemp_id(temp_idCloseSession);
                        sessionClose.setData(data);
                        Intent intent = new Intent();
                        intent.setAction("com.talnelin.steward.chat.socket.sendmsg");
                        intent.putExtra("com.talnelin.steward.chat.socket.message", JsonUtil.toJson(sessionClose));
                        context.sendBroadcast(intent);
                    }
                } else {
                    String typeCloseSession = "session.close";
                    String temp_idCloseSession = String.valueOf(System.currentTimeMillis());
                    String reason = "emp_timeout";
                    SessionCloseRequest.Data data = new SessionCloseRequest.Data(entity.getSub_id(), entity.getSrv_ssn_id(), reason);
                    SessionCloseRequest sessionClose = new SessionCloseRequest();
                    sessionClose.setId("");
                    sessionClose.setType(typeCloseSession);
                    sessionClose.setTemp_id(temp_idCloseSession);
                    sessionClose.setData(data);
                    Intent intent = new Intent();
                    intent.setAction("com.talnelin.steward.chat.socket.sendmsg");
                    intent.putExtra("com.talnelin.steward.chat.socket.message", JsonUtil.toJson(sessionClose));
                    context.sendBroadcast(intent);
                }
            }
        });
        SwipeHorizontalMenuLayout swipeLayout = (SwipeHorizontalMenuLayout) holder.getView(R.id.sml);
        // States 2 and 3 allow swiping and restore the menu to its remembered width. If no width
        // has been remembered yet, the layout's own width is left as it is.
        if (entity.getState() == 2 || entity.getState() == 3) {
            swipeLayout.setSwipeEnable(true);
            LinearLayout ll = (LinearLayout) holder.getView(R.id.smMenuViewRight);
            ViewGroup.LayoutParams para = ll.getLayoutParams();
            if (menuWidth != null && para.width != menuWidth) {
                para.width = menuWidth;
                ll.setLayoutParams(para);
            }
        } else {
            // Other states disable swiping and shrink the menu to 1 pixel, first saving its real
            // width unless it is already shrunk. This keeps a recycled, already shrunk row from
            // overwriting the saved width. For example, a menu of 240 is saved as 240 and set to
            // 1; a later state-2 bind sees 1 and sets 240 back.
            swipeLayout.setSwipeEnable(false);
            LinearLayout ll = (LinearLayout) holder.getView(R.id.smMenuViewRight);
            ViewGroup.LayoutParams para = ll.getLayoutParams();
            if (para.width != 1) {
                menuWidth = para.width;
            }
            para.width = 1;
            ll.setLayoutParams(para);
        }
    }
}
