/*
 * Routes a tap on a chat message's custom button to the right screen. CutsomBtnClick first drops
 * taps that come within 200 ms of the previous one. It then picks a route from the button URL: a
 * complaint-detail web page, an announcement detail screen, or a generic target that is either a
 * web page (isHttp) or a native tool looked up by name. Web routes build their URL in two steps:
 * getUrlInit appends the map entries as query parameters, then addAppToken appends the stored
 * login token. getListButtonApp reads the button definitions for a message sub type from the
 * shared config cache.
 */
package com.talnelin.steward.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.activity.YtoIMMessage;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.announcement.AnnouncementDetailActivity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class CustomBtnClickUtil {
    /**
     * @param isHttp  为true 就是  http
     * @param listButtonApp
     * @param map
     */
    public static void CutsomBtnClick(Context mContext, boolean isHttp, YtoIMMessage.ListButtonApp listButtonApp, Map<String, Object> map) {
        // Every exception from the routing is caught here, so a bad button or map never reaches
        // the caller; a failure only prints a stack trace and opens nothing.
        try {
            Log.i("CustomBtnClickUtil", "isH5:"+isHttp);
            if (listButtonApp != null) {
                Log.i("CustomBtnClickUtil", "listButtonApp:"+listButtonApp.toString());
            }
            // Builds the same "&key=value" string that getUrlInit would append, only for the log
            // line below; it is not used afterwards.
            if (map != null) {
                StringBuffer mBuffer = new StringBuffer("");
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    Object o = entry.getValue();
                    String value = "";
                    // Whole numbers parsed from JSON can arrive as Double and would print as
                    // "5.0"; casting to int makes them print as "5". Fractions are dropped, so 2.7
                    // prints as 2.
                    if (o != null && o instanceof Double) {
                        o = (int) (double) o;
                    }
                    value = o + "";
                    mBuffer.append("&" + entry.getKey() + "=" + value);
                }
                Log.i("CustomBtnClickUtil", "append:"+mBuffer.toString());
            }

            // The debounce timestamp lives in the App singleton field along, so it is shared by
            // all buttons. The timestamp is refreshed even when a tap is swallowed, so a run of
            // taps each under 200 ms apart opens nothing until a 200 ms gap occurs.
            if (System.currentTimeMillis() - App.getInstance().along < 200) {
                App.getInstance().along = System.currentTimeMillis();
                return;
            } else {
                App.getInstance().along = System.currentTimeMillis();
            }

            // The timestamp has already been updated, so a tap with no button still counts toward
            // the debounce.
            if (listButtonApp == null) {
                return;
            }

            // This check comes before the isHttp branch, so a complaint URL always opens this web
            // view whatever isHttp says.
            if (listButtonApp.getUrl().contains("complain/complainDetails")) {//投诉详情
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
                if (map != null) {
                    // The map keys are case sensitive: "ComplaintType" and "Id" are read with
                    // capitals and passed on under lower-case extra names.
                    if (map.containsKey("waybillNo")) {
                        intent.putExtra("receivedWaybillNo", map.get("waybillNo") + "");
                    }

                    if (map.containsKey("ComplaintType")) {
                        intent.putExtra("complaintType", map.get("ComplaintType") + "");
                    }

                    if (map.containsKey("Id")) {
                        intent.putExtra("complaintId", map.get("Id") + "");
                    }
                }

                String itemHtmlPushUrl = getUrlInit(listButtonApp, map);
                ToolItem toolItem = new ToolItem();
                itemHtmlPushUrl = addAppToken(itemHtmlPushUrl);
                toolItem.setItemHtmlPushUrl(itemHtmlPushUrl);
                intent.putExtra("toolItem", (Serializable) toolItem);
                intent.putExtra("consultType", "consult");
                // NEW_TASK lets this start succeed even when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (listButtonApp.getUrl().contains("NoticeListViewController")) {//公告详情
                // A non-empty stored value under this key is taken as permission to use
                // announcements; without it the user gets a toast instead of the screen.
                String data = (String) SharedPreferencesUtil.getParam("NoticeListViewController", "");
                if (StringUtil.isStringValid(data)) {
                    long noticeId = 0;
                    if (map != null && map.size() > 0 && map.containsKey("noticeId")) {
                        // The value must be a numeric String; another type throws
                        // ClassCastException and non-numeric text throws NumberFormatException,
                        // and both end in the outer catch, so nothing opens. Without the key,
                        // noticeId stays 0.
                        noticeId = Long.valueOf((String) map.get("noticeId"));
                    }
                    AnnouncementDetailActivity.startActivity(mContext, noticeId);
                } else {
                    ToastUtil.showToast(mContext, "请先开通此功能权限!");
                }
            } else {
                if (isHttp) {
                    startWebview(mContext, addAppToken(getUrlInit(listButtonApp, map)), listButtonApp.getNavigate(), listButtonApp.getName());
                } else {
                    String json = "";
                    String nativeName = "";
                    // The native target is identified by the URL without its query, so
                    // "ToolName?x=1" is looked up as "ToolName".
                    if (listButtonApp.getUrl().contains("?")) {
                        nativeName = listButtonApp.getUrl().substring(0, listButtonApp.getUrl().indexOf("?"));
                    } else {
                        nativeName = listButtonApp.getUrl();
                    }
                    // A missing entry yields "", and whatever ToolItem JsonUtil returns for that
                    // is passed to ActivityUtil unchanged.
                    json = (String) UserPreferences.getParam(nativeName, "");
                    ToolItem toolItem = JsonUtil.fromJson(json, ToolItem.class);

                    ActivityUtil.toSpecificToolActivity(mContext, toolItem, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each map entry to url as a query parameter, using "?" for the first entry only when
     * url has no query yet. For example, "page" with {a=1.0, b="x"} gives "page?a=1&b=x", with
     * order following the map's iteration, while "page?z=0" gives "page?z=0&a=1&b=x". A null or
     * empty map returns url unchanged; a null or empty url, or any exception, returns "".
     */
    public static String UrlInit(String url, Map<String, Object> map) {
        try {
            if (map == null || map.size() == 0) {
                return url;
            } else if (map != null && map.size() > 0) {
                //自定义按钮点击之后重新封装url
                boolean isHavePrama = false;
                // This is decided once from the original url, so every entry after the first
                // always uses "&".
                if (url.contains("?")) {
                    isHavePrama = true;
                }

                StringBuffer mBuffer = new StringBuffer(url);
                if (StringUtil.isStringValid(url)) {
                    int index = 0;
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        Object o = entry.getValue();
                        String value = "";
                        if (o != null && o instanceof Double) {
                            o = (int) (double) o;
                        }
                        value = o + "";
                        if (index == 0) {
                            if (!isHavePrama) {
                                mBuffer.append("?" + entry.getKey() + "=" + value);
                            } else {
                                mBuffer.append("&" + entry.getKey() + "=" + value);
                            }
                            index++;
                        } else {
                            mBuffer.append("&" + entry.getKey() + "=" + value);
                        }
                    }
                    return mBuffer.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * token 添加
     *
     * @param url
     * @return
     */
    public static String addAppToken(String url) {
        // Only URLs containing "http" are changed. If a query is present, the token is appended
        // with "&" unless "token=" or "Token=" already appears; if there is no "?", it is always
        // added as the first parameter. For example, a URL ending "p?a=1" becomes "p?a=1&token=T".
        // With no stored token the result carries "token=".
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        if (url != null && url.contains("http")) {
            if (url.contains("?")) {
                if (!url.contains("token=") && !url.contains("Token=")) {
                    //add token=appToken
                    url += "&" + "token=" + token;
                }
            } else {
                url += "?" + "token=" + token;
            }
        }
        return url;
    }

    /**
     * 获取自定义按钮数据
     *
     * @param subType
     * @return
     */
    public static ArrayList<YtoIMMessage.ListButtonApp> getListButtonApp(String subType) {
        // Returns a fresh list copied from the first cached config entry whose sub type, turned
        // into a string, equals subType. An unknown sub type or an empty cache gives an empty
        // list, never null.
        ArrayList<YtoIMMessage.ListButtonApp> listButtonApps = new ArrayList<>();
        ArrayList<QueryAllConfigBean> data = YtoNimCache.getData();

        int index = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // subType must not be null, since equals is called on it.
                if (subType.equals(data.get(i).getSubType() + "")) {
                    index = i;
                    break;
                }
            }
        }
        if (index != -1 && data.get(index).getListButtonApp() != null) {
            for (int i = 0; i < data.get(index).getListButtonApp().size(); i++) {
                listButtonApps.add(data.get(index).getListButtonApp().get(i));
            }
        }
        return listButtonApps;
    }

    /**
     * @param listButtonApp
     * @param map
     * @return
     */
    public static String getUrlInit(YtoIMMessage.ListButtonApp listButtonApp, Map<String, Object> map) {
        try {
            // Uses the same parameter appending as UrlInit but reads the URL from the button. A
            // null map returns the raw button URL, and an empty map also does through the last
            // branch. A null button with a non-empty map, an empty button URL, or any exception
            // returns "".
            if (map == null) {
                return listButtonApp.getUrl();
            } else if (listButtonApp != null && map.size() > 0) {
                //自定义按钮点击之后重新封装url
                String url = listButtonApp.getUrl();

                boolean isHavePrama = false;
                if (url.contains("?")) {
                    isHavePrama = true;
                }

                StringBuffer mBuffer = new StringBuffer(url);
                if (StringUtil.isStringValid(url)) {
                    int index = 0;
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        Object o = entry.getValue();
                        String value = "";
                        if (o != null && o instanceof Double) {
                            o = (int) (double) o;
                        }
                        value = o + "";
                        if (index == 0) {
                            if (!isHavePrama) {
                                mBuffer.append("?" + entry.getKey() + "=" + value);
                            } else {
                                mBuffer.append("&" + entry.getKey() + "=" + value);
                            }
                            index++;
                        } else {
                            mBuffer.append("&" + entry.getKey() + "=" + value);
                        }
                    }
                    return mBuffer.toString();
                }
            } else if (listButtonApp != null) {
                return listButtonApp.getUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void startWebview(Context mContext, String url, String navigate, String name) {
        try {
            // Creates the ToolItem by reflection and writes its itemHtmlPushUrl and itemName
            // fields directly; when url is null, the item is sent with neither field set.
            Intent intent = new Intent(mContext, Class.forName("com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
            Class atoolItem = Class.forName("com.talnelin.steward.entity.bean.ToolItem");
            Object object = atoolItem.newInstance();
            Field mField;
            Field adapterField;

            if (url != null) {
                mField = atoolItem.getDeclaredField("itemHtmlPushUrl");
                mField.setAccessible(true);
                mField.set(object, url);

                adapterField = atoolItem.getDeclaredField("itemName");
                adapterField.setAccessible(true);
                adapterField.set(object, name);
            }
            intent.putExtra("toolItem", (Serializable) object);
            intent.putExtra("navigate", navigate);
            // setFlags leaves only SINGLE_TOP and no NEW_TASK, so mContext must be an Activity;
            // from any other context the start throws, and the exception is caught below.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
