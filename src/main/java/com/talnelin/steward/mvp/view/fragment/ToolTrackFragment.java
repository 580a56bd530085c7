/*
 * Looks up one waybill and shows its summary, tracking events, material rows and problem records,
 * plus the user's saved search history. A number can come from typing, a scan, a voice command, an
 * event bus message, a history row or the fragment arguments, and each path normalises waybillNo
 * before asking ToolTrackPresenter for data. Presenter callbacks fill shared state: getWayBillData
 * appends HTML-formatted rows to trackList, fills materialList and digestInfo, then chains the
 * problem request, and getProblemBillData rebuilds problemList and closes the loading dialog. The
 * three lists are handed by reference to the track adapter and to ProblemWaybillView dialogs.
 * initView must run first, since it creates the presenter and the adapters that every later
 * callback uses.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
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
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.event.WayBillEvent;
import com.talnelin.steward.entity.http.response.DigestNameResponse;
import com.talnelin.steward.entity.http.response.ExportClaimListResponse;
import com.talnelin.steward.mvp.model.ToolTrackContract;
import com.talnelin.steward.mvp.presenter.ToolTrackPresenter;
import com.talnelin.steward.mvp.view.activity.query.ToolQueryActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity;
import com.talnelin.steward.mvp.view.adapter.HistoryCheckAdapter;
import com.talnelin.steward.mvp.view.adapter.NewWaybillAdapters;
import com.talnelin.steward.mvp.view.base.EventBusEnum;
import com.talnelin.steward.mvp.view.base.MessageEvent;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectTransmitDataListener;
import com.talnelin.steward.mvp.view.widget.ProblemWaybillView;
import com.talnelin.steward.mvp.view.widget.ScrollViewRecyclerView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.mvp.view.widget.dialog.NameAlertDialog;
import com.talnelin.steward.util.NumberUtil;
import com.talnelin.steward.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolTrackFragment extends SubscribeBaseFragment
        implements ToolTrackContract.View, TextView.OnEditorActionListener, SubscribeBaseFragment.ScanEventCallback {

    /**
     * Returned by getFragmentTag and used as the log tag in onDestroy and getProblemBillData.
     */
    public static final String TAG = ToolTrackFragment.class.getSimpleName();
    /**
     * Bundle key for the flag that hides the search bar and history list; newInstance(String)
     * never sets it, so Bundle.getBoolean reads it as false.
     */
    private static final String ONLY_RESULT_KEY = "onlyResult";

    @BindView(R.id.et_search_content)
    public EditText et_search_content;

    @BindView(R.id.iv_clear)
    public ImageView iv_clear;

    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;

    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;
    @BindView(R.id.btn_show_phone)
    public Button btn_show_phone;
    /**
     * Shows historyEntities through historyAdapter; tapping a row searches that number again via
     * onHistoryItemClick.
     */
    @BindView(R.id.lv_history)
    public ListView lv_history;

    /**
     * Shows trackList through waybillAdapter, with a gray divider drawn between rows.
     */
    @BindView(R.id.lv_deliver_msg)
    public ScrollViewRecyclerView lv_deliver_msg;

    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;
    /**
     * Tapping this row opens the problem dialog; getProblemBillData makes it visible on every
     * parse and hides it only for a non-zero status.
     */
    @BindView(R.id.rl_problem_msg)
    public RelativeLayout rl_problem_msg;
    @BindView(R.id.rl_material_msg)
    public RelativeLayout rl_material_msg;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_sender)
    public LinearLayout ll_sender;
    @BindView(R.id.ll_sender_tel)
    public LinearLayout ll_sender_tel;
    @BindView(R.id.ll_weight)
    public LinearLayout ll_weight;
    @BindView(R.id.ll_sender_address)
    public LinearLayout ll_sender_address;
    @BindView(R.id.ll_receiver)
    public LinearLayout ll_receiver;
    @BindView(R.id.ll_receiver_tel)
    public LinearLayout ll_receiver_tel;
    @BindView(R.id.ll_receiver_address)
    public LinearLayout ll_receiver_address;
    @BindView(R.id.ll_price)
    public LinearLayout ll_price;
    @BindView(R.id.ll_material)
    public LinearLayout ll_material;
    @BindView(R.id.ll_insurance)
    public LinearLayout ll_insurance;
    @BindView(R.id.ll_station)
    public LinearLayout ll_station;
    @BindView(R.id.ll_destination)
    public LinearLayout ll_destination;
    @BindView(R.id.ll_delivery_fee)
    public LinearLayout ll_delivery_fee;
    @BindView(R.id.tv_sender)
    public TextView tv_sender;
    @BindView(R.id.tv_sender_tel)
    public TextView tv_sender_tel;
    @BindView(R.id.tv_weight)
    public TextView tv_weight;
    @BindView(R.id.tv_sender_address)
    public TextView tv_sender_address;
    @BindView(R.id.tv_receiver)
    public TextView tv_receiver;
    @BindView(R.id.tv_receiver_tel)
    public TextView tv_receiver_tel;
    @BindView(R.id.tv_receiver_address)
    public TextView tv_receiver_address;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_material)
    public TextView tv_material;
    /**
     * Its title gains a red HTML suffix when onExportClaimListApp receives a non-empty claim list,
     * and returns to plain text otherwise.
     */
    @BindView(R.id.tv_problem_msg)
    public TextView tv_problem_msg;
    @BindView(R.id.tv_insurance)
    public TextView tv_insurance;
    @BindView(R.id.tv_station)
    public TextView tv_station;
    @BindView(R.id.tv_destination)
    public TextView tv_destination;
    @BindView(R.id.ll_track_data)
    public LinearLayout ll_track_data;
    @BindView(R.id.tv_delivery_fee)
    public TextView tv_delivery_fee;
    @BindView(R.id.ll_history_search)
    public LinearLayout ll_history_search;
    @BindView(R.id.iv_delete_history)
    public ImageView iv_delete_history;
    @BindView(R.id.tv_proxy)
    public TextView tv_proxy;
    @BindView(R.id.ll_proxy)
    public LinearLayout ll_proxy;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.ll_waybill_digest)
    public LinearLayout ll_waybill_digest;
    /**
     * Disabled while the name request is pending and enabled again in onGetWaybillDigestName, so
     * repeated taps cannot stack requests.
     */
    @BindView(R.id.btn_show_name)
    public Button btn_show_name;

    /**
     * Built in initView around trackList itself, so appending to or clearing that list changes
     * what the adapter holds.
     */
    private NewWaybillAdapters waybillAdapter;
    /**
     * Created and attached in initView; every request goes through it and is unsubscribed in
     * onDestroy.
     */
    private ToolTrackPresenter presenter5;
    /**
     * Only appended to by getWayBillData; searchWaybill, onScanText and getWayBillEvent clear it,
     * so results do not accumulate across searches.
     */
    private List<Map<String, Object>> trackList = new ArrayList<>();
    /**
     * Rebuilt on each getProblemBillData call and shown by showProblem; holds numbered subheads
     * plus twelve label/value rows per problem record.
     */
    private List<Map<String, Object>> problemList = new ArrayList<Map<String, Object>>();
    /**
     * Filled by showMaterialInfos through setItemData and passed to a new material dialog in
     * showMaterial.
     */
    private List<Map<String, Object>> materialList = new ArrayList<Map<String, Object>>();
    /**
     * The current waybill number; it is the key used to read both dbResponse and msg in the
     * waybill response, and every request, history save and subscription uses it.
     */
    private String waybillNo = "";
    /**
     * Read once from the logged-in user in initView and sent with the history, waybill and problem
     * requests.
     */
    private String employeeCode;

    private HistoryCheckAdapter historyAdapter;
    /**
     * Backing list of historyAdapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<WaybillHistoryEntity> historyEntities = new ArrayList<>();
    /**
     * Created lazily by showProblem or onExportClaimListApp and reused, so a title set by the
     * claim-list callback survives until the dialog is shown.
     */
    private ProblemWaybillView problemView;
    private ProblemWaybillView materialView;
    /**
     * Set from the dbResponse entry; showPhone needs it for the source and delivery org codes.
     */
    private WaybillDigestInfo digestInfo;
    /**
     * Set in onAttach only when the host is ToolTrackActivity or ToolQueryActivity; otherwise it
     * stays null and every notification is skipped.
     */
    private SelectTransmitDataListener transmitDataListener;
    /**
     * One instance reused for the fragment's lifetime: searches set its waybill number and
     * getWayBillData adds the department name before notifying the listener.
     */
    private TransmitData transmitData = new TransmitData();
    /**
     * Read from the arguments; when true the search bar and history stay hidden and
     * getHistoryBillData returns early.
     */
    private boolean onlyResult;
    /**
     * Kept in fields so the dismiss lambdas passed to NameAlertDialog can reach the dialog they
     * belong to.
     */
    public NameAlertDialog successNameDialog;
    public NameAlertDialog failureNameDialog;

    /**
     * Keeps the field and waybillNo in the same form: after each edit the text is trimmed and
     * upper-cased, so "ab12 " becomes "AB12" in both places.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            waybillNo = et_search_content.getText().toString().trim();
            waybillNo = waybillNo.toUpperCase();
            // The listener is detached around setText because setText runs watchers synchronously;
            // left attached, it would call itself again on its own write.
            et_search_content.removeTextChangedListener(this);
            et_search_content.setText(waybillNo);
            // Rewriting the text moves the cursor to the start, so it is put back at the end to
            // let typing continue.
            et_search_content.setSelection(waybillNo.length());
            et_search_content.addTextChangedListener(this);
            // The clear icon and the hint swap visibility: an empty field shows the hint, a
            // non-empty one shows the clear icon.
            if (StringUtil.isStringValid(waybillNo)) {
                iv_clear.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
            } else {
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
            // The base class's subscribeSettingsView always receives the current number as a
            // one-item list, even when that number is empty.
            List<String> orderNoList = new ArrayList<>();
            orderNoList.add(waybillNo);
            subscribeSettingsView.setWaybillNos(orderNoList);
        }
    };

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call. NEW_TASK lets the intent start from any context.
     */
    private void call(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    /**
     * The clicked position indexes historyEntities, the same list the adapter shows.
     */
    private void onHistoryItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        waybillNo = historyEntities.get(i).getWaybillNo();
        // setText runs searchTextWatcher, which rewrites waybillNo as the trimmed upper-case text
        // before searchWaybill strips any prefix.
        et_search_content.setText(waybillNo);
        searchWaybill();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_track;
    }


    @Override
    public void initView() {
        // Registers this fragment so the base class routes scan results to onScanText.
        setScanEventCallback(this);//设置扫描回调
        // The presenter must be attached before any request below, since its responses come back
        // through this view's callbacks.
        presenter5 = new ToolTrackPresenter();
        presenter5.attachView(this);
        tvContent.setText("暂无数据");
        tv_hint.setHint("输入运单号搜索");
        et_search_content.setOnEditorActionListener(this);
        et_search_content.addTextChangedListener(searchTextWatcher);
        employeeCode = App.getUserInfo().getEmployee_code();
        historyAdapter = new HistoryCheckAdapter(getContext(), historyEntities);
        lv_history.setAdapter(historyAdapter);
        // Delegates to onHistoryItemClick so the row position maps directly to historyEntities.
        lv_history.setOnItemClickListener(
                (AdapterView<?> parent, View view, int position, long id) ->
                        onHistoryItemClick(parent, view, position, id)
        );
        // The reply lands in getHistoryBillData, which fills the history list or shows the empty
        // state.
        presenter5.getHistoryBillData(employeeCode);

        lv_deliver_msg.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and the list are wired before the arguments are read, because a passed-in
        // number triggers a request whose reply fills this adapter.
        waybillAdapter = new NewWaybillAdapters(getActivity(), R.layout.activity_chat_item_check, trackList);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_one));
        lv_deliver_msg.addItemDecoration(itemDecoration);
        lv_deliver_msg.setAdapter(waybillAdapter);

        // Arguments exist only when the fragment was built by newInstance; without them neither a
        // search nor the keyboard prompt happens.
        Bundle bundle = getArguments();
        if (null != bundle) {
            waybillNo = bundle.getString("receivedWaybillNo");
            if (!TextUtils.isEmpty(waybillNo)) {
                // A leading "R02T" or "R02Z" is removed, so "R02T123456" becomes "123456";
                // searchWaybill and onScanText apply the same rule.
                if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                    waybillNo = waybillNo.substring(4);
                }
            }
            onlyResult = bundle.getBoolean(ONLY_RESULT_KEY);
            if (StringUtil.isStringValid(waybillNo)) {
                // Setting the text afterwards runs searchTextWatcher, which replaces waybillNo
                // with its trimmed upper-case form.
                presenter5.getWayBillData(waybillNo, employeeCode);
                et_search_content.setText(waybillNo);
                showLoadingDialog();
                saveWaybillHistory();
                hideKeyboard(et_search_content);

                // The listener is not notified on this path; the department name is filled in and
                // sent once getWayBillData parses the track events.
                transmitData.setWaybillNo(waybillNo);
                // In result-only mode the search bar and history are hidden so just the lookup
                // result shows.
                if (onlyResult) {
                    rl_search.setVisibility(View.GONE);
                    ll_history_search.setVisibility(View.GONE);
                }
            } else {
                // The keyboard is requested 100 ms later, on the main thread, so the edit
                // text has time to attach first. This only happens when no waybill was passed in.
                et_search_content.postDelayed(() -> showKeyboard(et_search_content), 100);
            }
        }
    }

    /**
     * Builds the fragment for a passed-in number; initView searches it at once when it is
     * non-empty.
     */
    public static ToolTrackFragment newInstance(String receivedWaybillNo) {
        ToolTrackFragment fragment = new ToolTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("receivedWaybillNo", receivedWaybillNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the single-argument form but also stores the result-only flag read by initView and
     * getHistoryBillData.
     */
    public static ToolTrackFragment newInstance(String receivedWaybillNo, boolean onlyResult) {
        ToolTrackFragment fragment = new ToolTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("receivedWaybillNo", receivedWaybillNo);
        bundle.putBoolean(ONLY_RESULT_KEY, onlyResult);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Receives the employee's saved searches and switches between the history list and the
     * empty-state view.
     */
    @Override
    public void getHistoryBillData(List<WaybillHistoryEntity> mEntityList) {
        // In result-only mode the history panel must stay hidden, so the reply is ignored.
        if (onlyResult) {
            return;
        }
        // A null or empty reply hides the history panel and shows the no-data view instead.
        if (mEntityList == null || mEntityList.size() == 0) {
            ll_history_search.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            ll_history_search.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
            // The old entries are dropped before the new ones are added, so a refreshed list never
            // holds duplicates; the problem row is hidden at the same time.
            if (historyEntities != null && historyEntities.size() > 0) {
                historyEntities.clear();
                rl_problem_msg.setVisibility(View.GONE);
            }
            historyEntities.addAll(mEntityList);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses the waybill response: a zero status carries data with dbResponse and msg maps keyed
     * by the waybill number, a flag for the phone button, and materielInfos; any other status
     * shows the server's message.
     */
    @Override
    public void getWayBillData(String response) {
        Log.i("getWayBillData", "getWayBillData response = " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String returnMsg = "";
            // Only status 0 is success; any other value takes the else branch and shows the
            // message text.
            if (jsonObject.getInt("status") == 0) {
                JSONObject data = jsonObject.getJSONObject("data");
                final JSONObject dbResponse = data.getJSONObject("dbResponse");
                if (dbResponse != null) {
                    // dbResponse and msg are keyed by the waybill number itself, so waybillNo must
                    // match the number the server answered for. A missing key throws
                    // JSONException, and the catch at the bottom then skips the problem request.
                    JSONObject responses = dbResponse.getJSONObject(waybillNo);
                    // 获取到运单概要信息
                    digestInfo = JsonUtil.fromJson(responses.toString(), WaybillDigestInfo.class);
                    // Fills the sender, receiver, weight, station and fee rows from the parsed
                    // summary.
                    showDigestInfo(digestInfo);
                }
                // The server's flag decides whether the show-phone button is offered; a missing
                // flag throws and lands in the catch.
                Boolean getState = data.getBoolean("flag");
                if (!getState) {
                    btn_show_phone.setVisibility(View.GONE);
                } else {
                    btn_show_phone.setVisibility(View.VISIBLE);
                }
                //显示物料信息
                showMaterialInfos(data);
                //一次性获取物流轨迹信息
                Boolean isContain = data.has("msg");
                // deptName ends up holding the organisation of the last event that sets it, and is
                // passed on through transmitData.
                String code = null, deptName = "";
                if (isContain) {
                    final JSONObject response1 = data.getJSONObject("msg");
                    if (response1 != null) {
                        // The event array is read under the same waybill key as dbResponse.
                        JSONArray json = response1.getJSONArray(waybillNo);
                        if (json != null && json.length() > 0) {
                            // Each event becomes a map; only events whose numeric opCode matches a
                            // case below are kept, in the order the server sent them.
                            for (int k = 0; k < json.length(); k++) {
                                JSONObject jsonObject2 = (JSONObject) json.opt(k);
                                Map<String, Object> json1 = JsonUtil.toHashMap(jsonObject2);
                                // The first event's opOrgName is the starting department; later
                                // cases that assign deptName replace it. For events [A with 131, B
                                // with 710], deptName goes from A's org to B's org.
                                if (k == 0) {
                                    if (jsonObject2.has("opOrgName")) {
                                        deptName = (String) json1.get("opOrgName");
                                    }
                                }

                                // Reset for every event, so an opCode with no matching case leaves
                                // code null and the event is dropped below.
                                code = null;
                                String trackInfoWithoutFormat = null;
                                // Events without an opCode are skipped entirely, since nothing
                                // below runs for them.
                                if (jsonObject2.has("opCode")) {
                                    String tmp = (String) json1.get("opCode");

                                    // A non-numeric opCode is skipped before parseInt, which would
                                    // otherwise throw NumberFormatException.
                                    if (!NumberUtil.isNumeric(tmp)) {
                                        continue;
                                    }

                                    // Each case builds HTML text from the event fields, mostly the
                                    // bracketed bold organisation name followed by a fixed phrase;
                                    // only some cases also set the unformatted text, and others
                                    // leave it null.
                                    switch (Integer.parseInt(tmp)) {
                                        case 710:

                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" + json1.get("orderInfo") + "派件中";
                                            trackInfoWithoutFormat = json1.get("opOrgName") + "" + json1.get("orderInfo") + "派件中";
                                            deptName = (String) json1.get("opOrgName");
                                            break;
                                        case 711:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" + json1.get("orderInfo") + "派件中";
                                            deptName = (String) json1.get("opOrgName");
                                            break;
                                        case 767:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>海外派件";
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 740:
                                            code = "客户<font color='#FF6A6A'><b>[" + json1.get("orderInfo") + "]</b></font> 已签收  感谢使用示例快运，期待再次为您服务";
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 765:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>清关完成";
                                            break;

                                        case 764:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>清关中";
                                            break;

                                        case 769:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>海外签收";
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 773:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>航班到达保税区";
                                            break;

                                        case 774:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>进境清关";
                                            break;

                                        case 775:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>航班已到达机场";
                                            break;

                                        case 771:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>航班已起飞";
                                            break;

                                        case 181:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>已拆包";
                                            break;

                                        case 888:

                                            // Three specific orderInfo texts are replaced with
                                            // other phrases; any other text is shown unchanged
                                            // after the organisation name.
                                            String opCode = (String) json1.get("orderInfo");
                                            if (opCode.equals("已集貨")) {
                                                opCode = "已揽收";
                                            }
                                            if (opCode.equals("配完")) {
                                                opCode = "正常签收录入";
                                            }
                                            if (opCode.equals("配送中")) {
                                                opCode = "派件扫描";
                                            }
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" + opCode;
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 131:
                                            code = "<font color='#7D26CD'><b>[" + json1.get("opOrgName") + "]</b></font> 已发出，下一站 <font color='#7D26CD'><b>[" + json1.get("nextOrgName") + "]</b></font>";
                                            trackInfoWithoutFormat = json1.get("opOrgName") + " 已发出，下一站 " + json1.get("nextOrgName");
                                            break;

                                        case 150:
                                            code = "<font color='#7D26CD'><b>[" + json1.get("opOrgName") + "]</b></font> 留仓件入扫描 <b>[" + json1.get("opEmpName") + "]</b>";
                                            break;

                                        case 310:

                                            code = "客户<font color='#FF6A6A'><b>[" + json1.get("orderInfo") + "]</b></font><font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>已揽收";
                                            break;

                                        case 171:
                                            code = "<b>[" + json1.get("opOrgName") + "]</b> 已收入 ";
                                            trackInfoWithoutFormat = json1.get("opOrgName") + " 已收入 ";
                                            break;

                                        case 311:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" + json1.get("orderInfo") + "已收件";
                                            break;

                                        case 746:
                                            code = "<font color='#7D26CD'><b>[" + json1.get("opOrgName") + "]</b></font> 失败签收录入 <b>[" + json1.get("opEmpName") + "]</b>";
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 741:
                                            code = "<font color='#7D26CD'><b>[" + json1.get("opOrgName") + "]</b></font> 失败签收录入 <b>[" + json1.get("opEmpName") + "]</b>";
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 111:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>已打包";
                                            trackInfoWithoutFormat = json1.get("opOrgName") + "已打包";
                                            break;

                                        case 745:
                                            code = "客户: <font color='#FF6A6A'><b>[" + json1.get("orderInfo") + "]</b></font> 已签收  "
                                                    + "感谢使用示例快运，期待再次为您服务";
                                            deptName = (String) json1.get("opOrgName");
                                            break;

                                        case 762:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>海外发运";
                                            break;

                                        // This range of codes shows only the bracketed orderInfo
                                        // text, with no organisation name.
                                        case 751:
                                        case 752:
                                        case 753:
                                        case 754:
                                        case 755:
                                        case 756:
                                        case 757:
                                        case 758:
                                        case 759:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("orderInfo") + "]</b></font>";
                                            break;

                                        case 998:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>海外临时走件";
                                            break;

                                        case 760:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>海外收入";
                                            break;

                                        case 402:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" +
                                                    "PDA收入";
                                            break;
                                        case 400:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" +
                                                    "PDA收入交接 航班号";
                                            break;
                                        case 404:
                                            code = "<font color='#FF6A6A'><b>[" + json1.get("opOrgName") + "]</b></font>" +
                                                    "PDA发出交接";
                                            break;
                                    }
                                    // Track rows are tagged with way_bill_type "zoujian" and
                                    // way_bill_title "way_bill"; material and problem rows set the
                                    // same keys to other values.
                                    json1.put("way_bill_type", "zoujian");
                                    json1.put("way_bill_title", "way_bill");
                                    json1.put("trackInfo", code);
                                    json1.put("trackInfoWithoutFormat", trackInfoWithoutFormat);
                                    // The map is filled even for unmatched codes, but only rows
                                    // with display text are added to trackList.
                                    if (code != null) {
                                        trackList.add(json1);
                                    }
                                }
                            }
                        }
                        // The host is told the department only when a msg block was present;
                        // otherwise transmitData keeps its earlier organisation name.
                        transmitData.setOrgName(deptName);
                        if (transmitDataListener != null) {
                            transmitDataListener.onSelectTransmitData(transmitData);
                        }
                    }
                }
                // On success the track panel replaces both the empty-state view and the history
                // list.
                llNoMsg.setVisibility(View.GONE);
                ll_history_search.setVisibility(View.GONE);
                ll_track_data.setVisibility(View.VISIBLE);
            } else {
                // On failure the empty-state view appears and the server's "message" text is shown
                // in a modal tip.
                llNoMsg.setVisibility(View.VISIBLE);
                returnMsg = jsonObject.getString("message");
                showTip(returnMsg);
            }
            // The adapter is refreshed in both branches, so a failed lookup still shows whatever
            // trackList holds.
            waybillAdapter.setNewData(trackList);
            // The problem-record request is chained after the waybill response. The loading dialog
            // opened by the caller is closed in getProblemBillData, loadFailure or the catch below.
            presenter5.getProblemBillData(waybillNo, employeeCode);
        } catch (Exception e) {
            // Any failure here, including a missing key or an unexpected value type, ends the
            // chain: the problem request is never sent, so the loading dialog is closed here.
            e.printStackTrace();
            waybillAdapter.setNewData(trackList);
            closeLoadingDialog();
        }
    }


    /**
     * 显示运单摘要信息
     */
    private void showDigestInfo(WaybillDigestInfo digestInfo) {

        // A missing summary leaves every row as it was. Each text row is shown only when its value
        // is valid, and each money row is hidden when the amount is null or 0.
        if (ObjectUtils.isNotEmpty(digestInfo)) {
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
            if (StringUtil.isStringValid(digestInfo.getCollectWeight())) {
                ll_weight.setVisibility(View.VISIBLE);
                // The weight string is shown with a unit suffix, so "3.5" displays as "3.5KG".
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
            // Money rows show the amount followed by 元; a null or zero amount hides the whole row
            // rather than showing zero.
            if (digestInfo.getDfFee() == null || digestInfo.getDfFee() == 0) {
                ll_price.setVisibility(View.GONE);
            } else {
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText(digestInfo.getDfFee() + "元");
            }
            if (digestInfo.getCustomerTransferFee() == null || digestInfo.getCustomerTransferFee() == 0) {
                ll_delivery_fee.setVisibility(View.GONE);
            } else {
                ll_delivery_fee.setVisibility(View.VISIBLE);
                tv_delivery_fee.setText(digestInfo.getCustomerTransferFee() + "元");
            }
            if (digestInfo.getAssuranceAmt() == null || digestInfo.getAssuranceAmt() == 0) {
                ll_insurance.setVisibility(View.GONE);
            } else {
                ll_insurance.setVisibility(View.VISIBLE);
                tv_insurance.setText(digestInfo.getAssuranceAmt() + "元");
            }

            if (digestInfo.getDsAmt() == null || digestInfo.getDsAmt() == 0) {
                ll_proxy.setVisibility(View.GONE);
            } else {
                ll_proxy.setVisibility(View.VISIBLE);
                tv_proxy.setText(digestInfo.getDsAmt() + "元");
            }
        }
    }

    /**
     * 整理物料信息，并按结果显示物料信息入口
     */
    public void showMaterialInfos(JSONObject msg) {
        // Cleared first so rows from a previous waybill never mix with the new ones.
        if (materialList != null && materialList.size() > 0) {
            materialList.clear();
        }
        try {
            // getJSONArray throws when the key is absent, so in that case the catch runs and the
            // material row keeps its previous visibility.
            JSONArray item = msg.getJSONArray("materielInfos");
            if (item != null && item.length() > 0) {
                // The inline material block stays hidden in both branches; the material data is
                // only shown through the dialog opened from rl_material_msg.
                ll_material.setVisibility(View.GONE);
                // Only the first element is read; any further material entries are ignored.
                JSONObject jsonObject = (JSONObject) item.get(0);
                Boolean mCodeContains;
                Boolean mNameContains;

                mCodeContains = jsonObject.has("customerCode");
                mNameContains = jsonObject.has("customerName");
                // Four code/name pairs are read in a fixed order, customer, seller, salesperson
                // and origin station, then the creation time, so the dialog rows always follow
                // that order.
                setItemData(mCodeContains, mNameContains, "customerCode", "customerName", jsonObject, "客户", 0);
                mCodeContains = jsonObject.has("sellerId");
                mNameContains = jsonObject.has("sellerName");
                setItemData(mCodeContains, mNameContains, "sellerId", "sellerName", jsonObject, "商家", 0);
                mCodeContains = jsonObject.has("empCode");
                mNameContains = jsonObject.has("empName");
                setItemData(mCodeContains, mNameContains, "empCode", "empName", jsonObject, "业务员", 0);
                mCodeContains = jsonObject.has("orgCode");
                mNameContains = jsonObject.has("orgName");
                setItemData(mCodeContains, mNameContains, "orgCode", "orgName", jsonObject, "始发网点", 0);
                mNameContains = jsonObject.has("createTime");
                // Flag 1 reads the name key only; no code key exists for the creation time.
                setItemData(false, mNameContains, null, "createTime", jsonObject, "创建时间", 1);
                // The material entry is offered only when at least one row was produced.
                if (materialList != null && materialList.size() > 0) {
                    rl_material_msg.setVisibility(View.VISIBLE);
                } else {
                    rl_material_msg.setVisibility(View.GONE);
                }
            } else {
                ll_material.setVisibility(View.GONE);
                rl_material_msg.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A parse error is printed and swallowed, so getWayBillData goes on to read the msg
            // block.
            e.printStackTrace();
        }
    }

    /**
     * Adds at most one row to materialList. With flag 0 it joins code and name, so code "C001" and
     * name "Alpha" give "C001-Alpha", or uses whichever one is non-empty; with flag 1 only the
     * name is used. With neither value present, nothing is added.
     */
    public void setItemData(Boolean isContainCode, Boolean isContainName, String code, String name, JSONObject jsonObject, String titlename, Integer flag) {
        String codeStr = null;
        String nameStr = null;
        // The flag is compared after unboxing the Integer, so only 0 and 1 do anything and other
        // values add nothing.
        if (flag == 0) {
            if (isContainCode || isContainName) {
                if (isContainCode) {
                    try {
                        codeStr = jsonObject.getString(code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (isContainName) {
                    try {
                        nameStr = jsonObject.getString(name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("way_bill_type", "wuliu");
                maps.put("way_bill_title", "wu_liu_title");
                maps.put("material_name", titlename);
                // Every row carries the "wuliu" type, the "wu_liu_title" title and the display
                // label passed in as titlename.
                if (!TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(nameStr)) {
                    maps.put("trackInfo", codeStr + "-" + nameStr);
                    materialList.add(maps);
                } else if (TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(nameStr)) {
                    maps.put("trackInfo", nameStr);
                    materialList.add(maps);
                } else if (!TextUtils.isEmpty(codeStr) && TextUtils.isEmpty(nameStr)) {
                    maps.put("trackInfo", codeStr);
                    materialList.add(maps);
                } else {
                    // With neither value present the map is discarded and nothing is added.
                    maps.put("trackInfo", "");
                    maps.clear();
                }
            }
        } else if (flag == 1) {
            // Creation-time path: a row is added only when the name key exists and its text is
            // non-empty.
            if (isContainName) {
                try {
                    nameStr = jsonObject.getString(name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("way_bill_type", "wuliu");
                maps.put("way_bill_title", "wu_liu_title");
                maps.put("material_name", titlename);
                if (!TextUtils.isEmpty(nameStr)) {
                    maps.put("trackInfo", nameStr);
                    materialList.add(maps);
                } else {
                    maps.put("trackInfo", "");
                    maps.clear();
                }
            }
        }
    }

    @Override
    public void getProblemBillData(String response) {
        // The last step of the waybill chain, so the loading dialog closes here however the parse
        // ends.
        closeLoadingDialog();
        Log.i("getProblemBillData", response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The list is emptied before parsing and the problem row is shown; a non-zero status
            // hides the row again below.
            problemList.clear();
            rl_problem_msg.setVisibility(View.VISIBLE);
            // 得到状态
            if (jsonObject.getInt("status") == 0) {
                // Expects data.list as an array of problem records; a missing key throws and lands
                // in the catch.
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray json = data.getJSONArray("list");
                if (json.length() > 0) {
                    for (int i = 0; i < json.length(); i++) {
                        // Numbered subheads are inserted only when there are several records: two
                        // records give 2 × (1 + 12) = 26 rows, while one record gives 12 rows with
                        // no subhead.
                        if (json.length() > 1) {
                            Map<String, Object> subhead = new HashMap<>();
                            subhead.put("way_bill_type", "subhead");
                            subhead.put("way_bill_subhead", (i + 1) + "");
                            problemList.add(subhead);
                        }
                        // 将JsonArray内部装换成JsonObject
                        JSONObject jsonObject2 = (JSONObject) json.opt(i);

                        // Each record becomes twelve rows, with a label under opTime and the value
                        // under trackInfo, always in the same order.
                        Map<String, Object> json1 = JsonUtil.toHashMap(jsonObject2);
                        Map<String, Object> wentijian1 = new HashMap<>();
                        wentijian1.put("way_bill_type", "wentijian");
                        wentijian1.put("way_bill_title", "way_bill_problem");
                        wentijian1.put("opTime", "问题种类");
                        wentijian1.put("trackInfo", json1.get("issueTypeName"));
                        problemList.add(wentijian1);

                        Map<String, Object> wentijian2 = new HashMap<>();
                        wentijian2.put("way_bill_type", "wentijian");
                        wentijian2.put("way_bill_title", "way_bill_problem");
                        wentijian2.put("opTime", "问题描述");
                        wentijian2.put("trackInfo", json1.get("issueDesc"));
                        problemList.add(wentijian2);

                        Map<String, Object> wentijian3 = new HashMap<>();
                        wentijian3.put("way_bill_type", "wentijian");
                        wentijian3.put("way_bill_title", "way_bill_problem");
                        // Organisation and person rows also carry their code and the record's
                        // waybill number next to the displayed name.
                        wentijian3.put("opTime", "上报网点");
                        wentijian3.put("trackInfo", json1.get("orgName"));
                        wentijian3.put("orgCode", json1.get("orgCode"));
                        wentijian3.put("waybillNo", json1.get("waybillNo"));
                        problemList.add(wentijian3);

                        Map<String, Object> wentijian4 = new HashMap<>();
                        wentijian4.put("way_bill_type", "wentijian");
                        wentijian4.put("way_bill_title", "way_bill_problem");
                        wentijian4.put("opTime", "上报人");
                        wentijian4.put("trackInfo", json1.get("createUserName"));
                        wentijian4.put("createUserCode", json1.get("createUserCode"));
                        wentijian4.put("waybillNo", json1.get("waybillNo"));
                        problemList.add(wentijian4);

                        Map<String, Object> wentijian5 = new HashMap<>();
                        wentijian5.put("way_bill_type", "wentijian");
                        wentijian5.put("way_bill_title", "way_bill_problem");
                        wentijian5.put("opTime", "上报时间");
                        wentijian5.put("trackInfo", json1.get("createTime"));
                        problemList.add(wentijian5);

                        Map<String, Object> wentijian6 = new HashMap<>();
                        wentijian6.put("way_bill_type", "wentijian");
                        wentijian6.put("way_bill_title", "way_bill_problem");
                        wentijian6.put("opTime", "接收网点");
                        wentijian6.put("trackInfo", json1.get("recOrgName"));
                        wentijian6.put("orgCode", json1.get("recOrgCode"));
                        wentijian6.put("waybillNo", json1.get("waybillNo"));
                        problemList.add(wentijian6);

                        Map<String, Object> wentijian7 = new HashMap<>();
                        wentijian7.put("way_bill_type", "wentijian");
                        wentijian7.put("way_bill_title", "way_bill_problem");
                        wentijian7.put("opTime", "揽收网点");
                        wentijian7.put("trackInfo", json1.get("sourceOrgName"));
                        wentijian7.put("orgCode", json1.get("sourceOrgCode"));
                        wentijian7.put("waybillNo", json1.get("waybillNo"));
                        problemList.add(wentijian7);

                        Map<String, Object> wentijian8 = new HashMap<>();
                        wentijian8.put("way_bill_type", "wentijian");
                        wentijian8.put("way_bill_title", "way_bill_problem");
                        wentijian8.put("opTime", "状态");
                        wentijian8.put("trackInfo", json1.get("statusName"));
                        problemList.add(wentijian8);

                        Map<String, Object> wentijian9 = new HashMap<>();
                        wentijian9.put("way_bill_type", "wentijian");
                        wentijian9.put("way_bill_title", "way_bill_problem");
                        wentijian9.put("opTime", "处理网点");
                        wentijian9.put("trackInfo", json1.get("lastDealOrgName"));
                        wentijian9.put("orgCode", json1.get("lastDealOrgCode"));
                        wentijian9.put("waybillNo", json1.get("waybillNo"));
                        problemList.add(wentijian9);

                        Map<String, Object> wentijian10 = new HashMap<>();
                        wentijian10.put("way_bill_type", "wentijian");
                        wentijian10.put("way_bill_title", "way_bill_problem");
                        wentijian10.put("opTime", "处理人");
                        wentijian10.put("trackInfo", json1.get("lastDealUserName"));
                        wentijian10.put("createUserCode", json1.get("lastDealUserCode"));
                        wentijian10.put("waybillNo", json1.get("waybillNo"));
                        problemList.add(wentijian10);

                        Map<String, Object> wentijian11 = new HashMap<>();
                        wentijian11.put("way_bill_type", "wentijian");
                        wentijian11.put("way_bill_title", "way_bill_problem");
                        wentijian11.put("opTime", "处理时间");
                        wentijian11.put("trackInfo", json1.get("lastDealTime"));
                        problemList.add(wentijian11);

                        Map<String, Object> wentijian12 = new HashMap<>();
                        wentijian12.put("way_bill_type", "wentijian");
                        wentijian12.put("way_bill_title", "way_bill_problem");
                        wentijian12.put("opTime", "处理内容");
                        // dealList must exist or the catch runs, leaving rows already added in
                        // place; only the first deal's content is shown, and an empty dealList
                        // gives a row with no value.
                        JSONArray dealArray = jsonObject2.getJSONArray("dealList");
                        if (dealArray.length() > 0) {
                            JSONObject dealObj = (JSONObject) dealArray.opt(0);
                            Map<String, Object> dealMap = JsonUtil.toHashMap(dealObj);
                            wentijian12.put("trackInfo", dealMap.get("dealContent"));
                        }
                        problemList.add(wentijian12);

                    }
                    // The empty-state view is hidden only when at least one record was parsed.
                    llNoMsg.setVisibility(View.GONE);
                }
            } else {
                // Unlike the waybill response, the error text here is read from the "msg" key.
                rl_problem_msg.setVisibility(View.GONE);
                showTip(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A parse error keeps whatever rows were added before it and logs the message.
            e.printStackTrace();
            LogUtil.d(TAG, "处理内容  " + e.getMessage());
        }
    }

    /**
     * Opens the problem dialog with the current problemList; problemView is reused so a title set
     * by onExportClaimListApp is kept.
     */
    public void showProblem() {
        if (problemView == null) {
            problemView = new ProblemWaybillView("问题件信息", "没有问题件信息!");
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Bundle bundle = new Bundle();
        // Width matches the problem row and height is half the screen, so a 2400-pixel-tall screen
        // gives 1200.
        bundle.putInt("width", rl_problem_msg.getWidth());
        bundle.putInt("height", dm.heightPixels / 2);
        problemView.setArguments(bundle);
        problemView.setWaybillProblemData(problemList);
        // Uses the activity's platform fragment manager, not a support one.
        problemView.show(getActivity().getFragmentManager(), "HandleRecordView");
    }

    public void showMaterial() {
        // Unlike problemView, a new dialog is built on every tap, so it always shows the latest
        // materialList.
        materialView = new ProblemWaybillView("物料信息", "没有物料信息!");
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Bundle bundle = new Bundle();
        bundle.putInt("width", rl_material_msg.getWidth());
        bundle.putInt("height", dm.heightPixels / 2);
        materialView.setArguments(bundle);
        materialView.setWaybillProblemData(materialList);
        materialView.show(getActivity().getFragmentManager(), "WuliuRecordView");

    }

    /**
     * Asks for the phone numbers of the current waybill; the reply arrives in
     * onGetWaybillDigestPhone.
     */
    public void showPhone() {
        showLoadingDialog();
        // The request needs the source and delivery org codes from the parsed summary, so it is
        // sent only after a summary exists.
        if (digestInfo != null) {
            presenter5.getWaybillDigestPhone(waybillNo, digestInfo.getSourceOrgCode(), digestInfo.getDeliveryOrgCode());
        }
    }

    /**
     * The empty-state view is shown at once, while the list itself is cleared only when
     * deleteHistoryBillData reports success.
     */
    public void deleteHistory() {
        presenter5.deleteHistoryBillData(employeeCode);
        llNoMsg.setVisibility(View.VISIBLE);

    }

    @Override
    public void deleteHistoryBillData(boolean deleteSuccess) {
        // On success the shared history list is emptied in place and the adapter refreshed; on
        // failure a toast appears and the list stays as it was.
        if (deleteSuccess) {
            historyEntities.clear();
            historyAdapter.notifyDataSetChanged();
            ll_history_search.setVisibility(View.GONE);

        } else {
            ToastUtil.showToast(getContext(), "删除记录失败！");
        }

    }


    private void saveWaybillHistory() {
        // Records the current number for this employee with the current time in milliseconds and
        // flag 0.
        WaybillHistoryEntity entity = new WaybillHistoryEntity();
        entity.setEmp_code(employeeCode);
        entity.setTimeStamp(System.currentTimeMillis());
        entity.setWaybillNo(waybillNo);
        entity.setFlag(0);
        // Storage goes straight through the database helper; the presenter is not involved.
        EntityManager.getWaybillHistoryEntityHelper().deleteOldAndSave(entity);
    }

    /**
     * 搜索运单
     */
    private void searchWaybill() {
        // Typed and history numbers can still carry the prefix, so it is removed here before the
        // request.
        if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
            waybillNo = waybillNo.substring(4);
        }
        // Besides the track data, the claim list is requested; its reply sets the problem title in
        // onExportClaimListApp.
        presenter5.getWayBillData(waybillNo, employeeCode);
        presenter5.exportClaimListApp(waybillNo);
        // Old track and problem rows are dropped so the new response does not append to the
        // previous waybill's rows.
        trackList.clear();

        problemList.clear();
        hideKeyboard(et_search_content);
        showLoadingDialog();
        saveWaybillHistory();

        // The host is told the new number now; the department name follows later from
        // getWayBillData.
        transmitData.setWaybillNo(waybillNo);
        if (transmitDataListener != null) {
            transmitDataListener.onSelectTransmitData(transmitData);
        }
    }

    /**
     * Butter Knife routes taps on these views here; each id maps to one action below.
     */
    @OnClick({R.id.iv_scan, R.id.iv_delete_history, R.id.iv_clear, R.id.rl_problem_msg, R.id.rl_material_msg, R.id.btn_show_phone,
            R.id.btn_show_name, R.id.tv_sender_tel, R.id.tv_receiver_tel})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                scan();
                break;

            case R.id.iv_delete_history:
                deleteHistory();
                break;

            case R.id.iv_clear:
                clear();
                break;
            case R.id.rl_material_msg:
                showMaterial();
                break;
            case R.id.rl_problem_msg:
                showProblem();
                break;

            case R.id.btn_show_phone:
                showPhone();
                break;
            case R.id.btn_show_name:
                // The button stays disabled until onGetWaybillDigestName re-enables it, so only
                // one name request is pending at a time.
                showLoadingDialog();
                btn_show_name.setEnabled(false);
                presenter5.getWaybillDigestName(waybillNo);
                break;
            case R.id.tv_sender_tel:
                callSenderTel();
                break;
            case R.id.tv_receiver_tel:
                callReceiverTel();
                break;


        }
    }

    /**
     * Offers copy or dial for the sender phone; empty text or text containing "**" does nothing.
     */
    public void callSenderTel() {
        if (tv_sender_tel.getText() == null) {
            return;
        }
        final String tel = tv_sender_tel.getText().toString();
        if (!StringUtil.isStringValid(tel) || tel.contains("**")) {
            return;
        }
        showCopyCallDialog(tel, tv_sender_tel);
    }

    /**
     * Same checks as callSenderTel, applied to the receiver phone text.
     */
    public void callReceiverTel() {
        if (tv_receiver_tel.getText() == null) {
            return;
        }
        final String tel = tv_receiver_tel.getText().toString();
        if (!StringUtil.isStringValid(tel) || tel.contains("**")) {
            return;
        }
        showCopyCallDialog(tel, tv_receiver_tel);
    }


    public void scan() {
        toScanActivity();
    }

    public void clear() {
        // Setting empty text runs searchTextWatcher, which empties waybillNo and shows the hint
        // again.
        et_search_content.setText("");
        iv_clear.setVisibility(View.GONE);
    }

    /**
     * Closes the problem dialog whenever a CheckStrEvent is posted; it runs on the main thread
     * because it touches the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCheckStrEvent(CheckStrEvent checkStrEvent) {
        if (problemView != null) {
            problemView.dismiss();
        }
    }

    /**
     * Searches a number sent over the event bus. Unlike searchWaybill it neither strips a prefix,
     * requests the claim list nor notifies the host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWayBillEvent(WayBillEvent wayBillEvent) {
        String wayBill = wayBillEvent.getWayBill();
        if (StringUtil.isStringValid(wayBill)) {
            waybillNo = wayBill;
            presenter5.getWayBillData(waybillNo, employeeCode);
            et_search_content.setText(waybillNo);
            // The adapter is told directly so the old rows vanish while the new request is
            // pending.
            trackList.clear();
            problemList.clear();
            waybillAdapter.notifyDataSetChanged();
            showLoadingDialog();
            saveWaybillHistory();
        } else {
            ToastUtil.showToast(getContext(), "运单号为空");
        }
    }


    @Override
    public void loadFailure(String errorMsg) {
        // Ends the loading state for any failed request and shows the error in a long toast.
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        ToastUtil.showToastLonger(getContext(), errorMsg);

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void executeAfterVoice() {
        // Voice input reaches this point with waybillNo already set; only numbers that pass
        // StringUtil.isWaybillno are searched.
        super.executeAfterVoice();
        if (StringUtil.isStringValid(waybillNo)) {
            if (StringUtil.isWaybillno(waybillNo)) {
                waybillNo = waybillNo.toUpperCase();
                et_search_content.setText(waybillNo);
                searchWaybill();
            } else {
                ToastUtil.showToast(getContext(), "运单号不合法！");
            }
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.d(TAG, "onDestroy");
        super.onDestroy();
        // The presenter is unsubscribed after the base teardown so no callback reaches this view
        // afterwards.
        presenter5.unsubscribe();
    }


    /**
     * Only BARCODE_SCAN events are handled; synchronized keeps two deliveries from interleaving
     * their updates to waybillNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessage(MessageEvent event) {
        if (event.getEventID().equals(EventBusEnum.BARCODE_SCAN)) {
            String barCode = (String) event.getObject();
            if (StringUtil.isStringValid(barCode)) {
                if (StringUtil.isWaybillno(barCode)) {
                    // setText runs the watcher first, then waybillNo is overwritten with the
                    // upper-cased barcode, so the search uses the barcode as scanned.
                    et_search_content.setText(barCode);
                    waybillNo = barCode;
                    waybillNo = barCode.toUpperCase();
                    searchWaybill();
                } else {
                    ToastUtil.showToast(getContext(), "运单号不合法！");
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled; waybillNo is already current because the
        // watcher updates it on every edit.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtil.isStringValid(waybillNo) && StringUtil.isWaybillno(waybillNo)) {
                waybillNo = waybillNo.toUpperCase();
                et_search_content.setText(waybillNo);
                searchWaybill();
                // Returning true consumes the action; an invalid number shows a toast and falls
                // through to return false.
                return true;
            } else {
                ToastUtil.showToast(getContext(), "运单号不合法！");
            }
        }
        return false;
    }

    @Override
    public void onScanText(String scanText, String acceptTag) {
        // Same steps as searchWaybill, but the prefix is stripped from the scanned text before it
        // is written to the field. Empty text and invalid numbers each show their own toast.
        if (StringUtil.isStringValid(scanText)) {
            if (StringUtil.isWaybillno(scanText)) {
                waybillNo = scanText;
                if (waybillNo.startsWith("R02T") || waybillNo.startsWith("R02Z")) {
                    waybillNo = waybillNo.substring(4);
                }
                et_search_content.setText(waybillNo);
                presenter5.getWayBillData(waybillNo, employeeCode);
                presenter5.exportClaimListApp(waybillNo);
                trackList.clear();

                problemList.clear();
                hideKeyboard(et_search_content);
                showLoadingDialog();
                saveWaybillHistory();

                transmitData.setWaybillNo(waybillNo);
                if (transmitDataListener != null) {
                    transmitDataListener.onSelectTransmitData(transmitData);
                }
            } else {
                ToastUtil.showToast(getContext(), "运单号不合法！");
            }
        } else {
            ToastUtil.showToast(getContext(), "运单号为空！");
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSubscribe(ClickSubscribeEvent clickSubscribeEvent) {
        // The subscription dialog opens only when some number has been entered.
        if (StringUtil.isStringValid(waybillNo)) {
            showSubscribeSettingsDialog();
        } else {
            ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
        }
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Only these two hosts accept transmit data; the cast works because each one is checked
        // with instanceof first.
        if (getActivity() instanceof ToolTrackActivity) {
            transmitDataListener = (ToolTrackActivity) getActivity();
        } else if (getActivity() instanceof ToolQueryActivity) {
            transmitDataListener = (ToolQueryActivity) getActivity();
        }
    }

    @Override
    public void onExportClaimListApp(List<ExportClaimListResponse.DataBean> mList) {
        // A non-empty claim list gives the problem title a red HTML suffix, both in the dialog and
        // on the row; otherwise both show the plain title.
        if (mList != null && mList.size() > 0) {
            if (problemView == null) {
                problemView = new ProblemWaybillView(Html.fromHtml("问题件信息<font color='#ff0000'>(已无忧)</font>"), "没有问题件信息!");
            } else {
                problemView.setText(Html.fromHtml("问题件信息<font color='#ff0000'>(已无忧)</font>"));
            }
            tv_problem_msg.setText(Html.fromHtml("问题件信息<font color='#ff0000'>(已无忧)</font>"));

        } else {
            if (problemView == null) {
                problemView = new ProblemWaybillView("问题件信息", "没有问题件信息!");
            } else {
                problemView.setText("问题件信息");
            }
            tv_problem_msg.setText("问题件信息");
        }
    }

    @Override
    public void onGetWaybillDigestName(DigestNameResponse mDigestNameResponse) {
        // Re-enabled before the null check, so the button recovers even when the response is null.
        btn_show_name.setEnabled(true);
        if (mDigestNameResponse != null) {
            // Code 0 opens the success dialog with no message; any other code shows the server's
            // msg in the failure dialog.
            if (mDigestNameResponse.getCode() == 0) {
                successNameDialog = new NameAlertDialog(getActivity(), Boolean.TRUE, "", () -> dismissSuccessNameDialog());
                successNameDialog.show();

            } else {
                failureNameDialog = new NameAlertDialog(getActivity(), Boolean.FALSE, mDigestNameResponse.getMsg(), () -> dismissFailureNameDialog());
                failureNameDialog.show();
            }
        }


        // Closed in every case, including a null response.
        closeLoadingDialog();
    }

    @Override
    public void onGetWaybillDigestPhone(String receiverTel, String senderTel) {
        closeLoadingDialog();
        // The receiver phone row is forced visible; a valid number is shown in blue and anything
        // else as "无".
        ll_receiver_tel.setVisibility(View.VISIBLE);

        if (StringUtil.isStringValid(receiverTel)) {
            tv_receiver_tel.setText(receiverTel);
            tv_receiver_tel.setTextColor(getResources().getColor(R.color.blue_light));
        } else {
            tv_receiver_tel.setText("无");
        }

        // Hidden after the reply, so the numbers can be fetched only once per waybill result.
        btn_show_phone.setVisibility(View.GONE);
    }

    public void showCopyCallDialog(final String phoneNo, final View v) {

        // Two-item bottom menu for a phone number: copy to the clipboard, or dial through
        // dialPhoneOrMenu.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        MenuItem copyPhoneItem = new MenuItem();
        copyPhoneItem.setText("复制");
        copyPhoneItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        copyPhoneItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, copyPhoneItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                // Copies the exact number passed in and confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(phoneNo);
                ToastUtil.showToast(getActivity(), "已复制");
            }
        });

        MenuItem callPhoneItem = new MenuItem();
        callPhoneItem.setText("拨打");
        callPhoneItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        callPhoneItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, callPhoneItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                dialPhoneOrMenu(phoneNo);
            }
        });

        menuItemList.add(copyPhoneItem);
        menuItemList.add(callPhoneItem);
        bottomMenuFragment.setMenuItems(menuItemList);
        // Shown through the activity's platform fragment manager under the same tag as the
        // multi-number menu.
        bottomMenuFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
        bottomMenuFragment.setOnDialogDismissListener(new BottomMenuFragment.OnDialogDismissListener() {
            @Override
            public void onDialogDismiss() {
            }
        });
    }

    /**
     * 电话拨号
     */
    private void dialPhoneOrMenu(String phoneNo) {
        // A comma-separated value becomes a menu with one item per number, so "A,B" gives two
        // items; a single number is dialled directly.
        if (phoneNo.contains(",")) {
            final String[] phoneNoArr = phoneNo.split(",");
            BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
            List<MenuItem> menuItemList = new ArrayList<MenuItem>();
            for (int i = 0; i < phoneNoArr.length; i++) {
                MenuItem menuItem = new MenuItem();
                menuItem.setText(phoneNoArr[i]);
                menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        // Each item's text goes through StringUtil.getPhoneNo before dialling, the
                        // same as the single-number path.
                        call(StringUtil.getPhoneNo(menuItem.getText()));
                    }
                });
                menuItemList.add(menuItem);
            }
            // The multi-number menu has no cancel button.
            bottomMenuFragment.setCancelBtnInvisible();
            bottomMenuFragment.setMenuItems(menuItemList);
            bottomMenuFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
        } else {
            call(StringUtil.getPhoneNo(phoneNo));
        }
    }

    @Override
    public void showTip(String tip) {
        super.showTip(tip);
        // Besides the base behaviour, the tip is shown in a modal dialog that does not close on an
        // outside touch.
        AlertDialogSimple alertDialog = new AlertDialogSimple(mActivity, tip);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Used as the close callback for the success dialog created in onGetWaybillDigestName.
     */
    private void dismissSuccessNameDialog() {
        successNameDialog.dismiss();
    }

    private void dismissFailureNameDialog() {
        failureNameDialog.dismiss();
    }

}
