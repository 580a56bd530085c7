/*
 * Helpers for showing Android toasts, short, long or centred. showToastCenterDebounce keeps the
 * last text and its time in static fields so that the same text repeated within MIN_DELAY_TIME
 * milliseconds is not shown again.
 */
package com.talnelin.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Calendar;

public class ToastUtil {

    public static final int MIN_DELAY_TIME = 2000;  // 相同文字Toast最小显示间隔
    public static final int SHOW_TOAST = 0;

    private static String lastText;
    private static long lastTime;

    public static void showToast(Context mContext, String text){
        Toast.makeText(mContext,text, Toast.LENGTH_SHORT).show();
    }
    public static void showToastCenterDebounce(Context mContext, String text){
        if( lastText != null && lastText.equals(text) ){  // 本次的提示语和上次的相同
            // The gap must be strictly more than 2000 ms.
            if(Calendar.getInstance().getTimeInMillis()  - lastTime > MIN_DELAY_TIME){  // 且时间上大于最小间隔
                toastCenter(mContext, text);
            }
        }else{
            toastCenter(mContext, text);
        }
        // These update even when the toast was suppressed, so the same text every 1500 ms is shown
        // only once: calls at 0, 1500 and 3000 each see a 1500 ms gap.
        lastText = text;
        lastTime = Calendar.getInstance().getTimeInMillis();
    }
    public static void showToastLonger(Context mContext, String text){
        Toast.makeText(mContext,text, Toast.LENGTH_LONG).show();
    }

    public static void toastCenter(Context mContext, String text) {
        // Any exception from creating or showing the toast is printed and swallowed.
        try {
            Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0); //居中显示
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context mContext, int text){
        // The resource id is looked up as text, and concatenating with "" turns the CharSequence
        // into a String.
        Toast.makeText(mContext, "" + mContext.getResources().getText(text), Toast.LENGTH_SHORT).show();
    }
}
