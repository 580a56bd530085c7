/*
 * Formats message text for display. Every entry point first builds a SpannableString with emoji
 * spans, turning null into "". The methods then add their own spans: theme-coloured @ tags,
 * coloured and underlined waybill numbers, phone numbers that open the dialler, and a re-edit link
 * on recalled messages. Each sets the result on the given TextView or hands it to the push style
 * helper. Theme colours come from YtoNimCache.getThemeColor().
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.extension.attachment.YtopushStyleList;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFinalDeal;
import com.netease.nim.uikit.business.util.YtoPushHighStyleUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息文字的显示：表情、@、单号和手机号
 */
public class MoonUtil {

    /**
     * Brackets around one to four non-bracket characters: "[微笑]" matches, but "[]" and "[abcde]"
     * do not.
     */
    private static final Pattern EMOT = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    private static final Pattern AT_TAG = Pattern.compile("@[^\\s@]+");
    /**
     * An optional R02T or R02Z prefix, an optional YT, then 13 digits. There are no boundaries, so
     * a longer run of digits matches in 13-digit pieces.
     */
    private static final Pattern WAYBILL = Pattern.compile("(R02[TZ])?(YT)?\\d{13}");
    /**
     * Eleven digits starting with 1 that touch no other digit: 10000000000 matches, but no part of
     * a 12-digit run does.
     */
    private static final Pattern MOBILE = Pattern.compile("(?<!\\d)1[0-9]{10}(?!\\d)");
    private static final String CALENDAR_LABEL = "示例日历任务提醒";

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        // A view that is not a TextView is left untouched.
        if (textView instanceof TextView) {
            ((TextView) textView).setText(makeSpannableStringTags(context, value, align));
        }
    }

    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        SpannableString text = makeSpannableStringTags(context, value, align);
        Matcher matcher = AT_TAG.matcher(text);
        // Colour spans are added to the emoji-processed text, so both kinds of span appear
        // together in the result.
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(YtoNimCache.getThemeColor()), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) textView).setText(text);
    }

    /**
     * Applies the push's own styles (size, colour, bold, underline) on top.
     */
    public static void identifyFaceExpressionCustom(Context context, TextView textView, String value, int align,
                                                    ArrayList<YtopushStyleList> style) {
        // The emoji pass runs first; the style helper receives the spanned text together with the
        // push's style list.
        YtoPushHighStyleUtil.highStrForStyle(textView, makeSpannableStringTags(context, value, align), style);
    }

    /**
     * The picture of an emoji such as "[微笑]"; the app ships no emoji pictures, so there is none.
     */
    public static Drawable getEmotDrawable(Context context, String text, float scale) {
        return null;
    }

    /**
     * Marks the waybill numbers in text and returns the first one, or "" when there is none.
     */
    public static String replaceYtoBill(Context context, String text, TextView textView) {
        // Null text is treated as empty: the view is cleared and "" is returned.
        String value = text == null ? "" : text;
        SpannableString span = new SpannableString(value);
        String first = "";
        Matcher matcher = WAYBILL.matcher(value);
        while (matcher.find()) {
            // Only the first match is returned, but every match is marked. Example:
            // "YT1234567890123 和 R02T1234567890123" returns "YT1234567890123" and marks both
            // numbers.
            if (first.isEmpty()) {
                first = matcher.group();
            }
            span.setSpan(new ForegroundColorSpan(YtoNimCache.getThemeColor()), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
        return first;
    }

    /**
     * Mobile numbers in the text become links that open the dialler.
     */
    public static void customerServiceMobilePhone(Context context, TextView textView, String text) {
        String value = text == null ? "" : text;
        SpannableString span = new SpannableString(value);
        Matcher matcher = MOBILE.matcher(value);
        while (matcher.find()) {
            // Each span captures its own number, so each link dials the number it covers.
            String number = matcher.group();
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    // The span's view context may not be an Activity, and this flag lets the dial
                    // screen start from any context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    widget.getContext().startActivity(intent);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The trailing " 重新编辑" of a recalled message puts the recalled text back for editing.
     */
    public static void getRevokeClickableSpan(Context context, TextView textView, String text,
                                              Map<String, Object> revokeExtension, ModuleProxy proxy) {
        SpannableString span = new SpannableString(text);
        // The span covers the trailing REVOKE_S. text must be non-null and at least as long as
        // REVOKE_S, or a negative start makes setSpan throw.
        int start = text.length() - MsgViewHolderFinalDeal.REVOKE_S.length();
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The recalled text is read from the map at click time. If the map, the entry or
                // the proxy is missing, the tap does nothing.
                Object content = revokeExtension == null ? null : revokeExtension.get(MsgViewHolderFinalDeal.REVOKE_CONTENT);
                if (proxy != null && content != null) {
                    proxy.onReEdit(content.toString());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drawn in the theme colour with no underline, instead of the default link style.
                ds.setColor(YtoNimCache.getThemeColor());
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * A calendar task message shows as its label, not its raw text.
     */
    public static void parseYtoCalendarMsg(Context context, TextView textView, String value, int align) {
        textView.setText(CALENDAR_LABEL);
    }

    private static SpannableString makeSpannableStringTags(Context context, String value, int align) {
        // A null value becomes "", so later matchers and setSpan never see null.
        SpannableString text = new SpannableString(value == null ? "" : value);
        Matcher matcher = EMOT.matcher(text);
        while (matcher.find()) {
            Drawable drawable = getEmotDrawable(context, matcher.group(), 0.6f);
            // An ImageSpan is added only for a non-null drawable. getEmotDrawable returns null, so
            // the text comes back with no emoji spans.
            if (drawable != null) {
                text.setSpan(new android.text.style.ImageSpan(drawable, align), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
