/*
 * Shows a list of RadioGroupBeanNim options as a single-choice grid, three per row, where the
 * tapped cell is highlighted and passed to a listener. The inner adapter keeps no selection of its
 * own: it reads and writes the outer mChosePosition. Each path that changes the selection (a tap,
 * setChosePositionMy, setData, setDataNoOne) sets that field and then redraws every cell with
 * notifyDataSetChanged. setData and setDataNoOne refill the one mList the adapter was built with,
 * and the click listener reads the chosen item back from it by position.
 */
package com.netease.nim.uikit.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.RadioGroupBeanNim;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiRadioGroupRvNim extends RecyclerView {
    public MultilLineRadioButtonAdapter mAdapter;
    private OnChoseListener mOnChoseListener;
    /**
     * Selected adapter position, or -1 for none; the adapter constructor in initView replaces the
     * -1 with 0.
     */
    public int mChosePosition = -1;
    /**
     * Filled in place rather than reassigned, because this is the list handed to the adapter in
     * initView.
     */
    private List<RadioGroupBeanNim> mList = new ArrayList<>();
    private Context context;


    public MultiRadioGroupRvNim(Context context) {
        this(context, null);
    }

    public MultiRadioGroupRvNim(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiRadioGroupRvNim(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        Log.d("tag","initView");
        // Three columns; convert relies on this when it treats positions 0 to 2 as the first row.
        setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new MultilLineRadioButtonAdapter(R.layout.item_radio_nim, mList, 0);
        setAdapter(mAdapter);
        // The highlight is moved and redrawn before the listener runs, so onChose already sees the
        // updated mChosePosition.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                mAdapter.setChosePosition(position);
                mAdapter.notifyDataSetChanged();
            if (mOnChoseListener != null) {
                mOnChoseListener.onChose(mList.get(position));
            }

        });
    }

    /**
     * Moves the highlight without calling the OnChoseListener; -1 clears it.
     */
    public void setChosePositionMy(int position) {
        mAdapter.setChosePosition(position);
        mAdapter.notifyDataSetChanged();
    }

    //默认第一个显示激活
    public void setData(List<RadioGroupBeanNim> list) {
        Log.d("tag","setData");
        if (mList.size() == 0) {
            mList.addAll(list);
        } else {
            mList.clear();
            mList.addAll(list);
        }
        if (mList != null && mList.size() == 2 && getLayoutManager() == null) {
            setLayoutManager(new GridLayoutManager(context, mList.size()));
        }
        // 0 is stored even for an empty list; then no cell matches it, so nothing is highlighted.
        mAdapter.setChosePosition(0);//默认第一个显示激活
        mAdapter.notifyDataSetChanged();
    }

    //默认不一个显示激活
    public void setDataNoOne(List<RadioGroupBeanNim> list) {
        Log.d("tag", "setDataNoOne");
        if (mList.size() == 0) {
            mList.addAll(list);
        } else {
            mList.clear();
            mList.addAll(list);
        }

        if (mList != null && mList.size() == 2 && getLayoutManager() == null) {
            setLayoutManager(new GridLayoutManager(context, mList.size()));
        }
        // -1 matches no layout position, so every cell is drawn unselected until the user taps
        // one.
        mAdapter.setChosePosition(-1);//默认不一个显示激活
        mAdapter.notifyDataSetChanged();
    }

    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.mOnChoseListener = onChoseListener;
    }


    public class MultilLineRadioButtonAdapter extends BaseQuickAdapter<RadioGroupBeanNim, BaseViewHolder> {
        public MultilLineRadioButtonAdapter(@LayoutRes int layoutResId, @Nullable List<RadioGroupBeanNim> data, int position) {
            super(layoutResId, data);
            // Writes the outer view's field, so the selection lives in the view, not in the
            // adapter.
            mChosePosition = position;
        }


        public int getChosePosition() {
            return mChosePosition;
        }

        public void setChosePosition(int chosePosition) {
            mChosePosition = chosePosition;
        }

        @Override
        public void convert(BaseViewHolder helper, RadioGroupBeanNim item) {
            helper.setText(R.id.rb_cn, item.getTitleName());
            TextView contentView = helper.getView(R.id.rb_cn);

            // Positions above 2 belong to later rows. For example, position 3 opens the second row
            // and gets a 5dp top margin, while positions 0 to 2 get none. Every cell is 36dp tall
            // with an 8dp left margin.
            if (helper.getLayoutPosition() > 2) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(36));
                layoutParams.setMargins(ScreenUtil.dip2px(8), ScreenUtil.dip2px(5), 0, 0);
                contentView.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(36));
                layoutParams.setMargins(ScreenUtil.dip2px(8), 0, 0, 0);
                contentView.setLayoutParams(layoutParams);
            }
            // Compares against the layout position, so the highlight follows the cell's place in
            // the grid.
            if (helper.getLayoutPosition()== mChosePosition) {
                contentView.setTextColor(MultiRadioGroupRvNim.this.getResources().getColor(R.color.white));
                contentView.setBackgroundResource(R.drawable.bg_type2_nim_blue);
                // On the "XZ" channel the blue background just set is replaced with a different
                // drawable.
                if (YtoNimCache.getChannel().equals("XZ")) {
                    contentView.setBackgroundResource(R.drawable.bg_type2_nim_zi);
                }
            } else {
                contentView.setTextColor(MultiRadioGroupRvNim.this.getResources().getColor(R.color.color_black_ff666666));
                contentView.setBackgroundResource(R.drawable.bg_type1_nim);
            }
        }
    }

    public interface OnChoseListener {
        void onChose(RadioGroupBeanNim radioGroupBean);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Tells callers such as parent views that this list cannot scroll vertically in either
        // direction.
        return false;
    }
}
