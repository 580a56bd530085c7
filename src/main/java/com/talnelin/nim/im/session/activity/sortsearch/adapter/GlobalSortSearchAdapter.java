/*
 * Shows global search hits as RecyclerView rows, each with the sender's avatar, stored name, time
 * and a preview of the message. At bind time the adapter uses reflection to build the chat view
 * holder that MsgViewHolderFactory picks for the message, and passes it to ViewHolder.setViews.
 * The row then either draws the full chat bubble through that holder or, for text and custom
 * messages, a single line with the search keyword tinted in the theme colour. When the holder
 * can't be built or binding fails, the row falls back to a simple text or thumbnail preview. The
 * keyword is kept in a static field, so every instance of this adapter shares it.
 */
package com.talnelin.nim.im.session.activity.sortsearch.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.view.activity.search_chat.util.SearchCustomMsgUtil;

import java.lang.reflect.Constructor;
import java.util.List;

public class GlobalSortSearchAdapter extends RecyclerView.Adapter<GlobalSortSearchAdapter.ViewHolder> {

    /**
     * The list belongs to the caller: clearData empties that same list object, and each bind also
     * hands it to a throwaway MsgAdapter.
     */
    private List<IMMessage> mItems;
    private Activity mContext;
    /**
     * Static, so setKeyword on any instance changes the highlight for all of them. Call it before
     * the rows are bound or notified, or visible rows keep the old highlight.
     */
    private static String mKeyword = "";
    private RecyclerView mRecyclerView;


    public GlobalSortSearchAdapter(RecyclerView recyclerView, List<IMMessage> items, Activity context) {
        this.mItems = items;
        this.mContext = context;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Tints only the first match of keyword in the theme colour. For example, text "hello world"
     * with keyword "wor" gives index 6, so the span covers 6 to 9. Empty text gives "", an empty
     * keyword or no match returns the text unstyled, and the match is case-sensitive.
     */
    private static  CharSequence textWithColorByKeyword(String text,String keyword){
        if(TextUtils.isEmpty(text)){
            return "";
        }
        if(TextUtils.isEmpty(keyword)){
            return text;
        }
        int index = text.indexOf(keyword);
        if(index!=-1){

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(YtoNimCache.getThemeColor());
            spannableStringBuilder.setSpan(foregroundColorSpan,index,keyword.length()+index,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        }else {
            return text;
        }
    }

    /**
     * Same as the two-argument overload, but a rich-text message first gets a fixed label put in
     * front. The search then starts at index 4 of the labelled string, so a match that would begin
     * in the first four characters of the label is ignored.
     */
    private static CharSequence textWithColorByKeyword(String text, String keyword, IMMessage msg) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        if (TextUtils.isEmpty(keyword)) {
            return text;
        }


        int index;
        if (SearchCustomMsgUtil.isRichTextMsg(msg)) {
            text = "[富文本]" + text;
            index = text.indexOf(keyword, 4);
        } else {
            index = text.indexOf(keyword);
        }

        if (index != -1) {

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(YtoNimCache.getThemeColor());
            spannableStringBuilder.setSpan(foregroundColorSpan, index, keyword.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        }

        return text;
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_global_sort_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new view holder, MsgAdapter and Container are built on every bind and never cached, so
        // scrolling repeats the reflection each time.
        IMMessage message = mItems.get(position);

        MsgViewHolderBase base = null;

        try {
            // instantiate the chat content view holder for this message type via its first constructor
            Constructor<?> constructor = MsgViewHolderFactory.getViewHolderByType(message).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            base = (MsgViewHolderBase) constructor.newInstance(new MsgAdapter(mRecyclerView, mItems, new Container(mContext, null, null, null)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setViews(message,mContext,base);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void clearData() {
        this.mItems.clear();
        this.notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * Views are looked up again on every bind rather than in the constructor, and
     * mContentViewHolder is replaced on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private HeadImageView mAvatarHIV;
        private TextView mSessionNameTV;
        private TextView mTimeTV;
        private TextView mDetailsTV;
        private ImageView mDetailsIV;
        private FrameLayout mContentContainer;
        private MsgViewHolderBase mContentViewHolder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void findViews() {
            mAvatarHIV = itemView.findViewById(R.id.message_item_portrait_left);
            mSessionNameTV = itemView.findViewById(R.id.tv_session_name);
            mDetailsTV = itemView.findViewById(R.id.tv_details);
            mDetailsIV = itemView.findViewById(R.id.img_details);
            mTimeTV = itemView.findViewById(R.id.tv_time);
            mContentContainer = itemView.findViewById(R.id.fl_content_container);
        }

        private void initViews(IMMessage message, Activity context) {
            // The sender's stored P2P name is used even for team messages. When no name is stored,
            // the raw account id is shown instead.
            mAvatarHIV.loadBuddyAvatar(message, ViewParamsUtils.getWidthDp(mAvatarHIV));
            String defaultSessionName = MessageHelper.getStoredNameFromSessionId(message.getFromAccount(), SessionTypeEnum.P2P);
            mSessionNameTV.setText(defaultSessionName == null ? message.getFromAccount() : defaultSessionName);

            long time = message.getTime();
            mTimeTV.setText(TimeUtil.getTimeShowString(time, true));


            initContent(message, context);

            // Only P2P and Team sessions open a chat on click, and any other session type ignores
            // it. The outer adapter's mContext is used here, not the context parameter.
            itemView.setOnClickListener(v -> {
                if (message.getSessionType() == SessionTypeEnum.P2P) {

                    SessionHelper.startP2PSession(123, mContext, message.getSessionId(), message);
                } else if (message.getSessionType() == SessionTypeEnum.Team) {

                    SessionHelper.startTeamSession(123, mContext, message.getSessionId(), message);
                }
            });
        }

        /**
         * A null holder means reflection failed, so the simple preview is used. Otherwise the
         * holder's layout is inflated into the container and fully bound before the type checks
         * below run.
         */
        private void initContent(IMMessage message, Activity context) {
            if (mContentViewHolder == null) {
                initContentInSimple(message, context);
            } else {
                mDetailsTV.setVisibility(View.GONE);
                mDetailsIV.setVisibility(View.GONE);

                try {
                    int resId = mContentViewHolder.getContentResId();
                    // Clearing first matters because recycled rows still contain the previous
                    // message's content layout.
                    mContentContainer.removeAllViews();
                    LayoutInflater.from(context).inflate(resId, mContentContainer, true);

                    // initParameter has to come before inflateContentView and bindContentView,
                    // since those two work on the item view and message that it sets.
                    mContentViewHolder.initParameter(itemView, context, message, getLayoutPosition());
                    mContentViewHolder.inflateContentView();
                    mContentViewHolder.bindContentView();

                    // An audio message starts an attachment download right after binding.
                    if (mContentViewHolder instanceof MsgViewHolderAudio) {
                        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
                    }

                    // Text messages still go through the full holder binding, so a bind failure
                    // falls back to the simple preview. The inflated bubble is then thrown away
                    // and replaced by a padded, unstyled text line.
                    if (MsgTypeEnum.text.equals(message.getMsgType())) {
                        mContentContainer.removeAllViews();
                        mDetailsTV.setVisibility(View.VISIBLE);
                        mDetailsIV.setVisibility(View.GONE);
                        mDetailsTV.setBackground(null);
                        mDetailsTV.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(8));

                        String content = "";
                        if (StringUtil.isStringValid(MessageHelper.getContent(message))){
                            content = MessageHelper.getContent(message);
                        }

                        // Content with this exact fixed prefix is rendered by
                        // MoonUtil.parseYtoCalendarMsg and gets no keyword highlight.
                        if (content.startsWith("7lRIUbwSvJyLuJ/rAU6uOCNxcZX6+IkYPXSulw74Lc8=://")) {
                            MoonUtil.parseYtoCalendarMsg(NimUIKit.getContext(), mDetailsTV, content, 0);
                        } else {
                            mDetailsTV.setText(textWithColorByKeyword(content, mKeyword));
                        }

                    } else if (MsgTypeEnum.custom.equals(message.getMsgType())) {

                        mContentContainer.removeAllViews();
                        mDetailsTV.setVisibility(View.VISIBLE);
                        mDetailsIV.setVisibility(View.GONE);
                        mDetailsTV.setBackground(null);
                        mDetailsTV.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(8));

                        // Custom messages are reduced to text by SearchCustomMsgUtil and
                        // highlighted with the overload that takes the message, so rich-text
                        // messages get the label in front.
                        String cunstomMsgContent = SearchCustomMsgUtil.getcustomMsgContent(message);

                        mDetailsTV.setText(textWithColorByKeyword(cunstomMsgContent, mKeyword, message));

                    }
                } catch (Exception e) {
                    // Failures are logged and the row falls back to the simple preview.
                    e.printStackTrace();
                    initContentInSimple(message, context);
                }
            }


        }

        /**
         * Text gets the keyword highlight and image or video shows a Glide thumbnail. Any other
         * type shows MessageHelper content without a highlight. The image and video branches cast
         * the attachment directly, so a different attachment class would throw here.
         */
        private void initContentInSimple(IMMessage message, Activity context) {
            mContentContainer.removeAllViews();
            MsgTypeEnum msgTypeEnum = message.getMsgType();
            if (MsgTypeEnum.text.equals(msgTypeEnum)) {
                mDetailsTV.setVisibility(View.VISIBLE);
                mDetailsIV.setVisibility(View.GONE);
                mDetailsTV.setText(textWithColorByKeyword(MessageHelper.getContent(message),mKeyword));
            } else if (MsgTypeEnum.image.equals(msgTypeEnum)) {
                mDetailsTV.setVisibility(View.GONE);
                mDetailsIV.setVisibility(View.VISIBLE);
                ImageAttachment ia = (ImageAttachment) message.getAttachment();
                Glide.with(context).load(ia.getUrl()).into(mDetailsIV);
            } else if (MsgTypeEnum.video.equals(msgTypeEnum)) {
                mDetailsTV.setVisibility(View.GONE);
                mDetailsIV.setVisibility(View.VISIBLE);
                VideoAttachment va = (VideoAttachment) message.getAttachment();
                Glide.with(context).load(va.getThumbUrl()).into(mDetailsIV);
            } else {
                mDetailsTV.setVisibility(View.VISIBLE);
                mDetailsIV.setVisibility(View.GONE);
                mDetailsTV.setText(MessageHelper.getContent(message));
            }
        }

        /**
         * The holder must be stored before initViews, because initContent decides between the full
         * and simple preview by checking it.
         */
        public void setViews(IMMessage message, Activity context, MsgViewHolderBase base) {
            mContentViewHolder = base;
            findViews();
            initViews(message, context);
        }
    }
}
