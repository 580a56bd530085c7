/*
 * Drives the contact picker used to share or forward content: it loads recent sessions into a
 * shared contact list, searches that list, draws each contact's avatar or name badge, and sends
 * the chosen content to the selected contacts. One eagerly created singleton holds all of this
 * state, so setCommonData must run before confirmSend, and queryRecentContacts must finish before
 * getCorrelation has anything to search. confirmSend turns the ContactCommonData into one message
 * per target and sends each through the NIM message service. It collects the names of failed
 * targets in thoastMsg for the toast shown when the screen closes.
 */
package com.talnelin.nim.im.session.viewmode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.vo.MessageEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.common.util.nim.UseInfohelperNim;
import com.talnelin.nim.R;
import com.talnelin.nim.mvp.view.widget.dialog.MessageSendDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

public class ContactsTextUtil {
    /**
     * Filled by queryRecentContacts and searched by getCorrelation; this same list object is
     * passed to CallBack.requestFinish, so a later load clears what the caller holds.
     */
    private List<MessageEntity> contactList = new ArrayList<>();
    /**
     * Contacts already picked; getCorrelation marks a search hit selected when its user ID appears
     * here.
     */
    private List<MessageEntity> selectedContacts = new ArrayList<>();
    private List<MessageEntity> selectedContact = new ArrayList<>();


    private CallBack callBack;
    private ContactCommonData commonData;

    /**
     * Number of team member fetches still pending in queryRecentContacts; the finishing callback
     * is issued when it is back at 0.
     */
    private volatile int count = 0;

    /**
     * Created eagerly, so every caller shares one set of lists, one callback and one commonData.
     */
    private static ContactsTextUtil instance = new ContactsTextUtil();

    /**
     * Comma-separated display names of targets whose send failed; it is reset on each confirm and
     * shown by finish.
     */
    public String thoastMsg = "";

    /**
     * Writes the img_advertising_map mipmap as a JPEG at quality 100 to the external storage root,
     * named by the yyyyMMddHHmmss time plus ".png". The resource must decode to a BitmapDrawable
     * or the cast throws, and write errors are only printed, so the returned File may be missing
     * or partial.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static File compressImage(Activity mContext) {
        Bitmap bitmap = ((BitmapDrawable) (mContext.getResources().getDrawable(R.mipmap.img_advertising_map))).getBitmap();
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        SimpleDateFormat temp = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = temp.format(new Date(System.currentTimeMillis()));
        File file = new File(Environment.getExternalStorageDirectory(), str + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("=-=-=-=-=-", "compressImage: " + file);
        return file;
    }

    private ContactsTextUtil() {
    }

    /**
     * Acts only when finalI equals all, the last message's index; earlier
     * callbacks do nothing. Failure names are shown before the screen closes.
     */
    private  void finish(Activity mContext,int finalI,int all){
        if (finalI == all) {
            if (!TextUtils.isEmpty(thoastMsg)) {
                ToastUtil.showToast(mContext, "发送给" + thoastMsg + "失败！");
            }
            mContext.setResult(Activity.RESULT_OK);
            mContext.finish();
        }
    }

    public static ContactsTextUtil getInstance() {
        return instance;
    }

    private void getTestList() {
        List<MessageEntity> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            MessageEntity messageEntity = new MessageEntity();
            if (i % 2 == 0) {
                messageEntity.setSessionType(SessionTypeEnum.Team);
                List<NameCodeContact> contacts = new ArrayList<>();
                for (int j = 0; j < i; j++) {
                    contacts.add(new NameCodeContact());
                }
                messageEntity.setUserList(contacts);
                messageEntity.setUserName("群聊" + i);
            } else {
                messageEntity.setSessionType(SessionTypeEnum.P2P);
                messageEntity.setUserName("张" + i);
                messageEntity.setDepartName("营业部" + i);
            }
            messageEntity.setUserId("0" + i);

            list.add(messageEntity);
        }
        contactList.clear();
        contactList.addAll(list);
    }

    /**
     * Shows the send dialog for the picked contacts, and does nothing when commonData is null.
     * Layout 0 is used for multi-select and 1 for single select, and the content kind is passed on
     * for the dialog's preview. doCancel is empty, so cancelling sends nothing and leaves the
     * screen open.
     */
    public void confirmSend(final Activity mContext, List<MessageEntity> selectedContacts) {
        if (commonData == null) {
            return;
        }
        MessageSendDialog sendDialog = new MessageSendDialog(mContext, selectedContacts);
        if (commonData.isMultiSelect()) {
            sendDialog.setImgTextLayout(commonData.getIsShowWhat()).setLayoutWhat(0);
        } else {
            sendDialog.setImgTextLayout(commonData.getIsShowWhat()).setLayoutWhat(1);
        }
        sendDialog.setButtonClick(new MessageSendDialog.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void doConfirm(View v) {
                // Cleared so that failures from an earlier send are not reported again.
                thoastMsg = "";
                List<IMMessage> messageList = new ArrayList<>();
                for (MessageEntity messageEntity : selectedContacts) {
                    IMMessage message = null;
                    // In forward mode the same stored message is the source for every target;
                    // createForwardMessage below makes the copy for each target.
                    if (commonData.isForward()) {
                        message = commonData.getiMMessage();
                    } else {
                        if (commonData.getIsShowWhat() == 0) {
                            // Kind 0 wraps the title in 【】 before the URL, so title A and URL u
                            // give 【A】u.
                            message = MessageBuilder.createTextMessage(
                                    messageEntity.getUserId(),
                                    messageEntity.getSessionType(),
                                    "【" + commonData.getForwardTitle() + "】" + commonData.getForwardUrl());
                        } else if (commonData.getIsShowWhat() == 1) {
                            // compressImage writes a fresh file for each target.
                            message = MessageBuilder.createImageMessage(
                                    messageEntity.getUserId(),
                                    messageEntity.getSessionType(),
                                    compressImage(mContext)
                            );
                        } else if (commonData.getIsShowWhat() == 2) {
                            // Title A and URL u give "A u"; an empty or null title gives just u.
                            String url = "";
                            if (!TextUtils.isEmpty(commonData.getForwardTitle())) {
                                url = commonData.getForwardTitle() + " " + commonData.getForwardUrl();
                            } else {
                                url = commonData.getForwardUrl();
                            }
                            message = MessageBuilder.createTextMessage(
                                    messageEntity.getUserId(),
                                    messageEntity.getSessionType(),
                                    url);
                        } else if (commonData.getIsShowWhat() == 3) {//图片
                            message = MessageBuilder.createImageMessage(
                                    messageEntity.getUserId(),
                                    messageEntity.getSessionType(),
                                    new File(commonData.getForwardUrl())
                            );
                        } else if (commonData.getIsShowWhat() == 4) {
                            message = MessageBuilder.createFileMessage(
                                    messageEntity.getUserId(),
                                    messageEntity.getSessionType(),
                                    new File(commonData.getForwardUrl()),
                                    commonData.getForwardTitle());
                        } else if (commonData.getIsShowWhat() == 5) {
                            // The video is copied into app video storage under its MD5 plus the
                            // original extension, so MD5 abc and path clip.mp4 give abc.mp4. The
                            // copy is then probed for duration and frame size.
                            File file = new File(commonData.getForwardUrl());
                            String md5 = MD5.getStreamMD5(commonData.getForwardUrl());
                            String extension = FileUtil.getExtensionName(commonData.getForwardUrl());
                            String videoPath = StorageUtil.getWritePath(md5 + "." + extension, StorageType.TYPE_VIDEO);
                            long size = AttachmentStore.copy(commonData.getForwardUrl(), videoPath);
                            // copy returns -1 on failure; then this target gets no message and the
                            // video error toast is shown.
                            if (size != -1) {
                                // MediaPlayer.create may return null or throw for an unreadable
                                // file; either way duration, width and height fall back to 0, and
                                // the player is released once they are read.
                                MediaPlayer mediaPlayer = null;
                                try {
                                    mediaPlayer = MediaPlayer.create(mContext, Uri.fromFile(new File(videoPath)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                                int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                                int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                message = MessageBuilder.createVideoMessage(
                                        messageEntity.getUserId(),
                                        messageEntity.getSessionType(),
                                        file,
                                        duration,
                                        width,
                                        height,
                                        md5);
                            } else {
                                ToastHelper.showToast(mContext, com.netease.nim.uikit.R.string.video_exception);
                            }
                        } else if (commonData.getIsShowWhat() == 20 && commonData.getShareMsgAttachment() != null) {
                            message = MessageBuilder.createCustomMessage(
                                    messageEntity.getUserId(),
                                    messageEntity.getSessionType(),
                                    commonData.getShareMsgAttachment());
                            // The message's text content comes from the share title; share type 1
                            // gets a 【链接】 prefix.
                            if (commonData.getShareMsgAttachment().getShareContentType() == 1) {
                                message.setContent("【链接】 " + commonData.getShareMsgAttachment().getShareTitle());
                            } else {
                                message.setContent(commonData.getShareMsgAttachment().getShareTitle());
                            }
                        }
                    }
                    // A null message, from an unknown kind, a missing attachment or a failed video
                    // copy, leaves that target out of the send list.
                    if (message != null) {
                        // Every message, new or forwarded, is rebuilt as a forward message
                        // addressed to this contact's session.
                        IMMessage messagedd = MessageBuilder.createForwardMessage(message,
                                messageEntity.getUserId(),
                                messageEntity.getSessionType());
                        messageList.add(messagedd);
                    }
                }
                // Callbacks can arrive in any order. Each one takes the next completion count and
                // compares it with the last index, so only the last callback to arrive acts in
                // finish. An empty list gets no callback.
                final AtomicInteger done = new AtomicInteger();
                for (int i = 0; i < messageList.size(); i++) {
                    IMMessage message = messageList.get(i);
                    // Marks the message as needing an acknowledgement before it is handed to the
                    // service.
                    message.setMsgAck();
                    NIMClient.getService(MsgService.class).sendMessage(message, true)
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onException(Throwable throwable) {
                                    finish(mContext,done.getAndIncrement(),messageList.size()-1);
                                }

                                @Override
                                public void onFailed(int i) {
                                    // Only onFailed records the target's name; onException still
                                    // counts toward finish but adds no name.
                                    setThoastMsg(message);
                                    finish(mContext,done.getAndIncrement(),messageList.size()-1);
                                }

                                @Override
                                public void onSuccess(Void aVoid) {
                                    finish(mContext,done.getAndIncrement(),messageList.size()-1);
                                }
                            });
                }
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }

            @Override
            public void doCancel(View v) {

            }
        });
        sendDialog.show();
    }

    /**
     * Appends the display name of the failed message's session, so failures for A and then B give
     * "A,B".
     */
    private void setThoastMsg(IMMessage message){
        if (TextUtils.isEmpty(thoastMsg)) {
            thoastMsg = UserInfoHelper.getUserTitleName(message.getSessionId(), message.getSessionType());
        } else {
            thoastMsg = thoastMsg + "," + UserInfoHelper.getUserTitleName(message.getSessionId(), message.getSessionType());
        }
    }



    /**
     * Fills one avatar slot: either imgHead shows an image or tvHead shows a text badge, and the
     * other view is hidden. P2P contacts with an avatar get it loaded at dimen. On the KHGJ
     * channel, IDs that are not 32 characters long, are not a robot and do not start with 99999
     * get the fixed customer icon instead. Teams and super teams get their team icon, and other
     * session types leave both views untouched.
     */
    public void setProfilePic(int dimen, HeadImageView imgHead, TextView tvHead, MessageEntity contact) {
        // 设置头像和昵称
        if (contact.getSessionType() == SessionTypeEnum.P2P) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(contact.getUserId());
            // Missing user info counts as no avatar and falls through to the text badge.
            if (!TextUtils.isEmpty(userInfo != null ? userInfo.getAvatar() : "")) {
                if (YtoNimCache.getChannel().equals("KHGJ") && (contact.getUserId() == null || contact.getUserId().length() != 32) && !CommonUtil.isYTRobot(contact.getUserId()) && (contact.getUserId() == null || !contact.getUserId().startsWith("99999"))) {
                    int resId = com.netease.nim.uikit.R.drawable.icon_customer_khgj;
                    imgHead.setVisibility(View.VISIBLE);
                    tvHead.setVisibility(View.GONE);
                    imgHead.loadImage("", resId, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                } else {
                    imgHead.loadBuddyAvatar(contact.getUserId(),dimen);
                    imgHead.setVisibility(View.VISIBLE);
                    tvHead.setVisibility(View.GONE);
                }
            } else {
                // Badge text prefers the stored user name and falls back to the SDK display name.
                String title = "";
                if (!TextUtils.isEmpty(contact.getUserName())) {
                    title = contact.getUserName();
                } else {
                    title = UserInfoHelper.getUserTitleName(contact.getUserId(), contact.getSessionType());
                }

                // On KHGJ only 32-character IDs get a text badge; all other IDs get the fixed
                // customer icon, even when a title exists.
                if (YtoNimCache.getChannel().equals("KHGJ")) {
                    if (contact.getUserId() != null && contact.getUserId().length() == 32) {
                        // An empty title changes neither view.
                        if (!TextUtils.isEmpty(title)) {
                            tvHead.setBackgroundResource(R.drawable.tv_background_round);
                            int length = title.length();
                            // Keeps the last two characters, so 张三丰 shows 三丰; one-character titles
                            // stay whole.
                            if (length >= 2) {
                                title = title.substring(length - 2, length);
                            }
                            tvHead.setText(title);
                            tvHead.setVisibility(View.VISIBLE);
                            imgHead.setVisibility(View.GONE);
                        }
                    } else {
                        int resId = com.netease.nim.uikit.R.drawable.icon_customer_khgj;
                        imgHead.setVisibility(View.VISIBLE);
                        tvHead.setVisibility(View.GONE);
                        imgHead.loadImage("", resId, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
                    }
                } else {
                    if (!TextUtils.isEmpty(title)) {
                        if (contact.getUserId() != null && contact.getUserId().length() == 32) {
                            // 32-character IDs get the customer icon behind the text; other IDs
                            // get the round shape tinted with the theme colour.
                            tvHead.setBackgroundResource(R.drawable.icon_customer);
                        } else {
                            tvHead.setBackgroundResource(R.drawable.tv_background_round);
                            // The cast needs tv_background_round to inflate as a shape drawable.
                            GradientDrawable drawable = (GradientDrawable) tvHead.getBackground();
                            drawable.setColor(YtoNimCache.getThemeColor());
                        }
                        int length = title.length();
                        if (length >= 2) {
                            title = title.substring(length - 2, length);
                        }
                        tvHead.setText(title);
                        tvHead.setVisibility(View.VISIBLE);
                        imgHead.setVisibility(View.GONE);
                    }
                }
            }
            // 群图标
        } else if (contact.getSessionType() == SessionTypeEnum.Team) {
            imgHead.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(contact.getUserId()));
            tvHead.setVisibility(View.GONE);
            // 超大群图标
        } else if (contact.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            imgHead.loadSuperTeamIconByTeam(NimUIKit.getSuperTeamProvider().getTeamById(contact.getUserId()));
            tvHead.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds contactList from recent sessions and reports through callBack once all member
     * fetches are done. Each recent contact becomes a MessageEntity named by its alias when the ID
     * is 32 characters and an alias exists, and by the SDK title name otherwise. Team sessions
     * also get their member list loaded asynchronously, but only while fewer than 20 fetches are
     * pending; later teams are listed without members.
     */
    public void queryRecentContacts(CallBack callBack) {
        this.callBack = callBack;
        count = 0;
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Cleared inside the callback, before the rebuilt entries are appended to the same
                // list object.
                contactList.clear();
                // A null result is treated as an empty list, which still reaches requestFinish
                // with an empty contactList.
                Observable.from(recents != null ? recents : new ArrayList<RecentContact>()).collect(() -> {
                    return contactList;
                }, (entities, recentContact) -> {
                    String userId = recentContact.getContactId();
                    MessageEntity messageEntity = new MessageEntity();
                    messageEntity.setUserId(userId);
                    if (recentContact.getContactId().length() == 32 && !TextUtils.isEmpty(UseInfohelperNim.getAlias(recentContact.getContactId()))) {
                        messageEntity.setUserName(UseInfohelperNim.getAlias(recentContact.getContactId()));
                    } else {
                        messageEntity.setUserName(UserInfoHelper.getUserTitleName(recentContact.getContactId(), recentContact.getSessionType()));
                    }
                    messageEntity.setSessionType(recentContact.getSessionType());
                    messageEntity.setDepartName(UserInfoHelper.getUserStationName(userId));
                    // count is raised before the fetch starts, so the check after the collect sees
                    // the fetch as pending.
                    if (recentContact.getSessionType() == SessionTypeEnum.Team && count < 20) {
                        count++;
                        NimUIKit.getTeamProvider().fetchTeamMemberList(userId, (b, teamMembers, resultCode) -> {
                            if (b && teamMembers != null && !teamMembers.isEmpty()) {
                                // Inside this lambda contactList is the new NameCodeContact list,
                                // not the field.
                                Observable.from(teamMembers).collect(ArrayList<NameCodeContact>::new, (contactList, teamMember) -> {
                                    NameCodeContact nameCodeContact = new NameCodeContact();
                                    nameCodeContact.setName(TeamHelper.getDisplayNameWithoutMe(userId, teamMember.getAccount()));
                                    nameCodeContact.setCode(teamMember.getAccount());
                                    contactList.add(nameCodeContact);
                                }).subscribe(contactcodeList -> {
                                    // The entity is already in contactList, so its member list is
                                    // filled in place after it was added.
                                    messageEntity.setUserList(contactcodeList);
                                });
                            }
                            // The lock keeps each decrement and its zero check together, so only
                            // the fetch callback that brings count to 0 calls requestFinish.
                            synchronized (ContactsTextUtil.this) {
                                count--;
                                if (count == 0) {
                                    if (callBack != null)
                                        callBack.requestFinish(contactList);
                                }
                            }
                        });
                    }
                    contactList.add(messageEntity);
                }).subscribe(lists -> {
                    // With no pending team fetches the callback fires here; otherwise the last
                    // fetch callback fires it.
                    if (count == 0) {
                        if (callBack != null)
                            callBack.requestFinish(contactList);
                    }
                });
            }
        });
    }

    /**
     * Returns a new list holding up to the first i entries in order; i of 0 gives an empty list,
     * and a shorter input is copied whole. Observable.from over a list emits synchronously, so the
     * list is complete on return.
     */
    public List<MessageEntity> getFirst(List<MessageEntity> messageEntities, int i) {
        List<MessageEntity> firstContactList = new ArrayList<>();
        Observable.from(messageEntities).take(i)
                .subscribe(entity -> {
                    firstContactList.add(entity);
                });
        return firstContactList;
    }

    /**
     * Searches contactList for entries of the given session type whose user name, ID or department
     * contains index, and for teams also entries with a member whose name or code contains it. An
     * empty index returns an empty list. Each hit then has its selected flag set to whether its
     * user ID appears in selectedContacts, so a hit that is not picked is set to false. With the
     * test data, index 张 and type P2P find 张1, 张3 and the other odd entries.
     */
    public List<MessageEntity> getCorrelation(String index, SessionTypeEnum SessionTypes) {//索引，类型
        //当前sessionType
        List<MessageEntity> correlationList = new ArrayList<>();
        Observable.from(contactList).collect(() -> {
            return correlationList;
        }, (entityList, contacts) -> {
            if (contacts.getSessionType() == SessionTypes && !StringUtil.isEmpty(index)) {
                if (contacts.getUserName().contains(index) || contacts.getUserId().contains(index) || contacts.getDepartName().contains(index))
                    entityList.add(contacts);
                else {
                    // Members are checked only when the team's own fields miss, and exists emits
                    // once, so a team is added at most once.
                    if (contacts.getSessionType() == SessionTypeEnum.Team)
                        Observable.from(contacts.getUserList()).exists(contacts1 -> (contacts1.getName().contains(index) || contacts1.getCode().contains(index))).subscribe(aBoolean -> {
                            if (aBoolean) {
                                entityList.add(contacts);
                            }
                        });
                }
            }
        }).flatMap(Observable::from).subscribe(contacts -> Observable.from(selectedContacts).exists(selectedcontacts -> contacts.getUserId().equals(selectedcontacts.getUserId())).subscribe(contacts::setSelected));
        return correlationList;
    }

    public static List wrapContacts(final List contacts) {
        return contacts;
    }

    /**
     * Receives contactList itself, not a copy, when queryRecentContacts finishes.
     */
    public interface CallBack {
        void requestFinish(List<MessageEntity> contactList);
    }

    public List<MessageEntity> getSelectedContact() {
        return selectedContact;
    }

    public void setSelectedContact(List<MessageEntity> selectedContact) {
        this.selectedContact = selectedContact;
    }

    public List<MessageEntity> getSelectedContacts() {
        return selectedContacts;
    }

    public void setSelectedContacts(List<MessageEntity> selectedContacts) {
        this.selectedContacts = selectedContacts;
    }

    public ContactCommonData getCommonData() {
        return commonData;
    }

    /**
     * Must be called before confirmSend, which returns early while this is null.
     */
    public void setCommonData(ContactCommonData commonData) {
        this.commonData = commonData;
    }

    public void setCommonData(boolean isMultiSelect, boolean isForward, int isShowWhat, IMMessage iMMessage) {
        this.commonData = new ContactCommonData(isMultiSelect, isForward, isShowWhat, iMMessage);
    }
}
