/*
 * Highlights digit runs in a SpannableString. getStartAndEndIndex collects each regex match's
 * start and end into maps keyed "startIndex" and "endIndex", and decorateTrendInSpannableString
 * puts red colour, a 16sp absolute size and bold over each range, changing the given string in
 * place and returning it.
 */
package com.netease.nim.uikit.business.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {
    public static SpannableString decorateTrendInSpannableString(Context context, SpannableString spannableString) {
        List<Map<String, Object>> indexList = RegexUtil.getStartAndEndIndex(spannableString.toString(), getSharpPattern());
        int size = indexList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // A new span object is made for each range because one span instance can be
                // attached to only one range.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF35252"));
                Map<String, Object> indexMap = indexList.get(i);
                spannableString.setSpan(colorSpan, (Integer) indexMap.get("startIndex"), (Integer) indexMap.get("endIndex"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//字体设置红色
                // sp2px turns 16sp into pixels using the current font scale.
                spannableString.setSpan(new AbsoluteSizeSpan(sp2px(context, 16)), (Integer) indexMap.get("startIndex"), (Integer) indexMap.get("endIndex"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), (Integer) indexMap.get("startIndex"), (Integer) indexMap.get("endIndex"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    private static Pattern getSharpPattern() {
        // The star also allows empty matches, so "ab12" yields ranges (0,0), (1,1), (2,4) and
        // (4,4), not only the digit run.
        return Pattern.compile("[0-9]*");
    }

    /**
     * Matches are listed in the order find returns them; a source with no match gives an empty
     * list.
     */
    public static List<Map<String, Object>> getStartAndEndIndex(String sourceStr, Pattern pattern) {
        List<Map<String, Object>> indexList = new ArrayList<>();
        Matcher matcher = pattern.matcher(sourceStr);
        while (matcher.find()) {
            Map<String, Object> map = new HashMap<>();
            map.put("startIndex", matcher.start());
            map.put("endIndex", matcher.end());
            indexList.add(map);
        }
        return indexList;
    }

    private static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 16sp at scale 1.1 is 17.6
        // + 0.5 = 18.1, giving 18.
        return (int) (spValue * fontScale + 0.5f);
    }

}
