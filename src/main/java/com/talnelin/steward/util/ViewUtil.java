package com.talnelin.steward.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.talnelin.steward.mvp.view.widget.LoadingDialog;

public class ViewUtil {

    /**
     * The value as text for a view or a label; null gives "".
     */
    public static String getText(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Shows the non-empty parts, joined by spaces (e.g. province, city and district).
     */
    public static void setText(TextView view, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        view.setText(text);
    }

    public static Dialog createLoadingDialog(Context context, String message) {
        return new LoadingDialog.Builder(context).setMessage(message).create();
    }
}
