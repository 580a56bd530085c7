/*
 * Static hook points through which the host app supplies three services: fetching an access token,
 * printing for a message id, and handling a phone number. The app first registers an
 * implementation through the matching register method; each refresh method then passes its
 * arguments and callback to that implementation, which answers through the callback. Each slot
 * holds one handler, and a later registration overwrites it.
 */
package com.netease.nim.uikit;

import android.app.Activity;

public class RetreatNimSdk {
    public static AccessTokenI accessTokenI ;
    public static RetreatPrintI retreatPrintI;
    public static PhoneCallbackI phoneCallbackI;

    public interface AccessTokenI{
        void retreatToken(AccessTokenCallBack accessTokenCallBack);
    }

    public interface AccessTokenCallBack{
        void setAccessToken(String accessToken);
    }

    public  static  void refreshAccessToken(AccessTokenCallBack accessTokenCallBack){
        // If no token provider is registered, nothing happens and the callback is never called, so
        // a caller waiting on it gets no answer.
        if (accessTokenI!=null){
            accessTokenI.retreatToken(accessTokenCallBack);
        }
    }


    public interface  RetreatPrintI{
        void retreatPrint(Activity activity, String msgId, RetreatPrintCallBack retreatPrintCallBack);
    }

    public  interface  RetreatPrintCallBack{
        void retreatPrint( boolean result,String printMsg);
    }

    public static void refreshRetreatPrint( Activity activity,String msgId,RetreatPrintCallBack retreatPrintCallBack){
        if (retreatPrintI!=null){
            retreatPrintI.retreatPrint(activity,msgId,retreatPrintCallBack);
        }
    }

    public interface PhoneCallbackI{
        void phoneCallback(Activity activity,String phoneNum, PhoneCallbackResult phoneCallbackResult);
    }

    public  interface  PhoneCallbackResult{
        void    result(boolean result,String phoneNum);
    }

    public static void refreshPhoneCallback(Activity activity,String phoneNum, PhoneCallbackResult phoneCallbackResult){
        // Same rule here: without a registered handler the call is silently skipped.
        if (phoneCallbackI!=null){
            phoneCallbackI.phoneCallback(activity,phoneNum,phoneCallbackResult);
        }
    }



    public static void registerAccessToken(AccessTokenI accessTokenI){
        RetreatNimSdk.accessTokenI = accessTokenI;
    }

    public static void registerRetreatPrint(RetreatPrintI retreatPrintI){
        RetreatNimSdk.retreatPrintI = retreatPrintI;
    }

    public static void registerPhoneCallback(PhoneCallbackI retreatPrintI){
        RetreatNimSdk.phoneCallbackI = retreatPrintI;
    }
}
