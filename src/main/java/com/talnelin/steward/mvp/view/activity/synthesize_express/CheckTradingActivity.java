/*
 * Builds a screen that collects search conditions for a transaction-flow query and hands them to
 * CheckTradingListActivity as a parameter map. The user picks a search type (purchase, recharge or
 * cancel) and a date range. For recharge or cancel, the user can also tick the factor box to add a
 * counterpart type, a platform and one specific counterpart. Option lists come from parallel
 * name/tag arrays loaded into MultiLineRadioGroupRv widgets. Those widgets and the
 * ButterKnife-bound radio buttons both write the shared userType, assemblyType and selected*
 * fields. Tapping the name row opens ChannelPayListActivity for a result, onActivityResult stores
 * the returned item, and the query button reads all of this state at once.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.entity.bean.RadioGroupBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.CheckBalanceTransferContract;
import com.talnelin.steward.mvp.presenter.CheckBalanceTransferPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;
import com.talnelin.steward.util.HelpCenterUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流水查询
 */
public class CheckTradingActivity extends BaseActivity implements CheckBalanceTransferContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_help)
    public ImageView iv_help;
    @BindView(R.id.rg_search_type)
    public RadioGroup mRgSearchType;
    @BindView(R.id.rb_recharge)
    public RadioButton rb_recharge;
    /**
     * Counterpart-type chooser; its mChosePosition is used directly as an index into objItems when
     * the name row or query button is tapped.
     */
    @BindView(R.id.group_obj)
    public MultiLineRadioGroupRv group_obj;
    @BindView(R.id.group_platform)
    public MultiLineRadioGroupRv group_platform;
    @BindView(R.id.group_serve)
    public MultiLineRadioGroupRv group_serve;
    @BindView(R.id.group_yt)
    public MultiLineRadioGroupRv group_yt;
    @BindView(R.id.tv_select_start_time)
    public TextView mTvSelectStartTime;
    @BindView(R.id.tv_select_end_time)
    public TextView mTvSelectEndTime;
    @BindView(R.id.cb_select_factor)
    public CheckBox mCbSelectFactor;
    @BindView(R.id.rg_recharge_obj)
    public RadioGroup mRgRechargeObj;
    @BindView(R.id.rb_client)
    public RadioButton mRbClient;
    @BindView(R.id.rb_salesman)
    public RadioButton mRbSalesman;
    @BindView(R.id.rb_branch)
    public RadioButton mRbBranch;
    @BindView(R.id.rg_recharge_platform)
    public RadioGroup mRgRechargePlatform;
    @BindView(R.id.tv_recharge_platform)
    public TextView mTvRechargePlatform;
    @BindView(R.id.rb_cn)
    public RadioButton mRbCN;
    @BindView(R.id.rb_pdd)
    public RadioButton mRbPDD;
    @BindView(R.id.rb_yt)
    public RadioButton mRbYT;
    @BindView(R.id.rb_jd)
    public RadioButton mRbJD;
    @BindView(R.id.rg_recharge_serve)
    public RadioGroup mRgRechargeServe;
    @BindView(R.id.rb_common)
    public RadioButton mRbCommon;
    @BindView(R.id.rb_cn_cod)
    public RadioButton mRbCnCod;
    @BindView(R.id.rb_cn_inter)
    public RadioButton mRbCnInter;
    @BindView(R.id.trading_query)
    public Button mBtnTradingQuery;
    @BindView(R.id.tv_trading_client_desc)
    public TextView mTvTradingClientDesc;
    @BindView(R.id.tv_trading_select_name)
    public TextView mTvTradingSelectName;
    @BindView(R.id.ll_trading_client)
    public LinearLayout mLlTradingClient;
    @BindView(R.id.ll_recharge_obj)
    public LinearLayout mLlRechargeObj;
    @BindView(R.id.ll_recharge_platform)
    public LinearLayout mLlRechargePlatform;
    @BindView(R.id.ll_recharge_serve)
    public LinearLayout mLlRechargeServe;
    @BindView(R.id.tv_recharge_serve)
    public TextView mTvRechargeServe;
    /**
     * Created and attached in onViewCreated and unsubscribed in onDestroy; none of the view
     * callbacks shown here use its results.
     */
    private CheckBalanceTransferPresenter presenter;
    /**
     * Reloaded from the two date text views when the query runs, so they hold whatever text the
     * pickers last wrote.
     */
    private String startDate,endDate;
    /**
     * One of CLIENT, COURIER, ORG or STATION; it picks the customerType/toOrgCode branch in the
     * query and is passed to ChannelPayListActivity as the list type.
     */
    private String userType = "CLIENT";
    /**
     * Millisecond stamps of the chosen range, used only to check new picks; 0 means the value was
     * never set, for example when setDefaultDateRange caught a ParseException.
     */
    private long startStamp = 0;
    private long endStamp = 0;
    /**
     * Rebuilt by initObjGroup and initPlatformGroup, so positions stay aligned with objTags and
     * platformTags order.
     */
    public List<RadioGroupBean> objItems;
    public List<RadioGroupBean> platformItems;
    /**
     * Set by initCalendars right before each picker opens; they hold the picker's initial date and
     * its allowed bounds.
     */
    public Calendar selectedCalendar;
    public Calendar minCalendar;
    public Calendar maxCalendar;
    /**
     * Set by onClick before showDatePicker, so the picker opens on the start stamp or the end
     * stamp.
     */
    private boolean selectingStartTime = true;
    /**
     * Request code for the counterpart list; onActivityResult ignores results with any other code.
     */
    public final static int REQUEST_OBJ_ONE_CODE = 10000;
    /**
     * At most one of these four is meaningful at a time, because every counterpart-type change
     * resets them to null; the query adds toOrgCode only when the matching one is non-null.
     */
    private CommonClientListBean selectedClient;
    private EmpListBean selectedEmp;
    private OrgListBean selectedOrg;
    private SearchUnifiedResponse.DataBean.RmBean selectedStation;
    /**
     * Help-centre identifier for the current counterpart type. It starts as the customer value to
     * match userType CLIENT and is updated only by onObjSelected.
     */
    private String assemblyType = HelpCenterUtil.ASSEMBLY_CUSTOMER;

    /**
     * Maps a counterpart tag to its HelpCenterUtil constant, e.g. AT02 gives ASSEMBLY_DISPATCHER;
     * a null, empty or unknown tag returns an empty string.
     */
    private String getAssemblyType(String mType) {
        String assemblyType = "";
        if (!TextUtils.isEmpty(mType)) {
            if (mType.equals("AT01"))
                assemblyType = HelpCenterUtil.ASSEMBLY_BRANCH;

            if (mType.equals("AT02"))
                assemblyType = HelpCenterUtil.ASSEMBLY_DISPATCHER;

            if (mType.equals("AT03"))
                assemblyType = HelpCenterUtil.ASSEMBLY_CUSTOMER;

            if (mType.equals("AT04"))
                assemblyType = HelpCenterUtil.ASSEMBLY_STAGE;
        }
        return assemblyType;
    }

    /**
     * Parallel arrays: index i of the names and the tags describe one option, so the two arrays
     * must keep the same length and order or the init loops will mismatch labels and tags.
     */
    public String[] objNames = {"客户", "业务员", "分部", "驿站"};
    public String[] objTags = {"AT03", "AT02", "AT01", "AT04"};
    /**
     * Each platform tag is sent as terraceCode for client queries, and each also appears in the
     * condition list of onPlatformSelected.
     */
    public String[] platformNames = {"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    public String[] platformTags = {"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};

    /**
     * Attaches the presenter before calling super, then hides the three factor rows; they appear
     * only after the factor box is ticked. Data is loaded before the listeners are set.
     */
    @Override
    public void onViewCreated() {
        presenter = new CheckBalanceTransferPresenter();
        presenter.attachView(this);
        super.onViewCreated();
        mTvTitle.setText("流水查询");
        mLlRechargeObj.setVisibility(View.GONE);
        mLlRechargePlatform.setVisibility(View.GONE);
        mLlRechargeServe.setVisibility(View.GONE);
        // Shows the help icon at start; the factor checkbox and the recharge button's focus loss
        // later hide it.
        iv_help.setVisibility(View.VISIBLE);
        initData();
        initListener();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_trading;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * Sets the date range first so both text views and stamps are filled before any picker can
     * open, then loads both option groups.
     */
    private void initData() {
        setDefaultDateRange();
        initObjGroup();
        initPlatformGroup();
    }

    /**
     * Lambdas forward group choices and the recharge button's focus changes to the private
     * handlers below.
     */
    private void initListener() {
        group_obj.setOnChoseListener(bean -> onObjSelected(bean));
        group_platform.setOnChoseListener(bean -> onPlatformSelected(bean));
        rb_recharge.setOnFocusChangeListener((view, hasFocus) -> onHelpFocusChanged(view, hasFocus));
    }

    /**
     * Default range: start text comes from DateUtil.getDateBefore applied to today's midnight
     * string with an offset of -30, and end text is today at 23:59:59. Both strings are converted
     * to stamps so onDatePicked has bounds to compare against.
     */
    private void setDefaultDateRange() {
        try {
            String nowDate = DateUtil.date2str(new Date(), "yyyy-MM-dd 00:00:00");
            String secondDate = DateUtil.date2str(new Date(), "yyyy-MM-dd 23:59:59");
            startDate = DateUtil.getDateBefore(nowDate, -30);//30天前
            endDate = secondDate;
            mTvSelectStartTime.setText(startDate);
            mTvSelectEndTime.setText(endDate);
            // If either conversion throws ParseException, the catch leaves the stamp fields at 0,
            // and onDatePicked then skips its end-stamp check for start picks.
            startStamp = DateUtil.dateToStamp(startDate);
            endStamp = DateUtil.dateToStamp(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one RadioGroupBean per counterpart option in array order, with titleType obj, and
     * replaces the widget's data; it is also called again when the factor box changes.
     */
    private void initObjGroup() {
        objItems = new ArrayList<>();
        for (int i = 0; i < objNames.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(objNames[i]);
            bean.setTitleTag(objTags[i]);
            bean.setTitleType("obj");
            objItems.add(bean);
        }
        group_obj.setData(objItems);
    }

    /**
     * Same as initObjGroup for platforms, with titleType platform.
     */
    private void initPlatformGroup() {
        platformItems = new ArrayList<>();
        for (int i = 0; i < platformNames.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(platformNames[i]);
            bean.setTitleTag(platformTags[i]);
            bean.setTitleType("platform");
            platformItems.add(bean);
        }
        group_platform.setData(platformItems);
    }

    /**
     * Reacts to a counterpart-type choice in group_obj by setting userType and assemblyType,
     * relabelling the name row and clearing the previous pick. Only the client branch shows the
     * platform row and resets the platform and service radio buttons to their first options.
     */
    private void onObjSelected(RadioGroupBean bean) {
        String titleTag = bean.getTitleTag();
        if (!TextUtils.isEmpty(titleTag)) {
            if (titleTag.equals("AT03")) {
                assemblyType = HelpCenterUtil.ASSEMBLY_CUSTOMER;
                userType = "CLIENT";
                mLlRechargePlatform.setVisibility(View.VISIBLE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                mRbCN.setChecked(true);
                mRbCommon.setChecked(true);
                mTvRechargeServe.setText("充值服务");
                mTvTradingClientDesc.setText("客户名称");
                mTvTradingSelectName.setHint("请选择客户");
                // The name text is cleared together with the selected* fields, so the row never
                // shows a counterpart that is no longer stored.
                mTvTradingSelectName.setText("");
                selectedClient = null;
                selectedEmp = null;
                selectedOrg = null;
            }
            else if (titleTag.equals("AT02")) {
                assemblyType = HelpCenterUtil.ASSEMBLY_DISPATCHER;
                userType = "COURIER";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                mTvTradingClientDesc.setText("业务员");
                mTvTradingSelectName.setHint("请选择业务员");
                mTvTradingSelectName.setText("");
                selectedClient = null;
                selectedEmp = null;
                selectedOrg = null;
            }
            else if (titleTag.equals("AT01")) {
                assemblyType = HelpCenterUtil.ASSEMBLY_BRANCH;
                userType = "ORG";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                mTvTradingClientDesc.setText("网点名称");
                mTvTradingSelectName.setHint("请选择网点");
                mTvTradingSelectName.setText("");
                selectedClient = null;
                selectedEmp = null;
                selectedOrg = null;
            }
            else if (titleTag.equals("AT04")) {
                assemblyType = HelpCenterUtil.ASSEMBLY_STAGE;
                userType = "STATION";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                mTvTradingClientDesc.setText("驿站名称");
                mTvTradingSelectName.setHint("请选择驿站");
                mTvTradingSelectName.setText("");
                selectedStation = null;
                selectedClient = null;
                selectedEmp = null;
                selectedOrg = null;
            }

        }

    }

    /**
     * Handles a choice in group_platform by resetting the service label and the client, employee
     * and org picks, because a counterpart picked under one platform no longer matches.
     */
    private void onPlatformSelected(RadioGroupBean bean) {
        String titleTag = bean.getTitleTag();

        if (!TextUtils.isEmpty(titleTag)) {
            // Each tag in platformTags is listed here, so any platform from initPlatformGroup
            // takes this branch; an empty tag does nothing.
            if (titleTag.equals("CN") || titleTag.equals("PDD") || titleTag.equals("YTO") ||
                    titleTag.equals("JD") || titleTag.equals("XIAOHONGSHU") ||
                    titleTag.equals("BYTEDANCE") || titleTag.equals("KUAISHOU") ||
                    titleTag.equals("VIP") || titleTag.equals("YJ") ||
                    titleTag.equals("VMALL") || titleTag.equals("TENCENT")) {
                mTvRechargeServe.setText("充值服务    普通");
                mTvTradingSelectName.setText("");
                selectedClient = null;
                selectedEmp = null;
                selectedOrg = null;
                group_serve.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Passes the ToolItem as the toolItem extra; the help button reads it back to get a menu id.
     */
    public static void startCheckTradingActivity(Context activity, ToolItem toolItem) {
        Intent intent = new Intent(activity, CheckTradingActivity.class);
        intent.putExtra("toolItem", toolItem);
        activity.startActivity(intent);
    }

    /**
     * Hides the help icon when the recharge button loses focus; gaining focus does not show it
     * again.
     */
    private void onHelpFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            iv_help.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes all six clickable views here, and the view id chooses the action.
     */
    @OnClick({R.id.ll_back, R.id.tv_select_start_time, R.id.tv_select_end_time, R.id.trading_query
           ,R.id.tv_trading_select_name ,R.id.iv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_select_start_time:
                // The flag must be set before showDatePicker, which reads it to choose which stamp
                // the picker opens on.
                selectingStartTime = true;
                showDatePicker(view);
                break;
            case R.id.tv_select_end_time:
                selectingStartTime = false;
                showDatePicker(view);
                break;
            // Builds the filter map for ChannelPayListActivity from the current counterpart tag.
            // For example, with AT02 chosen the map holds allotType AT02, terraceCode YTO,
            // serviceCode COMMON and identifier ASSEMBLY_DISPATCHER.
            case R.id.tv_trading_select_name:{
                Map<String, Object> map = new HashMap<>(5);
                String objType = objItems.get(group_obj.mChosePosition).getTitleTag();
                if ("AT03".equals(objType)) {//客户
                    // For clients the platform tag comes from group_platform's chosen position,
                    // e.g. position 1 gives PDD.
                    String title = platformItems.get(group_platform.mChosePosition).getTitleTag();
                    map.put("allotType", objType);
                    map.put("terraceCode", title);
                } else if ("AT02".equals(objType)||"AT04".equals(objType)) {//业务员 , 驿站；
                    map.put("allotType", objType);
                    map.put("terraceCode", "YTO");
                    map.put("serviceCode", "COMMON");
                } else if ("AT01".equals(objType)) {//分部
                    map.put("allotType", objType);
                }
                // The identifier is added for every type, and an unknown tag gets the empty string
                // from getAssemblyType.
                map.put("identifier", getAssemblyType(objType));
                // Opened for a result so onActivityResult can receive the picked counterpart under
                // REQUEST_OBJ_ONE_CODE.
                ChannelPayListActivity.startChannelPayListActivityForResult(mContext, REQUEST_OBJ_ONE_CODE, userType,map);
                break;
            }
            case R.id.trading_query:{
                // The checked search-type radio chooses aperateType; if none is checked, the map
                // holds only the two dates.
                int checkedId = mRgSearchType.getCheckedRadioButtonId();
                HashMap map = new HashMap<>(5);
                // The dates are read from the text views, not from the stamp fields, so the
                // strings sent are the exact formatted values shown on screen.
                startDate = mTvSelectStartTime.getText().toString();
                endDate = mTvSelectEndTime.getText().toString();
                if (checkedId == R.id.rb_purchase) {    //采购/返购
                    map.put("aperateType", "INSTORE");
                } else if (checkedId == R.id.rb_recharge) {// 充值
                    map.put("aperateType", "ALLOT");
                    // Counterpart filters are added only while the factor box is ticked; otherwise
                    // recharge queries cover all counterparts.
                    if (mCbSelectFactor.isChecked()) {
                        if (userType.equals("CLIENT")) {
                            map.put("customerType", "AT03");
                            // For clients terraceCode is always added, but toOrgCode appears only
                            // after a client has been picked from the list.
                            map.put("terraceCode", platformItems.get(group_platform.mChosePosition).getTitleTag());
                            if(selectedClient != null)
                                map.put("toOrgCode", selectedClient.code);
                        } else if (userType.equals("COURIER")) {
                            map.put("customerType", "AT02");
                            if(selectedEmp != null)
                                map.put("toOrgCode", selectedEmp.userCode);
                        } else if (userType.equals("ORG")) {
                            map.put("customerType", "AT01");
                            if(selectedOrg != null)
                                map.put("toOrgCode", selectedOrg.orgCode);
                        } else if (userType.equals("STATION")) {
                            map.put("customerType", "AT04");
                            if(selectedStation != null)
                                map.put("toOrgCode", selectedStation.getCode());
                        }
                    }
                } else if (checkedId == R.id.rb_rescind) {   //撤销
                    map.put("aperateType", "CANCLE");
                    if (mCbSelectFactor.isChecked()) {
                        if (userType.equals("CLIENT")) {
                            map.put("customerType", "AT03");
                            map.put("terraceCode", platformItems.get(group_platform.mChosePosition).getTitleTag());
                            if(selectedClient != null)
                                map.put("toOrgCode", selectedClient.code);
                        } else if (userType.equals("COURIER")) {
                            map.put("customerType", "AT02");
                            if(selectedEmp != null)
                                map.put("toOrgCode", selectedEmp.userCode);
                        } else if (userType.equals("ORG")) {
                            map.put("customerType", "AT01");
                            if(selectedOrg != null)
                                map.put("toOrgCode", selectedOrg.orgCode);
                        } else if (userType.equals("STATION")) {
                            map.put("customerType", "AT04");
                            if(selectedStation != null)
                                map.put("toOrgCode", selectedStation.getCode());
                        }
                    }
                }
                map.put("startDate", startDate);
                map.put("endDate", endDate);
                // The map is built fresh on each tap, so earlier filters never carry over into a
                // later query.
                CheckTradingListActivity.startCheckTradingListActivity(mContext, map);
                break;
            }
            case R.id.iv_help:
                // toolItem is null when the activity was started without
                // startCheckTradingActivity; the menu id then falls back to an empty string.
                ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
                HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
                helpCenterEntity.setUrl("");
                helpCenterEntity.setIdentifier("");
                helpCenterEntity.setMenuId(toolItem != null ? toolItem.getItemId() : "");
                HelpCenterUtil.helpCenterPage(CheckTradingActivity.this, helpCenterEntity);
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife calls this for both the newly checked and the newly unchecked button of a radio
     * group; the isChanged checks make only the checked side act.
     */
    @OnCheckedChanged({R.id.rb_salesman, R.id.rb_client, R.id.rb_branch, R.id.rb_cn,
            R.id.rb_pdd, R.id.rb_yt, R.id.rb_jd, R.id.cb_select_factor, R.id.rb_purchase, R.id.rb_recharge, R.id.rb_rescind,
            R.id.rb_common, R.id.rb_cn_cod, R.id.rb_cn_inter})
    public void onCheckedChanged(CompoundButton view, boolean isChanged) {
        switch (view.getId()) {
            case R.id.rb_recharge:// 充值
            case R.id.rb_rescind:// 撤销
                // Recharge and cancel show the factor box but untick it and hide all factor rows,
                // so counterpart filters must be chosen again after a search-type switch.
                if (isChanged) {
                    mCbSelectFactor.setVisibility(View.VISIBLE);
                    mCbSelectFactor.setChecked(false);
                    mLlRechargeObj.setVisibility(View.GONE);
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mLlTradingClient.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_purchase:// 采购
                if (isChanged) {
                    // Purchase hides the factor box entirely, because the query adds no
                    // counterpart filters for purchases.
                    mCbSelectFactor.setVisibility(View.GONE);
                    mCbSelectFactor.setChecked(false);
                    mLlRechargeObj.setVisibility(View.GONE);
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mLlTradingClient.setVisibility(View.GONE);
                    // Copies the current text into the date fields; onClick reloads them anyway
                    // before building the query.
                    startDate = mTvSelectStartTime.getText().toString();
                    endDate = mTvSelectEndTime.getText().toString();
                }
                break;
            case R.id.cb_select_factor:// 选择要素
                // The help icon follows the box state; unticking leaves it INVISIBLE, so its space
                // in the layout is kept.
                if (mCbSelectFactor.isChecked()) {
                    iv_help.setVisibility(View.VISIBLE);
                } else {
                    iv_help.setVisibility(View.INVISIBLE);
                }
                // Ticking rebuilds both option groups so their widgets show a fresh set of
                // options. It shows the counterpart, platform and name rows and clears every
                // selected* field, including the station.
                if (isChanged) {
                    initObjGroup();
                    initPlatformGroup();
                    mLlTradingClient.setVisibility(View.VISIBLE);
                    mLlRechargeObj.setVisibility(View.VISIBLE);
                    mLlRechargePlatform.setVisibility(View.VISIBLE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mTvTradingSelectName.setText("");
                    selectedClient = null;
                    selectedEmp = null;
                    selectedOrg = null;
                    selectedStation = null;
                } else {
                    mLlRechargeObj.setVisibility(View.GONE);
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mLlTradingClient.setVisibility(View.GONE);
                }
                break;
            // Same reset as the client branch of onObjSelected, but driven by the rb_client radio
            // button; it leaves assemblyType unchanged.
            case R.id.rb_client:// 客户
                if (isChanged) {
                    userType = "CLIENT";
                    mLlRechargePlatform.setVisibility(View.VISIBLE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    // Hides the service radio group itself, not the group_serve widget that
                    // onObjSelected hides.
                    mRgRechargeServe.setVisibility(View.GONE);
                    mRbCN.setChecked(true);
                    mRbCommon.setChecked(true);
                    mTvRechargeServe.setText("充值服务");
                    mTvTradingClientDesc.setText("客户名称");
                    mTvTradingSelectName.setHint("请选择客户");
                    mTvTradingSelectName.setText("");
                    selectedClient = null;
                    selectedEmp = null;
                    selectedOrg = null;
                }
                break;
            case R.id.rb_salesman:// 业务员
                if (isChanged) {
                    userType = "COURIER";
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mTvTradingClientDesc.setText("业务员");
                    mTvTradingSelectName.setHint("请选择业务员");
                    mTvTradingSelectName.setText("");
                    selectedClient = null;
                    selectedEmp = null;
                    selectedOrg = null;
                }
                break;
            case R.id.rb_branch:// 分部
                if (isChanged) {
                    userType = "ORG";
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mTvTradingClientDesc.setText("网点名称");
                    mTvTradingSelectName.setHint("请选择网点");
                    mTvTradingSelectName.setText("");
                    selectedClient = null;
                    selectedEmp = null;
                    selectedOrg = null;
                }
                break;
            // The four fixed platform buttons share one reset: service label back to ordinary and
            // client, employee and org picks cleared.
            case R.id.rb_cn:// 菜鸟
            case R.id.rb_pdd:// 拼多多
            case R.id.rb_yt:// 圆通
            case R.id.rb_jd:// 京东
                if (isChanged) {
                    mTvRechargeServe.setText("充值服务    普通");
                    mTvTradingSelectName.setText("");
                    selectedClient = null;
                    selectedEmp = null;
                    selectedOrg = null;
                    mRgRechargeServe.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Required by CheckBalanceTransferContract.View; left empty here.
     */
    @Override
    public void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo rm) {
    }

    @Override
    public void electronicTransferResult() {
    }

    /**
     * Unsubscribes the presenter before super.onDestroy so its pending work ends with the screen;
     * the null check covers a destroy that happens before onViewCreated.
     */
    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Picker callback. The picked day is extended to 00:00:00 for a start pick or 23:59:59 for an
     * end pick, then checked against the stored opposite stamp. The text and stamp are updated
     * only when the order is valid and the span passes the 30 check.
     */
    private void onDatePicked(final View view, Date date, View v) {
        int viewId = view.getId();
        TextView tv = (TextView) view;
        // Only the day part of the picked date is kept, because the picker shows year, month and
        // day only.
        String nowDateStr = DateUtil.date2str(date, "yyyy-MM-dd");
        if (viewId == R.id.tv_select_start_time) {
            String startDateStr = nowDateStr + " " + "00:00:00";//拼接具体时分秒
            long pickedStamp = DateUtil.dateToStamp(startDateStr);
            // When no end stamp is stored, any start day is accepted without the order or span
            // checks.
            if (endStamp != 0L) {//如果切换了结束时间，先判断开始时间是否小于结束时间
                if (pickedStamp <= endStamp) {
                    // A span for which DateUtil.getTimeDay reports more than 30 returns early, so
                    // the old text and stamp are kept.
                    if (DateUtil.getTimeDay(DateUtil.getChatDate(endStamp), DateUtil.getChatDate(pickedStamp)) > 30) {
                        ToastUtil.showToast(mContext, "最多查询30天的数据，请重新选择时间");
                        return;
                    }
                    startStamp = pickedStamp;
                    tv.setText(startDateStr);
                } else {
                    // A start after the end is rejected, and the old start value is kept.
                    ToastUtil.showToast(mContext, "选择时间区间不正确");
                }
            } else {
                startStamp = pickedStamp;
                tv.setText(startDateStr);
            }
        } else if (viewId == R.id.tv_select_end_time) {
            String endDateStr = nowDateStr + " " + "23:59:59";//拼接具体时分秒
            long pickedStamp = DateUtil.dateToStamp(endDateStr);
            // There is no zero guard here: with startStamp 0 every end pick passes the order
            // check, and the span check then decides.
            if (startStamp <= pickedStamp) {
                if (DateUtil.getTimeDay(DateUtil.getChatDate(pickedStamp), DateUtil.getChatDate(startStamp)) > 30) {
                    ToastUtil.showToast(mContext, "最多查询30天的数据，请重新选择时间");
                    return;
                }
                endStamp = pickedStamp;
                tv.setText(endDateStr);
            } else {
                ToastUtil.showToast(mContext, "选择时间区间不正确");
            }
        }
    }

    /**
     * Fills the picker's initial date from the given stamp and sets bounds around its year. If
     * parsing fails, all three calendars keep the current time.
     */
    private void initCalendars(Long mDate) {
        selectedCalendar = Calendar.getInstance();
        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        try {

            int year = Integer.parseInt(DateUtil.getStringByFormat(mDate, "yyyy"));
            int month = Integer.parseInt(DateUtil.getStringByFormat(mDate, "MM"));
            int day = Integer.parseInt(DateUtil.getStringByFormat(mDate, "dd"));
            // Calendar months are zero-based, so month text 03 becomes 2.
            selectedCalendar.set(year, month - 1, day);//时间选择器默认展示所传时间
            // Calendar is lenient by default, so month index 12 rolls into January of the next
            // year. For year Y, the minimum becomes 1 January of Y-59 and the maximum 1 January of
            // Y+1.
            minCalendar.set(year - 60, 12, 1);
            maxCalendar.set(year, 12, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDatePicker(final View view) {
        if (selectingStartTime) {
            initCalendars(startStamp);
        } else {
            initCalendars(endStamp);
        }

        // A new picker is built on each open, with only year, month and day wheels; the chosen
        // date goes to onDatePicked along with the text view that was tapped.
        TimePickerView pvCustomTime = new TimePickerView.Builder(this, (date, v) -> onDatePicked(view, date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentSize(17).setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setRangDate(minCalendar, maxCalendar)
                .setDate(selectedCalendar)
                .build();
        // Cancelling by tapping outside closes the picker without calling onDatePicked, so nothing
        // changes.
        pvCustomTime.show();
    }

    /**
     * Stores the counterpart returned from ChannelPayListActivity under ItemData. The result code
     * chooses which selected* field receives it, and the name row shows code|name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OBJ_ONE_CODE == requestCode) {
            if (ChannelPayListActivity.RESULT_FOR_CLIENT_CODE == resultCode) {//客户
                selectedClient = (CommonClientListBean) data.getSerializableExtra("ItemData");
                // A client with neither kCode nor kName set shows code|name, and any other client
                // shows only its name.
                if (TextUtils.isEmpty(selectedClient.kCode) && TextUtils.isEmpty(selectedClient.kName)) {
                    String code = selectedClient.code;
                    String name = selectedClient.name;
                    mTvTradingSelectName.setText(code + "|" + name);
                } else {
                    mTvTradingSelectName.setText(selectedClient.name);
                }
            } else if (ChannelPayListActivity.RESULT_FOR_COURIER_CODE == resultCode) {//人员
                // Courier, org and station results are all shown as code|name, e.g. userCode E01
                // and userName Li give E01|Li.
                selectedEmp = (EmpListBean) data.getSerializableExtra("ItemData");
                String code = selectedEmp.userCode;
                String name = selectedEmp.userName;
                mTvTradingSelectName.setText(code + "|" + name);
            } else if (ChannelPayListActivity.RESULT_FOR_ORG_CODE == resultCode) {//网点
                selectedOrg = (OrgListBean) data.getSerializableExtra("ItemData");
                String code = selectedOrg.orgCode;
                String name = selectedOrg.orgName;
                mTvTradingSelectName.setText(code + "|" + name);
            } else if (ChannelPayListActivity.RESULT_FOR_STATION_CODE == resultCode) {
                selectedStation = (SearchUnifiedResponse.DataBean.RmBean )data.getSerializableExtra("ItemData");
                String code = selectedStation.getCode();
                String name = selectedStation.getName();
                mTvTradingSelectName.setText(code + "|" + name);
            }

        }
    }

}
