/*
 * MMKV key names for the token, its expiry and the device id; clearLoginInfo removes only the
 * first two.
 */
package com.talnelin.steward.login.model;

public interface UniConstant {

    interface MMKVConstants {
        /**
         * MMKV存储 token
         */
        String UNI_TOKEN = "uni_token";

        /**
         * MMKV存储 expires_in
         */
        String EXPIRES_IN = "expires_in";

        /**
         * 设备ID
         */
        String Uni_DEVICEID = "Uni_DEVICEID";


    }


}
