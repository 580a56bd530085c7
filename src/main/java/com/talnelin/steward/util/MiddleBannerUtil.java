/*
 * Fills a carousel banner with pictures from a server response and routes taps on it. When there
 * is no data, addMiddleBanner shows the fallback layout instead. Otherwise it sizes the banner
 * from the screen width at a 533:105 ratio, loads the image URLs and titles, and starts rotation
 * every 5000 ms. A tapped item opens a native tool when it names one, or else a web view for its
 * jump URL; video URLs get a fixed push name and title.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.youth.banner.Banner;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.PicturePathResponse;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MiddleBannerUtil {

    /**
     * An Activity supplies its own window manager, and any other context falls back to the system
     * service. A null result leads getDisplayWidth to return 0.
     */
    private static Display getDisplay(Context context) {
        WindowManager windowManager = null;
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        } else {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager != null)
            return windowManager.getDefaultDisplay();
        return null;
    }

    public static void addMiddleBanner(Activity activity, List<PicturePathResponse.PicturePathResponseBean> data, Banner middle_banner, LinearLayout ll_toutiao) {

        // Returns before touching any visibility when the activity or either view is missing.
        if (activity == null) return;
        if (middle_banner == null || ll_toutiao == null) return;
        // Null or empty data hides the banner and shows ll_toutiao in its place.
        if (data == null || data.size() == 0) {
            ll_toutiao.setVisibility(View.VISIBLE);
            middle_banner.setVisibility(View.GONE);
            return;
        } else {
            ll_toutiao.setVisibility(View.GONE);
            middle_banner.setVisibility(View.VISIBLE);
        }
        List<String> list_path = new ArrayList<>();
        List<String> list_title = new ArrayList<>();
        for (PicturePathResponse.PicturePathResponseBean model : data) {
            list_path.add(model.getImageUrl());
            list_title.add(model.getTitle());//轮播图标题
        }
        final List<PicturePathResponse.PicturePathResponseBean> bannerItems = data;
        // Multiplying before the integer division keeps precision. For example, a width of 1080
        // gives 1080 * 105 = 113400, and 113400 / 533 = 212. A missing display gives a height of
        // 0.
        int bannerHeight = getDisplayWidth(activity) * 105 / 533;// 按 533:105 的宽高比计算高度

        // The cast requires the banner's parent to be a LinearLayout; any other parent's params
        // throw ClassCastException here.
        LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) (middle_banner.getLayoutParams());
        pp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        pp.height = bannerHeight;

        middle_banner.setLayoutParams(pp);
        middle_banner.requestLayout();

        //设置图片集合
        middle_banner.setImages(list_path)
                .setBannerTitles(list_title)
                .setDelayTime(5000)
                .setImageLoader(new GlideImageLoader())
                .start();

        // position indexes bannerItems directly, so it relies on the list keeping the order given
        // to setImages. A valid native push name wins over the jump URL, and when neither is valid
        // the tap does nothing.
        middle_banner.setOnBannerListener(position -> {
            PicturePathResponse.PicturePathResponseBean bannerItem = bannerItems.get(position);
            if (bannerItem == null) return;
            String html5Url = bannerItem.getJumpUrl();
            String nativePushName = bannerItem.getItemNativePushName();
            // 首先判断是否有pushName字段
            if (StringUtil.isStringValid(nativePushName)) {
                ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(nativePushName);
                // A push name that DynamicToolDataUtil cannot resolve produces a toast instead of
                // navigation.
                if (toolItem == null) {
                    com.talnelin.common.util.ToastUtil.showToast(activity, "请开通相关权限");
                    return;
                }
                ActivityUtil.toSpecificToolActivity(activity, toolItem, null);
            } else if (StringUtil.isStringValid(html5Url)) {
                //跳转到H5
                ToolItem toolItem = new ToolItem();
                toolItem.setShowNavigationBar(bannerItem.getShowNavigationBar());
                toolItem.setItemHtmlPushUrl(bannerItem.getJumpUrl());
                boolean isVideoUrl = isVideoUrl(bannerItem.getJumpUrl());
                // Video URLs get fixed push name and title values. Other URLs keep the item's own
                // push name, which is not valid on this branch, and its own title.
                toolItem.setItemPushName(isVideoUrl ? "yto_toutiao1522am" : bannerItem.getItemNativePushName());
                toolItem.setItemName(isVideoUrl ? "示例联播" : bannerItem.getTitle());
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(activity, toolItem, null, null);
            }
        });

    }

    /**
     * 获取设备宽度
     */
    private static int getDisplayWidth(Context context) {
        Display display = getDisplay(context);
        int width = 0;
        if (display == null) return width;
        Point realSize = new Point();
        // getRealSize reports the full physical width, including any area taken by system
        // decorations.
        display.getRealSize(realSize);
        width = realSize.x;
        return width;
    }

    /**
     * 判断是否为视频地址
     */
    private static boolean isVideoUrl(String itemHtmlPushUrl) {
        // The match is a plain substring check, so either host string anywhere in the URL counts.
        boolean stringValid = StringUtil.isStringValid(itemHtmlPushUrl);
        if (!stringValid) return false;
        return itemHtmlPushUrl.contains("video.staging.example") || itemHtmlPushUrl.contains("video.example");
    }
}
