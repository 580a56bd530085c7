/*
 * Binds announcement entries into a RecyclerView through CommonAdapter, which calls convert for
 * each row with its holder, item and position. Each row shows title, organisation name and date,
 * and marks unread items with an icon. Taps on the row and on the more link go to an OnClik
 * callback. Only the last row shows the more link.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.AnnounceNewBean;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class AnnounceRecyclerAdapter extends CommonAdapter<AnnounceNewBean> {

    private Context context;
    private OnClik listener;

    public AnnounceRecyclerAdapter(Context context, int layoutId, List<AnnounceNewBean> nData, OnClik listener) {
        super(context, layoutId, nData);
        this.context = context;
        this.listener = listener;
    }


    /**
     * The listener is optional: when it is null, taps on a row or on more do nothing.
     */
    private void handleItemClick(final int position, View mView) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    private void handleMoreClick(final int position, View mView) {
        if (listener != null) {
            listener.onMoreClick(position);
        }
    }


    @Override
    public void convert(ViewHolder mHolder, AnnounceNewBean mItemsBean, int position) {
        AnnounceNewBean item = mItemsBean;
        if (null == item) {
            return;
        }
        mHolder.setText(R.id.tv_title, item.getAnnounceName());
        mHolder.setText(R.id.tv_title2, item.getOrgName());
        mHolder.setText(R.id.tv_date,item.getCreateTime());

        // Listeners capture the position passed to this bind, so they report the index the item
        // had when the row was bound.
        RelativeLayout rl_announce = mHolder.getView(R.id.rl_announce);
        rl_announce.setOnClickListener(v -> handleItemClick(position, v));

        TextView tv_more = mHolder.getView(R.id.tv_more);
        tv_more.setOnClickListener(v -> handleMoreClick(position, v));

        // Compares against mDatas, the list kept by CommonAdapter. With 5 items only position 4
        // shows more; the rest are set GONE because a reused holder may have shown it before.
        if (position == mDatas.size() - 1) {
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }


        ImageView iv_readStatus = mHolder.getView(R.id.iv_readStatus);
        // A read status of "0" shows the unread icon; any other value hides it with INVISIBLE,
        // keeping its space. equals is called on the status itself, so each item needs a non-null
        // status.
        if (item.getReadStatus().equals("0")) {
            iv_readStatus.setVisibility(View.VISIBLE);
        } else {
            iv_readStatus.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Supplied by the hosting screen to react to row taps and more taps by position.
     */
    public interface OnClik {

        void onItemClick(int mPosition);

        void onMoreClick(int mPosition);
    }
}
