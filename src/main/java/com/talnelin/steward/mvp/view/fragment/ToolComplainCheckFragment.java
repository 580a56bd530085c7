/*
 * Lets the user look up a complaint by waybill number and shows its details, reply history and
 * search history. The number can come from the search box, a history row, a barcode scan, a scan
 * callback, a voice step, a complaint-check event or the fragment arguments. Every lookup goes
 * through the presenter's getTrackData and ends in the getTrackData or loadFailure callback, which
 * switch between four panels: history, result, no record, and the handle-record row with the
 * re-register button. The shared currentWaybillNo feeds the presenter, the saved history and the
 * subscribe settings. A successful result triggers a reply lookup whose list backs the
 * handle-record dialog.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.ComplaintStationReplay;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.event.ComplainCheckEvent;
import com.talnelin.steward.entity.event.SwitchFragmentEvent;
import com.talnelin.steward.mvp.model.ToolComplainCheckContract;
import com.talnelin.steward.mvp.presenter.ToolComplainCheckPresenter;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainCheckActivity;
import com.talnelin.steward.mvp.view.adapter.HistoryCheckAdapter;
import com.talnelin.steward.mvp.view.base.EventBusEnum;
import com.talnelin.steward.mvp.view.base.MessageEvent;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectWaybillNoListener;
import com.talnelin.steward.mvp.view.widget.HandleRecordView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as its own search-key, history-row and scan callback, so all
 * input routes land in methods of this one class.
 */
public class ToolComplainCheckFragment extends SubscribeBaseFragment implements ToolComplainCheckContract.View, TextView.OnEditorActionListener, AdapterView.OnItemClickListener, SubscribeBaseFragment.ScanEventCallback {

    /**
     * Returned by getFragmentTag so the base class can identify this fragment.
     */
    public static final String TAG = ToolComplainCheckFragment.class.getSimpleName();
    @BindView(R.id.et_search_content)
    public EditText et_search_content;//搜索编辑框
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;//清空图片
    @BindView(R.id.iv_delete_history)
    public ImageView iv_delete_history;//删除图片
    @BindView(R.id.tv_hint)
    public TextView tv_hint;//提示框
    @BindView(R.id.ll_complain_check_response)
    public LinearLayout ll_complain_check_response;//投诉件查询结果
    @BindView(R.id.tv_waybill_no)
    public TextView tv_waybill_no;//运单号
    @BindView(R.id.tv_big_problem)
    public TextView tv_big_problem;//大问题件
    @BindView(R.id.tv_small_problem)
    public TextView tv_small_problem;//小问题件
    @BindView(R.id.tv_send_address)
    public TextView tv_send_address;//寄件地址
    @BindView(R.id.tv_receive_address)
    public TextView tv_receive_address;//收件地址
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;//客户姓名
    @BindView(R.id.tv_client_tel)
    public TextView tv_client_tel;//客户电话
    @BindView(R.id.tv_client_sex)
    public TextView tv_client_sex;//客户性别
    @BindView(R.id.tv_priority)
    public TextView tv_priority;//紧急度
    @BindView(R.id.tv_item_type)
    public TextView tv_item_type;//物品类型
    @BindView(R.id.tv_item_value)
    public TextView tv_item_value;//物品金额
    @BindView(R.id.tv_source)
    public TextView tv_source;//投诉来源
    @BindView(R.id.tv_complain_time)
    public TextView tv_complain_time;//投诉时间
    @BindView(R.id.tv_complain_count)
    public TextView tv_complain_count;//投诉次数
    @BindView(R.id.tv_complain_reason)
    public TextView tv_complain_reason;//投诉原因
    @BindView(R.id.tv_handle_status)
    public TextView tv_handle_status;//投诉件处理状态
    @BindView(R.id.ll_history_search)
    public LinearLayout ll_history_search;//历史搜索
    @BindView(R.id.lv_history)
    public ListView lv_track_history;//历史搜索
    @BindView(R.id.ll_no_record)
    public LinearLayout ll_no_record;//未查询到该单号
    @BindView(R.id.rl_handle_record)
    public RelativeLayout rl_handle_record;//处理记录
    @BindView(R.id.btn_re_complain_register)
    public Button btn_re_complain_register;//重新登记投诉
    /**
     * Updated on every edit of the search box and by each lookup route; it is the number searched,
     * saved to history and checked before the subscribe dialog opens.
     */
    private String currentWaybillNo;//当前的运单号
    /**
     * Read once in initView from the logged-in user, then used to load, delete and save this
     * user's history entries.
     */
    private String employeeCode;//员工工号
    /**
     * Built in initView over historyList itself, so the list must be changed in place and then
     * notified rather than replaced.
     */
    private HistoryCheckAdapter historyAdapter;//历史记录适配器
    private List<WaybillHistoryEntity> historyList = new ArrayList<>();//历史记录
    /**
     * Refilled after each successful lookup and handed to the handle-record dialog when that row
     * is tapped.
     */
    private List<ComplaintStationReplay> replyList = new ArrayList<ComplaintStationReplay>();//历史回复
    private ToolComplainCheckPresenter presenter;
    /**
     * Holds the last lookup result, or null after an empty result; the re-register button passes
     * it on.
     */
    private ComplainCheckResponseInfo responseInfo;//查询单号结果
    private String argWaybillNo;

    /**
     * Set in onAttach only when the host is ToolComplainCheckActivity, so every use checks for
     * null.
     */
    private SelectWaybillNoListener selectListener;

    /**
     * Stores the number under the key "waybillNo", which initView reads back. The arguments are
     * therefore always present, even when the number is null.
     */
    public static ToolComplainCheckFragment newInstance(String waybillNo) {
        ToolComplainCheckFragment complainCheckFragment = new ToolComplainCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("waybillNo",waybillNo);
        complainCheckFragment.setArguments(bundle);
        return complainCheckFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_complain_check;
    }

    @Override
    public void initView() {
        setScanEventCallback(this);
        et_search_content.setOnEditorActionListener(this);
        et_search_content.addTextChangedListener(searchTextWatcher);
        presenter = new ToolComplainCheckPresenter();
        presenter.attachView(this);
        employeeCode = App.getUserInfo().getEmployee_code();
        historyAdapter = new HistoryCheckAdapter(getContext(), historyList);
        lv_track_history.setAdapter(historyAdapter);
        lv_track_history.setOnItemClickListener(this);
        presenter.getHistoryBillData(employeeCode);

        Bundle bundleArgs = getArguments();
        if (bundleArgs != null) {
            argWaybillNo = bundleArgs.getString("waybillNo");
            // With a number such as newInstance("A123"), the box is filled and a lookup starts at
            // once. With null or an empty number, the keyboard is raised 100 ms later instead.
            if(StringUtil.isStringValid(argWaybillNo)){
                currentWaybillNo = argWaybillNo;
                // Setting the text runs the watcher, which rewrites currentWaybillNo as the
                // trimmed upper-case text.
                et_search_content.setText(currentWaybillNo);
                presenter.getTrackData(currentWaybillNo);
                showLoadingDialog();
            } else {
                //延时弹出键盘
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        showSearchKeyboard(et_search_content);
                    }
                }, 100 );
            }
        }
    }

    /**
     * 显示搜索键盘
     * @param view 编辑框对象
     */
    private void showSearchKeyboard(View view){
        showKeyboard(view);
    }

    /**
     * 搜索框输入监听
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
            // Trims and upper-cases the text, so typing "ab12 " leaves "AB12" in both the box and
            // currentWaybillNo.
            currentWaybillNo = et_search_content.getText().toString().trim();

            //统一大写字母
            currentWaybillNo = currentWaybillNo.toUpperCase();
            // Detaches itself before writing the text back, since the setText call would otherwise
            // fire this watcher again without end.
            et_search_content.removeTextChangedListener(searchTextWatcher);
            et_search_content.setText(currentWaybillNo);
            // Puts the cursor at the end of the rewritten text, for example at position 4 for
            // "AB12".
            et_search_content.setSelection(currentWaybillNo.length());
            et_search_content.addTextChangedListener(searchTextWatcher);
            if (StringUtil.isStringValid(currentWaybillNo)) {
                iv_clear.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
            } else {
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
            // The subscribe settings always get a one-element list with the current number, even
            // when that number is empty.
            List<String> subscribeNumbers = new ArrayList<>();
            subscribeNumbers.add(currentWaybillNo);
            subscribeSettingsView.setWaybillNos(subscribeNumbers);
        }
    };

    /**
     * Opens the copy/call menu only when the phone view holds a non-empty number.
     */
    @OnClick(R.id.tv_client_tel) public void callTel() {
        if (tv_client_tel.getText() != null) {
            String clientTel = tv_client_tel.getText().toString();
            if (StringUtil.isStringValid(clientTel)){
               showCopyCallDialog(clientTel);
            }
        }
    }

    /**
     * 拨打电话
     * @param phoneNo 电话号码
     */
    private void call(String phoneNo) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        try {
            closeLoadingDialog();
            ll_history_search.setVisibility(View.GONE);
            ll_complain_check_response.setVisibility(View.GONE);
            rl_handle_record.setVisibility(View.GONE);
            btn_re_complain_register.setVisibility(View.GONE);
            ll_no_record.setVisibility(View.VISIBLE);
        }catch (Exception e){}
    }

    @Override
    public void getTrackData(ComplainCheckResponseInfo complainCheckResponseInfo) {
        closeLoadingDialog();
        ll_no_record.setVisibility(View.GONE);
        responseInfo = complainCheckResponseInfo;
        if (complainCheckResponseInfo != null) {//有查询结果
            ll_history_search.setVisibility(View.GONE);
            ll_complain_check_response.setVisibility(View.VISIBLE);
            rl_handle_record.setVisibility(View.VISIBLE);
            // Only states 50, 60 and 70 offer re-registration; for example state 30 hides the
            // button.
            if (responseInfo.getStateId() == 50||responseInfo.getStateId() == 60||responseInfo.getStateId() == 70) {//已驳回、已完结、无效投诉时显示，其他的则不显示
                btn_re_complain_register.setVisibility(View.VISIBLE);
            } else {
                btn_re_complain_register.setVisibility(View.GONE);
            }
            tv_waybill_no.setText(responseInfo.getWaybillNo());
            tv_big_problem.setText(responseInfo.getBigProblemName());
            tv_small_problem.setText(responseInfo.getSmallProblemName());
            tv_client_name.setText(responseInfo.getCustomerName());
            tv_client_tel.setText(responseInfo.getCustomerTel());
            // Any value other than 1 shows the second label, so an unset value does not leave the
            // view blank.
            tv_client_sex.setText(responseInfo.getCustomerSex() == 1 ? "男" : "女");//1男，否则女
            tv_priority.setText(responseInfo.getPriorLevel() == 1 ? "普通" : "加急");//1普通，否则加急
            String goodsTypeName;
            // Codes "1" to "5" map to fixed labels. Any other code, for example "7", falls back to
            // the name the server sent.
            switch (responseInfo.getGoodsType()) {//1电子产品 2服饰鞋帽 3 食品 4文件 5 其他
                case "1":
                    goodsTypeName = "电子产品";
                    break;
                case "2":
                    goodsTypeName = "服饰鞋帽";
                    break;
                case "3":
                    goodsTypeName = "食品";
                    break;
                case "4":
                    goodsTypeName = "文件";
                    break;
                case "5":
                    goodsTypeName = "其他";
                    break;
                default:
                    goodsTypeName = responseInfo.getGoodsTypeName();
                    break;
            }
            tv_item_type.setText(goodsTypeName);
            // The empty-string concatenation turns the value into text, since a number passed to
            // setText would be taken as a resource id.
            tv_item_value.setText(responseInfo.getGoodsValue() + "");
            tv_source.setText(responseInfo.getComplaintSourceName());
            tv_send_address.setText(responseInfo.getSendAddress());
            tv_receive_address.setText(responseInfo.getReceiveAddress());
            tv_complain_time.setText(responseInfo.getComplaintTime());
            tv_complain_count.setText(responseInfo.getComplaintCount() + "次");
            tv_complain_reason.setText(responseInfo.getComplaintContent());
            tv_handle_status.setText(getStateText(responseInfo.getStateId()));
            // Uses the result's id and complaint text to fetch the replies, which arrive in
            // getReplyInsertData.
            presenter.getReplyInsertData(responseInfo.getId(), responseInfo.getComplaintContent());
        } else {
            ll_history_search.setVisibility(View.GONE);
            ll_complain_check_response.setVisibility(View.GONE);
            rl_handle_record.setVisibility(View.GONE);
            btn_re_complain_register.setVisibility(View.GONE);
            ll_no_record.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a state id to its display label; any id outside the listed cases returns null.
     */
    private String getStateText(int stateId) {
        String resultStr = null;
        switch (stateId) {
            case 20:
                resultStr = "等待审核";
                break;
            case 30:
                resultStr = "处理中";
                break;
            case 35:
                resultStr = "已回复菜鸟";
                break;
            case 40:
                resultStr = "申请完结";
                break;
            case 45:
                resultStr = "系统申请完结";
                break;
            case 50:
                resultStr = "已驳回";
                break;
            case 60:
                resultStr = "已完结";
                break;
            case 70:
                resultStr = "无效投诉";
                break;
            case 80:
                resultStr = "菜鸟已回复";
                break;
            case 90:
                resultStr = "已回复邮政";
                break;
            case 100:
                resultStr = "邮政已结案";
                break;
            case 110:
                resultStr = "未处理";
                break;
            default:
                break;
        }
        return resultStr;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getComplainCheckEvent(ComplainCheckEvent event) {
        String wayBill = event.getWayBill();
        if (StringUtil.isStringValid(wayBill)) {
            currentWaybillNo = wayBill;
            presenter.getTrackData(currentWaybillNo);
            // Setting the text passes it through the watcher, so currentWaybillNo ends up
            // upper-cased before saveHistoryRecord stores it.
            et_search_content.setText(wayBill);
            showLoadingDialog();
            saveHistoryRecord();
        } else {
            ToastUtil.showToast(getContext(), "运单号为空");
        }
    }

    @Override
    public void getHistoryBillData(List<WaybillHistoryEntity> histories) {
        if (histories != null && histories.size() != 0) {
            ll_history_search.setVisibility(View.VISIBLE);
            // The list is emptied first, so it holds only the entries just loaded.
            historyList.clear();
            historyList.addAll(histories);
            historyAdapter.notifyDataSetChanged();
        } else {
            ll_history_search.setVisibility(View.GONE);
        }
    }

    @Override
    public void getReplyInsertData(List<ComplaintStationReplay> complaintStationReplayList) {
        // Cleared first, so a lookup that returns no replies leaves the record dialog empty
        // instead of showing the previous complaint's replies.
        replyList.clear();
        if (complaintStationReplayList != null && complaintStationReplayList.size() > 0) {
            replyList.addAll(complaintStationReplayList);
        }
    }

    @Override
    public void deleteHistoryBillData(boolean deleteSuccess) {
        if (deleteSuccess) {
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            ll_history_search.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(getContext(), "删除记录失败！");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // currentWaybillNo is already normalised by the watcher, so the box text is not read
            // again here.
            if (StringUtil.isStringValid(currentWaybillNo)) {
                presenter.getTrackData(currentWaybillNo);
                hideKeyboard(et_search_content);
                saveHistoryRecord();
                showLoadingDialog();

                if(selectListener != null){
                    selectListener.onSelectWaybillNo(currentWaybillNo);
                }

                return true;
            } else {
                ToastUtil.showToast(getContext(), "请输入内容！");
            }
        }

        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentWaybillNo = historyList.get(position).getWaybillNo();
        et_search_content.setText(currentWaybillNo);
        presenter.getTrackData(currentWaybillNo);
        hideKeyboard(et_search_content);
        showLoadingDialog();
        saveHistoryRecord();

        if(selectListener != null){
            selectListener.onSelectWaybillNo(currentWaybillNo);
        }
    }

    /**
     * Used by the barcode-scan routes. An empty value and a value that fails the waybill format
     * check each get their own toast, and only a valid number starts a lookup.
     */
    private void searchWaybill(String waybillNoOrReceiver) {
        if (StringUtil.isStringValid(waybillNoOrReceiver)) {
            if (StringUtil.isWaybillno(waybillNoOrReceiver)) {
                currentWaybillNo = waybillNoOrReceiver;
                et_search_content.setText(waybillNoOrReceiver);
                presenter.getTrackData(currentWaybillNo);
                hideKeyboard(et_search_content);
                showLoadingDialog();
                saveHistoryRecord();

                if(selectListener != null){
                    selectListener.onSelectWaybillNo(currentWaybillNo);
                }
            } else {
                ToastUtil.showToast(getContext(), "运单号不合法！");
            }
        } else {
            ToastUtil.showToast(getContext(), "运单号为空！");
        }
    }

    /**
     * Emptying the box makes the watcher clear currentWaybillNo and show the hint; the icon is
     * hidden here as well.
     */
    @OnClick(R.id.iv_clear) public void clear() {
        et_search_content.setText("");
        iv_clear.setVisibility(View.GONE);
    }

    /**
     * Only asks the presenter; the list and panel change in deleteHistoryBillData once the outcome
     * is known.
     */
    @OnClick(R.id.iv_delete_history) public void deleteHistory() {
        presenter.deleteHistoryBillData(employeeCode);
    }

    @Override
    public void executeAfterVoice() {
        super.executeAfterVoice();
        if (StringUtil.isStringValid(currentWaybillNo)) {
            presenter.getTrackData(currentWaybillNo);
            hideKeyboard(et_search_content);
            saveHistoryRecord();
            showLoadingDialog();

            if(selectListener != null){
                selectListener.onSelectWaybillNo(currentWaybillNo);
            }
        } else {
            ToastUtil.showToast(getContext(), "请输入内容！");
        }
    }

    /**
     * Builds a history entry stamped with the current time in milliseconds, with flag 1, for this
     * employee and the current number, and hands it to deleteOldAndSave.
     */
    private void saveHistoryRecord() {
        WaybillHistoryEntity entity = new WaybillHistoryEntity();
        entity.setEmp_code(employeeCode);
        entity.setTimeStamp(System.currentTimeMillis());
        entity.setWaybillNo(currentWaybillNo);
        entity.setFlag(1);
        EntityManager.getWaybillHistoryEntityHelper().deleteOldAndSave(entity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessage(MessageEvent event) {
        if (event.getEventID().equals(EventBusEnum.BARCODE_SCAN)) {
            searchWaybill((String) event.getObject());
        }
    }

    @OnClick(R.id.iv_scan) public void scan() {
        toScanActivity();
    }

    @Override
    public void onScanText(String text, String acceptTag) {
        searchWaybill(text);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSubscribe(ClickSubscribeEvent event) {
        if (StringUtil.isStringValid(currentWaybillNo)) {
            showSubscribeSettingsDialog();
        } else {
            ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Passes the last result both to the register fragment and to the event, then posts the event
     * so the host can switch fragments. The button is visible only after a result in state 50, 60
     * or 70, so responseInfo is set whenever it is shown.
     */
    @OnClick(R.id.btn_re_complain_register) public void reComplainRegister() {
        SwitchFragmentEvent switchFragmentEvent = new SwitchFragmentEvent();
        ToolComplainRegisterFragment complainRegisterFragment = ToolComplainRegisterFragment.newInstance(responseInfo);
        switchFragmentEvent.setBaseFragment(complainRegisterFragment);
        switchFragmentEvent.setComplainCheckResponseInfo(responseInfo);
        EventBus.getDefault().post(switchFragmentEvent);
    }

    @OnClick(R.id.rl_handle_record) public void showRecordDetail() {
        // Sizes the dialog to the row's width and half the screen height, for example 960 px on a
        // 1920 px tall screen. It shows the replies held at the moment of the tap.
        HandleRecordView handleRecordView = new HandleRecordView();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        Bundle bundle = new Bundle();
        bundle.putInt("width", rl_handle_record.getWidth());
        bundle.putInt("height", screenHeight / 2);
        handleRecordView.setArguments(bundle);
        handleRecordView.setHandleRecordData(replyList);
        handleRecordView.show(getActivity().getFragmentManager(), "HandleRecordView");
    }

    /**
     * 显示复制/拨打对话框
     * @param phoneNumber 电话号码
     */
    public void showCopyCallDialog(final String phoneNumber){
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();

        List<MenuItem> menuItems = new ArrayList<>();

        MenuItem menuItem = new MenuItem();
        menuItem.setText("复制");
        menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,menuItem) {
            @Override
            public void onClickMenuItem(View view, MenuItem menuItem) {

                // Uses the clipboard's plain setText, which replaces whatever was copied before
                // with the full displayed text.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cmb.setText(phoneNumber);
                ToastUtil.showToast(getActivity(),"已复制");
            }
        });

        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("拨打");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);
        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,menuItem1) {
            @Override
            public void onClickMenuItem(View view, MenuItem menuItem) {
                // The displayed text goes through StringUtil.getPhoneNo before dialing, while the
                // copy item copies it unchanged.
                String messageTel = StringUtil.getPhoneNo(phoneNumber);
                call(messageTel);
            }
        });

        menuItems.add(menuItem);
        menuItems.add(menuItem1);
        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getActivity().getFragmentManager(),"CopyCallDialog");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getActivity() instanceof ToolComplainCheckActivity){
            selectListener = (SelectWaybillNoListener) getActivity();
        }
    }
}
