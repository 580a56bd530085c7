/*
 * Shows MultLineBean modes as a vertical single-choice list and reports the mode tapped; each row
 * has a name, an icon and a selection circle. The view shares its data list with the inner adapter
 * and keeps the chosen position in the outer mChosePosition. A tap sets that position, rebinds all
 * rows and calls the OnChoseListener with the tapped bean. setData refills the list in place and
 * resets the choice to the first row.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.MultLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类型多选一控件
 */
public class MultiLineRecyclerView extends RecyclerView {
    private List<MultLineBean> data;
    private Context context;
    public MultiLineAdapter mAdapter;

    public int mChosePosition;
    private OnChoseListener choseListener;
    public MultiLineRecyclerView(Context context) {
        this(context, null);
    }

    public MultiLineRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        data = new ArrayList<>();
        this.context = context;
        initView(context);
    }

    /**
     * 初始化RecyclerView
     */
    private void initView(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MultiLineAdapter(R.layout.item_multiline, data, 0);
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
        // Rounds half up: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Leaves data holding exactly the new items. Unlike in MultiLineRadioGroupRv, the layout
     * manager is left as it is.
     */
    public void setData(List<MultLineBean> list) {
        if (data.size() == 0) {
            data.addAll(list);
        } else {
            data.clear();
            data.addAll(list);
        }
        mAdapter.setChosePosition(0);
        mAdapter.notifyDataSetChanged();

    }



    public class MultiLineAdapter extends BaseQuickAdapter<MultLineBean, BaseViewHolder> {


        public MultiLineAdapter(@LayoutRes int layoutResId, @Nullable List<MultLineBean> data, int chosePosition) {
            super(layoutResId, data);
            // Sets the outer view's shared chosen position, which is 0 when the adapter is built
            // from initView.
            mChosePosition = chosePosition;
        }

        @Override
        public void convert(BaseViewHolder helper, MultLineBean item) {
            helper.setText(R.id.tv_mode_name, item.getModeName());
            helper.setImageResource(R.id.iv_mode, item.getModeResId());
            // As well as swapping the circle icon, binding writes the selection into the bean, so
            // a bean's modeSelect reflects the choice as of the last time its row was bound.
            if (helper.getLayoutPosition() == mChosePosition) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_hover_circle);
                item.setModeSelect(true);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_normal_circle);
                item.setModeSelect(false);
            }
        }


        public int getChosePosition() {
            return mChosePosition;
        }

        public void setChosePosition(int position) {
            mChosePosition = position;
        }
    }

    /**
     * Reports that it cannot scroll vertically in either direction, as MultiLineRadioGroupRv does.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    public void setOnChoseListener(OnChoseListener choseListener) {
        this.choseListener = choseListener;
    }

    public interface OnChoseListener {
        void onChose(MultLineBean bean);
    }
}
