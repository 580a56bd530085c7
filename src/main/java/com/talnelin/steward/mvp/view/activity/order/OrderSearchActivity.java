/*
 * Drives a search form for two kinds of order list, chosen by the "tag" extra: TAG_BIND opens the
 * unbound list with a date range, and TAG_ORDER opens the unpicked list without one. The presenter
 * fills the order type, channel type and station lists through the onGet… callbacks. Index 0 of
 * the order type and channel type lists is a "全部" placeholder with id or code "-1", which the
 * search turns into a null code meaning no filter. Channel types are fetched per order type, so
 * choosing an order type resets the channel choice. In bind mode the user can choose which filter
 * rows appear, and those choices plus a running count of ticked boxes are kept in
 * SharedPreferences.
 */
package com.talnelin.steward.mvp.view.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ChannelType;
import com.talnelin.steward.entity.bean.OrderType;
import com.talnelin.steward.entity.bean.Station;
import com.talnelin.steward.mvp.model.OrderSearchContract;
import com.talnelin.steward.mvp.presenter.OrderSearchPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.ChannelTypeDialog;
import com.talnelin.steward.mvp.view.dialog.OrderTypeDialog;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the shared check listener for the six filter-choice checkboxes in the
 * customisation panel, so one handler keeps checkedCount and the order/channel coupling in step.
 */
public class OrderSearchActivity extends BaseActivity implements OrderSearchContract.View, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = OrderSearchActivity.class.getSimpleName();
    public static final String TAG_ORDER = "TAG_ORDER";  //运单
    public static final String TAG_BIND = "TAG_BIND";  //绑定
    /**
     * Request code for the station picker; onActivityResult reads the "station" extra without
     * checking it.
     */
    private static final int ITEM_SELECTED_STATION = 108;
    @BindView(R.id.rg_custom)
    public LinearLayout rg_custom;
    @BindView(R.id.iv_extend)
    public ImageView iv_extend;
    @BindView(R.id.tv_extend)
    public TextView tv_extend;
    @BindView(R.id.rl_custom)
    public RelativeLayout rl_custom;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
    @BindView(R.id.sv_search)
    public ScrollView sv_search;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.ll_sub_station)
    public LinearLayout ll_sub_station;
    @BindView(R.id.ll_station)
    public LinearLayout ll_station;
    @BindView(R.id.ll_extend)
    public RelativeLayout ll_extend;
    @BindView(R.id.cb_choose)
    public CheckBox cb_choose;
    @BindView(R.id.rb_order_type)
    public CheckBox rb_order_type;
    @BindView(R.id.rb_channel_type)
    public CheckBox rb_channel_type;
    @BindView(R.id.rb_sender)
    public CheckBox rb_sender;
    @BindView(R.id.rb_order_time)
    public CheckBox rb_order_time;
    @BindView(R.id.rb_show_sub_station)
    public CheckBox rb_show_sub_station;
    @BindView(R.id.rb_station)
    public CheckBox rb_station;
    @BindView(R.id.et_sender)
    public EditText et_sender;
    @BindView(R.id.ll_sender)
    public LinearLayout ll_sender;
    @BindView(R.id.ll_channel_type)
    public LinearLayout ll_channel_type;
    @BindView(R.id.btn_search)
    public Button btn_search;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_station)
    public TextView tv_station;
    @BindView(R.id.ll_order_type)
    public LinearLayout ll_order_type;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.tv_channel_type)
    public TextView tv_channel_type;
    @BindView(R.id.tv_custom)
    public TextView tv_custom;

    private OrderSearchPresenter presenter;

    private boolean extended;//是否点击了更多查询条件
    /**
     * Formats startCalendar and endCalendar into the startTime and endTime strings that are shown
     * and passed to the unbound list.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Both calendars start at the moment the activity is created, so a second start pick made
     * before any end pick is compared against that moment.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * Index 0 always holds the "全部" placeholder added in onViewCreated, and the onGet… callbacks
     * keep it while replacing the rest.
     */
    private List<OrderType> orderTypes = new ArrayList<>();
    private List<ChannelType> channelTypes = new ArrayList<>();
    private ArrayList<Station> stations = new ArrayList<>();
    /**
     * Starts as the same object as the orderTypes placeholder, so channelTypeClick refuses to open
     * until a real type is chosen.
     */
    private OrderType selectedOrderType = new OrderType();
    private ChannelType selectedChannelType = new ChannelType();

    private Station selectedStation;
    private String orderTypeCode;
    private String channelTypeCode;
    private String stationCode;
    private String subStationCode;
    /**
     * Null when the sender field is empty, so the list activities get no sender filter instead of
     * an empty string.
     */
    private String sender;
    private String startTime;
    private String endTime;
    private String bizTag;
    //cb_choose 是否勾选
    private boolean chooseChecked;
    /**
     * Counts ticked filter-choice boxes by adding or subtracting one on each check change, and is
     * persisted under "unbind_custom"; 0 means bind mode has never been customised.
     */
    private int checkedCount;


    /**
     * The tag should be TAG_BIND or TAG_ORDER; any other value leaves the title unset and starts
     * no loading.
     */
    public static void startOrderSearchActivity(Context activity, String tag) {
        Intent intent = new Intent(activity, OrderSearchActivity.class);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_order_search;
    }


    /**
     * The placeholders are added before any presenter call, so their index 0 position is fixed
     * before loaded data arrives. initFilterVisibility may run here before the checkbox listeners
     * are attached, so restoring saved states does not change checkedCount or trigger the
     * order/channel coupling.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        selectedOrderType.setId("-1");
        selectedOrderType.setValue("全部");
        orderTypes.add(selectedOrderType);

        selectedChannelType.setOrderChannelCode("-1");
        selectedChannelType.setOrderChannelName("全部");
        channelTypes.add(selectedChannelType);

        tv_order_type.setText("全部");
        tv_channel_type.setText("全部");
        presenter = new OrderSearchPresenter();
        presenter.attachView(this);
        bizTag = getIntent().getStringExtra("tag");
        // A saved count of 0 makes bind mode open the customisation panel instead of the search
        // form.
        checkedCount = (int) SharedPreferencesUtil.getParam("unbind_custom", 0);

        if (StringUtil.isStringValid(bizTag)) {
            switch (bizTag) {
                case TAG_BIND:
                    tv_title.setText("未绑定");
                    if (checkedCount == 0) {
                        rl_custom.setVisibility(View.VISIBLE);
                        sv_search.setVisibility(View.GONE);
                    } else {
                        initFilterVisibility();
                    }
                    break;
                case TAG_ORDER:
                    tv_title.setText("未接单");
                    // Order mode has no row customisation, so criteria load straight away with the
                    // default layout.
                    presenter.getOrderSearchCriterias();
                    showLoadingDialog();
                    break;
            }
        }
        cb_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chooseChecked = isChecked;
            }
        });
        // Only the six filter-choice boxes share this listener; cb_choose just mirrors its state
        // into chooseChecked above.
        rb_order_type.setOnCheckedChangeListener(this);
        rb_channel_type.setOnCheckedChangeListener(this);
        rb_order_time.setOnCheckedChangeListener(this);
        rb_show_sub_station.setOnCheckedChangeListener(this);
        rb_sender.setOnCheckedChangeListener(this);
        rb_station.setOnCheckedChangeListener(this);
        et_sender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that StringUtil.isStringValid rejects clears the filter.
                if (StringUtil.isStringValid(s.toString())) {
                    sender = s.toString();
                } else {
                    sender = null;
                }
            }
        });
    }


    /**
     * Closes the spinner opened by whichever request failed, then shows the message.
     */
    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        showTip(errorMsg);
    }

    /**
     * Any returned intent with a "station" extra replaces the chosen station and its label; a null
     * intent, for example after backing out, keeps the previous choice.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            selectedStation = data.getParcelableExtra("station");
            if (selectedStation != null) {
                tv_station.setText(selectedStation.getName());
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.ll_end_time)
    public void endTimeClick() {
        showEndTimeSelectDialog();
    }

    @OnClick(R.id.ll_start_time)
    public void startTimeClick() {
        showStartTimeSelectDialog();
    }

    //点击更多条件按钮
    @OnClick(R.id.ll_extend)
    public void extendClick() {
        // Toggles the extra rows; the date row is only shown again in bind mode, because order
        // mode never passes a time range.
        if (extended) {
            tv_extend.setText("更多条件");
            iv_extend.setImageResource(R.drawable.d);
            ll_sub_station.setVisibility(View.GONE);
            ll_sender.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
            extended = false;
        } else {
            tv_extend.setText("收起");
            iv_extend.setImageResource(R.drawable.u);
            ll_sub_station.setVisibility(View.VISIBLE);
            ll_sender.setVisibility(View.VISIBLE);
            extended = true;
            if (TAG_BIND.equals(bizTag)) {
                ll_time.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both station codes come from the one selected station, and either is null when none was
     * picked. Placeholder selections with id or code "-1" become null codes. Bind mode forwards
     * the time range, and order mode forwards the sub-station code instead.
     */
    @OnClick(R.id.btn_search)
    public void searchClick() {
        if (StringUtil.isStringValid(bizTag)) {
            stationCode = selectedStation == null ? null : selectedStation.getCode();
            subStationCode = selectedStation == null ? null : selectedStation.getCode();
            orderTypeCode = selectedOrderType == null || ("-1").equals(selectedOrderType.getId()) ? null : selectedOrderType.getCode();
            channelTypeCode = selectedChannelType == null || ("-1").equals(selectedChannelType.getOrderChannelCode()) ? null : selectedChannelType.getOrderChannelCode();
            switch (bizTag) {
                case TAG_BIND:
                    UnbindOrderListActivity.startUnbindOrderListActivity(this, stationCode, orderTypeCode, chooseChecked, channelTypeCode, sender, startTime, endTime);
                    break;
                case TAG_ORDER:
                    UnpickedOrderListActivity.startUnpickedOrderListActivity(this, stationCode, subStationCode, orderTypeCode, chooseChecked, channelTypeCode, sender);
                    break;
            }
        }
    }

    /**
     * Picking the order type that is already chosen only closes the dialog. A different type
     * refetches its channel types and resets the channel choice to "全部", since the old channels
     * belong to the previous type.
     */
    @OnClick(R.id.ll_order_type)
    public void orderTypeClick() {
        final OrderTypeDialog dialog = new OrderTypeDialog();
        dialog.setChoosedType(selectedOrderType);
        dialog.setDatas(orderTypes);
        dialog.setTitle("订单类型");
        dialog.setOnItemClickListener((parent, view, position, id) -> {
            OrderType type = orderTypes.get(position);
            if (selectedOrderType == null || !selectedOrderType.getId().equals(type.getId())) {
                selectedOrderType =  type;
                // Choosing the "全部" placeholder sends a null code, so getChannelTypes is asked for
                // channels with no order type filter.
                orderTypeCode = (type == null || ("-1").equals(type.getId())) ? null : selectedOrderType.getCode();
                presenter.getChannelTypes(orderTypeCode);
                // Trims the list to the placeholder at once, so the dialog never offers the
                // previous type's channels while the new ones load; onGetChannelTypes trims again
                // before appending.
                if (channelTypes.size() > 1) {
                    ChannelType b = channelTypes.get(0);
                    channelTypes.clear();
                    channelTypes.add(b);
                }
                selectedChannelType = channelTypes.get(0);
                tv_channel_type.setText("全部");

                if (selectedOrderType != null) {
                    tv_order_type.setText(selectedOrderType.getValue());
                }
            }
            dialog.dismiss();
        });
        dialog.show(getFragmentManager(), "OrderTypeDialog");
    }

    /**
     * Channel types depend on the chosen order type, so the picker stays closed while order type
     * is the "-1" placeholder or null.
     */
    @OnClick(R.id.ll_channel_type)
    public void channelTypeClick() {
        if (selectedOrderType == null || ("-1").equals(selectedOrderType.getId())) {
            showTip("请先选择订单类型");
            return;
        }
        final ChannelTypeDialog channelDialog = new ChannelTypeDialog();
        channelDialog.setChoosedType(selectedChannelType);
        channelDialog.setDatas(channelTypes);
        channelDialog.setTitle("渠道类型");
        channelDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedChannelType = channelTypes.get(position);
               if(selectedChannelType != null){
                   tv_channel_type.setText(selectedChannelType.getOrderChannelName());
               }
                channelDialog.dismiss();
            }
        });
        channelDialog.show(getFragmentManager(), "ChannelTypeDialog");
    }

    /**
     * With no stations loaded yet, this starts a reload and shows a tip, and the user has to tap
     * again once onGetStations has filled the list.
     */
    @OnClick(R.id.ll_station)
    public void stationClick() {
        if (stations.size() == 0) {
            presenter.getOrderSearchCriterias();
            showLoadingDialog();
            showTip("暂无网点数据");
        } else {
            SelectOperateItemActivity.startSelectOperateItemActivityForResult(this, ITEM_SELECTED_STATION, stations);
        }
    }

    /**
     * Reopens the customisation panel; the checkboxes still hold the current choices, so
     * confirmClick can save them again.
     */
    @OnClick(R.id.tv_custom)
    public void customClick() {
        rl_custom.setVisibility(View.VISIBLE);
        sv_search.setVisibility(View.GONE);
    }


    /**
     * The picker shows only year, month and day, and a chosen day becomes 00:00:00 of that day.
     * The first pick is always accepted, even with no end time yet. Later picks must be before
     * endCalendar, so re-picking a start before choosing an end is checked against the activity's
     * creation time.
     */
    private void showStartTimeSelectDialog() {
        TimePickerView timePickerView=new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // startCalendar is changed in place below, so a copy is kept to put back if the
                // new start is rejected.
                Calendar previousStart = (Calendar) startCalendar.clone();
                startCalendar.set(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        0,
                        0,
                        0);
                if (startTime == null || (StringUtil.isStringValid(startTime) && startCalendar.before(endCalendar))) {
                    startTime = dateFormat.format(startCalendar.getTime());
                    tv_start_time.setText(startTime);
                } else {
                    ToastUtil.showToast(OrderSearchActivity.this, "开始时间需早于结束时间！");
                    // The rejected start is discarded, and startTime and its label keep the last
                    // accepted value.
                    startCalendar = previousStart;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.bg_light_blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.text_black_grey))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white_hui))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//设置选中项的单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//是否点击屏幕外关闭
                .build();
        // The picker always opens on today, not on the previously chosen date.
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * End picks need a start first, and a chosen day becomes 23:59:59 of that day, so choosing the
     * same day for both gives 00:00:00 to 23:59:59, which is accepted.
     */
    private void showEndTimeSelectDialog() {
        if (!StringUtil.isStringValid(startTime)) {
            ToastUtil.showToast(OrderSearchActivity.this, "请先选择开始时间！");
            return;
        }
        TimePickerView timePickerView=new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar previousEnd = (Calendar) endCalendar.clone();
                endCalendar.set(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        23,
                        59,
                        59);
                if (startCalendar.before(endCalendar)) {
                    endTime = dateFormat.format(endCalendar.getTime());
                    tv_end_time.setText(endTime);
                } else {
                    ToastUtil.showToast(OrderSearchActivity.this, "开始时间需早于结束时间！");
                    // On rejection endCalendar falls back to its value before this pick, so it,
                    // endTime and its label keep the last accepted value.
                    endCalendar = previousEnd;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.bg_light_blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.text_black_grey))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white_hui))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//设置选中项的单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//是否点击屏幕外关闭
                .build();
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * The "_sent" key stores the sub-station box. initFilterVisibility reads these keys back, and
     * onViewCreated reads "unbind_custom".
     */
    public void saveFilterState() {
        SharedPreferencesUtil.setParam("unbind_custom", checkedCount);
        SharedPreferencesUtil.setParam("_order_type", rb_order_type.isChecked());
        SharedPreferencesUtil.setParam("_channel_type", rb_channel_type.isChecked());
        SharedPreferencesUtil.setParam("_sender", rb_sender.isChecked());
        SharedPreferencesUtil.setParam("_sent", rb_show_sub_station.isChecked());
        SharedPreferencesUtil.setParam("_station", rb_station.isChecked());
        SharedPreferencesUtil.setParam("_order_time", rb_order_time.isChecked());
    }

    /**
     * With no box ticked the panel stays open; otherwise the choices are saved and the search form
     * is rebuilt from them.
     */
    @OnClick({R.id.btn_confirm})
    public void confirmClick() {
        if (checkedCount < 1) {
            showTip("请至少勾选一项");
        } else {
            saveFilterState();
            initFilterVisibility();
        }
    }

    /**
     * Hides the customisation panel and shows the search form, then sets each filter row and its
     * box from the saved flags. With the count at 6 or more, all boxes are ticked instead and a
     * fixed layout is used: order type, sub-station and channel rows visible, station row hidden,
     * and sender and date rows left to the extend toggle.
     */
    private void initFilterVisibility() {

        rl_custom.setVisibility(View.GONE);
        sv_search.setVisibility(View.VISIBLE);

        tv_custom.setVisibility(View.VISIBLE);
        if (checkedCount >=6) {
            ll_extend.setVisibility(View.VISIBLE);
            ll_order_type.setVisibility(View.VISIBLE);
            ll_sub_station.setVisibility(View.VISIBLE);
            ll_channel_type.setVisibility(View.VISIBLE);
            ll_station.setVisibility(View.GONE);
            ll_sender.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
            // Ticking order type first means the channel box's coupling finds it already ticked;
            // each setChecked only fires the listener when the state changes.
            rb_order_type.setChecked(true);
            rb_channel_type.setChecked(true);
            rb_show_sub_station.setChecked(true);
            rb_sender.setChecked(true);
            rb_order_time.setChecked(true);
            rb_station.setChecked(true);
            presenter.getOrderSearchCriterias();
            showLoadingDialog();
            return;
        } else {
            ll_extend.setVisibility(View.GONE);
        }
        // Rows are restored in this order, so a cleared order type box unticks the channel box
        // before the channel flag is applied. A saved channel flag then re-ticks the order type
        // box through onCheckedChanged, but the order type row stays hidden.
        if ((Boolean) SharedPreferencesUtil.getParam("_order_type", false)) {
            ll_order_type.setVisibility(View.VISIBLE);
            rb_order_type.setChecked(true);
        } else {
            rb_order_type.setChecked(false);
            ll_order_type.setVisibility(View.GONE);
        }
        if ((Boolean) SharedPreferencesUtil.getParam("_channel_type", false)) {
            ll_channel_type.setVisibility(View.VISIBLE);
            rb_channel_type.setChecked(true);
        } else {
            rb_channel_type.setChecked(false);
            ll_channel_type.setVisibility(View.GONE);
        }
        if ((Boolean) SharedPreferencesUtil.getParam("_sent", false)) {
            ll_sub_station.setVisibility(View.VISIBLE);
            rb_show_sub_station.setChecked(true);
        } else {
            rb_show_sub_station.setChecked(false);
            ll_sub_station.setVisibility(View.GONE);
        }
        if ((Boolean) SharedPreferencesUtil.getParam("_station", false)) {
            ll_station.setVisibility(View.VISIBLE);
            rb_station.setChecked(true);
        } else {
            rb_station.setChecked(false);
            ll_station.setVisibility(View.GONE);
        }
        if ((Boolean) SharedPreferencesUtil.getParam("_sender", false)) {
            ll_sender.setVisibility(View.VISIBLE);
            rb_sender.setChecked(true);
        } else {
            rb_sender.setChecked(false);
            ll_sender.setVisibility(View.GONE);
        }
        if ((Boolean) SharedPreferencesUtil.getParam("_order_time", false)) {
            ll_time.setVisibility(View.VISIBLE);
            rb_order_time.setChecked(true);
        } else {
            rb_order_time.setChecked(false);
            ll_time.setVisibility(View.GONE);
        }
        // Only the order type and station rows pick from loaded data, so the fetch and its spinner
        // are skipped when both are hidden.
        if (ll_order_type.getVisibility() == View.VISIBLE || ll_station.getVisibility() == View.VISIBLE) {
            presenter.getOrderSearchCriterias();
            showLoadingDialog();
        }
    }

    /**
     * The count moves by one per change, for example ticking order type and then channel type
     * gives +2. The switch keeps channel type dependent on order type: unticking order type
     * unticks channel type, which fires this listener again and lowers the count once more, and
     * ticking channel type ticks order type.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkedCount++;
        } else {
            checkedCount--;
        }
        switch (buttonView.getId()) {
            case R.id.rb_order_type:
                if (!isChecked) {
                    rb_channel_type.setChecked(false);
                }
                break;
            case R.id.rb_channel_type:
                if (isChecked) {
                    rb_order_type.setChecked(true);
                }
                break;
        }
    }

    /**
     * The presenter is unsubscribed before the base class tears down, so it has stopped before the
     * view is gone.
     */
    @Override
    public void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }

    /**
     * Trims the list back to the placeholder before appending, so repeated or overlapping
     * responses replace the channels instead of stacking them; the list the newest response builds
     * is the one kept.
     */
    @Override
    public void onGetChannelTypes(List<ChannelType> loadedChannelTypes) {
        closeLoadingDialog();
        if (channelTypes.size() > 1) {
            ChannelType b = channelTypes.get(0);
            channelTypes.clear();
            channelTypes.add(b);
        }
        channelTypes.addAll(loadedChannelTypes);
    }

    /**
     * Same trimming as for channel types: the "全部" entry at index 0 survives and the loaded order
     * types follow it.
     */
    @Override
    public void onGetOrderTypes(List<OrderType> loadedOrderTypes) {
        closeLoadingDialog();
        if (orderTypes.size() > 1) {
            OrderType b = orderTypes.get(0);
            orderTypes.clear();
            orderTypes.add(b);
        }
        orderTypes.addAll(loadedOrderTypes);
    }

    /**
     * The parameter hides the field of the same name, so this.stations is the list the station
     * picker reads; it is cleared and refilled instead of replaced.
     */
    @Override
    public void onGetStations(List<Station> stations) {
        closeLoadingDialog();
        this.stations.clear();
        this.stations.addAll(stations);
    }


}
