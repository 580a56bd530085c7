/*
 * Shows a list of RadioGroupBean titles as a grid of single-choice chips and reports the one
 * tapped. The view owns one list that the inner adapter renders directly, so setData refills that
 * list in place instead of replacing it. The chosen position lives in the outer mChosePosition,
 * which the adapter reads in convert and writes through setChosePosition. A tap sets it, rebinds
 * every item, then calls the OnChoseListener with the tapped bean.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.RadioGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会占用数据平的radioButton 可多换行
 */
public class MultiLineRadioGroupRv extends RecyclerView {

    private List<RadioGroupBean> data;
    private Context context;
    public RadioGroupAdapter mAdapter;

    /**
     * Starts at 0, so the first item shows as chosen, and setData resets it to 0.
     */
    public int mChosePosition;
    private OnChoseListener choseListener;



    public MultiLineRadioGroupRv(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroupRv(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineRadioGroupRv(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        data = new ArrayList<>();
        this.context = context;
        initView(context);
    }

    /**
     * 初始化RecyclerView
     */
    private void initView(Context context) {
        Log.d("tag","initView");
        // Starts with three columns; setData switches to two when there are exactly two items.
        setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new RadioGroupAdapter(R.layout.item_radio, data, 0);
        setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setChosePosition(position);
            mAdapter.notifyDataSetChanged();
            if (choseListener != null) {
                choseListener.onChose(data.get(position));
            }
        });
    }

    /**
     * dp转px
     */
    public int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel: at density 1.5, 5dp gives 7.5 + 0.5 = 8px, and at density
        // 2.0, 28dp gives 56px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Both branches leave data holding exactly the new items in order, and it stays the same list
     * object the adapter was given.
     */
    public void setData(List<RadioGroupBean> list) {
        Log.d("tag","setData");
        if (data.size() == 0) {
            data.addAll(list);
        } else {
            data.clear();
            data.addAll(list);
        }
        // Two items get two columns so they fill the row; any other count, including one or zero,
        // keeps three.
        if(data!=null)setLayoutManager(new GridLayoutManager(context, data.size()==2 ? 2 : 3));
        mAdapter.setChosePosition(0);
        mAdapter.notifyDataSetChanged();

    }

    public class RadioGroupAdapter extends BaseQuickAdapter<RadioGroupBean, BaseViewHolder> {


        public RadioGroupAdapter(@LayoutRes int layoutResId, @Nullable List<RadioGroupBean> data, int chosePosition) {
            super(layoutResId, data);
            mChosePosition = chosePosition;
        }

        @Override
        public void convert(BaseViewHolder helper, RadioGroupBean item) {
            helper.setText(R.id.rb_cn, item.getTitleName());
            TextView tvCn = (TextView) helper.getView(R.id.rb_cn);
            // Positions above 2 sit below the first row of three and get a 5dp top margin to space
            // the rows. Every item gets an 8dp left margin and a height of 28dp.
            if (helper.getLayoutPosition() > 2) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(context, 28));
                params.setMargins(dpToPx(context, 8), dpToPx(context, 5), 0, 0);
                tvCn.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(context, 28));
                params.setMargins(dpToPx(context, 8), 0, 0, 0);
                tvCn.setLayoutParams(params);
            }
            // The chosen position is drawn as white text on bg_type2 and every other item as
            // text_black on bg_type1, which is why each change of choice is followed by
            // notifyDataSetChanged.
            if (helper.getLayoutPosition() == mChosePosition) {
                tvCn.setTextColor(getResources().getColor(R.color.white));
                tvCn.setBackgroundResource(R.drawable.bg_type2);
            } else {
                tvCn.setTextColor(getResources().getColor(R.color.text_black));
                tvCn.setBackgroundResource(R.drawable.bg_type1);
            }
        }


        public int getChosePosition() {
            return mChosePosition;
        }

        public void setChosePosition(int position) {
            mChosePosition = position;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    public void setOnChoseListener(OnChoseListener choseListener) {
        this.choseListener = choseListener;
    }

    public interface OnChoseListener {
        void onChose(RadioGroupBean bean);
    }
}
