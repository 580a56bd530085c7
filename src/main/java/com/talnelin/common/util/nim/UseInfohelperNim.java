/*
 * Stores and reads a per-account alias in the default MMKV instance, under the key nim_alias_
 * followed by the account.
 */
package com.talnelin.common.util.nim;

import com.tencent.mmkv.MMKV;

/**
 * 云信用户的本地备注名（别名），按账号保存在 MMKV 里
 */
public class UseInfohelperNim {

    private static final String ALIAS_PREFIX = "nim_alias_";

    public static String getAlias(String account) {
        // An account with no stored alias gets the empty string.
        return MMKV.defaultMMKV().decodeString(ALIAS_PREFIX + account, "");
    }

    public static void setAlias(String account, String alias) {
        MMKV.defaultMMKV().encode(ALIAS_PREFIX + account, alias);
    }
}
