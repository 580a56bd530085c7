/*
 * Lets the user pick one courier, branch, client or station from a searchable list and hands the
 * choice back to the calling activity. A caller starts it through the static launcher with a mode
 * string and a parameter map. onViewCreated reads both, sets the title and hint, builds the
 * adapter for that mode and runs an empty-keyword search through the presenter. Each change to the
 * search box runs the search again. Results come back through one of four list callbacks or
 * loadFailure, which fill the adapter or show an empty view. Tapping a row puts it under
 * "ItemData" and finishes with that mode's result code.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.entity.http.request.SyCancelAndTransferRequest;
import com.talnelin.steward.mvp.model.ChannelPayListContract;
import com.talnelin.steward.mvp.presenter.ChannelPayListPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.ChannelPayBranchRvAdapter;
import com.talnelin.steward.mvp.view.adapter.ChannelPayClientRvAdapter;
import com.talnelin.steward.mvp.view.adapter.ChannelPayEmpRvAdapter;
import com.talnelin.steward.mvp.view.adapter.ChannelPayStationRvAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.HelpCenterUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelPayListActivity extends BaseActivity implements ChannelPayListContract.View {

    /**
     * Mode chosen by the caller. It is compared with the FOR_ constants to pick the title,
     * adapter, search call and result code. The default is replaced by the "forWhat" extra
     * whenever the intent carries extras.
     */
    private String forWhat = "ORG";//COURIER-快递员;ORG-网点;CLIENT-客户
    public static final String FOR_COURIER = "COURIER";
    public static final String FOR_ORG = "ORG";
    public static final String FOR_CLIENT = "CLIENT";
    public static final String FOR_STATION = "STATION";
    /**
     * Result codes passed to setResult, one per mode, so the caller's onActivityResult can tell
     * which kind of bean arrived under "ItemData".
     */
    public static final int RESULT_FOR_COURIER_CODE = 20000;
    public static final int RESULT_FOR_ORG_CODE = 20001;
    public static final int RESULT_FOR_CLIENT_CODE = 20002;
    public static final int RESULT_FOR_STATION_CODE = 20003;

    @BindView(R.id.ll_close)
    public LinearLayout llClose;

    @BindView(R.id.ll_jump)
    public LinearLayout llJump;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.et_search_content)
    public EditText et_search_content;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @BindView(R.id.rv_channel_pay)
    public RecyclerView mRvChannelPay;

    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Caller's map from the "param" extra. Searches read it, searchElectronicObj copies it, and
     * onHelpClick reads its "identifier" key.
     */
    private Map<String, Object> params;

    /**
     * Only the adapter for the current mode is created in onViewCreated. The other three stay
     * null.
     */
    private ChannelPayEmpRvAdapter empAdapter;
    private ChannelPayBranchRvAdapter branchAdapter;
    private ChannelPayClientRvAdapter clientAdapter;
    private ChannelPayStationRvAdapter stationAdapter;
    private ChannelPayListPresenter presenter;

    // 业务员标识，默认 0
    private int salesmanIndex = 0;

    /**
     * The map is cast to Serializable to fit into the intent, so the caller must pass a
     * serializable implementation such as HashMap, or the cast throws ClassCastException.
     */
    public static void startChannelPayListActivityForResult(Activity context, int reqCode, String forWhat, Map<String, Object> param) {
        Intent intent = new Intent(context, ChannelPayListActivity.class);
        intent.putExtra("forWhat", forWhat);
        intent.putExtra("param", (Serializable) param);
        context.startActivityForResult(intent, reqCode);
    }

    /**
     * One handler for the close, clear and back views. Clearing the text also fires onTextChanged,
     * so the list is searched again with an empty keyword.
     */
    @OnClick({R.id.ll_close, R.id.iv_clear, R.id.ll_back})
    public void clearClick(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                // Opens the message screen without calling finish, so this activity stays on the
                // back stack.
                MsgActivity.toMsgActivity(this);
                break;
            case R.id.iv_clear://清除关键字
                et_search_content.setText("");
                hideSoftInput(et_search_content.getWindowToken());
                break;
            case R.id.ll_back://返回
                finish();
                break;
        }
    }


    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_channel_pay_list;
    }

    @Override
    public void onViewCreated() {
        // The presenter is created and attached before the base setup and before any search below
        // uses it.
        presenter = new ChannelPayListPresenter();
        presenter.attachView(this);
        super.onViewCreated();

        llJump.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRvChannelPay.addItemDecoration(dividerItemDecoration);
        mRvChannelPay.setLayoutManager(layoutManager);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            forWhat = extras.getString("forWhat");
            // The map comes back through an unchecked cast. getInt returns 0 when
            // "indexClientSalesman" is absent, which is the case for intents built by
            // startChannelPayListActivityForResult.
            params = (Map<String, Object>) extras.getSerializable("param");
            // 获取业务员标识
            salesmanIndex = extras.getInt("indexClientSalesman");
            // The dialog stays up until a result callback or loadFailure closes it. searchStation
            // also closes it if building or sending the request throws.
            showLoadingDialog();
            if (forWhat.equals(FOR_COURIER)) {
                tv_title.setText("业务员查询");
                tv_hint.setHint("输入业务员");

                empAdapter = new ChannelPayEmpRvAdapter();
                empAdapter.bindToRecyclerView(mRvChannelPay);
                empAdapter.setOnItemClickListener((adapter, view, position) -> {
                    EmpListBean empListBean = empAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("ItemData", empListBean);
                    setResult(RESULT_FOR_COURIER_CODE, intent);
                    finish();
                });

                // An empty keyword loads the initial, unfiltered list. The other modes do the
                // same.
                searchElectronicObj("");
            } else if (forWhat.equals(FOR_ORG)) {
                tv_title.setText("网点查询");
                tv_hint.setHint("输入网点或编号搜索");

                // The branch adapter also receives salesmanIndex, the same value the tap check
                // below uses.
                branchAdapter = new ChannelPayBranchRvAdapter(this, salesmanIndex);
                branchAdapter.bindToRecyclerView(mRvChannelPay);
                branchAdapter.setOnItemClickListener((adapter, view, position) -> {
                    OrgListBean orgListBean = branchAdapter.getItem(position);
                    UserInfo userInfo = App.getUserInfo();
                    if (userInfo != null) {
                        // With salesmanIndex 2, a tap on the row whose orgCode equals the
                        // logged-in employee's node code is ignored, so the user's own branch
                        // can't be returned. With any other index, or no logged-in user, every row
                        // is returned.
                        if ((userInfo.getEmployee_node_code()).equals(orgListBean .orgCode) && salesmanIndex == 2) {
                            return;
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("ItemData", orgListBean);
                    setResult(RESULT_FOR_ORG_CODE, intent);
                    finish();
                });

                searchElectronicObj("");
            } else if (forWhat.equals(FOR_CLIENT)) {
                tv_title.setText("客户名称查询");
                tv_hint.setHint("输入客户名称");

                clientAdapter = new ChannelPayClientRvAdapter();
                clientAdapter.bindToRecyclerView(mRvChannelPay);
                clientAdapter.setOnItemClickListener((adapter, view, position) -> {
                    CommonClientListBean commonClientListBean = clientAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("ItemData", commonClientListBean);
                    setResult(RESULT_FOR_CLIENT_CODE, intent);
                    finish();
                });

                searchElectronicObj("");
            } else if (forWhat.equals(FOR_STATION)) {
                tv_title.setText("驿站名称查询");
                tv_hint.setHint("输入驿站名称或编号查询");

                stationAdapter = new ChannelPayStationRvAdapter();
                stationAdapter.bindToRecyclerView(mRvChannelPay);
                stationAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SearchUnifiedResponse.DataBean.RmBean rmBean = stationAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("ItemData", rmBean);
                    setResult(RESULT_FOR_STATION_CODE, intent);
                    finish();
                });

                // Station mode uses a separate request type, so it calls searchStation instead of
                // searchElectronicObj.
                searchStation("");
            }
        }

        // The help button is wired in every case, even when the intent had no extras and no
        // adapter was built.
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(view -> onHelpClick(view));
    }

    @OnTextChanged(value = R.id.et_search_content,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {//搜索
        // tv_hint acts as a placeholder: it is hidden while the box has text and shown again when
        // the box is empty.
        if (!TextUtils.isEmpty(text)) {
            tv_hint.setVisibility(View.GONE);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
        }

        // Checking forWhat for null first means a missing mode falls through to
        // searchElectronicObj rather than throwing here.
        if (forWhat != null && forWhat.equals(FOR_STATION)) {
            searchStation(String.valueOf(text));
        } else {
            searchElectronicObj(String.valueOf(text));
        }
    }

    /**
     * Builds a station request. When params holds a non-null "allotToOrgCode", that value becomes
     * the org code, and an empty string leaves the org code unset. Otherwise the logged-in
     * employee's node code is used. For example, "allotToOrgCode" = "" sends no org code at all,
     * with no fallback to the user's node. Any exception closes the loading dialog.
     */
    private void searchStation(String keyword) {
        try {
            UserInfo userInfo = App.getUserInfo();
            SyCancelAndTransferRequest request = new SyCancelAndTransferRequest();
            request.setCodeOrName(keyword);
            if (params != null && params.get("allotToOrgCode") != null) {
                String orgCode = (String) params.get("allotToOrgCode");
                if (!TextUtils.isEmpty(orgCode)) {
                    request.setOrgCode(orgCode);
                }
            } else {
                if (userInfo != null) {
                    request.setOrgCode(userInfo.getEmployee_node_code());
                }
            }
            request.setServiceCode((String) params.get("serviceCode"));
            request.setTerraceCode((String) params.get("terraceCode"));
            request.setType("station");
            presenter.getClientName(request);
        } catch (Exception e) {
            closeLoadingDialog();
            e.printStackTrace();
        }
    }

    /**
     * Works on a copy so the shared params map never gains the "query" key across keystrokes.
     * params must be non-null here, because putAll needs a map.
     */
    private void searchElectronicObj(String keyword) {
        Map<String, Object> paramsCopy = new HashMap<>(10);
        paramsCopy.putAll(params);
        paramsCopy.put("query", keyword);
        presenter.getElectronicObjInfo(paramsCopy, forWhat);
    }

    /**
     * A non-empty list replaces the rows. An empty one clears the adapter and shows a "no data"
     * placeholder. The other three result callbacks follow the same pattern for their own
     * adapters.
     */
    @Override
    public void electronicEmpInfo(List<EmpListBean> empListBeans) {
        closeLoadingDialog();
        if (!empListBeans.isEmpty()) {
            empAdapter.setNewData(empListBeans);
        } else {
            showEmptyView("暂无数据", empAdapter, mRvChannelPay);
        }
    }

    @Override
    public void electronicOrgInfo(List<OrgListBean> orgListBeans) {
        closeLoadingDialog();
        if (!orgListBeans.isEmpty()) {
            branchAdapter.setNewData(orgListBeans);
        } else {
            showEmptyView("暂无数据", branchAdapter, mRvChannelPay);
        }
    }

    @Override
    public void electronicClientInfo(List<CommonClientListBean> commonClientListBeans) {
        closeLoadingDialog();
        if (!commonClientListBeans.isEmpty()) {
            clientAdapter.setNewData(commonClientListBeans);
        } else {
            showEmptyView("暂无数据", clientAdapter, mRvChannelPay);
        }
    }

    @Override
    public void showClientName(List<SearchUnifiedResponse.DataBean.RmBean> rmBeanList) {
        closeLoadingDialog();
        if (!rmBeanList.isEmpty()) {
            stationAdapter.setNewData(rmBeanList);
        } else {
            showEmptyView("暂无数据", stationAdapter, mRvChannelPay);
        }
    }

    /**
     * Opens the help page keyed by the caller's "identifier" parameter. toString accepts a
     * non-String value, and a missing key falls back to an empty identifier.
     */
    private void onHelpClick(View view) {
        HelpCenterEntity entity = new HelpCenterEntity();
        String identifier;
        if (null != params && params.containsKey("identifier")) {
            identifier = params.get("identifier").toString();
        } else {
            identifier = "";
        }
        entity.setUrl("");
        entity.setMenuId("");
        entity.setIdentifier(identifier);
        HelpCenterUtil.helpCenterPage(this, entity);
    }

    /**
     * Shows the failure message in the empty view of the current mode's adapter. A mode matching
     * none of the four cases leaves the list unchanged.
     */
    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        closeLoadingDialog();
        switch (forWhat) {
            case FOR_COURIER:
                showEmptyView(msg, empAdapter, mRvChannelPay);
                break;
            case FOR_ORG:
                showEmptyView(msg, branchAdapter, mRvChannelPay);
                break;
            case FOR_CLIENT:
                showEmptyView(msg, clientAdapter, mRvChannelPay);
                break;
            case FOR_STATION:
                showEmptyView(msg, stationAdapter, mRvChannelPay);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes the presenter before the base teardown. The presenter is null only if
        // onViewCreated never ran.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Clears the rows first so the adapter has no data and displays the empty view. The
     * placeholder is inflated with the list as parent for layout params but not attached, since
     * the adapter adds it itself.
     */
    private void showEmptyView(String msg, BaseQuickAdapter adapter, RecyclerView recyclerView) {
        adapter.setNewData(null);
        View view = LayoutInflater.from(this).inflate(R.layout.view_no_msg, recyclerView, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(msg);
        adapter.setEmptyView(view);
    }
}
