/*
 * Renders a list-style message: one title and content row per entry, plus a "more" row showing the
 * total count when the count exceeds the entries present. A bottom button is shown only when the
 * current app channel is in the attachment's channel list. Tapping a title or content opens a
 * bottom dialog with that text. Tapping the button passes the attachment's append string to the
 * global common callback. Nearly every child view also carries the shared long-click listener, so
 * long presses anywhere in the card behave the same.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.SingleOrMoreAttachment;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.dialog.BottomPopDialog;
import com.talnelin.common.util.StringUtil;

public class SingleOrMoreViewHolderCustom extends MsgViewHolderBase {

    private LinearLayout ll_root;
    private LinearLayout ll_add;
    private TextView tv_to;
    /**
     * Shown only when the bottom button is visible and no "more" row was added.
     */
    private View viewWai;

    public SingleOrMoreViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_singleormore_item_custom;
    }

    @Override
    public void inflateContentView() {
        ll_root = findViewById(R.id.ll_root);
        ll_add = findViewById(R.id.ll_add);
        tv_to = findViewById(R.id.tv_to);
        viewWai = findViewById(R.id.viewWai);
    }

    @Override
    public void bindContentView() {
        try {
            SingleOrMoreAttachment attachment = null;
            if(message.getAttachment() instanceof SingleOrMoreAttachment){
                attachment = (SingleOrMoreAttachment) message.getAttachment();
            }

            if(attachment == null){
                ll_root.setVisibility(View.GONE);
                return;
            }
            ll_root.setVisibility(View.VISIBLE);

            ll_root.setOnClickListener(view1 -> onItemClick());
            ll_root.setOnLongClickListener(longClickListener);
            // Rows are cleared first because holders are reused across messages.
            ll_add.removeAllViews();
            // Set to 1 when the "more" row is added; read below to hide viewWai.
            int ddd = 0;
            if(attachment.getContentList() != null){
                for (int i = 0; i < attachment.getContentList().size(); i++) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.nim_singleormore_item_custom_view, null);
                    inflate.setOnLongClickListener(longClickListener);
                    TextView tv_title = inflate.findViewById(R.id.tv_title);
                    TextView tv_content = inflate.findViewById(R.id.tv_content);
                    String title = attachment.getContentList().get(i).getTitle();
                    String content = attachment.getContentList().get(i).getContent();
                    // The dialog shows the string returned here, captured as final for the
                    // listener, not the raw title.
                    String finalTitle = MoonUtil.replaceYtoBill(context, title, tv_title);
                    tv_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(StringUtil.isStringValid(finalTitle)){
                                // view is the holder's item view from the base class; empty or
                                // invalid text opens no dialog.
                                new BottomPopDialog(view.getContext(), finalTitle).showBottomDialog();
                            }
                        }
                    });
                    tv_title.setOnLongClickListener(longClickListener);
                    String finalContent = MoonUtil.replaceYtoBill(context, content, tv_content);
                    tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(StringUtil.isStringValid(finalContent)){
                                new BottomPopDialog(view.getContext(), finalContent).showBottomDialog();
                            }
                        }
                    });
                    tv_content.setOnLongClickListener(longClickListener);
                    ll_add.addView(inflate);

                }
                // For example, a count of 5 with 3 entries adds a row reading "5"; a count of 3
                // with 3 entries adds none.
                if(attachment.getCount() > attachment.getContentList().size()){  //更多..
                    View inflate = LayoutInflater.from(context).inflate(R.layout.nim_singleormore_item_custom_view_ddd, null);
                    TextView tv = inflate.findViewById(R.id.tv2);
                    tv.setText(""+attachment.getCount());
                    inflate.setOnLongClickListener(longClickListener);
                    ll_add.addView(inflate);
                    ddd = 1;
                }
            }

            //底部按钮
            tv_to.setText(attachment.getShowButtonTitle());
            // The title is set even when hidden. A null channel list, or one without the current
            // channel, hides both the button and viewWai.
            if(attachment.getShowButtonChannels() != null && attachment.getShowButtonChannels().contains(YtoNimCache.getChannel())){
                tv_to.setVisibility(View.VISIBLE);
                // With a "more" row present, viewWai is hidden even though the button shows.
                if(ddd == 1){
                    viewWai.setVisibility(View.GONE);
                }else{
                    viewWai.setVisibility(View.VISIBLE);
                }
            }else{
                tv_to.setVisibility(View.GONE);
                viewWai.setVisibility(View.GONE);
            }
            SingleOrMoreAttachment finalAttachment = attachment;
            tv_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("TTT", "SingleOrMoreViewHolderCustom onClick:" + finalAttachment.getAppend());
                    // With no callback registered, a tap only logs the append string.
                    if(CommonUtil.getCommonCallback() != null){
                        CommonUtil.getCommonCallback().ClickBtnCallback(finalAttachment.getAppend());
                    }
                }
            });
            tv_to.setOnLongClickListener(longClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int leftBackground() {
        // Messages whose sender is the robot account get a distinct left background; all others
        // use the default.
        if(CommonUtil.isYTRobot(message.getFromAccount())){
            return NimUIKitImpl.getOptions().messageLeftZiBackground;
        }
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    /**
     * Receives the attachment's append string when the bottom button is tapped.
     */
    public static interface CommonCallback{
        public void ClickBtnCallback(String append);
    }
}
