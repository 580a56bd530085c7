/*
 * Starts ZIMFacade face verification for a certify id and reports the outcome to a FaceCallback as
 * a string code and a reason. Without a callback nothing is started. A null result is reported
 * with a fixed code and message, and the listener returns false in both cases.
 */
package com.talnelin.steward.login.util;

import android.app.Activity;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;

public class FaceUtil {

    public static void face(Activity activity, String certifyId, FaceCallback faceCallback){
        if (faceCallback == null){
            return;
        }
        ZIMFacadeBuilder.create(activity).verify(certifyId, false, it ->{
            if (it == null) {
                //服务器返回格式有误
                faceCallback.faceBack("-9991", "服务器返回格式有误");
                return false;
            }
            faceCallback.faceBack(it.code + "", it.reason);
            return false;
        });
    }

    public static String getAliMetaInfos(Activity activity){
       return ZIMFacade.getMetaInfos(activity);
    }


    public interface FaceCallback {
        void faceBack(String resultCode , String msg);
    }
}
