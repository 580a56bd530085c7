/*
 * Dialog fragment anchored at the bottom-right that lists pending waybills, or a placeholder
 * message when there are none, under a title. The title can be a plain String or a CharSequence,
 * and onCreateView uses the CharSequence when it is non-empty and the String otherwise. Width and
 * height come from the fragment arguments in onStart, so callers must supply them through
 * setArguments before showing. The hide icon dismisses the dialog, and onStop attaches the
 * disappear animation.
 */
package com.talnelin.steward.mvp.view.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.adapter.WaybillAdapter;

import java.util.List;
import java.util.Map;

/**
 * 待处理运单
 */
@SuppressLint("ValidFragment")
public class ProblemWaybillView extends DialogFragment {
    /**
     * Assigned in onCreateView and null before that; setText checks it to decide whether the
     * screen can be updated immediately.
     */
    public TextView titleView;
    private final String tag="ProblemWaybillView";
    private String title;
    private CharSequence titleText;
    /**
     * Window width in pixels, reread from the arguments on every onStart.
     */
    private int width;
    private String noProblemText;
    private int height;
    private List<Map<String, Object>> waybillProblemData;

    /**
     * No-argument constructor, the one used when the system recreates the fragment; it leaves the
     * title, placeholder text and data null.
     */
    public ProblemWaybillView() {
    }
    /**
     * title and titleText are exclusive. Each two-argument constructor fills one and nulls the other.
     */
    @SuppressLint("ValidFragment")
    public ProblemWaybillView(String title, String no_problem) {
        this.title = title;
        titleText=null;
        this.noProblemText = no_problem;
    }
    @SuppressLint("ValidFragment")
    public ProblemWaybillView(CharSequence title, String no_problem) {
        try {
            this.titleText = title;
            this.title=null;
        } catch (Exception e) {
        }
        this.noProblemText = no_problem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题栏
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);//自定义的一个动画


        View view = inflater.inflate(R.layout.pop_problem_waybill, container, false);
        ImageView iv_hide = (ImageView) view.findViewById(R.id.iv_hide);
        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView mListView = (ListView) view.findViewById(R.id.lv_problem_waybill);
        TextView no_problem = (TextView) view.findViewById(R.id.tv_no_problem);
        // Null and empty data both show the placeholder, and an adapter is created only when there
        // are rows.
        if (null == waybillProblemData || waybillProblemData.size() == 0) {
            mListView.setVisibility(View.GONE);
            no_problem.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            no_problem.setVisibility(View.GONE);
            mListView.setAdapter(new WaybillAdapter(getActivity(), waybillProblemData));
        }
        titleView = (TextView) view.findViewById(R.id.tv_title);
        // A non-empty titleText wins; otherwise a non-empty title is used, and when both are empty
        // the layout's own text stays.
        if(!TextUtils.isEmpty(titleText)){
            if(titleText instanceof CharSequence){
                titleView.setText(titleText);
            }
        }else if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

        // Set even when the list is shown, and a null noProblemText leaves the placeholder blank.
        no_problem.setText(noProblemText);


        return view;
    }

    public void setNo_problem(String no_problem) {
        this.noProblemText = no_problem;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getArguments() must be non-null here, and getInt returns 0 for a missing key, so absent
        // width or height gives a zero-pixel size.
        width = getArguments().getInt("width");
        height = getArguments().getInt("height");
        getDialog().getWindow().setLayout(width, height);//设置宽高
        //下面这部分设置dialog位置
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        this.getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    /**
     * Before the view exists only the field changes and titleText is kept, so an earlier non-empty
     * titleText still wins when the view is built. After that, the text view is updated at once.
     */
    public void setText(String title) {
        this.title = title;
        if (null != titleView) {
            this.titleText=null;
            titleView.setText(title);
        }
    }
    /**
     * titleText is stored right away, so it takes precedence when the view is built, and once the
     * view exists the String title is cleared and the text view is updated directly.
     */
    public void setText(CharSequence title) {
        try {
            this.titleText=title;
            if (null != titleView) {
                this.title=null;
                titleView.setText(title);
            }
        }catch(Exception e){

        }
    }

    /**
     * Read only in onCreateView, so it must be set before showing, and assigning a new list
     * afterwards does not change an open dialog.
     */
    public void setWaybillProblemData(List<Map<String, Object>> waybillProblemData) {
        this.waybillProblemData = waybillProblemData;

    }

}
