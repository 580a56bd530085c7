/*
 * Binds employee summary rows in a recycler list: name, code and four counts as text, plus a
 * timeout count. When the timeout count is above zero, the name, code and count turn red. Taps on
 * the row, phone icon or chat icon report the bound position to the OnClik listener. A bottom view
 * is shown only on the last row, and never when the adapter was built with markerItem true.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.WalerMapListBean;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class WalkerMapRecyclerAdapter extends CommonAdapter<WalerMapListBean> {
    private Context context;
    private OnClik clickListener;
    /**
     * Stays false when the adapter is built with the four-argument constructor.
     */
    private boolean markerItem;
    public WalkerMapRecyclerAdapter(Context context, int layoutId,  List<WalerMapListBean> mDatas,OnClik onClik) {
        super(context, layoutId, mDatas);
        this.context = context;
        this.clickListener = onClik;

    }

    public WalkerMapRecyclerAdapter(Context context, int layoutId,  List<WalerMapListBean> mDatas,OnClik onClik,boolean markerItem) {
        super(context, layoutId, mDatas);
        this.context = context;
        this.clickListener = onClik;
        this.markerItem=markerItem;
    }
    @Override
    public void convert(ViewHolder holder, WalerMapListBean mItemsBean, final int position) {
        // For a null item, nothing is bound, so the holder keeps what it showed before, listeners
        // included.
        if (mItemsBean == null) {
            return;
        }
        RelativeLayout relativeLayout=(RelativeLayout) holder.getView(R.id.rl_root);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time through the static accessor; if it is null, the
                // tap does nothing. The position is the one captured at bind time.
                if (getClickListener(WalkerMapRecyclerAdapter.this)!=null) {
                    getClickListener(WalkerMapRecyclerAdapter.this).onItemClick(position);
                }
            }
        });
        ImageView imageView=(ImageView) holder.getView(R.id.iv_tel);
        ImageView ivChat=(ImageView) holder.getView(R.id.iv_chat);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(WalkerMapRecyclerAdapter.this)!=null) {
                    getClickListener(WalkerMapRecyclerAdapter.this).onTelClick(position);
                }
            }
        });
        ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(WalkerMapRecyclerAdapter.this)!=null) {
                    getClickListener(WalkerMapRecyclerAdapter.this).onChatClick(position);
                }
            }
        });
        TextView tv_name=(TextView) holder.getView(R.id.tv_name);
        tv_name.setText(mItemsBean.getEmpName());

        TextView tv_code=(TextView) holder.getView(R.id.tv_code);
        tv_code.setText(mItemsBean.getEmpCode());

        // Appending "" turns each numeric count into its decimal text.
        holder.setText(R.id.tv_willSignCount,mItemsBean.getWillSignCount()+"");

        holder.setText(R.id.tv_signedCount,mItemsBean.getSignedCount()+"");

        holder.setText(R.id.tv_collectingNo,mItemsBean.getCollectingNo()+"");

        holder.setText(R.id.tv_collectCount,mItemsBean.getCollectCount()+"");


        TextView tv_timeoutCount=(TextView) holder.getView(R.id.tv_timeoutCount);
        int color;
        int timoutcount=mItemsBean.getTimeoutCount();
        tv_timeoutCount.setText(timoutcount+"");
        // Both branches set all three colors, which a recycled row needs in order to drop the red
        // from an earlier timed-out employee. For example, a count of 3 uses #F35252 and a count
        // of 0 uses #333333.
        if (timoutcount>0){
            color = Color.parseColor("#F35252");
            tv_name.setTextColor(color);
            tv_code.setTextColor(color);
            tv_timeoutCount.setTextColor(color);
        }else {
            color = Color.parseColor("#333333");
            tv_name.setTextColor(color);
            tv_code.setTextColor(color);
            tv_timeoutCount.setTextColor(color);
        }

        View view=holder.getView(R.id.viewB);
        // With markerItem false and 5 items, only position 4 shows viewB; with markerItem true, no
        // row does.
        if(markerItem){
            view.setVisibility(View.GONE);
        }else if (position== mDatas.size()-1){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Static so that the anonymous click listeners in convert can read the current listener.
     */
    public static WalkerMapRecyclerAdapter.OnClik getClickListener(WalkerMapRecyclerAdapter adapter){
        return adapter.clickListener;
    }

    public interface OnClik {
        void onItemClick(int position);
        void onChatClick(int position);
        void onTelClick(int position);
    }
}
