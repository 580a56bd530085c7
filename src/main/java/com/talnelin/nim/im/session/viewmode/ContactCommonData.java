/*
 * Carries the options for one share or forward from the contact picker: whether several targets
 * may be picked, whether an existing message is forwarded as is, a numeric content kind, and the
 * title, URL, image, share list or custom attachment that describe new content. The four-argument
 * constructor fills the mode fields and the rest come through setters;
 * ContactsTextUtil.confirmSend reads it to build one message per target.
 */
package com.talnelin.nim.im.session.viewmode;

import android.graphics.Bitmap;

import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.nim.entity.bean.ShareBean;

import java.util.List;

public class ContactCommonData {

    private boolean isMultiSelect = false;
    private boolean isForward = false;
    /**
     * Content kind read by ContactsTextUtil.confirmSend: 0 and 2 send text, 1 and 3 images, 4 a
     * file, 5 a video and 20 the share attachment; any other value builds no message unless
     * isForward is set.
     */
    private int isShowWhat;
    /**
     * Boxed, unlike the other flags, so setShare(null) is accepted and getShare then returns null.
     */
    private Boolean isShare = false;

    /**
     * Sent to every chosen contact in place of new content when isForward is true.
     */
    private IMMessage iMMessage;

    private String forwardTitle;
    private String forwardText;
    /**
     * Used as link text for kinds 0 and 2 and as a local file path for kinds 3, 4 and 5.
     */
    private String forwardUrl;
    private Bitmap forwardImg;
    private List<ShareBean> shareBeanList;
    private ShareMsgAttachment shareMsgAttachment;

    public ContactCommonData() {

    }

    public ContactCommonData(boolean isMultiSelect, boolean isForward, int isShowWhat, IMMessage iMMessage) {
        this.isMultiSelect = isMultiSelect;
        this.isForward = isForward;
        this.isShowWhat = isShowWhat;
        this.iMMessage = iMMessage;
    }

    public Bitmap getForwardImg() {
        return forwardImg;
    }

    public String getForwardText() {
        return forwardText;
    }

    public String getForwardTitle() {
        return forwardTitle;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public int getIsShowWhat() {
        return isShowWhat;
    }

    public Boolean getShare() {
        return isShare;
    }

    public List<ShareBean> getShareBeanList() {
        return shareBeanList;
    }

    public ShareMsgAttachment getShareMsgAttachment() {
        return shareMsgAttachment;
    }

    public IMMessage getiMMessage() {
        return iMMessage;
    }

    public boolean isForward() {
        return isForward;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setForward(boolean forward) {
        isForward = forward;
    }

    public void setForwardImg(Bitmap forwardImg) {
        this.forwardImg = forwardImg;
    }

    public void setForwardText(String forwardText) {
        this.forwardText = forwardText;
    }

    public void setForwardTitle(String forwardTitle) {
        this.forwardTitle = forwardTitle;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setIsShowWhat(int isShowWhat) {
        this.isShowWhat = isShowWhat;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public void setShare(Boolean share) {
        isShare = share;
    }

    public void setShareBeanList(List<ShareBean> shareBeanList) {
        this.shareBeanList = shareBeanList;
    }

    public void setShareMsgAttachment(ShareMsgAttachment shareMsgAttachment) {
        this.shareMsgAttachment = shareMsgAttachment;
    }

    public void setiMMessage(IMMessage iMMessage) {
        this.iMMessage = iMMessage;
    }
}
