/*
 * Lists the materials chosen for a purchase, each row showing name, spec, price, stock and an
 * editable quantity with minus and add buttons plus a delete action inside a swipe menu. The
 * adapter never writes a quantity itself: every edit is reported through
 * HandleMaterialItemListener as onChangeNum(position, value) or onDelete(position), so the shown
 * number changes only when the receiver updates the list and refreshes the adapter. Every value
 * reported through onChangeNum lies between 1 and 1000. All click and focus listeners are attached
 * again on each bind, so a recycled row acts on the position and item it currently shows.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscribeMatItemDto;
import com.talnelin.steward.mvp.view.widget.SwipeMenuLayout;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.NumberUtil;

import java.util.List;

/**
 * 可领用物料
 */
public class BuyMaterialAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SubscribeMatItemDto> materials;
    private Context context;
    /**
     * Overwritten with the current item's parsed quantity on each bind.
     */
    private int num;

    public BuyMaterialAdapter(Context context, List<SubscribeMatItemDto> mList) {
        this.context = context;
        this.materials = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return materials.size();
    }

    @Override
    public Object getItem(int position) {
        return materials.get(position);
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Row views are inflated once and cached in a holder stored as the view's tag; later binds
        // reuse them.
        GroupViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_buy_material, null);
            holder = new GroupViewHolder();
            holder.tv_material_name = (TextView) view.findViewById(R.id.tv_material_name);
            holder.tv_stock = (TextView) view.findViewById(R.id.tv_stock);
            holder.tv_minus = (TextView) view.findViewById(R.id.tv_minus);
            holder.tv_add = (TextView) view.findViewById(R.id.tv_add);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.et_num = (EditText) view.findViewById(R.id.et_num);
            holder.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            holder.tv_material_spec = (TextView) view.findViewById(R.id.tv_material_spec);
            holder.swipe_menu = (SwipeMenuLayout) view.findViewById(R.id.sml);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        // Final so the anonymous listeners below can capture it; they read the item's quantity at
        // click time, not the value shown when the row was bound.
        final SubscribeMatItemDto item = materials.get(position);
        if (item != null) {

            num=StringUtil.str2Int(item.getSubscribeSpecQty());

            holder.tv_material_name.setText(item.getMaterialName());
            holder.tv_material_spec.setText("("+item.getMaterialSpec()+")");
            // Price is the sum of the float, air, ship and basic fees times the unit quantity,
            // e.g. fees 1, 2, 3 and 4 with a unit quantity of 2 give 20, which NumberUtil then
            // turns into text.
            holder.tv_price.setText("\uffe5" + NumberUtil.getDoubleStringWith2Digit((item.getFloatFee() + item.getAirplaneFee() + item.getShipFee() + item.getMaterialBasicFee()) * item.getUnitQty()));
            holder.tv_stock.setText("余：" + item.getStock());

            // The quantity string is parsed and printed back, so the field shows the parsed
            // integer rather than the raw text.
            holder.et_num.setText(StringUtil.str2Int(item.getSubscribeSpecQty())+"");
            holder.tv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus does nothing at 1, so the lowest value it reports is 1; a quantity of
                    // 5 reports 4.
                    int number = StringUtil.str2Int(item.getSubscribeSpecQty());
                    if (number > 1) {
                        if (listener != null) {
                            listener.onChangeNum(position, number - 1);
                        }
                    }
                }
            });
            holder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int number = StringUtil.str2Int(item.getSubscribeSpecQty());
                    // Add reports at most 1000: at 999 it reports 1000, at 1000 it shows a toast
                    // and reports nothing.
                    if (number < 1000) {
                        if (listener != null) {
                            listener.onChangeNum(position, number + 1);
                        }
                    } else {
                        ToastUtil.showToastCenterDebounce(context, "数量不能大于1000");
                    }
                }
            });
            // A final copy of the holder lets the delete and focus listeners reach this row's
            // views.
            final GroupViewHolder finalHolder = holder;
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The swipe menu is closed right after the delete callback, and only when
                        // a listener is set.
                        listener.onDelete(position);
                        finalHolder.swipe_menu.quickClose();
                    }
                }
            });
            holder.et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Typed input is checked only when the field loses focus. Empty input or
                    // input below 1 shows a dialog and
                    // resets to 1. Input above 1000 shows a toast and clamps to 1000. Values from
                    // 1 to 1000 are reported as typed.
                    if (!hasFocus) {
                        String num = finalHolder.et_num.getText().toString();
                        if (StringUtil.isStringValid(num)) {
                            // Moves the cursor to the end of the typed text.
                            finalHolder.et_num.setSelection(num.length());
                            if (StringUtil.str2Int(num) < 1) {
                                AlertDialogSimple dialog = new AlertDialogSimple(context, "数量需大于0");
                                // Touches outside the dialog do not close it.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                if (listener != null) {
                                    listener.onChangeNum(position, 1);
                                }
                            } else if (StringUtil.str2Int(num) > 1000) {
                                ToastUtil.showToastCenterDebounce(context, "数量不能大于1000");
                                if (listener != null) {
                                    listener.onChangeNum(position, 1000);
                                }
                            } else if (listener != null) {
                                listener.onChangeNum(position, StringUtil.str2Int(num));
                            }
                        } else {
                            AlertDialogSimple dialog = new AlertDialogSimple(context, "数量需大于0");
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            if (listener != null) {
                                listener.onChangeNum(position, 1);
                            }
                        }
                    }
                }
            });
        }

        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class GroupViewHolder {
        public TextView tv_material_name;
        public TextView tv_stock;
        public TextView tv_minus;
        public TextView tv_add;
        public TextView tv_price;
        public EditText et_num;
        public TextView tv_delete;
        public TextView tv_material_spec;
        public SwipeMenuLayout swipe_menu;
    }

    /**
     * One receiver for all rows; with none set, buttons and edits do nothing beyond the toasts and
     * dialogs.
     */
    private HandleMaterialItemListener listener;

    public void setHandleMaterialItemListener(HandleMaterialItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks through which rows ask the owner to remove an entry or set its quantity; positions
     * are list indices as of the last bind.
     */
    public interface HandleMaterialItemListener {
        void onDelete(int position);

        void onChangeNum(int position, int number);
    }
}
