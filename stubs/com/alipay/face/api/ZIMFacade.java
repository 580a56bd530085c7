// Stand-in for the Alipay/Aliyun face verification (ZIM) SDK's facade (com.alipay.face.api), which no registry serves.
package com.alipay.face.api;

import android.content.Context;

/**
 * Answers as a device without the face verification service: it has no device data to give, and
 * every verification fails at once with code -1.
 */
public class ZIMFacade {

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        callback.response(new ZIMResponse(-1, "本设备无人脸核验服务"));
    }
}
