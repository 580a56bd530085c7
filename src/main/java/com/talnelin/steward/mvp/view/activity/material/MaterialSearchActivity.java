/*
 * Search screen that collects an optional document code and a date range, then hands them to a
 * list screen. The "tag" extra chosen by the caller picks the titles and labels, and which
 * creation screen the material button opens. onViewCreated reads the tag, starts tracking the code
 * field and seeds the range from one month back at 00:00:00 to today at 23:59:59. Each date picker
 * replaces its own Calendar and its formatted string together, and only when the new day keeps the
 * start before the end. searchClick passes queryType, code and both strings on as they are.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description: 查询页面（申购单查询，物料发放查询，物料撤销查询）
 */
public class MaterialSearchActivity extends BaseActivity {
    public static final String TAG = MaterialSearchActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.btn_search)
    public Button btn_search;
    @BindView(R.id.btn_material)
    public Button btn_material;
    @BindView(R.id.tv_code_num)
    public TextView tv_code_num;

    /**
     * Shared by the seeding code and both pickers, so a start day is shown and sent with 00:00:00
     * as its time and an end day with 23:59:59.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // 查询类型
    private String queryType;
    /**
     * The Calendars are what the pickers compare against, while startDate and endDate are what is
     * shown and sent; each accepted pick replaces the Calendar object instead of changing it,
     * keeping the pair in step.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private String startDate;
    private String endDate;
    /**
     * Mirrors the code field on every edit; it stays null until the user first types, and becomes
     * "" if the field is cleared.
     */
    private String code;

    /**
     * The tag comes back as queryType in onViewCreated; a tag matching none of the three cases
     * keeps the layout's default texts and leaves the material button visible but doing nothing.
     */
    public static void startMaterialSearchActivity(Context activity, String tag) {
        Intent intent = new Intent(activity, MaterialSearchActivity.class);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_material_search;
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    /**
     * 结束时间
     */
    @OnClick(R.id.ll_end_time)
    public void endTimeClick() {
        // The end picker will not open without a start string, because its check below compares
        // the picked day against startCalendar.
        if (!StringUtil.isStringValid(startDate)) {
            ToastUtil.showToast(this, "请先选择开始时间！");
            return;
        }
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The picker shows only year, month and day, so the picked day is pushed to
                // 23:59:59 to cover all of it; picking the start's own day gives 23:59:59 against
                // 00:00:00 and passes, while any earlier day fails.
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                // 结束时间需晚于开始时间
                if (startCalendar.before(calendar)) {
                    // A rejected pick only shows the toast, so the previous end Calendar, string
                    // and label stay as they were.
                    endCalendar = calendar;
                    endDate = dateFormat.format(endCalendar.getTime());
                    tv_end_time.setText(endDate);
                } else {
                    ToastUtil.showToast(MaterialSearchActivity.this, "开始时间需早于结束时间！");
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//点击外部不dismiss
                .build();
        // The picker always opens on the current date, not on the end date already chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 申购物料或发放物料
     */
    @OnClick(R.id.btn_material)
    public void materialClick() {
        // The canceled-allot type and any unknown tag fall through the switch, so the click does
        // nothing; each listed case opens its creation screen and then reports an event name
        // through onEvent.
        if (StringUtil.isStringValid(queryType)) {
            switch (queryType) {
                case "MaterialQueryMaterialViewController":
                    BuyMaterialActivity.startBuyMaterialActivity(this);
                    onEvent(this, "MaterielApplyHandle");
                    break;
                case "MaterialQueryAllotViewController":
                    AllotActivity.startAllotActivity(this);
                    onEvent(this, "MaterielGrantHandle");
                    break;
            }
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // queryType is null when the extra is missing; the isStringValid check is needed because a
        // Java switch on a null String throws NullPointerException.
        queryType = getIntent().getStringExtra("tag");
        if (StringUtil.isStringValid(queryType)) {
            switch (queryType) {
                case "MaterialQueryMaterialViewController":
                    tv_title.setText("申购单查询");
                    btn_material.setText("申购物料");
                    tv_code_num.setText("申购单编号");
                    break;
                case "MaterialQueryAllotViewController":
                    tv_title.setText("物料发放查询");
                    btn_material.setText("发放物料");
                    tv_code_num.setText("发放单编号");
                    break;
                case "MaterialQueryCanceledAllotViewController":
                    tv_title.setText("物料撤销查询");
                    btn_material.setVisibility(View.GONE);
                    tv_code_num.setText("撤销单编号");
                    break;
                default:
                    break;
            }
        }
        // Only afterTextChanged does work; the other two callbacks are left empty because
        // TextWatcher requires them.
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                code = editable.toString();
            }
        });
        // Calendar.add clamps to the target month's length, so day 31 of a month whose previous
        // month has 30 days lands on day 30; the set call then moves it to midnight.
        startCalendar.add(Calendar.MONTH, -1);
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startDate = dateFormat.format(startCalendar.getTime());
        tv_start_time.setText(startDate);
        // endCalendar was created at field setup as the current moment, so this pushes it to the
        // last second of today.
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        endDate = dateFormat.format(endCalendar.getTime());
        tv_end_time.setText(endDate);
    }

    /**
     * 根据查询条件点击搜索跳转至明细列表查询
     */
    @OnClick(R.id.btn_search)
    public void searchClick() {
        // onViewCreated always seeds startDate, so in this screen's flow the first test passes and
        // a search goes ahead even with no code; code may then be null or empty when passed on.
        if (StringUtil.isStringValid(startDate) || StringUtil.isStringValid(code)) {
            MaterialListActivity.startMaterialListActivity(this, queryType, code, startDate, endDate);
        } else {
            ToastUtil.showToast(this, "请输入查询条件！");
        }
    }

    /**
     * 开始时间
     */
    @OnClick(R.id.ll_start_time)
    public void startTimeClick() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The start day is set to midnight and accepted only if it is strictly before
                // endCalendar; picking the end's own day gives 00:00:00 against 23:59:59 and
                // passes.
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                // 开始时间需早于结束时间
                if (endDate == null || (StringUtil.isStringValid(endDate) && calendar.before(endCalendar))) {
                    startCalendar = calendar;
                    startDate = dateFormat.format(startCalendar.getTime());
                    tv_start_time.setText(startDate);
                } else {
                    ToastUtil.showToast(MaterialSearchActivity.this, "开始时间需早于结束时间！");
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false)//点击外部不dismiss
                .build();
        // As with the end picker, this opens on today rather than on the start date already
        // chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
