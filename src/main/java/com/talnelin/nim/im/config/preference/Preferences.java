/*
 * Writes the IM account and token as strings into the private "Nim" shared preferences, reached
 * through App's context.
 */
package com.talnelin.nim.im.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnelin.steward.App;

/**
 * The IM account and token kept for the next IM login.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        SharedPreferences preferences = App.getContext().getSharedPreferences("Nim", Context.MODE_PRIVATE);
        // apply() updates the in-memory copy at once and writes the file in the background, so a
        // save does not wait for disk.
        preferences.edit().putString(key, value).apply();
    }
}
