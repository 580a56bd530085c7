/*
 * Lets the user pick a start day and an end day in a full-width drop-down popup. Tapping either
 * row opens a year-month-day wheel picker, and the chosen day is written into the matching text
 * field as yyyy-MM-dd. The confirm button hands both field texts to a TimeConfirmListener. The two
 * pickers live in fields and exclude each other: opening one first dismisses the other and nulls
 * its field, and each picker's dismiss callback nulls its own field so it can be rebuilt on the
 * next tap.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.talnelin.steward.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PopAnnouncementTime extends PopupWindow implements View.OnClickListener {
    private View contentView;

    /**
     * Non-null only while the start picker is open; set to null by its dismiss callback or by
     * showEndTimePicker.
     */
    public TimePickerView startPickerTime;
    /**
     * Non-null only while the end picker is open; set to null the same way, mirrored.
     */
    public TimePickerView endPickerTime;
    private Context context;

    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private EditText startTimeEdit;
    private EditText endTimeEdit;
    private ImageView clearStartImage;
    private ImageView clearEndImage;
    private TextView confirmView;
    public OnClickPopListener clickListener;
    /**
     * Receives the two field texts on confirm; if null, the confirm tap does nothing.
     */
    private TimeConfirmListener timeConfirmListener;
    /**
     * Called when the start picker closes; the end picker's dismissal does not reach it.
     */
    public OnDismissPopListener dismissListener;

    /**
     * The layout is inflated without a parent, so its size comes from the popup's MATCH_PARENT
     * width and WRAP_CONTENT height. Every tappable view is then routed to this class's onClick.
     */
    public PopAnnouncementTime(Activity context, TimeConfirmListener timeConfirmListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;
        contentView = inflater.inflate(R.layout.pop_announcement_time, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable plus outside-touchable, together with the background drawable set below, lets
        // a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimTools);

        startTimeLayout = (LinearLayout) contentView.findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) contentView.findViewById(R.id.ll_end_time);
        startTimeEdit = (EditText) contentView.findViewById(R.id.et_start_time);
        endTimeEdit = (EditText) contentView.findViewById(R.id.et_end_time);
        clearStartImage = (ImageView) contentView.findViewById(R.id.iv_clear_start_time);
        clearEndImage = (ImageView) contentView.findViewById(R.id.iv_clear_end_time);
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);

        // Both the row and the text field inside it are registered, so a tap on either opens the
        // same picker.
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        clearStartImage.setOnClickListener(this);
        clearEndImage.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        startTimeEdit.setOnClickListener(this);
        endTimeEdit.setOnClickListener(this);

        this.timeConfirmListener = timeConfirmListener;
    }

    /**
     * Nulls the reference so the next tap on the end row builds a new picker; no listener is
     * notified here.
     */
    private void onEndPickerDismissed(Object object) {
        endPickerTime = null;
    }

    /**
     * Nulls the reference, then passes this popup window, not the picker's own argument, to
     * dismissListener if one is set.
     */
    private void onStartPickerDismissed(Object object) {
        startPickerTime = null;
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    /**
     * Opens the end-day picker; onClick passes false, so a pick fills the end field. An open start
     * picker is closed first, and a tap while an end picker is already open does nothing.
     */
    private void showEndTimePicker(final boolean isStart) {
        if (startPickerTime != null) {
            startPickerTime.dismiss();
            startPickerTime = null;
        }

        // Captured by the selection callback and overwritten there, so its own current time never
        // reaches the field.
        Calendar calendar = Calendar.getInstance();
        if (endPickerTime == null) {
            // 时间选择器
            endPickerTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Calendar timeCalendar = Calendar.getInstance();
                    timeCalendar.setTime(date);
                    // Only year, month and day are copied from the pick, and Calendar.MONTH is
                    // zero-based on both sides, so no adjustment is needed. The time is forced to
                    // 00:00:00 or 23:59:59, but getFormatedTime prints only the date, so both
                    // branches show the same yyyy-MM-dd text.
                    if (isStart) {
                        calendar.set(timeCalendar.get(Calendar.YEAR),timeCalendar.get(Calendar.MONTH),timeCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        startTimeEdit.setText(getFormatedTime(calendar.getTime()));
                        clearStartImage.setVisibility(View.VISIBLE);
                    } else {
                        calendar.set(timeCalendar.get(Calendar.YEAR),timeCalendar.get(Calendar.MONTH),timeCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                        endTimeEdit.setText(getFormatedTime(calendar.getTime()));
                        clearEndImage.setVisibility(View.VISIBLE);
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentSize(20)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(context.getResources().getColor(R.color.bg_light_blue))//确定按钮文字颜色
                    .setCancelColor(context.getResources().getColor(R.color.text_black_grey))//取消按钮文字颜色
                    .setTitleBgColor(context.getResources().getColor(R.color.white_hui))//标题背景颜色
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false)
                    .setOutSideCancelable(false)//点击外部dismiss
                    .build();
            // The wheel starts at the current moment, not at any date already in the field.
            endPickerTime.setDate(Calendar.getInstance());
            // Resetting the field on dismiss is what lets this method build and show a picker
            // again.
            endPickerTime.setOnDismissListener(object -> onEndPickerDismissed(object));
            endPickerTime.show();
        }
    }

    /**
     * Opens the start-day picker; onClick passes true, so a pick fills the start field. An open
     * end picker is closed first, and a tap while a start picker is already open does nothing.
     */
    private void showStartTimePicker(final boolean isStart) {
        if (endPickerTime != null) {
            endPickerTime.dismiss();
            endPickerTime = null;
        }

        Calendar calendar = Calendar.getInstance();
        // 选择开始时间选择器
        if (startPickerTime == null) {
            startPickerTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Calendar timeCalendar = Calendar.getInstance();
                    timeCalendar.setTime(date);
                    if (isStart) {
                        calendar.set(timeCalendar.get(Calendar.YEAR),timeCalendar.get(Calendar.MONTH),timeCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        startTimeEdit.setText(getFormatedTime(calendar.getTime()));
                        clearStartImage.setVisibility(View.VISIBLE);
                    } else {
                        calendar.set(timeCalendar.get(Calendar.YEAR),timeCalendar.get(Calendar.MONTH),timeCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                        endTimeEdit.setText(getFormatedTime(calendar.getTime()));
                        clearEndImage.setVisibility(View.VISIBLE);
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentSize(20)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .isCyclic(true)//是否循环滚动
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(context.getResources().getColor(R.color.bg_light_blue))//确定按钮文字颜色
                    .setCancelColor(context.getResources().getColor(R.color.text_black_grey))//取消按钮文字颜色
                    .setTitleBgColor(context.getResources().getColor(R.color.white_hui))//标题背景颜色
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build();
            startPickerTime.setDate(Calendar.getInstance());
            startPickerTime.setOnDismissListener(object -> onStartPickerDismissed(object));
            startPickerTime.show();
        }
    }

    /**
     * Prints only the date, with month and day zero-padded to two digits (the third month prints
     * as 03). It uses the default locale and time zone, and builds a new formatter on each call.
     */
    public String getFormatedTime(Date date) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String text = sdf.format(date);
        return text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_start_time:
            case R.id.et_start_time:
                showStartTimePicker(true);
                break;

            case R.id.ll_end_time:
            case R.id.et_end_time:
                showEndTimePicker(false);
                break;

            case R.id.iv_clear_start_time:
                // After clearing, confirm reports an empty string for this bound.
                startTimeEdit.setText("");
                clearStartImage.setVisibility(View.GONE);
                break;

            case R.id.iv_clear_end_time:
                endTimeEdit.setText("");
                clearEndImage.setVisibility(View.GONE);
                break;

            // Sends the raw field texts, each either yyyy-MM-dd or empty, without checking their
            // order and without dismissing the popup.
            case R.id.tv_confirm:
                if(timeConfirmListener != null) {
                    timeConfirmListener.onTimeConfirm(startTimeEdit.getText().toString(), endTimeEdit.getText().toString());
                }
                break;
        }
    }

    public PopAnnouncementTime setOnClickPopListener(OnClickPopListener onClickPopListener) {
        this.clickListener = onClickPopListener;
        return this;
    }

    public PopAnnouncementTime setOnDismissPopListener(OnDismissPopListener onDismissPopListener) {
        this.dismissListener = onDismissPopListener;
        return this;
    }

    /**
     * Toggles the popup: shows it below the anchor with the offsets when hidden, and dismisses it
     * when showing.
     */
    public void showPopupWindow(View parent, int xoff, int yoff) {
        if (!isShowing()) {
            showAsDropDown(parent, xoff, yoff);
        } else {
            dismiss();
        }
    }

    public interface OnClickPopListener {
        void OnClick(View v);
    }

    public interface OnDismissPopListener {
        void onDismiss(Object o);
    }

    /**
     * Each argument is a yyyy-MM-dd date or an empty string.
     */
    public interface TimeConfirmListener {
        void onTimeConfirm(String startTime, String endTime);
    }
}
