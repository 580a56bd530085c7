/*
 * Shows pick-order staff as radio buttons and keeps a single selection across them. A click clears
 * the checked flag on every item in the shared list, sets it on the clicked item, tells the
 * optional listener and rebinds all rows. Each button's checked state and text color come from its
 * item's flag, so the selection lives in the list data, not in the buttons.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderPickMan;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class PickOrderSalesmanAdapter extends CommonAdapter<OrderPickMan> {

    /**
     * This is the same list handed to the base adapter, so flag changes made here are what convert
     * reads on the next bind.
     */
    private List<OrderPickMan> datas;
    private Context context;

    /**
     * Optional. When it is null, a click only updates the flags and redraws.
     */
    private SelectSalesListener selectListener;

    public PickOrderSalesmanAdapter(Context context, int layoutId, List<OrderPickMan> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
    }

    public void setSelectSalesListener(SelectSalesListener selectSalesListener) {
        this.selectListener = selectSalesListener;
    }

    public interface SelectSalesListener {
        void onSelectSales(int position, boolean isSelected);
    }

    @Override
    public void convert(ViewHolder holder, final OrderPickMan orderPickMan, final int position) {
        RadioButton radioButton = holder.getView(R.id.rb_name);
        if(orderPickMan != null){
            radioButton.setText(orderPickMan.getUserName());
            boolean isChecked = orderPickMan.isChecked();
            // A checked item's text uses one color resource and every other item uses a second, so
            // both states are reset on recycled rows.
            if(isChecked){
                radioButton.setTextColor(context.getResources().getColor(R.color.bg_light_blue));
            }else{
                radioButton.setTextColor(context.getResources().getColor(R.color.text));
            }
            radioButton.setChecked(isChecked);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first leaves exactly one item checked after the click.
                    for(OrderPickMan man : datas){
                        man.setChecked(false);
                    }
                    // Uses the position captured at bind time to mark the clicked item.
                    datas.get(position).setChecked(true);
                    if(selectListener != null){
                        selectListener.onSelectSales(position, true);
                    }
                    // Rebinding all rows redraws each button's check state and color from the new
                    // flags.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
