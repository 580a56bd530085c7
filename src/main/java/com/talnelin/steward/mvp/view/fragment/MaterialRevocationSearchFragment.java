/*
 * Sets up one page of the material queries from the "index" argument, which picks the code label,
 * the action button and the query type. initView fills a default range from a month back at
 * 00:00:00 to today at 23:59:59. Two date pickers change either end of that range while keeping
 * the start before the end. The search button hands the query type, the entered code and both
 * dates to MaterialListActivity.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.activity.material.AllotActivity;
import com.talnelin.steward.mvp.view.activity.material.BuyMaterialActivity;
import com.talnelin.steward.mvp.view.activity.material.MaterialListActivity;
import com.talnelin.common.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 物料查询的一页：0 申购单查询，1 发放单查询，2 撤销单查询；按单号和时间（默认近一个月）查明细列表
 */
public class MaterialRevocationSearchFragment extends BaseFragment {

    /**
     * Indexed by the page index, like CODE_NAMES, so index must be 0, 1 or 2 or the lookups throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] QUERY_TYPES = {"MaterialQueryMaterialViewController",
            "MaterialQueryAllotViewController", "MaterialQueryCanceledAllotViewController"};
    private static final String[] CODE_NAMES = {"申购单编号", "发放单编号", "撤销单编号"};

    /**
     * Formats startDate and endDate, the strings that are both shown and sent with the search;
     * initView and each accepted pick update a calendar and its string together.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int index;
    /**
     * Replaced in initView. The start holds midnight and the end holds 23:59:59 of their days,
     * which each picker relies on when it compares against the other.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private String startDate;
    private String endDate;

    public static MaterialRevocationSearchFragment newInstance(int index) {
        MaterialRevocationSearchFragment fragment = new MaterialRevocationSearchFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_purchase_search;
    }

    @Override
    public void initView() {
        // With no arguments the page falls back to index 0.
        index = getArguments() == null ? 0 : getArguments().getInt("index");
        ((TextView) mView.findViewById(R.id.tv_code_num)).setText(CODE_NAMES[index]);
        TextView btnMaterial = mView.findViewById(R.id.btn_material);
        if (index == 0) {
            btnMaterial.setText("申购物料");
            btnMaterial.setOnClickListener(v -> BuyMaterialActivity.startBuyMaterialActivity(getActivity()));
        } else if (index == 1) {
            btnMaterial.setText("发放物料");
            btnMaterial.setOnClickListener(v -> AllotActivity.startAllotActivity(getActivity()));
        } else {
            btnMaterial.setVisibility(View.GONE);
        }
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Calendar.add clamps the day to the shorter month, so from the 31st the default start
        // becomes the last day of a 30-day previous month.
        startCalendar.add(Calendar.MONTH, -1);
        // Keeps the date but moves the time to 00:00:00. If today is the 15th, the default range
        // runs from the 15th of last month at 00:00:00 to today at 23:59:59, set on the next line.
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        startDate = dateFormat.format(startCalendar.getTime());
        endDate = dateFormat.format(endCalendar.getTime());
        TextView tvStartTime = mView.findViewById(R.id.tv_start_time);
        TextView tvEndTime = mView.findViewById(R.id.tv_end_time);
        tvStartTime.setText(startDate);
        tvEndTime.setText(endDate);
        // 开始时间、结束时间：与物料信息查询（MaterialSearchActivity）相同，只选年月日，开始需早于结束
        mView.findViewById(R.id.ll_start_time).setOnClickListener(v -> showTimePicker((date, view) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            // Picking the same day as the end is allowed, because its 00:00:00 is before the end's
            // 23:59:59; a day after the end is refused and the old start is kept.
            if (calendar.before(endCalendar)) {
                startCalendar = calendar;
                startDate = dateFormat.format(startCalendar.getTime());
                tvStartTime.setText(startDate);
            } else {
                ToastUtil.showToast(getActivity(), "开始时间需早于结束时间！");
            }
        }));
        mView.findViewById(R.id.ll_end_time).setOnClickListener(v -> showTimePicker((date, view) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            // Mirrors the start check: choosing the start's own day passes, because 23:59:59 comes
            // after 00:00:00.
            if (startCalendar.before(calendar)) {
                endCalendar = calendar;
                endDate = dateFormat.format(endCalendar.getTime());
                tvEndTime.setText(endDate);
            } else {
                ToastUtil.showToast(getActivity(), "开始时间需早于结束时间！");
            }
        }));
        EditText etCode = mView.findViewById(R.id.et_code);
        mView.findViewById(R.id.btn_search).setOnClickListener(v -> {
            String code = etCode.getText().toString();
            // The search goes ahead when StringUtil.isStringValid accepts either the start date or
            // the entered code; the code may be empty and is passed on as typed.
            if (StringUtil.isStringValid(startDate) || StringUtil.isStringValid(code)) {
                MaterialListActivity.startMaterialListActivity(getActivity(), QUERY_TYPES[index], code, startDate, endDate);
            } else {
                ToastUtil.showToast(getActivity(), "请输入查询条件！");
            }
        });
    }

    private void showTimePicker(TimePickerView.OnTimeSelectListener listener) {
        // A new picker is built on every tap, and the listener passed in decides which end the
        // chosen date updates.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), listener)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.bg_light_blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.text_black_grey))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white_hui))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setOutSideCancelable(false)//点击外部不dismiss
                .build();
        // The wheels open on today, not on the start or end chosen so far.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
