/*
 * Renders a waybill tracking list from string-keyed maps, picking one of four row layouts from
 * each map's "way_bill_type". Normal tracking rows turn a numeric opCode into status text, then
 * build a styled, partly clickable span from the org name, status, next org and weight. Problem
 * rows show a time, track text and an optional chat or station icon. Subtitle and material rows
 * show simple text. Row taps and span taps write the shared fields lastOpTime, viewType and
 * selectedText; contentClickListener then builds checkStr and, inside ChatActivity, shows a
 * quick-send popup that posts a CheckStrEvent. The quick check-tel popup reads selectedText and
 * opens a tool screen or posts an event, depending on the host context type.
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
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.view.fragment.YunxinFragment;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.CheckStrEvent;
import com.talnelin.steward.entity.event.QueryCheckTelEvent;
import com.talnelin.steward.entity.event.SwitchFragmentEvent;
import com.talnelin.steward.mvp.view.activity.message.ChatActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolCheckTelActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolQueryActivity;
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

/**
 * ListView adapter whose click handlers share mutable fields, so a popup action always uses
 * whatever the most recent tap or bind wrote.
 */
public class WaybillAdapter extends BaseAdapter {
    public final static String TAG = WaybillAdapter.class.getSimpleName();

    private Context context;//要传入的上下文变量
    private LayoutInflater inflater;
    /**
     * The constructor and notifyDataSetChanged(List) store the caller's list reference, so changes
     * the caller makes to that list show up on the next refresh.
     */
    private List<Map<String,Object>> items;
    /**
     * Text posted by the quick-send popup; only contentClickListener assigns it, from the view tag
     * for problem rows or lastOpTime plus selectedText for tracking rows.
     */
    private String checkStr;
    /**
     * Written by row taps, span taps and every problem-row bind; read by contentClickListener and
     * onQuickCheckTelClick.
     */
    private String selectedText;
    /**
     * Type values must stay in 0..3 because getViewTypeCount reports 4 and ListView recycles views
     * by these indices.
     */
    public static final int TYPE_SUBHEAD = 0;//标题文本类型
    public static final int TYPE_ZOUJIAN = 1;//正常走件信息类型
    public static final int TYPE_WENTIJIAN = 2;//问题件信息类型
    public static final int TYPE_WULIU = 3;//线下物流问题件
    private PopCopy copyPop;
    private PopQuickSent quickSentPop;
    private PopQuickCheckTel quickCheckTelPop;
    /**
     * opTime of the tracking row last tapped, followed by a newline, so checkStr gets the time on
     * its own line ahead of the text.
     */
    private String lastOpTime;
    /**
     * Kind of row last tapped; it picks the popup's vertical offset and the source of checkStr.
     */
    private int viewType;
    /**
     * Subtracted from every popup's vertical offset; stays 0 until setStatusBarHeight is called.
     */
    private int statusBarHeight;

    public WaybillAdapter(Context context, List<Map<String,Object>> items) {
        this.context = context;
        this.items = items;
        // Inflater comes from the given context, so rows take that context's theme.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // items must be non-null; an empty list shows no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list is replaced or reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, or recycled views
        // could be cast to the wrong holder type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on the stored value, so a row without "way_bill_type" throws
        // NullPointerException; any unrecognised value, for example "problem", falls through to
        // TYPE_WENTIJIAN.
        if(items.get(position).get("way_bill_type").equals("subhead")) {
            return TYPE_SUBHEAD;
        } else if(items.get(position).get("way_bill_type").equals("zoujian")) {
            return TYPE_ZOUJIAN;
        } else if(items.get(position).get("way_bill_type").equals("wuliu")){
            return TYPE_WULIU;
        }else {
            return TYPE_WENTIJIAN;
        }
    }

    /**
     * Each branch reuses convertView only for the same view type, because ListView recycles per
     * type; the tag of each inflated view holds its typed holder.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        ViewHolder viewHolder;
        //标题行控制
        SubheadViewHolder subheadViewHolder;
        //问题件控制
        ProblemViewHolder ProblemViewHolder;
        //线下物流问题件控制
        MaterialViewHolder materialViewHolder;

        switch (getItemViewType(position)) {
            case TYPE_SUBHEAD:
                if(convertView == null) {
                    // Inflating with a null parent means the layout root gets no LayoutParams from
                    // the list; the ListView supplies defaults.
                    view = inflater.inflate(R.layout.view_problem_waybill_subtitle, null);

                    subheadViewHolder = new SubheadViewHolder();
                    subheadViewHolder.tv_subhead = (TextView)view.findViewById(R.id.tv_subhead);

                    view.setTag(subheadViewHolder);
                } else {
                    view = convertView;
                    subheadViewHolder = (SubheadViewHolder) view.getTag();
                }

                Map<String,Object> map = items.get(position);
                try {
                    // A value of "1" hides the subtitle text. A missing key throws here and is
                    // caught, so a recycled view keeps its previous visibility.
                    if(((String) map.get("way_bill_subhead")).equals("1")) {
                        subheadViewHolder.tv_subhead.setVisibility(View.GONE);
                    } else {
                        subheadViewHolder.tv_subhead.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            case TYPE_ZOUJIAN:
                // Stays null if the cast fails, and then the whole text and time binding below is
                // skipped.
                String opTime = null;
                //正常走件行控制
                if(convertView == null) {
                    view = inflater.inflate(R.layout.activity_chat_item_check, null);

                    viewHolder = new ViewHolder();
                    viewHolder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);//走件信息
                    viewHolder.tv_time_min = (TextView)view.findViewById(R.id.tv_time_min);
                    viewHolder.tv_time_day = (TextView)view.findViewById(R.id.tv_time_day);
                    viewHolder.tv_content = (TextView)view.findViewById(R.id.tv_content);
                    viewHolder.ll_waybill = (LinearLayout) view.findViewById(R.id.ll_waybill);//走件条目控件
                    viewHolder.iv_content = (ImageView) view.findViewById(R.id.iv_content);

                    view.setTag(viewHolder);
                } else {
                    view = convertView;
                    viewHolder = (ViewHolder) view.getTag();
                    // A recycled row is cleared first because the binding below runs only when
                    // opTime and trackInfo are both present, so stale text and listeners would
                    // otherwise remain.
                    viewHolder.tv_content.setText("");
                    viewHolder.tv_content.setOnClickListener(null);
                    viewHolder.iv_content.setOnClickListener(null);
                }

                Map<String,Object> dd = items.get(position);
                try {
                    opTime = (String)dd.get("opTime");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //状态
                String opCode = (String) dd.get("opCode");
                String orgName = "";
                String orderInfo = "";
                String weightStr = "";
                String status = "";
                // A non-numeric opCode skips all binding for the row, leaving the cleared or
                // freshly inflated views empty.
                if(NumberUtil.isNumeric(opCode)) {
                    int opCodeInt = Integer.parseInt(opCode);

                    // Each code fills up to three span segments: orgName is the bracketed
                    // opOrgName, status is the label, and orderInfo (next org) is set only for
                    // 131. For example, 131 with opOrgName "A" and nextOrgName "B" gives "[A]", "
                    // 已发出，下一站 " and "[B]". Any code not listed leaves all three empty.
                    switch (opCodeInt) {
                        case 150:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = " 留仓件入扫描 ["+dd.get("opEmpName")+"]";
                            break;
                        case 888:
                            // orderInfo must be non-null here because equals is called on it. The
                            // later ifs override the first mapping for two specific values; any
                            // other value is shown unchanged.
                            String opState = (String) dd.get("orderInfo");
                            String middle="";
                            if(opState.equals("已集貨"))
                            {
                                middle="已揽收";
                            }
                            else
                            {
                                middle=opState;
                            }
                            if(opState.equals("配完"))
                            {
                                middle="正常签收录入";
                            }
                            if(opState.equals("配送中"))
                            {
                                middle="派件扫描";
                            }
                            status = middle;
                            orgName = "["+dd.get("opOrgName")+"]";
                            break;
                        case 111:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "已打包";
                            break;
                        case 181:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "已拆包";
                            break;
                        case 171:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = " 已收入 ";
                            break;
                        case 131:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = " 已发出，下一站 ";
                            orderInfo = "["+dd.get("nextOrgName")+"]";
                            break;
                        case 710:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = dd.get("orderInfo") + "派件中";
                            break;
                        case 711:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "派件中";
                            break;
                        case 310: {
                            orgName = "["+dd.get("opOrgName")+"]";
                            String bracketedOrderInfo = "["+dd.get("orderInfo")+"]";
                            if(StringUtil.isStringValid(bracketedOrderInfo)) {
                                status = "" +bracketedOrderInfo ;
                            }else{
                                status =  dd.get("empName") +"已揽收";
                            }
                            break;
                        }
                        case 311: {
                            orgName = "["+dd.get("opOrgName")+"]";
                            String bracketedOrderInfo = "["+dd.get("orderInfo")+"]";
                            if(StringUtil.isStringValid(bracketedOrderInfo)) {
                                status = "" +bracketedOrderInfo ;
                            }else{
                                status =  dd.get("empName") +"已揽收";
                            }
                            break;
                        }
                        case 400:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "PDA收入交接 "+ "航班号";
                            break;
                        case 402:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "PDA收入";
                            break;
                        case 404:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "PDA发出交接";
                            break;
                        case 771:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "航班已起飞";
                            break;
                        case 773:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "航班到达保税区";
                            break;
                        case 774:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "进境清关";
                            break;
                        case 775:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "航班已到达机场";
                            break;
                        case 741:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = " 失败签收录入 ["+dd.get("opEmpName")+"]";
                            break;
                        case 746:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = " 失败签收录入 <b>["+dd.get("opEmpName")+"]</b>";
                            break;
                        case 745:
                            // Codes 745 and 740 leave orgName empty, so the row gets no org link
                            // and the station icon is hidden.
                            status = "客户: ["+ dd.get("orderInfo") + "] 已签收  感谢使用星河快运，期待再次为您服务";
                            break;
                        case 751:
                            // Codes 751 to 759 show only the bracketed orderInfo, with no org
                            // segment or icon.
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 752:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 753:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 754:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 755:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 756:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 757:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 758:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 759:
                            status = "[" + dd.get("orderInfo") + "]";
                            break;
                        case 760:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "海外收入";
                            break;
                        case 740:
                            status = "客户["+ dd.get("orderInfo") + "] 已签收  感谢使用星河快运，期待再次为您服务";
                            break;
                        case 998:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "海外临时走件";
                            break;
                        case 762:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "海外发运";
                            break;
                        case 767:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "海外派件";
                            break;
                        case 764:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "清关中";
                            break;
                        case 765:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "清关完成";
                            break;
                        case 769:
                            orgName = "["+dd.get("opOrgName")+"]";
                            status = "海外签收";
                            break;
                        default:
                            break;
                    }
                    // trackInfo is not displayed in this row type; once its HTML is stripped it
                    // only feeds the content view's tag.
                    String oplabelInfo = (String) dd.get("trackInfo");
                    if (opTime != null && oplabelInfo!=null) {
                        // opTime needs at least 11 characters; characters 0–9 go to the day view
                        // and everything from index 11 onward goes to the minute view, skipping
                        // the separator at index 10.
                        viewHolder.tv_time_day.setText(opTime.substring(0, 10));
                        viewHolder.tv_time_min.setText(opTime.substring(11));
                        CharSequence charSequence;
                        // The flag overload of Html.fromHtml exists only from API 24, so older
                        // devices use the single-argument form.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            charSequence = Html.fromHtml(oplabelInfo, Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            charSequence = Html.fromHtml(oplabelInfo);
                        }
                        String spantext = charSequence.toString();

                        if(dd.get("weight")!=null) {
                            // weight must be stored as a Double or the cast throws. compareTo
                            // returning 1 means strictly positive, so a zero or negative weight
                            // renders without the weight segment. Example: 2.5 with orderInfo
                            // containing "间接操作" gives "包重:2.5".
                            Double weightflag = (Double) dd.get("weight");
                            if (new BigDecimal(weightflag).compareTo(new BigDecimal(0))==1) {
                                weightStr="";
                                if(dd.get("orderInfo")!=null)
                                {
                                    if(((String)dd.get("orderInfo")).contains("间接操作")==true)
                                    {
                                        weightStr+="包重:";
                                    }
                                    else
                                    {
                                        weightStr+="重量:";
                                    }
                                }
                                else
                                {
                                    weightStr+="重量:";
                                }
                                weightStr+=dd.get("weight");
                                viewHolder.tv_content.setText(buildSpan(orgName, status, orderInfo, weightStr,dd));
                            }
                            else
                            {
                                viewHolder.tv_content.setText(buildSpan(orgName, status, orderInfo, "",dd));
                            }
                        }
                        else
                        {
                            viewHolder.tv_content.setText(buildSpan(orgName, status, orderInfo, "",dd));
                        }
                        // The station icon appears only when the row has an org segment; its tag
                        // "opOrgCode-waybillNo-opOrgName" is split apart again by openStationShow.
                        if(!TextUtils.isEmpty(orgName))
                        {
                            if(viewHolder.iv_content!=null)
                            {
                                viewHolder.iv_content.setVisibility(View.VISIBLE);
                                viewHolder.iv_content.setTag(dd.get("opOrgCode")+"-"+dd.get("waybillNo")+"-"+dd.get("opOrgName"));
                                viewHolder.iv_content.setOnClickListener(iconClickListener);
                            }
                        }
                        else
                        {
                            if(viewHolder.iv_content!=null)
                            {
                                viewHolder.iv_content.setVisibility(View.GONE);
                            }
                        }
                        // A transparent highlight stops the pressed ClickableSpan from drawing a
                        // colored background.
                        viewHolder.tv_content.setHighlightColor(Color.TRANSPARENT);
                        // Without a movement method the TextView does not pass touches to its
                        // ClickableSpans, and the org, status and next-org links would not
                        // respond.
                        viewHolder.tv_content.setMovementMethod(CustomLinkMovementMethod.getInstance());
                        // The tracking-row popup path builds checkStr from lastOpTime and
                        // selectedText instead of this tag.
                        viewHolder.tv_content.setTag(opTime +"\n"+spantext);
                        // A tap on the row sets lastOpTime, viewType and selectedText from this
                        // row, since contentClickListener reads them at click time.
                        viewHolder.ll_waybill.setOnClickListener(v -> {
                            lastOpTime = dd.get("opTime") +"\n";
                            viewType = TYPE_ZOUJIAN;
                            // Takes the full displayed span text, all segments together, as the
                            // selection.
                            selectedText = viewHolder.tv_content.getText().toString();
                            contentClickListener.onClick(v);
                        });
                    }
                }
                break;
            case TYPE_WENTIJIAN:
                //问题件行控制
                if(convertView == null) {
                    view = inflater.inflate(R.layout.activity_chat_item_check_problem, null);

                    ProblemViewHolder = new ProblemViewHolder();
                    ProblemViewHolder.ll_content = (LinearLayout)view.findViewById(R.id.ll_content);
                    ProblemViewHolder.tv_content = (TextView)view.findViewById(R.id.tv_content);
                    ProblemViewHolder.ll_optime = (LinearLayout)view.findViewById(R.id.ll_optime);
                    ProblemViewHolder.tv_optime = (TextView)view.findViewById(R.id.tv_optime);
                    ProblemViewHolder.iv_content = (ImageView) view.findViewById(R.id.iv_content);

                    view.setTag(ProblemViewHolder);
                } else {
                    view = convertView;
                    ProblemViewHolder = (ProblemViewHolder) view.getTag();
                }

                Map<String,Object> wuliumap = items.get(position);
                try {
                    // An empty opTime hides the time and leaves content and icon as they were; a
                    // missing opTime throws and is caught below.
                    if(wuliumap.get("opTime").equals("")) {
                        ProblemViewHolder.tv_optime.setVisibility(View.GONE);
                    } else {
                        String opTimewuliu = (String)wuliumap.get("opTime");
                        ProblemViewHolder.tv_optime.setVisibility(View.VISIBLE);
                        ProblemViewHolder.tv_optime.setText(opTimewuliu);
                        String str = (String)wuliumap.get("trackInfo");
                        String waybillNo = (String) wuliumap.get("waybillNo");
                        // The branch is chosen by words inside the opTime text: "人" rows get a
                        // chat icon, "网点" rows get a station icon, and any other row gets no icon.
                        if(opTimewuliu.contains("人"))
                        {
                            if(!TextUtils.isEmpty(str))
                            {
                                ProblemViewHolder.tv_content.setText(str);
                                NimUserInfo yxUserInfo = null;
                                String createCode = (String)wuliumap.get("createUserCode");
                                // Without a createUserCode no lookup happens and the icon falls
                                // back to the inactive image with no listener.
                                if(!TextUtils.isEmpty(createCode)) yxUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(createCode);
                                ProblemViewHolder.iv_content.setVisibility(View.VISIBLE);
                                if(yxUserInfo!=null)
                                {
                                    try {
                                        Map<String, Object> stringObjectMap = yxUserInfo.getExtensionMap();
                                        if(stringObjectMap!=null) {
                                            // Only a user whose extension map has a non-empty
                                            // stationCode gets the active icon; its tag
                                            // "waybillNo-createUserCode" is what startP2PSession
                                            // splits.
                                            if(!TextUtils.isEmpty((String)stringObjectMap.get("stationCode"))) {
                                                ProblemViewHolder.iv_content.setImageDrawable(context.getResources().getDrawable(R.mipmap.nim_message_selected));
                                                ProblemViewHolder.iv_content.setTag(waybillNo + "-" + createCode);
                                                ProblemViewHolder.iv_content.setOnClickListener(p2pClickListener);
                                            }
                                            else
                                            {
                                                ProblemViewHolder.iv_content.setImageDrawable(context.getResources().getDrawable(R.mipmap.nim_message_normal));
                                                ProblemViewHolder.iv_content.setOnClickListener(null);
                                            }
                                        }
                                        else
                                        {
                                            ProblemViewHolder.iv_content.setImageDrawable(context.getResources().getDrawable(R.mipmap.nim_message_normal));
                                            ProblemViewHolder.iv_content.setOnClickListener(null);
                                        }
                                    }catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                }
                                else
                                {
                                    ProblemViewHolder.iv_content.setImageDrawable(context.getResources().getDrawable(R.mipmap.nim_message_normal));
                                    ProblemViewHolder.iv_content.setOnClickListener(null);
                                }
                            }
                            else
                            {
                                ProblemViewHolder.iv_content.setVisibility(View.GONE);
                                ProblemViewHolder.iv_content.setOnClickListener(null);
                                ProblemViewHolder.tv_content.setText("无");
                            }
                        }
                        else if(opTimewuliu.contains("网点"))
                        {
                            // orgCode must be present in the map because equals is called on it; a
                            // missing key throws and is caught by the outer handler.
                            if(wuliumap.get("orgCode").equals(""))
                            {
                                ProblemViewHolder.iv_content.setVisibility(View.GONE);
                                ProblemViewHolder.tv_content.setText("无");
                                ProblemViewHolder.iv_content.setImageDrawable(context.getResources().getDrawable(R.mipmap.nim_message_normal));
                                ProblemViewHolder.iv_content.setOnClickListener(null);
                            }
                            else
                            {
                                ProblemViewHolder.iv_content.setVisibility(View.VISIBLE);
                                ProblemViewHolder.iv_content.setImageDrawable(context.getResources().getDrawable(R.mipmap.nim_message_selected));

                                if(!TextUtils.isEmpty( waybillNo))
                                {
                                    // The tag is split on "-", so its third piece, trackInfo here,
                                    // becomes the orgName extra; a "-" inside any value shifts the
                                    // pieces. Without a waybill number the tag is the bare
                                    // orgCode.
                                    ProblemViewHolder.iv_content.setTag(wuliumap.get("orgCode")+"-"+waybillNo+"-"+str);
                                }
                                else{
                                    ProblemViewHolder.iv_content.setTag(wuliumap.get("orgCode"));
                                }
                                ProblemViewHolder.iv_content.setOnClickListener(iconClickListener);
                            }
                            ProblemViewHolder.tv_content.setText(str);
                        }
                        else
                        {
                            ProblemViewHolder.iv_content.setVisibility(View.GONE);
                            ProblemViewHolder.iv_content.setOnClickListener(null);
                            ProblemViewHolder.tv_content.setText(str);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Built outside the try, so it still runs when binding failed; missing values
                // appear as "null" in the text.
                String label  = wuliumap.get("opTime")+"\n"+wuliumap.get("trackInfo");
                ProblemViewHolder.tv_content.setTag(label);
                // Written on every bind, so until a tap changes it, selectedText holds the label
                // of the most recently bound problem row.
                selectedText =  label;
                // For problem rows contentClickListener reads checkStr from this view's tag, so
                // only viewType needs to be set before delegating.
                ProblemViewHolder.tv_content.setOnClickListener(v -> {
                    viewType = TYPE_WENTIJIAN;
                    contentClickListener.onClick(v);
                });
                break;
            case TYPE_WULIU:
                //线下物流问题件行控制
                if(convertView == null) {
                    view = inflater.inflate(R.layout.activity_chat_item_check_material, null);

                    materialViewHolder = new MaterialViewHolder();
                    materialViewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
                    materialViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);

                    view.setTag(materialViewHolder);
                } else {
                    view = convertView;
                    materialViewHolder = (MaterialViewHolder) view.getTag();
                }

                Map<String,Object> lixianmap = items.get(position);
                try {
                    // A missing trackInfo throws at the equals call after the name is already set,
                    // and the exception is caught.
                    materialViewHolder.tv_name.setText((String)lixianmap.get("material_name"));

                    if(lixianmap.get("trackInfo").equals("")) {
                        materialViewHolder.tv_content.setVisibility(View.GONE);
                    } else {
                        materialViewHolder.tv_content.setVisibility(View.VISIBLE);
                        materialViewHolder.tv_content.setText((String)lixianmap.get("trackInfo"));
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                break;
            default:
                // getItemViewType returns only the four handled values, so this branch is not
                // reached by it.
                view = convertView;
                break;
        }

        return view;
    }

    public class SubheadViewHolder {
        public TextView tv_subhead;//标题文本
    }

    /**
     * Tracking-row views kept in the row's tag, so recycling skips the findViewById calls.
     */
    public class ViewHolder {
        public LinearLayout ll_content;
        public TextView tv_time_min;
        public TextView tv_time_day;
        public TextView tv_content;
        public LinearLayout ll_waybill;
        public ImageView iv_content;
    }

    /**
     * Problem-row views; ll_content and ll_optime are looked up but not otherwise used in this
     * adapter.
     */
    public class ProblemViewHolder {
        public LinearLayout ll_content;//问题件信息
        public TextView tv_content;
        public LinearLayout ll_optime;
        public TextView tv_optime;
        public ImageView iv_content;
    }

    //线下物流问题件控制
    public class MaterialViewHolder {
        public TextView tv_name;
        public TextView tv_content;
    }
    //替换数据并刷新列表
    public void notifyDataSetChanged(List<Map<String,Object>> items){
        this.items = items;
        super.notifyDataSetChanged();
    }

    //拼接网点、状态、下一站和重量四段文字，并分别设置点击与颜色样式
    private  SpannableString buildSpan(String item2,String item1,String item3,String item4,Map<String,Object> mapinfo)  {
        // Segment order is item2 (org), item1 (status), item3 (next org), item4 (weight). item2,
        // item1 and item3 must be non-null, because trim and length are called on them; an
        // exception is caught and null is returned, which shows an empty row.
        final  String first;
        final  String second;
        final String four;
        final String third;
        LogUtil.d(TAG,"getSpan");
        SpannableString span = null;
        try {
            first = item2.trim();
            second = item1;
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(item4)) {
                stringBuilder.append(' ');
                stringBuilder.append(' ');
                stringBuilder.append(' ');
                stringBuilder.append(' ');
                stringBuilder.append(item4);
            }
            four = stringBuilder.toString();
            third = item3;
            // Captures mapinfo, so a tap on the status segment records the opTime of this row
            // rather than the last bound row.
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastOpTime = mapinfo.get("opTime") +"\n";
                    onSpanClick(first, second, third, four, v);
                }
            };
            if(TextUtils.isEmpty(item4))
            {
                if(TextUtils.isEmpty(item2))
                {
                    if(TextUtils.isEmpty(item3))
                    {
                        span = new SpannableString(item1);
                    }
                    else
                    {
                        span = new SpannableString(item1 + item3);
                    }
                }else
                {
                    if(TextUtils.isEmpty(item3))
                    {
                        span = new SpannableString(item2 + item1);
                    }
                    else
                    {
                        span = new SpannableString(item2 + item1 + item3);
                    }
                }
            }
            else
            {
                // With a weight present all parts are joined directly; empty ones add no
                // characters, so the offsets below still line up.
                span = new SpannableString(item2 + item1 + item3 +stringBuilder);
            }
            // Offsets are running sums of the segment lengths. Example: "[A]" (3), "已打包" (3), ""
            // and weight "    重量:2.0" (10) give end=3, end1=6, end2=6, start3=6, end3=16. An empty
            // segment gives a zero-length range, and its styling is skipped.
            int start = 0;
            int start3 = 0;
            int end = item2.length();
            int end1 = end + second.length();
            int end2 = end1 + third.length();
            int end3 = 0;
            if(!TextUtils.isEmpty(item4))
            {
                end3 = end2 + stringBuilder.length();
                start3 = end2;
            }
            // Org segment: underlined, bold and colored, and tapping it opens the station screen
            // for this row's opOrgCode and waybill.
            if(!TextUtils.isEmpty(item2)) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        LogUtil.d(TAG, "firstOnClick");
                        selectedText = first;
                        if(first!=null)
                        {
                            Intent statiotnintent = new Intent(context, StationShowActivity.class);
                            YunxinFragment.showState= YunxinFragment.BottomShowState.NORMAL_SEARCH;
                            statiotnintent.putExtra("orgCode", (String) mapinfo.get("opOrgCode"));
                            statiotnintent.putExtra("wayBill", (String) mapinfo.get("waybillNo"));
                            // Removes every bracket, so "[A]" is sent as "A".
                            statiotnintent.putExtra("orgName", first.replaceAll("[\\[\\]]", ""));
                            context.startActivity(statiotnintent);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        LogUtil.d(TAG, "firstUpdateDrawState");
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#6D4785")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Status segment is not underlined; a tap records the row time and goes through
            // onSpanClick to the quick-send popup.
            if(!TextUtils.isEmpty(item1)) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                        LogUtil.d(TAG, "secondOnClick");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        LogUtil.d(TAG, "secondUpdateDrawState");
                    }
                }, end, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), end, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            // Next-org segment opens the same station screen; only the orgName extra comes from
            // this segment, while orgCode and waybill still come from the row's op org.
            if(!TextUtils.isEmpty(item3)){
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        selectedText = third;
                        LogUtil.d(TAG,"thirdOnClick");
                        if(third!=null)
                        {
                            Intent statiotnintent = new Intent(context, StationShowActivity.class);
                            YunxinFragment.showState= YunxinFragment.BottomShowState.NORMAL_SEARCH;
                            statiotnintent.putExtra("orgCode", (String) mapinfo.get("opOrgCode"));
                            statiotnintent.putExtra("wayBill", (String) mapinfo.get("waybillNo"));
                            statiotnintent.putExtra("orgName", third.replaceAll("[\\[\\]]", ""));
                            context.startActivity(statiotnintent);
                        }

                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        LogUtil.d(TAG,"thirdUpdateDrawState");
                    }

                }, end1, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#6D4785")),end1,end2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new StyleSpan(Typeface.BOLD), end1, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Weight segment gets a no-op ClickableSpan with no underline, only to style it.
            if(!TextUtils.isEmpty(item4)) {
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                    @Override
                    public void onClick(View widget) {

                    }
                }, start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return span;
    }
    /**
     * The selection is the four segments joined as displayed, brackets kept; contentClickListener
     * then puts lastOpTime in front of it.
     */
    private void onSpanClick(final String first,final String second,final String third,final String four, View v) {
        selectedText = first+second+third+four;
        viewType = TYPE_ZOUJIAN;
        contentClickListener.onClick(v);
    }
    /**
     * Public entry that shows the check-tel popup anchored to the given view.
     */
    public void showCheckTelPopup(View v){
        showQuickCheckTelPopup(v);
    }
    private void showQuickCheckTelPopup(View v){
        // Centers the popup horizontally. Example: device width 1080 and view width 600 give
        // hWidth 240, used as an offset of -240. The popup is then raised 30dp plus the status bar
        // height.
        int hWidth = (DeviceUtil.getDeviceWidth() - v.getWidth()) / 2;
        int vWidth = DeviceUtil.dp2px(30f);
        // Created once and later refreshed with update; context must be an Activity or the cast
        // throws.
        if(quickCheckTelPop == null){
            quickCheckTelPop = new PopQuickCheckTel((Activity)context,quickCheckTelClickListener);
        }else {
            quickCheckTelPop.update();
        }
        quickCheckTelPop.showPopupWindow(v,-hWidth,-vWidth-statusBarHeight);
    }
    /**
     * 跳转到网点信息
     * @param v
     */
    private  void openStationShow(View v) {
        // The tag is expected as "orgCode-waybillNo-orgName", or just "orgCode" for a problem row
        // without a waybill number. Any exception while reading it is caught, and the station
        // screen is then not opened.
        try {
            String orgCode = "";
            // A tag that is not a String fails the cast, and the exception is caught.
            if(v.getTag()!=null) {
                orgCode = (String) v.getTag();
            }
            if (!TextUtils.isEmpty(orgCode)) {
                String[] orgInfo=orgCode.split("-");
                Intent statiotnintent = new Intent(context, StationShowActivity.class);
                YunxinFragment.showState= YunxinFragment.BottomShowState.NORMAL_SEARCH;
                // Example: "A01-123-Hub" sends orgCode "A01", wayBill "123" and orgName "Hub"; a
                // tag with only two pieces sends orgCode alone.
                if(orgInfo.length > 0) {
                    statiotnintent.putExtra("orgCode",orgInfo[0]);
                }
                if(orgInfo.length > 2) {
                    statiotnintent.putExtra("wayBill",orgInfo[1]);
                    statiotnintent.putExtra("orgName",orgInfo[2]);
                }
                context.startActivity(statiotnintent);
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * 跳转到对话页
     * @param v
     */
    private  void startP2PSession(View v) {
        // Needs a logged-in user. The tag must contain a "-", since the second piece
        // (createUserCode) is passed before the first (waybillNo).
        if(App.getUserInfo() != null && v.getTag()!=null) {
            String orgCode =  (String)v.getTag();
            if(!TextUtils.isEmpty(orgCode)) {
                String[] orgInfo=orgCode.split("-");
                NimUIKit.startP2PSessionWaybill(context,orgInfo[1],orgInfo[0]);
            }
        }
    }
    /**
     * Listeners are held as fields, so every row shares one instance and the data travels only in
     * view tags.
     */
    private OnClickListener iconClickListener = (View v) -> {
        openStationShow(v);
    };
    private OnClickListener p2pClickListener  = (View v) -> {
        startP2PSession(v);
    };
    /**
     * Shows the quick-send popup above the tapped view, with an offset that depends on viewType.
     * Problem rows are raised by 40dp plus half the screen height (for example, 960px plus 40dp on
     * a 1920px screen); tracking rows by 40dp; any other kind by 30dp. checkStr is updated even
     * when the host is not a ChatActivity, but the popup is shown only there.
     */
    private OnClickListener contentClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int hWidth = (DeviceUtil.getDeviceWidth() - view.getWidth()) / 2;
            int vWidth = DeviceUtil.dp2px(30f);
            if(viewType==TYPE_WENTIJIAN)
            {
                vWidth = DeviceUtil.dp2px(40f)+DeviceUtil.getDeviceHeigh() / 2;
                checkStr = (String)view.getTag();
            }
            else if(viewType==TYPE_ZOUJIAN)
            {
                vWidth = DeviceUtil.dp2px(40f);
                checkStr = lastOpTime + selectedText;
            }
            if(context instanceof ChatActivity) {
                if(quickSentPop == null) {
                    quickSentPop = new PopQuickSent((Activity) context,clickListener);
                } else {
                    quickSentPop.update();
                }
                quickSentPop.showPopupWindow(view,-hWidth,-vWidth-statusBarHeight);
            }
        }
    };
    /**
     * Handed only to quickCheckTelPop, so that popup exists whenever this runs.
     */
    private OnClickListener quickCheckTelClickListener = (View view) -> {
            onQuickCheckTelClick(view);
    };
    /**
     * Handed only to quickSentPop, so onCheckStrSent can dismiss it without a null check.
     */
    private OnClickListener clickListener = (View view) -> {
            onCheckStrSent(view);
    };
    private void onCheckStrSent(View view){
        // No event is posted until a content tap has set checkStr, but the popup is still
        // dismissed.
        if(checkStr != null) {
            EventBus.getDefault().post(new CheckStrEvent(checkStr));
        }
        quickSentPop.dismiss();
    }
    private void onQuickCheckTelClick(View view) {
        ToolItem item = null;
        try {
            // Scans every tool and keeps the last one matching either push name; if the scan
            // throws, any match found before the failure is kept.
            List<ToolItem> toolItems = DynamicToolDataUtil.getAllToolItems();
            for (ToolItem toolItem : toolItems) {
                if ("SearchTelViewController".equals(toolItem.getItemPushName())
                        || "SearchInfoViewController".equals(toolItem.getItemPushName())) {
                    item = toolItem;
                }
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        if(item != null){
            // The host context type picks the route: tool screens launch their own activities with
            // selectedText, the chat screen posts a QueryCheckTelEvent, and any other host posts a
            // SwitchFragmentEvent carrying a new check-tel fragment.
            if(context instanceof ToolTrackActivity ) {
                ToolCheckTelActivity.startToolCheckTelActivity(context, item, selectedText);
            }
            else if(context instanceof  ToolQueryActivity ) {
                ToolQueryActivity.startToolQueryActivity(context,item, null,selectedText,null, true);
            }

            else if(context instanceof ToolBridgeWebViewActivity ) {
                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(context, item, null, null, selectedText, true);
            }
            else if (context instanceof ChatActivity){
                EventBus.getDefault().post(new QueryCheckTelEvent(selectedText,true));
            }
            else{
                SwitchFragmentEvent event= new SwitchFragmentEvent();
                event.setBaseFragment(ToolCheckTelFragment.newInstance(selectedText));
                event.setOrgName(selectedText);
                EventBus.getDefault().post(event);
            }
        }else{
            // With no matching tool the user sees a toast and nothing opens; the popup is
            // dismissed either way.
            ToastUtil.showToast(context,"无此工具，无法跳转！");
        }
        quickCheckTelPop.dismiss();
    }
    /**
     * Set this before any popup is shown, because each show reads the value at call time.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
