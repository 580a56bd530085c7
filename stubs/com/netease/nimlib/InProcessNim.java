// Stands in for the NIM (NetEase IM) cloud service and the SDK's local store: one in-process store
// that keeps the logged-in account, each account's copy of the messages it sent and received,
// unread counts, teams and user profiles, and implements the SDK's services over them
// (NIMClient.getService hands it out).
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.lucene.LuceneService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamExtensionUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.backend.Store;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class InProcessNim implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, TeamService,
        UserService, LuceneService, NosService {
    public static final InProcessNim INSTANCE = new InProcessNim();

    private static final int OK = 200;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int BAD_ARGUMENT = 414;
    private static final int IO_ERROR = 500;
    private static final int MEMBER_LIMIT = 200;
    private static final int CLIENT_ANDROID = 1;

    private String account;
    private MsgAttachmentParser parser;
    private long lastServerId;
    private int lastTeamId;
    /** Each account's copy of the messages it sent and received, by owner and uuid, in sending order. */
    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final Map<String, TeamRecord> teams = new LinkedHashMap<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    /** Received and not yet read, by owner and session. */
    private final Map<String, Integer> unread = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();

    private InProcessNim() {
    }

    /** Where files of one kind are kept: the file store ("nos") and downloads ("file"). */
    public static File storageDir(String kind) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "nim/" + kind);
        dir.mkdirs();
        return dir;
    }

    private static <T> AbortableFuture<T> result(int code, T value) {
        return new AbortableFuture<>(code, value);
    }

    public synchronized String getAccount() {
        return account;
    }

    @Override
    public synchronized AbortableFuture<String> login(String account, String token) {
        if (TextUtils.isEmpty(account)) {
            return result(BAD_ARGUMENT, null);
        }
        // The token is never checked, so any non-empty account logs in at once with code 200. The
        // SDK has the server verify the token and reports a failed login for a wrong one.
        this.account = account;
        return result(OK, account);
    }

    @Override
    public synchronized void logout() {
        account = null;
    }

    @Override
    public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.remove(observer);
        if (register) {
            // Only kickOut ever posts to these observers, so they receive KICKOUT and no other
            // status. The SDK also reports logging in, logged in, network loss and other changes
            // of the connection.
            statusObservers.add(observer);
        }
    }

    /**
     * The account signed in on another device: as that sign-in does, the backend ends the account's
     * sessions; this client is logged out and its observers told.
     */
    public synchronized void kickOut() {
        if (account != null) {
            Store.get().revokeAll(account);
        }
        account = null;
        for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) {
            new Handler(Looper.getMainLooper()).post(() -> observer.onEvent(StatusCode.KICKOUT));
        }
    }

    @Override
    public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.remove(observer);
        if (register) {
            receiveObservers.add(observer);
        }
    }

    // ---- messages

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public synchronized AbortableFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored. A resent message goes through the same path as a new one,
        // gets a fresh server id and replaces the sender's stored copy under the same uuid.
        int code = account == null ? FORBIDDEN : TextUtils.isEmpty(message.getSessionId()) ? BAD_ARGUMENT : OK;
        if (code == OK && message.getAttachment() instanceof FileAttachment) {
            FileAttachment file = (FileAttachment) message.getAttachment();
            if (file.getUrl() == null && file.getPath() != null) {
                file.setUrl(store(new File(file.getPath())));
                code = file.getUrl() == null ? IO_ERROR : OK;
            }
        }
        if (code != OK) {
            message.setStatus(MsgStatusEnum.fail);
            return result(code, null);
        }
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        Message stored = new Message(message);
        stored.owner = account;
        stored.serverId = ++lastServerId;
        if (stored.msgType == MsgTypeEnum.custom) {
            // Kept as JSON and parsed again on each read, as a message coming from the service is.
            stored.attachStr = message.getAttachment() != null ? message.getAttachment().toJson(false) : message.getAttachStr();
            stored.attachment = null;
        }
        messages.remove(account + "/" + stored.uuid);
        messages.put(account + "/" + stored.uuid, stored);
        for (String recipient : recipients(stored)) {
            deliver(stored, recipient);
        }
        new Handler(Looper.getMainLooper()).post(() -> autoReply(stored));
        return result(OK, null);
    }

    /**
     * What the server does with a P2P message to a user whose automatic reply is on (saved through
     * updateAutoReply, in the backend stand-in's "autoReply" table): it answers the sender with the
     * saved text, from that user. An answer is not answered again. It comes after the sender is told
     * that the message went out.
     */
    private synchronized void autoReply(Message sent) {
        if (sent.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        for (JsonObject row : new ArrayList<>(Store.get().table("autoReply"))) {
            String text = row.get("message").getAsString();
            if (sent.sessionId.equalsIgnoreCase(row.get("userCode").getAsString()) && row.get("autoReplyStatus").getAsBoolean()
                    && !TextUtils.isEmpty(text.trim())) {
                Message reply = new Message(sent.owner, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null, System.currentTimeMillis());
                reply.owner = sent.sessionId;
                reply.fromAccount = sent.sessionId;
                reply.status = MsgStatusEnum.success;
                reply.serverId = ++lastServerId;
                messages.put(reply.owner + "/" + reply.uuid, reply);
                deliver(reply, sent.owner);
            }
        }
    }

    /** Who gets a copy: the P2P peer, or every other member of the team. */
    private List<String> recipients(Message sent) {
        List<String> list = new ArrayList<>();
        if (sent.sessionType == SessionTypeEnum.Team && teams.containsKey(sent.sessionId)) {
            list.addAll(teams.get(sent.sessionId).members.keySet());
        } else if (sent.sessionType == SessionTypeEnum.P2P) {
            list.add(sent.sessionId);
        }
        list.remove(sent.owner);
        return list;
    }

    /**
     * Stores the recipient's copy and counts it unread; the observers are told on the main thread
     * when the recipient is the account logged in by then.
     */
    private void deliver(Message sent, String recipient) {
        Message copy = new Message(sent);
        copy.owner = recipient;
        copy.direct = MsgDirectionEnum.In;
        if (sent.sessionType == SessionTypeEnum.P2P) {
            copy.sessionId = sent.owner;
        }
        messages.put(recipient + "/" + copy.uuid, copy);
        unread.merge(recipient + "/" + copy.sessionType + "/" + copy.sessionId, 1, Integer::sum);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Observer<List<IMMessage>>> observers;
            synchronized (this) {
                observers = recipient.equals(account) ? new ArrayList<>(receiveObservers) : Collections.emptyList();
            }
            for (Observer<List<IMMessage>> observer : observers) {
                observer.onEvent(Collections.singletonList(read(copy)));
            }
        });
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Map.Entry<String, Integer> entry : unread.entrySet()) {
            total += entry.getKey().startsWith(account + "/") ? entry.getValue() : 0;
        }
        return total;
    }

    @Override
    public synchronized void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        unread.remove(account + "/" + sessionType + "/" + sessionId);
    }

    /** A copy of a stored message, its custom attachment read back through the parser. */
    private Message read(Message stored) {
        Message copy = new Message(stored);
        if (copy.msgType == MsgTypeEnum.custom && copy.attachStr != null && parser != null) {
            copy.attachment = parser.parse(copy.attachStr);
        }
        return copy;
    }

    /** The logged-in account's messages, newest first; of those sent in the same millisecond, the last sent. */
    private List<Message> mine() {
        List<Message> list = new ArrayList<>();
        for (Message m : messages.values()) {
            if (m.owner.equals(account)) {
                list.add(0, m);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    private static boolean sameSession(IMMessage m, SessionTypeEnum sessionType, String sessionId) {
        return m.getSessionType() == sessionType && m.getSessionId().equals(sessionId);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (String uuid : uuids) {
            Message m = messages.get(account + "/" + uuid);
            if (m != null) {
                list.add(read(m));
            }
        }
        return list;
    }

    @Override
    public synchronized AbortableFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor,
                                                                                 long toTime, QueryDirectionEnum direction,
                                                                                 int limit, boolean persist) {
        List<IMMessage> list = new ArrayList<>();
        boolean newer = direction == QueryDirectionEnum.QUERY_NEW;
        List<Message> all = mine();
        if (newer) {
            Collections.reverse(all);
        }
        // a stored anchor splits the list where it stands, so messages of the same millisecond keep their side
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).uuid.equals(anchor.getUuid())) {
                from = i + 1;
            }
        }
        for (Message m : all.subList(from, all.size())) {
            if (list.size() < limit && sameSession(m, anchor.getSessionType(), anchor.getSessionId())
                    && types.contains(m.msgType) && (from > 0 || anchor.getTime() == 0
                    || (newer ? m.time > anchor.getTime() : m.time < anchor.getTime())) && m.time >= toTime) {
                list.add(read(m));
            }
        }
        return result(OK, list);
    }

    @Override
    public synchronized AbortableFuture<List<RecentContact>> queryRecentContacts() {
        Map<String, RecentContact> sessions = new LinkedHashMap<>();
        for (Message m : mine()) {
            String key = m.sessionType + "/" + m.sessionId;
            if (!sessions.containsKey(key)) {
                sessions.put(key, new RecentContact(m.sessionId, m.sessionType, m.uuid, m.time, unread.getOrDefault(account + "/" + key, 0)));
            }
        }
        return result(OK, new ArrayList<>(sessions.values()));
    }

    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        // The thumb flag is ignored and the whole file is always copied, whereas the SDK fetches
        // only the thumbnail when thumb is true. Only urls this store handed out can be fetched;
        // any other url ends in a 404 and a failed attach status.
        FileAttachment file = (FileAttachment) message.getAttachment();
        String url = file.getUrl();
        File saved = new File(file.getPathForSave());
        try {
            if (url == null || !url.startsWith("file://")) {
                throw new IOException("not in the file store: " + url);
            }
            Files.copy(new File(url.substring("file://".length())).toPath(), saved.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            message.setAttachStatus(AttachStatusEnum.fail);
            return result(NOT_FOUND, null);
        }
        file.setPath(saved.getPath());
        message.setAttachStatus(AttachStatusEnum.transferred);
        return result(OK, null);
    }

    /**
     * No local word list is loaded in process, so no text is hit.
     */
    @Override
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    // ---- file store

    @Override
    public AbortableFuture<String> upload(File file, String mimeType) {
        String url = store(file);
        return result(url == null ? IO_ERROR : OK, url);
    }

    /** Copies the file into the file store and returns its url, or null when it can't be read. */
    private static String store(File file) {
        String name = file.getName();
        File kept = new File(storageDir("nos"), UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.'))));
        try {
            Files.copy(file.toPath(), kept.toPath());
        } catch (IOException e) {
            return null;
        }
        return "file://" + kept.getAbsolutePath();
    }

    // ---- search

    private List<Message> hits(String query, SessionTypeEnum sessionType, String sessionId) {
        List<Message> list = new ArrayList<>();
        for (Message m : mine()) {
            if (!TextUtils.isEmpty(query) && m.content != null && m.content.toLowerCase().contains(query.toLowerCase())
                    && (sessionId == null || sameSession(m, sessionType, sessionId))) {
                list.add(m);
            }
        }
        return list;
    }

    @Override
    public synchronized AbortableFuture<List<MsgIndexRecord>> searchAllSession(String query, int pageSize) {
        return result(OK, searchAllSessionBlock(query, pageSize));
    }

    @Override
    public synchronized List<MsgIndexRecord> searchAllSessionBlock(String query, int pageSize) {
        Map<String, List<Message>> sessions = new LinkedHashMap<>();
        for (Message m : hits(query, null, null)) {
            String key = m.sessionType + "/" + m.sessionId;
            if (!sessions.containsKey(key)) {
                sessions.put(key, new ArrayList<>());
            }
            sessions.get(key).add(m);
        }
        List<MsgIndexRecord> records = new ArrayList<>();
        for (List<Message> session : sessions.values()) {
            if (records.size() < pageSize) {
                records.add(new MsgIndexRecord(read(session.get(0)), query, session.size()));
            }
        }
        return records;
    }

    @Override
    public synchronized List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId) {
        return searchSessionNextPageBlock(query, sessionType, sessionId, null, Integer.MAX_VALUE);
    }

    @Override
    public synchronized List<MsgIndexRecord> searchSessionNextPageBlock(String query, SessionTypeEnum sessionType,
                                                                        String sessionId, MsgIndexRecord anchor, int limit) {
        List<MsgIndexRecord> records = new ArrayList<>();
        for (Message m : hits(query, sessionType, sessionId)) {
            if (records.size() < limit && (anchor == null || m.time < anchor.getRecord().time)) {
                records.add(new MsgIndexRecord(read(m), query, 1));
            }
        }
        return records;
    }

    // ---- teams

    @Override
    public synchronized AbortableFuture<Team> createTeam(String name, List<String> members) {
        if (account == null) {
            return result(FORBIDDEN, null);
        }
        TeamRecord team = new TeamRecord(String.valueOf(++lastTeamId), name, account);
        for (String member : members) {
            if (!member.equals(account)) {
                team.members.put(member, new TeamMember(team.id, member, TeamMemberType.Normal));
            }
        }
        teams.put(team.id, team);
        return result(OK, team);
    }

    @Override
    public synchronized AbortableFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamRecord team = teams.get(teamId);
        return team == null ? result(NOT_FOUND, null) : result(OK, new ArrayList<>(team.members.values()));
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamRecord team = teams.get(teamId);
        return team == null ? null : team.members.get(account);
    }

    @Override
    public synchronized AbortableFuture<List<Team>> queryTeamList() {
        return result(OK, queryTeamListBlock());
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> list = new ArrayList<>();
        for (TeamRecord team : teams.values()) {
            if (team.isMyTeam()) {
                list.add(team);
            }
        }
        return list;
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized AbortableFuture<Team> searchTeam(String teamId) {
        TeamRecord team = teams.get(teamId);
        return result(team == null ? NOT_FOUND : OK, team);
    }

    @Override
    public synchronized AbortableFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            return result(NOT_FOUND, null);
        }
        // The announcement is the only field the app changes.
        team.announcement = (String) value;
        return result(OK, null);
    }

    @Override
    public synchronized AbortableFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            return result(NOT_FOUND, null);
        }
        team.notifyType = notifyType;
        return result(OK, null);
    }

    @Override
    public synchronized AbortableFuture<List<TeamMember>> transferTeam(String teamId, String newOwner, boolean quit) {
        TeamRecord team = teams.get(teamId);
        if (team == null || !team.members.containsKey(newOwner)) {
            return result(NOT_FOUND, null);
        }
        TeamMember me = team.members.get(account);
        if (me == null || me.getType() != TeamMemberType.Owner) {
            return result(FORBIDDEN, null);
        }
        List<TeamMember> changed = new ArrayList<>();
        changed.add(new TeamMember(teamId, newOwner, TeamMemberType.Owner));
        if (quit) {
            team.members.remove(account);
        } else {
            changed.add(new TeamMember(teamId, account, TeamMemberType.Normal));
        }
        for (TeamMember member : changed) {
            team.members.put(member.getAccount(), member);
        }
        return result(OK, changed);
    }

    @Override
    public synchronized AbortableFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message) {
        TeamMsgAckInfo info = ackInfo(message);
        return result(info == null ? NOT_FOUND : OK, info);
    }

    /**
     * Every member but the sender is still to read it: no other member's client runs here to send
     * a receipt. Null when the team is unknown.
     */
    private synchronized TeamMsgAckInfo ackInfo(IMMessage message) {
        TeamRecord team = teams.get(message.getSessionId());
        if (team == null) {
            return null;
        }
        List<String> unread = new ArrayList<>(team.members.keySet());
        unread.remove(message.getFromAccount());
        return new TeamMsgAckInfo(team.id, new ArrayList<>(), unread);
    }

    // ---- users

    @Override
    public synchronized AbortableFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            if (!TextUtils.isEmpty(account)) {
                if (!users.containsKey(account)) {
                    users.put(account, new NimUserInfo(account));
                }
                list.add(users.get(account));
            }
        }
        return result(OK, list);
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        // Employees' profiles are on the service from the start (the backend stand-in's users and
        // walkers).
        boolean employee = account != null && NimUserInfo.record(account) != null;
        return users.containsKey(account) || !employee ? users.get(account) : new NimUserInfo(account);
    }

    /** A team as the service keeps it; members by account. */
    private static final class TeamRecord implements Team {
        final String id;
        final String name;
        final String creator;
        final long createTime = System.currentTimeMillis();
        final Map<String, TeamMember> members = new LinkedHashMap<>();
        String announcement;
        String extension;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

        TeamRecord(String id, String name, String creator) {
            this.id = id;
            this.name = name;
            this.creator = creator;
            members.put(creator, new TeamMember(id, creator, TeamMemberType.Owner));
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            // The icon, introduction, verify type, invite and update modes, server extension and
            // mute mode all come back null. The team type also comes back null, where the SDK
            // gives Normal or Advanced.
            return null;
        }

        @Override
        public TeamTypeEnum getType() {
            return null;
        }

        @Override
        public String getAnnouncement() {
            return announcement;
        }

        @Override
        public String getIntroduce() {
            return null;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public int getMemberLimit() {
            return MEMBER_LIMIT;
        }

        @Override
        public VerifyTypeEnum getVerifyType() {
            return null;
        }

        @Override
        public long getCreateTime() {
            return createTime;
        }

        @Override
        public boolean isMyTeam() {
            return members.containsKey(INSTANCE.getAccount());
        }

        @Override
        public String getExtension() {
            return extension;
        }

        @Override
        public void setExtension(String extension) {
            this.extension = extension;
        }

        @Override
        public String getExtServer() {
            return null;
        }

        @Override
        public boolean mute() {
            return notifyType == TeamMessageNotifyTypeEnum.Mute;
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }

        @Override
        public TeamInviteModeEnum getTeamInviteMode() {
            return null;
        }

        @Override
        public TeamBeInviteModeEnum getTeamBeInviteMode() {
            return null;
        }

        @Override
        public TeamUpdateModeEnum getTeamUpdateMode() {
            return null;
        }

        @Override
        public TeamExtensionUpdateModeEnum getTeamExtensionUpdateMode() {
            return null;
        }

        @Override
        public boolean isAllMute() {
            // This is always false, since no call here can mute the whole team. The SDK reports
            // the team's real all-mute setting.
            return false;
        }

        @Override
        public TeamAllMuteModeEnum getMuteMode() {
            return null;
        }
    }

    /** A message as MessageBuilder makes it and the store keeps it. */
    public static final class Message implements IMMessage {
        private final String uuid;
        private String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum msgType;
        private final long time;
        private String owner;
        private long serverId;
        private String fromAccount;
        private String content;
        private MsgDirectionEnum direct = MsgDirectionEnum.Out;
        private MsgStatusEnum status = MsgStatusEnum.sending;
        private MsgAttachment attachment;
        private String attachStr;
        private AttachStatusEnum attachStatus = AttachStatusEnum.def;
        private CustomMessageConfig config;
        private Map<String, Object> remoteExtension;
        private Map<String, Object> localExtension;
        private String pushContent;
        private Map<String, Object> pushPayload;
        private MemberPushOption memberPushOption;
        private NIMAntiSpamOption antiSpamOption;
        private boolean needMsgAck;
        private Boolean checked;

        /** A new message from the logged-in account; time 0 makes a query anchor meaning "now". */
        public Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                       MsgAttachment attachment, long time) {
            this.uuid = UUID.randomUUID().toString().replace("-", "");
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.time = time;
            this.fromAccount = INSTANCE.getAccount();
            this.content = content;
            this.attachment = attachment;
        }

        Message(IMMessage source) {
            uuid = source.getUuid();
            sessionId = source.getSessionId();
            sessionType = source.getSessionType();
            msgType = source.getMsgType();
            time = source.getTime();
            serverId = source.getServerId();
            fromAccount = source.getFromAccount();
            content = source.getContent();
            direct = source.getDirect();
            status = source.getStatus();
            attachment = source.getAttachment();
            attachStr = source.getAttachStr();
            attachStatus = source.getAttachStatus();
            config = source.getConfig();
            remoteExtension = source.getRemoteExtension();
            localExtension = source.getLocalExtension();
            pushContent = source.getPushContent();
            pushPayload = source.getPushPayload();
            memberPushOption = source.getMemberPushOption();
            antiSpamOption = source.getNIMAntiSpamOption();
            needMsgAck = source.needMsgAck();
            checked = source.isChecked();
            if (source instanceof Message) {
                owner = ((Message) source).owner;
            }
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public boolean isTheSame(IMMessage message) {
            return message != null && uuid.equals(message.getUuid());
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        /** The sender's name in the profiles. */
        @Override
        public String getFromNick() {
            return fromAccount == null ? null : new NimUserInfo(fromAccount).getName();
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            this.status = status;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public void setDirect(MsgDirectionEnum direct) {
            this.direct = direct;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public void setFromAccount(String account) {
            this.fromAccount = account;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public void setAttachment(MsgAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public String getAttachStr() {
            return attachment != null ? attachment.toJson(false) : attachStr;
        }

        @Override
        public AttachStatusEnum getAttachStatus() {
            return attachStatus;
        }

        @Override
        public void setAttachStatus(AttachStatusEnum attachStatus) {
            this.attachStatus = attachStatus;
        }

        @Override
        public CustomMessageConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            this.config = config;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {
            this.remoteExtension = remoteExtension;
        }

        @Override
        public Map<String, Object> getLocalExtension() {
            return localExtension;
        }

        @Override
        public void setLocalExtension(Map<String, Object> localExtension) {
            this.localExtension = localExtension;
        }

        @Override
        public String getPushContent() {
            return pushContent;
        }

        @Override
        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        @Override
        public Map<String, Object> getPushPayload() {
            return pushPayload;
        }

        @Override
        public void setPushPayload(Map<String, Object> pushPayload) {
            this.pushPayload = pushPayload;
        }

        @Override
        public MemberPushOption getMemberPushOption() {
            return memberPushOption;
        }

        @Override
        public void setMemberPushOption(MemberPushOption memberPushOption) {
            this.memberPushOption = memberPushOption;
        }

        /** Only other clients send read receipts, and none run here. */
        @Override
        public boolean isRemoteRead() {
            return false;
        }

        @Override
        public int getFromClientType() {
            // Every message reports the Android client type, whoever sent it and from where. The
            // SDK gives the type of the client the sender actually used.
            return CLIENT_ANDROID;
        }

        @Override
        public NIMAntiSpamOption getNIMAntiSpamOption() {
            return antiSpamOption;
        }

        @Override
        public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
            this.antiSpamOption = option;
        }

        /** The server's anti-spam check is not rebuilt, so the client's verdict is not needed. */
        @Override
        public void setClientAntiSpam(boolean hit) {
        }

        /** Files are always kept in the file store on sending. */
        @Override
        public void setForceUploadFile(boolean forceUpload) {
        }

        @Override
        public boolean isInBlackList() {
            // This is always false. In the SDK it tells whether the service refused the message
            // because the recipient blocked the sender, but nothing here keeps a block list.
            return false;
        }

        @Override
        public long getServerId() {
            return serverId;
        }

        @Override
        public void setMsgAck() {
            needMsgAck = true;
        }

        @Override
        public boolean needMsgAck() {
            return needMsgAck;
        }

        /** No client here acknowledges what it receives. */
        @Override
        public boolean hasSendAck() {
            return false;
        }

        @Override
        public int getTeamMsgAckCount() {
            // This is always 0, because no member ever sends a read receipt. The SDK counts the
            // team members who have read the message.
            return 0;
        }

        @Override
        public int getTeamMsgUnAckCount() {
            TeamMsgAckInfo info = needMsgAck && sessionType == SessionTypeEnum.Team ? INSTANCE.ackInfo(this) : null;
            return info == null ? 0 : info.getUnAckAccountList().size();
        }

        @Override
        public Boolean isChecked() {
            return checked;
        }

        @Override
        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }
}
