/*
 * Presents OrderType items as a list in a DialogFragment stretched to screen width at the bottom
 * of the screen, scrolling to the item whose id matches choosedType. The setters supply title,
 * datas, choosedType and the item click listener before showing; onCreateView builds the list,
 * onStart sizes and positions the window, and onStop attaches the exit animation. show commits a
 * removal of this fragment before the base show and swallows any exception from either. Item taps
 * go straight to the caller's listener.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.OrderType;
import com.talnelin.steward.mvp.view.adapter.OrderTypeAdapter;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Content: 订单类型弹框
 */
public class OrderTypeDialog extends DialogFragment {
    private String title;
    private List<OrderType> datas;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * 当前选择的订单类型
     */
    private OrderType choosedType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));//设置对话框的背景颜色
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);//动画
        View root = inflater.inflate(R.layout.view_problem_type, container, false);
        TextView titleTextView = (TextView) root.findViewById(R.id.tv_title);
        LinearLayout llPopViewContent = (LinearLayout) root.findViewById(R.id.ll_pop_view_content);
        // Panel height is one third of the device height plus dp2px(40) and dp2px(200), e.g. 600
        // px plus the two converted amounts on a device 1800 px tall; unlike ModuleTypeDialog it
        // is not a plain third.
        llPopViewContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.getDeviceHeigh() / 3 + DeviceUtil.dp2px(40) + DeviceUtil.dp2px(200)));
        titleTextView.setText(title);
        ListView listView = (ListView) root.findViewById(R.id.lv_problem_type);
        // A missing list becomes an empty one, so the dialog opens with no rows instead of closing
        // itself as ModuleTypeDialog does.
        if (datas == null) {
            datas = new ArrayList<OrderType>();
        }
        // choosedType is given to the adapter as well as used for the scroll position below.
        listView.setAdapter(new OrderTypeAdapter(getActivity(), datas, choosedType));
        listView.setOnItemClickListener(itemClickListener);
        for (int i = 0; i < datas.size(); i++) {
            // Matches on id strings; a null or empty chosen id selects nothing, and with duplicate
            // ids the last match wins.
            if (choosedType != null && StringUtil.isStringValid(choosedType.getId())
                    && choosedType.getId().equals(datas.get(i).getId())) {
                listView.setSelection(i);
            }
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display width, height kept from the current window attributes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(windowParams);
    }

    @Override
    public void onStop() {
        // The exit animation is attached to the fragment's view before the base stop runs.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setChoosedType(OrderType choosedType) {
        this.choosedType = choosedType;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            FragmentTransaction ft = manager.beginTransaction();
            // If either transaction throws, for example an IllegalStateException from committing
            // after the activity saved its state, the stack trace is printed and the dialog is not
            // shown.
            ft.remove(this).commit();//先移除此前已添加的该对话框
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Kept by reference; the list is read when the view is built, and a null here is swapped for a
     * new empty list.
     */
    public void setDatas(List<OrderType> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
