// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * What a message carries besides its text. A custom attachment is stored as its toJson form and
 * read back through the registered MsgAttachmentParser.
 */
public interface MsgAttachment extends Serializable {
    /**
     * @param send true for the form sent to others, which leaves out local paths
     */
    String toJson(boolean send);
}
