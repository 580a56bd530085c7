/*
 * Feeds a ListView with rows built from maps in a list. Each row uses one of four layouts, chosen
 * from the map's way_bill_type value: a title, a subhead, a zoujian row with split time and
 * HTML-formatted content, or a wentijian row with an optional time and track text. Rows of the
 * last two kinds get an ItemClickListener. That listener records the tapped map as the current
 * item and shows a shared PopQuickSent popup, and PopClickListener later reads that current item
 * back. Both listeners reach the adapter's private state only through the static accessors.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PopQuickSent;

import java.util.List;
import java.util.Map;

public class CheckAdapter extends BaseAdapter {
    /**
     * These are the values getItemViewType returns. They run from 0 to 3 because ListView needs
     * view types in the range below getViewTypeCount.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_SUBHEAD = 1;
    public static final int TYPE_ZOUJIAN = 2;
    public static final int TYPE_WENTIJIAN = 3;

    private Context context;
    /**
     * Holds the backing rows, and each map is read by string key. notifyDataSetChanged(List) swaps
     * in a new list reference.
     */
    private List<Map<String,Object>> items;
    private LayoutInflater inflater;
    /**
     * Created on the first row click and reused afterwards, so one popup serves every row.
     */
    private PopQuickSent popQuickSent;

    /**
     * Holds the map of the last clicked row. ItemClickListener sets it before the popup appears,
     * and PopClickListener reads it when the popup is tapped.
     */
    private Map<String,Object> currentItem;

    public CheckAdapter(Context context, List<Map<String,Object>> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    // Static accessors used by the item and popup click listeners
    public static Map<String,Object> getCurrentItem(CheckAdapter adapter) {
        return adapter.currentItem;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static Map<String,Object> setCurrentItem(CheckAdapter adapter, Map<String,Object> currentItem) {
        adapter.currentItem = currentItem;
        return currentItem;
    }

    public static List<Map<String,Object>> getItems(CheckAdapter adapter) {
        return adapter.items;
    }

    public static PopQuickSent getPopQuickSent(CheckAdapter adapter) {
        return adapter.popQuickSent;
    }

    public static PopQuickSent setPopQuickSent(CheckAdapter adapter, PopQuickSent popQuickSent) {
        adapter.popQuickSent = popQuickSent;
        return popQuickSent;
    }

    public static Context getContext(CheckAdapter adapter) {
        return adapter.context;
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
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants. ListView keeps one recycle pool per type,
        // which is what lets getView cast a convertView's tag to the holder for its own type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Compares with equals on the stored value, so way_bill_type must be present. Any value
        // other than title, subhead or zoujian, including a different letter case, maps to
        // TYPE_WENTIJIAN.
        if (items.get(position).get("way_bill_type").equals("title"))
            return TYPE_TITLE;
        else if (items.get(position).get("way_bill_type").equals("subhead"))
            return TYPE_SUBHEAD;
        else if (items.get(position).get("way_bill_type").equals("zoujian"))
            return TYPE_ZOUJIAN;
        else
            return TYPE_WENTIJIAN;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder pattern below relies on a recycled convertView always coming from a row of
        // this same type. Each case therefore either inflates and tags a new view or reuses the
        // existing tag.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder;
                if (convertView==null){
                    convertView = inflater.inflate(R.layout.activity_chat_item_check_title,null);
                    titleViewHolder = new TitleViewHolder();
                    titleViewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    convertView.setTag(titleViewHolder);
                }else{
                    titleViewHolder = (TitleViewHolder) convertView.getTag();
                }
                Map<String,Object> titleItem = items.get(position);
                try {
                    // If the value is not a String, the cast failure is caught and a recycled view
                    // keeps its previous text.
                    titleViewHolder.tv_title.setText((String) titleItem.get("way_bill_title"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_SUBHEAD:
                SubheadViewHolder subheadViewHolder;
                if (convertView==null){
                    convertView = inflater.inflate(R.layout.activity_chat_item_check_subhead,null);
                    subheadViewHolder = new SubheadViewHolder();
                    subheadViewHolder.tv_subhead = (TextView) convertView.findViewById(R.id.tv_subhead);
                    convertView.setTag(subheadViewHolder);
                }else{
                    subheadViewHolder = (SubheadViewHolder) convertView.getTag();
                }
                Map<String,Object> subheadItem = items.get(position);
                try {
                    subheadViewHolder.tv_subhead.setText((String) subheadItem.get("way_bill_subhead"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_ZOUJIAN:
                ViewHolder viewHolder;
                if (convertView==null){
                    convertView = inflater.inflate(R.layout.activity_chat_item_check,null);
                    viewHolder = new ViewHolder();
                    viewHolder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
                    viewHolder.tv_time_min = (TextView) convertView.findViewById(R.id.tv_time_min);
                    viewHolder.tv_time_day = (TextView) convertView.findViewById(R.id.tv_time_day);
                    viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                    convertView.setTag(viewHolder);
                }else{
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                Map<String,Object> item = items.get(position);
                // Each field is read in its own try, so one bad value does not stop the others
                // from being read.
                String strTime = null,strContent=null,strOrderInfo=null,strWaybillNo = null;
                try {
                    strTime = (String) item.get("opTime");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // opCode is parsed again in each branch. A null or non-numeric value throws,
                    // is caught below, and leaves strContent null. Codes 740 and 745 build the
                    // same text, as do 741 and 746, and any other code shows the bracketed org
                    // name followed by opName. The font and bold tags are rendered later by
                    // Html.fromHtml.
                    if (Integer.parseInt((String) item.get("opCode"))==310){
                        strContent = "<font color='#FF6A6A'><b>["+item.get("opOrgName")+"]</b></font>已揽收";
                    } else if (Integer.parseInt((String) item.get("opCode"))==131){
                        strContent = "<font color='#7D26CD'><b>["+item.get("opOrgName")+"]</b></font> 已发出，下一站 <font color='#7D26CD'><b>["+item.get("nextOrgName")+"]</b></font>";
                    } else if (Integer.parseInt((String) item.get("opCode"))==171){
                        strContent = "<b>["+item.get("opOrgName")+"]</b> 已收入 ";
                    } else if (Integer.parseInt((String) item.get("opCode"))==710){
                        strContent = "<font color='#FF6A6A'><b>["+item.get("opOrgName")+"]</b></font>"+item.get("orderInfo")+"派件中";
                    } else if (Integer.parseInt((String) item.get("opCode"))==740){
                        strContent = "客户: <font color='#FF6A6A'><b>["+item.get("orderInfo")+"]</b></font>"+" 已签收";
                    } else if (Integer.parseInt((String) item.get("opCode"))==745){
                        strContent = "客户: <font color='#FF6A6A'><b>["+item.get("orderInfo")+"]</b></font>"+" 已签收";
                    } else if (Integer.parseInt((String) item.get("opCode"))==741){
                        strContent = "<font color='#7D26CD'><b>["+item.get("opOrgName")+ "]</b></font> 失败签收录入 "+"<b>["+item.get("opEmpName") +"]</b>";
                    } else if (Integer.parseInt((String) item.get("opCode"))==746){
                        strContent = "<font color='#7D26CD'><b>["+item.get("opOrgName")+"]</b></font> 失败签收录入 "+"<b>["+item.get("opEmpName") +"]</b>";
                    } else {
                        strContent = "<b>["+item.get("opOrgName")+"]</b>"+item.get("opName");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    strOrderInfo = (String) item.get("orderInfo");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    strWaybillNo = (String) item.get("waybillNo");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // opTime needs at least 11 characters. For a 19-character value, the first 10 go
                // to the day view, index 10 is skipped, and characters 11 to 18 go to the minute
                // view.
                if (strTime!=null){
                    viewHolder.tv_time_day.setText(strTime.substring(0, 10));
                    viewHolder.tv_time_min.setText(strTime.substring(11));
                }

                // Sets the fallback order for the row text: the built HTML first, then orderInfo,
                // then waybillNo.
                if (strContent!=null){
                }else if (strOrderInfo!=null){
                    strContent=strOrderInfo;
                }else{
                    strContent=strWaybillNo;
                }
                // FROM_HTML_MODE_LEGACY exists only from Android N, so older versions use the
                // one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    viewHolder.tv_content.setText(Html.fromHtml(strContent,Html.FROM_HTML_MODE_LEGACY));
                else
                    viewHolder.tv_content.setText(Html.fromHtml(strContent));
                break;
            case TYPE_WENTIJIAN:
                ProblemViewHolder problemViewHolder;
                if (convertView==null){
                    convertView = inflater.inflate(R.layout.activity_chat_item_check_problem,null);
                    problemViewHolder = new ProblemViewHolder();
                    problemViewHolder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
                    problemViewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                    problemViewHolder.ll_optime = (LinearLayout) convertView.findViewById(R.id.ll_optime);
                    problemViewHolder.tv_optime = (TextView) convertView.findViewById(R.id.tv_optime);
                    convertView.setTag(problemViewHolder);
                }else{
                    problemViewHolder = (ProblemViewHolder) convertView.getTag();
                }
                Map<String,Object> problemMap = items.get(position);
                try {
                    // An empty opTime hides the time view, and a recycled row shows it again when
                    // it has a time. A missing opTime throws before trackInfo is set, so the view
                    // keeps its old text.
                    if (problemMap.get("opTime").equals("")){
                        problemViewHolder.tv_optime.setVisibility(View.GONE);
                    } else {
                        problemViewHolder.tv_optime.setVisibility(View.VISIBLE);
                        problemViewHolder.tv_optime.setText((String) problemMap.get("opTime"));
                    }
                    problemViewHolder.tv_content.setText((String) problemMap.get("trackInfo"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        // A new listener is attached on every bind, so a recycled view always carries the position
        // it now shows. Title and subhead views never get one, because they are only recycled
        // among their own type.
        if (getItemViewType(position)==TYPE_ZOUJIAN || getItemViewType(position)==TYPE_WENTIJIAN){
            convertView.setOnClickListener(new ItemClickListener(this,position));
        }

        return convertView;
    }

    /**
     * Swaps in the new list reference and redraws the rows. currentItem and the popup are left
     * unchanged.
     */
    public void notifyDataSetChanged(List<Map<String,Object>> items){
        this.items=items;
        super.notifyDataSetChanged();
    }

    /**
     * The holder classes cache the child views, found once per inflated row, and are stored as
     * that row's tag.
     */
    public class TitleViewHolder {
        public TextView tv_title;
    }

    public class SubheadViewHolder {
        public TextView tv_subhead;
    }

    /**
     * Holder for TYPE_ZOUJIAN rows, whose time is split across a day view and a minute view.
     */
    public class ViewHolder {
        public LinearLayout ll_content;
        public TextView tv_time_min;
        public TextView tv_time_day;
        public TextView tv_content;
    }

    /**
     * Holder for TYPE_WENTIJIAN rows. getView writes only tv_optime and tv_content.
     */
    public class ProblemViewHolder {
        public LinearLayout ll_content;
        public LinearLayout ll_optime;
        public TextView tv_optime;
        public TextView tv_content;
    }
}
