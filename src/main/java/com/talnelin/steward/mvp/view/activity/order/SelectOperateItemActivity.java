/*
 * Shows a searchable, single-choice list in one of two modes, chosen by the request code passed in
 * the launch intent. Station mode lists the stations from the intent and, on a tap, returns the
 * matching Station and closes. Salesman mode loads all pick men for an org code through one
 * presenter, builds a pick-order request for the chosen person, and sends it through a second
 * presenter when the bind button is tapped. Typing filters a shared backing list that the adapter
 * displays. A loading dialog is shown around each presenter call and closed by the success or
 * failure callback.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderInfo;
import com.talnelin.steward.entity.bean.OrderPickMan;
import com.talnelin.steward.entity.bean.SelectOperateItem;
import com.talnelin.steward.entity.bean.Station;
import com.talnelin.steward.entity.bean.StationUserForAll;
import com.talnelin.steward.entity.bean.UnpickedOrder;
import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.mvp.model.PickManAllContract;
import com.talnelin.steward.mvp.model.PickOrBindOrderContract;
import com.talnelin.steward.mvp.presenter.PickManAllPresenter;
import com.talnelin.steward.mvp.presenter.PickOrBindOrderPresenter;
import com.talnelin.steward.mvp.view.activity.material.AllotActivity;
import com.talnelin.steward.mvp.view.adapter.SelectOperateItemAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectOperateItemActivity extends BaseActivity implements SelectOperateItemAdapter.SelectListener, TextView.OnEditorActionListener, PickOrBindOrderContract.View, PickManAllContract.View {

    public static final String TAG = AllotActivity.class.getSimpleName();
    /**
     * These codes pick the mode in onViewCreated and are also used as the result codes passed to
     * setResult.
     */
    public static final int FOR_STATION_REQUEST_CODE = 108;
    public static final int FOR_SALESMAN_REQUEST_CODE = 109;
    private SelectOperateItemAdapter adapter;
    /**
     * operateItems is the same list object given to the adapter, so every filter step edits it in
     * place. allItems keeps the full, unfiltered list used to rebuild it.
     */
    private List<SelectOperateItem> operateItems = new ArrayList<>();
    private List<SelectOperateItem> allItems = new ArrayList<>();
    private ArrayList<Station> stations = new ArrayList<>();
    private ArrayList<UnpickedOrder> unpickedOrders = new ArrayList<>();
    private List<StationUserForAll> pickMen = new ArrayList<>();
    /**
     * Stays 0 when the activity is opened without a requestCode extra, as through
     * startSelectOperateItemActivity. Then neither mode runs and the list stays empty.
     */
    private int requestType = 0;
    private PickManAllPresenter pickManPresenter;
    private PickOrBindOrderPresenter orderPresenter;
    private OrderPickMan selectedPickMan = null;
    /**
     * A single request object is reused; each selection overwrites its order list, org codes and,
     * when a pick man is given, the user fields.
     */
    private PickOrderRequest pickOrderRequest = new PickOrderRequest();
    private String orgCode;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.btn_bind_pick)
    public Button btn_bind_pick;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R.id.lv_check)
    public ListView lv_check;
    @BindView(R.id.et_search_content)
    public EditText et_search_content;

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    public static void startSelectOperateItemActivity(Context activity) {
        activity.startActivity(new Intent(activity, SelectOperateItemActivity.class));
    }

    public static void startSelectOperateItemActivityForBindResult(Activity activity, int requestCode, ArrayList<UnpickedOrder> unpickedOrders, String orgCode) {
        Intent intent = new Intent(activity, SelectOperateItemActivity.class);
        intent.putParcelableArrayListExtra("unpickedOrders", unpickedOrders);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("orgCode", orgCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSelectOperateItemActivityForResult(Activity activity, int requestCode, ArrayList<Station> stations) {
        Intent intent = new Intent(activity, SelectOperateItemActivity.class);
        intent.putParcelableArrayListExtra("stations", stations);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_operate_item;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        requestType = getIntent().getIntExtra("requestCode", 0);

        if (requestType == FOR_STATION_REQUEST_CODE) {
            // The extra can be missing, leaving stations null; populateList returns early in that
            // case and the list stays empty.
            stations = getIntent().getParcelableArrayListExtra("stations");
            // Runs before the adapter exists, which is why populateList checks the adapter for
            // null before notifying it.
            populateList();
            tv_title.setText("选择网点");
            tv_hint.setHint("输入网点");
        } else if (requestType == FOR_SALESMAN_REQUEST_CODE) {
            unpickedOrders = getIntent().getParcelableArrayListExtra("unpickedOrders");
            orgCode = getIntent().getStringExtra("orgCode");
            tv_title.setText("选择业务员");
            tv_hint.setHint("输入业务员");
            btn_bind_pick.setVisibility(View.VISIBLE);
            pickManPresenter = new PickManAllPresenter();
            orderPresenter = new PickOrBindOrderPresenter();
            pickManPresenter.attachView(this);
            orderPresenter.attachView(this);
            // The list is filled later in onGetAllPickManList, or the dialog is closed by
            // loadFailure if the call fails.
            pickManPresenter.getAllPickManList(orgCode);
            showLoadingDialog();
        }

        et_search_content.setOnEditorActionListener(this);
        // The adapter is handed operateItems itself, not a copy, so the filter and populate code
        // can change what it shows and then notify it.
        adapter = new SelectOperateItemAdapter(this, operateItems);
        lv_check.setAdapter(adapter);
        adapter.setSelectListener(this);
        et_search_content.addTextChangedListener(searchWatcher);

    }

    /**
     * Builds one OrderInfo and one allot org code per unpicked order. For example, three orders
     * with pick man org code S01 give allot codes S01, S01, S01. With a null pick man, each
     * order's own assign org code is used instead.
     */
    private void buildPickRequest(OrderPickMan pickMan) {
        List<String> allotOrgCodes = new ArrayList<>();
        List<OrderInfo> orderInfoList = new ArrayList<>();

        for (UnpickedOrder unpickedOrder : unpickedOrders) {
            if (pickMan != null ) {
                allotOrgCodes.add(pickMan.getOrgCode());
            } else {
                allotOrgCodes.add(unpickedOrder.getAssignOrgCode());
            }
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setAcceptOrgCode(unpickedOrder.getAssignOrgCode());
            orderInfo.setAcceptOrgName(unpickedOrder.getAssignOrgName());
            orderInfo.setOrderChannelCode(unpickedOrder.getOrderChannelCode());
            orderInfo.setOrderId(unpickedOrder.getOrderId());
            orderInfo.setOrderLogisticsCode(unpickedOrder.getOrderLogisticsCode());
            orderInfo.setBusinessType(unpickedOrder.getChannelType());
            orderInfoList.add(orderInfo);
        }
        // With a null pick man, the accept user fields keep whatever an earlier call left in the
        // reused request.
        if (pickMan != null) {
            pickOrderRequest.setAcceptUserCode(pickMan.getUserCode());
            pickOrderRequest.setAcceptUserName(pickMan.getUserName());
        }
        pickOrderRequest.setAllotOrgCodes(allotOrgCodes);
        pickOrderRequest.setOrderInfoList(orderInfoList);
    }

    /**
     * Rebuilds both lists from the mode's source data, with each item's id set to the source's
     * code. On an empty or null source it returns before clearing, so the lists and adapter stay
     * as they were.
     */
    private void populateList() {
        if (requestType == FOR_STATION_REQUEST_CODE) {
            if (stations == null || stations.size() == 0) {
                return;
            }
            operateItems.clear();
            allItems.clear();
            SelectOperateItem item;
            for (Station station : stations) {
                item = new SelectOperateItem();
                item.setId(station.getCode());
                item.setValue(station.getName());
                operateItems.add(item);
                allItems.add(item);
            }
        } else if (requestType == FOR_SALESMAN_REQUEST_CODE) {
            if (pickMen == null || pickMen.size() == 0) {
                return;
            }
            operateItems.clear();
            allItems.clear();
            SelectOperateItem item;
            for (StationUserForAll user : pickMen) {
                item = new SelectOperateItem();
                item.setId(user.getCode());
                // The display text, for example U1|Wang(S01|Hub) for code U1, name Wang, org S01
                // and org name Hub, is also what the search filter matches, so a search can hit
                // the code, the name or the org.
                item.setValue(user.getCode() + "|" + user.getName() + "(" + user.getOrgCode() + "|" + user.getOrgName() + ")");
                operateItems.add(item);
                allItems.add(item);
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.iv_clear)
    public void clearClick() {
        et_search_content.setText("");
        operateItems.clear();
        operateItems.addAll(allItems);
        adapter.notifyDataSetChanged();
        hideSoftInput(et_search_content.getWindowToken());
    }

    private TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Reads the field and trims it rather than using the Editable argument, so text with
            // only spaces counts as empty and shows every item.
            String searchKey = et_search_content.getText().toString().trim();
            operateItems.clear();
            if (StringUtil.isStringValid(searchKey)) {
                iv_clear.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
                List<SelectOperateItem> items = new ArrayList<>();
                for (SelectOperateItem operateItem : allItems) {
                    if (operateItem != null) {
                        // A case-sensitive substring match on the display value. Null items in
                        // allItems are skipped.
                        if (operateItem.getValue().contains(searchKey))
                            items.add(operateItem);
                    }
                }
                operateItems.addAll(items);
            } else {
                operateItems.addAll(allItems);
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onSelectOperateItem(int position) {
        if (requestType == FOR_STATION_REQUEST_CODE) {
            for (Station station : stations) {
                if (operateItems.get(position).getId().equals(station.getCode())) {
                    Intent intent = new Intent();
                    intent.putExtra("station", station);
                    setResult(FOR_STATION_REQUEST_CODE, intent);
                    break;
                }
            }
            finish();
        } else if (requestType == FOR_SALESMAN_REQUEST_CODE) {

            // Salesman mode stays open. Each selection replaces selectedPickMan and rebuilds the
            // request with the user code, name and org code copied.
            btn_bind_pick.setEnabled(true);
            // Clears selectedPickMan only by replacing it, so once a match is found it stays set,
            // and bindPickClick stays allowed, for the rest of the screen's life.
            for (StationUserForAll pickMan: pickMen) {
                if (operateItems.get(position).getId().equals(pickMan.getCode())) {
                    selectedPickMan = new OrderPickMan();
                    selectedPickMan.setUserCode(pickMan.getCode());
                    selectedPickMan.setUserName(pickMan.getName());
                    selectedPickMan.setOrgCode(pickMan.getOrgCode());
                    buildPickRequest(selectedPickMan);
                    break;
                }
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Only the search action hides the keyboard; filtering has already happened as the
                // text changed.
                hideSoftInput(et_search_content.getWindowToken());
                break;
        }

        // Returning false lets the editor carry on with its default handling of the action.
        return false;
    }

    @Override
    public void onDestroy() {
        // Both presenters are created only in salesman mode, so the null check skips this in
        // station mode.
        if (pickManPresenter != null && orderPresenter != null) {
            orderPresenter.unsubscribe();
            pickManPresenter.unsubscribe();
        }
        super.onDestroy();
    }


    @Override
    public void loadFailure(String result) {
        // Shared by both presenters, so it closes the dialog opened either at load time or on a
        // bind request.
        super.loadFailure(result);
        closeLoadingDialog();
        showTip(result);
    }

    @OnClick(R.id.btn_bind_pick)
    public void bindPickClick() {
        // Refuses to send until a pick man is selected, since only a selection builds
        // pickOrderRequest.
        if (selectedPickMan == null) {
            showTip("绑定接单需要先选择业务员！");
        } else {
            // The result arrives in onPickOrder, or in loadFailure if the call fails.
            orderPresenter.pickOrder(pickOrderRequest);
            showLoadingDialog();
            onEvent(this, "NoReceiptBinding");
        }
    }

    @Override
    public void onPickOrder(String s) {
        closeLoadingDialog();
        // Picks the toast text by whether a pick man was selected, then returns result code 109
        // with no data and closes.
        if (selectedPickMan != null) {
            ToastUtil.showToastCenterDebounce(this, "绑定成功！");
        } else {
            ToastUtil.showToastCenterDebounce(this, "接单成功！");
        }
        setResult(FOR_SALESMAN_REQUEST_CODE);
        finish();
    }

    @Override
    public void onGetAllPickManList(List<StationUserForAll> pickManList) {
        // Replaces the cached pick men with the new list before rebuilding. An empty result leaves
        // the shown list unchanged, because populateList returns early.
        closeLoadingDialog();
        pickMen.clear();
        pickMen.addAll(pickManList);
        populateList();
    }
}
