/*
 * Lets the user pick a date on three wheels, for year, month and day, inside a PopupWindow shown
 * below an anchor view. The constructors that take an anchor build everything at once. They create
 * fixed year and month lists, turn the wheels to the parts of a "yyyy-MM-dd" string, and then
 * build a day list sized for the chosen month. The public selectYear, selectMon and selectDay
 * strings are the shared state: the Go methods set them first, scroll-finished listeners update
 * them, and a change of year or month rebuilds the day list. OK hands the three strings to
 * OnCompleteListener and closes the popup.
 */
package com.netease.nim.uikit.business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.widget.wheel.AbstractWheelAdapter;
import com.netease.nim.uikit.business.widget.wheel.OnWheelScrollListener;
import com.netease.nim.uikit.business.widget.wheel.WheelView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.FormatUtils;
import com.talnelin.common.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DaysWheelPop {

    /**
     * Type keys passed both to TimeAdapter and to WheelView.setViewAdapter; TimeAdapter compares
     * them with equals.
     */
    private static final String MON = "mon";
    private static final String DAY = "day";
    private static final String YEAR = "year";
    private Activity activity;
    private View mParent;
    private PopupWindow mPop;
    private WheelView wheel_mon, wheel_day, wheel_year;
    /**
     * Length of the selected month, from 28 to 31. calculateMon writes it and initDay reads it to
     * decide how many days to list.
     */
    private int maxDay;
    /**
     * Zero-padded strings such as "2015", "06" and "30". The Go methods set them at start and the
     * scroll listeners update them; OK passes them on unchanged.
     */
    public String selectMon, selectDay, selectYear;
    private TextView time_wheel_ok, plate_wheel_close;
    private TimeAdapter wheel_dayAdapter, wheel_monAdapter, wheel_yearAdapter;
    /**
     * The adapters wrap these same list objects, so clearing and refilling a list changes what its
     * wheel shows.
     */
    public ArrayList<String> yearsList = new ArrayList<String>();//年份
    public ArrayList<String> monsList = new ArrayList<String>();
    public ArrayList<String> daysList = new ArrayList<String>();//天
    /**
     * Initial date, read at fixed offsets 0-4, 5-7 and 8-10, so it must follow the "yyyy-MM-dd"
     * layout to be used.
     */
    private String currents;
    /**
     * When true, both buttons get the btn_xingzhe_nim background.
     */
    private boolean isZiBtn = false;

    public interface OnCompleteListener {
        void OnCompleteListener(String yearSelect, String monSelect, String daySelect);
    }

    /**
     * Stores only the activity and builds no view or popup, so showPop and dismissPop need one of
     * the other constructors.
     */
    public DaysWheelPop(Activity activity) {
        this.activity = activity;
    }

    public DaysWheelPop(Activity activity, View mParent, OnCompleteListener onCompletel, String current) {
        this.activity = activity;
        this.mParent = mParent;
        this.currents = current;
        initView(onCompletel);
    }

    public DaysWheelPop(Activity activity, View mParent, OnCompleteListener onCompletel, String current, boolean isZiBtn) {
        this.activity = activity;
        this.mParent = mParent;
        this.currents = current;
        this.isZiBtn = isZiBtn;
        initView(onCompletel);
    }

    /**
     * The steps run in a fixed order. calculateMon reads selectYear and selectMon, which GoYear
     * and GoMon set. GoDay can only find a day that initDay has already listed for that month. For
     * example, "2016-02-30" gives a 29-day February, "30" is not in the list, and the day falls
     * back to "01".
     */
    private void initView(final OnCompleteListener onCompletel) {
        initYear();
        initMon();
        View view = LayoutInflater.from(activity).inflate(R.layout.wheelpop_days_nim, null);
        wheel_year = (WheelView) view.findViewById(R.id.wheel_year);
        wheel_mon = (WheelView) view.findViewById(R.id.wheel_mon);
        wheel_day = (WheelView) view.findViewById(R.id.wheel_day);
        time_wheel_ok = (TextView) view.findViewById(R.id.time_wheel_ok);
        plate_wheel_close = (TextView) view.findViewById(R.id.plate_wheel_close);

        plate_wheel_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        time_wheel_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings sent here reflect only scrolls that have finished. The popup closes
                // whether or not a listener was given.
                if(onCompletel != null) {
                    LogUtil.i("TTT", selectYear + "," + selectMon + "," + selectDay);
                    onCompletel.OnCompleteListener(selectYear, selectMon, selectDay);
                }
                mPop.dismiss();
            }
        });

        if (isZiBtn){
            time_wheel_ok.setBackground(activity.getResources().getDrawable(R.drawable.btn_xingzhe_nim));
            plate_wheel_close.setBackground(activity.getResources().getDrawable(R.drawable.btn_xingzhe_nim));
        }


        wheel_yearAdapter = new TimeAdapter(yearsList, YEAR);
        wheel_year.setViewAdapter(wheel_yearAdapter, YEAR);
        // Falls back to index 0 ("1900") when current is null, shorter than four characters, or
        // names a year outside the list.
        GoYear(getCurrent());

        wheel_monAdapter = new TimeAdapter(monsList, MON);
        wheel_mon.setViewAdapter(wheel_monAdapter, MON);
        GoMon(getCurrent());
        /**
         * 计算出有多少天
         */
        calculateMon();
        /**
         * 计算出天
         */
        initDay();
        wheel_dayAdapter = new TimeAdapter(daysList, DAY);
        wheel_day.setViewAdapter(wheel_dayAdapter, DAY);
        GoDay(getCurrent());
        // selectYear changes only when a scroll finishes. The day list is then rebuilt for the
        // selected month in the new year.
        wheel_year.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectYear = yearsList.get(wheel_year.getCurrentItem());
                rebuildDays();
            }
        });
        wheel_mon.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                selectMon = monsList.get(wheel_mon.getCurrentItem());
                rebuildDays();
            }
        });
        wheel_day.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // selectDay changes here only when a scroll ends, or when rebuildDays clamps it.
                selectDay = daysList.get(wheel_day.getCurrentItem());
            }
        });

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The popup takes the full display width and 40% of its height, e.g. a 1080 x 1920 display
        // gives 1080 x 768.
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        mPop = new PopupWindow(width * 1, (int) (height * 0.4));
        view.setFocusable(true);
        mPop.setContentView(view);
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The empty background is paired with setOutsideTouchable and setFocusable so a tap
        // outside the window can close the popup.
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        view.requestFocus();
    }

    /**
     * Runs 221 times (2021 - 1800). Each pass adds i years to 1 January 1900 and keeps the first
     * four characters of the formatted date, so the list runs from "1900" at index 0 to "2120" at
     * index 220.
     */
    private void initYear() {
        yearsList.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal2 = Calendar.getInstance();
        for (int i = 0; i < 2021 - 1800; i++) {
            // The calendar is reset on every pass so the add calls don't build on each other.
            cal2.set(1900, 0, 1);
            cal2.add(Calendar.YEAR, i);
            String str = sdf.format(cal2.getTime());
            yearsList.add(str.substring(0, 4));
        }
    }

    /**
     * Twelve zero-padded months, where index = month - 1, so "06" sits at index 5.
     */
    private void initMon() {
        monsList.clear();
        monsList.add("01");
        monsList.add("02");
        monsList.add("03");
        monsList.add("04");
        monsList.add("05");
        monsList.add("06");
        monsList.add("07");
        monsList.add("08");
        monsList.add("09");
        monsList.add("10");
        monsList.add("11");
        monsList.add("12");
    }

    /**
     * A year or month change rebuilds the day list for that month's length and attaches a fresh
     * adapter to it. Clamps a day the new month lacks to its last day, e.g. "31" becomes "30" when
     * moving to April.
     */
    private void rebuildDays() {
        calculateMon();
        initDay();
        wheel_dayAdapter = new TimeAdapter(daysList, DAY);
        wheel_day.setViewAdapter(wheel_dayAdapter, DAY);
        if (FormatUtils.strToDouble(selectDay) > daysList.size()) {
            wheel_day.setCurrentItem(daysList.size() - 1);
            selectDay = daysList.get(daysList.size() - 1);
        }
    }

    /**
     * Parses selectMon as an int, e.g. "04" gives 30. Any value outside 1 to 12 reaches the
     * default case and gets 30.
     */
    private void calculateMon() {
        switch (FormatUtils.strToInt(selectMon, 1)) {
            case 1:
                maxDay = 31;
                break;
            case 2:
                // February has 29 days in leap years, e.g. "2000" gives 29, while "1900" and
                // "2021" give 28.
                double year = FormatUtils.strToDouble(selectYear, 1);
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    maxDay = 29;
                } else {
                    maxDay = 28;
                }
                break;
            case 3:
                maxDay = 31;
                break;
            case 4:
                maxDay = 30;
                break;
            case 5:
                maxDay = 31;
                break;
            case 6:
                maxDay = 30;
                break;
            case 7:
                maxDay = 31;
                break;
            case 8:
                maxDay = 31;
                break;
            case 9:
                maxDay = 30;
                break;
            case 10:
                maxDay = 31;
                break;
            case 11:
                maxDay = 30;
                break;
            case 12:
                maxDay = 31;
                break;
            default:
                maxDay = 30;
        }
    }

    /**
     * Clears first so repeated rebuilds don't duplicate days. It always lists "01" to "27", and
     * the switch then appends up to maxDay, e.g. 30 gives 30 entries ending at "30".
     */
    private void initDay() {
        daysList.clear();
        daysList.add("01");
        daysList.add("02");
        daysList.add("03");
        daysList.add("04");
        daysList.add("05");
        daysList.add("06");
        daysList.add("07");
        daysList.add("08");
        daysList.add("09");
        daysList.add("10");
        daysList.add("11");
        daysList.add("12");
        daysList.add("13");
        daysList.add("14");
        daysList.add("15");
        daysList.add("16");
        daysList.add("17");
        daysList.add("18");
        daysList.add("19");
        daysList.add("20");
        daysList.add("21");
        daysList.add("22");
        daysList.add("23");
        daysList.add("24");
        daysList.add("25");
        daysList.add("26");
        daysList.add("27");

        switch (maxDay) {
            case 31:
                daysList.add("28");
                daysList.add("29");
                daysList.add("30");
                daysList.add("31");
                break;
            case 30:
                daysList.add("28");
                daysList.add("29");
                daysList.add("30");
                break;
            case 29:
                daysList.add("28");
                daysList.add("29");
                break;
            case 28:
                daysList.add("28");
                break;
            default:
                break;
        }
    }

    /**
     * Takes the first four characters, e.g. "2015-06-30" gives "2015" at index 115. Any exception,
     * such as null or a short string, is caught and selects index 0.
     */
    private void GoYear(String current) {
        int tempPosition = 0;
        try {
            String tempCurrent = current.substring(0, 4);
            if (yearsList.contains(tempCurrent)) {
                boolean goFind = false;
                for (int i = 0; i < yearsList.size(); i++) {
                    if (yearsList.get(i).equals(tempCurrent)) {
                        goFind = true;
                        tempPosition = i;
                        break;
                    }
                }
                if (goFind) {
                    wheel_year.setCurrentItem(tempPosition);
                    selectYear = yearsList.get(tempPosition);
                } else {
                    wheel_year.setCurrentItem(0);
                    selectYear = yearsList.get(0);
                }
            } else {
                wheel_year.setCurrentItem(0);
                selectYear = yearsList.get(0);
            }
        } catch (Exception e) {
            wheel_year.setCurrentItem(0);
            selectYear = yearsList.get(0);
            e.printStackTrace();
        }
    }

    /**
     * Reads characters 5 and 6, e.g. "06" gives index 5. Anything missing or unparsable selects
     * "01".
     */
    private void GoMon(String current) {
        int tempPosition = 0;
        try {
            String tempCurrent = current.substring(5, 7);
            if (monsList.contains(tempCurrent)) {
                boolean goFind = false;
                for (int i = 0; i < monsList.size(); i++) {
                    if (monsList.get(i).equals(tempCurrent)) {
                        goFind = true;
                        tempPosition = i;
                        break;
                    }
                }
                if (goFind) {
                    wheel_mon.setCurrentItem(tempPosition);
                    selectMon = monsList.get(tempPosition);
                } else {
                    wheel_mon.setCurrentItem(0);
                    selectMon = monsList.get(0);
                }
            } else {
                wheel_mon.setCurrentItem(0);
                selectMon = monsList.get(0);
            }
        } catch (Exception e) {
            wheel_mon.setCurrentItem(0);
            selectMon = monsList.get(0);
            e.printStackTrace();
        }

    }

    /**
     * Reads characters 8 and 9, e.g. "30" gives index 29, but only if daysList already holds that
     * day. Otherwise it selects "01".
     */
    private void GoDay(String current) {
        int tempPosition = 0;
        try {
            String tempCurrent = current.substring(8, 10);
            if (daysList.contains(tempCurrent)) {
                boolean goFind = false;
                for (int i = 0; i < daysList.size(); i++) {
                    if (daysList.get(i).equals(tempCurrent)) {
                        goFind = true;
                        tempPosition = i;
                        break;
                    }
                }
                if (goFind) {
                    wheel_day.setCurrentItem(tempPosition);
                    selectDay = daysList.get(tempPosition);
                } else {
                    wheel_day.setCurrentItem(0);
                    selectDay = daysList.get(0);
                }
            } else {
                wheel_day.setCurrentItem(0);
                selectDay = daysList.get(0);
            }
        } catch (Exception e) {
            wheel_day.setCurrentItem(0);
            selectDay = daysList.get(0);
            e.printStackTrace();
        }
    }

    public void dismissPop() {
        // mPop exists only after initView has run.
        mPop.dismiss();
    }

    public void showPop() {
        // measure(0, 0) measures the content without constraints, and the variable named height
        // holds its measured width.
        mPop.getContentView().measure(0, 0);
        int height = mPop.getContentView().getMeasuredWidth();
        int width = mParent.getWidth();
        // The x offset is minus the content width, plus half the anchor width, plus 15dp; the
        // popup sits 3dp below the anchor. For example, content 1080 wide, an anchor 200 wide and
        // 15dp = 45 px give x = -935.
        mPop.showAsDropDown(mParent, -height + (width / 2) + ScreenUtil.dip2px(15), ScreenUtil.dip2px(3));

    }

    /**
     * Wraps a list by reference, so getItemsCount follows its current size. The day wheel is given
     * a new adapter after each refill of daysList.
     */
    public class TimeAdapter extends AbstractWheelAdapter {
        private ArrayList<String> timeList;
        private String type;

        public TimeAdapter(ArrayList<String> timeList, String type) {
            this.timeList = timeList;
            this.type = type;
        }

        public ArrayList<String> getTimeList() {
            return timeList;
        }

        @Override
        public int getItemsCount() {
            return timeList.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // A centered TextView with text_size_16 and dp_size_12 vertical padding is created
            // only when no view is supplied for reuse.
            if (null == convertView) {
                convertView = new TextView(activity);
                ((TextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_16));
                convertView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                ((TextView) convertView).setGravity(Gravity.CENTER);
                int padding = (int) activity.getResources().getDimension(R.dimen.dp_size_12);
                ((TextView) convertView).setPadding(0, padding, 0, padding);
            }
            // Text is set on every call because a reused view still carries an older label.
            if (YEAR.equals(type)) {
                    ((TextView) convertView).setText(timeList.get(index));
            } else if (MON.equals(type)) {
                    ((TextView) convertView).setText(timeList.get(index));
            } else {
                    ((TextView) convertView).setText(timeList.get(index));
            }
            return convertView;
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            return null;
        }
    }

    private String getCurrent() {
        // Returns the constructor string unchanged; each Go method slices it on its own.
        return currents;
    }
}
