/*
 * Renders a push-style chat message: a title, body text with optional keyword highlighting, one
 * image or a grid of images, and up to two action buttons. inflateContentView caches the child
 * views, and bindContentView fills them for each message, so inflation must come first or every
 * field is still null. Button definitions come from the shared YtoNimCache config list, matched by
 * the attachment's subtype. A tap either goes to an in-container handler when the button URL
 * equals one fixed marker string, or to an externally registered callback. That callback receives
 * the button and the attachment's append parameters, merged by getMapInitNew.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.business.session.activity.ShowPicActivityNim;
import com.netease.nim.uikit.business.session.activity.YtoIMMessage;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.YtoPushAttachment;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.FormatUtils;
import com.talnelin.common.util.JsonUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * View holder for YtoPushAttachment messages. It extends MsgViewHolderBase, whose message,
 * context, longClickListener and findViewById members are used throughout without being declared
 * here.
 */
public class YtoPushViewHolderCustom extends MsgViewHolderBase {


    /**
     * Divider shown whenever at least one button is visible; the local named view inside initImg
     * is a different, per-row view.
     */
    private View view;
    /**
     * Second divider, visible only when two buttons are shown.
     */
    private View view2;
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_left;
    public TextView tv_right;
    private ImageView view_img1;
    private LinearLayout view_img_mul;
    /**
     * Intent extra key under which startWebview puts the reflectively built item object.
     */
    public static final String TOOL_NAME = "toolItem";

    public YtoPushViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // Layout inflated for the message body; it must contain every id looked up in
        // inflateContentView.
        return R.layout.nim_ytopush_item_custom;
    }

    @Override
    public void inflateContentView() {
        // Views are looked up once here and kept in fields; because holders are reused across
        // messages, bindContentView resets their visibility and text on every bind.
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        view = findViewById(R.id.view);
        view2 = findViewById(R.id.view2);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        view_img1 = (ImageView) findViewById(R.id.view_img1);
        view_img_mul = (LinearLayout) findViewById(R.id.view_img_mul);
    }

    /**
     * 自定义ButtonApp
     *
     * @param attachment
     * @return
     */
    private ArrayList<YtoIMMessage.ListButtonApp> getListButtonApp(YtoPushAttachment attachment) {
        // Always returns a fresh list, possibly empty, so callers can test size without a null
        // check and changes to it do not touch the cached config.
        ArrayList<YtoIMMessage.ListButtonApp> listButtonApps = new ArrayList<>();
        // Shared config cache; if it is null, no button is found and the result stays empty.
        ArrayList<QueryAllConfigBean> alldata = YtoNimCache.getData();
        int index = -1;
        if (alldata != null) {
            for (int i = 0; i < alldata.size(); i++) {
                // The config subtype is turned into text by appending "", so a numeric config
                // value 30020003 matches an attachment subtype of "30020003". The first match
                // wins, and later entries with the same subtype are ignored.
                if (attachment.getSubType().equals(alldata.get(i).getSubType() + "")) {
                    index = i;
                    break;
                }
            }
        }

        // index stays -1 when nothing matched, which leaves the list empty and hides all buttons
        // in bindContentView.
        if (index != -1) {
            if (alldata.get(index).getListButtonApp() != null) {
                for (int i = 0; i < alldata.get(index).getListButtonApp().size(); i++) {
                    listButtonApps.add(alldata.get(index).getListButtonApp().get(i));
                }
            }
        }
        // The list holds the same ListButtonApp objects as the cache, so getUrlInit's setUrl on
        // one of them changes the cached entry too.
        return listButtonApps;
    }

    /**
     * 返回新对象
     *
     * @param appendNew
     * @param appendNewApp
     * @return
     */
    private Map<String, Object> getMapInit(Map<String, Object> appendNew, Map<String, Object> appendNewApp) {
        // Copies both maps into new HashMaps and merges the second over the first, so on a
        // duplicate key the appendNewApp value wins. Example: {a=1, b=2} with {b=3} gives {a=1,
        // b=3}. Either argument may be null and counts as empty, and the result is never null.
        Map<String, Object> mapNew = null;
        Map<String, Object> mapNewApp = null;

        if (appendNew != null) {
            mapNew = new HashMap<>();
            for (Map.Entry<String, Object> entry1 : appendNew.entrySet()) {
                mapNew.put(entry1.getKey(), entry1.getValue());
            }

        }

        if (appendNewApp != null) {
            mapNewApp = new HashMap<>();
            for (Map.Entry<String, Object> entry1 : appendNewApp.entrySet()) {
                mapNewApp.put(entry1.getKey(), entry1.getValue());
            }
        }

        if (mapNew == null) {
            mapNew = new HashMap<>();
        }

        if (mapNewApp == null) {
            mapNewApp = new HashMap<>();
        }

        // putAll overwrites existing keys, which is what gives appendNewApp precedence.
        mapNew.putAll(mapNewApp);
        return mapNew;
    }

    /**
     * 提供给外界实现自定义跳转的方法
     *
     * @param appendNew 自定义参数
     * @return
     */
    private Map<String, Object> getMapInitNew(Map<String, Object> appendNew) {
        // Builds the parameter map handed to the button callback. It copies the append map, drops
        // the appendPC entry, and when appendApp holds a JSON string it parses that string and
        // merges its entries over the rest. Example: {t=x, appendPC=p, appendApp="{\"id\":5}"}
        // becomes t plus the parsed id entry, with both append keys gone.
        Map<String, Object> mapNew = null;
        Map<String, Object> mapNewApp = null;
        try {
            if (appendNew != null) {

                mapNew = new HashMap<>();
                for (Map.Entry<String, Object> entry1 : appendNew.entrySet()) {
                    mapNew.put(entry1.getKey(), entry1.getValue());
                }

            }

            if (mapNew == null) {
                mapNew = new HashMap<>();
            }

            // appendPC is removed outright; its contents never reach the callback.
            if (mapNew.containsKey("appendPC")) {
                mapNew.remove("appendPC");
            }
            // An appendApp value that is not a String is left in the map as is, and nothing is
            // parsed from it.
            if (mapNew.containsKey("appendApp")) {
                Object mapNewAppNew = mapNew.get("appendApp");
                // The key is removed only after parsing succeeds. If toHashMap throws, the catch
                // returns the map with appendApp still in it.
                if (mapNewAppNew instanceof String) {
                    String mapNewAppJson = (String) mapNewAppNew;
                    mapNewApp = JsonUtil.toHashMap(mapNewAppJson);
                    mapNew.remove("appendApp");
                }
            }
            // mapNewApp is null when there was no string appendApp; getMapInit treats that as an
            // empty map.
            mapNew = getMapInit(mapNew, mapNewApp);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null only if the copy loop never created mapNew, which cannot happen for a
        // non-null input. A null input yields an empty map.
        return mapNew;
    }


    /**
     * 把参数拼接到按钮地址后
     *
     * @param mapAll
     * @return
     */
    private String getUrlInit(YtoIMMessage.ListButtonApp listButtonApp, Map<String, Object> mapAll) {

        // Appends every map entry to the button URL as key=value query pairs. It uses "?" for the
        // first pair unless the URL already contains "?", and "&" for the rest. Example: "a/b"
        // with {x=1, y=2} gives "a/b?x=1&y=2", with pair order following HashMap iteration. Values
        // are concatenated as their toString form without encoding.
        try {
            // A null or empty map returns the button URL untouched.
            if (mapAll == null || mapAll.size() <= 0) {
                return listButtonApp.getUrl();
            }
            // Reached only with a non-empty map, so in practice this returns "" just for a null
            // button.
            if ((listButtonApp == null) || (mapAll.size() <= 0)) {
                return "";
            }

            String url = listButtonApp.getUrl();
            // A null URL throws here; the catch turns that into an empty string.
            boolean isContain = url.contains("?");

            StringBuffer stringBuffer = new StringBuffer(url);
            if (StringUtil.isStringValid(url)) {
                int index = 0;
                // index only tracks whether the first pair has been written, so it stops at 1
                // after the first entry.
                for (Map.Entry<String, Object> entry1 : mapAll.entrySet()) {

                    if (index == 0) {

                        if (isContain) {
                            stringBuffer.append("&" + entry1.getKey() + "=" + entry1.getValue());
                        } else {
                            stringBuffer.append("?" + entry1.getKey() + "=" + entry1.getValue());
                        }
                        index = index + 1;

                    } else {
                        stringBuffer.append("&" + entry1.getKey() + "=" + entry1.getValue());
                    }
                }

                // The built URL is written back into the button object as well as returned. A
                // second call on the same object would append the parameters again after its "?".
                listButtonApp.setUrl(stringBuffer.toString());
                return stringBuffer.toString();
            }
            return "";

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void bindContentView() {
        // Every step below runs inside one try, so a failure part way through, such as a null
        // subtype in getListButtonApp, leaves the remaining views as they were from the previous
        // bind.
        YtoPushAttachment attachment = null;
        try {
            // Any other attachment type leaves attachment null, and the method returns before
            // touching the views.
            if (message.getAttachment() instanceof YtoPushAttachment)
                attachment = (YtoPushAttachment) message.getAttachment();
            if (attachment == null) return;
            //标题
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), tv_title, attachment.getTitle(), ImageSpan.ALIGN_BOTTOM);
            tv_title.setMovementMethod(LinkMovementMethod.getInstance());
            tv_title.setOnLongClickListener(longClickListener);
            // The title is hidden, not just blanked, when empty, so an untitled message takes no
            // vertical space.
            tv_title.setVisibility(TextUtils.isEmpty(attachment.getTitle()) ? View.GONE : View.VISIBLE);
            String content = attachment.getContent();
            tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

            // These two subtypes are laid out by operateXZContent's fixed keyword rules; the
            // attachment's own style list is not used for them. The empty list passed in is not
            // read by that method.
            if ("30020003".equals(attachment.getSubType())
                    || "30020004".equals(attachment.getSubType())) {

                ArrayList<String> style = new ArrayList<>();
                operateXZContent(tv_title, tv_content, content, style);
            } else {
                // Other subtypes use the attachment's style list when it has entries, otherwise
                // the plain emoji-aware text.
                if (attachment.getStyle() != null && attachment.getStyle().size() > 0) {
                    MoonUtil.identifyFaceExpressionCustom(NimUIKit.getContext(), tv_content, content, ImageSpan.ALIGN_BOTTOM, attachment.getStyle());
                } else {
                    MoonUtil.identifyFaceExpression(NimUIKit.getContext(), tv_content, content, ImageSpan.ALIGN_BOTTOM);
                }
            }

            // Set after the text so links in the content are tappable; the long-click listener
            // keeps the base holder's long-press handling on the text.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            //内容
            tv_content.setOnLongClickListener(longClickListener);
            //图片
            initImg(attachment);
            //左右按钮
            tv_left.setTextColor(YtoNimCache.getThemeColor());
            tv_right.setTextColor(context.getResources().getColor(R.color.color_333333));
            // The lambdas below need an effectively final reference, and attachment is reassigned
            // above, so it is copied here.
            final YtoPushAttachment finalAttachment = attachment;

            // Computed once per bind and captured by both click listeners. At most the first two
            // entries are ever shown.
            final ArrayList<YtoIMMessage.ListButtonApp> listButtonApp = getListButtonApp(finalAttachment);
            // With no buttons, both text views and both dividers are hidden and their text
            // cleared, so a recycled holder does not keep the previous message's buttons.
            if (listButtonApp == null || listButtonApp.size() == 0) {
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tv_left.setText("");
                tv_right.setText("");
            } else {
                // One button: only the left view and the first divider show.
                if (listButtonApp.size() == 1) {
                    tv_left.setVisibility(View.VISIBLE);
                    tv_right.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                    tv_left.setText(listButtonApp.get(0).getName());
                    tv_right.setText("");
                    //下面这段是说明该应用地址在开心果内
                    if (isYtopushClickIn(listButtonApp.get(0).getUrl())) {
                        tv_left.setTextColor(YtoNimCache.getThemeColor());
                    }
                } else {
                    // Two or more buttons: entries 0 and 1 fill left and right, and any further
                    // entries are ignored.
                    if (listButtonApp.size() >= 2) {
                        tv_left.setVisibility(View.VISIBLE);
                        tv_right.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        tv_left.setText(listButtonApp.get(0).getName());
                        tv_right.setText(listButtonApp.get(1).getName());
                        //下面这段是说明该应用地址在开心果内
                        if (isYtopushClickIn(listButtonApp.get(0).getUrl())) {
                            tv_left.setTextColor(YtoNimCache.getThemeColor());
                        }
                        if (isYtopushClickIn(listButtonApp.get(1).getUrl())) {
                            tv_right.setTextColor(YtoNimCache.getThemeColor());
                        }
                    }
                }

                // The right listener below is also set when there is one button, but the right
                // view is GONE in that case and receives no taps.
                tv_left.setOnClickListener(v -> {
                    if (isYtopushClickIn(listButtonApp.get(0).getUrl())) {
                        ytopushClickIn(listButtonApp.get(0).getUrl());
                    } else {
                        // isHttp only tests whether the URL contains "http" anywhere; it is passed
                        // to the callback to decide how to open the link.
                        boolean isHttp = listButtonApp.get(0).getUrl().contains("http");

                        //提供给外界自定义链接拼装参数
                        if (CommonUtil.getMycustomBtnCallback() != null) {
                            //获取自定义按钮
                            ArrayList<YtoIMMessage.ListButtonApp> buttonApps = getListButtonApp(finalAttachment);
                            // The button list is fetched from the cache again at click time, not
                            // taken from the list captured at bind time. Clicks do nothing when no
                            // callback is registered.
                            YtoIMMessage.ListButtonApp listButtonAppOne = buttonApps.get(0);
                            // Parameters are rebuilt on every click from the attachment's append
                            // map; see getMapInitNew for how appendPC and appendApp are handled.
                            Map<String, Object> mapAllNew = getMapInitNew(finalAttachment.getAppend());
                            CommonUtil.getMycustomBtnCallback().ClickBtnCallback(isHttp, listButtonAppOne, mapAllNew, finalAttachment);
                        }

                    }
                });
                // Mirrors the left listener for the second button, index 1.
                tv_right.setOnClickListener(v -> {
                    if (isYtopushClickIn(listButtonApp.get(1).getUrl())) {
                        ytopushClickIn(listButtonApp.get(1).getUrl());
                    } else {
                        boolean isHttp = listButtonApp.get(1).getUrl().contains("http");

                        //提供给外界自定义链接拼装参数
                        if (CommonUtil.getMycustomBtnCallback() != null) {
                            //获取自定义按钮
                            ArrayList<YtoIMMessage.ListButtonApp> buttonApps = getListButtonApp(finalAttachment);
                            YtoIMMessage.ListButtonApp listButtonAppOne = buttonApps.get(1);
                            Map<String, Object> mapAllNew = getMapInitNew(finalAttachment.getAppend());
                            CommonUtil.getMycustomBtnCallback().ClickBtnCallback(isHttp, listButtonAppOne, mapAllNew, finalAttachment);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 操作相关事宜颜色
     *
     * @param tv_title
     * @param content
     */
    private void operateXZContent(TextView tv_title, TextView tv_content, String content,
                                  ArrayList<String> certainKeyFlag) {
        // The span string is built before the try so the finally block can always set it. Every
        // highlight range below is indexed into content itself.
        SpannableString spannableStringTitle = new SpannableString(content == null ? "" : content);
        try {
            // For null or empty content this sets the empty text, and the finally block then
            // replaces it with an empty span string.
            if (TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            } else {

                // Each bold range covers exactly the marker's own characters; the literal lengths
                // 5, 5 and 14 match these three marker strings.
                if (content.contains("问题小结：")) {
                    //加粗显示
                    spannableStringTitle.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("问题小结："), content.indexOf("问题小结：") + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                if (content.contains("数据小结：")) {
                    //加粗显示
                    spannableStringTitle.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("数据小结："), content.indexOf("数据小结：") + 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                if (content.contains("今日工作辛苦了，继续加油哦！")) {
                    //加粗显示
                    spannableStringTitle.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf("今日工作辛苦了，继续加油哦！"), content.indexOf("今日工作辛苦了，继续加油哦！") + 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                // This range runs from just after the marker to the first "票" anywhere in content,
                // not the first one after the marker.
                if (content.contains("已纠正送货点") && content.contains("票")) {
                    spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("已纠正送货点") + "已纠正送货点".length(), content.indexOf("票") + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Pattern used by the rules below: take the text from the marker's first
                // occurrence and find the first "票" in it. Because that substring starts with the
                // marker, msgShowOne.indexOf(marker) is 0, and the end reduces to the marker's
                // index plus the offset of "票" plus one.
                if (content.contains("派件数据：派件")) {
                    String msgShowOne = content.substring(content.indexOf("派件数据：派件"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("派件数据：派件") + "派件数据：派件".length(), content.indexOf("派件数据：派件") + "派件数据：派件".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("派件数据：派件") + "派件数据：派件".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Example: for "正常签收12票", the marker is at 0 with length 4 and "票" is at offset 6,
                // so the end is 0+4+6-(0+4)+1 = 7. The colored span 4..7 covers "12票".
                if (content.contains("正常签收")) {
                    String msgShowOne = content.substring(content.indexOf("正常签收"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("正常签收") + "正常签收".length(), content.indexOf("正常签收") + "正常签收".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("正常签收") + "正常签收".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (content.contains("入库入柜")) {
                    String msgShowOne = content.substring(content.indexOf("入库入柜"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("入库入柜") + "入库入柜".length(), content.indexOf("入库入柜") + "入库入柜".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("入库入柜") + "入库入柜".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (content.contains("待取")) {
                    String msgShowOne = content.substring(content.indexOf("待取"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("待取") + "待取".length(), content.indexOf("待取") + "待取".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("待取") + "待取".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (content.contains("已取")) {
                    String msgShowOne = content.substring(content.indexOf("已取"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("已取") + "已取".length(), content.indexOf("已取") + "已取".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("已取") + "已取".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Same pattern, but it ends at the first "%" after the marker, so a value such as
                // 85% is colored including the percent sign.
                if (content.contains("匹配率")) {
                    String msgShowOne = content.substring(content.indexOf("匹配率"));
                    if (msgShowOne.contains("%")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("匹配率") + "匹配率".length(), content.indexOf("匹配率") + "匹配率".length() + msgShowOne.indexOf("%") - (msgShowOne.indexOf("匹配率") + "匹配率".length()) + "%".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (content.contains("提升")) {
                    String msgShowOne = content.substring(content.indexOf("提升"));
                    if (msgShowOne.contains("%")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("提升") + "提升".length(), content.indexOf("提升") + "提升".length() + msgShowOne.indexOf("%") - (msgShowOne.indexOf("提升") + "提升".length()) + "%".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Same pattern ending at the first "条" after the marker.
                if (content.contains("已回复消息")) {
                    String msgShowOne = content.substring(content.indexOf("已回复消息"));
                    if (msgShowOne.contains("条")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("已回复消息") + "已回复消息".length(), content.indexOf("已回复消息") + "已回复消息".length() + msgShowOne.indexOf("条") - (msgShowOne.indexOf("已回复消息") + "已回复消息".length()) + "条".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Colors the marker phrase itself rather than the text after it.
                if (content.contains("发现-圆课堂")) {
                    spannableStringTitle.setSpan(new ForegroundColorSpan(0xFF2482FC), content.indexOf("发现-圆课堂"), content.indexOf("发现-圆课堂") + "发现-圆课堂".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Colors the run of digits just before the marker, plus the marker's first
                // character. split takes the text before the first occurrence, and the backward
                // scan finds where the trailing digits start.
                if (content.contains("票未匹配到")) {
                    String[] msgShowOneContent = content.split("票未匹配到");
                    char[] chars = msgShowOneContent[0].toCharArray();
                    int index = 0;
                    // Scanning from the end, index becomes the position after the last non-digit.
                    // If every character is a digit, or the part is empty, it stays 0.
                    // Character.isDigit also accepts non-ASCII digits.
                    for (int i = chars.length - 1; i >= 0; i--) {
                        if (!Character.isDigit(chars[i])) {
                            index = i + 1;
                            break;
                        }
                    }
                    // Example: for "共3票未匹配到", part 0 is "共3", so the scan stops at 0 and index =
                    // 1. The span 1..3 covers "3票". Adding 1 to the length reaches the first
                    // character of the marker.
                    spannableStringTitle.setSpan(new ForegroundColorSpan(0xFFEB0000), index, msgShowOneContent[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (content.contains("异常签收")) {
                    String msgShowOne = content.substring(content.indexOf("异常签收"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFFEB0000), content.indexOf("异常签收") + "异常签收".length(), content.indexOf("异常签收") + "异常签收".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("异常签收") + "异常签收".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (content.contains("未签")) {
                    String msgShowOne = content.substring(content.indexOf("未签"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFFEB0000), content.indexOf("未签") + "未签".length(), content.indexOf("未签") + "未签".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("未签") + "未签".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (content.contains("超时未取")) {
                    String msgShowOne = content.substring(content.indexOf("超时未取"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new ForegroundColorSpan(0xFFEB0000), content.indexOf("超时未取") + "超时未取".length(), content.indexOf("超时未取") + "超时未取".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("超时未取") + "超时未取".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Same backward digit scan; here the extra character is "条".
                if (content.contains("条数据未回复")) {
                    String[] msgShowOneContent = content.split("条数据未回复");
                    char[] chars = msgShowOneContent[0].toCharArray();
                    int index = 0;
                    for (int i = chars.length - 1; i >= 0; i--) {
                        if (!Character.isDigit(chars[i])) {
                            index = i + 1;
                            break;
                        }
                    }
                    spannableStringTitle.setSpan(new ForegroundColorSpan(0xFFEB0000), index, msgShowOneContent[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Same backward digit scan, ending on "票".
                if (content.contains("票虚假签收")) {
                    String[] msgShowOneContent = content.split("票虚假签收");
                    char[] chars = msgShowOneContent[0].toCharArray();
                    int index = 0;
                    for (int i = chars.length - 1; i >= 0; i--) {
                        if (!Character.isDigit(chars[i])) {
                            index = i + 1;
                            break;
                        }
                    }
                    spannableStringTitle.setSpan(new ForegroundColorSpan(0xFFEB0000), index, msgShowOneContent[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // A second span over the same range as the earlier "待取" color rule, so that count
                // is both colored and underlined.
                if (content.contains("待取")) {
                    String msgShowOne = content.substring(content.indexOf("待取"));
                    if (msgShowOne.contains("票")) {
                        spannableStringTitle.setSpan(new UnderlineSpan(), content.indexOf("待取") + "待取".length(), content.indexOf("待取") + "待取".length() + msgShowOne.indexOf("票") - (msgShowOne.indexOf("待取") + "待取".length()) + "票".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs even when a setSpan call throws, so the content still shows, with only the
            // spans applied before the failure.
            tv_content.setText(spannableStringTitle);
        }
    }

    /**
     * Exact, case-sensitive match on one marker string; a null URL gives false.
     */
    private boolean isYtopushClickIn(String url) {
        if ("YTONIMInnerPistachio".equals(url)) {
            return true;
        }
        return false;
    }

    /**
     * Contract for the handler obtained from CommonUtil.getMycustomBtnCallback(). bindContentView
     * calls it with the tapped button, the parameters merged by getMapInitNew and the original
     * attachment, and only for URLs that are not the in-container marker.
     */
    public interface ViewHolderCustomBtnCallback {
        /**
         * @param isHttp 按钮地址是否包含 http
         */
        void ClickBtnCallback(boolean isHttp, YtoIMMessage.ListButtonApp listButtonApp, Map<String, Object> mapAllNew, YtoPushAttachment ytoPushAttachment);
    }


    /**
     * Dispatches marker URLs to the message container's proxy. Any other string falls through the
     * switch and does nothing.
     */
    private void ytopushClickIn(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Exceptions from reaching the adapter, container or proxy are caught and printed, so
            // a tap never throws out of the listener.
            switch (url) {
                case "YTONIMInnerPistachio":
                    getMsgAdapter().getContainer().proxy.onClickKaixinguo();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one image at a fixed width, or a grid of three per row for two or more images. Both
     * views are hidden and the grid emptied first, so rows from a previous bind never stay behind.
     */
    private void initImg(YtoPushAttachment attachment) {
        ArrayList<String> imgList = attachment.getImageList();
        view_img1.setVisibility(View.GONE);
        view_img_mul.setVisibility(View.GONE);
        view_img_mul.removeAllViews();
        if (imgList != null && imgList.size() > 0) {
            if (imgList.size() == 1) {
                view_img1.setVisibility(View.VISIBLE);
                // Unparseable or missing sizes become -100, which fails the positive check below
                // and gives a square image.
                double imageWidth = FormatUtils.strToDouble(attachment.getImageWidth(), -100);
                double imageHeight = FormatUtils.strToDouble(attachment.getImageHeight(), -100);
                int dimen = (int) context.getResources().getDimension(R.dimen.dp_size_246);
                // The height keeps the source aspect ratio at the fixed width. Example: a width
                // dimension of 600 px and a 1000x500 image give 600x300.
                if (imageWidth > 0 && imageHeight > 0) {
                    setLayoutParams(dimen, (int) ((dimen * imageHeight) / imageWidth), view_img1);
                } else {
                    setLayoutParams(dimen, dimen, view_img1);
                }
                showImgAndClik(view_img1, imgList, 0);
            } else {
                view_img_mul.setVisibility(View.VISIBLE);
                // loop is the number of rows, n/3 rounded up. Example: 5 images give 1 + 1 = 2
                // rows, and 6 images give 2.
                boolean isInteger = (imgList.size() % 3 == 0) ? true : false;
                int loop = imgList.size() / 3;//总循环次数
                if (!isInteger) {
                    loop = loop + 1;
                }
                // Row i shows images 3(i-1), 3(i-1)+1 and 3(i-1)+2. Each row view is inflated anew
                // on every bind.
                for (int i = 1; i <= loop; i++) {
                    int loopShowImg = i;
                    View view_item = LayoutInflater.from(context).inflate(R.layout.nim_ytopush_img_item, null);
                    ImageView img_mul1 = (ImageView) view_item.findViewById(R.id.view_img2_1);
                    showImgAndClik(img_mul1, imgList, 3 * (loopShowImg - 1));
                    ImageView img_mul2 = (ImageView) view_item.findViewById(R.id.view_img2_2);
                    ImageView img_mul3 = (ImageView) view_item.findViewById(R.id.view_img2_3);
                    if (isInteger) {
                        showImgAndClik(img_mul2, imgList, 3 * (loopShowImg - 1) + 1);
                        showImgAndClik(img_mul3, imgList, 3 * (loopShowImg - 1) + 2);
                    } else {
                        // Only the last row can be partial. With a remainder of 1 it keeps just
                        // the first slot; with 2 it hides the third. Example: 5 images put indices
                        // 3 and 4 in row 2.
                        if (loopShowImg == loop) {
                            //余数有3种情况
                            if (imgList.size() % 3 == 1) {
                                img_mul2.setVisibility(View.GONE);
                                img_mul3.setVisibility(View.GONE);
                            } else if (imgList.size() % 3 == 2) {
                                img_mul3.setVisibility(View.GONE);
                                showImgAndClik(img_mul2, imgList, 3 * (loopShowImg - 1) + 1);
                            }
                        } else {//前几项整数部分数据完全显示
                            showImgAndClik(img_mul2, imgList, 3 * (loopShowImg - 1) + 1);
                            showImgAndClik(img_mul3, imgList, 3 * (loopShowImg - 1) + 2);
                        }
                    }
                    // This is the row's own separator, not the holder's view field, and it is
                    // hidden under the last row.
                    View view = view_item.findViewById(R.id.view);
                    if (loopShowImg == loop) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                    view_img_mul.addView(view_item);
                }
            }
        }
    }

    /**
     * Loads image k with Glide, caching on disk for both source and transformed data. A tap opens
     * ShowPicActivityNim with every URL and the tapped index, so the viewer can page through the
     * whole set.
     */
    private void showImgAndClik(ImageView img_mul1, ArrayList<String> imgList, int k) {
        Glide.with(context).load(imgList.get(k)).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_mul1);
        // k and imgList are captured per view, so each thumbnail opens at its own position.
        img_mul1.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShowPicActivityNim.class);
            // The array is built at tap time from the list as it is then.
            String[] imgStrArr = new String[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                imgStrArr[i] = imgList.get(i);
            }
            intent.putExtra("imgUrlArr", imgStrArr);
            intent.putExtra("Click_Index", k);
            intent.putExtra("isShowBtn", true);
            context.startActivity(intent);
        });
    }

    /**
     * Opens a web view activity found by class name, passing an item object built by reflection.
     * Each checked reflection failure is caught and printed, and in that case no activity starts.
     */
    private void startWebview(String loadUrl, String navigate, String title) {
        try {
            Intent intent = new Intent(context, Class.forName("com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
            Class<?> itemBean = Class.forName("com.talnelin.steward.entity.bean.ToolItem");
            // Needs an accessible no-argument constructor; otherwise InstantiationException or
            // IllegalAccessException is caught below.
            Object item = itemBean.newInstance();

            // URL and title are set only when loadUrl is non-null; otherwise the item goes out
            // with its default field values.
            if (loadUrl != null) {
                Field field = itemBean.getDeclaredField("itemHtmlPushUrl");
                field.setAccessible(true);
                field.set(item, loadUrl);

                Field field3 = itemBean.getDeclaredField("itemName");
                field3.setAccessible(true);
                field3.set(item, title);
            }

            // The cast requires the reflected class to implement Serializable for putExtra's
            // Serializable overload.
            intent.putExtra(TOOL_NAME, (Serializable) item);

            intent.putExtra("navigate", navigate);
            // setFlags replaces any flags already on the intent, leaving only SINGLE_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * 开辟第二个webview界面方法
     *
     * @param loadUrl
     * @param navigate
     * @param title
     */
    private void startWebviewOther(String loadUrl, String navigate, String title) {

        // The activity class is registered through CommonUtil; without it the user sees a toast
        // and nothing starts.
        if (CommonUtil.getBridgeWebViewActivity() == null) {
            Toast.makeText(context, "Webview界面没有初始化", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intentIn = null;
        // The URL, navigate flag and title travel as plain string extras, unlike startWebview's
        // reflected item.
        intentIn = new Intent(context, CommonUtil.getBridgeWebViewActivity());
        Intent intent = intentIn;
        intent.putExtra("webviewURL", loadUrl);
        intent.putExtra("navigate", navigate);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Plain value holder with a string and two counts. As a non-static inner class, each instance
     * needs an enclosing YtoPushViewHolderCustom.
     */
    public class GroupCount {
        private String matchs;//直聘群
        private int groupCountIn;//开心果
        private int groupCountMy;//我的

        public GroupCount(String matchs, int groupCountIn, int groupCountMy) {
            this.matchs = matchs;
            this.groupCountIn = groupCountIn;
            this.groupCountMy = groupCountMy;
        }

        public int getGroupCountIn() {
            return groupCountIn;
        }

        public int getGroupCountMy() {
            return groupCountMy;
        }

        public String getMatchs() {
            return matchs;
        }

        public void setGroupCountIn(int groupCountIn) {
            this.groupCountIn = groupCountIn;
        }

        public void setGroupCountMy(int groupCountMy) {
            this.groupCountMy = groupCountMy;
        }

        public void setMatchs(String matchs) {
            this.matchs = matchs;
        }

        @Override
        public String toString() {
            return "GroupCount{" +
                    "matchs='" + matchs + '\'' +
                    ", groupCountIn=" + groupCountIn +
                    ", groupCountMy=" + groupCountMy +
                    '}';
        }
    }

}
