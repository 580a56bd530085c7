/*
 * Base of the search tabs. Each tab carries a title fixed at construction, inflates its layout in
 * onCreateView, then runs initView and initEventAndData. Data set before the view exists is kept
 * in dataList and passed again to setDataList once the view is built, so an override that fills
 * views receives it either way.
 */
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

import com.talnelin.nim.im.main.model.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled tab of the contact search: inflates getLayoutId() into mView, then initView() and
 * initEventAndData(); results arrive through setDataList (one kind) or setGroups (all kinds).
 */
public abstract class CustomFragment<T> extends Fragment {

    private final String title;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected List<T> dataList;

    public CustomFragment(String title) {
        this.title = title;
    }

    public abstract int getLayoutId();

    public String getTitle() {
        return title;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        mActivity = getActivity();
        mContext = getContext();
        initView();
        initEventAndData();
        // Data passed in earlier, while mView was still null, reaches the override again now that
        // the views exist.
        if (dataList != null) {
            setDataList(dataList);
        }
        return mView;
    }

    public void initView() {
    }

    public void initEventAndData() {
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    /**
     * Empty here; only tabs that show several kinds of result fill it.
     */
    public void setGroups(ArrayList<GroupEntity> groups) {
    }
}
