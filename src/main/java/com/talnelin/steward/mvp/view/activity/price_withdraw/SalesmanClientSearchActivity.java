/*
 * Collects search conditions for price settings (org, channel, service, client, courier, status,
 * date range and phone) and hands them back to the screen that opened it. Most changes are written
 * twice: to the local priceSetRequest and to the shared request from
 * CommonUtil.getInstance().getPriceSetRequest(). restoreSearchRequest reads the shared request on
 * start, so the form reappears as it was last left. Orgs, clients and couriers are picked in
 * ChannelPayListActivity and come back through onActivityResult; channel, service and status come
 * from OrderTypeDialog lists built in initOrderTypes, and dates come from a TimePickerView.
 * Choosing an org, channel or service clears the chosen client and courier, and the client and
 * courier pickers do not open until an org and a channel are shown.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.http.request.PriceSetRequest;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.OrderType;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.synthesize_express.ChannelPayListActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.OrderTypeDialog;
import com.talnelin.steward.util.PhoneUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared request outlives this activity, so whatever is written to it is what the next
 * instance restores; the local priceSetRequest is created empty in initView on each creation.
 */
public class SalesmanClientSearchActivity extends BaseActivity {

    /**
     * This one request code is used for every ChannelPayListActivity launch; onActivityResult
     * tells org, client and courier results apart by resultCode, not by request code.
     */
    public static final int REQUEST_OBJ_ONE_CODE = 10000;

    private static final int REQUEST_CODE_EXTRA = 5001;

    /**
     * These are passed as forWhat to ChannelPayListActivity, alongside the allotType code (AT01,
     * AT02 or AT03) that startSelectActivity sends.
     */
    public static final String FOR_ORG = "ORG";
    public static final String FOR_COURIER = "COURIER";
    public static final String FOR_CLIENT = "CLIENT";
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_op_time)
    public TextView tvOpTime;
    @BindView(R.id.tv_select_start_time)
    public TextView tvSelectStartTime;
    @BindView(R.id.ll_subscribe)
    public LinearLayout llSubscribe;
    @BindView(R.id.tv_select_end_time)
    public TextView tvSelectEndTime;
    @BindView(R.id.iv_subscribe)
    public ImageView ivSubscribe;
    @BindView(R.id.tv_select_org)
    public TextView tvSelectOrg;
    @BindView(R.id.tv_select_channel)
    public TextView tvSelectChannel;
    @BindView(R.id.tv_select_service)
    public TextView tvSelectService;
    @BindView(R.id.tv_select_client)
    public TextView tvSelectClient;
    @BindView(R.id.tv_select_salesman)
    public TextView tvSelectSalesman;
    @BindView(R.id.tv_select_status)
    public TextView tvSelectStatus;
    @BindView(R.id.et_phone_name)
    public EditText etPhoneName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.iv_extend)
    public ImageView ivExtend;
    @BindView(R.id.rl_extend)
    public RelativeLayout rlExtend;
    @BindView(R.id.ll_extend)
    public LinearLayout llExtend;
    @BindView(R.id.iv_select_service)
    public ImageView ivSelectService;
    @BindView(R.id.tv_extend)
    public TextView tvExtend;
    @BindView(R.id.ll_client)
    public LinearLayout llClient;
    @BindView(R.id.ll_salesman)
    public LinearLayout llSalesman;
    /**
     * Mirrors whether llExtend is showing; toggleExtend flips the flag and the view together, and
     * restoreSearchRequest pre-inverts it so that one toggle lands on the stored state.
     */
    private boolean extended = false;
    private OrgListBean selectedOrg;
    private CommonClientListBean selectedClient;     //客户或者快递员信息
    private EmpListBean selectedEmp;                 //客户或者快递员信息
    @BindView(R.id.ll_channel)
    public LinearLayout llChannel;                 //渠道DialogSelect
    @BindView(R.id.ll_service)
    public LinearLayout llService;                 //服务DialogSelect
    @BindView(R.id.ll_status)
    public LinearLayout llStatus;                  //状态DialogSelect
    /**
     * selectedChannel starts with id "-1", which no entry in channelCodes matches, so the first
     * channel pick always counts as a change; selectedStatus starts as the "-1" entry, the same id
     * as the first status option.
     */
    private OrderType selectedChannel;
    private OrderType selectedService;
    private OrderType selectedStatus;
    /**
     * serviceTypes stays empty until a channel is picked; onChannelSelected then refills it from
     * that channel's sublist, and the service dialog checks that it is non-empty before opening.
     */
    private List<OrderType> channelTypes;           //渠道类型
    private List<OrderType> serviceTypes;           //服务类型
    private List<OrderType> statusTypes;            //状态类型
    private OrderTypeDialog channelDialog;
    private OrderTypeDialog serviceDialog;
    private OrderTypeDialog statusDialog;
    /**
     * Set by initCalendars just before each picker opens: the initial date and the allowed range.
     */
    public Calendar selectedDate;
    public Calendar minDate;
    public Calendar maxDate;
    /**
     * Set by the start or end click before showDatePicker, so the picker is seeded from startStamp
     * or endStamp.
     */
    private boolean pickingStartTime = true;
    /**
     * Local copy of the conditions; most setters are called on it and on the shared request in
     * pairs.
     */
    private PriceSetRequest priceSetRequest;
    /**
     * Stamps from DateUtil.dateToStamp, where 0 means no date has been chosen; onDatePicked
     * compares them to keep start before end and within the 30-day limit.
     */
    private long startStamp = 0;
    private long endStamp = 0;

    /**
     * Parallel arrays: channelCodes[i] is the id and channelNames[i] the label of the same
     * channel, so both must keep the same length and order; initOrderTypes also picks each
     * channel's services by this index.
     */
    private String[] channelNames = {"菜鸟", "拼多多", "圆通", "京东", "小红书", "字节", "快手", "唯品会", "云集", "华为商城", "腾讯"};
    private String[] channelCodes = {"CN", "PDD", "YTO", "JD", "XIAOHONGSHU", "BYTEDANCE", "KUAISHOU", "VIP", "YJ", "VMALL", "TENCENT"};

    //菜鸟渠道 服务类型
    private String[] serviceNames = {"普通", "菜鸟COD", "菜鸟国际"};
    /**
     * Indexed together with serviceNames; initOrderTypes attaches these three services to the
     * channel at index 0 only.
     */
    private String[] serviceCodes = {"COMMON", "CNCOD", "CNINTER"};
    //其余渠道 服务类型  普通
    private String[] terraceServiceNames = {"普通"};
    /**
     * The single common service, attached to the channels at index 1 and at indexes 3 through 10.
     */
    private String[] terraceServiceCodes = {"COMMON"};
    //圆通渠道 服务类型
    private String[] serviceNamesInternational = {"普通", "圆通国际", "圆通COD"};
    /**
     * Indexed together with serviceNamesInternational and attached to the channel at index 2 only.
     */
    private String[] serviceCodesInternational = {"COMMON","YTOINTER","YTOCOD"};

    //状态
    private String[] statusNames = {"全部", "启用", "禁用"};
    /**
     * Status ids paired with statusNames; "-1" is the id of the first (全部) entry and is also the
     * initial selectedStatus id.
     */
    private String[] statusCodes = {"-1", "Y", "N"};

    @Override
    public int getLayout() {
        return R.layout.activity_salesman_client_search;
    }

    @Override
    public void onViewCreated() {
        // initView must run before the rest because it creates priceSetRequest;
        // restoreSearchRequest runs last so the saved conditions overwrite the freshly built
        // views.
        super.onViewCreated();
        initView();
        initOrderTypes();
        restoreSearchRequest();
    }

    private void initView() {
        tvTitle.setText("查询");
        llJump.setVisibility(View.GONE);
        // A new, empty request is made on every creation; only the shared request keeps earlier
        // conditions.
        priceSetRequest = new PriceSetRequest();

        // When the phone field loses focus, a non-empty value that PhoneUtils.isMobileNO rejects
        // is wiped and a tip is shown; an empty field is allowed.
        etPhoneName.setOnFocusChangeListener((v, hasFocus) -> {
            switch (v.getId()) {
                case R.id.et_phone_name:
                    if (!hasFocus) {
                        String pn = etPhoneName.getText().toString();
                        if (!TextUtils.isEmpty(pn) && !PhoneUtils.isMobileNO(pn)) {
                            showTip("请输入正确手机号");
                            etPhoneName.setText("");
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds the channel list, each channel carrying its own service sublist, and the status list;
     * serviceTypes is left empty here and is filled only when a channel is chosen.
     */
    private void initOrderTypes() {
        channelTypes = new ArrayList<>();
        serviceTypes = new ArrayList<>();
        statusTypes  = new ArrayList<>();

        selectedChannel = new OrderType();
        selectedChannel.setId("-1");

        selectedService = new OrderType();

        selectedStatus = new OrderType();
        selectedStatus.setId("-1");
        selectedStatus.setValue("全部");

        for (int i = 0; i < channelNames.length; i++) {
            OrderType ot = new OrderType();
            ot.setId(channelCodes[i]);
            ot.setValue(channelNames[i]);

            // Sublists are chosen by channel index: index 0 gets the three serviceCodes entries,
            // index 2 the three international entries, and every other index from 1 to 10 the one
            // common entry. Every channel therefore ends with a non-empty sublist, which
            // onChannelSelected relies on when it takes entry 0.
            if (i == 0) {
                List<OrderType> terraceServiceTypes = new ArrayList<>();
                for (int j = 0; j < serviceNames.length; j++) {
                    OrderType tsOt = new OrderType();
                    tsOt.setId(serviceCodes[j]);
                    tsOt.setValue(serviceNames[j]);
                    terraceServiceTypes.add(tsOt);
                }
                ot.setSubList(terraceServiceTypes);
            } else if (i == 1 || i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9 || i == 10) {
                List<OrderType> terraceServiceTypes = new ArrayList<>();
                OrderType tsOt = new OrderType();
                tsOt.setId(terraceServiceCodes[0]);
                tsOt.setValue(terraceServiceNames[0]);
                terraceServiceTypes.add(tsOt);
                ot.setSubList(terraceServiceTypes);
            }else if (i == 2){
                List<OrderType> terraceServiceTypes = new ArrayList<>();
                for (int j = 0; j < serviceNamesInternational.length; j++) {
                    OrderType tsOt = new OrderType();
                    tsOt.setId(serviceCodesInternational[j]);
                    tsOt.setValue(serviceNamesInternational[j]);
                    terraceServiceTypes.add(tsOt);
                }
                ot.setSubList(terraceServiceTypes);
            }

            channelTypes.add(ot);
        }

        for (int i = 0; i < statusNames.length; i++) {
            OrderType ot = new OrderType();
            ot.setId(statusCodes[i]);
            ot.setValue(statusNames[i]);
            statusTypes.add(ot);
        }
    }

    //展开或收起更多条件
    private void toggleExtend(){
        if(extended){
            extended = false;
            ivExtend.setImageResource(R.drawable.d);
            tvExtend.setText("更多条件");
            llExtend.setVisibility(View.GONE);
        }else {
            extended = true;
            ivExtend.setImageResource(R.drawable.u);
            tvExtend.setText("收起");
            llExtend.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_select_org, R.id.tv_select_channel, R.id.ll_service, R.id.tv_select_status,
            R.id.tv_select_service, R.id.tv_select_start_time, R.id.tv_select_end_time, R.id.tv_select_client,
            R.id.tv_select_salesman, R.id.btn_search, R.id.ll_back,R.id.rl_extend, R.id.ll_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_extend:
                toggleExtend();  //顶部  更多条件 开关
                // Both requests record the new state so that restoreSearchRequest can reopen the
                // panel the same way.
                priceSetRequest.setExtend(extended);
                CommonUtil.getInstance().getPriceSetRequest().setExtend(extended);
                break;
            case R.id.tv_select_org:  //选择网点
                // AT01 asks the picker for orgs; no channel, service or org filter is sent.
                startSelectActivity("AT01", null, null, null, FOR_ORG);
                break;
            case R.id.tv_select_channel:     //选择渠道
                // A channel can only be chosen once an org is shown in tvSelectOrg.
                if (!TextUtils.isEmpty(tvSelectOrg.getText().toString())) {
                    // The dialog is created once and reused; the current selection, the list and
                    // the listener are reapplied on every open.
                    if (channelDialog == null) {
                        channelDialog = new OrderTypeDialog();
                    }

                    channelDialog.setChoosedType(selectedChannel);
                    channelDialog.setDatas(channelTypes);
                    channelDialog.setTitle("渠道类型");

                    channelDialog.setOnItemClickListener((parent, view1, position, id) -> onChannelSelected(parent, view1, position, id));
                    channelDialog.show(getFragmentManager(), "channelDialog");
                } else {
                    showTip("请选择网点");
                }
                break;
            case R.id.ll_service:
            case R.id.tv_select_service:     //选择服务---serviceCode
                // serviceTypes is non-empty only after a channel pick, so this check also keeps
                // onServiceSelected from comparing against the initial selectedService, which has
                // no id.
                if (serviceTypes != null && serviceTypes.size() > 0) {
                    if (serviceDialog == null) {
                        serviceDialog = new OrderTypeDialog();
                    }
                    serviceDialog.setChoosedType(selectedService);
                    serviceDialog.setDatas(serviceTypes);
                    serviceDialog.setTitle("服务类型");
                    serviceDialog.setOnItemClickListener((parent, view1, position, id) -> onServiceSelected(parent, view1, position, id));
                    serviceDialog.show(getFragmentManager(), "serviceDialog");
                } else {
                    showTip("请选择渠道");
                }
                break;
            case R.id.tv_select_status:     //选择状态
                if (statusDialog == null) {
                    statusDialog = new OrderTypeDialog();
                }

                statusDialog.setChoosedType(selectedStatus);
                statusDialog.setDatas(statusTypes);
                statusDialog.setTitle("状态类型");

                statusDialog.setOnItemClickListener((parent, view1, position, id) -> onStatusSelected(parent, view1, position, id));
                statusDialog.show(getFragmentManager(), "statusDialog");
                break;
            case R.id.tv_select_start_time:     //选择开始时间
                // The flag tells showDatePicker which stamp to seed from; onDatePicked itself
                // decides by the view id.
                pickingStartTime = true;
                showDatePicker(view);
                break;
            case R.id.tv_select_end_time:     //选择结束时间
                pickingStartTime = false;
                showDatePicker(view);
                break;
            case R.id.tv_select_client:     //选择客户
                // Clients (AT03), like couriers (AT02) below, need both an org and a channel. The
                // terrace, service and org codes are read from the shared request, which
                // onActivityResult and onChannelSelected keep current.
                if (!TextUtils.isEmpty(tvSelectOrg.getText().toString())) {
                    if (!TextUtils.isEmpty(tvSelectChannel.getText().toString())) {
                        String orgCode = CommonUtil.getInstance().getPriceSetRequest().getOrgCode();
                        startSelectActivity("AT03", CommonUtil.getInstance().getPriceSetRequest().getTerraceCode(), CommonUtil.getInstance().getPriceSetRequest().getServiceCode(), orgCode, FOR_CLIENT);
                    }else {
                        showTip("请选择渠道");
                    }
                } else {
                    showTip("请选择网点");
                }
                break;
            case R.id.tv_select_salesman:     //选择收派员
                if (!TextUtils.isEmpty(tvSelectOrg.getText().toString())) {
                    if (!TextUtils.isEmpty(tvSelectChannel.getText().toString())) {
                        String orgCode = CommonUtil.getInstance().getPriceSetRequest().getOrgCode();
                        startSelectActivity("AT02", CommonUtil.getInstance().getPriceSetRequest().getTerraceCode(), CommonUtil.getInstance().getPriceSetRequest().getServiceCode(), orgCode, FOR_COURIER);
                    }else {
                        showTip("请选择渠道");
                    }
                } else {
                    showTip("请选择网点");
                }
                break;
            case R.id.btn_search: //查询
                // Writes the displayed times, org and a valid phone into the requests before
                // finishing. back is false here and true on ll_back, so the shared request records
                // which way the screen was left.
                fillSearchRequest();
                CommonUtil.getInstance().getPriceSetRequest().setBack(false);
                // The opener receives result code 30001 for a search; the back path finishes
                // without setting a result.
                setResult(30001);
                finish();
                break;
            case R.id.ll_back:
                CommonUtil.getInstance().getPriceSetRequest().setBack(true);
                finish();
                break;
            case R.id.ll_close:
                // Empties the stored mPriceSetRequest preference before moving to MsgActivity.
                SharedPreferencesUtil.setParam("mPriceSetRequest","");
                MsgActivity.toMsgActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * On the keyboard's done action, hides the keyboard and stores the phone text as mobileName in
     * both requests, or an empty string when isMobileNO rejects it. Returning false means the
     * event is not reported as consumed.
     */
    @OnEditorAction({R.id.et_phone_name})
    public boolean OnEditorActionPhone(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.et_phone_name:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInput(etPhoneName.getWindowToken());
                    String pn = v.getText().toString();
                    if (!PhoneUtils.isMobileNO(pn)) {
                        showTip("请输入正确手机号");
                        etPhoneName.setText("");
                        pn = "";
                    }
                    priceSetRequest.setMobileName(pn);
                    CommonUtil.getInstance().getPriceSetRequest().setMobileName(pn);
                }
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * Runs on every edit, so the shared request's mobileName tracks the raw, unvalidated text;
     * validation happens only on focus loss, on the done action and in fillSearchRequest.
     */
    @OnTextChanged(value = {R.id.et_phone_name}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            CommonUtil.getInstance().getPriceSetRequest().setMobileName(String.valueOf(s));
        }else {
            CommonUtil.getInstance().getPriceSetRequest().setMobileName("");
        }
    }
    /**
     * Every picker result arrives under REQUEST_OBJ_ONE_CODE; the result code says which kind of
     * item came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_OBJ_ONE_CODE){
            if (resultCode == ChannelPayListActivity.RESULT_FOR_ORG_CODE) {
                // The picked item comes back as the Serializable ItemData extra, and its type
                // depends on the result code.
                selectedOrg = (OrgListBean) data.getSerializableExtra("ItemData");
                // The org is shown and stored as "code|name", for example "A1|X";
                // fillSearchRequest later splits this text on the bar to get the code and the name
                // back.
                StringBuilder sb = new StringBuilder();
                sb.append(selectedOrg.orgCode).append("|").append(selectedOrg.orgName);
                tvSelectOrg.setText(sb.toString());

                priceSetRequest.setOrgName(selectedOrg.orgName);
                priceSetRequest.setOrgCode(selectedOrg.orgCode);
                priceSetRequest.setOrgCodeName(sb.toString());
                CommonUtil.getInstance().getPriceSetRequest().setOrgName(selectedOrg.orgName);
                CommonUtil.getInstance().getPriceSetRequest().setOrgCode(selectedOrg.orgCode);
                CommonUtil.getInstance().getPriceSetRequest().setOrgCodeName(sb.toString());
                // A new org invalidates any client or courier chosen under the previous one.
                clearClientAndSalesman();
            }else if (resultCode == ChannelPayListActivity.RESULT_FOR_CLIENT_CODE) {
                selectedClient = (CommonClientListBean) data.getSerializableExtra("ItemData");
                // When kCode and kName are both empty, the client is shown as code|name; otherwise
                // only its name is shown. Either way the object code is the client's code, and
                // objectCodeName copies whatever text was shown.
                if (TextUtils.isEmpty(selectedClient.kCode) && TextUtils.isEmpty(selectedClient.kName)) {
                    String code = selectedClient.code;
                    String name = selectedClient.name;
                    tvSelectClient.setText(code + "|" + name);
                    priceSetRequest.setObjectCode(selectedClient.code);
                    priceSetRequest.setObjectName(selectedClient.name);
                    CommonUtil.getInstance().getPriceSetRequest().setObjectCode(selectedClient.code);
                    CommonUtil.getInstance().getPriceSetRequest().setObjectName(selectedClient.name);
                } else {
                    tvSelectClient.setText(selectedClient.name);
                    priceSetRequest.setObjectName(selectedClient.name);
                    CommonUtil.getInstance().getPriceSetRequest().setObjectName(selectedClient.name);
                }
                priceSetRequest.setObjectCode(selectedClient.code);
                priceSetRequest.setObjectCodeName(tvSelectClient.getText().toString());
                CommonUtil.getInstance().getPriceSetRequest().setObjectCode(selectedClient.code);
                CommonUtil.getInstance().getPriceSetRequest().setObjectCodeName(tvSelectClient.getText().toString());
            }else if (resultCode == ChannelPayListActivity.RESULT_FOR_COURIER_CODE) {
                selectedEmp = (EmpListBean) data.getSerializableExtra("ItemData");
                StringBuilder sb = new StringBuilder();
                // The courier is shown and stored as empName in code|name form.
                sb.append(selectedEmp.userCode).append("|").append(selectedEmp.userName);
                tvSelectSalesman.setText(sb.toString());
                priceSetRequest.setEmpName(sb.toString());
                CommonUtil.getInstance().getPriceSetRequest().setEmpName(sb.toString());

                //选择收派员时,若无客户，则object赋值为收派员
                String objectCodeName = tvSelectClient.getText().toString();
                // The courier becomes the search object only when no client is shown, so a chosen
                // client takes precedence. objectCodeName is taken from the client text, which is
                // empty in this branch.
                if (TextUtils.isEmpty(objectCodeName)) {
                    priceSetRequest.setObjectCode(selectedEmp.userCode);
                    priceSetRequest.setObjectName(selectedEmp.userName);
                    priceSetRequest.setObjectCodeName(objectCodeName);
                    CommonUtil.getInstance().getPriceSetRequest().setObjectCode(selectedEmp.userCode);
                    CommonUtil.getInstance().getPriceSetRequest().setObjectName(selectedEmp.userName);
                    CommonUtil.getInstance().getPriceSetRequest().setObjectCodeName(objectCodeName);
                }
            }
        }
    }

    //清除收派员信息和客户信息
    private void clearClientAndSalesman() {
        tvSelectClient.setText("");
        tvSelectSalesman.setText("");
        selectedEmp = null;
        selectedClient = null;
        priceSetRequest.setObjectCode(null);
        priceSetRequest.setObjectName(null);
        priceSetRequest.setObjectCodeName(null);
        priceSetRequest.setEmpName(null);
        CommonUtil.getInstance().getPriceSetRequest().setObjectCode(null);
        CommonUtil.getInstance().getPriceSetRequest().setObjectName(null);
        CommonUtil.getInstance().getPriceSetRequest().setObjectCodeName(null);
        CommonUtil.getInstance().getPriceSetRequest().setEmpName(null);
    }

    /**
     * 通过startForResult传值打开选择页面
     * allotType 是对象类型的下的类型 AT01查网点，AT02查快递员，AT03查客户
     */
    private void startSelectActivity(String allotType, String terraceCode, String serviceCode, String orgCode, String forWhat) {
        Map<String, Object> p = new HashMap<>(5);
        if (!TextUtils.isEmpty(allotType)) {
            p.put("allotType", allotType);
        }
        if (!TextUtils.isEmpty(terraceCode)) {
            p.put("terraceCode", terraceCode);
        }
        if (!TextUtils.isEmpty(serviceCode)) {
            p.put("serviceCode", serviceCode);
        }
        if (!TextUtils.isEmpty(orgCode)) {
            p.put("allotToOrgCode", orgCode);
        }
        ChannelPayListActivity.startChannelPayListActivityForResult(this, REQUEST_OBJ_ONE_CODE, forWhat, p);
    }

    /**
     * Copies the start and end text exactly as shown, even when empty, into the local request
     * only; the shared request already received them when the dates were picked.
     */
    private void fillSearchRequest() {
        priceSetRequest.setStartTime(tvSelectStartTime.getText().toString());
        priceSetRequest.setEndTime(tvSelectEndTime.getText().toString());

        String orgCodeName = tvSelectOrg.getText().toString();
        if (!TextUtils.isEmpty(orgCodeName)) {
            priceSetRequest.setOrgCodeName(orgCodeName);
            // Expects the "code|name" text written in onActivityResult or restored from the shared
            // request; for "A1|X" the code is "A1" and the name is "X".
            String[] s = orgCodeName.split("\\|");
            if (s != null && s.length > 0) {
                priceSetRequest.setOrgCode(s[0]);
                priceSetRequest.setOrgName(s[1]);
                CommonUtil.getInstance().getPriceSetRequest().setOrgCode(s[0]);
                CommonUtil.getInstance().getPriceSetRequest().setOrgName(s[1]);
            }
        }

        // An invalid phone only triggers a toast and is not stored as mobile; the search still
        // goes ahead.
        String pn = etPhoneName.getText().toString();
        if (!TextUtils.isEmpty(pn)) {
            if (PhoneUtils.isMobileNO(pn)) {
                priceSetRequest.setMobile(pn);
                CommonUtil.getInstance().getPriceSetRequest().setMobile(pn);
            }else {
                ToastUtil.showToast(this,"请输入正确手机号");
            }
        }
    }

    /**
     * 从全局的PriceSetRequest对象恢复查询页面的条件
     */
    private void restoreSearchRequest() {
        try {
            PriceSetRequest restoredSetRequest = CommonUtil.getInstance().getPriceSetRequest();
            if (restoredSetRequest != null) {
                // The stamps are restored as well, so the date checks in onDatePicked and the
                // picker's initial date see the saved range.
                startStamp = DateUtil.dateToStamp(restoredSetRequest.getStartTime());
                endStamp = DateUtil.dateToStamp(restoredSetRequest.getEndTime());

                setTextIfNotEmpty(tvSelectStartTime, restoredSetRequest.getStartTime());
                setTextIfNotEmpty(tvSelectEndTime, restoredSetRequest.getEndTime());
                setTextIfNotEmpty(tvSelectOrg, restoredSetRequest.getOrgCodeName());
                setTextIfNotEmpty(tvSelectOrg, restoredSetRequest.getOrgCodeName());
                setTextIfNotEmpty(tvSelectChannel, restoredSetRequest.getTerraceName());
                setTextIfNotEmpty(tvSelectService, restoredSetRequest.getServiceName());
                setTextIfNotEmpty(tvSelectClient, restoredSetRequest.getObjectCodeName());
                setTextIfNotEmpty(tvSelectSalesman, restoredSetRequest.getEmpName());
                if (TextUtils.isEmpty(restoredSetRequest.getStatusName())) {
                    tvSelectStatus.setText("全部");
                } else {
                    setTextIfNotEmpty(tvSelectStatus, restoredSetRequest.getStatusName());
                }
                setTextIfNotEmpty(etPhoneName, restoredSetRequest.getMobileName());

                //要与原状态保持一致
                extended = !restoredSetRequest.getExtend();
                toggleExtend();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the value only when the view exists and the value is non-empty, so restoring never
     * blanks a field.
     */
    private void setTextIfNotEmpty(TextView tv, String value) {
        if (tv != null && !TextUtils.isEmpty(value)) {
            tv.setText(value);
        }
    }

    /**
     * Picking a different channel resets the service to the first entry of its sublist and refills
     * serviceTypes. With one service, such as COMMON alone, the service row is disabled and its
     * arrow hidden; with three it stays usable. Client and courier are cleared even when the same
     * channel is picked again.
     */
    private void onChannelSelected(AdapterView<?> parent, View view, int position, long id) {
        OrderType orderType = channelTypes.get(position);
        if (selectedChannel == null || !selectedChannel.getId().equals(orderType.getId())) {
            selectedChannel = orderType;

            tvSelectChannel.setText(selectedChannel.getValue());
            priceSetRequest.setTerraceName(selectedChannel.getValue());
            CommonUtil.getInstance().getPriceSetRequest().setTerraceName(selectedChannel.getValue());

            //默认选中该渠道的第一个服务类型
            serviceTypes.clear();
            List<OrderType> subList = selectedChannel.getSubList();
            // initOrderTypes gives every channel a non-empty sublist, so entry 0 exists here.
            selectedService = subList.get(0);
            tvSelectService.setText(selectedService.getValue());
            priceSetRequest.setServiceName(selectedService.getValue());
            CommonUtil.getInstance().getPriceSetRequest().setServiceName(selectedService.getValue());
            serviceTypes.addAll(subList);
            if (serviceTypes.size() <= 1) {
                ivSelectService.setVisibility(View.INVISIBLE);
                tvSelectService.setEnabled(false);
                tvSelectService.setClickable(false);
                llService.setEnabled(false);
                llService.setClickable(false);
            }else {
                ivSelectService.setVisibility(View.VISIBLE);
                tvSelectService.setEnabled(true);
                tvSelectService.setClickable(true);
                llService.setEnabled(true);
                llService.setClickable(true);
            }

            priceSetRequest.setTerraceCode(selectedChannel.getId());
            priceSetRequest.setServiceCode(selectedService.getId());
            CommonUtil.getInstance().getPriceSetRequest().setTerraceCode(selectedChannel.getId());
            CommonUtil.getInstance().getPriceSetRequest().setServiceCode(selectedService.getId());
        }
        clearClientAndSalesman();
        channelDialog.dismiss();
    }

    /**
     * Updates the service name and code only when the picked id differs from the current one, but
     * clears client and courier on every pick.
     */
    private void onServiceSelected(AdapterView<?> parent, View view, int position, long id) {
        OrderType orderType = serviceTypes.get(position);
        if (selectedService != null && !selectedService.getId().equals(orderType.getId())) {
            selectedService = orderType;

            tvSelectService.setText(selectedService.getValue());
            priceSetRequest.setServiceName(selectedService.getValue());
            priceSetRequest.setServiceCode(selectedService.getId());
            CommonUtil.getInstance().getPriceSetRequest().setServiceName(selectedService.getValue());
            CommonUtil.getInstance().getPriceSetRequest().setServiceCode(selectedService.getId());
        }
        this.clearClientAndSalesman();
        serviceDialog.dismiss();
    }

    /**
     * The label comes from the picked entry every time. selectedStatus changes only when the id
     * differs, and its id is then stored as status, so picking 全部 stores "-1".
     */
    private void onStatusSelected(AdapterView<?> parent, View view, int position, long id) {
        OrderType orderType = statusTypes.get(position);
        tvSelectStatus.setText(orderType.getValue());
        priceSetRequest.setStatusName(orderType.getValue());
        CommonUtil.getInstance().getPriceSetRequest().setStatusName(orderType.getValue());
        if (selectedStatus != null && !selectedStatus.getId().equals(orderType.getId())) {
            selectedStatus = orderType;
            priceSetRequest.setStatusName(orderType.getValue());
            CommonUtil.getInstance().getPriceSetRequest().setStatusName(selectedStatus.getValue());
        }
        priceSetRequest.setStatus(selectedStatus.getId());
        CommonUtil.getInstance().getPriceSetRequest().setStatus(selectedStatus.getId());
        statusDialog.dismiss();
    }

    /**
     * Seeds the calendars from the stamp of the side being picked and opens a year-month-day
     * picker limited to minDate..maxDate. The callback receives the clicked view so that
     * onDatePicked knows which side it is.
     */
    private void showDatePicker(View view) {
        if (pickingStartTime) {
            initCalendars(startStamp);
        }else {
            initCalendars(endStamp);
        }

        // The flags follow the order year, month, day, hour, minute, second; only the first three
        // are shown.
        boolean[] contains = new boolean[]{true, true, true, false, false, false};
        // type -->year month day hour min sec
        new TimePickerView.Builder(this, (date, v) -> onDatePicked(view, date, v))
                .setType(contains)
                .setContentSize(17)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setRangDate(minDate, maxDate)
                .setDate(selectedDate)
                .build().show();
    }

    /**
     * A start date is pinned to 00:00:00 and an end date to 23:59:59 of the chosen day. A pick
     * that puts start after end, or leaves a gap over 30 by DateUtil.getTimeDay, restores the
     * previous stamp, shows a toast and leaves the view unchanged; for example, a start 35 days
     * before the chosen end is refused.
     */
    private void onDatePicked(final View view, Date date, View v) {
        switch (view.getId()) {
            case R.id.tv_select_start_time:
                TextView startTime = (TextView) view;
                String sTime = DateUtil.date2str(date, "yyyy-MM-dd") + " 00:00:00";
                // Kept so that a rejected pick can undo the stamp change.
                long previousStart = startStamp;
                startStamp = DateUtil.dateToStamp(sTime);

                // With no end chosen, any start is accepted.
                if (endStamp != 0) {
                    if (startStamp <= endStamp) {
                        long bb = DateUtil.getTimeDay(DateUtil.getChatDate(endStamp), DateUtil.getChatDate(startStamp));
                        if (bb > 30) {
                            startStamp = previousStart;
                            ToastUtil.showToast(mContext,"最多查询30天的数据，请重新选择时间");
                            return;
                        }

                        startTime.setText(sTime);
                        priceSetRequest.setStartTime(sTime);
                        CommonUtil.getInstance().getPriceSetRequest().setStartTime(sTime);
                    }else {
                        startStamp = previousStart;
                        ToastUtil.showToast(mContext,"选择时间区间不正确");
                    }
                }else {
                    startTime.setText(sTime);
                    priceSetRequest.setStartTime(sTime);
                    CommonUtil.getInstance().getPriceSetRequest().setStartTime(sTime);
                }
                // Re-syncs the other side from its view so both requests hold the pair currently
                // shown.
                priceSetRequest.setEndTime(tvSelectEndTime.getText().toString());
                CommonUtil.getInstance().getPriceSetRequest().setEndTime(tvSelectEndTime.getText().toString());
                break;
            case R.id.tv_select_end_time:
                TextView endTime = (TextView) view;
                String eTime = DateUtil.date2str(date, "yyyy-MM-dd") + " 23:59:59";
                long previousEnd = endStamp;
                endStamp = DateUtil.dateToStamp(eTime);
                // With no start chosen, startStamp is 0, so the order test passes and the
                // startStamp != 0 check skips the 30-day test.
                if (startStamp <= endStamp) {
                    long bb = DateUtil.getTimeDay(DateUtil.getChatDate(endStamp), DateUtil.getChatDate(startStamp));
                    if (startStamp != 0 && bb > 30) {
                        endStamp = previousEnd;
                        ToastUtil.showToast(mContext,"最多查询30天的数据，请重新选择时间");
                        return;
                    }

                    endTime.setText(eTime);
                    priceSetRequest.setEndTime(eTime);
                    CommonUtil.getInstance().getPriceSetRequest().setEndTime(eTime);
                }else {
                    endStamp = previousEnd;
                    ToastUtil.showToast(mContext,"选择时间区间不正确");
                }
                priceSetRequest.setStartTime(tvSelectStartTime.getText().toString());
                CommonUtil.getInstance().getPriceSetRequest().setStartTime(tvSelectStartTime.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 根据时间戳初始化选中日期及可选范围
     *
     * @param mDate 初始化的时间戳
     */
    private void initCalendars(Long mDate) {
        selectedDate = Calendar.getInstance();
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();

        try {
            int year = Integer.parseInt(DateUtil.getStringByFormat(mDate.longValue(), "yyyy"));
            int month = Integer.parseInt(DateUtil.getStringByFormat(mDate.longValue(), "MM"));
            int day = Integer.parseInt(DateUtil.getStringByFormat(mDate.longValue(), "dd"));
            // For a stamp of 0 the fields above are still parsed, then replaced here by today's
            // date.
            if (mDate.longValue() == 0) {
                year = selectedDate.get(Calendar.YEAR);
                month = selectedDate.get(Calendar.MONTH) + 1;
                day = selectedDate.get(Calendar.DAY_OF_MONTH);
            }
            selectedDate.set(year, month - 1, day);
            // Calendar months run 0 to 11, so 12 rolls over in the default lenient Calendar. For a
            // selected year Y, minDate becomes 1 January of Y-59 and maxDate 1 January of Y+1.
            minDate.set(year - 60, 12, 1);
            maxDate.set(year, 12, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
