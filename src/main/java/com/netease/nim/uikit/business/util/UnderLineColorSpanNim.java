/*
 * An underline span that also writes its color into the paint's linkColor, then lets UnderlineSpan
 * switch underlining on.
 */
package com.netease.nim.uikit.business.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

public class UnderLineColorSpanNim extends UnderlineSpan {
    private int color;

    public UnderLineColorSpanNim(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.linkColor = color;
        super.updateDrawState(ds);
    }
}
