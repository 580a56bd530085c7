/*
 * Rewrites links to a fixed set of web pages so they point at newer page addresses. getUrlInit
 * tests the input against the old address constants in a fixed order and replaces only the first
 * match with its paired new address. For the express-track pages it also adds a type=2 query
 * parameter. Every non-empty result, matched or not, is then passed through
 * LocalConfigUtils.toLocal.
 */
package com.netease.nim.uikit.business.util;

import android.text.TextUtils;
import android.util.Log;
import com.talnelin.net.util.LocalConfigUtils;

public class UrlReplaceUtil {
    /**
     * Old and new addresses for the first host. The searchExpressTrack page has no page of its own
     * on the new side. It goes to the same searchGoods page as URL1 and is told apart by the
     * type=2 parameter that getUrlInit adds. searchExpressAndTalk goes to outSearchGoods.
     */
    public static final String URL1_OLD = "http://203.0.113.60/h5-web/unite/#/searchGoods";
    public static final String URL1_NEW = "https://track-web-api-uat.parcel-test.example:49095/#/searchGoods";
    public static final String URL2_OLD = "http://203.0.113.60/h5-web/unite/#/searchExpressTrack";
    public static final String URL2_NEW = "https://track-web-api-uat.parcel-test.example:49095/#/searchGoods";
    public static final String URL2_paras_NEW = "?type=2&";
    public static final String URL3_OLD = "http://203.0.113.60/h5-web/unite/#/searchExpressAndTalk";
    public static final String URL3_NEW = "https://track-web-api-uat.parcel-test.example:49095/#/outSearchGoods";

    /**
     * The same three page mappings for a second host, whose new addresses sit under an /app path.
     */
    public static final String URL11_OLD = "http://stationapp.parcel.example/h5-web/unite/#/searchGoods";
    public static final String URL11_NEW = "https://track.parcel.example/app/#/searchGoods";
    public static final String URL22_OLD = "http://stationapp.parcel.example/h5-web/unite/#/searchExpressTrack";
    public static final String URL22_NEW = "https://track.parcel.example/app/#/searchGoods";
    public static final String URL22_paras_NEW = "?type=2&";
    public static final String URL33_OLD = "http://stationapp.parcel.example/h5-web/unite/#/searchExpressAndTalk";
    public static final String URL33_NEW = "https://track.parcel.example/app/#/outSearchGoods";

    /**
     * The same mappings for the h5-web-pre path. These do not clash with the h5-web ones, because
     * h5-web/ is not a substring of h5-web-pre/, so each contains() test can only hit its own
     * group.
     */
    public static final String URL111_OLD = "http://stationapp.parcel.example/h5-web-pre/unite/#/searchGoods";
    public static final String URL111_NEW = "https://track-pre.parcel.example:48097/app/#/searchGoods";
    public static final String URL222_OLD = "http://stationapp.parcel.example/h5-web-pre/unite/#/searchExpressTrack";
    public static final String URL222_NEW = "https://track-pre.parcel.example:48097/app/#/searchGoods";
    public static final String URL222_paras_NEW = "?type=2&";
    public static final String URL333_OLD = "http://stationapp.parcel.example/h5-web-pre/unite/#/searchExpressAndTalk";
    public static final String URL333_NEW = "https://track-pre.parcel.example:48097/app/#/outSearchGoods";


    /**
     * HTTPS forms of the old addresses. Each is rewritten to the same target as the OLD constant
     * with the same number, for example URL22_OLD_new to URL22_NEW. The 2, 22 and 222 entries also
     * get the type=2 step.
     */
    public static final String URL1_OLD_new = "https://station-front.parcel-test.example/h5-web/unite/#/searchGoods";
    public static final String URL2_OLD_new = "https://station-front.parcel-test.example/h5-web/unite/#/searchExpressTrack";
    public static final String URL3_OLD_new = "https://station-front.parcel-test.example/h5-web/unite/#/searchExpressAndTalk";
    public static final String URL11_OLD_new = "https://stationweb.parcel.example/h5-web/unite/#/searchGoods";
    public static final String URL22_OLD_new = "https://stationweb.parcel.example/h5-web/unite/#/searchExpressTrack";
    public static final String URL33_OLD_new = "https://stationweb.parcel.example/h5-web/unite/#/searchExpressAndTalk";
    public static final String URL111_OLD_new= "https://stationweb.parcel.example/h5-web-pre/unite/#/searchGoods";
    public static final String URL222_OLD_new= "https://stationweb.parcel.example/h5-web-pre/unite/#/searchExpressTrack";
    public static final String URL333_OLD_new= "https://stationweb.parcel.example/h5-web-pre/unite/#/searchExpressAndTalk";

    public static String getUrlInit(String url) {
        // Null and empty input return an empty string without logging and without going through
        // toLocal.
        if (TextUtils.isEmpty(url))
            return "";
        Log.i("TTT", "getUrlInit url:"+url);

        if(url.contains(URL1_OLD)){
            // replaceFirst reads the old address as a regular expression, where each dot matches
            // any character. A constant holding ?, +, ( or $ would not match itself literally. The
            // new address is read as a replacement string, where $ and \ are special; none appear
            // here.
            url = url.replaceFirst(URL1_OLD,URL1_NEW);
        }else if (url.contains(URL1_OLD_new)){
            url = url.replaceFirst(URL1_OLD_new,URL1_NEW);
        }else if(url.contains(URL2_OLD)){
            url = url.replaceFirst(URL2_OLD,URL2_NEW);
            // The new address holds no ?, so any ? found here comes from the caller's query.
            // Example: ...#/searchExpressTrack?no=5 becomes ...#/searchGoods?type=2&no=5, while a
            // URL with no query gets ?type=2 appended.
            if (url.contains("?"))
                url = url.replaceFirst("\\?","?type=2&");
            else
                url += "?type=2";
        }else if(url.contains(URL2_OLD_new)){
            url = url.replaceFirst(URL2_OLD_new,URL2_NEW);
            if (url.contains("?"))
                url = url.replaceFirst("\\?","?type=2&");
            else
                url += "?type=2";
        }else if(url.contains(URL3_OLD)){
            url = url.replaceFirst(URL3_OLD,URL3_NEW);
        }else if(url.contains(URL3_OLD_new)){
            url = url.replaceFirst(URL3_OLD_new,URL3_NEW);

        }else if(url.contains(URL11_OLD)){
            url = url.replaceFirst(URL11_OLD,URL11_NEW);
        }else if(url.contains(URL11_OLD_new)){
            url = url.replaceFirst(URL11_OLD_new,URL11_NEW);
        }else if(url.contains(URL22_OLD)){
            url = url.replaceFirst(URL22_OLD,URL22_NEW);
            if (url.contains("?"))
                url = url.replaceFirst("\\?","?type=2&");
            else
                url += "?type=2";
        }else if(url.contains(URL22_OLD_new)){
            url = url.replaceFirst(URL22_OLD_new,URL22_NEW);
            if (url.contains("?"))
                url = url.replaceFirst("\\?","?type=2&");
            else
                url += "?type=2";
        }else if(url.contains(URL33_OLD)){
            url = url.replaceFirst(URL33_OLD,URL33_NEW);
        }else if(url.contains(URL33_OLD_new)){
            url = url.replaceFirst(URL33_OLD_new,URL33_NEW);
        }

        else if(url.contains(URL111_OLD)){
            url = url.replaceFirst(URL111_OLD,URL111_NEW);
        }else if(url.contains(URL111_OLD_new)){
            url = url.replaceFirst(URL111_OLD_new,URL111_NEW);
        }else if(url.contains(URL222_OLD)){
            url = url.replaceFirst(URL222_OLD,URL222_NEW);
            if (url.contains("?"))
                url = url.replaceFirst("\\?","?type=2&");
            else
                url += "?type=2";
        }else if(url.contains(URL222_OLD_new)){
            url = url.replaceFirst(URL222_OLD_new,URL222_NEW);
            if (url.contains("?"))
                url = url.replaceFirst("\\?","?type=2&");
            else
                url += "?type=2";
        }else if(url.contains(URL333_OLD)){
            url = url.replaceFirst(URL333_OLD,URL333_NEW);
        }else if(url.contains(URL333_OLD_new)){
            url = url.replaceFirst(URL333_OLD_new,URL333_NEW);
        }
        Log.i("TTT", "getUrlInit url replace:"+url);

        // URLs that matched no mapping reach this call unchanged.
        return LocalConfigUtils.toLocal(url);
    }
}
