// Stands in for Android-PickerView 3.x (bigkoo) OptionsPickerView, which no registry serves: up to three linked
// wheels (e.g. province, city, district) in a bottom dialog; hands the chosen indexes to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Builds its wheels from whatever lists were last passed to setPicker. A second or third wheel
 * exists only when its level list is non-null. A level with no entries shows one blank row, and
 * confirming still reports index 0 for it.
 */
public class OptionsPickerView<T> extends PickerDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<T> level1 = Collections.emptyList();
    private List<List<T>> level2;
    private List<List<List<T>>> level3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        level1 = options1 == null ? Collections.emptyList() : options1;
        level2 = options2;
        level3 = options3;
    }

    private String[] texts(List<T> items) {
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void refill(boolean second) {
        int o1 = wheel1.getValue();
        if (second && wheel2 != null) {
            fill(wheel2, texts(at(level2, o1)), 0);
        }
        if (wheel3 != null) {
            fill(wheel3, texts(at(at(level3, o1), wheel2.getValue())), 0);
        }
    }

    @Override
    View createWheels() {
        // The wheels are rebuilt at index 0 on every show, so the picker reopens on the first
        // entries rather than where the user left it, and no option can be preselected. The
        // library instead keeps one wheel view between shows.
        LinearLayout row = new LinearLayout(context);
        wheel1 = wheel(texts(level1), 0);
        row.addView(wheel1, column());
        wheel2 = level2 == null ? null : wheel(texts(at(level2, 0)), 0);
        wheel3 = level2 == null || level3 == null ? null : wheel(texts(at(at(level3, 0), 0)), 0);
        if (wheel2 != null) {
            row.addView(wheel2, column());
            wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> refill(false));
        }
        if (wheel3 != null) {
            row.addView(wheel3, column());
        }
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> refill(true));
        return row;
    }

    @Override
    void submit(View button) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), button);
        }
    }

    public static class Builder {
        private final OptionsPickerView<Object> view;

        public Builder(Context context, OnOptionsSelectListener listener) {
            view = new OptionsPickerView<>(context, listener);
        }

        public Builder setTitleText(String title) {
            view.titleText = title;
            return this;
        }

        public Builder setContentTextSize(int sizeSp) {
            view.contentSize = sizeSp;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> OptionsPickerView<T> build() {
            return (OptionsPickerView<T>) (OptionsPickerView<?>) view;
        }
    }
}
