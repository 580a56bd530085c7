/*
 * A dialog that lists the given RemindApartmentEntity rows through MainPageRecyclerAdapter and
 * closes when the confirm button is tapped.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.RemindApartmentEntity;
import com.talnelin.steward.mvp.view.adapter.MainPageRecyclerAdapter;

import java.util.List;

/**
 * The home page's alert: the stations of the no-use check, one row each. Recreated by the system
 * (e.g. on rotation) it has no list and closes instead.
 */
public class MainPageDialog extends DialogFragment {

    /**
     * Held only in fields, not in the arguments bundle, so a fragment the system recreates starts
     * with both fields null.
     */
    private List<RemindApartmentEntity> list;
    private Context context;

    public static MainPageDialog newInstance(List<RemindApartmentEntity> list, Context context) {
        MainPageDialog dialog = new MainPageDialog();
        dialog.list = list;
        dialog.context = context;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (list == null) {
            // Dialog mode is switched off first, so no dialog window is created around the null
            // view returned below; dismiss then removes the fragment.
            setShowsDialog(false);
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_main_page, container, false);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        // Both the layout manager and the adapter use the context passed to newInstance, not the
        // host activity looked up at this point.
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(new MainPageRecyclerAdapter(context, R.layout.view_main_page_item, list));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
