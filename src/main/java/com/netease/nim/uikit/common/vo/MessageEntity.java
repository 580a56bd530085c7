/*
 * Holds one conversation entry for the contact and forward lists: a user or group target, the
 * content being forwarded, department data and two list-row flags. It is Serializable, but the
 * Bitmap field is transient, so writeObject and readObject carry it by hand. They add a
 * length-prefixed PNG block after the default fields, with -1 meaning no image. Both name getters
 * return "" in place of a value that StringUtil.isEmpty accepts, so callers get a string without
 * checking first.
 */
package com.netease.nim.uikit.common.vo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageEntity implements Serializable {
    private String userId;
    private String userName;//会话用户名
    private String forwardUrl;//会话Url
    private String forwardText;//会话描述
    private String forwardTitle;//会话title
    /**
     * Bitmap is not Serializable, so default serialization skips this field; writeObject and
     * readObject are the only path that carries it across a stream.
     */
    private transient Bitmap forwardImg;//会话图片
    private SessionTypeEnum sessionType;//会话类型
    /**
     * Starts as an empty list, but setUserList stores whatever reference it is given, including
     * null.
     */
    private List<NameCodeContact> userList = new ArrayList<>();//会话用户data
    private String departCode;//组织机构code
    private String departName;//组织机构名
    private boolean isShowCheckBox;//是否需要显示checkbox
    private boolean isSelected;//当前是否被选中

    public String getDepartCode() {
        return departCode;
    }

    public String getDepartName() {
        // Falls back to "" whenever StringUtil.isEmpty accepts the stored name, so a null
        // departName never reaches the caller.
        return StringUtil.isEmpty(departName) ? "" : departName;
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

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getUserId() {
        return userId;
    }

    public List<NameCodeContact> getUserList() {
        return userList;
    }

    public String getUserName() {
        return StringUtil.isEmpty(userName) ? "" : userName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowBox() {
        return isShowCheckBox;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void setShowBox(boolean showBox) {
        isShowCheckBox = showBox;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserList(List<NameCodeContact> userList) {
        this.userList = userList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields go first and the image block follows; readObject reads in this same
        // order, so changing either side breaks the stream format.
        out.defaultWriteObject();
        if (forwardImg == null) {
            // The -1 sentinel marks "no image"; readObject only decodes when the length is zero or
            // more.
            out.writeInt(-1);
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            forwardImg.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            // The length prefix tells the reader exactly how many bytes to take. For example, a
            // 2048-byte PNG writes the int 2048 followed by 2048 bytes.
            out.writeInt(bytes.size());
            bytes.writeTo(out);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // This read must come right after defaultReadObject, mirroring the write order.
        int length = in.readInt();
        if (length >= 0) {
            byte[] data = new byte[length];
            // readFully either fills all length bytes or throws EOFException, so a truncated
            // stream fails here rather than producing a partial image.
            in.readFully(data);
            // decodeByteArray gives null for bytes it cannot decode, so forwardImg can still be
            // null after a non-negative length.
            forwardImg = BitmapFactory.decodeByteArray(data, 0, length);
        }
    }
}
