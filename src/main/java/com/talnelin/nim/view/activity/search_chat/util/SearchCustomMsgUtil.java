/*
 * Searches the keyword inside custom-type chat messages and builds display text for custom
 * messages. queryRecentContactsMy fetches recent contacts, takes at most the first ten, and calls
 * queryCustomMsg once per contact. Each call runs an async SDK query whose response filters
 * messages into the shared paramResult list. It then calls callbackResult, which hands that same
 * growing list to the Callback after every fifth contact and after the last one. The volatile
 * isStop and isFinishActivty flags are checked before each request and in each response, so
 * setting either one stops later work and suppresses further callbacks. The static helpers look up
 * a message by uuid and either render its attachment as text or test whether it is rich text.
 */
package com.talnelin.nim.view.activity.search_chat.util;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.business.session.extension.attachment.FileNewMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.MultiMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextList;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.SingleOrMoreAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.SingleOrMoreList;
import com.netease.nim.uikit.business.session.extension.attachment.XZProblemAttachment;
import com.netease.nim.uikit.presenter.XZProblemMsgPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.talnelin.nim.entity.bean.GlobalSearchChatRecordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds search state for one keyword; configure it with setCallback before calling
 * queryRecentContactsMy, or results are collected but never delivered.
 */
public class SearchCustomMsgUtil {

    /**
     * Matched with String.contains in every branch of queryCustomMsg, so it must be non-null while
     * a search runs or the first comparison throws NullPointerException.
     */
    private String keyword;
    public static final String TAG = "SearchCustomMsgUtil";
    /**
     * Shared accumulator written by every contact's response; each callback receives this same
     * list, so earlier deliveries see later additions.
     */
    private List<IMMessage> paramResult;
    /**
     * Both flags are volatile because SDK callbacks read them outside the caller's control flow;
     * either one being true makes every query method and response handler return early.
     */
    private volatile boolean isFinishActivty = false;
    private volatile boolean isStop = false;
    /**
     * Receives paramResult, or null when the recent-contact query fails or returns nothing.
     */
    private Callback callback;

    public SearchCustomMsgUtil(String keyword) {
        this.keyword = keyword;
        paramResult = new ArrayList<>();
        isFinishActivty = false;
        isStop = false;
    }

    /**
     * Swaps in a fresh list rather than clearing the old one, so a list already handed to a
     * callback keeps its contents.
     */
    public void setParamResultNew() {
        paramResult = new ArrayList<>();
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public boolean isStop() {
        return isStop;
    }


    public boolean isFinishActivty() {
        return isFinishActivty;
    }

    public void setFinishActivty(boolean finishActivty) {
        isFinishActivty = finishActivty;
    }

    /**
     * Null message gives "" without touching the SDK; otherwise the lookup goes through the
     * message's uuid.
     */
    public static String getcustomMsgContent(IMMessage imMessage) {
        if (imMessage == null) return "";

        return getcustomMsgContent(imMessage.getUuid());
    }

    /**
     * Renders a custom message as one line of text: the message is fetched synchronously by uuid
     * and its attachment type picks the format. An unknown uuid, a null attachment, or any other
     * attachment type all give "".
     */
    public static String getcustomMsgContent(String uuid) {

        List<String> uuidList = new ArrayList<>();
        uuidList.add(uuid);
        List<IMMessage> temp = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuidList);
        String strReturn = "";
        if (temp != null && temp.size() > 0) {
            IMMessage imMessage = temp.get(0);
            MsgAttachment attachment = imMessage.getAttachment();
            // The instanceof checks already reject null, so the explicit null test in each branch
            // adds no extra case.
            if (attachment != null && attachment instanceof SingleOrMoreAttachment) {
                SingleOrMoreAttachment more = (SingleOrMoreAttachment) attachment;
                StringBuffer buffer = new StringBuffer("");
                if (more.getContentList() != null) {
                    for (int i = 0; i < more.getContentList().size(); i++) {
                        if (i == 0) {
                            // Entries are joined as "title content" and separated by single
                            // spaces; for entries (A, x) and (B, y) the result is "A x B y". A
                            // null title or content is concatenated as the text "null".
                            buffer.append(more.getContentList().get(i).getTitle() + " " + more.getContentList().get(i).getContent());
                        } else {
                            buffer.append(" " + more.getContentList().get(i).getTitle() + " " + more.getContentList().get(i).getContent());
                        }
                    }
                }
                strReturn = buffer.toString();
            } else if (attachment != null && attachment instanceof MultiMsgAttachment) {
                MultiMsgAttachment more = (MultiMsgAttachment) attachment;
                // A null title or content appears literally as "null" here, unlike the file branch
                // below, which checks the title first.
                strReturn = more.getTitle() + " " + more.getContent();
            } else if (attachment != null && attachment instanceof FileNewMsgAttachment) {
                FileNewMsgAttachment more = (FileNewMsgAttachment) attachment;
                // An empty title drops the title and its separator, so the result is just the
                // content.
                if (!TextUtils.isEmpty(more.getTitle())) {
                    strReturn = more.getTitle() + " " + more.getContent();
                } else {
                    strReturn = more.getContent();
                }
            } else if (attachment != null && attachment instanceof XZProblemAttachment) {
                XZProblemAttachment xzProblemAttachment = (XZProblemAttachment) attachment;
                // Leading text from XZProblemMsgPresenter for this message; when it is non-empty
                // it is followed by one space.
                String mostRecentContact = XZProblemMsgPresenter.getAitContentInTeam(temp.get(0));
                // Each labelled part carries its own leading space and is "" when its field is
                // empty, so missing fields leave no stray labels.
                String smallNamePart = TextUtils.isEmpty(xzProblemAttachment.getSmallName()) ? "" : " 客户诉求：" + xzProblemAttachment.getSmallName();
                String wayBillNoPart = TextUtils.isEmpty(xzProblemAttachment.getWayBillNo()) ? "" : " 单号：" + xzProblemAttachment.getWayBillNo();
                String acceptContentPart = TextUtils.isEmpty(xzProblemAttachment.getAcceptContent()) ? "" : " 客户信息：" + xzProblemAttachment.getAcceptContent();
                String msgRemarkPart = TextUtils.isEmpty(xzProblemAttachment.getMsgRemark()) ? "" : " 备注：" + xzProblemAttachment.getMsgRemark();

                String completeOverPart = TextUtils.isEmpty(xzProblemAttachment.getCompleteOver()) ? "" : " " + xzProblemAttachment.getCompleteOver();
                int forwardCount = xzProblemAttachment.getForwardCount();
                String forwardCountPart = "";
                // Only a positive count adds the history note. With a waybill of 123 and a count
                // of 2, the tail reads " 单号：123 *此单号有2条历史消息"; with a count of 0 the string ends in
                // a single trailing space.
                if (forwardCount > 0) { // 问题件多条消息
                    forwardCountPart = "*此单号有" + forwardCount + "条历史消息";
                }
                strReturn = (TextUtils.isEmpty(mostRecentContact) ? "" : mostRecentContact + " ") +
                        wayBillNoPart +
                        smallNamePart +
                        acceptContentPart +
                        msgRemarkPart +
                        completeOverPart +
                        " " + forwardCountPart
                ;

            } else if (attachment != null && attachment instanceof RichTextMsgAttachment) {
                // Text pieces are concatenated with no separator. A piece with no text but an
                // image adds the placeholder "[图片]", and a piece with neither adds nothing.
                ArrayList<RichTextList> list = ((RichTextMsgAttachment) attachment).getContent();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i).getText())) {
                            strReturn = strReturn + list.get(i).getText();
                        } else if (!TextUtils.isEmpty(list.get(i).getImg())) {
                            strReturn = strReturn + "[图片]";
                        }
                    }
                }
            }
        }

        return strReturn;
    }

    /**
     * Decides when to report, going by the contact's index j in a batch of size. Every fifth index
     * fires an intermediate callback, except the last index, which fires the final one. For size
     * 10, j=4 fires an intermediate callback, j=9 fires the final one, and the other indexes fire
     * nothing.
     */
    public void callbackResult(int j, int size) {

        // (j + 1) % 5 == 0 matches j = 4, 9, 14 and so on; excluding size - 1 stops the final
        // index from being logged as intermediate.
        if (j != size - 1 && (j + 1) % 5 == 0) {
            if (callback != null) {
                callback.onSuccess(paramResult);
            }
            Log.i(TAG, "回调一次 callback.onSuccess：index：" + j + ":countTotal:" + size);
        } else {
            //查询执行完成-全部结束
            if (j == size - 1) {
                if (callback != null) {
                    callback.onSuccess(paramResult);
                }
                Log.i(TAG, "全部执行完成 callback.onSuccess");
            }
        }
    }

    /**
     * Starts a search: lists recent contacts asynchronously, then issues one message query per
     * contact, at most ten.
     */
    public void queryRecentContactsMy() {

        if (isFinishActivty || isStop) {
            return;
        }

        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, final List<RecentContact> result, Throwable exception) {
                        // The flags are checked again because they may have changed while the
                        // contact list was loading.
                        if (isFinishActivty || isStop) {
                            return;
                        }
                        // A non-200 code, a null list or an empty list all end the search with
                        // onSuccess(null), so callers must handle a null result.
                        if (code != 200 || result == null || result.size() == 0) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                            return;
                        }
                        int countTotal = result.size();
                        Log.i(TAG, "List<RecentContact> result" + " size=" + countTotal);
                        // Caps the batch at ten contacts, and countTotal passes that capped size
                        // downstream. With 25 contacts, only indexes 0 to 9 are queried, and index
                        // 9 triggers the final callback.
                        if (countTotal >= 10) {
                            countTotal = 10;
                        }
                        // The flag check inside the loop lets a stop requested mid-loop skip the
                        // remaining contacts; requests already issued still run, but their
                        // responses are ignored.
                        for (int i = 0; i < countTotal; ) {
                            if (isFinishActivty || isStop) {
                                break;
                            }
                            queryCustomMsg(result.get(i).getContactId(), result.get(i).getSessionType(), i, countTotal);
                            i++;
                        }
                    }
                });
    }

    /**
     * i is this contact's index and countTotal the batch size; both are used only to drive
     * callbackResult once the response, failure or exception arrives, so each issued query reports
     * exactly once unless the flags are set.
     */
    public void queryCustomMsg(String contactId, SessionTypeEnum sessionTypeEnum, final int i, final int countTotal) {

        if (isFinishActivty || isStop) {
            return;
        }

        // Restricts the SDK query to custom-type messages, the only kind whose attachments are
        // searched below.
        List<MsgTypeEnum> msgTypeEnumList = new ArrayList<>();
        msgTypeEnumList.add(MsgTypeEnum.custom);
        // An empty message with time 0 serves as the query anchor for this contact's session.
        IMMessage iMMessage = MessageBuilder.createEmptyMessage(
                contactId,
                sessionTypeEnum,
                0L);
        //若只有有一个会话，就尽量多查询点数据
        int dataSize = 100;
        // Fewer contacts allow a deeper history per contact: one contact fetches 1000 messages,
        // two to five fetch 200, and six to ten fetch 100.
        if (countTotal == 1) {
            dataSize = 1000;
        } else if (countTotal <= 5) {
            dataSize = 200;
        }
        final int finalDataSize = dataSize;
        NIMClient.getService(MsgService.class).queryMessageListByTypes(msgTypeEnumList,
                iMMessage,
                0L,
                QueryDirectionEnum.QUERY_OLD,
                finalDataSize, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {

                        // Results arriving after a stop are dropped without adding to paramResult
                        // or calling back.
                        if (isFinishActivty || isStop) {
                            return;
                        }
                        // A null list still counts as this contact finishing, so the batch can
                        // reach its final callback.
                        if (param == null) {
                            Log.i(TAG, "queryCustomMsg" + ":List<IMMessage> param== null");
                            callbackResult(i, countTotal);
                            return;
                        }
                        int size = param.size();
                        int count = 0;
                        Log.i(TAG, "queryCustomMsg" + " List<IMMessage> param size=" + size);

                        // The single-contact branch allows up to 100 matches; the multi-contact
                        // branch below allows 20. The two branches are otherwise the same.
                        if (size > 0 && countTotal == 1) {
                            for (int j = 0; j < size; j++) {
                                // count is checked only before each message, so one message with
                                // several matching entries can push it past 100.
                                if (count >= 100) break;//只处理前100条
                                IMMessage temp = param.get(j);
                                MsgAttachment attachment = temp.getAttachment();
                                if (attachment != null && attachment instanceof SingleOrMoreAttachment) {
                                    SingleOrMoreAttachment more = (SingleOrMoreAttachment) attachment;
                                    if (more.getContentList() != null) {
                                        // Each matching entry adds the message again, so a message
                                        // whose two entries both contain the keyword appears twice
                                        // in paramResult and adds 2 to count.
                                        for (int k = 0; k < more.getContentList().size(); k++) {
                                            if (!TextUtils.isEmpty(more.getContentList().get(k).getTitle()) &&
                                                    more.getContentList().get(k).getTitle().contains(keyword)) {
                                                count++;
                                                paramResult.add(temp);
                                            } else if (!TextUtils.isEmpty(more.getContentList().get(k).getContent()) &&
                                                    more.getContentList().get(k).getContent().contains(keyword)) {
                                                count++;
                                                paramResult.add(temp);
                                            }
                                        }
                                    }
                                } else if (attachment != null && attachment instanceof MultiMsgAttachment) {
                                    MultiMsgAttachment more = (MultiMsgAttachment) attachment;

                                    if (!TextUtils.isEmpty(more.getTitle()) &&
                                            more.getTitle().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getContent()) &&
                                            more.getContent().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    }
                                } else if (attachment != null && attachment instanceof FileNewMsgAttachment) {
                                    FileNewMsgAttachment more = (FileNewMsgAttachment) attachment;
                                    if (!TextUtils.isEmpty(more.getTitle()) &&
                                            more.getTitle().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getContent()) &&
                                            more.getContent().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    }
                                } else if (attachment != null && attachment instanceof XZProblemAttachment) {
                                    XZProblemAttachment more = (XZProblemAttachment) attachment;
                                    // Fields are tried in order and the first match adds the
                                    // message once, so later fields are not checked.
                                    if (!TextUtils.isEmpty(more.getSmallName()) && more.getSmallName().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);

                                    } else if (!TextUtils.isEmpty(more.getWayBillNo()) && more.getWayBillNo().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getAcceptContent()) && more.getAcceptContent().contains(keyword)) {

                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getMsgRemark()) && more.getMsgRemark().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getCompleteOver()) && more.getCompleteOver().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    }
                                } else if (attachment != null && attachment instanceof RichTextMsgAttachment) {

                                    ArrayList<RichTextList> list = ((RichTextMsgAttachment) attachment).getContent();

                                    if (list != null) {
                                        // The break after the first matching text piece adds a
                                        // rich-text message at most once; image-only pieces are
                                        // never matched.
                                        for (int k = 0; k < list.size(); k++) {
                                            if (!TextUtils.isEmpty(list.get(k).getText()) && list.get(k).getText().contains(keyword)) {
                                                count++;
                                                paramResult.add(temp);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (size > 0) {
                            for (int j = 0; j < size; j++) {
                                // Across up to ten contacts this cap allows at most 20 counted
                                // matches per contact. The single-entry rule above still applies.
                                if (count >= 20) break;
                                IMMessage temp = param.get(j);
                                MsgAttachment attachment = temp.getAttachment();
                                if (attachment != null && attachment instanceof SingleOrMoreAttachment) {
                                    SingleOrMoreAttachment more = (SingleOrMoreAttachment) attachment;
                                    if (more.getContentList() != null) {
                                        for (int k = 0; k < more.getContentList().size(); k++) {
                                            if (!TextUtils.isEmpty(more.getContentList().get(k).getTitle()) &&
                                                    more.getContentList().get(k).getTitle().contains(keyword)) {
                                                count++;
                                                paramResult.add(temp);
                                            } else if (!TextUtils.isEmpty(more.getContentList().get(k).getContent()) &&
                                                    more.getContentList().get(k).getContent().contains(keyword)) {
                                                count++;
                                                paramResult.add(temp);
                                            }
                                        }
                                    }
                                } else if (attachment != null && attachment instanceof MultiMsgAttachment) {
                                    MultiMsgAttachment more = (MultiMsgAttachment) attachment;

                                    if (!TextUtils.isEmpty(more.getTitle()) &&
                                            more.getTitle().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getContent()) &&
                                            more.getContent().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    }
                                } else if (attachment != null && attachment instanceof FileNewMsgAttachment) {
                                    FileNewMsgAttachment more = (FileNewMsgAttachment) attachment;
                                    if (!TextUtils.isEmpty(more.getTitle()) &&
                                            more.getTitle().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getContent()) &&
                                            more.getContent().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    }
                                } else if (attachment != null && attachment instanceof XZProblemAttachment) {
                                    XZProblemAttachment more = (XZProblemAttachment) attachment;
                                    if (!TextUtils.isEmpty(more.getSmallName()) && more.getSmallName().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);

                                    } else if (!TextUtils.isEmpty(more.getWayBillNo()) && more.getWayBillNo().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getAcceptContent()) && more.getAcceptContent().contains(keyword)) {

                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getMsgRemark()) && more.getMsgRemark().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    } else if (!TextUtils.isEmpty(more.getCompleteOver()) && more.getCompleteOver().contains(keyword)) {
                                        count++;
                                        paramResult.add(temp);
                                    }
                                } else if (attachment != null && attachment instanceof RichTextMsgAttachment) {

                                    ArrayList<RichTextList> list = ((RichTextMsgAttachment) attachment).getContent();

                                    if (list != null) {
                                        for (int k = 0; k < list.size(); k++) {
                                            if (!TextUtils.isEmpty(list.get(k).getText()) && list.get(k).getText().contains(keyword)) {
                                                count++;
                                                paramResult.add(temp);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        // The total shown is cumulative across every contact answered so far, not
                        // just this one.
                        Log.i(TAG, "paramResult" + " size=" + paramResult.size());
                        callbackResult(i, countTotal);
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.i(TAG, "queryCustomMsg" + ":onFailed:" + code);
                        if (isFinishActivty || isStop) {
                            return;
                        }
                        callbackResult(i, countTotal);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // exception is dereferenced for logging, so a null throwable from the SDK
                        // would throw here.
                        Log.i(TAG, "queryCustomMsg" + ":onException:" + exception.getMessage());
                        if (isFinishActivty || isStop) {
                            return;
                        }
                        callbackResult(i, countTotal);
                    }
                });

    }


    /**
     * Can be replaced mid-search; each later callback reads the current value, and a null callback
     * silently skips delivery.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and removals.
     */
    public List<IMMessage> getParamResult() {
        return paramResult;
    }

    /**
     * Normalizes null to "" for callers, but the field itself keeps null, which the search methods
     * would still pass to contains.
     */
    public String getKeyword() {
        return TextUtils.isEmpty(keyword) ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Checks only the attachment already on the given message; a null message gives false.
     */
    public static boolean isRichTextMsg(IMMessage imMessage) {
        if (imMessage != null) {
            MsgAttachment attachment = imMessage.getAttachment();
            if (attachment != null && attachment instanceof RichTextMsgAttachment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the overload above, this looks the message up again by uuid with a blocking SDK call.
     * The item itself must be non-null, and a null msgCustomBean gives false.
     */
    public static boolean isRichTextMsg(GlobalSearchChatRecordItem globalSearchChatRecordItem) {
        if (globalSearchChatRecordItem.msgCustomBean != null) {
            List<String> uuidList = new ArrayList<>();
            uuidList.add(globalSearchChatRecordItem.msgCustomBean.getUuid());
            List<IMMessage> temp = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuidList);
            if (temp != null && temp.size() > 0) {
                IMMessage imMessage = temp.get(0);
                MsgAttachment attachment = imMessage.getAttachment();
                if (attachment != null && attachment instanceof RichTextMsgAttachment) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called with the shared paramResult list, possibly several times per search, or once with
     * null when no contacts could be listed.
     */
    public interface Callback {
        void onSuccess(List<IMMessage> paramResult);
    }
}
