package com.talnelin.nim.im.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.netease.nim.uikit.common.ui.widget.AlertDialogSimple;

/**
 * Base of the IM module's screens in a fragment: inflates getLayoutId() into mView, then
 * initView() and initEventAndData().
 */
public abstract class BaseNimFragment extends Fragment {

    protected View mView;
    protected Context mContext;
    protected Activity mActivity;

    public abstract int getLayoutId();

    public abstract String getFragmentTag();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        mContext = getContext();
        mActivity = getActivity();
        initView();
        initEventAndData();
        return mView;
    }

    public void initView() {
    }

    public void initEventAndData() {
    }

    /**
     * @return whether the fragment handled the back press
     */
    public boolean onBackPressed() {
        return false;
    }

    /** A request failed. */
    public void loadFailure(String errorMsg) {
    }

    /** Closes the loading dialog of the IM screen that holds this fragment. */
    public void closeLoadingDialog() {
        if (getActivity() instanceof BaseNimActivity) {
            ((BaseNimActivity) getActivity()).closeLoadingDialog();
        }
    }

    public void showTip(String msg) {
        showTip(mContext, msg);
    }

    public void showTip(Context context, String msg) {
        AlertDialogSimple dialog = new AlertDialogSimple(context, msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
