/*
 * Applies a list of style entries to a SpannableString and shows it in a TextView. Each entry
 * gives a character range as start and length, plus an optional font size, text colour, bold flag
 * and underline colour. Entries with unusable or out-of-bounds ranges are skipped. Spans are added
 * to the passed SpannableString itself, and the TextView always receives the text, even when an
 * exception stops the loop part-way.
 */
package com.netease.nim.uikit.business.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.extension.attachment.YtopushStyleList;
import com.netease.nim.uikit.business.session.viewholder.RichTextViewHolderCustom;

import java.util.ArrayList;

public class YtoPushHighStyleUtil {
    public static void highStrForStyle(TextView tv_text, SpannableString msp, ArrayList<YtopushStyleList> style_msg){
        int nContentLen = 0;
        String msg = msp.toString();
        if (TextUtils.isEmpty(msg))
            nContentLen = 0;
        else
            nContentLen = msg.length();
        // With no text or no style entries, the text is shown unstyled.
        if(nContentLen == 0||style_msg == null||style_msg.size() <= 0)
        {
            tv_text.setText(msp);
            return;
        }
        try {
            for(int i=0;i < style_msg.size();i++) {
                String range = style_msg.get(i).getRange();
                String font = style_msg.get(i).getFont();
                String color = style_msg.get(i).getColor();
                boolean IsBlod = style_msg.get(i).IsBlod();
                String lineColor = style_msg.get(i).getLineColor();
                String[] numStr = range.split(",");
                int nBegin = 0; //开始索引
                int nEnd = 0;  //结束索引
                // The range reads as start,length, and a part for which parseInt returns -1 skips
                // the entry. Example: with text length 10, range 2,3 gives nBegin 2 and nEnd 5,
                // styling characters 2 to 4. Range 8,5 gives nEnd 13, which is beyond 10, so it is
                // skipped, as is any zero or negative length.
                if (numStr != null && numStr.length >= 2) {
                    if (RichTextViewHolderCustom.parseInt(numStr[0]) == -1
                            || RichTextViewHolderCustom.parseInt(numStr[1]) == -1)
                        continue;
                    nBegin = RichTextViewHolderCustom.parseInt(numStr[0]);
                    nEnd = RichTextViewHolderCustom.parseInt(numStr[0]) + RichTextViewHolderCustom.parseInt(numStr[1]);
                    // A range past these checks lies inside the text. SPAN_EXCLUSIVE_EXCLUSIVE
                    // keeps text later inserted at either edge outside the span. A non-empty font
                    // becomes an AbsoluteSizeSpan, whose size is in pixels.
                    if (nBegin > (nContentLen - 1) || nEnd > nContentLen || nBegin >= nEnd)
                        continue;
                    //****************************************字号************************************///
                    if (!TextUtils.isEmpty(font))
                        msp.setSpan(new AbsoluteSizeSpan(RichTextViewHolderCustom.parseFontInt(font)), nBegin, nEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Colour reads as r,g,b. The foreground span is added only when all three
                    // parts parse to something other than -1; a shorter list leaves the colour as
                    // it was.
                    String[] strColor = color.split(",");
                    if (strColor != null && strColor.length >= 3) {
                        if (RichTextViewHolderCustom.parseInt(strColor[0]) != -1
                                && RichTextViewHolderCustom.parseInt(strColor[1]) != -1
                                && RichTextViewHolderCustom.parseInt(strColor[2]) != -1)
                        //****************************************文本颜色************************************///
                            msp.setSpan(new ForegroundColorSpan(Color.rgb(RichTextViewHolderCustom.parseInt(strColor[0]), RichTextViewHolderCustom.parseInt(strColor[1]), RichTextViewHolderCustom.parseInt(strColor[2]))),
                                    nBegin, nEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    //****************************************字体加粗和取消加粗************************************///
                    msp.setSpan(new StyleSpan(IsBlod ? Typeface.BOLD : Typeface.NORMAL),
                            nBegin, nEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The weight span above is set on every accepted range, so IsBlod false
                    // actively applies NORMAL. The underline colour is only validated. A valid
                    // r,g,b adds a plain UnderlineSpan drawn in the text colour, while an invalid
                    // part hits continue, which here drops only the underline.
                    String[] lineColor_strColor = lineColor.split(",");
                    if (lineColor_strColor != null && lineColor_strColor.length >= 3) {
                        if (RichTextViewHolderCustom.parseInt(lineColor_strColor[0]) == -1
                                || RichTextViewHolderCustom.parseInt(lineColor_strColor[1]) == -1
                                || RichTextViewHolderCustom.parseInt(lineColor_strColor[2]) == -1)
                            continue;
                        //****************************************下划线************************************///
                        //TODO:行颜色，待定
                        msp.setSpan(new UnderlineSpan(),
                                nBegin, nEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }  catch (Exception e) {
            // An exception, such as split on a null range, colour or line colour, ends the loop.
            // Spans from earlier entries stay, and the finally block still shows the text.
            e.printStackTrace();
        }
        finally {
            tv_text.setText(msp);
        }
    }
}
