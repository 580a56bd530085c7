/*
 * Shows a full-width, titleless dialog at the bottom-right of the screen where the user picks one
 * of five item types from an XRadioGroup. The caller sets the current type and the checked-change
 * listener before the dialog is shown. onCreateView reads both once: it attaches the listener to
 * the group and tints the text of the button for the current type. onResume then sizes and places
 * the window, and onStop attaches the closing animation.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.R;

/**
 * 选择物品类型
 */

public class ItemTypeView extends DialogFragment {
    private final static String TAG = ItemTypeView.class.getSimpleName();

    // data
    private int choosedType;
    // component
    private RadioButton electronicsButton;
    private RadioButton clothButton;
    private RadioButton foodButton;
    private RadioButton fileButton;
    private RadioButton othersButton;

    /**
     * Held until onCreateView hands it to the radio group, so setting it after the view exists
     * does not reach the group.
     */
    private XRadioGroup.OnCheckedChangeListener checkedChangeListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView");
        //取消标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));//显示窗口背景
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);//设置显示及消失的动画
        View view=inflater.inflate(R.layout.view_item_type, container,false);

        XRadioGroup radioGroup=(XRadioGroup)view.findViewById(R.id.rg_item_type);
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);

        electronicsButton=(RadioButton)view.findViewById(R.id.rb_electronics);
        clothButton=(RadioButton)view.findViewById(R.id.rb_cloth);
        foodButton=(RadioButton)view.findViewById(R.id.rb_food);
        fileButton=(RadioButton)view.findViewById(R.id.rb_file);
        othersButton=(RadioButton)view.findViewById(R.id.rb_others);

        // Types 1 to 5 map in order to electronics, cloth, food, file and others; type 3, for
        // example, turns the food button's text blue_light. Only the text colour changes and no
        // button is checked here. Any other value, including the default 0, tints none.
        switch (choosedType){
            case 1:
                electronicsButton.setTextColor(getResources().getColor(R.color.blue_light));
                break;
            case 2:
                clothButton.setTextColor(getResources().getColor(R.color.blue_light));
                break;
            case 3:
                foodButton.setTextColor(getResources().getColor(R.color.blue_light));
                break;
            case 4:
                fileButton.setTextColor(getResources().getColor(R.color.blue_light));
                break;
            case 5:
                othersButton.setTextColor(getResources().getColor(R.color.blue_light));
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public void onResume() {
        LogUtil.d(TAG, "onResume");
        super.onResume();

        // The width comes from the activity's display metrics, while the height passed back is the
        // window's current one, so only the width is forced to fill the screen.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);// 获取屏幕分辨率
        //窗口的宽度填充屏幕
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);// 设置窗口大小
        //窗口靠右下对齐
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // The gravity is changed on the attributes object and takes effect only once it is written
        // back here.
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStart() {
        LogUtil.d(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        // 视图销毁的动画效果
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.menu_disappear));
        super.onStop();
    }

    /**
     * Read only in onCreateView, so it must be called before the dialog's view is created.
     */
    public void setChoosedType(int typeIndex){
        this.choosedType=typeIndex;
    }

    public void setOnCheckedChangeListener(XRadioGroup.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener=checkedChangeListener;
    }
}
