// Stands in for Android-PickerView 3.x (bigkoo) TimePickerView, which no registry serves: a bottom dialog with
// one wheel per enabled field (year, month, day, hour, minute, second) that hands the chosen date to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The range from setRangDate limits only the year wheel. Months, days and times outside the range
 * can still be chosen and are pulled back to the nearest bound on confirm, whereas the library
 * trims each wheel to the range. Changing the year or month refills the day wheel, but only with
 * that month's length.
 */
public class TimePickerView extends PickerDialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar selected = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] firsts = new int[6];

    TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        if (date != null) {
            selected = (Calendar) date.clone();
        }
    }

    private int first(int column) {
        switch (column) {
            case 0:
                return start != null ? start.get(Calendar.YEAR) : 1900;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    private int last(int column, Calendar at) {
        switch (column) {
            case 0:
                return end != null ? end.get(Calendar.YEAR) : 2100;
            case 1:
                return 11;
            case 2:
                return at.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fillColumn(int column, Calendar at) {
        int from = first(column);
        int to = last(column, at);
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) {
            int value = from + i + (column == 1 ? 1 : 0);
            texts[i] = (value < 10 && column > 0 ? "0" : "") + value + labels[column];
        }
        firsts[column] = from;
        fill(wheels[column], texts, at.get(FIELDS[column]) - from);
    }

    /** The date the wheels show, fields without a wheel kept from the starting date. */
    private Calendar current() {
        Calendar at = (Calendar) selected.clone();
        at.set(Calendar.DAY_OF_MONTH, 1);
        for (int column = 0; column < 6; column++) {
            if (wheels[column] != null && column != 2) {
                at.set(FIELDS[column], firsts[column] + wheels[column].getValue());
            }
        }
        int day = wheels[2] != null ? 1 + wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        at.set(Calendar.DAY_OF_MONTH, Math.min(day, at.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return at;
    }

    @Override
    View createWheels() {
        LinearLayout row = new LinearLayout(context);
        for (int column = 0; column < 6; column++) {
            wheels[column] = null;
            if (type[column]) {
                wheels[column] = wheel(new String[0], 0);
                row.addView(wheels[column], column());
            }
        }
        for (int column = 0; column < 6; column++) {
            if (wheels[column] != null) {
                fillColumn(column, selected);
            }
        }
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldValue, newValue) -> {
            if (wheels[2] != null) {
                fillColumn(2, current());
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(monthChanged);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(monthChanged);
        }
        return row;
    }

    @Override
    void submit(View button) {
        Calendar chosen = current();
        // Example with a range starting 2020-03-10 08:00: picking 2020-01-05 12:30 on the wheels
        // hands the listener 2020-03-10 08:00 itself, because the whole start date is cloned, time
        // of day included. That clamped value also becomes the date the wheels show next time.
        if (start != null && chosen.before(start)) {
            chosen = (Calendar) start.clone();
        } else if (end != null && chosen.after(end)) {
            chosen = (Calendar) end.clone();
        }
        selected = chosen;
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), button);
        }
    }

    public static class Builder {
        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            view.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            view.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are always drawn beside each value here. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDate(Calendar date) {
            view.setDate(date);
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            view.start = startDate;
            view.end = endDate;
            return this;
        }

        /** The picker opens as a dialog over the window rather than inside the given view. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            view.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            view.cancelable = cancelable;
            return this;
        }

        public Builder setCancelText(String text) {
            view.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            view.submitText = text;
            return this;
        }

        public Builder setContentSize(int sizeSp) {
            view.contentSize = sizeSp;
            return this;
        }

        public Builder setTitleSize(int sizeSp) {
            view.titleSize = sizeSp;
            return this;
        }

        public Builder setTitleColor(int color) {
            view.titleColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            view.centerTextColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            view.cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            view.titleBgColor = color;
            return this;
        }

        public TimePickerView build() {
            return view;
        }
    }
}
