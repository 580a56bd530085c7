/*
 * A bottom-anchored dialog fragment that lists channel types. The caller sets the title, the list,
 * the current choice and an item-click listener through setters before showing it. onCreateView
 * builds the list and scrolls to the entry whose order channel code matches the current choice.
 * onStart stretches the window to the screen width, and onStop attaches a disappear animation to
 * the content view.
 */
package com.talnelin.steward.mvp.view.dialog;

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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ChannelType;
import com.talnelin.steward.mvp.view.adapter.ChannelTypeAdapter;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;

public class ChannelTypeDialog extends DialogFragment {
    private String title;
    private ChannelType choosedType;
    private List<ChannelType> datas;
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);
        View view = inflater.inflate(R.layout.view_problem_type, container, false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout ll_pop_view_content = (LinearLayout) view.findViewById(R.id.ll_pop_view_content);
        // The list area is fixed at a third of the device height, whatever the number of items.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.getDeviceHeigh() / 3);
        ll_pop_view_content.setLayoutParams(params);
        tv_title.setText(title);
        ListView lv_problem_type = (ListView) view.findViewById(R.id.lv_problem_type);
        ChannelTypeAdapter adapter = new ChannelTypeAdapter(getActivity(), datas,choosedType);
        lv_problem_type.setAdapter(adapter);
        // The caller's listener is installed as is; this class never dismisses on a click, so that
        // is left to the listener.
        lv_problem_type.setOnItemClickListener(onItemClickListener);
        // datas must be set before showing, or size() fails. Each match calls setSelection, so
        // with duplicate codes the last one wins: codes [A, B, A] with choice A end at position 2.
        for (int i = 0; i < datas.size(); i++) {
            if(choosedType!=null&&StringUtil.isStringValid(choosedType.getOrderChannelCode())&&choosedType.getOrderChannelCode().equals(datas.get(i).getOrderChannelCode())){
                lv_problem_type.setSelection(i);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full screen width in pixels, while the height keeps the window's
        // current value.
        getDialog().getWindow().setLayout(dm.widthPixels,
                getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //设置对齐方式
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        // The disappear animation is attached to the view before the superclass stops the dialog.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.menu_disappear));
        super.onStop();
    }

    /**
     * These setters only store values that onCreateView reads, so calls made after the view exists
     * do not change what is shown.
     */
    public void setChoosedType(ChannelType choosedType) {
        this.choosedType = choosedType;
    }

    public void setDatas(List<ChannelType> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
