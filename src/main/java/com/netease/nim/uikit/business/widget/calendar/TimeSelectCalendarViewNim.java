/*
 * A date-range picker panel: it inflates a layout holding start and end date labels, a scrollable
 * calendar, and cancel and confirm buttons. Dates picked on the calendar are written into the
 * labels as yyyy-MM-dd text. The labels then act as the only stored range: the getters, the
 * confirm check and the listener callback all read their text back. A default span in days, if
 * given, fills the labels before init copies them into the calendar.
 */
package com.netease.nim.uikit.business.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.util.DateUtilsNim;
import com.netease.nim.uikit.business.widget.QuickScrollViewNim;
import com.talnelin.common.util.ToastUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeSelectCalendarViewNim extends LinearLayout {

    private LinearLayout mLlTime;
    private LinearLayout mLl;
    private QuickScrollViewNim mQuickScrollView;
    private TextView mTvConfirm;
    private TextView mTvCancel;
    private TextView mStartTime;
    private TextView mEndTime;
    private CalendarViewNim mCalendarView;
    /**
     * Stored here and forwarded to the calendar only by setmTimeFrame; init never pushes this
     * default of 31 into the calendar view.
     */
    private int mTimeFrame = 31;

    private void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_select_calendar_nim, this);
        mLl = findViewById(R.id.ll_pack_op);
        mLlTime = findViewById(R.id.ll_calendar_time);
        mQuickScrollView = this.findViewById(R.id.qsv_view);
        mTvCancel = this.findViewById(R.id.tv_calendar_cancel);
        mTvConfirm = this.findViewById(R.id.tv_calendar_confirm);
        if (YtoNimCache.getChannel().equals("XZ")){
            mTvConfirm.setTextColor(getContext().getResources().getColor(R.color.xingzhe_zi_nim));
        }
        mStartTime = this.findViewById(R.id.calendar_start_time);
        mEndTime = this.findViewById(R.id.calendar_end_time);
        mCalendarView = this.findViewById(R.id.cv_calendar_view);
        // Order matters: the labels are filled from the default span first, then read back and
        // handed to the calendar, so the calendar starts on the same range the labels show.
        setCalendarDate(defaultStartTime);
        setCalendarTime(this.getStartTime(),this.getEndTime());
        mLlTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCalendarViewGone(false);
            }
        });
        mCalendarView.setEndTimeSelListener(new CalendarViewNim.CalendatEtimSelListener() {
            @Override
            public void onETimeSelect(Date date) {
                mEndTime.setText(DateUtilsNim.formatData(date, "yyyy-MM-dd"));
            }
        });
        mCalendarView.setStartTimeSelListener(new CalendarViewNim.CalendarSTimeSelListener() {
            @Override
            public void onSTimeSelect(Date date) {
                mStartTime.setText(DateUtilsNim.formatData(date, "yyyy-MM-dd"));
            }
        });
        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides this panel before notifying the listener, whereas confirm leaves
                // visibility to the caller.
                setVisibility(GONE);
                if (mOnCalendarConfirmListener!=null) {
                    mOnCalendarConfirmListener.cancel();
                }
            }
        });
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two label texts are compared as parsed times, so equal start and end dates
                // pass; a start later than the end shows a toast reading "start date cannot be
                // later than end date" and stops, so the listener is never called.
                if (DateUtilsNim.getDataTime(mStartTime.getText().toString()) > DateUtilsNim.getDataTime(mEndTime.getText().toString())) {
                    ToastUtil.showToast(getContext(),"开始日期不能大于结束日期");
                    return;
                }
                if (mOnCalendarConfirmListener!=null) {
                    mOnCalendarConfirmListener.selectConfirm(mStartTime.getText().toString(), mEndTime.getText().toString());
                }
            }
        });
    }
    public TimeSelectCalendarViewNim(Context context) {
        super(context);
        this.init(context);
    }

    /**
     * A value of -1 means no default span, and setCalendarDate then returns without touching the
     * labels. Java runs this initializer before the constructor body, so the two-argument
     * constructor's assignment is already in place when init reads it.
     */
    private int defaultStartTime = -1;
    public TimeSelectCalendarViewNim(Context context,int defCutDay) {
        super(context);
        this.defaultStartTime = defCutDay;
        this.init(context);
    }
    public TimeSelectCalendarViewNim(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public TimeSelectCalendarViewNim(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public interface OnCalendarConfirmListener{
        void selectConfirm(String startTime, String endTime);
        void cancel();
    }

    public OnCalendarConfirmListener mOnCalendarConfirmListener;
    public void setOnCalendarConfirmListener(OnCalendarConfirmListener listener){
        this.mOnCalendarConfirmListener = listener;
    }

    public void setLlGone(){
        // Assumes the scroll view sits in a RelativeLayout. Its bottom margin is cleared so that
        // it reaches the bottom once the button row is hidden.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mQuickScrollView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        mQuickScrollView.setLayoutParams(layoutParams);
        if (mLl!=null){
            mLl.setVisibility(GONE);
        }
    }

    /**
     * True hides the calendar and false shows it; a tap on the time row passes false.
     */
    public void setCalendarViewGone(boolean flag){
        if (mCalendarView == null)return;
        if (flag){
            mCalendarView.setVisibility(GONE);
        }else {
            mCalendarView.setVisibility(VISIBLE);
        }
    }

    public void scrollToEnd(){
        if (mCalendarView!=null){mCalendarView.scrollToEnd();}
    }

    public String getStartTime(){
        return mStartTime.getText().toString();
    }
    public String getEndTime(){
        return mEndTime.getText().toString();
    }

    public void setStartTime(String startTime){
        if (mStartTime!=null){
            mStartTime.setText(startTime);
        }
    }
    public void setEndTime(String endTime){
        if (mEndTime!=null){
            mEndTime.setText(endTime);
        }
    }

    /**
     * Unlike setCalendarDate, this also moves the calendar's own selection, but it changes nothing
     * at all while the calendar view is absent.
     */
    public void setCalendarTime(String st,String et){
        if (mCalendarView != null) {
            mStartTime.setText(st);
            mEndTime.setText(et);
            mCalendarView.setCalendarTime(st, et);
        }
    }

    public void setDefaultStartTime(int interval){
        //日历提供可选最大范围，计算默认范围提供可选日期
        defaultStartTime = interval;
        setCalendarDate(defaultStartTime);
    }

    public void setCalendarDate(int interval){
        if (interval == -1) return;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The span counts today. For example, interval 7 gives a start of now minus 6 days, so 7
        // dates are covered, and interval 1 gives today to today. The 1000L literal makes the
        // product a long.
        String mStartTime = format.format(new Date().getTime() - ((interval - 1) * 24 * 60 * 60 * 1000L));
        String mEndTime = format.format(new Date());
        // Only the labels change here, not the calendar; setDefaultStartTime therefore updates the
        // text without moving the calendar's selection.
        if (this.mStartTime!=null&&this.mEndTime!=null){
            this.mStartTime.setText(mStartTime);
            this.mEndTime.setText(mEndTime);
        }
    }

    /**
     * Keeps the field and the calendar's frame in step whenever a calendar view exists.
     */
    public void setmTimeFrame(int mTimeFrame) {
        this.mTimeFrame = mTimeFrame;
        if (mCalendarView!=null){
            mCalendarView.setmTimeFrame(mTimeFrame);
        }
    }
}
