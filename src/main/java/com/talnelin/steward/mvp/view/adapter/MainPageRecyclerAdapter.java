/*
 * Binds RemindApartmentEntity items into RecyclerView rows, writing only each entity's station
 * name into the text view. The layout id and data list come from the caller and go straight to
 * CommonAdapter.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;

import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.RemindApartmentEntity;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class MainPageRecyclerAdapter extends CommonAdapter<RemindApartmentEntity> {


    public MainPageRecyclerAdapter(Context context, int layoutId, List data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, final RemindApartmentEntity subscriberOpenEntity, final int i) {
        holder.setText(R.id.text, subscriberOpenEntity.getStationName());
    }

}
