/*
 * Shows cancellation reasons as a single-choice list of radio buttons on top of a
 * RecyclerView-style CommonAdapter. The checked state lives on each CancelOrderExcuse: a click
 * clears every item's flag, sets the clicked one, informs the listener and redraws all rows.
 * convert then paints each button's color and checked state from its own item's flag.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CancelOrderExcuse;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

/**
 * 取消原因
 */
public class CancelOrderAdapter extends CommonAdapter<CancelOrderExcuse> {

    private Context context;
    /**
     * The same list is passed to the superclass; the click handler changes the flags on these
     * items.
     */
    private List<CancelOrderExcuse> excuses;
    private SelectSalesListener listener;
    private int checkedPosition = -1; //保存选择的position

    public CancelOrderAdapter(Context context, int layoutId, List<CancelOrderExcuse> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.excuses = datas;
    }

    @Override
    public void convert(final ViewHolder holder, final CancelOrderExcuse cancelOrderExcuse, final int position) {
        RadioButton radioButton = (RadioButton) holder.getView(R.id.rb_name);
        if (cancelOrderExcuse != null) {
            radioButton.setText(cancelOrderExcuse.getValue());
            // Checked reasons get the light-blue color, all others the normal text color.
            boolean isChecked = cancelOrderExcuse.isChecked();
            if (isChecked) {
                radioButton.setTextColor(context.getResources().getColor(R.color.bg_light_blue));
            } else {
                radioButton.setTextColor(context.getResources().getColor(R.color.text));
            }
            // Set on every bind so a reused row does not keep the previous reason's checked state.
            radioButton.setChecked(isChecked);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps at most one reason checked; picking position
                    // 2 after position 0 leaves only item 2 checked.
                    for (CancelOrderExcuse orderExcuse : excuses) {
                        orderExcuse.setChecked(false);
                    }
                    excuses.get(position).setChecked(true);

                    if (listener != null) {
                        // The listener always receives true, since a click here can only select.
                        listener.onSelectSales(position, true);
                    }
                   // Redraws all rows so the formerly checked button is unchecked and recolored.
                   CancelOrderAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public void setChecked(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    /**
     * Callback that reports which reason was selected.
     */
    public interface SelectSalesListener {
        void onSelectSales(int position, boolean isChecked);
    }

    public void setSelectSalesListener(SelectSalesListener listener) {
        this.listener = listener;
    }
}
