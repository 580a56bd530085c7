/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the online
 * customer-service chat. Stands in for the chat room's employee WebSocket (SOCKET_IP, RFC 6455,
 * checked by the login's "ticket": sessions, messages, status, ping, transfers between
 * employees; a second sign-in of an employee puts the first off with employee.kick and ends the
 * first one's ticket) and its
 * HTTP calls: GET_CS_RIGHT (steward/auth, which hands out the ticket), HISTORY_MESSAGE
 * (steward/message), QUICK_REPLY, GET_EMP, GET_CUSTOM_SERVICE, POST_CHAT_PIC and
 * GET_CHAT_PIC_URL (pictures kept in memory). The customers' side of a chat
 * comes in on /subscriber/open and /subscriber/message (POST: a customer enters or writes; GET:
 * what the employee wrote back). Sessions and messages are kept in the store's tables
 * chatSessions and chatMessages.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    /** The app's codes for a customer who has left (ChatActivity.getRespMessageResponseEvent). */
    private static final int SUBSCRIBER_LEFT = 40007;

    private final Store store = Store.get();
    /** message.json: the quick replies and the employee codes with the customer-service right. */
    private final JsonObject seed = Store.load("message.json");
    /** Uploaded chat pictures by name. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** The open socket of each employee code. */
    private final Map<String, Connection> online = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        server.get(BackendServer.SOCKET_IP, this::socket);
        server.post("/subscriber/open", this::subscriberOpen);
        server.post("/subscriber/message", this::subscriberMessage);
        server.get("/subscriber/message", this::employeeMessages);
        server.post(HOST + "steward/auth", this::csRight);
        server.post(HOST + "steward/message", this::history);
        server.get(HOST + "online/quickreply", call -> {
            call.user();
            return Reply.ok(seed.get("quickReplies"));
        });
        server.post(HOST + "online/image/upload", this::upload);
        server.get(HOST + "online/image/download", this::download);
        server.post(HOST + "online/node/search", this::nodes);
        server.post(HOST + "online/node/emp", this::nodeEmployees);
    }

    /** One employee's socket. */
    private static final class Connection {
        final String empCode;
        final String ticket;
        final Socket socket;
        volatile String status = "online";

        Connection(String empCode, String ticket, Socket socket) {
            this.empCode = empCode;
            this.ticket = ticket;
            this.socket = socket;
        }

        synchronized void send(JsonObject frame) {
            write(0x1, frame.toString().getBytes(StandardCharsets.UTF_8));
        }

        synchronized void write(int opcode, byte[] payload) {
            try {
                writeFrame(socket.getOutputStream(), opcode, payload);
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- the employee socket ----

    private Reply socket(Call call) throws Exception {
        JsonObject user = store.holder(call.query("ticket"), Store.TICKET);
        String key = call.header("Sec-WebSocket-Key");
        if (user == null || !code(user).equals(call.query("emp_code"))) {
            return Reply.unauthorised();
        }
        if (key == null || !"websocket".equalsIgnoreCase(call.header("Upgrade"))) {
            return Reply.fail(400, "not a websocket upgrade").http(400);
        }
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        Socket socket = call.socket();
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();

        Connection connection = new Connection(code(user), call.query("ticket"), socket);
        Connection earlier = online.put(connection.empCode, connection);
        if (earlier != null) {
            // The same employee signed in again elsewhere: the earlier socket is put off, and its
            // ticket no longer opens a socket (a reconnect of the same ticket is the same phone).
            if (!earlier.ticket.equals(connection.ticket)) {
                store.revoke(earlier.ticket);
            }
            earlier.send(frame("employee.kick", new JsonObject()));
        }
        sendCounts(connection);
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            for (String text = readMessage(in, connection); text != null; text = readMessage(in, connection)) {
                receive(connection, JsonParser.parseString(text).getAsJsonObject());
            }
        } catch (IOException e) {
            // the connection ended
        } finally {
            online.remove(connection.empCode, connection);
        }
        return null;
    }

    /** What the employee's app sends. */
    private void receive(Connection connection, JsonObject request) {
        String type = request.has("type") ? request.get("type").getAsString() : "";
        JsonObject data = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();
        switch (type) {
            case "message.response":
                employeeWrites(connection, request, data);
                break;
            case "ping.request": {
                JsonObject pong = new JsonObject();
                pong.addProperty("time", System.currentTimeMillis());
                connection.send(frame("pong.response", pong));
                break;
            }
            case "employee.status": {
                String status = data.has("status") ? data.get("status").getAsString() : "";
                JsonObject answer = frame("resp.employee.status", data);
                if (status.equals("online") || status.equals("busy") || status.equals("offline")) {
                    connection.status = status;
                    answer.addProperty("code", 0);
                    answer.addProperty("message", "成功");
                } else {
                    answer.addProperty("code", 1);
                    answer.addProperty("message", "状态不正确");
                }
                connection.send(answer);
                break;
            }
            case "session.close": {
                long subId = data.has("sub_id") ? data.get("sub_id").getAsLong() : 0;
                JsonObject session = session(subId);
                JsonObject answer = frame("resp.session.close", data);
                if (session != null && session.get("emp_code").getAsString().equals(connection.empCode)) {
                    session.addProperty("state", "closed");
                    answer.addProperty("code", 0);
                    answer.addProperty("message", "成功");
                } else {
                    answer.addProperty("code", SUBSCRIBER_LEFT);
                    answer.addProperty("message", "会话不存在");
                }
                connection.send(answer);
                sendCounts(connection);
                break;
            }
            case "transfer.request":
                transferRequest(connection, data);
                break;
            case "transfer.accept":
            case "transfer.reject":
                transferAnswer(connection, type.equals("transfer.accept"), data);
                break;
            case "sysemp.ack":
                // the kicked app has acknowledged employee.kick: the server asks to close, and the
                // socket ends when the app answers or goes, once it has saved its offline state
                if ("employee.kick".equals(request.has("id") ? request.get("id").getAsString() : "")) {
                    connection.write(0x8, new byte[0]);
                }
                break;
            default:
                // other acks (subemp.ack) and the app's "pong" need no answer
                break;
        }
    }

    /** A message from the employee to a customer of one of the employee's open sessions. */
    private void employeeWrites(Connection connection, JsonObject request, JsonObject data) {
        long subId = data.has("sub_id") ? data.get("sub_id").getAsLong() : 0;
        JsonObject session = session(subId);
        JsonObject answer = frame("resp.message.response", new JsonObject());
        answer.add("temp_id", request.get("temp_id"));
        JsonObject result = new JsonObject();
        result.addProperty("sub_id", subId);
        if (session == null || !session.get("emp_code").getAsString().equals(connection.empCode)
                || !"open".equals(session.get("state").getAsString())) {
            answer.addProperty("code", SUBSCRIBER_LEFT);
            answer.addProperty("message", "用户已离开");
        } else {
            JsonObject body = data.has("msg_body") ? data.getAsJsonObject("msg_body") : new JsonObject();
            JsonObject message = saveMessage(session, 6, data.has("msg_type") ? data.get("msg_type").getAsString() : "text",
                    body.has("content") ? body.get("content").getAsString() : "");
            result.addProperty("msg_id", message.get("msg_id").getAsLong());
            answer.addProperty("code", 0);
            answer.addProperty("message", "成功");
        }
        answer.add("data", result);
        connection.send(answer);
    }

    /** An employee offers an open session to another employee, who must be online. */
    private void transferRequest(Connection from, JsonObject data) {
        JsonObject session = session(data.has("sub_id") ? data.get("sub_id").getAsLong() : 0);
        String dst = data.has("dst_emp_code") ? data.get("dst_emp_code").getAsString() : "";
        Connection to = online.get(dst);
        JsonObject answer = frame("resp.transfer.request", new JsonObject());
        if (session == null || !session.get("emp_code").getAsString().equals(from.empCode)
                || !"open".equals(session.get("state").getAsString())) {
            answer.addProperty("code", SUBSCRIBER_LEFT);
            answer.addProperty("message", "用户已离开");
        } else if (to == null || !"online".equals(to.status) || dst.equals(from.empCode)) {
            answer.addProperty("code", 1);
            answer.addProperty("message", "对方不在线");
        } else {
            JsonObject employee = store.user(from.empCode).getAsJsonObject("employee");
            JsonObject offer = new JsonObject();
            offer.addProperty("tran_ssn_id", store.nextId());
            offer.addProperty("sub_id", session.get("sub_id").getAsLong());
            offer.addProperty("srv_ssn_id", session.get("srv_ssn_id").getAsLong());
            offer.addProperty("src_emp_code", from.empCode);
            offer.addProperty("src_emp_name", employee.get("name").getAsString());
            offer.addProperty("src_emp_node_name", employee.get("node_name").getAsString());
            offer.addProperty("dst_emp_code", dst);
            offer.addProperty("note", data.has("note") ? data.get("note").getAsString() : "");
            offer.addProperty("sub_nickname", session.get("nickname").getAsString());
            offer.addProperty("sub_profile_img", session.get("profile_img").getAsString());
            offer.addProperty("platform", session.get("platform").getAsString());
            offer.addProperty("platform_name", session.get("platform_name").getAsString());
            offer.addProperty("ent_code", "yto");
            store.table("chatTransfers").add(offer);
            to.send(frame("transfer.request", offer));
            answer.addProperty("code", 0);
            answer.addProperty("message", "成功");
        }
        from.send(answer);
    }

    /** The offered employee takes the session (it moves to them) or turns it down. */
    private void transferAnswer(Connection to, boolean accept, JsonObject data) {
        long tranId = data.has("tran_ssn_id") ? data.get("tran_ssn_id").getAsLong() : 0;
        JsonObject offer = null;
        synchronized (store.table("chatTransfers")) {
            for (JsonObject row : store.table("chatTransfers")) {
                if (row.get("tran_ssn_id").getAsLong() == tranId && row.get("dst_emp_code").getAsString().equals(to.empCode)) {
                    offer = row;
                }
            }
        }
        JsonObject answer = frame(accept ? "resp.transfer.accept" : "resp.transfer.reject", data);
        JsonObject session = offer == null ? null : session(offer.get("sub_id").getAsLong());
        if (session == null || !"open".equals(session.get("state").getAsString())) {
            answer.addProperty("code", SUBSCRIBER_LEFT);
            answer.addProperty("message", "会话已结束");
            to.send(answer);
            return;
        }
        store.table("chatTransfers").remove(offer);
        answer.addProperty("code", 0);
        answer.addProperty("message", "成功");
        to.send(answer);
        Connection from = online.get(offer.get("src_emp_code").getAsString());
        if (accept) {
            session.addProperty("emp_code", to.empCode);
            to.send(frame("subscriber.open", session));
            sendCounts(to);
        }
        if (from != null) {
            from.send(frame(accept ? "transfer.accepted" : "transfer.rejected", offer));
            sendCounts(from);
        }
    }

    /** The counts of waiting customers and of the employee's open sessions. */
    private void sendCounts(Connection connection) {
        int serving = 0;
        synchronized (store.table("chatSessions")) {
            for (JsonObject session : store.table("chatSessions")) {
                if (session.get("emp_code").getAsString().equals(connection.empCode)
                        && "open".equals(session.get("state").getAsString())) {
                    serving++;
                }
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("count", serving);
        connection.send(frame("notify.servicecount", count));
        JsonObject wait = new JsonObject();
        wait.addProperty("count", 0);
        connection.send(frame("notify.wait", wait));
    }

    // ---- the customers' side ----

    /** A customer enters: the session goes to an online employee of the customer's station, if any. */
    private Reply subscriberOpen(Call call) {
        String node = call.str("node_code");
        Connection to = null;
        for (Connection connection : online.values()) {
            JsonObject employee = store.user(connection.empCode).getAsJsonObject("employee");
            if ("online".equals(connection.status) && (node.isEmpty() || node.equals(employee.get("node_code").getAsString()))) {
                to = connection;
                break;
            }
        }
        if (to == null) {
            return Reply.fail(1, "暂无在线客服");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject session = new JsonObject();
        session.addProperty("sub_id", store.nextId());
        session.addProperty("srv_ssn_id", store.nextId());
        session.addProperty("emp_code", to.empCode);
        session.addProperty("nickname", call.str("nickname"));
        session.addProperty("platform", call.str("platform"));
        session.addProperty("platform_name", call.str("platform_name"));
        session.addProperty("profile_img", call.str("profile_img"));
        session.addProperty("ent_time", now);
        session.addProperty("subscribe_at", now);
        session.addProperty("state", "open");
        store.table("chatSessions").add(session);
        to.send(frame("subscriber.open", session));
        sendCounts(to);
        return Reply.ok(session);
    }

    /** A customer writes in an open session; the employee's socket gets it as message.request. */
    private Reply subscriberMessage(Call call) {
        JsonObject session = session(parseLong(call.str("sub_id")));
        if (session == null || !"open".equals(session.get("state").getAsString())) {
            return Reply.fail(SUBSCRIBER_LEFT, "会话已关闭");
        }
        String type = call.str("msg_type").isEmpty() ? "text" : call.str("msg_type");
        JsonObject message = saveMessage(session, 5, type, call.str("content"));
        JsonObject body = new JsonObject();
        body.addProperty("content", message.get("content").getAsString());
        body.addProperty("pic_url", call.str("pic_url"));
        JsonObject data = new JsonObject();
        data.addProperty("sub_id", session.get("sub_id").getAsLong());
        data.addProperty("msg_id", message.get("msg_id").getAsLong());
        data.addProperty("msg_type", type);
        data.addProperty("send_at", message.get("send_at").getAsLong());
        data.addProperty("create_at", message.get("send_at").getAsLong());
        data.addProperty("platform", session.get("platform").getAsString());
        data.addProperty("ent_code", "yto");
        data.add("msg_body", body);
        Connection to = online.get(session.get("emp_code").getAsString());
        if (to != null) {
            to.send(frame("message.request", data));
        }
        return Reply.ok(message);
    }

    /** What the employee wrote in a session after the message id "after". */
    private Reply employeeMessages(Call call) {
        long subId = parseLong(call.str("sub_id"));
        long after = parseLong(call.str("after"));
        JsonArray items = new JsonArray();
        for (JsonObject message : messages(subId)) {
            if (message.get("category").getAsInt() == 6 && message.get("msg_id").getAsLong() > after) {
                items.add(message);
            }
        }
        return Reply.ok(items);
    }

    // ---- HTTP calls of the app ----

    /** The customer-service right: the staff message.json names get it and a new socket ticket. */
    private Reply csRight(Call call) {
        JsonObject user = call.user();
        if (!isCustomerService(user)) {
            return Reply.fail(1, "您没有在线客服权限！");
        }
        JsonObject data = new JsonObject();
        data.addProperty("ticket", store.issue(Store.TICKET, code(user)));
        data.add("employee", user.get("employee"));
        return Reply.ok(data);
    }

    /**
     * A session's messages, 20 at a time: "asc" those after message_id (all when it is empty),
     * oldest first; "desc" those before it, newest first.
     */
    private Reply history(Call call) {
        call.user();
        long subId = parseLong(call.str("sub_id"));
        String from = call.str("message_id");
        boolean asc = !"desc".equals(call.str("sort"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : messages(subId)) {
            long id = message.get("msg_id").getAsLong();
            if (from.isEmpty() || (asc ? id > parseLong(from) : id < parseLong(from))) {
                found.add(message);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = 0; i < found.size() && items.size() < 20; i++) {
            JsonObject message = found.get(asc ? i : found.size() - 1 - i);
            JsonObject item = new JsonObject();
            item.addProperty("id", message.get("msg_id").getAsLong());
            item.addProperty("category", message.get("category").getAsInt());
            item.addProperty("msgtype", "text".equals(message.get("msg_type").getAsString()) ? 1
                    : "img".equals(message.get("msg_type").getAsString()) ? 2 : 3);
            item.addProperty("t_content", message.get("content").getAsString());
            item.addProperty("vpath", "img".equals(message.get("msg_type").getAsString()) ? message.get("content").getAsString() : "");
            item.addProperty("send_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(message.get("send_at").getAsLong() * 1000)));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", items.size());
        data.add("items", items);
        return Reply.ok(data);
    }

    /** A chat picture sent as Base64 in pic_string; the answer is its name, as plain text. */
    private Reply upload(Call call) {
        call.user();
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(call.str("pic_string"));
        } catch (IllegalArgumentException e) {
            return Reply.fail(1, "图片格式不正确");
        }
        if (picture.length == 0) {
            return Reply.fail(1, "图片为空");
        }
        String name = store.nextId() + ".jpg";
        pictures.put(name, picture);
        return Reply.bytes("text/plain; charset=utf-8", name.getBytes(StandardCharsets.UTF_8));
    }

    private Reply download(Call call) {
        byte[] picture = pictures.get(call.str("pic_name"));
        return picture == null ? Reply.fail(404, "图片不存在").http(404) : Reply.bytes("image/jpeg", picture);
    }

    /**
     * The stations (from the seed's users) other than the caller's whose code or name holds the
     * keyword (node_code), to transfer a session to.
     */
    private Reply nodes(Call call) {
        String own = call.user().getAsJsonObject("employee").get("node_code").getAsString();
        String keyword = call.str("node_code");
        JsonArray nodes = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject user : users()) {
            JsonObject employee = user.getAsJsonObject("employee");
            String node = employee.get("node_code").getAsString();
            String name = employee.get("node_name").getAsString();
            if (!node.equals(own) && !seen.contains(node) && (node.contains(keyword) || name.contains(keyword))) {
                seen.add(node);
                JsonObject item = new JsonObject();
                item.addProperty("code", node);
                item.addProperty("name", name);
                nodes.add(item);
            }
        }
        return Reply.ok(nodes);
    }

    /** The customer-service staff of a station, with their socket status. */
    private Reply nodeEmployees(Call call) {
        call.user();
        String node = call.str("node_code");
        JsonArray staff = new JsonArray();
        for (JsonObject user : users()) {
            JsonObject employee = user.getAsJsonObject("employee");
            if (isCustomerService(user) && employee.get("node_code").getAsString().equals(node)) {
                Connection connection = online.get(code(user));
                JsonObject item = new JsonObject();
                item.addProperty("emp_code", code(user));
                item.addProperty("emp_name", employee.get("name").getAsString());
                item.addProperty("node_code", node);
                item.addProperty("node_name", employee.get("node_name").getAsString());
                item.addProperty("status", connection == null ? "offline" : connection.status);
                staff.add(item);
            }
        }
        return Reply.ok(staff);
    }

    private boolean isCustomerService(JsonObject user) {
        return seed.getAsJsonArray("customerService").contains(user.getAsJsonObject("employee").get("code"));
    }

    // ---- the store ----

    private JsonObject session(long subId) {
        synchronized (store.table("chatSessions")) {
            for (JsonObject session : store.table("chatSessions")) {
                if (session.get("sub_id").getAsLong() == subId) {
                    return session;
                }
            }
        }
        return null;
    }

    private List<JsonObject> messages(long subId) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.table("chatMessages")) {
            for (JsonObject message : store.table("chatMessages")) {
                if (message.get("sub_id").getAsLong() == subId) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    /** Category 5: from the customer; 6: from the employee. */
    private JsonObject saveMessage(JsonObject session, int category, String type, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("msg_id", store.nextId());
        message.addProperty("sub_id", session.get("sub_id").getAsLong());
        message.addProperty("srv_ssn_id", session.get("srv_ssn_id").getAsLong());
        message.addProperty("category", category);
        message.addProperty("msg_type", type);
        message.addProperty("content", content);
        message.addProperty("send_at", System.currentTimeMillis() / 1000);
        store.table("chatMessages").add(message);
        return message;
    }

    private List<JsonObject> users() {
        List<JsonObject> users = new ArrayList<>();
        for (com.google.gson.JsonElement user : store.seed("users").getAsJsonArray()) {
            users.add(store.user(user.getAsJsonObject().getAsJsonObject("employee").get("code").getAsString()));
        }
        return users;
    }

    // ---- RFC 6455 frames ----

    private static JsonObject frame(String type, JsonObject data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("id", String.valueOf(System.nanoTime()));
        frame.addProperty("type", type);
        frame.add("data", data);
        return frame;
    }

    /** The next text message (fragments joined); null once the client closes. Answers pings. */
    private static String readMessage(DataInputStream in, Connection connection) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int first = in.readUnsignedByte();
            int second = in.readUnsignedByte();
            int opcode = first & 0x0F;
            long length = second & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            // A client frame without the mask bit is still read and handled here, whereas RFC 6455
            // has a server fail the connection when a client frame arrives unmasked.
            if ((second & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            // Frames with an unknown opcode, or with reserved bits set, are skipped and reading
            // goes on, whereas RFC 6455 has the endpoint fail the connection on them.
            if (opcode == 0x8) {
                synchronized (connection) {
                    writeFrame(connection.socket.getOutputStream(), 0x8, payload);
                }
                return null;
            } else if (opcode == 0x9) {
                synchronized (connection) {
                    writeFrame(connection.socket.getOutputStream(), 0xA, payload);
                }
            } else if (opcode == 0x0 || opcode == 0x1) {
                message.write(payload);
                if ((first & 0x80) != 0) {
                    return message.toString("UTF-8");
                }
            }
        }
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >>> 8);
            out.write(payload.length & 0xFF);
        } else {
            out.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) ((long) payload.length >>> shift) & 0xFF);
            }
        }
        out.write(payload);
        out.flush();
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
