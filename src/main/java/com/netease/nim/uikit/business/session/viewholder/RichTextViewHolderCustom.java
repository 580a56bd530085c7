/*
 * Renders a rich-text message as a vertical stack of rows, one row per content entry, each either
 * a styled text line or a tappable image. bindContentView rebuilds the rows on every bind. Text
 * rows go through highStrOperate, which first turns bracketed emoji codes into image spans via
 * replaceRichText and then lays size, color and bold spans over the character ranges given by the
 * entry's style list. Image rows load through Glide and, when tapped, open ShowPicActivityNim with
 * every image URL in the message and the index of the tapped one.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.ShowPicActivityNim;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextList;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextStyleList;
import com.netease.nim.uikit.business.util.RichTextUtils;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextViewHolderCustom extends MsgViewHolderBase {

    /**
     * Container for the per-entry rows; it is emptied and refilled on each bind.
     */
    private LinearLayout ll_root;

    public RichTextViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_richtextmsg_item_custom;
    }

    @Override
    public void inflateContentView() {
        ll_root = findViewById(R.id.ll_root);
    }

    @Override
    public void bindContentView() {
        try {
            RichTextMsgAttachment attachment = null;
            if(message.getAttachment() instanceof RichTextMsgAttachment){
                attachment = (RichTextMsgAttachment) message.getAttachment();
            }

            // A missing attachment or one of another type hides the whole content area instead of
            // leaving stale rows.
            if(attachment == null){
                ll_root.setVisibility(View.GONE);
                return;
            }
            ll_root.setVisibility(View.VISIBLE);

            ll_root.setOnClickListener(view -> onItemClick());
            ll_root.setOnLongClickListener(longClickListener);
            // Holders are recycled, so rows from the previously bound message must be removed
            // before new ones are added or they would pile up.
            ll_root.removeAllViews();

            ArrayList<RichTextList> content = attachment.getContent();
            if(content != null){
                for (int i = 0; i < content.size(); i++) {
                    // Text wins over image: an entry carrying both is shown only as text, and an
                    // entry with neither produces no row.
                    if(!TextUtils.isEmpty(content.get(i).getText())){
                        View inflate = LayoutInflater.from(context).inflate(R.layout.nim_richtextmsg_item_custom_view1, null);
                        TextView tv_text = inflate.findViewById(R.id.tv_text);
                        highStrOperate(tv_text, content.get(i));
                        tv_text.setOnLongClickListener(longClickListener);
                        ll_root.addView(inflate);
                    }else if(!TextUtils.isEmpty(content.get(i).getImg())){
                        View inflate = LayoutInflater.from(context).inflate(R.layout.nim_richtextmsg_item_custom_view2, null);
                        MsgThumbImageView iv_img = inflate.findViewById(R.id.iv_img);
                        RichTextList richTextList = content.get(i);
                        String imgUrl = richTextList.getImg();
                        // The URL is stored on the view so the click handler reads the tapped
                        // image's URL from the view it receives, not from the loop variable.
                        iv_img.setTag(R.id.richTextTag, imgUrl);
                        RichTextUtils.setImageSize(iv_img, richTextList);
                        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_img);
                        iv_img.setOnClickListener(view -> {
                            Intent intent = new Intent(context, ShowPicActivityNim.class);
                            String imgUrl1 = (String) view.getTag(R.id.richTextTag);
                            ArrayList<String> arrayList = new ArrayList<>();
                            // The image list is rebuilt from the captured content at click time in
                            // message order. The loop does not break, so if the same URL appears
                            // twice the last position wins; if nothing matches, index stays 0.
                            for (int i1 = 0; i1 < content.size(); i1++) {
                                if(!TextUtils.isEmpty(content.get(i1).getImg())){
                                    arrayList.add(content.get(i1).getImg());
                                }
                            }
                            String[] imgArr = arrayList.toArray(new String[arrayList.size()]);
                            int index = 0;
                            for (int i1 = 0; i1 < imgArr.length; i1++) {
                                if(imgArr[i1].equals(imgUrl1)){
                                    index = i1;
                                }
                            }
                            intent.putExtra("imgUrlArr", imgArr);
                            intent.putExtra("Click_Index", index);
                            intent.putExtra("isShowBtn", true);
                            context.startActivity(intent);
                        });
                        iv_img.setOnLongClickListener(longClickListener);
                        ll_root.addView(inflate);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each range is "start,length" in characters of the original text, for example "2,3" on a
     * 6-character text gives start 2 and end 5, which passes the bounds check. "4,5" gives end 9,
     * which is past 6, so that style is skipped. Lengths are taken from the raw text because
     * replaceRichText adds spans but never changes the characters, so both strings share indices.
     */
    private void highStrOperate(TextView textView, RichTextList content) {
        ArrayList<RichTextStyleList> style = content.getStyle();
        if(style != null && style.size() > 0){
            int originStrLength = content.getText().length();
            SpannableString ss = replaceRichText(NimUIKit.getContext(), content.getText(), 0);
            for (int i = 0; i < style.size(); i++) {
                String range = style.get(i).getRange();
                String font = style.get(i).getFont();
                String color = style.get(i).getColor();
                // Only used to pick NORMAL or BOLD further down; italic is never applied.
                boolean isBolod = style.get(i).IsBlod();

                String _blod = isBolod ? "1" : "0";

                String[] rangeArr = range.split(",");
                // parseInt returns -1 for unparsable input, so -1 doubles as the invalid marker
                // and a literal "-1" is rejected too.
                if(rangeArr != null && rangeArr.length >= 2 && parseInt(rangeArr[0]) != -1 && parseInt(rangeArr[1]) != -1){
                    int start = parseInt(rangeArr[0]);
                    int end = parseInt(rangeArr[0]) + parseInt(rangeArr[1]);
                    // Requires 0-based start inside the text, end no further than its length and a
                    // non-empty span.
                    if(start <= originStrLength-1 && end <= originStrLength && start < end){
                        //设置字体大小
                        ss.setSpan(new AbsoluteSizeSpan(parseFontInt(font)), start , end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Color is "r,g,b" in decimal, for example "255,0,0" gives red. Fewer than
                        // three parts or any unparsable part means the span keeps its default
                        // color while size and weight still apply.
                        String[] colorArr = color.split(",");
                        if(colorArr != null && colorArr.length >= 3 && parseInt(colorArr[0]) != -1 && parseInt(colorArr[1]) != -1 && parseInt(colorArr[2]) != -1){
                            ss.setSpan(new ForegroundColorSpan(Color.rgb(parseInt(colorArr[0]), parseInt(colorArr[1]), parseInt(colorArr[2]))), start , end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        //粗体 NORMAL-正常 BOLD-粗体 ITALIC-斜体
                        ss.setSpan(new StyleSpan(_blod.equals("0")? Typeface.NORMAL:Typeface.BOLD), start , end , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // Emoji spans from replaceRichText stay underneath the style spans added above.
            textView.setText(ss);
        }else{
            textView.setText(content.getText());
        }
    }

    /**
     * Maps a size code to pixels: s is 14dp, m 17dp, l 20dp, xl 23dp, and empty or unknown codes
     * fall back to 17dp. AbsoluteSizeSpan with one argument takes pixels, so the dp values are
     * converted here to keep sizes density-independent.
     */
    public static int parseFontInt(String font){
        if(TextUtils.isEmpty(font)){
            font = "m";
        }
        if(font.equals("s")){ //小
            return ScreenUtil.dip2px(14);
        }else if(font.equals("m")){ //中
            return ScreenUtil.dip2px(17);
        }else if(font.equals("l")){ //大
            return ScreenUtil.dip2px(20);
        }else if(font.equals("xl")){ //特大
            return ScreenUtil.dip2px(23);
        }else{
            return ScreenUtil.dip2px(17);
        }
    }

    /**
     * Any parse failure, including null input, yields -1 after printing the stack trace, so
     * callers cannot tell a real -1 from bad input.
     */
    public static int parseInt(String str){
        try{
            return Integer.parseInt(str);
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 富文本解析成表情
     */
    public static SpannableString replaceRichText(Context context, String text, int mtype) {
        // Null or empty text becomes an empty string so the SpannableString is always built from a
        // non-null value.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        try {
            String phoneReg = "(1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8})";

            String billReg = "((G|g)8[0-9]{16}|[Dd]{2}[8-9][0-9]{15}|(M|m)[0-9]{14}|(Y|y)(T|t)[0-9a-zA-Z]{13}|(Y|y)[0-9]{12})";

            String web = "(((([A-Za-z]{3,9}:(?:\\/\\/)?)(?:[\\-;:&=\\+\\$,\\w]+@)?[A-Za-z0-9\\.\\-]+|(?:www\\.|[\\-;:&=\\+\\$,\\w]+@)[A-Za-z0-9\\.\\-]+)((:[0-9]+)?)((?:\\/[\\+~%\\/\\.\\w\\-]*)?\\??(?:[\\-\\+=&;%@\\.\\w]*)#?(?:[\\.\\!\\/\\\\\\w]*))?))";

            String emo = "(\\[[^\\[]{1,10}\\])";

            // Group numbers depend on this order: the web pattern holds groups 1 to 7, the emoji
            // pattern is group 8, the phone pattern starts at 9 and the bill pattern at 11. Adding
            // a capturing group to an earlier part shifts the indices read below.
            String regex = web + "|" + emo + "|" + phoneReg + "|" + billReg;
            Pattern emotionPattern = Pattern.compile(regex);
            Matcher matcher = emotionPattern.matcher(text);
            ForegroundColorSpan linkSpan = null;

            // Alternatives are tried left to right at each position, so text taken by a URL, phone
            // or bill match is consumed and cannot be read as an emoji. Only emoji matches add
            // spans.
            while (matcher.find()) {
                String group1 = matcher.group(1);
                String emotText = matcher.group(8);
                String phoneText = matcher.group(9);
                String billText = matcher.group(11);

                linkSpan = new ForegroundColorSpan(YtoNimCache.getThemeColor());

                if (emotText != null) {
                    int start = matcher.start(8);
                    int end = emotText.length() + start;
                    // Emoji drawables are scaled by 0.6. Bracketed text with no known emoji keeps
                    // its plain characters.
                    Drawable drawable = MoonUtil.getEmotDrawable(context, text.substring(start, end), 0.6f);
                    if (drawable != null) {
                        // mtype is passed as the ImageSpan vertical alignment; the caller above
                        // passes 0, which is ALIGN_BOTTOM.
                        spannableString.setSpan(new ImageSpan(drawable, mtype), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    @Override
    public int leftBackground() {
        // Both bubble backgrounds come from the global UIKit options, so every rich-text message
        // uses the same pair.
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }
}
