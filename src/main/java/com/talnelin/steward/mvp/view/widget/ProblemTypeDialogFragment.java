/*
 * Dialog fragment anchored to the bottom of the screen that shows the problem-waybill layout
 * without a title, on a white background, with custom enter and exit animations. Most lifecycle
 * callbacks only log. onCreateView configures the dialog window and inflates the layout, onStart
 * sizes the window to full display width and a third of its height and pins it to the
 * bottom-right, and onStop attaches the disappear animation before the superclass stops.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.DialogFragment;
import android.content.Context;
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

import com.talnelin.common.util.LogUtil;
import com.talnelin.steward.R;

import java.util.List;
import java.util.Map;

/**
 * 问题类型弹框
 */

public class ProblemTypeDialogFragment extends DialogFragment {
      /**
       * Log tag taken from the simple class name, used by every lifecycle log line.
       */
      private final String tag=ProblemTypeDialogFragment.class.getSimpleName();
    private List<Map<String, Object>> waybillProblemData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.i(tag, "onAttach: ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d(tag, "onCreate");

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestWindowFeature has to be called before the dialog's content is installed, which is
        // why it runs here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题栏
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);//自定义的一个动画

        // container supplies layout params only; attachToRoot false leaves adding the view to the
        // fragment machinery.
        View view = inflater.inflate(R.layout.pop_problem_waybill, container, false);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.i(tag, "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.i(tag, "onDetach: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.i(tag, "onStart: ");
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 x 1920 display gives a 1080 x 640 window, and the integer division truncates, so
        // a height of 1921 also gives 640.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels / 3);//设置宽高
        //下面这部分设置dialog位置
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The gravity is applied after setLayout, to the same window attributes, so the sized
        // window sits against the bottom-right edge.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        // Attaches menu_disappear to the root view before the superclass stop runs.
        this.getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setWaybillProblemData(List<Map<String, Object>> waybillProblemData) {
        this.waybillProblemData = waybillProblemData;
    }
}
