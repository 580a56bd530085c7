/*
 * Part of the stand-in for the app's backend servers (see BackendServer): login, session and menu.
 * Stands in for NetWorkUtil LOGIN_WITH_PASSWORD, LOGIN, GET_MENU, GET_H5_JWT_TOKEN and LOGOUT, the
 * unified-login service StewardUniService (SMS code and login, token refresh and check, GPS
 * upload, QR login) and NetWorkInterface.getImage (the splash picture).
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class LoginRoutes implements BackendServer.Routes {

    private static final String NEW = BackendServer.HOST_IP_NEW;

    private final Store store = Store.get();
    private final SecureRandom random = new SecureRandom();
    /** Per scanned QR code id: the PC client that showed it. */
    private final Map<String, String> scannedQrCodes = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        server.post(NEW + "steward/login", this::loginWithPassword);
        server.post(NEW + "steward/oauthLogin", this::loginWithAccessToken);
        server.post(NEW + "steward/menu", call -> menuReply(call.user()));
        server.post(NEW + "steward/getH5JwtToken", this::h5JwtToken);
        server.post(NEW + "steward/logout", this::logout);
        server.get(NEW + "picturePath/getImage", this::splash);
        server.get(store.seed("splash").getAsJsonObject().get("imageUrl").getAsString(), call -> splashPicture());

        server.post(NEW + "oauth/getSmsCodeByUserCodeAndMobile", this::sendSmsCode);
        server.post(NEW + "oauth/getTokenBySmsCode", this::smsLogin);
        server.post(NEW + "oauth/refreshToken", this::refreshToken);
        server.post(NEW + "oauth/checkAccessToken", call -> store.holder(call.str("accessToken", "access_token", "token"), Store.ACCESS) != null
                ? Reply.ok(true) : Reply.fail(401, "登录超时，请重新登录！"));
        server.post(BackendServer.HOST_IP_MAIN + "mobile/device/gpsUpload", this::gpsUpload);
        server.post(NEW + "qrCode/scanQrCode", this::scanQrCode);
        server.post(NEW + "qrCode/loginQrCode", this::loginQrCode);
    }

    /** emp_code and password = base64(md5(password)), signed over emp_code + password + time. */
    private Reply loginWithPassword(Call call) throws Exception {
        String code = call.str("emp_code");
        String password = call.str("password");
        if (!call.signed(code + password + call.str("time"))) {
            return Reply.fail(1, "签名错误");
        }
        JsonObject user = store.user(code);
        String expected = user == null ? null : Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("MD5").digest(user.get("password").getAsString().getBytes(StandardCharsets.UTF_8)));
        if (!password.equals(expected)) {
            return Reply.fail(1, "工号或密码错误");
        }
        return loginReply(user);
    }

    /** emp_code and the access_token of the unified login, signed over access_token + time. */
    private Reply loginWithAccessToken(Call call) throws Exception {
        String accessToken = call.str("access_token");
        if (!call.signed(accessToken + call.str("time"))) {
            return Reply.fail(1, "签名错误");
        }
        JsonObject user = store.holder(accessToken, Store.ACCESS);
        if (user == null || !code(user).equals(call.str("emp_code"))) {
            return Reply.fail(1, "登录超时，请重新登录！");
        }
        return loginReply(user);
    }

    /** What LoginResponse reads: data (LoginData), jwtToken and menu. */
    private Reply loginReply(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issue(Store.TOKEN, code(user)));
        data.addProperty("ticket", store.issue(Store.TICKET, code(user)));
        data.add("telephone", user.get("telephone"));
        data.add("employee", user.get("employee"));
        return menuReply(user).put("data", data).put("jwtToken", store.issue(Store.JWT, code(user)));
    }

    /** What MenuDataResponse reads: menu.data (ToolPackage) and nodeType. */
    private Reply menuReply(JsonObject user) {
        JsonObject menu = new JsonObject();
        menu.add("data", MainRoutes.withHomeMenu(store.seed("menus").getAsJsonObject().get(user.get("menu").getAsString()), code(user)));
        return Reply.ok().put("menu", menu).put("nodeType", user.getAsJsonObject("employee").get("nodeType"));
    }

    private Reply h5JwtToken(Call call) {
        JsonObject user = call.user();
        JsonObject jwt = new JsonObject();
        jwt.addProperty("jwtToken", store.issue(Store.JWT, code(user)));
        // The app reads the expiry as local time "yyyy-MM-dd HH:mm:ss" (DateUtil.isDateBiggerMore).
        jwt.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + store.lifetime(Store.JWT) * 1000)));
        return Reply.ok(jwt).put("jwtToken", jwt.get("jwtToken")).put("expireTime", jwt.get("expireTime"));
    }

    /** Sent without a token, signed over emp_code + node_code + time; ends all the user's sessions. */
    private Reply logout(Call call) throws Exception {
        String code = call.str("emp_code");
        if (!call.signed(code + call.str("node_code") + call.str("time"))) {
            return Reply.fail(1, "签名错误");
        }
        store.revokeAll(code);
        return Reply.ok();
    }

    /** What PicInfoResponse reads: data.bdResponse, with the picture's url on this server. */
    private Reply splash(Call call) {
        JsonObject splash = store.seed("splash").getAsJsonObject().deepCopy();
        splash.addProperty("imageUrl", "http://" + call.header("Host") + splash.get("imageUrl").getAsString());
        splash.remove("color");
        JsonObject data = new JsonObject();
        data.add("bdResponse", splash);
        return Reply.ok(data);
    }

    /** A plain picture of the seed's colour. */
    private Reply splashPicture() throws Exception {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(store.seed("splash").getAsJsonObject().get("color").getAsString()).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    /** The mobile is checked when sent; the code is kept in table "sms" in place of a text message. */
    private Reply sendSmsCode(Call call) {
        JsonObject user = store.user(call.str("userCode"));
        String mobile = call.str("mobile");
        if (user == null || !mobile.isEmpty() && !mobile.equals(user.get("telephone").getAsString())) {
            return Reply.fail(1, "工号或手机号有误");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("userCode", code(user));
        sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        sms.addProperty("expiresAt", System.currentTimeMillis() + store.lifetime("sms") * 1000);
        store.table("sms").removeIf(sent -> sent.get("userCode").getAsString().equals(code(user)));
        store.table("sms").add(sms);
        System.out.println("backend: SMS code for " + code(user) + ": " + sms.get("code").getAsString());
        return Reply.ok();
    }

    /** The code last sent to the user, once and before it lapses. */
    private Reply smsLogin(Call call) {
        String userCode = call.str("userCode");
        boolean valid = store.table("sms").removeIf(sent -> sent.get("userCode").getAsString().equals(userCode)
                && sent.get("code").getAsString().equals(call.str("smsCode"))
                && sent.get("expiresAt").getAsLong() >= System.currentTimeMillis());
        return valid ? Reply.ok(uniToken(userCode)) : Reply.fail(1, "验证码错误或已过期");
    }

    /** A used refresh token is spent. */
    private Reply refreshToken(Call call) {
        String refresh = call.str("refreshToken", "refresh_token");
        JsonObject user = store.holder(refresh, Store.REFRESH);
        if (user == null) {
            return Reply.fail(401, "登录超时，请重新登录！");
        }
        store.revoke(refresh);
        return Reply.ok(uniToken(code(user)));
    }

    /** What UniToken reads: expires_in in seconds. */
    private JsonObject uniToken(String userCode) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", store.issue(Store.ACCESS, userCode));
        token.addProperty("refresh_token", store.issue(Store.REFRESH, userCode));
        token.addProperty("expires_in", store.lifetime(Store.ACCESS));
        return token;
    }

    /** Signed in by the unified-login access token in the body or the login token in the header. */
    private Reply gpsUpload(Call call) {
        JsonObject user = store.holder(call.str("token"), Store.ACCESS);
        if (user == null) {
            user = store.holder(call.header("token"), Store.TOKEN);
        }
        if (user == null) {
            return Reply.fail(401, Reply.UNAUTHORISED);
        }
        JsonObject fix = call.json().deepCopy();
        fix.remove("token");
        fix.addProperty("userCode", code(user));
        fix.addProperty("time", System.currentTimeMillis());
        store.table("gps").add(fix);
        JsonObject data = new JsonObject();
        data.add("needFace", user.get("needFace"));
        return Reply.ok(data);
    }

    /** The app has read a PC's QR code. */
    private Reply scanQrCode(Call call) {
        String qrCodeId = call.str("qrCodeId");
        String pcClientId = call.str("pcClientId");
        if (qrCodeId.isEmpty() || pcClientId.isEmpty()) {
            return Reply.fail(1, "二维码无效");
        }
        synchronized (scannedQrCodes) {
            scannedQrCodes.put(qrCodeId, pcClientId);
        }
        return Reply.ok();
    }

    /** The user confirms the PC login of a scanned QR code; each code logs in once. */
    private Reply loginQrCode(Call call) {
        JsonObject user = store.holder(call.str("appAccessToken"), Store.ACCESS);
        if (user == null) {
            return Reply.fail(401, "登录超时，请重新登录！");
        }
        synchronized (scannedQrCodes) {
            if (!call.str("pcClientId").equals(scannedQrCodes.remove(call.str("qrCodeId")))) {
                return Reply.fail(1, "二维码已失效，请重新扫码");
            }
        }
        JsonObject login = new JsonObject();
        login.addProperty("qrCodeId", call.str("qrCodeId"));
        login.addProperty("pcClientId", call.str("pcClientId"));
        login.addProperty("userCode", code(user));
        store.table("pcLogins").add(login);
        return Reply.ok();
    }

    /** NetWorkUtil.getSign: md5 of "android", the authorization sent (none at logout) and the text. */

}
