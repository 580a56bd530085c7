/*
 * Wrap-content popup of search-related entries, two of which depend on stored preferences. The
 * constructor inflates and styles the window and sends clicks from all three rows to one caller
 * listener, which must tell them apart by view id. Two preference strings hold JSON for ToolItem
 * entries: an empty string hides its row, and a non-empty one is parsed so that the item name
 * becomes the label. showPopupWindow posts a toggle that shows the popup at the parent's position
 * or dismisses it.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.util.SharedPreferencesUtil;

public class PopSearchBill extends PopupWindow {
    private View contentView;

    public PopSearchBill(Activity context, View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_search_bill, null);

        // 设置弹窗的View
        setContentView(contentView);
        // 设置弹窗的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗的高

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹窗的背景
        setBackgroundDrawable(dw);
        // ll_search keeps its layout visibility, and only the level and complaint rows are
        // switched by stored data below.
        LinearLayout llSearch = contentView.findViewById(R.id.ll_search);
        LinearLayout llComplainCheck = contentView.findViewById(R.id.ll_complain_check);
        LinearLayout llSearchLevel = contentView.findViewById(R.id.ll_search_level);
        ImageView searchImg = contentView.findViewById(R.id.iv_search);
        TextView searchText = contentView.findViewById(R.id.tv_search);
        ImageView ivComplainCheck = contentView.findViewById(R.id.iv_complain_check);
        TextView tvComplainCheck = contentView.findViewById(R.id.tv_complain_check);

        llSearchLevel.setOnClickListener(onClickListener);
        llSearch.setOnClickListener(onClickListener);
        llComplainCheck.setOnClickListener(onClickListener);
        // Both reads fall back to an empty string, so a key that was never written hides its row
        // and is never parsed.
        String searchImageBean = (String) SharedPreferencesUtil.getParam(
                "SearchInfoViewController", "");
        String ComplaintImageBean = (String) SharedPreferencesUtil.getParam(
                "ComplaintHandle", "");
        // No stored search entry means the level row is hidden and its label is left untouched.
        if(TextUtils.isEmpty(searchImageBean)){
            llSearchLevel.setVisibility(View.GONE);

        }else {
            llSearchLevel.setVisibility(View.VISIBLE);
            // The parsed item's name goes into tv_search, while the row made visible is
            // ll_search_level.
            ToolItem searchImage = JsonUtil.fromJson(searchImageBean,ToolItem.class);
            searchText.setText(searchImage.getItemName());
        }
        if(TextUtils.isEmpty(ComplaintImageBean)){
            llComplainCheck.setVisibility(View.GONE);
        }else{
            llComplainCheck.setVisibility(View.VISIBLE);
            // The complaint entry follows the same rule: non-empty stored JSON shows the row and
            // supplies its label.
            ToolItem ComplaintImage = JsonUtil.fromJson(ComplaintImageBean,ToolItem.class);
            tvComplainCheck.setText(ComplaintImage.getItemName());
        }

    }

    private void toggleAtLocation(final View parent,
                                  final int xoff, final int yoff) {
        // A call while the popup is showing dismisses it instead of showing it again.
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            this.showAtLocation(parent, Gravity.TOP,
                    location[0] + xoff, location[1] + yoff);
        } else {
            this.dismiss();
        }
    }

    /**
     * Loads url into iv through Glide with disk caching of both source and decoded images, showing
     * tool_nor while loading and when loading fails.
     */
    private void loadImage(Context mContext, String url, ImageView iv) {
        Glide.with(mContext).load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.tool_nor)
                .error(R.drawable.tool_nor)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }
    /**
     * Posted so that the anchor's screen position is read after layout.
     */
    public void showPopupWindow(final View parent, final int xoff, final int yoff) {
        parent.post(() -> toggleAtLocation(parent, xoff, yoff));
    }
}
