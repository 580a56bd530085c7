/*
 * Lets a user allot electronic waybill quota to one of four recipient kinds (client, salesman,
 * branch, station), and from a chosen branch optionally to a client, salesman or station under it.
 * Choices in the MultiLineRadioGroupRv groups set channelType and branchChannelType and decide
 * which panels show. Tapping a name field opens ChannelPayListActivity with filter parameters, and
 * onActivityResult stores the returned bean in the selected* fields. Submit builds a parameter map
 * from the current group positions and those beans, checks it against the balance the presenter
 * reported through electronicSurfaceNum, and hands it to ChannelPayPresenter. On success
 * chargeElectronicObjView resets the form and fetches the balance again.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import com.talnelin.steward.mvp.model.ChannelPayContract;
import com.talnelin.steward.mvp.presenter.ChannelPayPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：综合电子面单充值
 */
public class ChannelPayActivity extends BaseActivity implements ChannelPayContract.View {

    //充值对象选择
    @BindView(R.id.group_obj)
    public MultiLineRadioGroupRv group_obj;
    //电子面单（平台选择）
    @BindView(R.id.group_platform)
    public MultiLineRadioGroupRv group_platform;
    //电子面单（服务选择）
    @BindView(R.id.group_serve)
    public MultiLineRadioGroupRv group_serve;
    //电子面单（圆通服务选择）
    @BindView(R.id.group_yt)
    public MultiLineRadioGroupRv group_yt;
    //网点充值充值辖区
    @BindView(R.id.group_branch_obj)
    public MultiLineRadioGroupRv group_branch_obj;
    //网点充值电子面单（平台选择）
    @BindView(R.id.group_branch_platform)
    public MultiLineRadioGroupRv group_branch_platform;
    //网点充值电子面单（服务选择）
    @BindView(R.id.group_branch_serve)
    public MultiLineRadioGroupRv group_branch_serve;
    //网点充值电子面单（圆通服务选择）
    @BindView(R.id.group_branch_yt)
    public MultiLineRadioGroupRv group_branch_yt;
    /**
     * Sent as "memo" with every submission; initView turns off horizontal scrolling so long
     * remarks wrap.
     */
    @BindView(R.id.et_client_remark)
    public EditText mEtRemark;
    //单选按钮组
    @BindView(R.id.rg_num)
    public RadioGroup mRgNum;
    /**
     * Service-choice panel; onObjChose shows it only for the client recipient (AT03) and hides it
     * for the other three kinds.
     */
    @BindView(R.id.ll_recharge_serve)
    public LinearLayout mLlServe;
    /**
     * Platform-choice panel; like mLlServe it is shown for client recipients and hidden for every
     * other recipient kind.
     */
    @BindView(R.id.ll_recharge_platform)
    public LinearLayout mLlPlatform;
    /**
     * Holds the first-level pick as text, usually "code|name". Its emptiness is the "nothing
     * picked" test in onTextChanged, in the checkbox handler and before the branch picker opens,
     * so handlers that change the picker's filter clear it.
     */
    @BindView(R.id.tv_select_name)
    public TextView mTvSelectName;
    /**
     * Shown only in branch (ORG) mode. When checked, submission goes to a recipient under the
     * selected branch rather than to the branch itself.
     */
    @BindView(R.id.cb_select_branch)
    public CheckBox mCbSelectBranch;
    /**
     * Container for the second-level choices under a branch; shown when mCbSelectBranch is
     * checked.
     */
    @BindView(R.id.ll_branch)
    public LinearLayout mLlBranch;
    @BindView(R.id.ll_branch_platform)
    public LinearLayout mLlBranchPlatform;
    @BindView(R.id.ll_branch_serve)
    public LinearLayout mLlBranchServe;
    /**
     * Second-level pick text; in ORG mode with the checkbox checked, onTextChanged requires it to
     * be non-empty before enabling submit.
     */
    @BindView(R.id.tv_branch_net_name)
    public TextView mTvBranchNetName;
    /**
     * Every selection change disables this button. onTextChanged, onActivityResult and the
     * checkbox handler enable it again once the needed fields are filled.
     */
    @BindView(R.id.btn_submit_channel)
    public Button mBtnSubmitChannel;
    /**
     * Quantity to allot. onTextChanged clears text that starts with "0", and submit parses it with
     * Integer.valueOf.
     */
    @BindView(R.id.et_channel_num)
    public EditText mEtNum;
    /**
     * Shows the balance as "余:" followed by the number the presenter last reported.
     */
    @BindView(R.id.tv_rest_num)
    public TextView mTvRestNum;
    //充值对象名称描述
    @BindView(R.id.tv_client_desc)
    public TextView mTvClientDesc;
    //网点名称描述
    @BindView(R.id.tv_branch_net_desc)
    public TextView mTvBranchNetDesc;
    //充值服务
    @BindView(R.id.tv_recharge_serve)
    public TextView mTvRechargeServe;
    //充值服务（二级模块的）
    @BindView(R.id.tv_branch_serve_name)
    public TextView mTvBranchServeName;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Made visible in initView; tapping it opens the help center page for this tool.
     */
    @BindView(R.id.iv_help)
    public ImageView iv_help;
    @BindView(R.id.hsv_num)
    public HorizontalScrollView hsvNum;
    /**
     * Bound to rb_1000 despite the field name. Checking it writes "1000" into mEtNum, and
     * onTextChanged unchecks it when the text stops matching. mRb500 and mRb1000 do the same for
     * 5000 and 10000.
     */
    @BindView(R.id.rb_1000)
    public RadioButton mRb100;
    @BindView(R.id.rb_5000)
    public RadioButton mRb500;
    @BindView(R.id.rb_10000)
    public RadioButton mRb1000;

    //充值对象
    private String channelType = "CLIENT";
    /**
     * Second-level recipient kind under a branch: CLIENT, COURIER or STATION, set by
     * onBranchObjChose. Submit reads it only when mCbSelectBranch is checked.
     */
    private String branchChannelType = "CLIENT";

    /**
     * 对象
     */
    public List<RadioGroupBean> objItems;
    /**
     * 电子面单（平台）
     */
    public List<RadioGroupBean> platformItems;
    /**
     * （服务选择）
     */
    public List<RadioGroupBean> serveItems;
    /**
     * （圆通服务选择）
     */
    public List<RadioGroupBean> ytServeItems;

    /**
     * 网点对象
     */
    public List<RadioGroupBean> branchObjItems;
    /**
     * 网点电子面单（平台）
     */
    public List<RadioGroupBean> branchPlatformItems;
    /**
     * 网点（服务选择）
     */
    public List<RadioGroupBean> branchServeItems;
    /**
     * 网点（圆通服务选择）
     */
    public List<RadioGroupBean> branchYtItems;

    /**
     * Parallel arrays where title i pairs with tag i, e.g. index 2 pairs "分部" with "AT01".
     * onObjChose turns AT03 into CLIENT, AT02 into COURIER, AT01 into ORG and AT04 into STATION.
     */
    public String[] objTitles = new String[]{"客户", "业务员", "分部", "驿站"};
    public String[] objTags = new String[]{"AT03", "AT02", "AT01", "AT04"};

    /**
     * Only CN and YTO get a further service choice; submit sends serviceCode "COMMON" for every
     * other platform tag.
     */
    public String[] platformTitles = new String[]{"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    public String[] platformTags = new String[]{"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};

    /**
     * These tags become serviceCode only when the chosen platform is CN.
     */
    public String[] serveTitles = new String[]{"普通", "菜鸟COD", "菜鸟国际"};
    public String[] serveTags = new String[]{"COMMON", "CNCOD", "CNINTER"};

    /**
     * Used as serviceCode for the YTO platform, and for every salesman or station allotment, whose
     * terraceCode is fixed to "YTO".
     */
    public String[] ytServeTitles = new String[]{"普通", "圆通国际", "圆通COD"};
    public String[] ytServeTags = new String[]{"COMMON", "YTOINTER", "YTOCOD"};

    /**
     * Same as objTitles without the branch entry, so onBranchObjChose sees only AT03, AT02 or
     * AT04.
     */
    public String[] branchObjTitles = new String[]{"客户", "业务员", "驿站"};
    public String[] branchObjTags = new String[]{"AT03", "AT02", "AT04"};

    /**
     * Copies of the first-level arrays. Building separate lists from them lets the branch groups
     * keep their own beans and positions apart from the first-level groups.
     */
    public String[] branchPlatformTitles = new String[]{"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    public String[] branchPlatformTags = new String[]{"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};

    public String[] branchServeTitles = new String[]{"普通", "菜鸟COD", "菜鸟国际"};
    public String[] branchServeTags = new String[]{"COMMON", "CNCOD", "CNINTER"};

    public String[] branchYtTitles = new String[]{"普通", "圆通国际", "圆通COD"};
    public String[] branchYtTags = new String[]{"COMMON", "YTOINTER", "YTOCOD"};


    /**
     * Request code ONE is for the first-level picker, whose result fills mTvSelectName; code TWO
     * is for the picker under a branch, whose result fills mTvBranchNetName.
     */
    public static final int REQUEST_OBJ_ONE_CODE = 10000;
    public static final int REQUEST_OBJ_TWO_CODE = 10001;


    private ChannelPayPresenter presenter;
    /**
     * The selected* beans are set only in onActivityResult. Submit dereferences whichever one
     * matches the current channelType and branchChannelType.
     */
    private CommonClientListBean selectedClient;
    private CommonClientListBean selectedBranchClient;
    private EmpListBean selectedCourier;
    private EmpListBean selectedBranchCourier;
    private OrgListBean selectedOrg;
    /**
     * Shared by both pick levels: a station result under either request code overwrites it, and
     * both STATION submit paths read it.
     */
    private SearchUnifiedResponse.DataBean.RmBean selectedStation;
    /**
     * Balance last reported by the presenter. It starts at 0, so any positive quantity is refused
     * until electronicSurfaceNum has delivered a value.
     */
    private int remainNum = 0;
    /**
     * Compared in initView with the "nodeType" preference; a match hides the recipient-kind group
     * under a branch.
     */
    private static final String SUB_DEPARTMENT_TYPE = "SUB_DEPARTMENT";

    /**
     * 设置充值模块各级数据
     */
    private void initData() {
        // Each init builds its backing list and then hands it to its group. The click handlers
        // later index these lists with the group's mChosePosition, so each list must stay paired
        // with its group.
        initObjData();
        initPlatformData();
        initServeData();
        initYtServeData();

        initBranchObjData();
        initBranchPlatformData();
        initBranchServeData();
        initBranchYtData();
    }

    /**
     * 设置充值模块监听事件
     */
    private void initListener() {
        // Six groups get choice callbacks; group_yt and group_branch_yt have none and are read
        // only through their mChosePosition when submitting or opening a picker.
        group_obj.setOnChoseListener(bean -> onObjChose(bean));
        group_platform.setOnChoseListener(bean -> onPlatformChose(bean));
        group_serve.setOnChoseListener(bean -> onServeChose(bean));

        group_branch_obj.setOnChoseListener(bean -> onBranchObjChose(bean));
        group_branch_platform.setOnChoseListener(bean -> onBranchPlatformChose(bean));
        group_branch_serve.setOnChoseListener(bean -> onBranchServeChose(bean));
    }

    /**
     * 配置充值模块内容展示
     */
    private void initView() {
        tvTitle.setText("综合电子面单充值");
        // Turning off horizontal scrolling and lifting the line cap lets a long remark wrap onto
        // more lines instead of scrolling sideways.
        mEtRemark.setHorizontallyScrolling(false);
        mEtRemark.setMaxLines(Integer.MAX_VALUE);
        // The preference defaults to "", and toString turns the returned object into the node type
        // to compare.
        String nodeType= SharedPreferencesUtil.getParam("nodeType","").toString();
        if(!TextUtils.isEmpty(nodeType)){
            // For this node type the branch recipient-kind group is hidden, so onBranchObjChose
            // cannot run and branchChannelType keeps its value, initially CLIENT.
            if(SUB_DEPARTMENT_TYPE.equals(nodeType)){
                group_branch_obj.setVisibility(View.GONE);
            }
        }
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(view -> {
            openHelpCenter(view);
        });
    }

    /**
     * 打开充值帮助中心
     */
    private void openHelpCenter(View view) {
        // The toolItem extra is the one startChannelPayActivity put in. When it is absent the
        // entity gets an empty menu id instead of failing.
        ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
        HelpCenterEntity entity = new HelpCenterEntity();
        entity.setUrl("");
        entity.setIdentifier("");
        entity.setMenuId(toolItem != null ? toolItem.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this, entity);
    }

    /**
     * 充值页面跳转
     * @param context
     */
    public static void startChannelPayActivity(Context context, ToolItem toolItem) {
        // Opening the screen through this method puts in the toolItem extra that openHelpCenter
        // reads back with getSerializableExtra.
        Intent intent = new Intent(context, ChannelPayActivity.class);
        intent.putExtra("toolItem", toolItem);
        context.startActivity(intent);
    }

    @Override
    public void onViewCreated() {
        // The presenter is created and attached before super.onViewCreated and before the balance
        // request, so the electronicSurfaceNum callback has a view to report to. initData fills
        // every group before initListener attaches the choice handlers.
        presenter = new ChannelPayPresenter();
        presenter.attachView(this);
        super.onViewCreated();
        presenter.getElectronicSurfaceNum();
        initView();
        initData();
        initListener();
    }

    /**
     * 设置网点充值模块网点辖区选项标题
     */
    private void initBranchObjData() {
        // All four branch lists give their beans the same title type, while the first-level lists
        // each use their own. The checkbox handler calls this again each time the box is checked.
        branchObjItems = new ArrayList<>();
        for (int i = 0; i < branchObjTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(branchObjTitles[i]);
            bean.setTitleTag(branchObjTags[i]);
            bean.setTitleType("branchytserve");
            branchObjItems.add(bean);
        }
        group_branch_obj.setData(branchObjItems);
    }

    /**
     * 设置网点充值模块电子面单（平台）标题
     */
    private void initBranchPlatformData() {
        // Called at startup, when the branch checkbox changes, and when onBranchObjChose picks a
        // client.
        branchPlatformItems = new ArrayList<>();
        for (int i = 0; i < branchPlatformTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(branchPlatformTitles[i]);
            bean.setTitleTag(branchPlatformTags[i]);
            bean.setTitleType("branchytserve");
            branchPlatformItems.add(bean);
        }
        group_branch_platform.setData(branchPlatformItems);
    }

    /**
     * 设置网点充值模块服务类型标题
     */
    private void initBranchServeData() {
        branchServeItems = new ArrayList<>();
        for (int i = 0; i < branchServeTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(branchServeTitles[i]);
            bean.setTitleTag(branchServeTags[i]);
            bean.setTitleType("branchytserve");
            branchServeItems.add(bean);
        }
        group_branch_serve.setData(branchServeItems);
    }

    /**
     * 设置网点充值模块圆通服务类型标题
     */
    private void initBranchYtData() {
        branchYtItems = new ArrayList<>();
        for (int i = 0; i < branchYtTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(branchYtTitles[i]);
            bean.setTitleTag(branchYtTags[i]);
            bean.setTitleType("branchytserve");
            branchYtItems.add(bean);
        }
        group_branch_yt.setData(branchYtItems);
    }

    /**
     * 配置基础充值辖区模块
     */
    private void initObjData() {
        // Built once at startup. group_obj keeps this list for the whole session, and the picker
        // and submit paths index it with group_obj.mChosePosition.
        objItems = new ArrayList<>();
        for (int i = 0; i < objTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(objTitles[i]);
            bean.setTitleTag(objTags[i]);
            bean.setTitleType("obj");
            objItems.add(bean);
        }
        group_obj.setData(objItems);
    }

    /**
     * 配置基础充值电子面单（平台）模块
     */
    private void initPlatformData() {
        // Called at startup and again when onObjChose selects the client recipient, which gives
        // group_platform a fresh list.
        platformItems = new ArrayList<>();
        for (int i = 0; i < platformTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(platformTitles[i]);
            bean.setTitleTag(platformTags[i]);
            bean.setTitleType("platform");
            platformItems.add(bean);
        }
        group_platform.setData(platformItems);
    }

    /**
     * 配置基础充值服务类型模块
     */
    private void initServeData() {
        // Called at startup, when the client recipient is chosen, and when the CN platform is
        // picked, since only CN shows this group.
        serveItems = new ArrayList<>();
        for (int i = 0; i < serveTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(serveTitles[i]);
            bean.setTitleTag(serveTags[i]);
            bean.setTitleType("server");
            serveItems.add(bean);
        }
        group_serve.setData(serveItems);
    }

    /**
     * One handler for back, submit and the two name pickers, dispatched by view id.
     */
    @OnClick({R.id.tv_branch_net_name, R.id.tv_select_name, R.id.btn_submit_channel,R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_submit_channel:
                String num = mEtNum.getText().toString();
                String remark = mEtRemark.getText().toString();
                // Integer.valueOf parses the typed count. With a balance of 3000, typing 5000
                // shows a tip and nothing is sent, while typing 3000 passes because the test is
                // strictly greater.
                if (Integer.valueOf(num) > remainNum) {
                    showTip("充值数量大于余额，请重新填写后再提交");
                    return;
                }

                // Every recipient kind puts qty and memo. The remaining keys depend on channelType
                // and, in ORG mode, on the checkbox and branchChannelType.
                Map<String, Object> params = new HashMap<>(16);
                if (channelType.equals("CLIENT")) {
                    params.put("qty", num);
                    params.put("memo", remark);
                    params.put("allotType", "AT03");

                    RadioGroupBean platformBean = platformItems.get(group_platform.mChosePosition);
                    RadioGroupBean serveBean = serveItems.get(group_serve.mChosePosition);
                    String tag = platformBean.getTitleTag();
                    String serveTag = serveBean.getTitleTag();
                    // The service code depends on the platform tag: for CN it is the service
                    // group's tag, for YTO the YTO group's tag, otherwise "COMMON". For example,
                    // PDD sends COMMON even if the hidden service group still sits on CNCOD.
                    if ("CN".equals(tag)) {
                        params.put("serviceCode", serveTag);
                    } else if ("YTO".equals(tag)) {
                        params.put("serviceCode", ytServeItems.get(group_yt.mChosePosition).getTitleTag());
                    } else {
                        params.put("serviceCode", "COMMON");
                    }
                    params.put("terraceCode", tag);
                    params.put("allotToCode", selectedClient.code);
                    params.put("allotToName", selectedClient.name);
                    String kcode = selectedClient.kCode;
                    String kname = selectedClient.kName;

                    // A client with neither kCode nor kName is settled to itself. Otherwise the k
                    // values are used as they are; for example kCode "K9" with kName null gives
                    // settleCode "K9" and settleName null.
                    String settleCode = (kcode == null && kname == null) ? selectedClient.code : kcode;
                    String settleName = (kcode == null && kname == null) ? selectedClient.name : kname;
                    params.put("settleCode", settleCode);
                    params.put("settleName", settleName);


                } else if (channelType.equals("COURIER")) {
                    // Salesman allotment: terraceCode is fixed to "YTO" and serviceCode comes from
                    // group_yt's current position.
                    params.put("qty", num);
                    params.put("memo", remark);
                    params.put("allotType", "AT02");
                    params.put("allotToCode", selectedCourier.userCode);
                    params.put("allotToName", selectedCourier.userName);

                    RadioGroupBean ytBean = ytServeItems.get(group_yt.mChosePosition);
                    params.put("serviceCode", ytBean.getTitleTag());
                    params.put("terraceCode", "YTO");


                } else if (channelType.equals("ORG")) {
                    params.put("qty", num);
                    params.put("memo", remark);

                    // When checked, the recipient under the branch is sent, together with
                    // allotToOrgCode and allotToOrgName from selectedOrg. When unchecked, the
                    // branch itself gets the quota as AT01.
                    if (mCbSelectBranch.isChecked()) {
                        if (branchChannelType.equals("CLIENT")) {
                            // Mirrors the first-level client path but reads the branch groups and
                            // selectedBranchClient, and adds the parent branch's org fields.
                            RadioGroupBean platformBean = branchPlatformItems.get(group_branch_platform.mChosePosition);
                            RadioGroupBean serveBean = branchServeItems.get(group_branch_serve.mChosePosition);
                            String tag = platformBean.getTitleTag();
                            String serveTag = serveBean.getTitleTag();
                            if ("CN".equals(tag)) {
                                params.put("serviceCode", serveTag);
                            } else if ("YTO".equals(tag)) {
                                params.put("serviceCode", branchYtItems.get(group_branch_yt.mChosePosition).getTitleTag());
                            } else {
                                params.put("serviceCode", "COMMON");
                            }
                            params.put("terraceCode", tag);
                            params.put("allotType", "AT03");
                            params.put("allotToCode", selectedBranchClient.code);
                            params.put("allotToName", selectedBranchClient.name);
                            params.put("allotToOrgCode", selectedOrg.orgCode);
                            params.put("allotToOrgName", selectedOrg.orgName);

                            String kcode = selectedBranchClient.kCode;
                            String kname = selectedBranchClient.kName;
                            String settleCode = (kcode == null && kname == null) ? selectedBranchClient.code : kcode;
                            String settleName = (kcode == null && kname == null) ? selectedBranchClient.name : kname;
                            params.put("settleCode", settleCode);
                            params.put("settleName", settleName);


                        } else if (branchChannelType.equals("COURIER")) {
                            // Salesman under the branch: like the first-level salesman path, but
                            // it reads branchYtItems and adds the org fields.
                            params.put("allotType", "AT02");
                            params.put("allotToCode", selectedBranchCourier.userCode);
                            params.put("allotToName", selectedBranchCourier.userName);
                            params.put("allotToOrgCode", selectedOrg.orgCode);
                            params.put("allotToOrgName", selectedOrg.orgName);

                            RadioGroupBean ytBean = branchYtItems.get(group_branch_yt.mChosePosition);
                            params.put("serviceCode", ytBean.getTitleTag());
                            params.put("terraceCode", "YTO");

                        } else if (branchChannelType.equals("STATION")) {
                            // Station under the branch; it reads the shared selectedStation and
                            // the branch YTO group.
                            params.put("allotType", "AT04");
                            params.put("allotToCode", selectedStation.getCode());
                            params.put("allotToName", selectedStation.getName());
                            params.put("allotToOrgCode", selectedOrg.orgCode);
                            params.put("allotToOrgName", selectedOrg.orgName);

                            RadioGroupBean ytBean = branchYtItems.get(group_branch_yt.mChosePosition);
                            params.put("serviceCode", ytBean.getTitleTag());
                            params.put("terraceCode", "YTO");

                        }
                    } else {
                        // A direct branch allotment sends no terraceCode or serviceCode, only the
                        // org code and name as target.
                        params.put("allotType", "AT01");
                        params.put("allotToCode", selectedOrg.orgCode);
                        params.put("allotToName", selectedOrg.orgName);
                    }
                } else if (channelType.equals("STATION")) {
                    // Station allotment; like the salesman path it is fixed to YTO, with the
                    // service taken from group_yt.
                    params.put("qty", num);
                    params.put("memo", remark);
                    params.put("allotType", "AT04");
                    params.put("allotToCode", selectedStation.getCode());
                    params.put("allotToName", selectedStation.getName());

                    RadioGroupBean ytBean = ytServeItems.get(group_yt.mChosePosition);
                    params.put("serviceCode", ytBean.getTitleTag());
                    params.put("terraceCode", "YTO");
                }

                // The dialog stays open until the presenter calls back with
                // chargeElectronicObjView or loadFailure; both close it.
                showLoadingDialog();
                presenter.chargeElectronicObj(params);
                break;
            case R.id.tv_select_name:
                // Builds the filter the picker screen receives: allotType always, plus terraceCode
                // and serviceCode using the same platform and service rules as submit. A branch
                // (AT01) pick sends only allotType.
                Map<String, Object> paramsSelect = new HashMap<>(5);

                // All four positions are read up front even though some branches of the test below
                // ignore them.
                RadioGroupBean objBeanSelect = objItems.get(group_obj.mChosePosition);
                RadioGroupBean platformBeanSelect = platformItems.get(group_platform.mChosePosition);
                RadioGroupBean serveBeanSelect = serveItems.get(group_serve.mChosePosition);
                RadioGroupBean ytBeanSelect = ytServeItems.get(group_yt.mChosePosition);
                String objTagSelect = objBeanSelect.getTitleTag();

                if ("AT03".equals(objTagSelect)) {
                    String tag = platformBeanSelect.getTitleTag();
                    String serveTag = serveBeanSelect.getTitleTag();
                    paramsSelect.put("allotType", objTagSelect);
                    paramsSelect.put("terraceCode", tag);
                    if ("CN".equals(tag)) {
                        paramsSelect.put("serviceCode", serveTag);
                    } else if ("YTO".equals(tag)) {
                        paramsSelect.put("serviceCode", ytBeanSelect.getTitleTag());
                    } else {
                        paramsSelect.put("serviceCode", "COMMON");
                    }


                } else if ("AT02".equals(objTagSelect) || "AT04".equals(objTagSelect)) {
                    paramsSelect.put("allotType", objTagSelect);
                    paramsSelect.put("terraceCode", "YTO");
                    paramsSelect.put("serviceCode", ytBeanSelect.getTitleTag());
                } else if ("AT01".equals(objTagSelect)) {
                    paramsSelect.put("allotType", objTagSelect);
                }
                // channelType tells the list screen which kind to show. Its result comes back to
                // onActivityResult under REQUEST_OBJ_ONE_CODE with a kind-specific result code.
                paramsSelect.put("identifier", getRechargeIdentifier(objTagSelect));
                ChannelPayListActivity.startChannelPayListActivityForResult(mContext, REQUEST_OBJ_ONE_CODE, channelType, paramsSelect);
                break;
            case R.id.tv_branch_net_name:

                // The picker under a branch works only in ORG mode, and only after a branch has
                // been picked. selectedOrg.orgCode goes into the filter, and an empty
                // mTvSelectName stops here with a toast.
                if (channelType.equals("ORG")) {
                    if (TextUtils.isEmpty(mTvSelectName.getText().toString())) {
                        ToastUtil.showToast(mContext, "请选择网点名称");
                        return;
                    }
                    Map<String, Object> paramsBranch = new HashMap<>(4);
                    RadioGroupBean objBeanBranch = branchObjItems.get(group_branch_obj.mChosePosition);
                    RadioGroupBean platformBeanBranch = branchPlatformItems.get(group_branch_platform.mChosePosition);
                    RadioGroupBean serveBeanBranch = branchServeItems.get(group_branch_serve.mChosePosition);
                    RadioGroupBean ytBeanBranch = branchYtItems.get(group_branch_yt.mChosePosition);
                    String objTagBranch = objBeanBranch.getTitleTag();

                    // Scopes the second-level list to the chosen branch. The AT03, AT02 and AT04
                    // cases then add the same platform and service keys as the first-level picker.
                    paramsBranch.put("allotToOrgCode", selectedOrg.orgCode);
                    if ("AT03".equals(objTagBranch)) {
                        String tag = platformBeanBranch.getTitleTag();
                        String serveTag = serveBeanBranch.getTitleTag();
                        paramsBranch.put("allotType", objTagBranch);
                        paramsBranch.put("terraceCode", tag);
                        if ("CN".equals(tag)) {
                            paramsBranch.put("serviceCode", serveTag);
                        } else if ("YTO".equals(tag)) {
                            paramsBranch.put("serviceCode", ytBeanBranch.getTitleTag());
                        } else {
                            paramsBranch.put("serviceCode", "COMMON");
                        }


                    } else if ("AT02".equals(objTagBranch) || "AT04".equals(objTagBranch)) {
                        paramsBranch.put("allotType", objTagBranch);
                        paramsBranch.put("terraceCode", "YTO");
                        paramsBranch.put("serviceCode", ytBeanBranch.getTitleTag());
                    }
                    paramsBranch.put("identifier", getRechargeIdentifier(objTagBranch));
                    // Launched with branchChannelType as the kind, so the result returns under
                    // REQUEST_OBJ_TWO_CODE and fills the second-level fields.
                    ChannelPayListActivity.startChannelPayListActivityForResult(mContext, REQUEST_OBJ_TWO_CODE, branchChannelType, paramsBranch);

                }
                break;
        }
    }

    /**
     * 辖区模块选择时的帮助中心后缀
     * @param objTag
     * @return
     */
    private String getRechargeIdentifier(String objTag) {
        // Maps a recipient tag to a help-center identifier, e.g. AT02 gives RECHARGE_DISPATCHER.
        // An empty, null or unknown tag falls back to RECHARGE_CUSTOMER.
        String identifier = HelpCenterUtil.RECHARGE_CUSTOMER;
        if (!TextUtils.isEmpty(objTag)) {
            if (objTag.equals("AT01")) {
                identifier = HelpCenterUtil.RECHARGE_BRANCH;
            } else if (objTag.equals("AT02")) {
                identifier = HelpCenterUtil.RECHARGE_DISPATCHER;
            } else if (objTag.equals("AT03")) {
                identifier = HelpCenterUtil.RECHARGE_CUSTOMER;
            } else if (objTag.equals("AT04")) {
                identifier = HelpCenterUtil.RECHARGE_STAGE;
            }
        }
        return identifier;
    }

    @Override
    public void chargeElectronicObjView() {
        // After a successful allotment the inputs are cleared. Clearing mEtNum fires onTextChanged
        // with empty text, which keeps submit disabled until a new name and quantity are entered.
        closeLoadingDialog();
        ToastUtil.showToast(mContext, "充值成功");
        mEtRemark.setText("");
        mEtNum.setText("");
        mRgNum.clearCheck();//清空按钮组选中状态

        mTvSelectName.setText("");
        mTvBranchNetName.setText("");

        mBtnSubmitChannel.setEnabled(false);
        // Fetches the balance again so remainNum is current for the next submit check.
        presenter.getElectronicSurfaceNum();
    }

    @Override
    public void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo rm) {
    }

    @Override
    public void electronicObjInfo2(ChannelPayElectronicObjBean.ObjInfo rm) {
    }

    @Override
    public void electronicSurfaceNum(int rm) {
        // E.g. rm 2500 shows "余:2500", and a later submit of 3000 is refused.
        remainNum = rm;
        mTvRestNum.setText("余:" + rm);
    }

    @Override
    public void loadFailure(String message) {
        // Closes the loading dialog first. Messages containing the unauthorized-request text go to
        // the base class handling; every other message is shown as a tip.
        closeLoadingDialog();
        if (message.contains("未授权的请求"))
            super.loadFailure(message);
        else
            showTip(message);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_channel_pay;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code from ChannelPayListActivity says which bean type the "ItemData" extra
        // holds, and the request code says which level it fills.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_OBJ_ONE_CODE:
                if (resultCode == ChannelPayListActivity.RESULT_FOR_CLIENT_CODE) {
                    selectedClient = (CommonClientListBean) data.getSerializableExtra("ItemData");
                    String kcode = selectedClient.kCode;
                    String kname = selectedClient.kName;
                    // Display rule: with both kCode and kName empty, e.g. code C1 and name N1 show
                    // as "C1|N1". Otherwise only the name is shown.
                    if (TextUtils.isEmpty(kcode) && TextUtils.isEmpty(kname)) {
                        mTvSelectName.setText(selectedClient.code + "|" + selectedClient.name);
                    } else {
                        mTvSelectName.setText(selectedClient.name);
                    }
                    if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                        mBtnSubmitChannel.setEnabled(true);
                } else if (resultCode == ChannelPayListActivity.RESULT_FOR_COURIER_CODE) {
                    selectedCourier = (EmpListBean) data.getSerializableExtra("ItemData");
                    mTvSelectName.setText(selectedCourier.userCode + "|" + selectedCourier.userName);
                    if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                        mBtnSubmitChannel.setEnabled(true);
                } else if (resultCode == ChannelPayListActivity.RESULT_FOR_ORG_CODE) {
                    selectedOrg = (OrgListBean) data.getSerializableExtra("ItemData");
                    mTvSelectName.setText(selectedOrg.orgCode + "|" + selectedOrg.orgName);
                    // In ORG mode with the checkbox checked, picking the branch does not enable
                    // submit, because the recipient under it still has to be picked.
                    if (!mCbSelectBranch.isChecked())
                        if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                            mBtnSubmitChannel.setEnabled(true);
                } else if (resultCode == ChannelPayListActivity.RESULT_FOR_STATION_CODE){
                    selectedStation= (SearchUnifiedResponse.DataBean.RmBean) data.getSerializableExtra("ItemData");

                    mTvSelectName.setText(selectedStation.getCode() +"|"+selectedStation.getName());
                    if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                        mBtnSubmitChannel.setEnabled(true);
                }
                break;
            case REQUEST_OBJ_TWO_CODE:
                // Second-level results have client, salesman and station cases; a branch result
                // code is not handled at this level.
                if (resultCode == ChannelPayListActivity.RESULT_FOR_CLIENT_CODE) {
                    selectedBranchClient = (CommonClientListBean) data.getSerializableExtra("ItemData");
                    String kcode = selectedBranchClient.kCode;
                    String kname = selectedBranchClient.kName;
                    if (TextUtils.isEmpty(kcode) && TextUtils.isEmpty(kname)) {
                        mTvBranchNetName.setText(selectedBranchClient.code + "|" + selectedBranchClient.name);
                    } else {
                        mTvBranchNetName.setText(selectedBranchClient.name);
                    }
                    if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                        mBtnSubmitChannel.setEnabled(true);
                } else if (resultCode == ChannelPayListActivity.RESULT_FOR_COURIER_CODE) {
                    selectedBranchCourier = (EmpListBean) data.getSerializableExtra("ItemData");
                    mTvBranchNetName.setText(selectedBranchCourier.userCode + "|" + selectedBranchCourier.userName);
                    if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                        mBtnSubmitChannel.setEnabled(true);
                } else if (resultCode == ChannelPayListActivity.RESULT_FOR_STATION_CODE){
                    // Writes the same selectedStation field as the first-level case, so the latest
                    // station pick from either level wins.
                    selectedStation= (SearchUnifiedResponse.DataBean.RmBean) data.getSerializableExtra("ItemData");
                    mTvBranchNetName.setText(selectedStation.getCode()+"|"+selectedStation.getName());
                    if (!TextUtils.isEmpty(mEtNum.getText().toString()))
                        mBtnSubmitChannel.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * Of the bound ids, only the three preset quantity buttons and the branch checkbox have cases;
     * the others fall to default and change nothing.
     */
    @OnCheckedChanged({R.id.rb_client, R.id.rb_salesman, R.id.rb_branch, R.id.rb_cn, R.id.rb_pdd, R.id.rb_yt, R.id.rb_jd, R.id.rb_common,
            R.id.rb_cn_cod, R.id.rb_cn_inter, R.id.rb_1000, R.id.rb_5000, R.id.rb_10000, R.id.rb_branch_client, R.id.rb_branch_salesman, R.id.rb_branch_platform_cn, R.id.rb_branch_platform_pdd,
            R.id.rb_branch_platform_yt, R.id.rb_branch_platform_jd, R.id.rb_branch_serve_common, R.id.rb_branch_serve_cn_cod, R.id.rb_branch_serve_cn_international, R.id.cb_select_branch})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_1000:
                if (isChecked) {
                    // setText fires onTextChanged. The text then matches this checked preset, so
                    // the preset stays checked and the submit state is recomputed.
                    mEtNum.setText("1000");
                }
                break;
            case R.id.rb_5000:
                if (isChecked) {
                    mEtNum.setText("5000");
                }
                break;
            case R.id.rb_10000:
                if (isChecked) {
                    mEtNum.setText("10000");
                }
                break;
            case R.id.cb_select_branch:
                // The first-level name is read before any view changes so the unchecked path can
                // decide on re-enabling submit.
                String clientName = mTvSelectName.getText().toString();
                if (isChecked) {
                    // Checking the box clears any earlier second-level pick, shows the branch
                    // panels with fresh data and disables submit until a recipient under the
                    // branch is picked.
                    mTvBranchNetName.setText("");
                    mLlBranch.setVisibility(View.VISIBLE);
                    mLlBranchPlatform.setVisibility(View.VISIBLE);
                    mLlBranchServe.setVisibility(View.VISIBLE);
                    group_branch_serve.setVisibility(View.VISIBLE);
                    group_branch_yt.setVisibility(View.GONE);
                    initBranchObjData();
                    initBranchPlatformData();
                    initBranchServeData();
                    mBtnSubmitChannel.setEnabled(false);
                } else {
                    // Unchecking returns to a direct branch allotment, which needs only the branch
                    // name and a quantity, so submit is enabled when both are present.
                    mLlBranch.setVisibility(View.GONE);
                    initBranchPlatformData();
                    initBranchServeData();
                    String numClient = mEtNum.getText().toString();
                    if (!TextUtils.isEmpty(clientName) && !TextUtils.isEmpty(numClient)) {
                        mBtnSubmitChannel.setEnabled(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnTextChanged({R.id.et_channel_num})
    public void onTextChanged(CharSequence s) {
        try {
            // A leading zero clears the field, e.g. "0" or "05" becomes "". That setText re-enters
            // this listener with empty text, which runs the checks below and disables submit, and
            // this pass returns.
            if (s.toString().startsWith("0")) {
                mEtNum.setText("");
                return;
            }
            // Keeps the cursor at the end after programmatic setText calls.
            mEtNum.setSelection(s.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When a preset is checked but the text differs from its value, the preset group is
        // cleared. E.g. with rb_5000 checked, typing "50001" unchecks it, while "5000" keeps it.
        if (mRb100.isChecked() || mRb500.isChecked() || mRb1000.isChecked()) {
            if (!(mRb100.isChecked() && "1000".contentEquals(s)) && !(mRb500.isChecked() && "5000".contentEquals(s))
                    && !(mRb1000.isChecked() && "10000".contentEquals(s))) {
                mRgNum.clearCheck();
            }
        }

        // Client, salesman and station modes need a quantity and a first-level name. ORG mode also
        // needs the second-level name when the checkbox is checked.
        if (channelType.equals("CLIENT") || channelType.equals("COURIER") || channelType.equals("STATION")) {
            String selectName = mTvSelectName.getText().toString();
            if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(selectName)) {
                mBtnSubmitChannel.setEnabled(true);
            } else {
                mBtnSubmitChannel.setEnabled(false);
            }
        } else if (channelType.equals("ORG")) {
            String selectName = mTvSelectName.getText().toString();
            if (mCbSelectBranch.isChecked()) {
                String branchName = mTvBranchNetName.getText().toString();
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(selectName)
                        || TextUtils.isEmpty(branchName)) {
                    mBtnSubmitChannel.setEnabled(false);
                } else {
                    mBtnSubmitChannel.setEnabled(true);
                }
            } else {
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(selectName)) {
                    mBtnSubmitChannel.setEnabled(false);
                } else {
                    mBtnSubmitChannel.setEnabled(true);
                }
            }

        }
    }


    /**
     * 充值对象选择
     */
    private void onObjChose(RadioGroupBean bean) {
        // channelType is set before mEtNum is cleared, so the onTextChanged fired by that clear
        // uses the new mode. Every case clears the name, quantity and presets and disables submit.
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("AT03")) {
                channelType = "CLIENT";
                mLlPlatform.setVisibility(View.VISIBLE);
                mLlServe.setVisibility(View.VISIBLE);
                group_serve.setVisibility(View.VISIBLE);//电子面单服务类型
                group_yt.setVisibility(View.GONE);//电子面单圆通服务
                initPlatformData();
                initServeData();
                mLlBranch.setVisibility(View.GONE);
                // setChecked(false) runs onCheckedChanged's unchecked path only if the box was
                // checked, which hides mLlBranch and rebuilds the branch platform and service
                // lists.
                mCbSelectBranch.setVisibility(View.GONE);
                mTvClientDesc.setText("客户名称");
                mTvSelectName.setHint("请选择客户");
                mTvSelectName.setText("");
                mEtNum.setText("");
                mRgNum.clearCheck();//清空按钮组选中状态
                mBtnSubmitChannel.setEnabled(false);
                mCbSelectBranch.setChecked(false);
            } else if (tag.equals("AT02")) {
                channelType = "COURIER";
                mLlPlatform.setVisibility(View.GONE);
                mLlServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mLlBranch.setVisibility(View.GONE);
                mCbSelectBranch.setVisibility(View.GONE);
                mTvClientDesc.setText("业务员");
                mTvSelectName.setHint("请选择业务员");
                mTvSelectName.setText("");
                mEtNum.setText("");
                mRgNum.clearCheck();//清空按钮组选中状态
                mBtnSubmitChannel.setEnabled(false);
                mCbSelectBranch.setChecked(false);
            } else if (tag.equals("AT01")) {
                channelType = "ORG";
                mLlPlatform.setVisibility(View.GONE);
                mLlServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                // Unlike the other kinds, the branch case leaves the checkbox as it was and shows
                // the branch panel again if it was still checked, so the branch drill-down state
                // carries over.
                mCbSelectBranch.setVisibility(View.VISIBLE);
                if (mCbSelectBranch.isChecked()) {
                    mLlBranch.setVisibility(View.VISIBLE);
                }
                mTvClientDesc.setText("网点名称");
                mTvSelectName.setHint("请选择网点");
                mTvSelectName.setText("");
                mEtNum.setText("");
                mRgNum.clearCheck();//清空按钮组选中状态
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("AT04")) {
                channelType = "STATION";
                mLlPlatform.setVisibility(View.GONE);
                mLlServe.setVisibility(View.GONE);
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mLlBranch.setVisibility(View.GONE);
                mCbSelectBranch.setVisibility(View.GONE);
                mTvClientDesc.setText("驿站名称");
                mTvSelectName.setHint("请选择驿站");
                mTvSelectName.setText("");
                mEtNum.setText("");
                mRgNum.clearCheck();//清空按钮组选中状态
                mBtnSubmitChannel.setEnabled(false);
                mCbSelectBranch.setChecked(false);
            }
        }
    }

    /**
     * 对象平台选择
     */
    private void onPlatformChose(RadioGroupBean bean) {
        // Every known platform clears the picked name and disables submit, because the picker
        // filter carries terraceCode and serviceCode. An empty or unknown tag changes nothing.
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("CN")) {
                mTvRechargeServe.setText("充值服务");
                group_serve.setVisibility(View.VISIBLE);
                group_yt.setVisibility(View.GONE);
                initServeData();
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("PDD")) {
                // Platforms other than CN and YTO show the fixed "普通" label and hide both service
                // groups, matching the "COMMON" service code that submit and the picker send for
                // them.
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("YTO")) {
                mTvRechargeServe.setText("充值服务");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.VISIBLE);
                initYtServeData();
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("JD")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("XIAOHONGSHU")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("BYTEDANCE")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("KUAISHOU")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("VIP")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("YJ")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("VMALL")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("TENCENT")){
                mTvRechargeServe.setText("充值服务    普通");
                group_serve.setVisibility(View.GONE);
                group_yt.setVisibility(View.GONE);
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            }
        }
    }

    /**
     * 对象电子面单服务选择
     *
     * @param bean
     */
    private void onServeChose(RadioGroupBean bean) {
        // Any of the three service tags clears the picked name and disables submit, so a name
        // chosen under another service filter cannot be submitted.
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("COMMON")) {
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("CNCOD")) {
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("CNINTER")) {
                mTvSelectName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            }
        }
    }

    /**
     * 网点下级充值对象选择
     *
     * @param bean
     */
    private void onBranchObjChose(RadioGroupBean bean) {
        // Changes only the second-level fields. The first-level branch pick and the quantity stay,
        // so after a new second-level pick onActivityResult can enable submit directly.
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("AT03")) {
                branchChannelType = "CLIENT";
                mLlBranchPlatform.setVisibility(View.VISIBLE);
                mLlBranchServe.setVisibility(View.VISIBLE);
                group_branch_serve.setVisibility(View.VISIBLE);//电子面单服务类型
                group_branch_yt.setVisibility(View.GONE);//电子面单圆通服务
                initBranchPlatformData();
                initBranchServeData();
                mBtnSubmitChannel.setEnabled(false);
                mTvBranchNetDesc.setText("客户名称");
                mTvBranchNetName.setHint("请选择客户");
                mTvBranchNetName.setText("");
            } else if (tag.equals("AT02")) {
                branchChannelType = "COURIER";
                mLlBranchPlatform.setVisibility(View.GONE);
                mLlBranchServe.setVisibility(View.GONE);
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mBtnSubmitChannel.setEnabled(false);
                mTvBranchNetDesc.setText("业务员");
                mTvBranchNetName.setHint("请选择业务员");
                mTvBranchNetName.setText("");
            } else if (tag.equals("AT04")) {
                branchChannelType = "STATION";
                mLlBranchPlatform.setVisibility(View.GONE);
                mLlBranchServe.setVisibility(View.GONE);
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mBtnSubmitChannel.setEnabled(false);
                mTvBranchNetDesc.setText("驿站名称");
                mTvBranchNetName.setHint("请选择驿站");
                mTvBranchNetName.setText("");
            }
        }
    }

    /**
     * 网点电子面单平台选择
     * @param bean
     */
    private void onBranchPlatformChose(RadioGroupBean bean) {
        // Same platform rules as onPlatformChose, applied to the branch groups. The second-level
        // pick is cleared because its picker filter depends on the platform.
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("CN")) {
                mTvBranchServeName.setText("充值服务");
                group_branch_serve.setVisibility(View.VISIBLE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
                initBranchServeData();
            } else if (tag.equals("PDD")) {
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("YTO")) {
                mTvBranchServeName.setText("充值服务");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.VISIBLE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
                initBranchYtData();
            } else if (tag.equals("JD")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("XIAOHONGSHU")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("BYTEDANCE")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("KUAISHOU")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("VIP")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("YJ")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("VMALL")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("TENCENT")){
                mTvBranchServeName.setText("充值服务    普通");
                group_branch_serve.setVisibility(View.GONE);
                group_branch_yt.setVisibility(View.GONE);
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            }
        }
    }

    /**
     * 网点电子面单服务选择
     *
     * @param bean
     */
    private void onBranchServeChose(RadioGroupBean bean) {
        // Any of the three branch service tags clears the second-level pick and disables submit.
        String tag = bean.getTitleTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("COMMON")) {
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("CNCOD")) {
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            } else if (tag.equals("CNINTER")) {
                mTvBranchNetName.setText("");
                mBtnSubmitChannel.setEnabled(false);
            }
        }
    }

    /**
     * 对象圆通服务类型
     */
    private void initYtServeData() {
        // Rebuilt at startup and whenever YTO is chosen as platform, giving group_yt a fresh list.
        ytServeItems = new ArrayList<>();
        for (int i = 0; i < ytServeTitles.length; i++) {
            RadioGroupBean bean = new RadioGroupBean();
            bean.setTitleName(ytServeTitles[i]);
            bean.setTitleTag(ytServeTags[i]);
            bean.setTitleType("ytserve");
            ytServeItems.add(bean);
        }
        group_yt.setData(ytServeItems);
    }

    @Override
    public void onDestroy() {
        // The presenter is unsubscribed before super.onDestroy, so pending results do not reach a
        // destroyed view.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        DynamicToolDataUtil.removeLayers();
        super.onDestroy();
    }
}
