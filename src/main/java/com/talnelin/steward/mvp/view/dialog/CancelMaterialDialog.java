/*
 * A dialog fragment for cancelling an allotted material: the user types a quantity or picks a
 * preset, adds a memo, confirms in a prompt, and the request goes to the presenter. One shared
 * CancelMaterialRequest is filled in step by step. onCreateView copies the ids from the arguments
 * into it, the text watchers and radio buttons keep its quantity and memo current, and the confirm
 * prompt sends it as it stands at that moment. The view-contract callbacks then end the loading
 * state. On success, onCancelMaterial notifies the listener and closes the dialog; on failure,
 * loadFailure shows the error.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotMaterialAllotDto;
import com.talnelin.steward.entity.http.request.CancelMaterialRequest;
import com.talnelin.steward.mvp.model.CancelMaterialContract;
import com.talnelin.steward.mvp.presenter.CancelMaterialPresenter;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

/**
 * @description: 撤销物料
 */
public class CancelMaterialDialog extends DialogFragment implements CancelMaterialContract.View, RadioGroup.OnCheckedChangeListener {
    private final String TAG = CancelMaterialDialog.class.getSimpleName();
    /**
     * Created on first use in showLoadingDialog and reused for every later request.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.tv_material_name)
    public TextView tv_material_name;
    @BindView(R.id.tv_material_spec)
    public TextView tv_material_spec;
    @BindView(R.id.et_num)
    public EditText et_num;
    @BindView(R.id.rb_50)
    public RadioButton rb_50;
    @BindView(R.id.rb_5)
    public RadioButton rb_5;
    @BindView(R.id.rb_10)
    public RadioButton rb_10;
    @BindView(R.id.rb_100)
    public RadioButton rb_100;
    @BindView(R.id.rb_500)
    public RadioButton rb_500;
    @BindView(R.id.rb_1000)
    public RadioButton rb_1000;
    @BindView(R.id.rg_num)
    public RadioGroup rg_num;
    @BindView(R.id.et_memo)
    public EditText et_memo;
    //布局view
    public Unbinder mUnbinder;
    /**
     * Read from the arguments only to fill the name and spec labels.
     */
    private AllotMaterialAllotDto allotDto;
    /**
     * Width and height come from the "width" and "height" arguments in onStart; a missing key
     * gives 0.
     */
    private int width;//对话框宽度
    private int height;//对话框高度
    private CancelMaterialSuccessListener successListener;
    /**
     * Both ids are copied into the request once, in onCreateView, and never change afterwards.
     */
    private String materialAllotId;
    private String selectedItems;
    /**
     * The single request object that the watchers keep mutating; whatever it holds when the prompt
     * is confirmed is what gets sent.
     */
    private CancelMaterialRequest request = new CancelMaterialRequest();
    private CancelMaterialPresenter presenter;
    private AlertDialogSimple confirmDialog;
    //剩余可撤销数量
    private int allQtys;

    /**
     * Only checks that the quantity field holds text that StringUtil.isStringValid accepts,
     * toasting when it does not; the upper bound is kept by OnTextChangedNum.
     */
    private boolean isNumValid() {
        String num = et_num.getText().toString();
        if (! StringUtil.isStringValid(num)) {
            ToastUtil.showToast(getActivity(), "请输入数量");
            return false;
        }
        return true;
    }

    /**
     * Every edit to the memo is copied straight into the request, so no separate read is needed at
     * send time.
     */
    @OnTextChanged(value = R.id.et_memo,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged(Editable editable) {
        request.setMemo(editable.toString());
    }
    @OnTextChanged(value = R.id.et_num,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChangedNum(Editable editable) {
        String num = editable.toString();
        // Clamps typed quantities to allQtys. For example, with allQtys 30, typing "45" toasts,
        // rewrites the field to "30" and stores "30". The rewrite fires this watcher again with
        // "30", which is not greater than 30, so the else branch stores "30" and the cycle ends.
        if(StringUtil.isStringValid(num) && Long.valueOf(num)>allQtys) {
            ToastUtil.showToast(getContext(), "輸入数量不可大于总发放数量！");
            et_num.setText(allQtys+"");
            request.setCancelQty(allQtys+"");
        }else {
            request.setCancelQty(num);
        }
    }

    /**
     * 隐藏等候对话框
     */
    @Override
    public void closeLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so failure and success paths can
        // both call this safely.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void confirmClick() {
        // The prompt is built lazily, because getContext needs the fragment attached to an
        // activity.
        if (confirmDialog == null) {
            // Built once and reused. A positive click with a quantity entered sends the request
            // exactly as it stands at that moment, with the quantity and memo the field watchers have set.
            confirmDialog = new AlertDialogSimple(getContext(), "撤销物料", "是否撤销物料？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                @Override
                public void onNegativeClick() {
                    confirmDialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    // An empty quantity closes the prompt without sending; isNumValid has already
                    // shown the toast.
                    if (!isNumValid()) {
                        confirmDialog.dismiss();
                        return;
                    }
                    // The request is sent before the spinner appears; the outcome comes back
                    // through onCancelMaterial or loadFailure.
                    presenter.cancelMaterial(request);
                    showLoadingDialog();
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.show();

    }

    /**
     * Returns the hosting activity, which the toasts and the confirm prompt use as their context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void loadFailure(String errorMsg) {
        closeLoadingDialog();
        ToastUtil.showToast(getActivity(), errorMsg);
    }

    @Override
    public void loadFailure(String action, String errorMsg) {

    }

    /**
     * The listener hears the result first, then the spinner and this dialog close; without a
     * registered listener the dialog just closes.
     */
    @Override
    public void onCancelMaterial(String info) {
        if (successListener != null) {
            successListener.onCancelSuccess(info);
        }
        closeLoadingDialog();
        dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int qty = 0;
        switch (checkedId) {
            case R.id.rb_5:
                qty = 5;
                break;
            case R.id.rb_10:
                qty = 10;

                break;

            case R.id.rb_50:
                qty = 50;

                break;
            case R.id.rb_100:
                qty = 100;

                break;
            case R.id.rb_500:
                qty = 500;

                break;

            case R.id.rb_1000:
                qty = 1000;

                break;
        }
        request.setCancelQty(qty + "");
        et_num.setText(qty + "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取Dialog
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //绑定XML文件
        View view = inflater.inflate(R.layout.view_cancel_material, null, false);
        // Binding must come first, because rg_num and the labels below are null until the binder
        // fills them.
        mUnbinder = ButterKnife.bind(this, view);
        rg_num.setOnCheckedChangeListener(this);
        presenter = new CancelMaterialPresenter();
        presenter.attachView(this);
        // getArguments must return a bundle here; the caller is expected to supply the dto, the
        // two ids, allQtys, width and height. A missing allQtys reads as 0, which clamps every
        // typed quantity to 0.
        allotDto = getArguments().getParcelable("allotMaterialAllotDto");
        materialAllotId = getArguments().getString("materialAllotId");
        selectedItems = getArguments().getString("selectedItems");
        allQtys = getArguments().getInt("allQtys");
        request.setSelectedItems(selectedItems);
        if (allotDto != null) {
            tv_material_name.setText(allotDto.getMaterialName());
            tv_material_spec.setText(allotDto.getMaterialSpec());
        }
        request.setMaterialAllotId(materialAllotId);
        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Unsubscribes the presenter so a late result does not call back into a destroyed
        // fragment.
        presenter.unsubscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //解绑布局view和activity
        mUnbinder.unbind();
    }

    /**
     * 设置Dialog宽高
     */
    @Override
    public void onStart() {
        super.onStart();
        width = getArguments().getInt("width");
        height = getArguments().getInt("height");
        // The dialog window is sized from the arguments and anchored to the bottom-right corner.
        getDialog().getWindow().setLayout(width, height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //设置对齐方式
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Must be set before a cancel succeeds; otherwise the success is not reported to anyone.
     */
    public void setCancelMaterialSuccessListener(CancelMaterialSuccessListener cancelMaterialSuccessListener) {
        this.successListener = cancelMaterialSuccessListener;
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The spinner can be dismissed by the back key or by an outside touch; this only hides
            // it and does not affect the request already sent.
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showTip(String message) {

    }

    /**
     * Receives the info string passed to onCancelMaterial.
     */
    public interface CancelMaterialSuccessListener {
        void onCancelSuccess(String info);
    }
}
