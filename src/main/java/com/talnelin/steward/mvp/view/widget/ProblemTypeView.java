/*
 * Dialog fragment anchored to the bottom of the screen that shows a titled list of problem types,
 * with the current choice scrolled into view. Callers fill title, data, chosen id and item
 * listener through the setters and then show it. onCreateView builds the list from those fields,
 * onStart stretches the window to the display width, and onStop attaches the disappear animation.
 * With no data set, the fragment stops acting as a dialog and dismisses itself instead of building
 * a view.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ProblemType;
import com.talnelin.steward.entity.http.response.BigProblemsResponse;
import com.talnelin.steward.mvp.view.adapter.ProblemTypeAdapter;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;

/**
 * 问题类型弹框
 */

public class ProblemTypeView  extends DialogFragment {
    /**
     * These fields are read once in onCreateView, so the setters must be called before the dialog
     * is shown. Recreated by the system (e.g. on rotation) it has no datas and closes instead.
     */
    private String title;
    /**
     * Id of the currently chosen type, compared with ProblemType.getId() to pick the row to
     * select; it is 0 until set.
     */
    private int choosedType;
    private List<? extends ProblemType> datas;
    /**
     * Receives row clicks, and while it is null, taps on rows trigger nothing here.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    @SuppressWarnings("unused")
    private List<BigProblemsResponse.DataBean.ItemsBean> items;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without data there is nothing to list, so the fragment turns off its dialog, removes
        // itself and returns no view.
        if (datas == null) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题栏
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);//自定义的一个动画

        View view = inflater.inflate(R.layout.view_problem_type, container, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout ll_content = view.findViewById(R.id.ll_pop_view_content);
        // The content area is fixed at a third of the device height, for example 640 px for 1920,
        // and onStart keeps the window's existing height, so this area sets how tall the dialog's
        // content is.
        ll_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.getDeviceHeigh() / 3));
        tv_title.setText(title);
        ListView lv_content = (ListView) view.findViewById(R.id.lv_problem_type);
        // The adapter receives the chosen id along with the rows.
        ProblemTypeAdapter adapter = new ProblemTypeAdapter(getActivity(), datas,choosedType);
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(itemClickListener);
        // Every row is scanned and each one whose id equals choosedType is selected, so with
        // duplicate ids the last match wins, and with no match the list keeps its initial
        // position.
        for (int i = 0; i < datas.size(); i++) {
            if (choosedType == datas.get(i).getId())
                lv_content.setSelection(i);
        }


        return view;
    }



    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full display width, while height is read back from the current window
        // attributes and so is left unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);//设置宽高
        //下面这部分设置dialog位置
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        // Attaches menu_disappear to the root view before the superclass stop runs.
        this.getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }






    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Compared against the ids of the entries in datas when the view is built.
     */
    public void setChoosedType(int choosedType) {
        this.choosedType = choosedType;
    }

    /**
     * Must be non-null before show for a view to be built, and the list is stored by reference,
     * not copied.
     */
    public void setDatas(List<? extends ProblemType> datas) {
        this.datas = datas;
    }

    public void setTitle(String title) {
        this.title = title;

    }
}
