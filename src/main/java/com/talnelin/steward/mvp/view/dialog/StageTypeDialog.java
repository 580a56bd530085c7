/*
 * A bottom-right sheet dialog that lists SubBean options in a ListView and highlights the current
 * one. The caller fills title, datas, choosedType and the item click listener through the setters
 * before the view is created, because onCreateView reads all four once and hands them to
 * StageTypeAdapter and the ListView. Item taps go straight to the caller's listener, and the
 * dialog keeps no selection state of its own. onStart stretches the window to the full screen
 * width and docks it bottom-right, and onStop attaches a disappear animation to the view.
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
import com.talnelin.steward.entity.http.response.NewPushMsgResponse;
import com.talnelin.steward.mvp.view.adapter.StageTypeAdapter;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;

public class StageTypeDialog extends DialogFragment {

    private String title;
    private List<NewPushMsgResponse.DataBean.SubBean> datas;
    private AdapterView.OnItemClickListener itemClickListener;
    private NewPushMsgResponse.DataBean.SubBean   choosedType;

    public StageTypeDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);
        View view = inflater.inflate(R.layout.view_problem_type, container, false);
        TextView titleTextVIew = (TextView) view.findViewById(R.id.tv_title);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_pop_view_content);
        // The content panel is one third of the device height, so a long list scrolls inside it.
        // For example, a height of 1920 px gives a 640 px panel.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.getDeviceHeigh() / 3));
        titleTextVIew.setText(title);
        ListView stageTypeLv = (ListView) view.findViewById(R.id.lv_problem_type);
        StageTypeAdapter   adapter = new StageTypeAdapter(getActivity(), datas, choosedType);
        stageTypeLv.setAdapter(adapter);
        stageTypeLv.setOnItemClickListener(itemClickListener);
        // datas must be set before this runs. Every index whose msgType equals the chosen one is
        // selected in turn, so with duplicates the last match is the one scrolled to. A null
        // chosen type, or one with an invalid msgType, selects nothing.
        for (int i = 0; i < datas.size(); i++) {
            if (choosedType != null && StringUtil.isStringValid(choosedType.getMsgType()) && choosedType.getMsgType().equals(datas.get(i).getMsgType())) {
                stageTypeLv.setSelection(i);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width becomes the full display width in pixels, while the height keeps whatever
        // value the window attributes already hold.
        getDialog().getWindow().setLayout(displayMetrics.widthPixels,
                getDialog().getWindow().getAttributes().height);

        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        // Combined with the full width, this pins the sheet to the bottom of the screen.
        wlp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(wlp);
    }


    @Override
    public void onStop() {
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setChoosedType(NewPushMsgResponse.DataBean.SubBean choosedType) {
        this.choosedType = choosedType;
    }

    public void setDatas(List<NewPushMsgResponse.DataBean.SubBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
