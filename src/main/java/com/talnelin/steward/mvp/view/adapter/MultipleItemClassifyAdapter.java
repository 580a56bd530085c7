/*
 * Supplies a multi-type list in which each row is either a titled grid, an untitled grid or an
 * empty row. The layout for each row is chosen by the item's type code. Grid rows get a
 * four-column MyGridView filled by a new MenuChildAdapter, which carries the current edit flag and
 * both listeners. Toggling edit mode rebinds every row so each grid is rebuilt with the new flag.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.view.Gravity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.MultipleClassifyItem;
import com.talnelin.steward.mvp.view.widget.drag.MyGridView;

import java.util.List;

public class MultipleItemClassifyAdapter extends BaseMultiItemQuickAdapter<MultipleClassifyItem, BaseViewHolder> {
    /**
     * 监听者
     */
    public MenuChildAdapter.onListener listener;

    public MenuChildAdapter.onAddDeleteListener onAddDeleteListener;
    /**
     * 编辑状态
     */
    private boolean isEditing;

    public MultipleItemClassifyAdapter(List<MultipleClassifyItem> data) {
        super(data);
        // Each type code maps to its own layout, so convert can only find the views that the
        // layout registered here provides.
        addItemType(MultipleClassifyItem.FIRST_TYPE, R.layout.items_cate_parent_child);
        addItemType(MultipleClassifyItem.SECOND_TYPE, R.layout.items_cate_grid_child);
        addItemType(MultipleClassifyItem.NORMAL_TYPE, R.layout.items_cate_parent_emp);
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleClassifyItem item) {
        switch (helper.getItemViewType()) {
            case MultipleClassifyItem.FIRST_TYPE:
                // The title comes from the first child entry, so a FIRST_TYPE item must carry at
                // least one element in getData().
                helper.setText(R.id.tv_item_cate_name, item.getData().get(0).getSmallTypeName());
                setupGrid(helper, item);
                break;
            case MultipleClassifyItem.SECOND_TYPE:
                setupGrid(helper, item);
                break;
            case MultipleClassifyItem.NORMAL_TYPE:
                break;
            default:
                break;
        }
    }

    /**
     * 填充表格
     */
    private void setupGrid(BaseViewHolder helper, MultipleClassifyItem item) {
        MyGridView gridView = helper.getView(R.id.gv_toolbar);
        gridView.setNumColumns(4);
        gridView.setGravity(Gravity.CENTER);
        // A fresh child adapter is built on every bind, so the edit flag and listeners are read at
        // bind time. Listeners set after a row is bound only reach it on its next rebind.
        gridView.setAdapter(new MenuChildAdapter(mContext, item.getData(), isEditing, listener, onAddDeleteListener));
    }


    public void setEdit() {
        this.isEditing = true;
        // Rebinding all rows is what carries the new flag into each grid's child adapter.
        notifyDataSetChanged();
    }

    public void endEdit() {
        this.isEditing = false;
        notifyDataSetChanged();
    }

    public void setListener(MenuChildAdapter.onListener listener) {
        this.listener = listener;
    }

    public void setAddDeleteListener(MenuChildAdapter.onAddDeleteListener onAddDeleteListener) {
        this.onAddDeleteListener = onAddDeleteListener;
    }
}
