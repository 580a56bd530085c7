/*
 * Shows the station's subscribed waybills in a paged, pull-to-refresh list and lets the user
 * filter them by waybill number, subscriber and a date range. The shared text watcher, the date
 * pickers and the scan callback keep the filter values in fields. Every fetch goes through the
 * presenter, which answers through onGetSubscriptionList, onGetUser or onWaybillNoUnsubscribe. A
 * first load, search or pull-down asks for page 1 and replaces the list, while load-more appends.
 * Between them, pageNo and lastItemCount decide which page is asked for next and which returned
 * rows are already on screen. An unsubscribe event from the bus is sent to the presenter, and the
 * matching rows are removed when its reply arrives.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.StationUser;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWithWaybill;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWrapper;
import com.talnelin.steward.entity.event.WaybillUnsubscribeEvent;
import com.talnelin.steward.mvp.model.SubscriptionCenterContract;
import com.talnelin.steward.mvp.presenter.SubscriptionCenterPresenter;
import com.talnelin.steward.mvp.view.adapter.StationUserAdapter;
import com.talnelin.steward.mvp.view.adapter.SubscriptionWaybillInfoAdapter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseActivity;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;
import com.talnelin.steward.util.DeviceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own scan callback, presenter view and pull-refresh listener, so each scan, result
 * and gesture lands in one of the methods below.
 */
public class SubscriptionCenterActivity extends SubscribeBaseActivity implements SubscribeBaseActivity.ScanEventCallback,
        SubscriptionCenterContract.View, PullRefreshLayout.OnRefreshListener{

    public static final String TAG = SubscriptionCenterActivity.class.getSimpleName();

    /**
     * Rows asked for per request; a reply with fewer rows than this is treated as a partly filled
     * last page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.ll_scan)
    public LinearLayout ll_scan;

    @BindView(R.id.ll_settings)
    public LinearLayout ll_settings;

    @BindView(R.id.btn_search_criteria)
    public Button btn_search_criteria;

    @BindView(R.id.ll_search_criteria)
    public LinearLayout ll_search_criteria;

    @BindView(R.id.et_waybill)
    public EditText et_waybill;

    @BindView(R.id.et_subscriber)
    public AutoCompleteTextView et_subscriber;

    @BindView(R.id.lv_subscription_msg)
    public ListView lv_subscription_msg;

    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;

    @BindView(R.id.main_pullrefresh_layout)
    public PullRefreshLayout main_pullrefresh_layout;

    @BindView(R.id.iv_clear)
    public ImageView iv_clear;

    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    /**
     * Set by the add-subscription button and cleared in onResume; while it is true, onScanText
     * does nothing.
     */
    private boolean addingSubscribe;

    private List<SubscriptionWaybillInfoWithWaybill> waybillInfos = new ArrayList<>();
    private SubscriptionWaybillInfoAdapter waybillInfoAdapter;
    private SubscriptionCenterPresenter presenter;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * startTime and endTime go to the presenter as yyyy-MM-dd HH:mm:ss strings; each is null until
     * a date is picked and again after the clear icon is tapped.
     */
    private String startTime = null;

    private String endTime = null;

    /**
     * Filters taken from the input boxes; userCode is set only by picking a user in the popup and
     * is cleared when the subscriber box becomes empty.
     */
    private String waybillNo;

    private String userCode;

    /**
     * Today's date, captured in onViewCreated, is the date each picker opens on; month is
     * zero-based, as both Calendar and DatePickerDialog use it.
     */
    private int year;

    private int month;

    private int dayOfMonth;

    /**
     * Load-more asks for pageNo + 1. A short first page sets this to 0, so the next load-more asks
     * for page 1 again.
     */
    private int pageNo = 1;

    /**
     * True when the pending reply should replace the list (first load, search, pull-down) rather
     * than be appended to it.
     */
    private boolean refreshing = true;

    /**
     * 上一次返回的条目数，用于去掉重复的数据
     */
    private int lastItemCount;

    /**
     * Suggestion rows for the user popup; the adapter is built over this same list, so onGetUser
     * refills it in place instead of replacing it.
     */
    private List<StationUser> stationUsers = new ArrayList<>();

    private ListPopupWindow userPopup;

    private StationUserAdapter userAdapter;

    /**
     * Shared by both input boxes: any edit re-reads the waybill number and then, from the
     * subscriber text, either looks up matching users or clears the chosen user.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.d(TAG, "afterTextChanged");
            // The waybill number is only stored here; nothing is fetched until search, refresh or
            // load-more.
            waybillNo = et_waybill.getText().toString();

            String subscriberCodeOrName = et_subscriber.getText().toString();
            if(StringUtil.isStringValid(subscriberCodeOrName)){
                if(StringUtil.isNumeric(subscriberCodeOrName)){
                    // 纯数字按用户码查询，长度大于7位才查询
                    if(subscriberCodeOrName.length() > 7){
                        presenter.getUser(subscriberCodeOrName, null);
                    }
                }else{
                    // Text that is not numeric is looked up as a name on every change, whatever
                    // its length.
                    presenter.getUser(null, subscriberCodeOrName);
                }
            }else{
                // An empty box hides the suggestions and drops the earlier userCode, so it no
                // longer filters the next search.
                userPopup.dismiss();
                userCode = null;
            }


        }
    };

    /**
     * Runs once the layout is bound: it wires the list, presenter and listeners, then requests
     * page 1 with no filters, since waybillNo, userCode and both times are still null.
     */
    @Override
    public void onViewCreated(){

        tv_content.setText("暂无订阅信息");

        main_pullrefresh_layout.setRefreshListener(this);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        presenter = new SubscriptionCenterPresenter();
        presenter.attachView(this);
        tv_title.setText("订阅中心");

        ll_scan.setVisibility(View.VISIBLE);

        ll_settings.setVisibility(View.VISIBLE);

        setScanEventCallback(this);
        waybillInfoAdapter = new SubscriptionWaybillInfoAdapter(this, waybillInfos);

        lv_subscription_msg.setAdapter(waybillInfoAdapter);

        et_waybill.addTextChangedListener(textWatcher);

        et_subscriber.addTextChangedListener(textWatcher);

        presenter.getSubscriptionList(1, PAGE_SIZE, waybillNo, userCode, startTime, endTime);

        initUserPopup();
    }

    /**
     * Builds the suggestion popup under the subscriber box, a third of the screen tall; onGetUser
     * fills and shows it, and the watcher hides it.
     */
    private void initUserPopup(){
        userPopup = new ListPopupWindow(this);
        userAdapter = new StationUserAdapter(this, stationUsers);
        userPopup.setAdapter(userAdapter);
        userPopup.setAnchorView(et_subscriber);
        userPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_add_subscribe_waybill_number));
        userPopup.setHeight(DeviceUtil.getDeviceHeigh() / 3);
        userPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userPopup.dismiss();
                // The watcher is detached while the chosen name is written, or the new text would
                // start another name lookup.
                et_subscriber.removeTextChangedListener(textWatcher);
                et_subscriber.setText(stationUsers.get(position).getUserName());
                et_subscriber.setSelection(et_subscriber.getText().length());
                et_subscriber.addTextChangedListener(textWatcher);
                // userCode is read from the chosen user here, after the box already shows that
                // user's name.
                userCode = stationUsers.get(position).getUserCode();
            }
        });
    }

    public static void startSubscriptionCenterActivity(Context context){
        Intent intent = new Intent(context, SubscriptionCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        addingSubscribe = false;
    }

    /**
     * 扫描结果回调方法
     * @param scanText    扫描结果
     * @param acceptTag   接收这个扫描结果的广播标记
     */
    @Override
    public void onScanText(String scanText, String acceptTag) {
        // While addingSubscribe is set the scan is ignored; otherwise it opens the search panel
        // and fills the waybill box, which updates waybillNo through the watcher.
        if(!addingSubscribe){ //在订阅中心界面扫描
            btn_search_criteria.setVisibility(View.GONE);
            ll_search_criteria.setVisibility(View.VISIBLE);
            et_waybill.setText(scanText);
        }
    }

    @OnClick(R.id.ll_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.ll_scan)
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void scanClick(){
        toScanActivity();
    }

    @OnClick(R.id.ll_settings)
    public void settingsClick(){
        SubscriptionSettingsActivity.startSubscriptionSettingsActivity(this);
    }

    @OnClick(R.id.btn_search_criteria)
    public void searchCriteriaClick(){
        btn_search_criteria.setVisibility(View.GONE);
        ll_search_criteria.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_start_time)
    public void startTimeClick(){
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth, 0, 0 ,0);
                // The query gets the start of the chosen day at 00:00:00, while the label shows
                // only yyyy/MM/dd.
                startTime = dateTimeFormat.format(calendar.getTime());
                String time = dateFormat.format(calendar.getTime());
                tv_start_time.setText(time);
                iv_clear.setVisibility(View.VISIBLE);
            }
        }, year, month, dayOfMonth).show();
    }

    @OnClick(R.id.tv_end_time)
    public void endTimeClick(){
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // The end of the chosen day at 23:59:59 is used, so rows from that whole day fall
                // inside the range.
                calendar.set(year, month, dayOfMonth, 23, 59,59);
                endTime = dateTimeFormat.format(calendar.getTime());
                String time = dateFormat.format(calendar.getTime());
                tv_end_time.setText(time);
                iv_clear.setVisibility(View.VISIBLE);
            }
        }, year, month, dayOfMonth).show();
    }

    @OnClick(R.id.iv_clear)
    public void timeClearClick(){
        // Clears both bounds and hides the clear icon until another date is picked.
        tv_end_time.setText("");
        tv_start_time.setText("");
        startTime = null;
        endTime = null;
        iv_clear.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btn_add_subscribe)
    public void addSubscribeClick(){
        // Set before leaving so that onScanText ignores scans until onResume clears the flag
        // again.
        addingSubscribe = true;
        AddSubscriptionActivity.startAddSubscriptionActivity(this);
    }

    @OnClick(R.id.btn_search)
    public void searchClick(){
        // Same reset as a pull-down: page 1, replacing the list, with whatever filters the fields
        // hold now.
        refreshing = true;
        pageNo = 1;
        presenter.getSubscriptionList(1, PAGE_SIZE, waybillNo, userCode, startTime, endTime);
        hideSoftInput(btn_search_criteria.getWindowToken());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_subscription_center;
    }

    /**
     * Called when the pull-down gesture completes; paging starts again from page 1.
     */
    @Override
    public void refreshFinished() {
        refreshing = true;
        pageNo = 1;
        presenter.getSubscriptionList(1, PAGE_SIZE, waybillNo, userCode, startTime, endTime);
    }

    /**
     * Called when the user pulls up for more; the reply is appended, and pageNo moves on only if
     * that reply is a full page.
     */
    @Override
    public void loadMoreFinished() {
        refreshing = false;
        presenter.getSubscriptionList(pageNo + 1, PAGE_SIZE, waybillNo, userCode, startTime, endTime);
    }

    /**
     * Bus events arrive on the main thread. The single waybill number is wrapped in a one-item
     * revoke list with a null first field, and the rows are removed in onWaybillNoUnsubscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgEvent(WaybillUnsubscribeEvent event){
        List<SubscribeRevokeBO> list = new ArrayList<>(1);
        SubscribeRevokeBO revokeBO = new SubscribeRevokeBO(null, event.getWaybillNo());
        list.add(revokeBO);
        presenter.waybillNoUnsubscribe(list);
    }

    /**
     * Worked case: a refresh returns 4 rows, so pageNo becomes 0 and lastItemCount becomes 4.
     * Load-more asks for page 1 again and gets 6; pageNo stays 0, rows 0 to 3 are skipped, rows 4
     * and 5 are appended, and lastItemCount becomes 6. A later full reply of 10 sets pageNo to 1,
     * skips its first 6 rows, and the next request is page 2.
     */
    @Override
    public void onGetSubscriptionList(SubscriptionWaybillInfoWrapper subscriptionWaybillInfoWrapper) {
        // Both indicators are stopped, whichever request this reply answers.
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
        if(refreshing){
            // A refresh starts from an empty list, and a lastItemCount of 0 means no rows of the
            // reply are skipped.
            waybillInfos.clear();
            lastItemCount = 0;
        }
        if(subscriptionWaybillInfoWrapper != null){
            List<SubscriptionWaybillInfoWithWaybill> subscriptionWaybillInfos = subscriptionWaybillInfoWrapper.getItems();
            if(subscriptionWaybillInfos != null){
                int length = subscriptionWaybillInfos.size();
                // 加载更多时满一页才进入下一页
                if(!refreshing && length >= PAGE_SIZE){
                    pageNo++;
                } else if(refreshing && length < PAGE_SIZE){
                    // A short first page is not full, so load-more asks for page 1 again.
                    pageNo = 0;
                }

                // An empty reply adds nothing and leaves the empty-state view as it was.
                if(length > 0){
                    ll_no_msg.setVisibility(View.GONE);
                    for(int i = 0; i < length; i++){
                        // 上次未满一页时再次请求同一页，跳过已添加的数据
                        if(lastItemCount != 0 && lastItemCount != PAGE_SIZE && i < lastItemCount){
                            continue;
                        }
                        waybillInfos.add(subscriptionWaybillInfos.get(i));
                    }
                }
                // Stored even when zero; the next reply skips this many leading rows unless the
                // value is 0 or a full page.
                lastItemCount = length;
            }
        }
        waybillInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Stops both indicators so a failed request does not leave the layout spinning; the list and
     * pageNo are left as they were.
     */
    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        main_pullrefresh_layout.loadMoreFinished();
        main_pullrefresh_layout.refreshFinished();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * Only the first revoke entry is read, and every row with its waybill number is removed;
     * matches are collected first so the index loop is not disturbed by removals.
     */
    @Override
    public void onWaybillNoUnsubscribe(List<SubscribeRevokeBO> serial) {
        if(serial != null && serial.size() > 0){
            SubscribeRevokeBO revokeBO = serial.get(0);
            if(revokeBO != null){
                List<SubscriptionWaybillInfoWithWaybill> removeList = new ArrayList<>();
                for(int i = 0; i < waybillInfos.size(); i++){
                    if(revokeBO.getWaybillNo().equals(waybillInfos.get(i).getWaybillNo())){
                        removeList.add(waybillInfos.get(i));
                    }
                }

                for(SubscriptionWaybillInfoWithWaybill waybillInfo : removeList){
                    waybillInfos.remove(waybillInfo);
                }
            }

            // The empty-state view is shown once the last row is gone.
            if(waybillInfos.size() == 0){
                ll_no_msg.setVisibility(View.VISIBLE);
            }
            waybillInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty result leaves the earlier suggestions and the popup as they were; otherwise
     * the list is refilled in place and the popup is shown.
     */
    @Override
    public void onGetUser(final List<StationUser> stationUsers) {
        if(stationUsers != null && stationUsers.size() > 0){
            this.stationUsers.clear();
            this.stationUsers.addAll(stationUsers);
            userAdapter.notifyDataSetChanged();
            userPopup.show();
        }
    }

}
