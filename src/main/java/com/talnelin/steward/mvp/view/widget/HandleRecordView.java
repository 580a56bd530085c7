/*
 * A DialogFragment that lists reply records in a window anchored to the bottom-right corner, sized
 * from the "width" and "height" arguments. The caller hands over the records with
 * setHandleRecordData before the view is created. onCreateView reads them once and shows either
 * the list or a placeholder text when there are none.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.talnelin.steward.entity.bean.ComplaintStationReplay;
import com.talnelin.steward.mvp.view.adapter.ReplyRecordAdapter;

import java.util.List;

public class HandleRecordView extends DialogFragment {
    private final String TAG = "HandleRecordView";
    private int width;
    private int height;
    private List<ComplaintStationReplay> handleRecords;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title has to happen before the dialog's content is set, which is why it
        // runs first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);
        View dialogLayout = inflater.inflate(R.layout.pop_handle_record, container, false);
        ImageView ivHide = dialogLayout.findViewById(R.id.iv_hide);
        ivHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ListView lv_handle_record = dialogLayout.findViewById(R.id.lv_handle_record);
        TextView tv_no_handle_record = dialogLayout.findViewById(R.id.tv_no_handle_record);
        // A null list and an empty list are both treated as having no records and show the
        // placeholder.
        if (handleRecords == null || handleRecords.size() == 0) {
            lv_handle_record.setVisibility(View.GONE);
            tv_no_handle_record.setVisibility(View.VISIBLE);
        } else {
            lv_handle_record.setVisibility(View.VISIBLE);
            tv_no_handle_record.setVisibility(View.GONE);

            ReplyRecordAdapter replyRecordAdapter = new ReplyRecordAdapter(getActivity(), handleRecords);
            lv_handle_record.setAdapter(replyRecordAdapter);
        }

        return dialogLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getArguments() must be non-null. A missing key reads as 0, which gives a zero-sized
        // window.
        width = getArguments().getInt("width");
        height = getArguments().getInt("height");
        // 设置对话框的尺寸信息
        getDialog().getWindow().setLayout(width, height);

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Anchors the window to the bottom-right corner instead of the default center.
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        // Attaches the disappear animation to the root view as the fragment stops.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    /**
     * Must be called before onCreateView. Calling it later replaces the field but does not rebuild
     * the adapter already set on the list.
     */
    public void setHandleRecordData(List<ComplaintStationReplay> datas) {
        handleRecords = datas;
    }
}
