/*
 * Manages the custom-view tabs of a TabLayout. One method reads the current tabs into a RecentTab
 * list, completed with fixed standard names. Another rebuilds the layout from such a list, stores
 * the list as JSON through YtoNimCache, and reselects the previous tab on a later UI pass. Every
 * tab's custom view must contain tv_tabText, since text is read and written through it.
 */
package com.talnelin.nim.util;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.RecentTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabUtilsInYunxin {
    //获取弹框的tab
    public static List<RecentTab> getTabListInDialog(TabLayout query_tl) {
        List<RecentTab> res = new ArrayList<>();
        for (int i = 0; i < query_tl.getTabCount(); i++) {
            String tabName = getViewCust(query_tl, i).getText().toString();
            // Tabs containing 全部 are skipped here; saveTab inserts that entry again at the front.
            if(!tabName.contains("全部")){
                // Text is cut at the first space, so "单聊 3" becomes "单聊"; a name that itself
                // contains a space is cut too.
                tabName = tabName.split(" ")[0]; //通过split来去除tab后面的阅读数目数字
                res.add(new RecentTab(tabName, true));
            }
        }

        // Standard names missing from the current tabs are appended as hidden, in this order. With
        // tabs 全部, 单聊 2 and 普通群, the result is 单聊 and 普通群 shown, then the other four hidden.
        List<String> standarTab = Arrays.asList("单聊", "普通群", "专属群", "开心果群", "系统通知", "投诉介入群");
        //从名字可以看出asList的功能，这个ArrayList不是java.util.ArrayList这个类，这是Arrays里面的内部类
        //他是一个没有add方法的这样一个asList静态类，add方法是实现自Collection接口的（而且这个ArrayList里面的add方法只是抛出UnsupportedOperationException）

        List<String> addNames = new ArrayList<>();
        for (int i = 0; i < standarTab.size(); i++) {
            boolean isContain = false;
            for (int j = 0; j < res.size(); j++) {
                if(standarTab.get(i).equals(res.get(j).getTabName())){
                    isContain = true;
                }
            }

            if(!isContain){
                addNames.add(standarTab.get(i));
            }
        }

        for (int i = 0; i < addNames.size(); i++) {
            res.add(new RecentTab(addNames.get(i), false));
        }

        return res;
    }

    //获取tab中的tabText
    public static TextView getViewCust(TabLayout query_tl, int num) {
        // getTabAt gives null for an index outside the tab range, and a tab without a custom view
        // has nothing to search, so both cases throw NullPointerException.
        View view = query_tl.getTabAt(num).getCustomView();
        return (TextView) view.findViewById(R.id.tv_tabText);  //nim_tabitem_yunxin.xml
    }

    public static TextView getViewCust(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        return (TextView) view.findViewById(R.id.tv_tabText);  //nim_tabitem_yunxin.xml
    }

    public static void saveTab(final Activity activity, final TabLayout query_tl, List<RecentTab> tabItemList) {
        if (tabItemList == null) {
            return;
        }
        // The caller's list is changed in place, and 全部 is inserted on every call, so a list that
        // already starts with 全部 ends up with two such entries.
        tabItemList.add(0,new RecentTab("全部",true));
        if(tabItemList.size()<=0){
            return;
        }

        //获取当前选中的tab
        String bilCurrentTabName = getViewCust(query_tl, query_tl.getSelectedTabPosition()).getText().toString().split(" ")[0];

        //清除全部tab
        query_tl.removeAllTabs();
        //重新创建

        for (RecentTab bean : tabItemList) {
            if (!bean.isShow()){
                continue;
            }

            TabLayout.Tab tab = query_tl.newTab();
            View view = LayoutInflater.from(activity).inflate(R.layout.nim_tabitem_yunxin, null);
            TextView tv_tabText = view.findViewById(R.id.tv_tabText);
            setTv_tabTextUI(activity, tv_tabText);
            tv_tabText.setText(bean.getTabName());
            tab.setCustomView(view);
            query_tl.addTab(tab, false);
        }

        // The whole list is stored, hidden entries and the added 全部 included, so the saved
        // arrangement keeps both order and visibility.
        YtoNimCache.setTabArrange(JsonUtil.toJson(tabItemList));

        // Reselection is deferred to a later UI-thread pass. The previous name was read before
        // removeAllTabs discarded the old views.
        query_tl.post(new Runnable() {  //UI线程执行
            @Override
            public void run() {
                int numFlag = -1;
                for (int index = 0; index < query_tl.getTabCount(); index++) {
                    String name = getViewCust(query_tl, index).getText().toString() ;
                    // Matching uses contains, so a previous 单聊 matches a tab showing 单聊 3, and the
                    // first tab whose text contains it wins.
                    if(name.contains(bilCurrentTabName)){
                        numFlag = index;
                        break;
                    }
                }

                if (numFlag != -1) {
                    query_tl.getTabAt(numFlag).select();  //重新选中之前选中的tab
                }else {
                    query_tl.getTabAt(0).select();  //默认选中第一个tab
                }

                //根据tab的顺序更新各个tab的数量
                Thread myInviteCountThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Runs on a new thread; the callback body is empty, so the count passed
                        // back is discarded.
                        YtoNimCache.getYtoNimUnReadIn(new YtoNimCache.CallBackWai() {  //刷新各个tab数量
                            @Override
                            public void OnCallBack(int _unReadCount) {

                            }
                        });
                    }
                };
                myInviteCountThread.start();
            }
        });
    }

    //设置TV_TABTEXT的UI
    public static void setTv_tabTextUI(Activity activity, TextView tv_tabText) {
        //背景颜色
        GradientDrawable bgDrawable = new GradientDrawable();
        // Selected background: theme color at alpha 33 of 255 with 14dp corners. Unselected:
        // gray_EE with the same radius.
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        float radius = ScreenUtil.dip2px(14.0F);
        bgDrawable.setCornerRadius(radius);
        bgDrawable.setColor(YtoNimCache.getThemeColor());
        bgDrawable.setAlpha(33);

        GradientDrawable bgDrawable2 = new GradientDrawable();
        bgDrawable2.setShape(GradientDrawable.RECTANGLE);
        bgDrawable2.setCornerRadius(radius);
        bgDrawable2.setColor(activity.getResources().getColor(R.color.gray_EE));

        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[]{android.R.attr.state_selected}/*代表选中状态*/, bgDrawable);
        // StateListDrawable uses the first matching entry, and an empty state set matches
        // everything, so this entry must stay last or the selected look never shows.
        sd.addState(new int[]{}/*代表非选中状态*/, bgDrawable2);
        tv_tabText.setBackground(sd);

        //字体颜色
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected}/*代表选中状态*/,
                new int[]{}/*代表非选中状态*/
        };
        // Colors pair with states by index and follow the same first-match rule.
        int[] colors = new int[]{
                YtoNimCache.getThemeColor(),
                activity.getResources().getColor(R.color.title_hui),
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        tv_tabText.setTextColor(colorStateList);

    }
}
