/*
 * Resolves string resources through the application context, and returns an empty string when that
 * context is null.
 */
package com.talnelin.steward.util;

import androidx.annotation.StringRes;

import com.talnelin.steward.App;

public class ResourceUtil {

    public static String getString(@StringRes int resString) {
        if (App.getContext() == null) {
            return "";
        }
        return App.getContext().getResources().getString(resString);
    }
}
