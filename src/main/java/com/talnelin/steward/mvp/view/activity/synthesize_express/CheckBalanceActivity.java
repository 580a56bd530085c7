/*
 * Balance lookup screen: the user picks a query type (client, salesman, branch or station), and
 * for clients also a platform and a service. The user then picks the actual account on a separate
 * list screen and runs the query. Option groups are filled from parallel name/tag arrays, and
 * their chosen positions are later read back as indexes into the matching lists to build request
 * maps. The pick screen answers through onActivityResult, the only place that enables the query
 * button, while any change of option clears the pick and disables it again. The query runs through
 * CheckBalancePresenter, whose answer arrives in balanceSearchResult or loadFailure, and a set of
 * directly bound RadioButtons drives the same accountType and visibility state through
 * onCheckedChanged.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.bean.CheckBalanceBean;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.entity.bean.RadioGroupBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.CheckBalanceContract;
import com.talnelin.steward.mvp.presenter.CheckBalancePresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CheckBalanceContract.View so the presenter can hand back a balance or an error
 * message. All selection state lives in fields shared by the click, chosen and result callbacks.
 */
public class CheckBalanceActivity extends BaseActivity implements CheckBalanceContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rb_cn)
    public RadioButton mRbCN;
    @BindView(R.id.rb_pdd)
    public RadioButton mRbPDD;
    @BindView(R.id.rb_yt)
    public RadioButton mRbYT;
    @BindView(R.id.rb_cn_inter_yt)
    public RadioButton rbCnInterYt;
    @BindView(R.id.rb_common_yt)
    public RadioButton rbCommonYt;
    @BindView(R.id.rb_jd)
    public RadioButton mRbJD;
    /**
     * Service choices tied to the rb_yt platform button. onCheckedChanged shows this group only
     * when rb_yt is checked and hides it in every other platform case.
     */
    @BindView(R.id.rg_recharge_yuantong)
    public RadioGroup rgRechargeYuantong;

    @BindView(R.id.rb_common)
    public RadioButton mRbCommon;
    @BindView(R.id.rb_cn_cod)
    public RadioButton mRbCnCod;
    @BindView(R.id.rb_cn_inter)
    public RadioButton mRbCnInter;

    @BindView(R.id.rb_branch)
    public RadioButton mRbBranch;
    @BindView(R.id.rb_salesman)
    public RadioButton mRbSalesman;
    @BindView(R.id.rb_client)
    public RadioButton mRbClient;

    @BindView(R.id.tv_recharge_obj)
    public TextView mTvRechargeObj;
    @BindView(R.id.rg_recharge_obj)
    public RadioGroup mRgRechargeObj;

    @BindView(R.id.tv_recharge_serve)
    public TextView mTvRechargeServe;
    @BindView(R.id.rg_recharge_serve)
    public RadioGroup mRgRechargeServe;
    @BindView(R.id.rg_recharge_platform)
    public RadioGroup mRgRechargePlatform;

    @BindView(R.id.tv_check_client_desc)
    public TextView mTvCheckClientDesc;
    @BindView(R.id.tv_check_select_name)
    public TextView mTvCheckSelectName;
    @BindView(R.id.btn_query)
    public Button mBtnQuery;

    @BindView(R.id.ll_recharge_serve)
    public LinearLayout mLlRechargeServe;
    @BindView(R.id.ll_recharge_platform)
    public LinearLayout mLlRechargePlatform;

    /**
     * Created and attached in onViewCreated and unsubscribed in onDestroy. btn_query calls it, so
     * it has to exist before any click.
     */
    private CheckBalancePresenter presenter;
    /**
     * Last item returned by the pick screen for each account kind. These fields are set only in
     * onActivityResult and are not cleared when the query type changes. btn_query reads the one
     * that matches accountType.
     */
    private CommonClientListBean selectedClient;
    private OrgListBean selectedOrg;
    private EmpListBean selectedEmp;
    private SearchUnifiedResponse.DataBean.RmBean selectedStation;

    /**
     * Chooses the btn_query branch and is handed to ChannelPayListActivity so that screen lists
     * the right kind of account. It starts as CLIENT, and every assignment in this class uses
     * CLIENT, COURIER, ORG or STATION.
     */
    private String accountType = "CLIENT";

    private String helpType;

    /**
     * Maps a query-type tag to a help-center identifier: AT01, AT02, AT03 and AT04 each give their
     * own HelpCenterUtil constant. Null, empty or any other tag falls through to an empty string.
     * Used both for the help page and for the identifier sent to the pick screen.
     */
    private String resolveHelpType(String mType) {
        if (!TextUtils.isEmpty(mType)) {
            if (mType.equals("AT01")) {
                return HelpCenterUtil.BALANCE_BRANCH;
            } else if (mType.equals("AT02")) {
                return HelpCenterUtil.BALANCE_DISPATCHER;
            } else if (mType.equals("AT03")) {
                return HelpCenterUtil.BALANCE_CUSTOMER;
            } else if (mType.equals("AT04")) {
                return HelpCenterUtil.WAYBILL_RECHARGE_STAGE;
            }
        }
        return "";
    }

    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Query-type choices built from objNames/objTags. openHelpCenter and the pick click read its
     * mChosePosition as an index into objList.
     */
    @BindView(R.id.group_obj)
    public MultiLineRadioGroupRv group_obj;

    @BindView(R.id.group_platform)
    public MultiLineRadioGroupRv group_platform;

    /**
     * group_serve holds the CN services and group_yt the YTO services. The platform choice shows
     * at most one of them, and both the pick click and btn_query read the one that matches the
     * platform tag.
     */
    @BindView(R.id.group_serve)
    public MultiLineRadioGroupRv group_serve;

    @BindView(R.id.group_yt)
    public MultiLineRadioGroupRv group_yt;

    /**
     * Built in array order by the init methods, so position i in a list matches names[i] and
     * tags[i]. Each init run replaces the list with a new one.
     */
    public List<RadioGroupBean> objList;
    public List<RadioGroupBean> platformList;
    public List<RadioGroupBean> serveList;
    public List<RadioGroupBean> ytServeList;


    /**
     * Each names array pairs by index with the tags array after it. The init loops run over the
     * names length, so a tags array shorter than its names array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public String[] objNames = {"客户", "业务员", "分部", "驿站"};
    /**
     * Sent as allotType to the pick screen and fed to resolveHelpType. The branches of onObjChosen
     * and of the pick click compare against these exact strings.
     */
    public String[] objTags = {"AT03", "AT02", "AT01", "AT04"};

    public String[] platformNames = {"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    /**
     * Sent as terraceCode for client queries. Only CN and YTO have their own service group, and
     * every other tag is queried with serviceCode COMMON.
     */
    public String[] platformTags = {"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};

    public String[] serveNames = {"普通", "菜鸟COD", "菜鸟国际"};
    /**
     * Both service lists start with COMMON, so that code is valid under either platform. The
     * remaining entries apply only under their own platform tag.
     */
    public String[] serveTags = {"COMMON", "CNCOD", "CNINTER"};

    public String[] ytServeNames = {"普通", "圆通国际", "圆通COD"};
    public String[] ytServeTags = {"COMMON", "YTOINTER", "YTOCOD"};

    /**
     * Each call fills its own list and group, so their order among themselves does not matter. All
     * four must run before any click or chosen callback reads the lists.
     */
    private void initData() {

        initObjData();

        initPlatformData();

        initServeData();

        initYtServeData();

    }

    private void initListener() {
        // Each group's chosen callback routes into its handler. A change in group_yt only
        // invalidates the pick, so it just clears the shown name and disables the query.
        group_obj.setOnChoseListener(bean -> {
            onObjChosen(bean);
        });

        group_platform.setOnChoseListener(bean -> {
            onPlatformChosen(bean);
        });

        group_serve.setOnChoseListener(bean -> {
            onServeChosen(bean);
        });

        group_yt.setOnChoseListener(bean -> {
            mTvCheckSelectName.setText("");
            mBtnQuery.setEnabled(false);
        });
    }

    /**
     * Builds the help entry from the query type currently chosen in group_obj. The menu id comes
     * from the toolItem extra put in by startCheckBalanceActivity, and falls back to an empty id
     * when the screen was started without one.
     */
    private void openHelpCenter(View v) {
        Intent intent = getIntent();
        ToolItem toolItem = (ToolItem) intent.getSerializableExtra("toolItem");
        HelpCenterEntity centerEntity = new HelpCenterEntity();
        centerEntity.setUrl("");
        centerEntity.setIdentifier(resolveHelpType(objList.get(group_obj.mChosePosition).getTitleTag()));
        centerEntity.setMenuId(toolItem != null ? toolItem.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this, centerEntity);
    }

    /**
     * Fills objList from the parallel arrays, gives each bean titleType obj, and hands the list to
     * group_obj.
     */
    private void initObjData() {
        objList = new ArrayList<>();
        for (int i = 0; i < objNames.length; i++) {
            RadioGroupBean obj = new RadioGroupBean();
            obj.setTitleName(objNames[i]);
            obj.setTitleTag(objTags[i]);
            obj.setTitleType("obj");
            objList.add(obj);
        }

        group_obj.setData(objList);
    }

    /**
     * Also rerun from onObjChosen for AT03, so each run builds a new list and passes it to
     * group_platform again.
     */
    private void initPlatformData() {
        platformList = new ArrayList<>();
        for (int i = 0; i < platformNames.length; i++) {
            RadioGroupBean obj = new RadioGroupBean();
            obj.setTitleName(platformNames[i]);
            obj.setTitleTag(platformTags[i]);
            obj.setTitleType("platform");
            platformList.add(obj);
        }

        group_platform.setData(platformList);
    }

    /**
     * Rerun when the client type or the CN platform is chosen, giving group_serve a freshly built
     * list.
     */
    private void initServeData() {
        serveList = new ArrayList<>();
        for (int i = 0; i < serveNames.length; i++) {
            RadioGroupBean obj = new RadioGroupBean();
            obj.setTitleName(serveNames[i]);
            obj.setTitleTag(serveTags[i]);
            obj.setTitleType("server");
            serveList.add(obj);
        }

        group_serve.setData(serveList);
    }

    /**
     * Rerun when the YTO platform is chosen, giving group_yt a freshly built list.
     */
    private void initYtServeData() {
        ytServeList = new ArrayList<>();
        for (int i = 0; i < ytServeNames.length; i++) {
            RadioGroupBean obj = new RadioGroupBean();
            obj.setTitleName(ytServeNames[i]);
            obj.setTitleTag(ytServeTags[i]);
            obj.setTitleType("ytserve");
            ytServeList.add(obj);
        }

        group_yt.setData(ytServeList);
    }

    // 余额查询类型切换
    private void onObjChosen(RadioGroupBean bean) {
        // Each known tag sets accountType, shows or hides the platform and service rows, relabels
        // the name field, clears the previous pick and disables the query. An empty or unknown tag
        // changes nothing. Only AT03 keeps the platform row. For example, choosing AT02 hides both
        // rows, and later picks and queries use YTO with the group_yt service.
        String titleTag = bean.getTitleTag();
        if (!TextUtils.isEmpty(titleTag)) {
            if ("AT03".equals(titleTag)) {
                helpType = HelpCenterUtil.BALANCE_CUSTOMER;
                accountType = "CLIENT";
                mLlRechargePlatform.setVisibility(View.VISIBLE);
                mLlRechargeServe.setVisibility(View.VISIBLE);
                group_serve.setVisibility(View.VISIBLE);
                group_yt.setVisibility(View.GONE);
                // Rebuilding both lists gives the client query fresh platform and service data.
                // The bound buttons are also re-checked to CN and COMMON.
                initPlatformData();
                initServeData();
                mTvCheckClientDesc.setText("客户名称");
                mTvCheckSelectName.setHint("请选择客户");
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
                mRbCN.setChecked(true);
                mRbCommon.setChecked(true);
                rbCommonYt.setChecked(true);
            } else if ("AT02".equals(titleTag)) {
                helpType = HelpCenterUtil.BALANCE_DISPATCHER;
                accountType = "COURIER";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckClientDesc.setText("业务员");
                mTvCheckSelectName.setHint("请选择业务员");
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
                rbCommonYt.setChecked(true);
            } else if ("AT01".equals(titleTag)) {
                helpType = HelpCenterUtil.BALANCE_BRANCH;
                accountType = "ORG";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckClientDesc.setText("网点名称");
                mTvCheckSelectName.setHint("请选择网点");
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("AT04".equals(titleTag)) {
                helpType = HelpCenterUtil.WAYBILL_RECHARGE_STAGE;
                accountType = "STATION";
                mLlRechargePlatform.setVisibility(View.GONE);
                mLlRechargeServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckClientDesc.setText("驿站名称");
                mTvCheckSelectName.setHint("请选择驿站");
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
                rbCommonYt.setChecked(true);
            }
        }

    }

    /**
     * All three service tags get the same treatment: a pick made under the old service no longer
     * applies, so it is cleared and the query waits for a new pick.
     */
    private void onServeChosen(RadioGroupBean bean) {
        String titleTag = bean.getTitleTag();
        if (!TextUtils.isEmpty(titleTag)) {
            if ("COMMON".equals(titleTag)) {
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("CNCOD".equals(titleTag)) {
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("CNINTER".equals(titleTag)) {
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            }
        }
    }

    /**
     * CN and YTO show their own service group and rebuild its data. Every other tag hides both
     * groups and labels the row with the fixed COMMON service text, which matches the COMMON
     * serviceCode sent for them. Every branch clears the pick and disables the query.
     */
    private void onPlatformChosen(RadioGroupBean bean) {
        String titleTag = bean.getTitleTag();
        if (!TextUtils.isEmpty(titleTag)) {
            if ("CN".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务");
                group_serve.setVisibility(View.VISIBLE);
                group_yt.setVisibility(View.GONE);
                initServeData();
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
                mRbCommon.setChecked(true);
            } else if ("PDD".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("YTO".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.VISIBLE);
                initYtServeData();
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
                rbCommonYt.setChecked(true);
            } else if ("JD".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("XIAOHONGSHU".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("BYTEDANCE".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("KUAISHOU".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("VIP".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("YJ".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("VMALL".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            } else if ("TENCENT".equals(titleTag)) {
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvCheckSelectName.setText("");
                mBtnQuery.setEnabled(false);
            }
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        presenter = new CheckBalancePresenter();
        presenter.attachView(this);
        mTvTitle.setText("余额查询");
        mTvRechargeObj.setText("查询类型");
        initData();

        initListener();
        iv_help.setVisibility(View.VISIBLE);

        iv_help.setOnClickListener(v -> {
            openHelpCenter(v);
        });

    }

    /**
     * 获取电子面单&账号信息成功
     */
    @Override
    public void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo rm) {
    }

    @OnClick({R.id.ll_back, R.id.btn_query, R.id.tv_check_select_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_check_select_name:
                // Builds the filters the pick screen needs for the current query type. The map is
                // sized for the at most four keys put here.
                Map<String, Object> params2 = new HashMap<>(5);

                // All four positions are read up front, including groups hidden for this type, so
                // each group has to hold a valid position into its list.
                RadioGroupBean objBean = objList.get(group_obj.mChosePosition);
                RadioGroupBean platformBean = platformList.get(group_platform.mChosePosition);
                RadioGroupBean serveBean = serveList.get(group_serve.mChosePosition);
                RadioGroupBean ytServeBean = ytServeList.get(group_yt.mChosePosition);

                String objTag = objBean.getTitleTag();
                if ("AT03".equals(objTag)) {
                    String platformTag = platformBean.getTitleTag();
                    String serveTag = serveBean.getTitleTag();

                    params2.put("allotType", objTag);
                    params2.put("terraceCode", platformTag);
                    // serviceCode follows the platform: CN takes group_serve, YTO takes group_yt,
                    // and any other tag takes COMMON. For example, AT03 with platform PDD gives
                    // allotType AT03, terraceCode PDD, serviceCode COMMON, plus the identifier
                    // from resolveHelpType.
                    if ("CN".equals(platformTag)) {
                        params2.put("serviceCode", serveTag);
                    } else if ("YTO".equals(platformTag)) {
                        params2.put("serviceCode", ytServeBean.getTitleTag());
                    } else {
                        params2.put("serviceCode", "COMMON");
                    }

                } else if ("AT02".equals(objTag) || "AT04".equals(objTag)) {
                    // Salesman and station picks are always filtered as YTO, with the service
                    // chosen in group_yt.
                    params2.put("allotType", objTag);
                    params2.put("terraceCode", "YTO");
                    params2.put("serviceCode", ytServeBean.getTitleTag());
                } else if ("AT01".equals(objTag)) {
                    // Branch picks carry only the type and the identifier.
                    params2.put("allotType", objTag);
                }

                params2.put("identifier", resolveHelpType(objTag));


                // REQUEST_OBJ_ONE_CODE ties the answer back to onActivityResult, where the result
                // code tells which bean type came back.
                ChannelPayListActivity.startChannelPayListActivityForResult(mContext, REQUEST_OBJ_ONE_CODE, accountType, params2);
                break;
            case R.id.btn_query:
                Map<String, Object> params = new HashMap<>(10);
                // Each case reads the stored pick for its kind, plus the platform and service
                // codes where that kind uses them.
                switch (accountType) {
                    case "CLIENT":
                        // Uses the same platform rule as the pick click. Any option change in
                        // between would have disabled the button, so the service sent matches the
                        // one the pick was filtered by.
                        String tag = platformList.get(group_platform.mChosePosition).getTitleTag();
                        if ("CN".equals(tag)) {
                            params.put("serviceCode", serveList.get(group_serve.mChosePosition).getTitleTag());
                        } else if ("YTO".equals(tag)) {
                            params.put("serviceCode", ytServeList.get(group_yt.mChosePosition).getTitleTag());
                        } else {
                            params.put("serviceCode", "COMMON");
                        }
                        params.put("terraceCode", tag);
                        params.put("customerName", selectedClient.name);
                        params.put("customerCode", selectedClient.code);
                        break;
                    case "COURIER":
                        params.put("serviceCode", ytServeList.get(group_yt.mChosePosition).getTitleTag());
                        params.put("terraceCode", "YTO");
                        params.put("employeeName", selectedEmp.userName);
                        params.put("employeeCode", selectedEmp.userCode);
                        break;
                    case "STATION":
                        params.put("serviceCode", ytServeList.get(group_yt.mChosePosition).getTitleTag());
                        params.put("terraceCode", "YTO");
                        params.put("stationName", selectedStation.getName());
                        params.put("stationCode", selectedStation.getCode());
                        break;
                    case "ORG":
                        params.put("branchName", selectedOrg.orgName);
                        params.put("branchCode", selectedOrg.orgCode);
                        break;
                    default:
                        break;
                }

                // The dialog stays open until balanceSearchResult or loadFailure closes it.
                showLoadingDialog();
                presenter.getBalanceSearch(params);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every pick result shares one request code, and the result code chooses the bean class
        // for the ItemData cast. Any other result code leaves the stored picks and the button
        // state as they were.
        if (requestCode == REQUEST_OBJ_ONE_CODE) {
            if (resultCode == ChannelPayListActivity.RESULT_FOR_CLIENT_CODE) {
                selectedClient = (CommonClientListBean) data.getSerializableExtra("ItemData");
                // Clients with neither kCode nor kName show as code|name; for example, code C01
                // and name A give C01|A. Otherwise only the name is shown.
                if (TextUtils.isEmpty(selectedClient.kCode) && TextUtils.isEmpty(selectedClient.kName)) {
                    String names = selectedClient.code + "|" + selectedClient.name;
                    mTvCheckSelectName.setText(names);
                } else {
                    mTvCheckSelectName.setText(selectedClient.name);
                }
                // Enabling the button only after the pick is stored is what lets btn_query read
                // the selected fields.
                mBtnQuery.setEnabled(true);
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_COURIER_CODE) {
                selectedEmp = (EmpListBean) data.getSerializableExtra("ItemData");
                // Salesmen, branches and stations always show as code|name.
                String names = selectedEmp.userCode + "|" + selectedEmp.userName;
                mTvCheckSelectName.setText(names);
                mBtnQuery.setEnabled(true);
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_ORG_CODE) {
                selectedOrg = (OrgListBean) data.getSerializableExtra("ItemData");
                String names = selectedOrg.orgCode + "|" + selectedOrg.orgName;
                mTvCheckSelectName.setText(names);
                mBtnQuery.setEnabled(true);
            } else if (resultCode == ChannelPayListActivity.RESULT_FOR_STATION_CODE) {
                selectedStation = (SearchUnifiedResponse.DataBean.RmBean) data.getSerializableExtra("ItemData");
                String names = selectedStation.getCode() + "|" + selectedStation.getName();
                mTvCheckSelectName.setText(names);
                mBtnQuery.setEnabled(true);
            }
        }
    }

    @OnCheckedChanged({R.id.rb_branch, R.id.rb_client, R.id.rb_cn, R.id.rb_yt, R.id.rb_pdd, R.id.rb_common, R.id.rb_cn_cod,
            R.id.rb_cn_inter, R.id.rb_jd, R.id.rb_salesman})
    public void onCheckedChanged(CompoundButton view, boolean isChanged) {
        switch (view.getId()) {
            case R.id.rb_client:
                // A RadioGroup unchecks its old button when another is checked, which also fires
                // this callback with false. The isChanged guard lets only the newly checked button
                // act.
                if (isChanged) {
                    accountType = "CLIENT";
                    mLlRechargePlatform.setVisibility(View.VISIBLE);
                    mLlRechargeServe.setVisibility(View.VISIBLE);
                    mRgRechargeServe.setVisibility(View.VISIBLE);
                    rgRechargeYuantong.setVisibility(View.GONE);
                    mTvCheckClientDesc.setText("客户名称");
                    mTvCheckSelectName.setHint("请选择客户");
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                    mRbCN.setChecked(true);
                    mRbCommon.setChecked(true);
                    rbCommonYt.setChecked(true);
                }
                break;
            case R.id.rb_salesman:
                if (isChanged) {
                    accountType = "COURIER";
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mRgRechargeServe.setVisibility(View.GONE);
                    rgRechargeYuantong.setVisibility(View.GONE);
                    mTvCheckClientDesc.setText("业务员");
                    mTvCheckSelectName.setHint("请选择业务员");
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                    rbCommonYt.setChecked(true);
                }
                break;
            case R.id.rb_branch:
                if (isChanged) {
                    accountType = "ORG";
                    mLlRechargePlatform.setVisibility(View.GONE);
                    mLlRechargeServe.setVisibility(View.GONE);
                    mTvCheckClientDesc.setText("网点名称");
                    mTvCheckSelectName.setHint("请选择网点");
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                }
                break;
            case R.id.rb_cn:
                if (isChanged) {
                    mTvRechargeServe.setText("充值服务");
                    mRgRechargeServe.setVisibility(View.VISIBLE);
                    rgRechargeYuantong.setVisibility(View.GONE);
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                    // If COMMON was not already checked, this fires the rb_common case, which
                    // clears the pick once more.
                    mRbCommon.setChecked(true);
                }
                break;

            case R.id.rb_jd:
                if (isChanged) {
                    mTvRechargeServe.setText("充值服务    普通");
                    mRgRechargeServe.setVisibility(View.GONE);
                    rgRechargeYuantong.setVisibility(View.GONE);
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                }
                break;
            case R.id.rb_pdd:
                if (isChanged) {
                    mTvRechargeServe.setText("充值服务    普通");
                    mRgRechargeServe.setVisibility(View.GONE);
                    rgRechargeYuantong.setVisibility(View.GONE);
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                }
                break;
            case R.id.rb_yt:
                if (isChanged) {
                    mTvRechargeServe.setText("充值服务");
                    mRgRechargeServe.setVisibility(View.GONE);
                    rgRechargeYuantong.setVisibility(View.VISIBLE);

                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                    rbCommonYt.setChecked(true);
                }
                break;
            // Service changes only invalidate the pick.
            case R.id.rb_common:
                if (isChanged) {
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                }
                break;

            case R.id.rb_cn_cod:
                if (isChanged) {
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                }
                break;
            case R.id.rb_cn_inter:
                if (isChanged) {
                    mTvCheckSelectName.setText("");
                    mBtnQuery.setEnabled(false);
                }
                break;
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_balance;
    }

    @Override
    public void balanceSearchResult(CheckBalanceBean.CheckBalanceRmBean checkBalanceBean) {
        closeLoadingDialog();
        CheckBalanceDetailActivity.startCheckBalanceDetailActivity(mContext, checkBalanceBean);
        mTvCheckSelectName.setText("");
        mBtnQuery.setEnabled(false);
        mRbClient.setChecked(true);
        mRbCN.setChecked(true);
        mRbCommon.setChecked(true);
    }

    @Override
    public void loadFailure(String errorMsg) {
        // Closes the dialog opened by btn_query and shows the message. The stored pick and the
        // enabled button stay, so the query can be sent again.
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        ToastUtil.showToast(mContext, errorMsg);
        Log.e("TAG", "=======>>>" + errorMsg);
    }

    @Override
    public void onDestroy() {
        // Guarded because the presenter exists only after onViewCreated. It is unsubscribed before
        // super.onDestroy runs.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 启动当前Activity
     */
    public static void startCheckBalanceActivity(Context activity, ToolItem mToolItem) {
        // The toolItem extra put here is what openHelpCenter reads for the menu id.
        Intent intent = new Intent(activity, CheckBalanceActivity.class);
        intent.putExtra("toolItem", mToolItem);
        activity.startActivity(intent);
    }

    /**
     * Request code for the pick screen, shared by all account kinds. onActivityResult tells them
     * apart by result code.
     */
    public static final int REQUEST_OBJ_ONE_CODE = 10000;

}
