/*
 * Shows a right-docked side dialog that looks up one waybill through ToolTrackPresenter and
 * displays its sender and receiver digest, its track entries, its material rows and its problem
 * records. A number arrives either through setWayBill before the view is created, in which case
 * initView requests it at once, or through a WayBillEvent on the EventBus, which also clears the
 * lists and saves a history entry. The presenter's getWayBillData callback parses the JSON into
 * the digest views, materialList and trackList, then always chains a problem-bill request whose
 * callback rebuilds problemList and closes the loading dialog. waybillNo and employeeCode are
 * shared by every request and are also the keys the responses are read by. Tapping a full phone
 * number opens a copy-or-dial menu, and the material and problem rows open ProblemWaybillView
 * dialogs over the same lists.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.WaybillDigestInfo;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.CheckStrEvent;
import com.talnelin.steward.entity.event.WayBillEvent;
import com.talnelin.steward.entity.http.response.DigestNameResponse;
import com.talnelin.steward.entity.http.response.ExportClaimListResponse;
import com.talnelin.steward.mvp.model.ToolTrackContract;
import com.talnelin.steward.mvp.presenter.ToolTrackPresenter;
import com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity;
import com.talnelin.steward.mvp.view.adapter.HistoryCheckAdapter;
import com.talnelin.steward.mvp.view.adapter.WaybillAdapter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectTransmitDataListener;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ToolTrackContract.View so the attached presenter can call back into it; several of
 * the contract callbacks are left empty. It also implements the editor-action and scan-event
 * interfaces.
 */
public class WaybillTrackInfoView extends DialogFragment implements ToolTrackContract.View, TextView.OnEditorActionListener,
        SubscribeBaseFragment.ScanEventCallback {

    /**
     * Hidden again by clear() after the search text is wiped.
     */
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    /**
     * Shown or hidden by the boolean "flag" in each track response. onGetWaybillDigestPhone hides
     * it after unmasked numbers arrive, so they are fetched once per shown digest.
     */
    @BindView(R.id.btn_show_phone)
    public Button btn_show_phone;


    /**
     * Hidden by initView when a number was preset through setWayBill, because no typed search is
     * needed in that case.
     */
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.et_search_content)
    public EditText et_search_content;

    /**
     * Made visible only when a track response has status 0.
     */
    @BindView(R.id.ll_track_data)
    public LinearLayout ll_track_data;

    @BindView(R.id.ll_sender)
    public LinearLayout ll_sender;
    @BindView(R.id.tv_sender)
    public TextView tv_sender;

    @BindView(R.id.ll_sender_tel)
    public LinearLayout ll_sender_tel;
    /**
     * Tapping this opens the copy/dial menu, but only when the text holds a usable number without
     * "**".
     */
    @BindView(R.id.tv_sender_tel)
    public TextView tv_sender_tel;

    @BindView(R.id.ll_sender_address)
    public LinearLayout ll_sender_address;
    @BindView(R.id.tv_sender_address)
    public TextView tv_sender_address;

    @BindView(R.id.ll_receiver)
    public LinearLayout ll_receiver;
    @BindView(R.id.tv_receiver)
    public TextView tv_receiver;

    @BindView(R.id.ll_receiver_tel)
    public LinearLayout ll_receiver_tel;
    @BindView(R.id.tv_receiver_tel)
    public TextView tv_receiver_tel;

    @BindView(R.id.ll_receiver_address)
    public LinearLayout ll_receiver_address;
    @BindView(R.id.tv_receiver_address)
    public TextView tv_receiver_address;

    @BindView(R.id.ll_weight)
    public LinearLayout ll_weight;
    @BindView(R.id.tv_weight)
    public TextView tv_weight;

    @BindView(R.id.ll_station)
    public LinearLayout ll_station;
    @BindView(R.id.tv_station)
    public TextView tv_station;

    @BindView(R.id.ll_destination)
    public LinearLayout ll_destination;
    @BindView(R.id.tv_destination)
    public TextView tv_destination;

    @BindView(R.id.ll_price)
    public LinearLayout ll_price;
    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.ll_insurance)
    public LinearLayout ll_insurance;
    @BindView(R.id.tv_insurance)
    public TextView tv_insurance;

    @BindView(R.id.ll_delivery_fee)
    public LinearLayout ll_delivery_fee;
    @BindView(R.id.tv_delivery_fee)
    public TextView tv_delivery_fee;

    @BindView(R.id.ll_proxy)
    public LinearLayout ll_proxy;
    @BindView(R.id.tv_proxy)
    public TextView tv_proxy;

    /**
     * Made visible whenever a problem response parses as JSON, even when its status is not 0. A
     * tap opens showProblem.
     */
    @BindView(R.id.rl_problem_msg)
    public RelativeLayout rl_problem_msg;

    /**
     * Shown only when the track response has a non-empty materielInfos array. A tap opens
     * showMaterial.
     */
    @BindView(R.id.rl_material_msg)
    public RelativeLayout rl_material_msg;

    /**
     * Bound to waybillAdapter, which wraps trackList.
     */
    @BindView(R.id.lv_deliver_msg)
    public ListView lv_deliver_msg;

    @BindView(R.id.ll_waybill_digest)
    public LinearLayout ll_waybill_digest;

    /**
     * Hidden both when a number is preset in initView and after any successful track response.
     */
    @BindView(R.id.ll_history_search)
    public LinearLayout ll_history_search;

    @BindView(R.id.lv_history)
    public ListView lv_history;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @BindView(R.id.iv_delete_history)
    public ImageView iv_delete_history;

    /**
     * Shown when the track response status is not 0, and hidden again on the next successful one.
     */
    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    //分割线

    private ToolTrackPresenter presenter;
    /**
     * Rows for waybillAdapter. Each row is the JSON entry turned into a map, plus way_bill_type
     * "zoujian" and the rendered trackInfo. getWayBillData only appends, so getWayBillEvent clears
     * it before each new request.
     */
    private List<Map<String, Object>> trackList = new ArrayList<>();
    /**
     * Rows for the problem dialog. getProblemBillData clears and rebuilds it on each response. Row
     * kinds are told apart by way_bill_type: "subhead" or "wentijian".
     */
    private List<Map<String, Object>> problemList = new ArrayList<>();
    /**
     * Rows for the material dialog, with way_bill_type "wuliu". parseMaterialInfos clears it and
     * setItemData appends to it.
     */
    private List<Map<String, Object>> materialList = new ArrayList<>();
    private WaybillAdapter waybillAdapter;
    /**
     * The number shown now. It is also the key used to read both "dbResponse" and "msg" out of the
     * track response, so it must be set before the response arrives.
     */
    private String waybillNo = "";
    /**
     * Created lazily by showLoadingDialog and reused for every later request.
     */
    public LoadingDialog loadingDialog;
    private List<WaybillHistoryEntity> historyList = new ArrayList<>();
    private HistoryCheckAdapter historyCheckAdapter;

    /**
     * Last parsed digest. showPhone needs its source and delivery org codes to request unmasked
     * numbers.
     */
    private WaybillDigestInfo digestInfo;
    /**
     * Computed in onStart from the display metrics each time the dialog starts.
     */
    private int dialogWidth,dialogHeight;
    private static final String ONLY_RESULT_KEY = "onlyResult";
    private boolean flag;
    /**
     * Kept as a field so a CheckStrEvent can dismiss the open problem dialog.
     */
    private ProblemWaybillView problemView;
    private ProblemWaybillView materialView;
    /**
     * A single instance reused across responses; only its org name is updated before it is handed
     * to the listener.
     */
    private TransmitData transmitData = new TransmitData();
    /**
     * Non-null only when the host activity is a ToolTrackActivity, so other hosts never receive
     * the org name.
     */
    private SelectTransmitDataListener transmitDataListener;
    /**
     * Read from the logged-in user in initView. It is sent with every presenter request and stored
     * on history entries.
     */
    private String employeeCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a ToolTrackActivity host is cast and kept as the listener; any other host leaves
        // the listener null.
        if (this.getActivity() instanceof ToolTrackActivity) {
            this.transmitDataListener = (ToolTrackActivity) this.getActivity();
        }
    }


    @OnClick(R.id.iv_delete_history)
    public void deleteHistory() {
        // The result comes back through deleteHistoryBillData, which does nothing in this dialog.
        presenter.deleteHistoryBillData(employeeCode);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCheckStrEvent(CheckStrEvent event) {
        // Only the problem dialog is closed; an open material dialog stays up.
        if(problemView != null) {
            problemView.dismiss();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //调整大小
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The dialog takes three quarters of the screen width. For example, a 1080-pixel-wide
        // display gives 810.
        dialogWidth = 3 * dm.widthPixels / 4;
        //状态栏高度：DeviceUtil.dp2px(25F)
        dialogHeight = dm.heightPixels - DeviceUtil.dp2px(25F);
        // The height is the full display height minus 25 dp. It is applied to the dialog window,
        // so getDialog() must already exist, as it does by onStart.
        this.getDialog().getWindow().setLayout(dialogWidth, dialogHeight);

        WindowManager.LayoutParams lp = this.getDialog().getWindow().getAttributes();
        // Right gravity docks the panel to the right edge, so it reads as a side bar over the
        // host.
        lp.gravity = Gravity.RIGHT;

        this.getDialog().getWindow().setAttributes(lp);

    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the register in onStart, so events stop arriving while the
        // dialog is not visible.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The window background and animation are set before inflating. getDialog() is available
        // in onCreateView for a DialogFragment shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        //设置动画
        getDialog().getWindow().setWindowAnimations(R.style.side_bar_animation);
        //设置Dialog布局

        View view = inflater.inflate(R.layout.fragment_tool_view_track, container, false);
        // Binding has to come before initView, because initView uses lv_deliver_msg, rl_search and
        // ll_history_search.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @OnClick(R.id.tv_sender_tel)
    public void callSenderTel() {
        // A null text exits early. After that, only a valid string without "**" opens the menu, so
        // masked numbers cannot be copied or dialled.
        if (tv_sender_tel.getText() == null) {
            return;
        }
        String telNum = tv_sender_tel.getText().toString();
        if (StringUtil.isStringValid(telNum) && !telNum.contains("**")) {
            showCopyCallDialog(telNum, tv_sender_tel);
        }
    }

    @OnClick(R.id.tv_receiver_tel)
    public void callReceiverTel() {
        // Same rule as the sender number: a null, blank or "**" text does nothing.
        if (tv_receiver_tel.getText() == null) {
            return;
        }
        String telNum = tv_receiver_tel.getText().toString();
        if (StringUtil.isStringValid(telNum) && !telNum.contains("**")) {
            showCopyCallDialog(telNum, tv_receiver_tel);
        }
    }

    @OnClick(R.id.iv_clear)
    public void clear() {
        et_search_content.setText("");
        iv_clear.setVisibility(View.GONE);
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false marks the action as not consumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void getHistoryBillData(List<WaybillHistoryEntity> history) {

    }

    private void saveWaybillHistory() {
        // The entry records who searched, when in epoch milliseconds, and which number, with flag
        // 0. It is passed to the greenDAO helper's deleteOldAndSave.
        WaybillHistoryEntity entity = new WaybillHistoryEntity();
        entity.setEmp_code(employeeCode);
        entity.setTimeStamp(System.currentTimeMillis());
        entity.setWaybillNo(waybillNo);
        entity.setFlag(0);
        EntityManager.getWaybillHistoryEntityHelper().deleteOldAndSave(entity);
    }

    private void call(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // NEW_TASK lets the dialer start as its own task.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is built once with a cancelable, touch-outside-dismissable setup and then
        // reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        // The isShowing check keeps repeated calls, such as getWayBillEvent followed by showPhone,
        // from showing it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    public void closeLoadingDialog() {
        // Safe to call before any dialog exists. Both getProblemBillData and loadFailure rely on
        // this.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWayBillEvent(WayBillEvent event) {
        // Invalid or empty numbers only show a toast; the fields and lists keep their old state.
        String wayBillNo = event.getWayBill();
        if (StringUtil.isStringValid(wayBillNo)) {
            // waybillNo is updated before the request, because getWayBillData reads the response
            // by this key.
            waybillNo = wayBillNo;
            presenter.getWayBillData(wayBillNo, employeeCode);
            et_search_content.setText(wayBillNo);
            // Both lists are emptied before the response arrives, because getWayBillData appends
            // to trackList; materialList is cleared later by parseMaterialInfos itself.
            trackList.clear();
            problemList.clear();
            // The adapter is told at once, so the old track rows vanish while the new request is
            // loading.
            waybillAdapter.notifyDataSetChanged();
            showLoadingDialog();

            //保存到历史记录中
            saveWaybillHistory();
        } else {
            ToastUtil.showToast(getContext(), "运单号为空");
        }
    }

    public void initView() {
        // Runs once per view creation, right after binding. The presenter is attached before any
        // request is sent so its callbacks reach this view.
        employeeCode = App.getUserInfo().getEmployee_code();
        presenter = new ToolTrackPresenter();
        presenter.attachView(this);

        waybillAdapter = new WaybillAdapter(getActivity(), trackList);
        // The adapter gets the same 25 dp height that onStart subtracts from the dialog height.
        waybillAdapter.setStatusBarHeight(DeviceUtil.dp2px(25F));
        lv_deliver_msg.setAdapter(waybillAdapter);

        // A number preset through setWayBill is loaded at once and the search and history panels
        // are hidden. Otherwise nothing is requested until a WayBillEvent arrives.
        if (StringUtil.isStringValid(waybillNo)) {
            presenter.getWayBillData(waybillNo, employeeCode);
            rl_search.setVisibility(View.GONE);
            ll_history_search.setVisibility(View.GONE);
            showLoadingDialog();
        }
    }

    @Override
    public void showTip(String tip) {

    }

    /**
     * Appends one material row titled by title. d1 and d2 say whether keys one and other exist in
     * data. cate 0 joins code and name with "-", for example customerCode "C01" and customerName
     * "Acme" give "C01-Acme", while either one alone is used as is. cate 1 uses only the other
     * key. A missing key makes getString throw; that is caught and leaves the value empty. When
     * nothing usable is found, no row is added. Any other cate adds nothing.
     */
    public void setItemData(Boolean d1, Boolean d2, String one, String other, JSONObject data, String title, Integer cate) {
        if (cate==0){
            // With neither key present, no map is built at all.
            if (d1 || d2){
                String mCodeStr = "";
                String mNameStr = "";
                if (d1){
                    try {
                        mCodeStr = data.getString(one);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                if (d2){
                    try {
                        mNameStr = data.getString(other);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                Map<String, Object> map = new HashMap<>();
                map.put("way_bill_type", "wuliu");
                map.put("way_bill_title", "wu_liu_title");
                map.put("material_name", title);
                // The four branches cover both, name only, code only and neither; only the last
                // one adds no row.
                if (!TextUtils.isEmpty(mCodeStr) && !TextUtils.isEmpty(mNameStr)){
                    map.put("trackInfo", mCodeStr + "-" + mNameStr);
                    materialList.add(map);
                }else if (TextUtils.isEmpty(mCodeStr) && !TextUtils.isEmpty(mNameStr)){
                    map.put("trackInfo", mNameStr);
                    materialList.add(map);
                }else if (!TextUtils.isEmpty(mCodeStr) && TextUtils.isEmpty(mNameStr)){
                    map.put("trackInfo", mCodeStr);
                    materialList.add(map);
                }else {
                    map.put("trackInfo", "");
                    map.clear();
                }
            }
        }else if (cate==1){
            // d1 and one are ignored in this branch; parseMaterialInfos passes false and null for
            // them.
            if (d2){
                String mString = "";
                try {
                    mString = data.getString(other);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Map<String, Object> map = new HashMap<>();
                map.put("way_bill_type", "wuliu");
                map.put("way_bill_title", "wu_liu_title");
                map.put("material_name", title);
                if (!TextUtils.isEmpty(mString)){
                    map.put("trackInfo", mString);
                    materialList.add(map);
                }else {
                    map.put("trackInfo", "");
                    map.clear();
                }
            }
        }
    }

    public void parseMaterialInfos(JSONObject dataJsonObj) {
        // The list is emptied first, so each track response replaces the material rows instead of
        // adding to them.
        if (materialList != null && materialList.size() > 0) {
            //清空集合
            materialList.clear();
        }

        JSONArray materielInfos;
        try {
            // getJSONArray throws when "materielInfos" is missing. The catch below then leaves
            // rl_material_msg visibility as it was.
            materielInfos = dataJsonObj.getJSONArray("materielInfos");
            if (materielInfos != null && materielInfos.length() > 0) {
                // Only the first element is read; any further material entries are ignored.
                JSONObject materialObj = (JSONObject) materielInfos.get(0);
                Boolean mCustomerCodeBool = materialObj.has("customerCode");
                Boolean mCustomerNameBool = materialObj.has("customerName");
                String mCustomerCode = "customerCode";
                String mCustomerName = "customerName";
                // Rows are added in a fixed order: customer, seller, employee, origin org, then
                // creation time. Each is skipped when neither of its keys yields text.
                this.setItemData(mCustomerCodeBool, mCustomerNameBool, mCustomerCode, mCustomerName, materialObj, "客户", 0);

                Boolean mSellerIdBool = materialObj.has("sellerId");
                Boolean mSellerNameBool = materialObj.has("sellerName");
                String mSellerId = "sellerId";
                String mSellerName = "sellerName";
                this.setItemData(mSellerIdBool, mSellerNameBool, mSellerId, mSellerName, materialObj, "商家", 0);

                Boolean mEmpCodeBool = materialObj.has("empCode"); //工号
                Boolean mEmpNameBool = materialObj.has("empName"); //业务员姓名
                String mEmpCode = "empCode";
                String mEmpName = "empName";
                this.setItemData(mEmpCodeBool, mEmpNameBool, mEmpCode, mEmpName, materialObj, "业务员", 0);

                Boolean mOrgCodeBool = materialObj.has("orgCode"); // 始发网点
                Boolean mOrgNameBool = materialObj.has("orgName"); // 网点
                String mOrgCode = "orgCode";
                String mOrgName = "orgName";
                this.setItemData(mOrgCodeBool, mOrgNameBool, mOrgCode, mOrgName, materialObj, "始发网点", 0);

                Boolean mDateBool = materialObj.has("createTime");
                if (mDateBool) {
                    Boolean mDerFlag = false;
                    String mCreateTimeStr = "createTime";
                    // Passed as cate 1 with d1 false and one null, so only the createTime value is
                    // read.
                    this.setItemData(mDerFlag, mDateBool, null, mCreateTimeStr, materialObj, "创建时间", 1);
                }
                // The row is shown whenever the array is non-empty, even if every setItemData call
                // added nothing.
                rl_material_msg.setVisibility(View.VISIBLE);
            } else {
                rl_material_msg.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getProblemBillData(String problem) {

        // The loading dialog is closed before parsing, so it ends the loading that started with
        // the track request.
        closeLoadingDialog();

        try {
            JSONObject problemObj = new JSONObject(problem);
            // The old rows are dropped before parsing, so a failed or empty response leaves an
            // empty list for the dialog.
            problemList.clear();
            rl_problem_msg.setVisibility(View.VISIBLE);
            if (problemObj.getInt("status") == 0) {
                JSONObject data = problemObj.getJSONObject("data");
                JSONArray list = data.getJSONArray("list");

                // Each problem yields 12 label/value rows, with the label in "opTime" and the
                // value in "trackInfo". With more than one problem, each group is led by a subhead
                // row numbered from 1. For example, two problems give 2 × (1 + 12) = 26 rows,
                // while one problem gives 12.
                if (list.length() > 0) {
                    for (int i = 0; i < list.length(); i++) {
                        if (list.length() > 1) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("way_bill_type", "subhead");
                            map.put("way_bill_subhead", (i + 1) + "");
                            problemList.add(map);
                        }
                        JSONObject object = (JSONObject) list.opt(i);
                        // Values are read from this converted map, so a missing field yields a
                        // null trackInfo instead of an exception.
                        Map<String, Object> probHashMap = JsonUtil.toHashMap(object);//解析JSON到HashMap

                        Map<String, Object> typeMap = new HashMap<>();
                        typeMap.put("way_bill_type", "wentijian");
                        typeMap.put("way_bill_title", "way_bill_problem");
                        typeMap.put("opTime", "问题种类");
                        typeMap.put("trackInfo", probHashMap.get("issueTypeName"));
                        problemList.add(typeMap);

                        Map<String, Object> issueDescMap = new HashMap<>();
                        issueDescMap.put("way_bill_type", "wentijian");
                        issueDescMap.put("way_bill_title", "way_bill_problem");
                        issueDescMap.put("opTime", "问题描述");
                        issueDescMap.put("trackInfo", probHashMap.get("issueDesc"));
                        problemList.add(issueDescMap);

                        Map<String, Object> orgNameMap = new HashMap<>();
                        orgNameMap.put("way_bill_type", "wentijian");
                        orgNameMap.put("way_bill_title", "way_bill_problem");
                        orgNameMap.put("opTime", "上报网点");
                        orgNameMap.put("trackInfo", probHashMap.get("orgName"));
                        // Org rows also carry orgCode and waybillNo, and person rows carry
                        // createUserCode and waybillNo, in addition to the display text.
                        orgNameMap.put("orgCode", probHashMap.get("orgCode"));
                        orgNameMap.put("waybillNo", probHashMap.get("waybillNo"));
                        problemList.add(orgNameMap);

                        Map<String, Object> createUserNameMap = new HashMap<>();
                        createUserNameMap.put("way_bill_type", "wentijian");
                        createUserNameMap.put("way_bill_title", "way_bill_problem");
                        createUserNameMap.put("opTime", "上报人");
                        createUserNameMap.put("trackInfo", probHashMap.get("createUserName"));
                        createUserNameMap.put("createUserCode", probHashMap.get("createUserCode"));
                        createUserNameMap.put("waybillNo", probHashMap.get("waybillNo"));
                        problemList.add(createUserNameMap);

                        Map<String, Object> createTimeMap = new HashMap<>();
                        createTimeMap.put("way_bill_type", "wentijian");
                        createTimeMap.put("way_bill_title", "way_bill_problem");
                        createTimeMap.put("opTime", "上报时间");
                        createTimeMap.put("trackInfo", probHashMap.get("createTime"));
                        problemList.add(createTimeMap);

                        Map<String, Object> recOrgNameMap = new HashMap<>();
                        recOrgNameMap.put("way_bill_type", "wentijian");
                        recOrgNameMap.put("way_bill_title", "way_bill_problem");
                        recOrgNameMap.put("opTime", "接收网点");
                        recOrgNameMap.put("trackInfo", probHashMap.get("recOrgName"));
                        recOrgNameMap.put("orgCode", probHashMap.get("recOrgCode"));
                        recOrgNameMap.put("waybillNo", probHashMap.get("waybillNo"));
                        problemList.add(recOrgNameMap);

                        Map<String, Object> sourceOrgNameMap = new HashMap<>();
                        sourceOrgNameMap.put("way_bill_type", "wentijian");
                        sourceOrgNameMap.put("way_bill_title", "way_bill_problem");
                        sourceOrgNameMap.put("opTime", "揽收网点");
                        sourceOrgNameMap.put("trackInfo", probHashMap.get("sourceOrgName"));
                        sourceOrgNameMap.put("orgCode", probHashMap.get("sourceOrgCode"));
                        sourceOrgNameMap.put("waybillNo", probHashMap.get("waybillNo"));
                        problemList.add(sourceOrgNameMap);

                        Map<String, Object> statusNameMap = new HashMap<>();
                        statusNameMap.put("way_bill_type", "wentijian");
                        statusNameMap.put("way_bill_title", "way_bill_problem");
                        statusNameMap.put("opTime", "状态");
                        statusNameMap.put("trackInfo", probHashMap.get("statusName"));
                        problemList.add(statusNameMap);

                        Map<String, Object> lastDealOrgNameMap = new HashMap<>();
                        lastDealOrgNameMap.put("way_bill_type", "wentijian");
                        lastDealOrgNameMap.put("way_bill_title", "way_bill_problem");
                        lastDealOrgNameMap.put("opTime", "处理网点");
                        lastDealOrgNameMap.put("trackInfo", probHashMap.get("lastDealOrgName"));
                        lastDealOrgNameMap.put("orgCode", probHashMap.get("lastDealOrgCode"));
                        lastDealOrgNameMap.put("waybillNo", probHashMap.get("waybillNo"));
                        problemList.add(lastDealOrgNameMap);

                        Map<String, Object> lastDealUserNameMap = new HashMap<>();
                        lastDealUserNameMap.put("way_bill_type", "wentijian");
                        lastDealUserNameMap.put("way_bill_title", "way_bill_problem");
                        lastDealUserNameMap.put("opTime", "处理人");
                        lastDealUserNameMap.put("trackInfo", probHashMap.get("lastDealUserName"));
                        lastDealUserNameMap.put("createUserCode", probHashMap.get("lastDealUserCode"));
                        lastDealUserNameMap.put("waybillNo", probHashMap.get("waybillNo"));
                        problemList.add(lastDealUserNameMap);

                        Map<String, Object> lastDealTimeMap = new HashMap<>();
                        lastDealTimeMap.put("way_bill_type", "wentijian");
                        lastDealTimeMap.put("way_bill_title", "way_bill_problem");
                        lastDealTimeMap.put("opTime", "处理时间");
                        lastDealTimeMap.put("trackInfo", probHashMap.get("lastDealTime"));
                        problemList.add(lastDealTimeMap);

                        Map<String, Object> dealContentMap = new HashMap<>();
                        dealContentMap.put("way_bill_type", "wentijian");
                        dealContentMap.put("way_bill_title", "way_bill_problem");
                        dealContentMap.put("opTime", "处理内容");
                        // Unlike the other fields, dealList is read with getJSONArray, which
                        // throws if it is missing. That ends parsing with the rows built so far
                        // left in problemList.
                        JSONArray dealList = object.getJSONArray("dealList");
                        if (dealList.length() > 0) {
                            // Only the first deal entry's content is shown. An empty dealList
                            // still adds the row, but with no trackInfo.
                            JSONObject dealContent = (JSONObject) dealList.opt(0);
                            Map<String, Object> dealMap = JsonUtil.toHashMap(dealContent);
                            dealContentMap.put("trackInfo", dealMap.get("dealContent"));
                        }
                        problemList.add(dealContentMap);
                    }
                }
            } else {
                // A non-zero status shows the server message centred. problemList stays empty and
                // the problem row stays visible.
                String message = problemObj.getString("msg");
                ToastUtil.toastCenter(getActivity(), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWayBillData(String bill) {
        // The whole raw response body is written to the log.
        Log.i("getWayBillData", "getWayBillData response = " + bill);
        try {

            JSONObject billObj = new JSONObject(bill);
            if (billObj.getInt("status") == 0) {
                JSONObject dataJsonObj = billObj.getJSONObject("data");
                JSONObject dbResponse = dataJsonObj.getJSONObject("dbResponse");
                if (dbResponse != null) {
                    // The response keys both "dbResponse" and "msg" by the waybill number itself,
                    // so the waybillNo field must already hold the number that was requested. If
                    // the key is absent, the JSONException is caught below and every later step is
                    // skipped except the problem-bill request.
                    JSONObject waybillGroup = dbResponse.getJSONObject(waybillNo);
                    // The digest group is re-serialised and mapped onto WaybillDigestInfo, then
                    // kept in digestInfo for showPhone.
                    WaybillDigestInfo waybillDigestData = JsonUtil.fromJson(waybillGroup.toString(), WaybillDigestInfo.class);
                    this.digestInfo = waybillDigestData;
                    showDigestInfo(waybillDigestData);

                }
                // 根据 flag 显示或隐藏“显示完整手机号码”按钮
                Boolean show_phone_flag = dataJsonObj.getBoolean("flag");
                if (!show_phone_flag) {
                    btn_show_phone.setVisibility(View.GONE);
                } else {
                    btn_show_phone.setVisibility(View.VISIBLE);
                }
                this.parseMaterialInfos(dataJsonObj);

                // "msg" is optional. Without it no track rows are added and the listener is not
                // called.
                Boolean isHasMsg = dataJsonObj.has("msg");
                if (isHasMsg) {
                    JSONObject msg = dataJsonObj.getJSONObject("msg");
                    /*************************************************轨迹处理***************************************************/
                    if (msg != null) {
                        String title;
                        JSONArray array = msg.getJSONArray(waybillNo);
                        if (array != null && array.length() > 0) {
                            // The title starts as the opOrgName of the first entry. The cases 710,
                            // 711, 740, 741, 745, 746, 767, 769 and 888 overwrite it, so the last
                            // such entry wins. For example, entries [131 at A, 710 at B, 171 at C]
                            // give title B.
                            title = "";
                            for (int index = 0; index < array.length(); index++) {
                                JSONObject object = (JSONObject) array.opt(index);
                                Map<String, Object> map = JsonUtil.toHashMap(object);//解析JSON到HashMap
                                if (index == 0 && object.has("opOrgName")) {
                                    title = (String) map.get("opOrgName");
                                }
                                String info = null;
                                String infoWithoutFormat = null;
                                // opCode must be a numeric string. A missing, non-numeric or
                                // unlisted code leaves info null, so the check before adding drops
                                // that entry.
                                if (object.has("opCode")) {
                                    String opCode = (String) map.get("opCode");
                                    if (NumberUtil.isNumeric(opCode)) {
                                        // Each case builds info as HTML with font and bold tags
                                        // around names. infoWithoutFormat is filled only for 111,
                                        // 131, 171 and 710 and stays null for the rest.
                                        switch (Integer.parseInt(opCode)) {
                                            case 111:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + "已打包";
                                                infoWithoutFormat = "" + map.get("opOrgName") + "已打包";
                                                break;
                                            case 131:
                                                info = "<font color='#7D26CD'><b>[" + map.get("opOrgName") + "]</b></font>" + " 已发出" + "，下一站 " + "<font color='#7D26CD'><b>[" + map.get("nextOrgName") + "]</b></font>";
                                                infoWithoutFormat = "" + map.get("opOrgName") + " 已发出" + "，下一站 " + map.get("nextOrgName");
                                                break;
                                            case 150:
                                                info = "<font color='#7D26CD'><b>[" + map.get("opOrgName") + "]</b></font>" + " 留仓件入扫描" + " <b>[" + map.get("opEmpName") + "]</b>";
                                                break;
                                            case 171:
                                                info = "<b>[" + map.get("opOrgName") + "]</b> 已收入 ";
                                                infoWithoutFormat = "" + map.get("opOrgName") + " 已收入 ";
                                                break;
                                            case 181:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + "已拆包";
                                                break;
                                            case 310:
                                                info = "客户<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font><font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>已揽收";
                                                break;
                                            case 311:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + map.get("orderInfo") + "已收件";
                                                break;
                                            case 400:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + "PDA收入交接 " +
                                                        "航班号";
                                                break;
                                            case 402:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + "PDA收入";
                                                break;
                                            case 404:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + "PDA发出交接";
                                                break;
                                            case 710:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + map.get("orderInfo") + "派件中";
                                                title = (String) map.get("opOrgName");
                                                infoWithoutFormat = "" + map.get("opOrgName") + map.get("orderInfo") + "派件中";
                                                break;
                                            case 711:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + map.get("orderInfo") + "派件中";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 740:
                                                info = "客户<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font> 已签收  感谢使用示例快运，期待再次为您服务";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 741:
                                                info = "<font color='#7D26CD'><b>[" + map.get("opOrgName")
                                                        + "]</b></font> 失败签收录入 <b>[" + map.get("opEmpName") + "]</b>";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 745:
                                                info = "客户: <font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font> 已签收  感谢使用示例快运，期待再次为您服务";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 746:
                                                info = "<font color='#7D26CD'><b>["
                                                        + map.get("opOrgName") + "]</b></font> 失败签收录入 <b>["
                                                        + map.get("opEmpName") + "]</b>";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 764:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>清关中";
                                                break;
                                            case 765:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>清关完成";
                                                break;
                                            case 751:
                                                // Cases 751 to 759 all show only the highlighted
                                                // orderInfo, without any org name.
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 752:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 753:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 754:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 755:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 756:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 757:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 758:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 759:
                                                info = "<font color='#FF6A6A'><b>[" + map.get("orderInfo") + "]</b></font>";
                                                break;
                                            case 760:
                                                //海外收入
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "海外收入";
                                                break;
                                            case 762:
                                                //海外发运
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "海外发运";
                                                break;
                                            case 767:
                                                //海外派件
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "海外派件";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 769:
                                                //海外签收
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "海外签收";
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 771:
                                                //航班已起飞
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "航班已起飞";
                                                break;
                                            case 773:
                                                //航班到达保税区
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "航班到达保税区";
                                                break;
                                            case 774:
                                                //进境清关
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "进境清关";
                                                break;
                                            case 775:
                                                //航班已到达机场
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "航班已到达机场";
                                                break;
                                            case 888:// 888 视orderInfo而定
                                                // orderInfo is mapped before use: "已集貨" becomes
                                                // "已揽收", "配完" becomes "正常签收录入", "配送中" becomes
                                                // "派件扫描", and any other value is shown unchanged.
                                                String orderInfo = (String) map.get("orderInfo");
                                                String trackInfo;
                                                if (orderInfo.equals("已集貨")) trackInfo = "已揽收";
                                                else trackInfo = orderInfo;
                                                if (orderInfo.equals("配完")) {
                                                    trackInfo = "正常签收录入";
                                                }

                                                if (orderInfo.equals("配送中")) {
                                                    trackInfo = "派件扫描";
                                                }

                                                info = "<font color='#FF6A6A'><b>[" + map.get("opOrgName") + "]</b></font>" + trackInfo;
                                                title = (String) map.get("opOrgName");
                                                break;
                                            case 998:
                                                //海外临时走件
                                                info = "<font color='#FF6A6A'><b>[" +
                                                        map.get("opOrgName") + "]</b></font>" + "海外临时走件";
                                                break;
                                        }
                                    }
                                }

                                // The converted JSON map itself becomes the adapter row, so the
                                // original fields stay next to these added keys.
                                map.put("way_bill_type", "zoujian");
                                map.put("way_bill_title", "way_bill");
                                map.put("trackInfo", info);
                                map.put("trackInfoWithoutFormat", infoWithoutFormat);
                                // Rows are appended in the order of the server array; nothing here
                                // sorts or removes earlier rows.
                                if (info != null) {	//过滤情况，不存轨迹
                                    trackList.add(map);
                                }
                            }
                        } else {
                            // An empty or missing array forwards an empty org name.
                            title = "";
                        }
                        // The org name is forwarded only when "msg" exists, and only when a
                        // ToolTrackActivity is the host.
                        transmitData.setOrgName(title);

                        if (transmitDataListener != null) {
                            transmitDataListener.onSelectTransmitData(transmitData);
                        }
                    }
                }

                // The track panel replaces the no-message and history panels only on status 0.
                llNoMsg.setVisibility(View.GONE);
                ll_history_search.setVisibility(View.GONE);
                ll_track_data.setVisibility(View.VISIBLE);

            } else {
                // On a non-zero status the track panel's visibility is left as it was, and only
                // the no-message view and a toast appear.
                llNoMsg.setVisibility(View.VISIBLE);
                ToastUtil.toastCenter(getContext(), billObj.getString("message"));
            }
            //更新轨迹数据
            waybillAdapter.notifyDataSetChanged(trackList);
            // The problem-bill request is chained here, after the track data is handled. The
            // loading dialog is closed only in getProblemBillData or loadFailure, so it stays up
            // across both requests. This request is sent whether the track status was 0 or not,
            // and also when parsing the track response fails.
            presenter.getProblemBillData(waybillNo, employeeCode);
        } catch (Exception e) {
            // Any Exception is caught, not only JSONException, so a failed cast or missing value
            // also falls through to the problem request below. Views keep whatever state they
            // reached before the failure.
            e.printStackTrace();
            presenter.getProblemBillData(waybillNo, employeeCode);
        }
    }

    @Override
    public void loadFailure(String s) {

        // Closing here means a failure in either the track request or the problem request ends the
        // loading state.
        closeLoadingDialog();

        ToastUtil.showToastLonger(getContext(), s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the presenter stops delivering results once the
        // fragment is gone.
        presenter.unsubscribe();
    }

    private void showCallChooser(String allNumbers) {
        // A comma-separated value, such as "a,b", gives a bottom menu with one item per number and
        // no cancel button. A single number is cleaned with getPhoneNo and dialled directly.
        if (allNumbers.contains(",")) {
            String[] phoneNumberArr = allNumbers.split(",");
            BottomMenuFragment copyCallDialog = new BottomMenuFragment();
            List<MenuItem> menuItems = new ArrayList<>();
            MenuItem menuItemPhoneNumbers;
            for (int index = 0; index < phoneNumberArr.length; index++) {
                menuItemPhoneNumbers = new MenuItem();
                menuItemPhoneNumbers.setText(phoneNumberArr[index]);
                menuItemPhoneNumbers.setStyle(MenuItem.MenuItemStyle.COMMON);
                menuItemPhoneNumbers.setMenuItemOnClickListener(
                        new MenuItemOnClickListener(copyCallDialog, menuItemPhoneNumbers) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {

                                // Each item's own text is cleaned with getPhoneNo before dialling,
                                // so extra characters in a listed entry do not reach the dial URI.
                                dialPhone(WaybillTrackInfoView.this, StringUtil.getPhoneNo(menuItem.getText()));
                            }
                        });
                menuItems.add(menuItemPhoneNumbers);
            }
            copyCallDialog.setCancelBtnInvisible();
            copyCallDialog.setMenuItems(menuItems);
            // Shown through the activity's platform fragment manager, not a support one.
            copyCallDialog.show(WaybillTrackInfoView.this.getActivity().getFragmentManager(), "CopyCallDialog");
        } else {
            call(StringUtil.getPhoneNo(allNumbers));
        }
    }

    /**
     * A static way in that forwards to this instance's private call method.
     */
    public static void dialPhone(WaybillTrackInfoView waybillTrackInfoView, String phoneNumber) {
        waybillTrackInfoView.call(phoneNumber);
    }

    /**
     * A static way in that forwards to showCallChooser, so a single number or a comma list is
     * handled in one place.
     */
    public static void chooseAndCall(WaybillTrackInfoView waybillTrackInfoView, String allNumbers) {
        waybillTrackInfoView.showCallChooser(allNumbers);
    }

    /**
     * 显示运单摘要信息
     *
     * @param digestInfo 运单摘要信息
     */
    private void showDigestInfo(final WaybillDigestInfo digestInfo) {
        // A null digest changes nothing, so rows from an earlier waybill stay visible.
        if (digestInfo != null) {
            if (StringUtil.isStringValid(digestInfo.getSenderName())) {
                ll_sender.setVisibility(View.VISIBLE);
                tv_sender.setText(digestInfo.getSenderName());
            } else {
                ll_sender.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getSenderTel())) {
                ll_sender_tel.setVisibility(View.VISIBLE);
                tv_sender_tel.setText(digestInfo.getSenderTel());
            } else {
                ll_sender_tel.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getSenderDetailAddress())) {
                ll_sender_address.setVisibility(View.VISIBLE);
                tv_sender_address.setText(digestInfo.getSenderDetailAddress());
            } else {
                ll_sender_address.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getReceiverName())) {
                ll_receiver.setVisibility(View.VISIBLE);
                tv_receiver.setText(digestInfo.getReceiverName());
            } else {
                ll_receiver.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getReceiverTel())) {
                ll_receiver_tel.setVisibility(View.VISIBLE);
                tv_receiver_tel.setText(digestInfo.getReceiverTel());
            } else {
                ll_receiver_tel.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getReceiverDetailAddress())) {
                ll_receiver_address.setVisibility(View.VISIBLE);
                tv_receiver_address.setText(digestInfo.getReceiverDetailAddress());
            } else {
                ll_receiver_address.setVisibility(View.GONE);
            }
            // Weight is shown with a "KG" suffix appended to the raw string.
            if (StringUtil.isStringValid(digestInfo.getCollectWeight())) {
                ll_weight.setVisibility(View.VISIBLE);
                tv_weight.setText(digestInfo.getCollectWeight() + "KG");
            } else {
                ll_weight.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getSourceOrgName())) {
                ll_station.setVisibility(View.VISIBLE);
                tv_station.setText(digestInfo.getSourceOrgName());
            } else {
                ll_station.setVisibility(View.GONE);
            }
            if (StringUtil.isStringValid(digestInfo.getDesOrgName())) {
                ll_destination.setVisibility(View.VISIBLE);
                tv_destination.setText(digestInfo.getDesOrgName());
            } else {
                ll_destination.setVisibility(View.GONE);
            }
            // Money fields are shown with "元" appended only when they are non-null and non-zero;
            // zero hides the row in the same way as missing data.
            if (digestInfo.getDfFee() != null && digestInfo.getDfFee() != 0) {
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText(digestInfo.getDfFee() + "元");
            } else {
                ll_price.setVisibility(View.GONE);
            }
            if (digestInfo.getCustomerTransferFee() != null && digestInfo.getCustomerTransferFee() != 0) {
                ll_delivery_fee.setVisibility(View.VISIBLE);
                tv_delivery_fee.setText(digestInfo.getCustomerTransferFee() + "元");
            } else {
                ll_delivery_fee.setVisibility(View.GONE);
            }
            if (digestInfo.getAssuranceAmt() != null && digestInfo.getAssuranceAmt() != 0) {
                ll_insurance.setVisibility(View.VISIBLE);
                tv_insurance.setText(digestInfo.getAssuranceAmt() + "元");
            } else {
                ll_insurance.setVisibility(View.GONE);
            }
            if (digestInfo.getDsAmt() != null && digestInfo.getDsAmt() != 0) {
                ll_proxy.setVisibility(View.VISIBLE);
                tv_proxy.setText(digestInfo.getDsAmt() + "元");
            } else {
                ll_proxy.setVisibility(View.GONE);
            }
        }
    }

    public void showCopyCallDialog(final String phoneNum, final View view) {
        // The menu has two items, copy and dial. Both receive the number exactly as shown in the
        // tapped TextView.
        BottomMenuFragment copyCallDialog = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItemCopy = new MenuItem();
        menuItemCopy.setText("复制");
        menuItemCopy.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItemCopy.setMenuItemOnClickListener(
                new MenuItemOnClickListener(copyCallDialog, menuItemCopy) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        // This uses the android.content ClipboardManager setText, which puts the
                        // plain number on the clipboard.
                        ClipboardManager cm = (ClipboardManager) WaybillTrackInfoView.this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(phoneNum);
                        ToastUtil.showToast(WaybillTrackInfoView.this.getActivity(), "已复制");
                    }
                });
        MenuItem menuItemCall = new MenuItem();
        menuItemCall.setText("拨打");
        menuItemCall.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItemCall.setMenuItemOnClickListener(
                new MenuItemOnClickListener(copyCallDialog, menuItemCall) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        // Dialling goes through chooseAndCall, so a field that holds several
                        // comma-separated numbers opens a chooser first.
                        chooseAndCall(WaybillTrackInfoView.this, phoneNum);
                    }
                });
        menuItems.add(menuItemCopy);
        menuItems.add(menuItemCall);

        copyCallDialog.setMenuItems(menuItems);
        copyCallDialog.show(WaybillTrackInfoView.this.getActivity().getFragmentManager(), "CopyCallDialog");
        copyCallDialog.setOnDialogDismissListener(new BottomMenuFragment.OnDialogDismissListener() {
            @Override
            public void onDialogDismiss() {
            }
        });
    }

    /**
     * 物料信息
     */
    @OnClick(R.id.rl_material_msg)
    public void showMaterial() {

        // A new dialog is built on every tap. It gets the current materialList, so it reflects the
        // last parsed response.
        materialView = new ProblemWaybillView("物料信息", "没有物料信息!");
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Bundle bundle = new Bundle();
        bundle.putInt("width", rl_material_msg.getWidth());
        // Width matches the tapped row and height is half the display. For example, a
        // 1920-pixel-high display gives 960.
        bundle.putInt("height", dm.heightPixels / 2);
        materialView.setArguments(bundle);
        materialView.setWaybillProblemData(materialList);
        materialView.show(getActivity().getFragmentManager(), "WuliuRecordView");

    }

    @OnClick(R.id.btn_show_phone)
    public void showPhone() {
        // The loading dialog is shown first. The request is sent only when a digest has been
        // parsed, using its source and delivery org codes.
        this.showLoadingDialog();
        //获取脱敏手机号
        if (this.digestInfo != null) {
            presenter.getWaybillDigestPhone(waybillNo, this.digestInfo.getSourceOrgCode(), this.digestInfo.getDeliveryOrgCode());
        }
    }

    @Override
    public void onGetWaybillDigestName(DigestNameResponse digestNameResponse) {
    }

    /**
     * 获取脱敏信息回调
     *
     * @param receiverTel
     * @param senderTel
     */
    @Override
    public void onGetWaybillDigestPhone(final String receiverTel, String senderTel) {
        // Only the receiver number is replaced. The row is forced visible and shows the fallback
        // text when no valid number came back.
        this.closeLoadingDialog();
        ll_receiver_tel.setVisibility(View.VISIBLE);
        if (StringUtil.isStringValid(receiverTel)) {
            tv_receiver_tel.setText(receiverTel);
            tv_receiver_tel.setTextColor(getResources().getColor(R.color.blue_light));
        } else {
            tv_receiver_tel.setText("无");
        }
        // The button is hidden after any reply, so the unmasked numbers are requested once per
        // shown digest.
        btn_show_phone.setVisibility(View.GONE);
    }

    /**
     * 问题件信息
     */
    @OnClick(R.id.rl_problem_msg)
    public void showProblem() {
        // Kept in problemView, unlike a local variable, so getCheckStrEvent can dismiss it later.
        // It receives the current problemList.
        problemView = new ProblemWaybillView("问题件信息", "没有问题件信息!");
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置数据，初始化信息
        Bundle bundle = new Bundle();
        // Sized like the material dialog: width of the tapped row and half the display height.
        bundle.putInt("width", rl_problem_msg.getWidth());
        bundle.putInt("height", dm.heightPixels / 2);
        problemView.setArguments(bundle);
        problemView.setWaybillProblemData(problemList);
        problemView.show(getActivity().getFragmentManager(), "HandleRecordView");
    }

    @Override
    public void onExportClaimListApp(List<ExportClaimListResponse.DataBean> mList) {

    }

    /**
     * Must be called before the view is created for initView to load the number at once. Called
     * later, it only changes the key used by later responses and by showPhone.
     */
    public void setWayBill(String bill) {
        this.waybillNo = bill;
    }

    @Override
    public void deleteHistoryBillData(boolean deleted) {

    }

    /**
     * Unlike the one-argument loadFailure, this overload leaves the loading dialog open and shows
     * nothing.
     */
    @Override
    public void loadFailure(String requestTag, String msg) {

    }

    /**
     * Scanned text is ignored by this dialog; a new number is loaded only through setWayBill
     * before creation or through a WayBillEvent.
     */
    @Override
    public void onScanText(String text, String acceptTag) {

    }
}
