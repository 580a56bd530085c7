/*
 * Turns each waybill tracking record, a map of string keys, into one list row. convert maps the
 * numeric opCode to an organization label, an event phrase and an optional next-organization
 * label. buildSpannable joins these, plus any weight text, into one styled string with clickable
 * parts: bracketed organizations open StationShowActivity, and a bracketed employee name starts a
 * waybill chat. Clicks store the row's text and time in the shared fields currentText and
 * trackPrefix. In a ChatActivity, showSentPopup then combines them into checkStrText, and the
 * popup callback posts it as a CheckStrEvent on EventBus.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.view.fragment.YunxinFragment;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.CheckStrEvent;
import com.talnelin.steward.entity.event.QueryCheckTelEvent;
import com.talnelin.steward.entity.event.SwitchFragmentEvent;
import com.talnelin.steward.mvp.view.activity.message.ChatActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolCheckTelActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolQueryActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity;
import com.talnelin.steward.mvp.view.fragment.ToolCheckTelFragment;
import com.talnelin.steward.mvp.view.widget.PopCopy;
import com.talnelin.steward.mvp.view.widget.PopQuickCheckTel;
import com.talnelin.steward.mvp.view.widget.PopQuickSent;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.NumberUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Each list item is one tracking record keyed by names such as opCode, opTime, opOrgName,
 * opOrgCode, waybillNo, orderInfo, weight and trackInfo.
 */
public class NewWaybillAdapters extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public static final String TAG = NewWaybillAdapters.class.getSimpleName();
    /**
     * Holds opTime plus a newline for the row last clicked or bound; showSentPopup puts it in
     * front of currentText.
     */
    private String trackPrefix;
    /**
     * Created on the first showSentPopup call and reused after that, so its click callback is
     * fixed once.
     */
    private PopQuickSent quickSentPopup;
    private PopQuickCheckTel checkTelPopup;
    /**
     * Subtracted from both popups' vertical offset; it stays 0 until setStatusBarHeight is called.
     */
    private int statusBarHeight;
    /**
     * Used for the instanceof checks that choose a click path, and cast to Activity when the
     * popups are created.
     */
    public Context context;
    /**
     * Text that the quick-send popup posts; it is rebuilt on every showSentPopup call.
     */
    private String checkStrText;
    private PopCopy copyPopup;
    /**
     * Text of the part or row last clicked; read by showSentPopup and passed on by
     * dispatchCheckTel.
     */
    private String currentText;
    private String lastSpanText;


    /**
     * Keeps the given context apart from the inherited mContext. This field drives the instanceof
     * checks and the popups, while mContext starts activities.
     */
    public NewWaybillAdapters(Context context, int res, @Nullable List<Map<String, Object>> data) {
        super(res, data);
        this.context = context;

    }


    /**
     * Reached from the second part's span when that part holds no employee name; it passes all
     * parts and the record on to openWaybillTrack.
     */
    public void handleSpanClick(String name, String station, String waybillNo, String eventInfo, Map map, View view) {
        openWaybillTrack(name, station, waybillNo, eventInfo, map, view);
    }

    /**
     * Public entry that shows the check-tel popup anchored on the given view.
     */
    public void showCheckTel(View view) {
        showCheckTelPopup(view);
    }

    /**
     * Returns "" for a null map. It returns opEmpCode when no name was clicked or empName is
     * empty and empCode otherwise, mirroring getEmpName's fallback from empName to opEmpName.
     */
    private String pickEmpCode(Map<String, Object> data, String clickedName) {
        if (data == null) return "";
        String code = (String) data.get("empCode");
        String opEmp = (String) data.get("opEmpCode");
        if (TextUtils.isEmpty(clickedName) || TextUtils.isEmpty((String) data.get("empName"))) return opEmp;
        return code;
    }

    /**
     * 快捷发件
     */
    private void showSentPopup(View view) {
        // Centers the popup horizontally. With a device width of 1080 px and a view width of 600
        // px, xOff is (1080 - 600) / 2 = 240, passed as -240. The 40 dp rise is converted to
        // pixels, then negated together with the status bar height.
        int xOff = (DeviceUtil.getDeviceWidth() - view.getWidth()) / 2;
        int yOff = DeviceUtil.dp2px(40);
        // trackPrefix holds the time of the row whose text was clicked.
        checkStrText = trackPrefix + currentText;
        // The first call builds the popup with sendCheckStrEvent as its callback; later calls only
        // refresh the existing popup before showing it again.
        if (quickSentPopup == null) {
            quickSentPopup = new PopQuickSent((Activity) context, view1 -> sendCheckStrEvent(view1));
        } else {
            quickSentPopup.update();
        }
        quickSentPopup.showPopupWindow(view, -xOff, -yOff - statusBarHeight);
    }

    /**
     * Attached to each row's station icon in convert.
     */
    private View.OnClickListener stationClickListener = view -> openStationFromTag(view);

    /**
     * Reads the tag that convert sets as opOrgCode-waybillNo-opOrgName and splits it on '-'. A
     * name containing '-' gives more parts, and only the first three are used. A tag with fewer
     * than three parts throws on the array index; the catch then swallows it, so no screen opens.
     */
    private void openStationFromTag(View v) {
        try {
            String tagValue = "";
            if (v.getTag() != null) {
                tagValue = (String) v.getTag();
            }
            if (!TextUtils.isEmpty(tagValue)) {
                String[] parts = tagValue.split("-");
                Intent intent = new Intent(mContext, StationShowActivity.class);
                // Sets a static field on YunxinFragment before every launch, so it is global state
                // shared with that fragment.
                YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
                if (parts.length > 0) {
                    intent.putExtra("orgCode", parts[0]);
                    intent.putExtra("wayBill", parts[1]);
                    intent.putExtra("orgName", parts[2]);
                }
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers empName and falls back to opEmpName. It returns "" for a null map, and null when
     * both keys are missing.
     */
    private String getEmpName(Map map) {
        String empName = "";
        if (map != null) {
            empName = (String) map.get("empName");
            String opEmpName = (String) map.get("opEmpName");
            if (TextUtils.isEmpty(empName)) {
                empName = opEmpName;
            }
        }
        return empName;
    }

    /**
     * Builds firstText + secondText + thirdText + fourthPart. fourthPart is four spaces plus
     * optEvtInfo, or empty. Example: "[A]" (3), " 已发出，下一站 " (9), "[B]" (3) and "重量:1.5" (6) give
     * fourthPart length 10 and ends 3, 12, 15 and 25. Each range gets its own click, color and
     * style spans. Any exception ends the build early, keeping the spans set so far, or returning
     * null if it happens before construction.
     */
    private SpannableString buildSpannable(String firstText, String secondText, String thirdText, String optEvtInfo, Map data) {
        LogUtil.d(TAG, "getSpan");
        SpannableString spannableString = null;
        try {
            // A null firstText throws here, and the catch returns null. The trimmed value is
            // captured by the click handlers below.
            final String trackingInfotosend = firstText.trim();
            StringBuilder fourthPart = new StringBuilder();
            View.OnClickListener fourthClickListener;
            // The four spaces separate the weight text from the event text on screen.
            if (!TextUtils.isEmpty(optEvtInfo)) {
                fourthPart.append(' ').append(' ').append(' ').append(' ');
                fourthPart.append(optEvtInfo);
            }

            // Created on every call but used only by the second part's plain click span; it hands
            // all four parts and the record to handleSpanClick.
            fourthClickListener = v -> handleSpanClick(trackingInfotosend, secondText, thirdText, fourthPart.toString(), data, v);

            // Every branch yields the same text as plain concatenation, because empty parts add
            // nothing; the offsets below rely on that.
            if (!TextUtils.isEmpty(optEvtInfo)) {
                spannableString = new SpannableString(firstText + secondText + thirdText + fourthPart);
            } else if (!TextUtils.isEmpty(firstText)) {
                if (!TextUtils.isEmpty(thirdText)) {
                    spannableString = new SpannableString(firstText + secondText + thirdText);
                } else {
                    spannableString = new SpannableString(firstText + secondText);
                }
            } else if (!TextUtils.isEmpty(thirdText)) {
                spannableString = new SpannableString(secondText + thirdText);
            } else {
                spannableString = new SpannableString(secondText);
            }

            // The ends are cumulative, so an empty part gives a zero-width range at the previous
            // end.
            int firstEnd = firstText.length();
            int secondEnd = secondText.length() + firstEnd;
            int thirdEnd = thirdText.length() + secondEnd;
            int optEvtInfoEnd = 0;
            int fourthBodyStart = 0;

            // When there is no optEvtInfo, both fourth-part offsets stay 0, and the span that uses
            // them is set only under this same condition.
            if (!TextUtils.isEmpty(optEvtInfo)) {
                fourthBodyStart = thirdEnd;
                optEvtInfoEnd = fourthPart.length() + fourthBodyStart;
            }

            // The first part is bold, purple and underlined. A click stores it in currentText and
            // opens the station screen for the record's opOrgCode and waybillNo.
            if (!TextUtils.isEmpty(firstText)) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        LogUtil.d(TAG, "firstOnClick");
                        currentText = trackingInfotosend;
                        if (trackingInfotosend != null) {
                            //转跳到网点
                            Intent intent = new Intent(mContext, StationShowActivity.class);
                            YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
                            intent.putExtra("orgCode", (String) data.get("opOrgCode"));
                            intent.putExtra("wayBill", (String) data.get("waybillNo"));
                            // Removes every square bracket, so "[A]" is passed on as the name "A".
                            intent.putExtra("orgName", trackingInfotosend.replaceAll("[\\[\\]]", ""));
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        LogUtil.d(TAG, "firstUpdateDrawState");
                    }
                }, 0, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6D4785")), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // If the second part contains the employee name, each bracketed occurrence becomes a
            // chat link. Otherwise the whole second part becomes a grey, non-underlined link that
            // goes through fourthClickListener.
            if (!TextUtils.isEmpty(secondText)) {
                String name = getEmpName(data);
                // When getEmpName returns null, contains throws outside the inner try. The outer
                // catch then returns the string with only the first part styled.
                if (secondText.contains(name)) {
                    try {
                        // Pattern.quote makes the name literal, so a name "Li" matches only the
                        // text "[Li]". The matcher scans the whole string, so a bracketed name in
                        // the first or third part is linked too.
                        Pattern r = Pattern.compile("(\\[" + Pattern.quote(name) + "\\])");
                        Matcher m = r.matcher(spannableString);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Here the clicked name is non-empty, so pickEmpCode gives
                                    // empCode, or opEmpCode when empName is empty. This follows
                                    // where getEmpName took the name from.
                                    NimUIKit.startP2PSessionWaybill(context, pickEmpCode(data, name),
                                            (String) data.get("waybillNo"));
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setUnderlineText(true);
                                }
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6D4785")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // This branch also runs when the name is absent from secondText, for example
                    // on an opCode that builds its phrase without the employee.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            fourthClickListener.onClick(widget);
                            LogUtil.d(TAG, "secondOnClick");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            LogUtil.d(TAG, "secondUpdateDrawState");
                        }
                    }, firstEnd, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), firstEnd, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

            // Styled and handled like the first part, but the station name comes from thirdText,
            // which holds the next organization for opCode 131.
            if (!TextUtils.isEmpty(thirdText)) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        currentText = thirdText;
                        LogUtil.d(TAG, "thirdOnClick");
                        //转跳到网点
                        if (thirdText != null) {
                            Intent intent = new Intent(mContext, StationShowActivity.class);
                            YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
                            intent.putExtra("orgCode", (String) data.get("opOrgCode"));
                            intent.putExtra("wayBill", (String) data.get("waybillNo"));
                            intent.putExtra("orgName", thirdText.replaceAll("[\\[\\]]", ""));
                            mContext.startActivity(intent);
                        }


                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        LogUtil.d(TAG, "thirdUpdateDrawState");
                    }
                }, secondEnd, thirdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6D4785")), secondEnd, thirdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), secondEnd, thirdEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Fourth part, the weight text. In a ChatActivity a click fills currentText and
            // trackPrefix and then shows the quick-send popup. Elsewhere it opens the station
            // screen, but only when the first part is non-empty.
            if (!TextUtils.isEmpty(optEvtInfo)) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //快捷发件
                        if (context instanceof ChatActivity) {
                            currentText = trackingInfotosend + secondText + thirdText + fourthPart;
                            // A record without opTime gives the prefix "null\n".
                            trackPrefix = data.get("opTime") + "\n";
                            showSentPopup(widget);
                        } else if (!TextUtils.isEmpty(trackingInfotosend)) {
                            //转跳到网点
                            try {
                                final Intent intent = new Intent(mContext, StationShowActivity.class);
                                YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
                                intent.putExtra("orgCode", (String) data.get("opOrgCode"));
                                intent.putExtra("wayBill", (String) data.get("waybillNo"));
                                intent.putExtra("orgName", trackingInfotosend.replaceAll("[\\[\\]]", ""));
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, fourthBodyStart, optEvtInfoEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), fourthBodyStart, optEvtInfoEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only when something threw before construction; setText on the row then shows empty
        // text.
        return spannableString;
    }


    /**
     * Sets currentText and trackPrefix before branching, so showSentPopup reads this row's values.
     * Outside a ChatActivity, the station screen opens only when the first part is non-empty.
     */
    private void openWaybillTrack(String trackingInfotosend, String secondText, String thirdText, String fourthText, Map map, View widget) {
        currentText = trackingInfotosend + secondText + thirdText + fourthText;
        trackPrefix = map.get("opTime") + "\n";
        if (context instanceof ChatActivity) {
            showSentPopup(widget);
        } else if (!TextUtils.isEmpty(trackingInfotosend)) {
            //转跳到网点
            try {
                final Intent intent = new Intent(mContext, StationShowActivity.class);
                YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
                intent.putExtra("orgCode", (String) map.get("opOrgCode"));
                intent.putExtra("wayBill", (String) map.get("waybillNo"));
                intent.putExtra("orgName", trackingInfotosend.replaceAll("[\\[\\]]", ""));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Placed like the quick-send popup but raised 30 dp. It is built once with dispatchCheckTel as
     * its callback and refreshed on later calls.
     */
    private void showCheckTelPopup(View view) {
        int xOff = (DeviceUtil.getDeviceWidth() - view.getWidth()) / 2;
        int yOff = DeviceUtil.dp2px(30);
        if (checkTelPopup == null) {
            checkTelPopup = new PopQuickCheckTel((Activity) context, view1 -> dispatchCheckTel(view1));
        } else {
            checkTelPopup.update();
        }
        checkTelPopup.showPopupWindow(view, -xOff, -yOff - statusBarHeight);
    }

    /**
     * In a ChatActivity, it shows the quick-send popup using the currentText and trackPrefix that
     * the row listener in convert has just set. Elsewhere it parses the view tag the same way
     * openStationFromTag does.
     */
    private void onTagClick(View v) {
        if (context instanceof ChatActivity) {
            showSentPopup(v);
        } else {
            try {
                String tagValue = "";
                if (v.getTag() != null) {
                    tagValue = (String) v.getTag();
                }
                if (!TextUtils.isEmpty(tagValue)) {
                    String[] parts = tagValue.split("-");
                    Intent intent = new Intent(mContext, StationShowActivity.class);
                    YunxinFragment.showState = YunxinFragment.BottomShowState.NORMAL_SEARCH;
                    if (parts.length > 0) {
                        intent.putExtra("orgCode", parts[0]);
                        intent.putExtra("wayBill", parts[1]);
                        intent.putExtra("orgName", parts[2]);
                    }
                    mContext.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scans every tool item without stopping, so the last item whose push name matches either
     * controller wins. If loading the items throws, the item stays null and a toast appears.
     * Otherwise the route depends on the context type: a tool activity is started directly in
     * ToolTrackActivity or ToolQueryActivity, and an EventBus event is posted otherwise. The popup
     * is then dismissed; it exists here because this method runs only as its callback.
     */
    private void dispatchCheckTel(View view) {
        ToolItem findToolItem = null;
        try {
            List<ToolItem> toolItems = DynamicToolDataUtil.getAllToolItems();
            for (ToolItem toolItem : toolItems) {
                if ("SearchTelViewController".equals(toolItem.getItemPushName()) ||
                        "SearchInfoViewController".equals(toolItem.getItemPushName())) {
                    findToolItem = toolItem;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (findToolItem != null) {
            if (context instanceof ToolTrackActivity) {
                ToolCheckTelActivity.startToolCheckTelActivity(context, findToolItem, currentText);
            } else if (context instanceof ToolQueryActivity) {
                ToolQueryActivity.startToolQueryActivity(context, findToolItem, null, currentText, null, true);
            } else if (context instanceof ChatActivity) {
                // In a chat screen, the check is handed off as an event carrying currentText
                // instead of starting an activity.
                QueryCheckTelEvent nseRefresh = new QueryCheckTelEvent(currentText, true);
                EventBus.getDefault().post(nseRefresh);
            } else {
                // For any other context, a fragment switch carrying a new ToolCheckTelFragment is
                // posted for a listener to perform.
                SwitchFragmentEvent switchFragmentEvent = new SwitchFragmentEvent();
                switchFragmentEvent.setBaseFragment(ToolCheckTelFragment.newInstance(currentText));
                switchFragmentEvent.setOrgName(currentText);
                EventBus.getDefault().post(switchFragmentEvent);
            }
        } else {
            ToastUtil.showToast(context, "无此工具，无法跳转！");
        }
        checkTelPopup.dismiss();
    }

    /**
     * 发送数据
     */
    private void sendCheckStrEvent(View view) {
        if (checkStrText != null) {
            CheckStrEvent checkStrEvent = new CheckStrEvent(checkStrText);
            EventBus.getDefault().post(checkStrEvent);
        }
        quickSentPopup.dismiss();
    }

    /**
     * 设置弹窗依赖
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    /**
     * Sets nothing on the holder when opTime or trackInfo is missing, opCode is not numeric, or
     * any step throws, since the outer catch swallows the error.
     */
    @Override
    public void convert(BaseViewHolder helper, Map<String, Object> map) {
        String opTime = null;
        // Kept in its own try so that a non-string opTime leaves it null and the row is skipped
        // further down.
        try {
            opTime = (String) map.get("opTime");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String opCode = (String) map.get("opCode");
            String opOrgName = "";
            String nextOrgName = "";
            String eventInfo = "";
            // Integer.parseInt throws for digit strings outside the int range, and the outer catch
            // then skips the row.
            if (NumberUtil.isNumeric(opCode)) {
                int code = Integer.parseInt(opCode);
                // Most codes bracket opOrgName and set a fixed phrase; only 131 fills nextOrgName.
                // A missing map value becomes the text "[null]" through string concatenation.
                // Codes with no case leave all three parts empty.
                switch (code) {
                    case 131://发出
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = " 已发出，下一站 ";
                        nextOrgName = "[" + map.get("nextOrgName") + "]";
                        break;
                    case 710:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        String emp = getEmpName(map);
                        String orderInfo = (String) map.get("orderInfo");
                        // Brackets the employee name inside orderInfo so that buildSpannable can
                        // turn it into a chat link; otherwise the event text is empty.
                        if (orderInfo != null && !TextUtils.isEmpty(emp) && orderInfo.contains(emp)) {
                            eventInfo = orderInfo.replace(emp, "[" + emp + "]") + "派件中";
                        } else {
                            eventInfo = "";
                        }
                        break;
                    case 711:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "派件中";
                        break;
                    case 310://收件
                    case 311:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = (String) map.get("orderInfo");
                        // Falls back to the employee name plus a fixed phrase, then brackets that
                        // name for the chat link.
                        if (StringUtil.isStringValid(eventInfo)) {
                            eventInfo = eventInfo;
                        } else {
                            eventInfo = getEmpName(map) + "已揽收";
                        }
                        String empName3 = getEmpName(map);
                        if (!TextUtils.isEmpty(empName3) && eventInfo.contains(empName3)) {
                            eventInfo = eventInfo.replace(empName3, "[" + empName3 + "]");
                        }
                        break;
                    // Codes 745, 740 and 751–759 leave opOrgName empty. Their rows therefore have
                    // no first part and no station icon, and a tap on the row does nothing.
                    case 745://客户已签收
                        eventInfo = "客户: [" + map.get("orderInfo") + "] 已签收  感谢使用示例物流，期待再次为您服务";
                        break;
                    case 771: //飞机起飞
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "航班已起飞";
                        break;
                    case 773://飞机到达
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "航班到达保税区";
                        break;
                    case 762: //海外发运
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "海外发运";
                        break;
                    case 767://海外派件
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "海外派件";
                        break;
                    case 764: //清关
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "清关中";
                        break;
                    case 765: //清关
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "清关完成";
                        break;
                    case 760: //海外收入
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "海外收入";
                        break;
                    case 769: //海外签收
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "海外签收";
                        break;
                    case 774:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "进境清关";
                        break;
                    case 888:
                        // A null orderInfo makes equals throw, and the row is skipped. Three raw
                        // values are replaced with other phrases; any other value is shown as
                        // given.
                        String orderInfo1 = (String) map.get("orderInfo");
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = orderInfo1;
                        if (orderInfo1.equals("已集貨")) {
                            eventInfo = "已揽收";
                        }
                        if (orderInfo1.equals("配完")) {
                            eventInfo = "正常签收录入";
                        }
                        if (orderInfo1.equals("配送中")) {
                            eventInfo = "派件扫描";
                        }
                        break;
                    case 111:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "已打包";
                        break;
                    case 171:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = " 已收入 ";
                        break;
                    case 150:
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = " 留仓件入扫描 [" + map.get("opEmpName") + "]";
                        break;
                    case 741://失败签收录入
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = " 失败签收录入 [" + map.get("opEmpName") + "]";
                        break;
                    case 746://失败签收录入
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = " 失败签收录入 [" + map.get("opEmpName") + "]";
                        break;
                    case 740://客户已签收
                        eventInfo = "客户[" + map.get("orderInfo") + "] 已签收  感谢使用示例物流，期待再次为您服务";
                        break;
                    case 400: //PDA  收入交接
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "PDA收入交接 航班号";
                        break;
                    case 402: //PDA  收入
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "PDA收入";
                        break;
                    case 404: //PDA  发出交接
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "PDA发出交接";
                        break;
                    case 751:
                    case 752:
                    case 753:
                    case 754:
                    case 755:
                    case 756:
                    case 757:
                    case 758:
                    case 759:
                        eventInfo = "[" + map.get("orderInfo") + "]";
                        break;
                    case 181: //拆包
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "已拆包";
                        break;
                    case 775: //到港
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "航班已到达机场";
                        break;
                    case 998: //海外临时走件
                        opOrgName = "[" + map.get("opOrgName") + "]";
                        eventInfo = "海外临时走件";
                        break;

                    default:
                        break;
                }


                String trackInfo = (String) map.get("trackInfo");
                if (opTime == null || trackInfo == null) {
                    return;
                }
                // Assumes a fixed layout: the first 10 characters are the day, one separator
                // follows, and the rest is the time. "YYYY-MM-DD hh:mm:ss" splits into
                // "YYYY-MM-DD" and "hh:mm:ss"; a shorter string throws, and the row is skipped.
                helper.setText(R.id.tv_time_day, opTime.substring(0, 10));
                helper.setText(R.id.tv_time_min, opTime.substring(11));
                StringBuilder weightInfo = new StringBuilder();
                // Weight must be a Double, or the cast throws. Only a value above zero adds text,
                // labelled 包重 when orderInfo contains 间接操作 and 重量 otherwise. A weight of 1.5 gives
                // "重量:1.5".
                if (map.get("weight") != null) {
                    Double dou = (Double) map.get("weight");
                    BigDecimal bigDecimal = new BigDecimal(dou);
                    BigDecimal sou = new BigDecimal(0);
                    int falg = bigDecimal.compareTo(sou);

                    if (falg == 1) {
                        String temp = (String) map.get("orderInfo");
                        if (temp != null) {
                            if (temp.contains("间接操作")) {
                                weightInfo.append("包重:").append(dou);
                            } else {
                                weightInfo.append("重量:").append(dou);
                            }
                            helper.setText(R.id.tv_content, buildSpannable(opOrgName, eventInfo, nextOrgName, weightInfo.toString(), map));
                        } else {
                            weightInfo.append("重量:").append(dou);
                            helper.setText(R.id.tv_content, buildSpannable(opOrgName, eventInfo, nextOrgName, weightInfo.toString(), map));
                        }
                    } else {
                        helper.setText(R.id.tv_content, buildSpannable(opOrgName, eventInfo, nextOrgName, "", map));
                    }
                } else {
                    helper.setText(R.id.tv_content, buildSpannable(opOrgName, eventInfo, nextOrgName, "", map));
                }
                // This call runs for every row, so its result is what stays on tv_content.
                // weightInfo is empty when weight is missing or not positive, so it matches the
                // calls above. The next lines clear the tap highlight and set LinkMovementMethod,
                // without which the ClickableSpans get no taps.
                helper.setText(R.id.tv_content, buildSpannable(opOrgName, eventInfo, nextOrgName, "" + weightInfo, map));
                ((TextView) helper.getView(R.id.tv_content)).setHighlightColor(Color.TRANSPARENT);
                ((TextView) helper.getView(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
                // Plain text of trackInfo with its markup removed. It is used only in the row tag
                // when opOrgName is empty, through the API variant that suits the running SDK
                // level.
                String html = null;
                //替换标签
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    html = Html.fromHtml(trackInfo, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    html = Html.fromHtml(trackInfo).toString();
                }


                // setGone's flag means visible, so the station icon shows only for rows that have
                // an organization part.
                if (!TextUtils.isEmpty(opOrgName)) {
                    helper.setGone(R.id.iv_content, true);
                    // Uses the raw opOrgName without brackets; openStationFromTag splits this
                    // value on '-'.
                    helper.setTag(R.id.iv_content, "" + map.get("opOrgCode") + "-" + map.get("waybillNo") + "-" + map.get("opOrgName"));
                    helper.setOnClickListener(R.id.iv_content, stationClickListener);
                } else {
                    helper.setGone(R.id.iv_content, false);
                }
                if (!TextUtils.isEmpty(opOrgName)) {
                    helper.setTag(R.id.ll_waybill, "" + map.get("opOrgCode") + "-" + map.get("waybillNo") + "-" + map.get("opOrgName"));
                    // A tap on the row sets currentText and trackPrefix from this row, since
                    // showSentPopup reads them.
                    helper.setOnClickListener(R.id.ll_waybill, v -> {
                        currentText = ((TextView) helper.getView(R.id.tv_content)).getText().toString();
                        trackPrefix = map.get("opTime") + "\n";
                        waybillClickListener.onClick(v);
                    });
                } else {
                    // trackPrefix is a single field, so binding such a row overwrites the prefix
                    // left by an earlier click.
                    helper.setTag(R.id.ll_waybill, opTime + "\n" + html);
                    trackPrefix = opTime + "\n";
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Field initializers run during construction, so this listener is ready before the first
     * convert call uses it.
     */
    private View.OnClickListener waybillClickListener = view -> onTagClick(view);
}
