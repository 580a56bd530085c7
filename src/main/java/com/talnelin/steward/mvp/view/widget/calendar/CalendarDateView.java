package com.talnelin.steward.mvp.view.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.steward.entity.http.response.LivenessStatusResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A pager of month pages, each a seven-column grid of days; the last page is the current month.
 * Days named by {@link #notifyDataSet(List)} are marked used; a tapped day is marked clicked.
 */
public class CalendarDateView extends ViewPager {

    /** Months that can be paged back from the current one. */
    private static final int MONTHS = 12;

    public interface CalendarAdapter {
        View getView(View convertView, ViewGroup parent, CalendarBean bean);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, CalendarBean bean);
    }

    public interface OnPageChangeListener {
        void onPageChange(View view, int position, CalendarBean bean);
    }

    private CalendarAdapter calendarAdapter;
    private OnItemClickListener onItemClickListener;
    private final List<List<CalendarBean>> months = new ArrayList<>();
    private final List<DayAdapter> dayAdapters = new ArrayList<>();
    private final Set<String> usedDays = new HashSet<>();

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] today = CalendarUtil.getYMD(new java.util.Date());
        for (int i = MONTHS - 1; i >= 0; i--) {
            int index = today[0] * 12 + today[1] - 1 - i;
            months.add(CalendarUtil.getMonthOfDays(index / 12, index % 12 + 1));
        }
    }

    public void setAdapter(CalendarAdapter adapter) {
        this.calendarAdapter = adapter;
        dayAdapters.clear();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return months.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GridView grid = new GridView(getContext());
                grid.setNumColumns(7);
                DayAdapter dayAdapter = new DayAdapter(months.get(position));
                grid.setAdapter(dayAdapter);
                dayAdapters.add(dayAdapter);
                grid.setOnItemClickListener((parent, view, index, id) -> {
                    CalendarBean bean = months.get(position).get(index);
                    for (List<CalendarBean> month : months) {
                        for (CalendarBean day : month) {
                            day.isClick = day == bean;
                        }
                    }
                    refresh();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, index, bean);
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                dayAdapters.remove(((GridView) object).getAdapter());
                container.removeView((View) object);
            }
        });
        setCurrentItem(months.size() - 1, false);
    }

    /** Unless its height is fixed, the pager is as high as a month's rows of day views. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && calendarAdapter != null) {
            List<CalendarBean> month = months.get(months.size() - 1);
            View day = calendarAdapter.getView(null, this, month.get(0));
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            ViewGroup.LayoutParams params = day.getLayoutParams();
            day.measure(MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY), params != null && params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int rows = (month.size() + 6) / 7;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(day.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Reports the first day of the month of each page moved to. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (CalendarBean day : months.get(position)) {
                    if (day.mothFlag == 0) {
                        listener.onPageChange(CalendarDateView.this, position, day);
                        return;
                    }
                }
            }
        });
    }

    /** Marks the days (yyyy-MM-dd) of the list as used, and only those. */
    public void notifyDataSet(List<LivenessStatusResponse.DataBean> list) {
        usedDays.clear();
        for (LivenessStatusResponse.DataBean bean : list) {
            if (bean != null && bean.getDate() != null) {
                usedDays.add(bean.getDate().length() > 10 ? bean.getDate().substring(0, 10) : bean.getDate());
            }
        }
        for (List<CalendarBean> month : months) {
            for (CalendarBean day : month) {
                day.isUsed = usedDays.contains(CalendarUtil.format(day));
            }
        }
        refresh();
    }

    private void refresh() {
        for (DayAdapter dayAdapter : dayAdapters) {
            dayAdapter.notifyDataSetChanged();
        }
    }

    private class DayAdapter extends BaseAdapter {
        private final List<CalendarBean> days;

        DayAdapter(List<CalendarBean> days) {
            this.days = days;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return calendarAdapter.getView(convertView, parent, days.get(position));
        }
    }
}
