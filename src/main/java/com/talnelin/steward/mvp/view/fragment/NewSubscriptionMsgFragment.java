/*
 * Shows a paged list of waybill subscriptions that the user filters by waybill number, subscriber
 * and date range, and lets them scan a code into the waybill box. The search inputs live in
 * fields; searchSubscriptions sends them with pageNo to the presenter. The presenter answers
 * through onGetSubscriptionList, which replaces the list or appends to it depending on
 * isRefreshing; loadFailure handles errors. Pull-to-refresh callbacks reset pageNo or advance it.
 * Typing in the subscriber box asks the presenter for matching users, which appear in a popup.
 * EventBus events put scanned text into the waybill box, reload the first page, or remove
 * unsubscribed rows.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.StationUser;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWithWaybill;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWrapper;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.entity.event.WaybillUnsubscribeEvent;
import com.talnelin.steward.mvp.model.SubscriptionCenterContract;
import com.talnelin.steward.mvp.presenter.SubscriptionCenterPresenter;
import com.talnelin.steward.mvp.view.activity.message.NewMsgCenterActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.adapter.StationUserAdapter;
import com.talnelin.steward.mvp.view.adapter.SubscriptionWaybillInfoAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.MPermission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSubscriptionMsgFragment extends BaseFragment implements SubscriptionCenterContract.View,
        PullRefreshLayout.OnRefreshListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to recognise
     * the scan permission answer.
     */
    private static final int REQUEST_CODE_SCAN_PERMISSION = 24;
    /**
     * Rows requested per call; with pageNo 3 the presenter is asked for the third block of 20.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.et_waybill)
    public EditText etWaybill;

    @BindView(R.id.iv_waybill_clear)
    public ImageView ivWaybillClear;

    @BindView(R.id.iv_scan)
    public ImageView ivScan;

    @BindView(R.id.et_subscriber)
    public AutoCompleteTextView etSubscriber;

    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;

    /**
     * Today's date, captured in onCreate and used as the initial selection of both date pickers;
     * the month is zero-based as Calendar returns it.
     */
    private int currentYear, currentMonth, currentDay;

    @BindView(R.id.btn_search)
    public Button btnSearch;

    @BindView(R.id.ll_search_criteria)
    public LinearLayout llSearchCriteria;

    @BindView(R.id.btn_search_criteria)
    public Button btnSearchCriteria;

    @BindView(R.id.iv_no_msg)
    public ImageView ivNoMsg;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.ll_no_msg)
    public LinearLayout llNoMsg;

    @BindView(R.id.lv_subscription_msg)
    public ListView lvSubscriptionMsg;

    @BindView(R.id.main_pullrefresh_layout)
    public PullRefreshLayout mainPullrefreshLayout;

    /**
     * Formats picker results in the same pattern as the default strings built in onCreate, so both
     * reach the presenter and the 30-day check in one shape.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Lower bound of the search; stays null if the default cannot be parsed in onCreate.
     */
    private String startTime = null;

    private String endTime = null;

    /**
     * Mirrors the waybill box and is refreshed on every text change in either input.
     */
    private String waybillNo;

    /**
     * Set by a popup pick or from all-digit subscriber text at search time; cleared when the
     * subscriber box is emptied.
     */
    private String subscriberCode;

    private SubscriptionCenterPresenter presenter;

    /**
     * Backing list of subscriptionAdapter; every change must be followed by notifyDataSetChanged.
     */
    private List<SubscriptionWaybillInfoWithWaybill> subscriptionList = new ArrayList<>();

    /**
     * Backing list of userAdapter, replaced as a whole by each non-empty onGetUser result.
     */
    private List<StationUser> stationUsers = new ArrayList<>();

    private ListPopupWindow userPopupWindow;

    private SubscriptionWaybillInfoAdapter subscriptionAdapter;

    private StationUserAdapter userAdapter;

    /**
     * True makes the next onGetSubscriptionList clear the rows before adding; false appends a
     * further page.
     */
    private boolean isRefreshing = true;

    private int pageNo = 1;

    /**
     * Recomputed from the response total and checked by loadMoreFinished before requesting another
     * page.
     */
    private boolean hasMore = true;

    /**
     * 滑动时第一条可见item position
     */
    public int lastFirstVisibleItem = 0;

    /**
     * True from a popup pick until the popup is dismissed. While it is true, text changes skip the
     * user lookup, so the name written by onUserItemClick starts no new search.
     */
    public boolean userSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_subscription_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against registering twice if onCreate runs again on the same instance; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //初始化所有日期
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);//月份0开始
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The patterns carry literal times, so these become today at midnight and at 23:59:59.
        String start = DateUtil.date2str(new Date(), "yyyy-MM-dd 00:00:00");//当前时间
        String end = DateUtil.date2str(new Date(), "yyyy-MM-dd 23:59:59");//当前时间

        try {
            // Start default comes from today's midnight with an offset of -3; on a parse failure
            // startTime remains null.
            startTime = DateUtil.getDateBefore(start, -3);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endTime = end;
    }

    @OnClick({R.id.btn_search_criteria, R.id.iv_waybill_clear, R.id.iv_scan, R.id.tv_start_time,
            R.id.tv_end_time, R.id.btn_search})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                //开始时间：DatePickerDialog负责日期的显示与管理
                DatePickerDialog.OnDateSetListener startCallback = (view1, year, monthOfYear, dayOfMonth) -> {
                    onStartDateSet(view1, year, monthOfYear, dayOfMonth);
                };

                DatePickerDialog startDialog = new DatePickerDialog(mActivity,
                        R.style.ThemeDialog, startCallback, currentYear, currentMonth, currentDay);
                startDialog.show();
                break;
            case R.id.tv_end_time:
                //结束时间：DatePickerDialog负责日期的显示与管理
                DatePickerDialog.OnDateSetListener endCallback = (view12, year, monthOfYear, dayOfMonth) -> {
                    onEndDateSet(view12, year, monthOfYear, dayOfMonth);
                };

                DatePickerDialog endDialog = new DatePickerDialog(mActivity,
                        R.style.ThemeDialog, endCallback, currentYear, currentMonth, currentDay);
                endDialog.show();
                break;
            case R.id.btn_search:
                // Searches only when calculateDayStringDiff of end and start is 30 or less;
                // otherwise it shows the alert and leaves the list untouched.
                if (DateUtil.calculateDayStringDiff(endTime, startTime) <= 30) {
                    // A new search always restarts at the first page and replaces the rows.
                    isRefreshing = true;
                    pageNo = 1;
                    String subscribeSubIdStr = etSubscriber.getText().toString();
                    // A code picked from the popup is kept; otherwise all-digit text typed in the
                    // box is used as the code.
                    if (TextUtils.isEmpty(subscriberCode)){
                        if (StringUtil.isStringValid(subscribeSubIdStr) && StringUtil.isNumeric(subscribeSubIdStr)) {
                            subscriberCode = subscribeSubIdStr;
                        }
                    }
                    searchSubscriptions();
                    hideSoftInput(btnSearchCriteria.getWindowToken());
                } else {
                    AlertDialogSimple dialog = new AlertDialogSimple(
                            getContext(), "最多查询30天的数据，请重新选择时间");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            case R.id.iv_waybill_clear:
                // Clearing fires OnTextChanged, which empties waybillNo and hides this icon.
                etWaybill.setText("");
                break;
            case R.id.iv_scan:
                toScanActivity();
                break;
            case R.id.btn_search_criteria:
                // Swaps the collapsed button for the full criteria panel; the scroll listener in
                // initView does the reverse.
                btnSearchCriteria.setVisibility(View.GONE);
                llSearchCriteria.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_subscriber, R.id.et_waybill},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged(Editable text) {
        //监听运单号输入框
        waybillNo = etWaybill.getText().toString();
        // The clear icon is shown only while the waybill box has text.
        if (!TextUtils.isEmpty(waybillNo)) {
            ivWaybillClear.setVisibility(View.VISIBLE);
        } else {
            ivWaybillClear.setVisibility(View.GONE);
        }
        // Both boxes call this method, so comparing the Editable by identity tells them apart; a
        // waybill change stops here and the rest handles only the subscriber box.
        if (text == etWaybill.getText()) {
            return;
        }
        //监听用户输入框
        String subScribeContent = etSubscriber.getText().toString();
        if (StringUtil.isStringValid(subScribeContent)) {
            if (!userSelected) {
                // All-digit input is looked up as a code only when longer than 7 characters, e.g.
                // 8 digits; any other text is looked up as a name at every length.
                if (StringUtil.isNumeric(subScribeContent)) {
                    if (subScribeContent.length() > 7) {
                        presenter.getUser(subScribeContent, null);
                    }
                } else {
                    presenter.getUser(null, subScribeContent);
                }
            } else {
                // The change came from a popup pick, so the popup closes, and its dismiss listener
                // clears userSelected.
                userPopupWindow.dismiss();
            }

        } else {
            // An empty box closes the suggestions and forgets any picked code.
            userPopupWindow.dismiss();
            subscriberCode = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanEvent(QRScanEvent event) {
        if (event != null) {
            // Scan results are ignored while NewMsgCenterActivity.startAddSubscriptionFlag is set;
            // otherwise the panel opens and the text goes into the waybill box, updating waybillNo
            // through OnTextChanged.
            if (!NewMsgCenterActivity.startAddSubscriptionFlag) {
                btnSearchCriteria.setVisibility(View.GONE);
                llSearchCriteria.setVisibility(View.VISIBLE);
                etWaybill.setText(event.getText());
            }
        }
    }

    private void searchSubscriptions() {
        // All-digit text overrides subscriberCode, e.g. typed 12345678 is sent as the code; a name
        // shown after a pick is not numeric and keeps the picked code.
        String subscriberCodeStr = etSubscriber.getText().toString();
        if (StringUtil.isStringValid(subscriberCodeStr)) {
            if (StringUtil.isNumeric(subscriberCodeStr)) {
                subscriberCode = subscriberCodeStr;
            }
        }
        // Results arrive in onGetSubscriptionList, errors in loadFailure.
        presenter.getSubscriptionList(pageNo, PAGE_SIZE, waybillNo, subscriberCode, startTime, endTime);
    }

    @Override
    public void initView() {
        super.initView();

        tvContent.setText("暂无订阅信息");
        mainPullrefreshLayout.setRefreshListener(this);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        // The presenter must exist before the first searchSubscriptions call below.
        presenter = new SubscriptionCenterPresenter();
        presenter.attachView(this);

        subscriptionAdapter = new SubscriptionWaybillInfoAdapter(getActivity(), subscriptionList);
        lvSubscriptionMsg.setAdapter(subscriptionAdapter);
        lvSubscriptionMsg.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only scrolling down, when the first visible position grows, collapses the
                // criteria panel; scrolling back up does not reopen it.
                if (firstVisibleItem > lastFirstVisibleItem) {
                    btnSearchCriteria.setVisibility(View.VISIBLE);
                    llSearchCriteria.setVisibility(View.GONE);
                }
                lastFirstVisibleItem = firstVisibleItem;
            }
        });

        // First load uses the default range from onCreate with no waybill or subscriber filter.
        searchSubscriptions();
        initUserPopup();
    }


    /**
     * 初始化用户 popup window
     */
    private void initUserPopup() {
        userPopupWindow = new ListPopupWindow(getActivity());
        userAdapter = new StationUserAdapter(getActivity(), stationUsers);
        userPopupWindow.setAdapter(userAdapter);
        userPopupWindow.setAnchorView(etSubscriber);
        userPopupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.bg_add_subscribe_waybill_number));
        // Popup height is one third of the device height.
        userPopupWindow.setHeight(DeviceUtil.getDeviceHeigh() / 3 * 1);

        userPopupWindow.setOnItemClickListener((adapterView, view, position, id) ->
                onUserItemClick(adapterView, view, position, id));

        // Resetting userSelected here ends the guard that a popup pick starts.
        userPopupWindow.setOnDismissListener(() -> onUserPopupDismiss());

    }


    private void onStartDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // The chosen day is set to 00:00:00; Calendar and DatePicker both count months from zero,
        // so the month passes through unchanged.
        cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        startTime = dateFormat.format(cal.getTime());
        tvStartTime.setText(startTime);
    }

    private void onEndDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // End of the chosen day, 23:59:59, so the whole day is included.
        cal.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
        endTime = dateFormat.format(cal.getTime());
        tvEndTime.setText(endTime);
    }

    private void onUserItemClick(AdapterView adapterView, View view, int position, long id) {
        userSelected = true;
        // setText fires OnTextChanged with userSelected already true, which dismisses the popup
        // instead of looking the name up again.
        etSubscriber.setText(stationUsers.get(position).getUserName());
        etSubscriber.setSelection(etSubscriber.getText().length());
        subscriberCode = stationUsers.get(position).getUserCode();
    }

    private void onUserPopupDismiss() {
        userSelected = false;
    }

    private void showNoMsgView(boolean show) {
        if (show) {
            lvSubscriptionMsg.setVisibility(View.GONE);
            llNoMsg.setVisibility(View.VISIBLE);
        } else {
            lvSubscriptionMsg.setVisibility(View.VISIBLE);
            llNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        mainPullrefreshLayout.loadMoreFinished();
        mainPullrefreshLayout.refreshFinished();
        if (errorMsg != null) {
            // A "no more data" message keeps the rows already loaded; any other message empties
            // the list and shows the empty state. A toast appears in both cases.
            if (!errorMsg.equals("无更多数据")) {
                subscriptionList.clear();
                subscriptionAdapter.notifyDataSetChanged();
                showNoMsgView(true);
            }
            ToastUtil.showToast(mActivity, errorMsg);
        }
    }

    public static NewSubscriptionMsgFragment newInstance() {
        return new NewSubscriptionMsgFragment();
    }

    @Override
    public void refreshFinished() {
        // Pull-to-refresh: reload the first page and replace the rows.
        isRefreshing = true;
        pageNo = 1;
        searchSubscriptions();
    }

    @Override
    public void loadMoreFinished() {
        // Load-more asks for the next page only when the last response reported more rows than are
        // held.
        isRefreshing = false;
        if (hasMore) {
            pageNo = pageNo + 1;
            searchSubscriptions();
        }
    }

    @Override
    public void onWaybillNoUnsubscribe(List<SubscribeRevokeBO> subscribeRevokeBOS) {
        // Only the first entry's waybill number is used.
        if (subscribeRevokeBOS != null && subscribeRevokeBOS.size() > 0) {
            SubscribeRevokeBO subscribeRevokeBO = subscribeRevokeBOS.get(0);
            if (subscribeRevokeBO != null) {
                // Matches are collected first and removed afterwards, so the list is not changed
                // while it is walked by index, which would skip neighbours.
                List<SubscriptionWaybillInfoWithWaybill> tempList = new ArrayList<>();
                for (int i = 0; i < subscriptionList.size(); i++) {
                    if (subscribeRevokeBO.getWaybillNo().equals(subscriptionList.get(i).getWaybillNo())) {
                        tempList.add(subscriptionList.get(i));
                    }
                }

                for (SubscriptionWaybillInfoWithWaybill subscriptionWaybillInfoWithWaybill : tempList) {
                    subscriptionList.remove(subscriptionWaybillInfoWithWaybill);
                }
            }
            // When the last row goes, the empty-state container is shown.
            if (subscriptionList.size() == 0) {
                llNoMsg.setVisibility(View.VISIBLE);
            }
            subscriptionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Lets the presenter stop its pending work once the fragment is destroyed.
        presenter.unsubscribe();
    }

    @Override
    public void onGetSubscriptionList(SubscriptionWaybillInfoWrapper subscriptionWaybillInfoWrapper) {
        mainPullrefreshLayout.scroll2NormalState();
        // A refresh or new search drops the old rows here, before a null wrapper check, so a null
        // response still clears them.
        if (isRefreshing) {
            subscriptionList.clear();
        }

        if (subscriptionWaybillInfoWrapper != null) {
            List<SubscriptionWaybillInfoWithWaybill> subscriptionWaybillList = subscriptionWaybillInfoWrapper.getItems();
            if (subscriptionWaybillList != null) {
                subscriptionList.addAll(subscriptionWaybillList);
            }

            if (subscriptionList.size() > 0) {
                showNoMsgView(false);

                // More pages exist while held rows are fewer than the total; e.g. with a total of
                // 45, 40 rows after page 2 keep hasMore true and 45 after page 3 end it.
                if (subscriptionList.size() < subscriptionWaybillInfoWrapper.getTotal()) {
                    hasMore = true;
                    mainPullrefreshLayout.setNoMore2Load(false);
                } else {
                    hasMore = false;
                    mainPullrefreshLayout.setNoMore2Load();
                }
            } else {
                showNoMsgView(true);
            }
        }

        subscriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetUser(List<StationUser> stationUserList) {
        // A null or empty result leaves the previous suggestions and the popup as they are.
        if ((stationUserList != null) && (stationUserList.size() > 0)) {
            stationUsers.clear();
            stationUsers.addAll(stationUserList);
            userAdapter.notifyDataSetChanged();
            userPopupWindow.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag on resume lets getQRScanEvent accept scan results again.
        NewMsgCenterActivity.startAddSubscriptionFlag = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgUpdateEvent(SubscriptionMsgEvent event) {
        isRefreshing = true;
        pageNo = 1;
        // Reloads page one with empty waybill and subscriber filters but the current date range.
        presenter.getSubscriptionList(1, PAGE_SIZE, "", "", startTime, endTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgEvent(WaybillUnsubscribeEvent event) {
        List<SubscribeRevokeBO> subscribeRevokeBOList = new ArrayList<>(1);
        // The number is wrapped in a one-element list with a null first argument; the result
        // returns through onWaybillNoUnsubscribe.
        subscribeRevokeBOList.add(new SubscribeRevokeBO(null, event.getWaybillNo()));
        presenter.waybillNoUnsubscribe(subscribeRevokeBOList);
    }


    /**
     * 6.0判断权限是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void toScanActivity() {
        String[] permissions = new String[]{MPermission.CAMERA,
                MPermission.READ_EXTERNAL_STORAGE,
                MPermission.WRITE_EXTERNAL_STORAGE};
        // If any of the three permissions is missing they are all requested and the scanner opens
        // from onRequestPermissionsResult; otherwise it opens now with the host activity's local
        // class name.
        if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
            requestPermissions(permissions, REQUEST_CODE_SCAN_PERMISSION);
        } else {
            QRScanActivity.startQRScanActivity(getActivity(),getActivity().getLocalClassName());
        }
    }

    @Override
    @CallSuper
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        boolean need2ToSetting = false;

        if (requestCode == REQUEST_CODE_SCAN_PERMISSION) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A denial with no rationale to show is treated as a permanent refusal, which
                    // leads to the settings dialog below.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {//用户选择了禁止不再询问
                        need2ToSetting = true;
                        isAllGranted = false;
                    } else {//选择禁止
                        isAllGranted = false;
                    }
                }
            }

            // The scanner opens only when no result was a denial.
            if (isAllGranted) {//如果选择同意
                QRScanActivity.startQRScanActivity(getActivity(),getActivity().getLocalClassName());
            }
        }
        // need2ToSetting can only become true inside the scan request branch, so other request
        // codes never show the settings dialog.
        if (need2ToSetting) {
            MPermission.getInstance(mActivity)
                    .showDialogTipUserGoToAppSettting(permissions);
        }
    }

}
