/*
 * Binds the tool entries of one menu group to grid cells and turns each cell tap into either a
 * plain selection callback or an add or remove action, depending on an edit flag. The flag comes
 * from the constructor and is flipped by setEdit and endEdit, each of which redraws every cell. In
 * edit mode each cell shows an add or minus badge taken from the item's select state, and a tap
 * goes to static add or delete calls on whichever of the two menu screens the context is. Outside
 * edit mode the tap goes to the plain listener. The item list is kept by reference, not copied.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.application_edit.ClassifyMoreActivity;
import com.talnelin.steward.mvp.view.activity.application_edit.MoreActivity;

import java.util.List;

public class MenuChildAdapter extends BaseAdapter {

    private Context context;
    private List<ToolItem> items;
    /**
     * Drives both the cell look in getView and the tap route in handleItemClick, so the two always
     * change together after a redraw.
     */
    private boolean isEdit = false;
    private onListener listener;
    private onAddDeleteListener addDeleteListener;


    /**
     * Either listener may be null; handleItemClick checks each one before calling it.
     */
    public MenuChildAdapter(Context context, List<ToolItem> items, boolean isEdit, onListener listener, onAddDeleteListener addDeleteListener) {
        this.context = context;
        this.items = items;
        this.isEdit = isEdit;
        this.listener = listener;
        this.addDeleteListener = addDeleteListener;
    }

    /**
     * Leaves edit mode and redraws, so every badge is hidden and each cell background returns to
     * white.
     */
    public void endEdit() {
        this.isEdit = false;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A cell is inflated only when there is no recycled view. Its child lookups are cached in
        // a holder stored as the view's tag, so recycled cells skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.items_cate_child, null);
            holder = new ChildViewHolder();
            holder.setNameView(convertView.findViewById(R.id.tv_item_cate_child_name));
            holder.setDeleteView(convertView.findViewById(R.id.delete_img));
            holder.setIconView(convertView.findViewById(R.id.icon_img));
            holder.setContainerLayout(convertView.findViewById(R.id.ll_item_container));
            holder.setItemContainer(convertView.findViewById(R.id.item_container));
            holder.setLlLayout(convertView.findViewById(R.id.ll_01));
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ToolItem item = this.items.get(position);

        // Each branch sets both the badge visibility and the background, because a recycled cell
        // may still show the previous item's edit state.
        if (isEdit) {
            holder.getDeleteView().setVisibility(View.VISIBLE);
            // The badge matches what a tap will do in handleItemClick: minus for a selected item,
            // which a tap deletes, and add for the rest, which a tap adds.
            if (item.isSelect()) {
                holder.getDeleteView().setBackgroundResource(R.mipmap.minus);
            } else {
                holder.getDeleteView().setBackgroundResource(R.mipmap.add);
            }
            holder.getLlLayout().setBackgroundResource(R.color.color_green_f7f7f7);
        } else {
            holder.getDeleteView().setVisibility(View.GONE);
            holder.getLlLayout().setBackgroundResource(R.color.white);
        }

        // The listener is set on every bind, because the recycled cell may still hold a listener
        // for another item. The lambda captures this position's item.
        holder.getContainerLayout().setOnClickListener(v -> handleItemClick(item, v));
        if (item != null) {
            // One fixed item name is shown under a different fixed label; every other name is
            // shown as it is.
            if (item.getItemName().equals("\u8d26\u6237\u7ba1\u7406")) {
                holder.getNameView().setText("\u7f51\u70b9\u5185\u90e8\u5145\u503c");
            } else {
                holder.getNameView().setText(item.getItemName());
            }

            String itemImageSelectedUrl = item.getItemImageSelectedUrl();
            // Only a URL ending exactly in the lowercase .gif suffix is loaded as an animation. An
            // empty URL or any other suffix takes the static bitmap path, where dontAnimate also
            // skips the fade-in. Both paths use the same placeholder and error image and cache on
            // disk.
            if (!TextUtils.isEmpty(itemImageSelectedUrl) && itemImageSelectedUrl.endsWith(".gif")) {
                Glide.with(this.context)
                        .asGif()
                        .load(itemImageSelectedUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.chajian)
                        .error(R.drawable.chajian)
                        .into(holder.getIconView());
            } else {
                Glide.with(this.context)
                        .asBitmap()
                        .load(itemImageSelectedUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.chajian)
                        .error(R.drawable.chajian)
                        .dontAnimate()
                        .into(holder.getIconView());
            }
        }
        return convertView;
    }

    /**
     * In edit mode an unselected item is added and a selected one is deleted, through static calls
     * on MoreActivity or ClassifyMoreActivity, chosen by the context's type. Only the
     * ClassifyMoreActivity path first reports to addDeleteListener, with true for add and false
     * for delete. If the context is neither activity, an edit-mode tap does nothing. This method
     * neither changes the item's select state nor redraws the grid.
     */
    private void handleItemClick(ToolItem menuEntity, View v) {
        if (isEdit) {
            if (!menuEntity.isSelect()) {
                if (context instanceof MoreActivity) {
                    MoreActivity.AddMenu(menuEntity);
                } else if (context instanceof ClassifyMoreActivity) {
                    if (addDeleteListener != null) {
                        addDeleteListener.OnListener(menuEntity, true);
                    }
                    ClassifyMoreActivity.AddMenu(menuEntity);
                }
            } else {
                if (context instanceof MoreActivity) {
                    MoreActivity.DelAllMenu(menuEntity);
                } else if (context instanceof ClassifyMoreActivity) {
                    if (addDeleteListener != null) {
                        addDeleteListener.OnListener(menuEntity, false);
                    }
                    ClassifyMoreActivity.DelAllMenu(menuEntity);
                }
            }
        } else {
            if (listener != null) {
                listener.OnListener(menuEntity);
            }
        }
    }


    public void setAddDeleteListener(onAddDeleteListener addDeleteListener) {
        this.addDeleteListener = addDeleteListener;
    }

    /**
     * Enters edit mode and redraws every cell with its badge and the edit background.
     */
    public void setEdit() {
        isEdit = true;
        super.notifyDataSetChanged();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Caches a cell's child views so that getView looks them up only once per inflated cell.
     */
    public class ChildViewHolder {
        private LinearLayout llLayout;
        private TextView nameView;
        private ImageView iconView;
        private ImageView deleteView;
        private LinearLayout containerLayout;
        private FrameLayout itemContainer;

        public LinearLayout getContainerLayout() {
            return containerLayout;
        }

        public void setContainerLayout(LinearLayout containerLayout) {
            this.containerLayout = containerLayout;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }

        public ImageView getDeleteView() {
            return deleteView;
        }

        public void setDeleteView(ImageView deleteView) {
            this.deleteView = deleteView;
        }

        public void setItemContainer(FrameLayout itemContainer) {
            this.itemContainer = itemContainer;
        }

        public LinearLayout getLlLayout() {
            return llLayout;
        }

        public void setLlLayout(LinearLayout llLayout) {
            this.llLayout = llLayout;
        }
    }


    /**
     * Receives the tapped item when the grid is not in edit mode.
     */
    public interface onListener {
        abstract void OnListener(ToolItem menuEntity);
    }

    /**
     * Receives an item that was added (b true) or deleted (b false) in edit mode. It is called
     * only when the context is ClassifyMoreActivity.
     */
    public interface onAddDeleteListener {
        abstract void OnListener(ToolItem menuEntity, boolean b);
    }


}
