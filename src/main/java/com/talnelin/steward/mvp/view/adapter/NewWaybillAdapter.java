/*
 * Binds a list of tracking records, each a map keyed by strings, to rows that show a day, a time
 * and a styled description of one operation. getView turns each record's numeric opCode into
 * organisation and status text. getSpan then builds a SpannableString whose first segment is
 * tappable and stores its text in waybillNo. onTextClick and the shared click listener build a
 * string from timePrefix and waybillNo and show a popup that posts it over EventBus inside
 * ChatActivity, or copies it to the clipboard elsewhere. openCheckTelPopup shows a second popup
 * that opens the phone-check tool for the current waybillNo; every popup constructor casts the
 * context to Activity, so the adapter needs an Activity context.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.CheckStrEvent;
import com.talnelin.steward.entity.event.SwitchFragmentEvent;
import com.talnelin.steward.mvp.view.activity.message.ChatActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolCheckTelActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity;
import com.talnelin.steward.mvp.view.fragment.ToolCheckTelFragment;
import com.talnelin.steward.mvp.view.widget.CustomLinkMovementMethod;
import com.talnelin.steward.mvp.view.widget.PopCopy;
import com.talnelin.steward.mvp.view.widget.PopQuickCheckTel;
import com.talnelin.steward.mvp.view.widget.PopQuickSent;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.NumberUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewWaybillAdapter extends BaseAdapter {
    /**
     * Row-type codes exposed as constants; getView inflates the same layout for every position
     * whatever the record holds.
     */
    public static final int TYPE_SUBHEAD = 0;
    public static final int TYPE_WENTIJIAN = 2;
    public static final int TYPE_WULIU = 3;
    public static final int TYPE_ZOUJIAN = 1;
    public static final String TAG = NewWaybillAdapter.class.getSimpleName();
    private LayoutInflater inflater;
    private List<Map<String, Object>> items;
    private Context context;

    /**
     * Set either by tapping the first text segment of a row or by onTextClick; read when building
     * pendingStr and when opening the phone-check tool.
     */
    private String waybillNo;
    /**
     * Each popup is built on first use and then reused, with update() called before every later
     * show.
     */
    private PopCopy copyPopup;
    private PopQuickSent chatPopup;
    private PopQuickCheckTel checkTelPopup;
    /**
     * Subtracted from every popup's vertical offset; it stays 0 until setStatusBarHeight is
     * called.
     */
    private int statusBarHeight;
    /**
     * Chooses how clickListener fills pendingStr: 1 uses timePrefix plus waybillNo, 2 uses the
     * clicked view's tag, and any other value leaves pendingStr unchanged.
     */
    private int clickType;
    /**
     * Time of the most recently bound row that had both opTime and trackInfo, plus a newline; it
     * is rewritten as rows are bound, so it follows binding order rather than the clicked row.
     */
    private String timePrefix;
    /**
     * String the popup button sends or copies; the popup lambdas read this field at tap time, so a
     * reused popup acts on the latest value.
     */
    private String pendingStr;

    /**
     * Keeps the caller's list reference as given, so later edits to that list appear after a
     * notify call.
     */
    public NewWaybillAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Anchor offsets: with a 1080 px screen and a 600 px view, offset is 240 and xOffset
            // is -240; yOffset starts at 30 dp, for example 90 px at density 3, and is passed
            // negated.
            int offset = (DeviceUtil.getDeviceWidth() - view.getWidth()) / 2;
            int xOffset = -offset;
            int yOffset = DeviceUtil.dp2px(30.0F);
            if (clickType == 2) {
                // For clickType 2 the lift grows to 40 dp plus half the screen height, and the
                // string comes from the tag set on the clicked view.
                yOffset = DeviceUtil.dp2px(40.0F) + DeviceUtil.getDeviceHeigh() / 2;
                pendingStr = (String) view.getTag();
            } else if (clickType == 1) {
                yOffset = DeviceUtil.dp2px(40.0F);
                pendingStr = timePrefix + waybillNo;
            }

            // Inside ChatActivity the chosen string is posted as a CheckStrEvent instead of being
            // copied.
            if (context instanceof ChatActivity) {
                if (chatPopup == null) {
                    chatPopup = new PopQuickSent((Activity) context, v -> {
                        // A null pendingStr posts nothing, but the popup is still dismissed.
                        if (pendingStr != null) {
                            EventBus.getDefault().post(new CheckStrEvent(pendingStr));
                        }
                        chatPopup.dismiss();
                    });
                } else {
                    chatPopup.update();
                }
                chatPopup.showPopupWindow(view, xOffset, -yOffset - statusBarHeight);
            } else {
                if (copyPopup == null) {
                    copyPopup = new PopCopy((Activity) context, v -> {
                        if (pendingStr != null) {
                            // Uses the text-only clipboard call, so the copied value is plain
                            // text.
                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setText(pendingStr);
                        }
                        copyPopup.dismiss();
                    });
                } else {
                    copyPopup.update();
                }
                copyPopup.showPopupWindow(view, xOffset, -yOffset - statusBarHeight);
            }

        }
    };

    /**
     * Swaps in the new list before notifying, so getCount and getView read it from then on.
     */
    public void notifyDataSetChanged(List<Map<String, Object>> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the child views only for a new row; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_chat_item_check,
                    parent, false);
            holder = new ViewHolder();
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.tv_time_min = (TextView) convertView.findViewById(R.id.tv_time_min);
            holder.tv_time_day = (TextView) convertView.findViewById(R.id.tv_time_day);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.ll_waybill = (LinearLayout) convertView.findViewById(R.id.ll_waybill);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clears recycled text so a row whose record fails the checks below does not keep the
        // previous row's content.
        holder.tv_time_day.setText("");
        holder.tv_time_min.setText("");
        holder.tv_content.setText("");


        // An opCode with no case below leaves all three strings empty, so the row shows at most
        // the weight tag.
        String orgName = "";
        String nextOrgName = "";
        String trackinfoContent = "";
        String time = null;


        Map<String, Object> item = items.get(position);

        // If opTime is not a String, the cast fails and time stays null. The row's text then
        // stays empty.
        try {
            time = (String) item.get("opTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-numeric opCode skips all the text building and leaves the cleared row blank; the
        // check also keeps parseInt from throwing.
        if (NumberUtil.isNumeric((String) item.get("opCode"))) {

            switch (Integer.parseInt((String) item.get("opCode"))) {
                // Most cases bracket opOrgName as the first segment; string concatenation writes a
                // missing map value as the text null, giving "[null]".
                case 310:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    // A valid orderInfo keeps the bracketed form, such as "[abc]"; otherwise
                    // empName followed by a fixed suffix replaces it.
                    if (StringUtil.isStringValid((String) item.get("orderInfo"))) {
                        trackinfoContent = "" + trackinfoContent;
                    } else {
                        trackinfoContent = item.get("empName") + "已揽收";
                    }
                    break;
                case 311:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    if (StringUtil.isStringValid((String) item.get("orderInfo"))) {
                        trackinfoContent = "" + trackinfoContent;
                    } else {
                        trackinfoContent = item.get("empName") + "已揽收";
                    }
                    break;
                case 150:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = " 留仓件入扫描 [" + item.get("opEmpName") + "]";
                    break;
                case 400:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "PDA收入交接 航班号";
                    break;
                case 402:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "PDA收入";
                    break;
                case 404:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "PDA发出交接";
                    break;
                case 131:
                    orgName = "[" + item.get("opOrgName") + "]";
                    // Only this case fills nextOrgName, which getSpan draws as the bold third
                    // segment after the status text.
                    nextOrgName = "[" + item.get("nextOrgName") + "]";
                    trackinfoContent = " 已发出，下一站 ";
                    break;
                case 171:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = " 已收入 ";
                    break;
                case 710:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = item.get("orderInfo") + "派件中";
                    break;
                case 711:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "派件中";
                    break;
                case 741:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = " 失败签收录入 [" + item.get("opEmpName") + "]";
                    break;
                // Three fixed orderInfo values are replaced with other wording; any other value is
                // shown unchanged, without brackets.
                case 888:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = (String) item.get("orderInfo");
                    if (trackinfoContent.equals("已集貨")) {
                        trackinfoContent = "已揽收";
                    }
                    if (trackinfoContent.equals("配完")) {
                        trackinfoContent = "正常签收录入";
                    }
                    if (trackinfoContent.equals("配送中")) {
                        trackinfoContent = "派件扫描";
                    }
                    break;
                case 746:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = " 失败签收录入 [" + item.get("opEmpName") + "]";
                    break;
                // Codes 751 to 759 leave orgName empty, so these rows have no tappable first
                // segment.
                case 751:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 752:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 753:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 754:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 755:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 756:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 757:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 758:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 759:
                    trackinfoContent = "[" + item.get("orderInfo") + "]";
                    break;
                case 762:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "海外发运";
                    break;
                // Codes 740 and 745 differ only in the label placed before orderInfo.
                case 740:
                    trackinfoContent = "客户[" + item.get("orderInfo") + "] 已签收  感谢使用示例快运，期待再次为您服务";
                    break;
                case 745:
                    trackinfoContent = "客户: [" + item.get("orderInfo") + "] 已签收  感谢使用示例快运，期待再次为您服务";
                    break;
                case 764:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "清关中";
                    break;
                case 765:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "清关完成";
                    break;
                case 767:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "海外派件";
                    break;
                case 769:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "海外签收";
                    break;
                case 760:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "海外收入";
                    break;

                case 773:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "航班到达保税区";
                    break;
                case 774:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "进境清关";
                    break;
                case 775:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "航班已到达机场";
                    break;
                case 771:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "航班已起飞";
                    break;
                case 998:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "海外临时走件";
                    break;
                case 111:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "已打包";
                    break;
                case 181:
                    orgName = "[" + item.get("opOrgName") + "]";
                    trackinfoContent = "已拆包";
                    break;
            }

            // trackInfo is only tested for null here; its content is never displayed.
            String weight = (String) item.get("trackInfo");
            // Both values must be present for the row to get any text; time needs at least 11
            // characters, since "yyyy-MM-dd HH:mm:ss" splits into "yyyy-MM-dd" and "HH:mm:ss",
            // skipping the separator at index 10.
            if (time != null && weight != null) {
                holder.tv_time_day.setText(time.substring(0, 10));
                holder.tv_time_min.setText(time.substring(11));
                if (item.get("weight") != null) {
                    // The weight value must be a Double, or this cast throws.
                    Double orDouble = (Double) item.get("weight");
                    BigDecimal weightCompare = new BigDecimal(orDouble);
                    BigDecimal b2 = new BigDecimal(0);
                    // BigDecimal.compareTo returns 1 only for a weight above zero, so 0 or a
                    // negative weight adds no tag; 2.5 gives "重量:2.5", or "包重:2.5" when orderInfo
                    // contains "间接操作".
                    if (weightCompare.compareTo(b2) == 1) {
                        String orderTag;
                        Object orderInfo = item.get("orderInfo");
                        if (orderInfo != null) {
                            orderTag = ((String) orderInfo).contains("间接操作") ? "包重:" + orDouble : "重量:" + orDouble;
                        } else {
                            orderTag = "重量:" + orDouble;
                        }
                        holder.tv_content.setText(getSpan(orgName, trackinfoContent, nextOrgName, orderTag));
                    } else {
                        holder.tv_content.setText(getSpan(orgName, trackinfoContent, nextOrgName, ""));
                    }
                } else {
                    holder.tv_content.setText(getSpan(orgName, trackinfoContent, nextOrgName, ""));
                }
                // The transparent highlight hides the tap flash, and the movement method is what
                // routes taps on the text to its ClickableSpan.
                holder.tv_content.setHighlightColor(Color.TRANSPARENT);
                holder.tv_content.setMovementMethod(CustomLinkMovementMethod.getInstance());
                // Rewritten on every bind that reaches this point; onTextClick later prefixes it
                // to the waybill text.
                this.timePrefix = time + "\n";
            }
        }

        return convertView;
    }

    /**
     * 拼接轨迹内容，并按段设置文本颜色与点击事件
     */
    private SpannableString getSpan(final String first, final String second, final String third, final String four) {
        LogUtil.d(TAG, "getSpan");
        SpannableString spannableString = null;
        // Any exception inside leaves spannableString null, and setText(null) on the row then
        // shows empty text.
        try {
            // trim drops only surrounding whitespace, so a first segment "[Hub A]" is stored in
            // waybillNo with its brackets.
            final String trimmedFirst = first.trim();
            StringBuilder timeBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(four)) {
                // Four spaces separate the weight tag from the text before it and are counted in
                // the tag's span.
                timeBuilder.append(' ').append(' ').append(' ').append(' ').append(four);
            }
            timeBuilder.toString();

            if (TextUtils.isEmpty(four)) {
                spannableString = new SpannableString(first + second + third);
            } else {
                spannableString = new SpannableString(first + second + third + timeBuilder);
            }
            // Ranges follow the concatenation order: first "[A]" (3 chars), second " 已收入 " (5),
            // and third "" give 0–3, 3–8 and 8–8, and tag "重量:2.5" with four spaces (10) runs
            // 8–18.
            int firstStart = 0;
            int firstEnd = first.length();
            int secondStart = firstEnd;
            int secondEnd = secondStart + second.length();
            int thirdStart = secondEnd;
            int thirdEnd = thirdStart + third.length();
            // Left at 0–0 when there is no tag; they are used only when four is non-empty.
            int fourStart = 0;
            int fourEnd = 0;
            if (!TextUtils.isEmpty(four)) {
                fourStart = thirdEnd;
                fourEnd = fourStart + timeBuilder.length();
            }

            // Tapping the first segment stores it as waybillNo and shows it in a toast; no popup
            // is opened from here.
            ClickableSpan firstOnClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LogUtil.d(TAG, "firstOnClick");
                    NewWaybillAdapter.this.waybillNo = trimmedFirst;
                    ToastUtil.showToast(context, waybillNo);
                }

                /**
                 * 显示下划线
                 * @param ds
                 */
                @Override
                public void updateDrawState(TextPaint ds) {
                    // The base call applies the view's link paint settings first; the underline is
                    // then set explicitly.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    LogUtil.d(TAG, "firstUpdateDrawState");

                }
            };


            // The first and third segments share one colour and a bold style; the second segment
            // and the tag share the other colour.
            ForegroundColorSpan backgroundColorFirstSpan = new ForegroundColorSpan(Color.parseColor("#6D4785"));
            ForegroundColorSpan backgroundColorSecondSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            ForegroundColorSpan backgroundColorThirdSpan = new ForegroundColorSpan(Color.parseColor("#6D4785"));
            ForegroundColorSpan backgroundColorFourSpan = new ForegroundColorSpan(Color.parseColor("#666666"));

            //first变色
            spannableString.setSpan(firstOnClick, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(backgroundColorFirstSpan, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), firstStart, firstEnd,
                    Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
            //second变色
            spannableString.setSpan(backgroundColorSecondSpan, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //third变色
            spannableString.setSpan(backgroundColorThirdSpan, thirdStart, thirdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), thirdStart, thirdEnd,
                    Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
            //four变色
            if (!TextUtils.isEmpty(four)) {
                spannableString.setSpan(backgroundColorFourSpan, fourStart, fourEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spannableString;
    }

    /**
     * 记录单行点击的item对应的运单号
     *
     * @param first
     * @param second
     * @param three
     * @param four
     * @param view
     */
    public void onTextClick(final String first, final String second, final String three, final String four, View view) {
        // The four parts are joined without separators, so "A", "B", "" and "" give "AB".
        this.waybillNo = first + second + three + four;
        // clickType 1 makes clickListener build pendingStr as timePrefix plus this joined value
        // and anchor the copy or chat popup to view.
        this.clickType = 1;
        clickListener.onClick(view);
    }

    /**
     * Holds the row's child views in the convertView tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public LinearLayout ll_content;
        public TextView tv_time_min;
        public TextView tv_time_day;
        public TextView tv_content;
        public LinearLayout ll_waybill;
    }

    /**
     * 显示查询电话弹窗
     * @param view
     */
    private void showCheckTelPopup(View view) {
        // Same horizontal offset and 30 dp lift as the default case in clickListener.
        int offset = (DeviceUtil.getDeviceWidth() - view.getWidth()) / 2;
        int xOffset = -offset;
        int yOffset = DeviceUtil.dp2px(30.0F);
        if (checkTelPopup == null) {
            // Built once with the shared listener; later calls only update and reshow it.
            checkTelPopup = new PopQuickCheckTel((Activity) context, onCheckTelClickListener);
        } else {
            checkTelPopup.update();
        }
        checkTelPopup.showPopupWindow(view, xOffset, -yOffset - statusBarHeight);
    }

    private View.OnClickListener onCheckTelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ToolItem toolItem = null;
            try {
                // Keeps the last tool item whose push name matches; if the lookup throws, toolItem
                // stays null and the toast below is shown.
                List<ToolItem> items = DynamicToolDataUtil.getAllToolItems();
                for (ToolItem item : items) {
                    if ("SearchTelViewController".equals(item.getItemPushName())) {
                        toolItem = item;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (toolItem != null) {
                // From ToolTrackActivity the tool opens as a new activity; from any other context
                // a SwitchFragmentEvent carrying a new fragment is posted for its subscribers.
                if (context instanceof ToolTrackActivity) {
                    ToolCheckTelActivity.startToolCheckTelActivity(context, toolItem, waybillNo);
                } else {
                    SwitchFragmentEvent switchFragmentEvent = new SwitchFragmentEvent();
                    ToolCheckTelFragment fragment = ToolCheckTelFragment.newInstance(waybillNo);
                    switchFragmentEvent.setBaseFragment(fragment);
                    // The event's orgName field carries the waybill value, not an organisation
                    // name.
                    switchFragmentEvent.setOrgName(waybillNo);
                    EventBus.getDefault().post(switchFragmentEvent);
                }
            } else {
                ToastUtil.showToast(context, "无此工具，无法跳转！");
            }
            // Dismissed on every path, whether or not a matching tool was found.
            checkTelPopup.dismiss();
        }
    };


    /**
     * Public entry that anchors the phone-check popup to the given view, with the same offsets as
     * showCheckTelPopup.
     */
    public void openCheckTelPopup(View tvContent) {
        showCheckTelPopup(tvContent);
    }

    /**
     * The value is in pixels, the same unit that dp2px adds to, and applies to every popup shown
     * afterwards.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
