/*
 * Shows a centered confirmation dialog that previews a message forward: who receives it and what
 * content is being sent. Callers build it with a recipient list and chain the setters and
 * setButtonClick before show(), because onCreate reads isLayout and isImgTextLayout only once,
 * when the dialog is first created. initView sizes the dialog to the screen and fills the
 * recipient area, either as a single header from the first entry or as a grid of all entries. It
 * then draws the content preview from the ContactCommonData held by the ContactsTextUtil
 * singleton. Both buttons report to the optional OnClickListener and then dismiss the dialog.
 */
package com.talnelin.nim.mvp.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.nim.R;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.mvp.view.adapter.GridViewMessageAdapter;
import com.talnelin.nim.mvp.view.widget.RoundRectCornerImageView;

import java.util.List;

public class MessageSendDialog extends Dialog {

    private Context mContext;
    /**
     * The recipients. The first entry fills the single-recipient header, and the list size decides
     * whether the confirm button shows a count.
     */
    private List<MessageEntity> dataList;

    // gridview
    public GridView gv_message_number;
    public TextView tv_contacts_role, tv_head, tv_message_content, tv_message_cancel, tv_message_confirm, tv_message_name;
    public RelativeLayout rl_message_number;
    public HeadImageView iv_head;
    public RoundRectCornerImageView iv_message_content;
    public int isLayout = 0;//0是单个人转发，1是合并转发
    public int isImgTextLayout = 0;//转发类型
    public String Url, Title, ImgText;
    public Bitmap ImgTextBt;

    /**
     * Uses the BottomDialog style. The other constructors let the caller choose the theme, or the
     * cancel behaviour and cancel listener.
     */
    public MessageSendDialog(@NonNull Context context, List<MessageEntity> dataList) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.dataList = dataList;
    }

    public MessageSendDialog(@NonNull Context context, int themeResId, List<MessageEntity> dataList) {
        super(context, themeResId);
        this.mContext = context;
        this.dataList = dataList;
    }

    public MessageSendDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, List<MessageEntity> dataList) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.dataList = dataList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with a null root, so it has no layout params until setContentView
        // attaches it. setContentView therefore has to run before initView, which casts and edits
        // those params and looks views up through the dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_send_item, null);
        this.setContentView(view);
        initView(view);
        initLister();
    }


    private void initLister() {
        tv_message_cancel.setOnClickListener(new CustomOnClickListener());
        tv_message_confirm.setOnClickListener(new CustomOnClickListener());
    }

    /**
     * Rounds dp to the nearest pixel. For example, at density 3.0, 30dp gives 30 * 3 + 0.5 = 90.5,
     * which truncates to 90.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The dialog is the screen width minus 30dp. On a 1080px screen at density 3.0 that is
        // 1080 - 90 = 990px.
        layoutParams.width = view.getResources().getDisplayMetrics().widthPixels - dip2px(mContext, 30f);
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        rl_message_number = findViewById(R.id.rl_message_number);
        gv_message_number = findViewById(R.id.gv_message_number);
        tv_message_content = findViewById(R.id.tv_message_content);
        iv_message_content = findViewById(R.id.iv_message_content);
        tv_message_cancel = findViewById(R.id.tv_message_cancel);
        tv_message_confirm = findViewById(R.id.tv_message_confirm);
        tv_head = findViewById(R.id.tv_head);
        iv_head = findViewById(R.id.iv_head);
        tv_contacts_role = findViewById(R.id.tv_contacts_role);
        tv_message_name = findViewById(R.id.tv_message_name);
        // A value of 0 shows one recipient's name and avatar. Any other value shows the whole list
        // in the grid.
        if (isLayout == 0) {
            rl_message_number.setVisibility(View.VISIBLE);
            gv_message_number.setVisibility(View.GONE);
            if (dataList != null && dataList.size() > 0) {
                // Only the first entity is read here. The other entries affect only the confirm
                // button's count.
                MessageEntity messageEntity = dataList.get(0);
                String customName = messageEntity.getUserName();
                if (messageEntity.getSessionType() == SessionTypeEnum.P2P) {
                    // For a one-to-one chat, the department appears after the name with a dash,
                    // for example "-Sales". It is blank when there is no department.
                    tv_contacts_role.setText(!TextUtils.isEmpty(messageEntity.getDepartName()) ? "-" + messageEntity.getDepartName() : "");
                } else if (messageEntity.getSessionType() == SessionTypeEnum.Team) {
                    tv_head.setVisibility(View.GONE);
                    iv_head.setVisibility(View.VISIBLE);
                    //群聊成员个数
                    if (messageEntity.getUserList() != null && messageEntity.getUserList().size() > 0) {
                        tv_contacts_role.setText("(" + messageEntity.getUserList().size() + ")");
                    } else {
                        Team team = NimUIKit.getTeamProvider().getTeamById(messageEntity.getUserId());
                        if (team != null) {
                            tv_contacts_role.setText("(" + team.getMemberCount() + ")");
                        } else {
                            tv_contacts_role.setText("");
                        }
                    }
                }
                // An empty user name leaves the name view's text from the layout unchanged.
                if (!TextUtils.isEmpty(customName)) {
                    tv_message_name.setText(customName);
                }
                // The avatar is loaded after the session-specific visibility changes. It runs for
                // both one-to-one and team entities.
                ContactsTextUtil.getInstance().setProfilePic(ViewParamsUtils.getWidthDp(iv_head), iv_head, tv_head, messageEntity);
            }
        } else {
            rl_message_number.setVisibility(View.GONE);
            gv_message_number.setVisibility(View.VISIBLE);
            // In grid mode the adapter receives the whole list, including null or empty.
            GridViewMessageAdapter msgAdapter = new GridViewMessageAdapter(mContext, dataList);
            gv_message_number.setAdapter(msgAdapter);
        }
        // The preview content comes from this shared singleton as it stands when onCreate runs,
        // not from the Url, Title or ImgText fields.
        ContactCommonData commonData = ContactsTextUtil.getInstance().getCommonData();
        if (isImgTextLayout == 0) {//普通文本
            tv_message_content.setVisibility(View.VISIBLE);
            iv_message_content.setVisibility(View.GONE);
            if (commonData != null) {
                // Plain text with a forward URL shows the title with a link prefix, or nothing if
                // the title is empty. Without a URL it shows the forward text.
                if (!TextUtils.isEmpty(commonData.getForwardUrl())) {//有链接
                    tv_message_content.setText(!TextUtils.isEmpty(commonData.getForwardTitle()) ? "【链接】" + commonData.getForwardTitle() : "");
                } else {
                    tv_message_content.setText(!TextUtils.isEmpty(commonData.getForwardText()) ? commonData.getForwardText() : "");
                }
            }
        } else if (isImgTextLayout == 1) {//图片
            tv_message_content.setVisibility(View.GONE);
            iv_message_content.setVisibility(View.VISIBLE);
            // An image already in memory is shown as is. Without one, the image view stays empty.
            if (commonData != null && commonData.getForwardImg() != null) {
                iv_message_content.setImageBitmap(commonData.getForwardImg());
            }
        } else if (isImgTextLayout == 2) {//链接
            tv_message_content.setVisibility(View.VISIBLE);
            iv_message_content.setVisibility(View.GONE);
            // Shows the title and URL joined by a space, for example title "Guide" and URL "u"
            // give "Guide u". With no title, it shows the URL alone.
            if (!TextUtils.isEmpty(commonData.getForwardUrl())) {
                tv_message_content.setText(!TextUtils.isEmpty(commonData.getForwardTitle()) ? commonData.getForwardTitle() + " " + commonData.getForwardUrl() : commonData.getForwardUrl());
            }
        } else if (isImgTextLayout == 3) {//本地图片文件
            tv_message_content.setVisibility(View.GONE);
            iv_message_content.setVisibility(View.VISIBLE);
            if (commonData != null) {
                try {
                    if (commonData.getForwardUrl() != null) {
                        // Here the forward URL is treated as a local file path.
                        // BitmapFactory.decodeFile returns null when the file cannot be decoded,
                        // which leaves the image view empty.
                        iv_message_content.setImageBitmap(BitmapFactory.decodeFile(commonData.getForwardUrl()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (isImgTextLayout == 4) {//文件
            tv_message_content.setVisibility(View.VISIBLE);
            iv_message_content.setVisibility(View.GONE);
            if (commonData != null && !TextUtils.isEmpty(commonData.getForwardUrl())) {
                // Shows the file prefix followed by the title, or just the prefix when there is no
                // title. Nothing is set when there is no URL.
                tv_message_content.setText(!TextUtils.isEmpty(commonData.getForwardTitle()) ? "【文件】" + commonData.getForwardTitle() : "【文件】");
            }
        } else if (isImgTextLayout == 5) {
            tv_message_content.setVisibility(View.VISIBLE);
            iv_message_content.setVisibility(View.GONE);
            tv_message_content.setText("【视频】");
        } else if (isImgTextLayout == 20) {//融合自定义消息
            tv_message_content.setVisibility(View.VISIBLE);
            iv_message_content.setVisibility(View.GONE);
            if (commonData.getShareMsgAttachment() != null) {
                // Share content type 1 gets the link prefix before the title. Any other type, or
                // no attachment at all, shows the bare title.
                if (commonData.getShareMsgAttachment().getShareContentType() == 1) {
                    tv_message_content.setText("【链接】 " + commonData.getForwardTitle());
                } else {
                    tv_message_content.setText(commonData.getForwardTitle());
                }
            } else {
                tv_message_content.setText(commonData.getForwardTitle());
            }
        }
        // With more than one recipient the count is appended, so 3 recipients show "发送 (3)". With
        // zero, one or a null list, the label has no count.
        if (dataList != null && dataList.size() > 1) {
            tv_message_confirm.setText("发送 (" + dataList.size() + ")");
        } else {
            tv_message_confirm.setText("发送");
        }
    }

    /**
     * These chained setters only store values and return the dialog, so calls can be linked before
     * show().
     */
    public MessageSendDialog setUrl(String Url) {
        this.Url = Url;
        return this;
    }

    public MessageSendDialog setTitle(String Title) {
        this.Title = Title;
        return this;
    }

    public MessageSendDialog setImgText(String ImgText) {
        this.ImgText = ImgText;
        return this;
    }

    public MessageSendDialog setImgTextBt(Bitmap ImgTextBt) {
        this.ImgTextBt = ImgTextBt;
        return this;
    }

    /**
     * 0单个人转发，其它为合并转发
     */
    public MessageSendDialog setLayoutWhat(Integer isLayout) {
        this.isLayout = isLayout;
        return this;
    }

    /**
     * 0普通文本，1图片，2链接，3本地图片文件，4文件，5视频，20融合自定义
     */
    public MessageSendDialog setImgTextLayout(Integer isImgTextLayout) {
        this.isImgTextLayout = isImgTextLayout;
        return this;
    }

    public class CustomOnClickListener implements View.OnClickListener {

        /**
         * The constructor is private, so only the dialog creates instances, one for each button.
         */
        private CustomOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // The listener is optional. Every click dismisses the dialog after any callback has
            // run, whether or not a listener is set.
            if (onClickListener != null) {
                int id = v.getId();
                if (id == R.id.tv_message_cancel) {
                    onClickListener.doCancel(v);
                } else if (id == R.id.tv_message_confirm) {
                    onClickListener.doConfirm(v);
                }
            }
            dismiss();
        }
    }

    /**
     * Set through setButtonClick. It may stay null.
     */
    private MessageSendDialog.OnClickListener onClickListener;

    public MessageSendDialog setButtonClick(MessageSendDialog.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    /**
     * doConfirm and doCancel receive the clicked button view, and each is called before the dialog
     * dismisses itself.
     */
    public interface OnClickListener {
        void doConfirm(View view);

        void doCancel(View view);
    }

}
