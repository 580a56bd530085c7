/*
 * A dialog with two layouts chosen by layoutType. Value 0 gives a bottom share sheet with a grid
 * of platform icons and a confirm button. Any other value gives a centered image preview with a
 * second button and a close icon. Callers configure it through the chained setters before the
 * first show(), because onCreate reads layoutType and showType once to inflate the layout, find
 * views and build the grid. Clicks go to three caller-supplied listener interfaces, and a grid tap
 * reports the platform key together with showType.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.nim.mvp.view.widget.RoundRectCornerImageView;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.Icon;
import com.talnelin.steward.mvp.view.adapter.GridViewAdapter;
import com.talnelin.steward.mvp.view.widget.float_lib.util.DensityUtil;

import java.util.ArrayList;

public class CustomShareDialog extends Dialog {

    /**
     * These view fields are filled in initViews. Only the ones belonging to the current layoutType
     * are ever assigned, and the rest stay null.
     */
    public TextView confirmButton = null;
    public TextView confirmButton2 = null;
    public RoundRectCornerImageView showImage = null;
    public ImageView deleteImage;
    public GridView shareGrid = null;
    private OnConfirmClickListener confirmListener;
    private OnCustom2ClickListener confirmListener2;
    private ArrayList<Icon> icons = null;
    public Context context;
    public int showType = 0;//1:显示保存到相册，其他:显示复制链接和生成图片
    public int layoutType = 0;//显示类型:0分享类型1图片显示类型

    public CustomShareDialog(@NonNull Context context) {
        // Without an explicit theme, the dialog uses the BottomDialog style.
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    public CustomShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CustomShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, Integer isLayout) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The inner click classes read the listener through these accessors at click time. A listener
     * set after show() is therefore still used.
     */
    public static OnConfirmClickListener getConfirmListener(CustomShareDialog confirmDialog) {
        return confirmDialog.confirmListener;
    }

    public static OnCustom2ClickListener getConfirmListener2(CustomShareDialog confirmDialog) {
        return confirmDialog.confirmListener2;
    }

    /**
     * Builds four fixed entries, then either one entry (showType 1, five icons) or two (any other
     * value, six icons). The list order is the grid position order that onShareItemClick indexes
     * into.
     */
    private void initShareGrid() {
        if (layoutType == 0) {
            icons = new ArrayList<>();
            icons.add(new Icon(R.mipmap.icon_wechat, "\u5fae\u4fe1", "Wechat"));
            icons.add(new Icon(R.mipmap.icon_friends, "\u670b\u53cb\u5708", "WechatMoments"));
            icons.add(new Icon(R.mipmap.icon_yuanding, "\u5706\u9489", "YuanDing"));
            icons.add(new Icon(R.mipmap.icon_dingding, "\u9489\u9489", "Dingding"));
            if (showType == 1) {
                icons.add(new Icon(R.mipmap.icon_save_photos, "\u4fdd\u5b58\u5230\u76f8\u518c", "savePhone"));
            } else {
                icons.add(new Icon(R.mipmap.icon_copylink, "\u590d\u5236\u94fe\u63a5", "Cope"));
                icons.add(new Icon(R.mipmap.icon_images, "\u751f\u6210\u56fe\u7247", "CopeAddress"));
            }
            GridViewAdapter adapter = new GridViewAdapter(context, icons);
            shareGrid.setAdapter(adapter);
            shareGrid.setOnItemClickListener((parent, view, position, id) -> onShareItemClick(parent, view, position, id));
        }
    }

    /**
     * Must run after initViews, because it dereferences the buttons and image found there.
     */
    private void initClickListeners() {
        if (layoutType == 0) {
            confirmButton.setOnClickListener(new ConfirmClickListener());
        } else {
            confirmButton2.setOnClickListener(new Confirm2ClickListener());
            deleteImage.setOnClickListener(view -> {
                onDeleteClick(view);
            });
        }
    }

    private void initViews(View mView) {
        // The cast relies on setContentView having given the root MarginLayoutParams. The width
        // becomes the screen width in pixels less the pixel value of 16dp.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        marginLayoutParams.width = mView.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 16);
        marginLayoutParams.bottomMargin = DensityUtil.dip2px(context, 8);
        mView.setLayoutParams(marginLayoutParams);
        if (layoutType == 0) {
            // The share sheet sits at the bottom and closes on back or on an outside touch. The
            // image layout is centered and cannot be cancelled, so only the delete icon or the
            // caller closes it.
            getWindow().setGravity(Gravity.BOTTOM);
            confirmButton = (TextView) findViewById(R.id.tv_button);
            shareGrid = (GridView) findViewById(R.id.gv_share);
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        } else {
            getWindow().setGravity(Gravity.CENTER);
            confirmButton2 = (TextView) findViewById(R.id.tv_button2);
            showImage = (RoundRectCornerImageView) findViewById(R.id.iv_show_img);
            deleteImage = (ImageView) findViewById(R.id.iv_delete);
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        }
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void onShareItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes icons, which was filled in the same order the adapter shows.
        // The platform key, for example "Wechat", is what the listener receives.
        String shareType = icons.get(position).getPlatformName();
        // Without a listener set through setShowClickListener, grid taps do nothing.
        if (showClickListener != null) {
            showClickListener.doConfirm(shareType, showType);
        }
    }

    private void onDeleteClick(View view) {
        dismiss();
    }

    /**
     * Returns null before onCreate has run, or when layoutType is 0.
     */
    public ImageView getIvShow() {
        return showImage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView;
        LayoutInflater mInflater = LayoutInflater.from(context);

        if (layoutType == 0) {
            mView = mInflater.inflate(R.layout.dialog_content_circle, null);
        } else {
            mView = mInflater.inflate(R.layout.dialog_content_img, null);
        }
        // setContentView must come before initViews, which reads the root's layout params and
        // calls findViewById. initViews in turn must precede the two init calls that use the found
        // views.
        setContentView(mView);
        initViews(mView);
        initClickListeners();
        initShareGrid();
    }

    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (getConfirmListener(CustomShareDialog.this) != null) {
                getConfirmListener(CustomShareDialog.this).doConfirm();
            }
        }
    }

    public class Confirm2ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (getConfirmListener2(CustomShareDialog.this) != null) {
                getConfirmListener2(CustomShareDialog.this).doConfirm();
            }
        }
    }

    public interface OnConfirmClickListener {
        void doConfirm();
    }

    public interface OnCustom2ClickListener {
        void doConfirm();
    }


    /**
     * The setters return this so a caller can chain them before show().
     */
    public CustomShareDialog setConfirmButton(OnConfirmClickListener onClickListener) {
        confirmListener = onClickListener;
        return this;
    }

    public CustomShareDialog setConfirmButton2(OnCustom2ClickListener onClickListener) {
        confirmListener2 = onClickListener;
        return this;
    }


    /**
     * The Integer is unboxed, so null throws. The value has to be set before the first show() for
     * the matching layout to be inflated.
     */
    public CustomShareDialog setIsLayoutWhat(Integer isLayout) {
        layoutType = isLayout;
        return this;
    }

    /**
     * Like layoutType, this takes effect only if set before onCreate builds the grid, though the
     * current value is also passed to the listener on each tap.
     */
    public CustomShareDialog setIsShowWhat(Integer isShowWhat) {
        this.showType = isShowWhat;
        return this;
    }

    private OnShowClickListener showClickListener;


    public CustomShareDialog setShowClickListener(OnShowClickListener showClickListener) {
        this.showClickListener = showClickListener;
        return this;
    }

    public interface OnShowClickListener {
        void doConfirm(String shareType, Integer showType);
    }
}
