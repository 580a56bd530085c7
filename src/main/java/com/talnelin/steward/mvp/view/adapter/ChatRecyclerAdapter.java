/*
 * Binds a subscriber's chat history to a RecyclerView, choosing one of six layouts from each
 * message's category and msg_type ("text", "image_text", or anything else, which is treated as an
 * image). getItemViewType and onBindViewHolder apply the same category test, so each bind method
 * only reads view ids that exist in the layout its type inflated. Text bodies get a blue
 * waybill-number link. Its BillSearchSpan checks stored permissions, shows a search popup, records
 * an analytics event through onEvent and passes the number to the registered
 * OpenQuickCheckLisenter. Image taps open a preview dialog over picUrls, which every bind reloads,
 * and the list methods at the end change the shared message list and send the matching
 * notifications.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnelin.steward.common.Constant;
import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.mvp.view.widget.MyBubbleImageView;
import com.talnelin.steward.mvp.view.widget.PopSearchBill;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogPreview;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *RecyclerView适配器
 */
public class ChatRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list and the adapter's rows are the same
     * object. addItem, addData and insertData therefore change the caller's list too, while
     * refreshData swaps in another list.
     */
    private List<MessageEntity> messages;
    private Context context;
    private SubscriberOpenEntity subscriber;
    /**
     * Picture URLs for this subscriber, reloaded at the start of every bind. The image-tap
     * handlers read it later, at click time, so a preview sees the set from the most recent bind.
     */
    private List<String> picUrls;
    /**
     * Resolved once from R.color.black and only passed on to the preview dialog.
     */
    private int color;
    /**
     * Shared by all image taps. It keeps its previous value when the tapped picture is not found
     * in picUrls, so the preview then opens at the index left by an earlier tap.
     */
    private int selectedIndex = 0;
    /**
     * Holds only the most recently opened preview, because each image tap replaces it with a new
     * dialog.
     */
    private AlertDialogPreview quickCheckDialog;

    /**
     * BillSearchSpan calls this without a null check, so it must be set before a user picks an
     * option in the waybill popup.
     */
    private OpenQuickCheckLisenter quickCheckListener;
    private MessageEntityHelper messageHelper;

    /**
     * Receives the tapped waybill number and the module chosen in the popup: 0 for query, 1 for
     * complaint query.
     */
    public interface OpenQuickCheckLisenter {
        void openQuickCheck(String billNo, int openModule);
    }

    public void setOpenQuickCheckLisenter(OpenQuickCheckLisenter quickCheckLisenter) {
        this.quickCheckListener = quickCheckLisenter;
    }

    /**
     * Caches the black colour and the message helper once. The helper is then used on every bind
     * to reload picUrls for this subscriber's id.
     */
    public ChatRecyclerAdapter(Context context, List<MessageEntity> messages, SubscriberOpenEntity subscriber) {
        this.context = context;
        this.messages = messages;
        this.subscriber = subscriber;
        this.color = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        this.messageHelper = EntityManager.getMessageEntityHelper();
    }

    /**
     * Types 1, 2 and 5 inflate the sent layouts (text, image, image-text), which carry a
     * send-state indicator; 3, 4 and 6 inflate the received ones, which carry an avatar. Any other
     * value would leave the holder null, but getItemViewType only returns 1 to 6.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = ViewHolder.createViewHolder(context, parent, R.layout.item_chat_sent_text);
                break;
            case 2:
                viewHolder = ViewHolder.createViewHolder(context, parent, R.layout.item_chat_sent_image);
                break;
            case 3:
                viewHolder = ViewHolder.createViewHolder(context, parent, R.layout.item_chat_received_text);
                break;
            case 4:
                viewHolder = ViewHolder.createViewHolder(context, parent, R.layout.item_chat_received_image);
                break;
            case 5:
                viewHolder = ViewHolder.createViewHolder(context, parent, R.layout.item_chat_sent_img_text);
                break;
            case 6:
                viewHolder = ViewHolder.createViewHolder(context, parent, R.layout.item_chat_received_img_text);
                break;
        }
        return viewHolder;
    }

    /**
     * The five listed categories pick the sent layouts and every other category picks the received
     * ones. On each side "text" and "image_text" get their own layout, and any other msg_type
     * falls to the image layout. The initial 6 is always overwritten. msg_type must be non-null
     * because equals is called on it. Example: a LINE_REPLY message with "image_text" gives 5,
     * while the same message with a category outside the list gives 6.
     */
    @Override
    public int getItemViewType(int position) {
        int category = messages.get(position).getCategory();
        String msgType = messages.get(position).getMsg_type();
        int viewType = 6;
        // 可以根据消息类型显示不同的布局
        if (category == Constant.MSG_CATEGORY_SELF_HELP_REPLY || category == Constant.MSG_CATEGORY_LINE_REPLY || category == Constant.MSG_CATEGORY_YTO || category == Constant.MSG_CATEGORY_OVER || category == Constant.MSG_CATEGORY_OTHER) {
            if (msgType.equals("text")) {
                viewType = 1;
            } else if (msgType.equals("image_text")) {
                viewType = 5;
            } else {
                viewType = 2;
            }
        } else {
            if (msgType.equals("text")) {
                viewType = 3;
            } else if (msgType.equals("image_text")) {
                viewType = 6;
            } else {
                viewType = 4;
            }
        }
        return viewType;
    }

    /**
     * This branch must stay identical to getItemViewType, because each bind method fetches views
     * by ids that only the layout chosen there contains. For example, type 5 (sent image_text) is
     * bound by bindImageTextStateMessage, which needs pb_chat_state and chat_img.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reloaded on each bind rather than once, so pictures stored after construction are in the
        // list that the image click handlers read.
        picUrls = messageHelper.getPicUrls(subscriber.getSub_id());
        MessageEntity msg = messages.get(position);
        int category = msg.getCategory();
        String msgType = msg.getMsg_type();

        if (category == Constant.MSG_CATEGORY_SELF_HELP_REPLY || category == Constant.MSG_CATEGORY_LINE_REPLY || category == Constant.MSG_CATEGORY_YTO || category == Constant.MSG_CATEGORY_OVER || category == Constant.MSG_CATEGORY_OTHER) {

            if (msgType.equals("text")) {
                bindTextStateMessage(holder, msg, position);
            } else if (msgType.equals("image_text")) {
                bindImageTextStateMessage(holder, msg, position);
            } else {
                bindSentImageMessage(holder, msg, position);
            }
        } else {
            if (msgType.equals("text")) {
                bindTextMessage(holder, msg, position);
            } else if (msgType.equals("image_text")) {
                bindImageTextMessage(holder, msg, position);
            } else {
                bindImageMessage(holder, msg, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Binds a received text row: time, subscriber avatar and the message body with its waybill
     * link.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTextMessage(ViewHolder holder, MessageEntity msg, int position) {
        ImageView imgUserHead = holder.getView(R.id.iv_user_img);
        TextView tvContent = holder.getView(R.id.chat_content);
        TextView textView = holder.getView(R.id.tv_msg_time);
        textView.setText(DateUtil.getChatDate(msg.getTime()));

        // An empty or invalid profile URL shows the default head directly. A valid one uses the
        // same drawable as both placeholder and load-error image.
        if (StringUtil.isStringValid(subscriber.getProfile_img())) {
            Glide.with(context).load(subscriber.getProfile_img())
                    .placeholder(R.drawable.img_kehu)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.img_kehu)
                    .into(imgUserHead);
        } else {
            imgUserHead.setImageResource(R.drawable.img_kehu);
        }
        if (StringUtil.isStringValid(msg.getMessage())) {
            // 匹配运单号
            String text = msg.getMessage();
            SpannableString spanString = new SpannableString(text);
            // Every alternative ends in $ and no MULTILINE flag is set, so a candidate number is
            // only recognised when it ends the message. Example: in "check YT1234567890123" the
            // last alternative matches "YT" plus 13 characters starting at the Y. The 10-to-13
            // alphanumeric alternative fails at that position because 15 characters remain before
            // the end.
            String regex = "[A-Za-z0-9]{10,13}$|[6-9][0-9]{17}$|[Dd]{2}[8-9][0-9]{15}$|(Y|y)[0-9]{12}$|(G|g)8[0-9]{16}$|(M|m)[0-9]{14}$|(Y|y)(T|t)[0-9a-zA-Z]{13}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            int index = 0;
            // find(index) resets the matcher and scans from index. Because every match ends at
            // text.length(), the break below fires after the first match, so at most one clickable
            // and one colour span are added.
            while (matcher.find(index)) {
                index = matcher.end();
                String billNo = matcher.group();
                BillSearchSpan billSpan = new BillSearchSpan(billNo);
                // The clickable span and the blue colour cover the same range, and the touch
                // listener below finds the clickable one by character offset.
                spanString.setSpan(billSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (index >= text.length()) {
                    break;
                }
            }
            tvContent.setText(spanString);
            // Tap detection is done by hand in this listener, so presses longer than the threshold
            // below are passed on instead of opening the link.
            tvContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    TextView widget = (TextView) v;
                    CharSequence text = widget.getText();
                    // Wraps the displayed text in a new Spannable so the cast for getSpans holds
                    // whatever CharSequence type the TextView returns.
                    CharSequence newText = Spannable.Factory.getInstance()
                            .newSpannable(text);
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP) {
                        // 获取点击位置坐标
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        // Converts view coordinates into layout coordinates by removing padding
                        // and adding scroll. For example, a tap at x=50 with 16 px total left
                        // padding and no scroll probes layout x=34.
                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        // The vertical position picks the line and the horizontal one the
                        // character offset within it. getSpans with that offset as both bounds
                        // returns the spans covering that character.
                        int line = layout.getLineForVertical(y);
                        int offset = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = ((Spannable) newText).getSpans(
                                offset, offset, ClickableSpan.class);
                        // Presses held more than 500 ms between down and up are left unhandled so
                        // a long-press handler can act; only shorter taps open the link.
                        if (event.getEventTime() - event.getDownTime() > 500) {
                            // 判断是否为长按 长按不执行点击事件
                            return false;
                        }
                        // True is returned only when a span was hit and clicked. Taps beside the
                        // link and every non-UP action return false, so normal view handling
                        // continues.
                        if (links.length != 0) {
                            links[0].onClick(widget);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Binds a sent text row: time, send-state indicator, and the body with the same waybill
     * linking and tap handling as bindTextMessage.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTextStateMessage(ViewHolder holder, MessageEntity msg, int position) {
        TextView chatContent = holder.getView(R.id.chat_content);
        ProgressBar pbChatState = holder.getView(R.id.pb_chat_state);
        ImageView ivChatState = holder.getView(R.id.iv_chat_state);
        TextView tvMsgTime = holder.getView(R.id.tv_msg_time);
        tvMsgTime.setText(DateUtil.getChatDate(msg.getTime()));

        // Each branch sets both indicator views because a recycled holder may still show another
        // message's state. Sending shows the progress bar, invalid shows the state icon, and any
        // other state hides both.
        if (msg.getMsg_state() == Constant.MSG_STATE_SENDING) {
            pbChatState.setVisibility(View.VISIBLE);
            ivChatState.setVisibility(View.GONE);
        } else if (msg.getMsg_state() == Constant.MSG_STATE_INVALID) {
            pbChatState.setVisibility(View.GONE);
            ivChatState.setVisibility(View.VISIBLE);
        } else {
            pbChatState.setVisibility(View.GONE);
            ivChatState.setVisibility(View.GONE);
        }
        if (StringUtil.isStringValid(msg.getMessage())) {
            String text = msg.getMessage();
            SpannableString spanString = new SpannableString(text);
            // 匹配运单号
            String regex = "[A-Za-z0-9]{10,13}$|[6-9][0-9]{17}$|[Dd]{2}[8-9][0-9]{15}$|(Y|y)[0-9]{12}$|(G|g)8[0-9]{16}$|(M|m)[0-9]{14}$|(Y|y)(T|t)[0-9a-zA-Z]{13}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            int index = 0;
            // Same single-match loop as in bindTextMessage, since the pattern is the same
            // end-anchored one.
            while (matcher.find(index)) {
                index = matcher.end();
                String billNo = matcher.group();
                BillSearchSpan billSpan = new BillSearchSpan(billNo);
                spanString.setSpan(billSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (index >= text.length()) {
                    break;
                }
            }
            chatContent.setText(spanString);
            chatContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    TextView widget = (TextView) v;
                    CharSequence text = widget.getText();
                    CharSequence newText = Spannable.Factory.getInstance()
                            .newSpannable(text);
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP) {
                        // 获取点击位置坐标
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int offset = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = ((Spannable) newText).getSpans(
                                offset, offset, ClickableSpan.class);
                        if (event.getEventTime() - event.getDownTime() > 500) {
                            // 判断是否为长按 长按不执行点击事件
                            return false;
                        }
                        if (links.length != 0) {
                            links[0].onClick(widget);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Binds a received image row. The picture URL is the chat picture prefix joined with pic_url,
     * whereas the image-text rows load pic_url as it is.
     */
    private void bindImageMessage(ViewHolder holder, MessageEntity msg, int position) {
        ImageView imgUserHead = holder.getView(R.id.iv_user_img);
        MyBubbleImageView imgContent = holder.getView(R.id.iv_chat_img);
        TextView textView = holder.getView(R.id.tv_msg_time);
        textView.setText(DateUtil.getChatDate(msg.getTime()));

        String url = NetWorkUtil.GET_CHAT_PIC_URL + msg.getPic_url();

        if (StringUtil.isStringValid(subscriber.getProfile_img())) {
            Glide.with(context).load(subscriber.getProfile_img())
                    .placeholder(R.drawable.img_kehu)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.img_kehu)
                    .into(imgUserHead);
        } else {
            imgUserHead.setImageResource(R.drawable.img_kehu);
        }
        if (StringUtil.isStringValid(msg.getPic_url())) {
            // The target is stored as a tag on the view, and onResourceReady drops the bitmap
            // unless the tag still holds this same target. A holder rebound before an earlier load
            // finishes therefore shows only its latest picture.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (imgContent.getTag(R.id.iv_chat_img) != this) {
                        return;
                    }
                    int radio = R.drawable.img_user_yto;
                    imgContent.load(resource, R.drawable.chat_info_box, radio);
                }
            };
            imgContent.setTag(R.id.iv_chat_img, target);
            Glide.with(context).asBitmap().load(url).into(target);
        } else {
            // Clearing the tag makes any load still pending for this view discard its result, and
            // the null drawable removes a picture left from a previous row.
            imgContent.setTag(R.id.iv_chat_img, null);
            imgContent.setImageDrawable(null);
        }
        // At click time the last index in picUrls equal to this message's pic_url becomes the
        // preview's start page. For example, picUrls [a, b, c] with pic_url b opens at 1. When
        // picUrls is non-empty, pic_url must be non-null because equals is called on it.
        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (msg.getPic_url().equals(picUrls.get(i))) {
                        selectedIndex = i;
                    }
                }
                // The dialog gets the whole picUrls list, the cached black colour, the chosen
                // index and the device height.
                quickCheckDialog = new AlertDialogPreview(context, color, picUrls, selectedIndex, DeviceUtil.getDeviceHeigh());
                quickCheckDialog.show();
            }
        });
    }

    /**
     * Binds a received image-text row: time, avatar, linked text and an optional picture.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindImageTextMessage(ViewHolder holder, MessageEntity msg, int position) {
        ImageView imgUserHead = holder.getView(R.id.iv_user_img);
        MyBubbleImageView imgContent = holder.getView(R.id.chat_img);
        TextView tvContent = holder.getView(R.id.chat_text);

        TextView textView = holder.getView(R.id.tv_msg_time);
        textView.setText(DateUtil.getChatDate(msg.getTime()));

        if (StringUtil.isStringValid(subscriber.getProfile_img())) {
            Glide.with(context).load(subscriber.getProfile_img())
                    .placeholder(R.drawable.img_kehu)
                    .error(R.drawable.img_kehu)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgUserHead);
        } else {
            imgUserHead.setImageResource(R.drawable.img_kehu);
        }

        // Waybill linking and tap handling follow the same steps as bindTextMessage.
        if (StringUtil.isStringValid(msg.getMessage())) {
            String text = msg.getMessage();
            SpannableString spanString = new SpannableString(text);
            String regex = "[A-Za-z0-9]{10,13}$|[6-9][0-9]{17}$|[Dd]{2}[8-9][0-9]{15}$|(Y|y)[0-9]{12}$|(G|g)8[0-9]{16}$|(M|m)[0-9]{14}$|(Y|y)(T|t)[0-9a-zA-Z]{13}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            int index = 0;
            while (matcher.find(index)) {
                index = matcher.end();
                String billNo = matcher.group();
                BillSearchSpan billSpan = new BillSearchSpan(billNo);
                spanString.setSpan(billSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (index >= text.length()) {
                    break;
                }
            }
            tvContent.setText(spanString);
            tvContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    TextView widget = (TextView) v;
                    CharSequence text = widget.getText();
                    CharSequence newText = Spannable.Factory.getInstance()
                            .newSpannable(text);
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP) {
                        // 获取点击位置坐标
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int offset = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = ((Spannable) newText).getSpans(
                                offset, offset, ClickableSpan.class);
                        if (event.getEventTime() - event.getDownTime() > 500) {
                            // 判断是否为长按 长按不执行点击事件
                            return false;
                        }
                        if (links.length != 0) {
                            links[0].onClick(widget);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        // pic_url is loaded as given, without the chat picture prefix. When it is missing, clear
        // cancels any pending request for this view so a late result from a previous row cannot
        // appear, and then the drawable is emptied.
        if (StringUtil.isStringValid(msg.getPic_url())) {
            Glide.with(context).load(msg.getPic_url()).placeholder(null)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgContent);
        } else {
            Glide.with(context).clear(imgContent);
            imgContent.setImageDrawable(null);
        }
    }

    /**
     * Binds a sent image row. The image source is read from the message field, while the click
     * lookup in picUrls uses pic_url.
     */
    private void bindSentImageMessage(ViewHolder holder, MessageEntity msg, int position) {
        MyBubbleImageView imgContent = holder.getView(R.id.iv_chat_img);
        ProgressBar pbChatState = holder.getView(R.id.pb_chat_state);
        ImageView ivChatState = holder.getView(R.id.iv_chat_state);
        TextView textView = holder.getView(R.id.tv_msg_time);
        textView.setText(DateUtil.getChatDate(msg.getTime()));

        // Same three-way send-state display as bindTextStateMessage.
        if (msg.getMsg_state() == Constant.MSG_STATE_SENDING) {
            pbChatState.setVisibility(View.VISIBLE);
            ivChatState.setVisibility(View.GONE);
        } else if (msg.getMsg_state() == Constant.MSG_STATE_INVALID) {
            pbChatState.setVisibility(View.GONE);
            ivChatState.setVisibility(View.VISIBLE);
        } else {
            pbChatState.setVisibility(View.GONE);
            ivChatState.setVisibility(View.GONE);
        }

        if (StringUtil.isStringValid(msg.getMessage())) {
            Glide.with(context).load(msg.getMessage()).transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgContent);
        }
        // Opens the preview the same way as bindImageMessage: at the last matching index in
        // picUrls, or at the previous selectedIndex when nothing matches.
        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (msg.getPic_url().equals(picUrls.get(i))) {
                        selectedIndex = i;
                    }
                }
                quickCheckDialog = new AlertDialogPreview(context, color, picUrls, selectedIndex, DeviceUtil.getDeviceHeigh());
                quickCheckDialog.show();
            }
        });
    }

    /**
     * Binds a sent image-text row: time, send-state indicator, linked text and a picture view that
     * is hidden when pic_url is empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindImageTextStateMessage(ViewHolder holder, MessageEntity msg, int position) {
        TextView tvContent = holder.getView(R.id.chat_content);
        MyBubbleImageView imgContent = holder.getView(R.id.chat_img);
        ProgressBar pbChatState = holder.getView(R.id.pb_chat_state);
        ImageView ivChatState = holder.getView(R.id.iv_chat_state);
        TextView tvMsgTime = holder.getView(R.id.tv_msg_time);
        tvMsgTime.setText(DateUtil.getChatDate(msg.getTime()));

        if (msg.getMsg_state() == Constant.MSG_STATE_SENDING) {
            pbChatState.setVisibility(View.VISIBLE);
            ivChatState.setVisibility(View.GONE);
        } else if (msg.getMsg_state() == Constant.MSG_STATE_INVALID) {
            pbChatState.setVisibility(View.GONE);
            ivChatState.setVisibility(View.VISIBLE);
        } else {
            pbChatState.setVisibility(View.GONE);
            ivChatState.setVisibility(View.GONE);
        }

        if (StringUtil.isStringValid(msg.getMessage())) {
            String text = msg.getMessage();
            SpannableString spanString = new SpannableString(text);
            String regex = "[A-Za-z0-9]{10,13}$|[6-9][0-9]{17}$|[Dd]{2}[8-9][0-9]{15}$|(Y|y)[0-9]{12}$|(G|g)8[0-9]{16}$|(M|m)[0-9]{14}$|(Y|y)(T|t)[0-9a-zA-Z]{13}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            int index = 0;
            while (matcher.find(index)) {
                index = matcher.end();
                String billNo = matcher.group();
                BillSearchSpan billSpan = new BillSearchSpan(billNo);
                spanString.setSpan(billSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (index >= text.length()) {
                    break;
                }
            }
            tvContent.setText(spanString);
            tvContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    TextView widget = (TextView) v;
                    CharSequence text = widget.getText();
                    CharSequence newText = Spannable.Factory.getInstance()
                            .newSpannable(text);
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP) {
                        // 获取点击位置坐标
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int offset = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] links = ((Spannable) newText).getSpans(
                                offset, offset, ClickableSpan.class);
                        if (event.getEventTime() - event.getDownTime() > 500) {
                            // 判断是否为长按 长按不执行点击事件
                            return false;
                        }
                        if (links.length != 0) {
                            links[0].onClick(widget);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        // Visibility is set in both branches because a recycled holder may have been hidden for an
        // earlier row that had no picture.
        if (StringUtil.isStringValid(msg.getPic_url())) {
            imgContent.setVisibility(View.VISIBLE);
            Glide.with(context).load(msg.getPic_url())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgContent);
        } else {
            imgContent.setVisibility(View.GONE);
        }
    }

    /**
     * Appends at the end and notifies that one position. For example, a list of 10 becomes 11 and
     * position 10 is reported as inserted.
     */
    public void addItem(MessageEntity msgBean) {
        messages.add(msgBean);
        super.notifyItemInserted(messages.size() - 1);
    }

    /**
     * When there is no list yet, newData itself becomes the list. Otherwise the rows are appended
     * and notifyDataSetChanged rebinds every row.
     */
    public void addData(List<MessageEntity> newData) {
        if (messages == null) {
            refreshData(newData);
        } else {
            messages.addAll(newData);
            super.notifyItemInserted(newData.size());
            super.notifyDataSetChanged();
        }
    }

    /**
     * Prepends newData, so existing rows shift down by newData.size(). For example, inserting 20
     * into a list of 5 notifies positions 0 to 19, and the old first row moves to 20.
     */
    public void insertData(List<MessageEntity> newData) {
        if (messages == null) {
            refreshData(newData);
        } else {
            messages.addAll(0, newData);
            super.notifyItemRangeInserted(0, newData.size());
        }
    }

    /**
     * Only sends notifications. The row is rebound from the entity already in messages, so the
     * changed values must already be in that entity. Every row whose temp_id compares equal with
     * == is refreshed, not just the first.
     */
    public void refreshItem(MessageEntity newData) {
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getTemp_id() == newData.getTemp_id()) {
                    super.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Replaces the list reference rather than copying it. newData must be non-null because
     * getItemCount calls size on it.
     */
    public void refreshData(List<MessageEntity> newData) {
        messages = newData;
        super.notifyDataSetChanged();
    }

    /**
     * A clickable span carrying one waybill number. Clicking it checks query permissions and shows
     * a popup to choose between query and complaint query.
     */
    public class BillSearchSpan extends ClickableSpan {

        private String billNo;
        /**
         * Created on the first click and reused by later clicks on the same span.
         */
        private PopSearchBill popup;

        public BillSearchSpan(String billNo) {
            this.billNo = billNo;
        }

        @Override
        public void onClick(View widget) {
            // Two stored preference strings act as the permission check. Only when both are empty
            // is a toast shown and the popup skipped.
            String result = (String) SharedPreferencesUtil.getParam("SearchInfoViewController", "");
            String complaint = (String) SharedPreferencesUtil.getParam("ComplaintHandle", "");
            if (TextUtils.isEmpty(result) && TextUtils.isEmpty(complaint)) {
                ToastUtil.toastCenter(context, "暂无权限，请开通查询权限！");
                return;
            }
            // Both offsets are passed negated to the popup. x is half the space beside the text
            // view: a 1080 px screen and a 600 px view give 240. y is 70 dp converted to pixels.
            int x = (DeviceUtil.getDeviceWidth() - widget.getWidth()) / 2;
            int y = DeviceUtil.dp2px(70);

            if (popup == null) {
                // The cast requires the adapter's context to be an Activity.
                popup = new PopSearchBill((Activity) context, v1 -> {
                    // 0: 查询, 1: 投诉查询
                    int modulePop = 0;
                    switch (v1.getId()) {
                        case R.id.ll_search_level:
                        case R.id.ll_search:
                            onEvent(context, "query");
                            break;
                        case R.id.ll_complain_check:
                            modulePop = 1;
                            onEvent(context, "searchComplaint");
                            break;
                    }
                    // The listener runs first and the popup is dismissed afterwards. The popup
                    // object stays cached in the field for the next click.
                    quickCheckListener.openQuickCheck(billNo, modulePop);
                    popup.dismiss();
                });
            } else {
                // On reuse the existing popup is updated before being shown again.
                popup.update();
            }
            popup.showPopupWindow(widget, -x, -y);
        }
    }
    /**
     * Sends an analytics event named functionId that carries the user and, for branch and
     * sub-department node types, a node label. When no user is logged in, nothing is sent.
     */
    public void onEvent(Context context, String functionId) {
        UserInfo userInfo = App.getUserInfo();
        if (userInfo == null) {
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        // Joined as code_name_nodeCode, so code E1, name N and node 100 give "E1_N_100".
        String userMsg = userInfo.getEmployee_code() + "_" + userInfo.getEmployee_name()
                + "_" + userInfo.getEmployee_node_code();
        maps.put("User", userMsg);

        String type = "";
        // A missing or null nodeType leaves type empty, so no Dot entry is added. Only BRANCH and
        // SUB_DEPARTMENT add one, each with its own label placed between the node code and the
        // node name.
        Object param = SharedPreferencesUtil.getParam("nodeType", "");
        if (param != null) {
            type = param.toString();
        }
        if (("BRANCH".equals(type))) {
            String dot = userInfo.getEmployee_node_code() + "_分公司_" + userInfo.getEmployee_node_name();
            maps.put("Dot", dot);
        } else if ("SUB_DEPARTMENT".equals(type)) {
            String dot = userInfo.getEmployee_node_code() + "_分部_" + userInfo.getEmployee_node_name();
            maps.put("Dot", dot);
        }
        MobclickAgent.onEventObject(context, functionId, maps);
    }
}
