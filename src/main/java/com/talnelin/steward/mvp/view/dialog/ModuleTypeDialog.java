/*
 * Presents module beans as a list in a DialogFragment stretched to screen width at the bottom of
 * the screen, with the current choice scrolled into view. onCreateView builds the list from the
 * fields the setters filled, onStart sizes and positions the window, and onStop attaches the exit
 * animation. Item taps go straight to the caller's OnItemClickListener; the shown code neither
 * records the tap nor closes the dialog. Each dismissal is reported through
 * OnDialogDismissListener before the base handling runs.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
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
import com.talnelin.steward.mvp.view.adapter.ModuleTypeAdapter;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;

/**
 * Bottom-anchored picker for module types; the setters must be called before it is shown, because
 * onCreateView reads datas and the other fields directly. Recreated by the system (e.g. on rotation)
 * it has no datas and closes instead.
 */
public class ModuleTypeDialog extends DialogFragment {
    private String title;
    private List<NewPushMsgResponse.DataBean.ModuleBean> datas;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Optional; invoked from onDismiss when set.
     */
    private OnDialogDismissListener dismissListener;
    /**
     * 当前选择的模块类型
     */
    private NewPushMsgResponse.DataBean.ModuleBean choosedType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (datas == null) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it is done here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//设置对话框标题不可见
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));//设置对话框的背景颜色
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);//动画
        View root = inflater.inflate(R.layout.view_problem_type, container, false);//没有将根布局添加到Fragment中
        TextView titleTextView = (TextView) root.findViewById(R.id.tv_title);
        LinearLayout llPopViewContent = root.findViewById(R.id.ll_pop_view_content);
        // The content panel is one third of the device height regardless of how many items there
        // are, e.g. 600 px on a device 1800 px tall.
        llPopViewContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.getDeviceHeigh() / 3));
        titleTextView.setText(title);
        ListView listView = (ListView) root.findViewById(R.id.lv_problem_type);
        // choosedType is given to the adapter as well as used for the scroll position below.
        listView.setAdapter(new ModuleTypeAdapter(getActivity(), datas, choosedType));
        listView.setOnItemClickListener(itemClickListener);

        // Matches on msgType strings; a null or empty chosen msgType matches nothing. Every match
        // calls setSelection, so with duplicate msgTypes the last one wins, e.g. a match at index
        // 3 scrolls the list to row 3.
        for (int i = 0; i < datas.size(); i++) {
            if (choosedType != null && StringUtil.isStringValid(choosedType.getMsgType())
                    && choosedType.getMsgType().equals(datas.get(i).getMsgType())) {
                listView.setSelection(i);
            }
        }
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs before super.onDismiss, so the listener hears about every dismissal, whether by the
        // caller, back press or a touch outside.
        if (dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is forced to the full display width while the height keeps the value already in
        // the window attributes; this needs the dialog window, which exists by onStart.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        //对话框的出现位置
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        // Bottom gravity anchors the window to the lower screen edge.
        windowParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(windowParams);
    }

    /**
     * 对象结束动画
     */
    @Override
    public void onStop() {
        // The exit animation is attached to the fragment's view before the base stop runs.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setChoosedType(NewPushMsgResponse.DataBean.ModuleBean moduleBean) {
        // Like the other setters, read only in onCreateView, so changes after the view is built
        // take effect only on the next one.
        this.choosedType = moduleBean;
    }


    public void setDatas(List<NewPushMsgResponse.DataBean.ModuleBean> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setOnDialogDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDialogDismissListener {
        void onDialogDismiss();

    }
}
