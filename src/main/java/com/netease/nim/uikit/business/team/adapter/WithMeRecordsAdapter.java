/*
 * Binds each history record to a row of the given layout. The row shows the record's forward time
 * as a clock time and as a date, its short name, and a status label built from its receipt value.
 * Taps on the row go to the OnClik listener with the row position. The three-argument constructor
 * leaves the listener null, so rows built that way ignore taps.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.http.response.XZHistroyListResponse;
import com.netease.nim.uikit.presenter.XZProblemMsgPresenter;
import com.netease.nim.uikit.util.FormatUtils;
import com.talnelin.common.util.DateUtil;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class WithMeRecordsAdapter extends CommonAdapter<XZHistroyListResponse.XZHistroyData> {

    private Context mContext;
    private OnClik onClik;

    public WithMeRecordsAdapter(Context context, int layoutResId, List<XZHistroyListResponse.XZHistroyData> nData, OnClik onClik) {
        super(context, layoutResId, nData);
        this.mContext = context;
        this.onClik = onClik;
    }

    public WithMeRecordsAdapter(Context context, int layoutResId, List<XZHistroyListResponse.XZHistroyData> nData) {
        super(context, layoutResId, nData);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, final XZHistroyListResponse.XZHistroyData mItemsBean, int position) {
        // A null item is skipped, so the reused row keeps whatever an earlier binding put there.
        if (mItemsBean == null) return;
        // Any exception while binding is caught and printed, so a bad record leaves the row partly
        // filled instead of crashing the list.
        try {
            RelativeLayout rl_root = holder.getView(R.id.rl_root);
            rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WithMeRecordsAdapter.this.onClik != null) {
                        // Reports the position captured when this row was bound.
                        WithMeRecordsAdapter.this.onClik.onItemClick(position);
                    }
                }
            });

            TextView tv_forwardTime1 = holder.getView(R.id.tv_forwardTime1);
            // The parsed time is divided by 1000 with integer division before formatting, so
            // 1700000000999 becomes 1700000000. The date line below uses the same value.
            tv_forwardTime1.setText(DateUtil.getStringByFormat(FormatUtils.strToLong(mItemsBean.getLongForwardTime()) / 1000L, "HH:mm:ss"));

            TextView tv_forwardTime2 = holder.getView(R.id.tv_forwardTime2);
            tv_forwardTime2.setText(DateUtil.getStringByFormat(FormatUtils.strToLong(mItemsBean.getLongForwardTime()) / 1000L, "yyyy-MM-dd"));

            TextView tv_smallName = (TextView) holder.getView(R.id.tv_smallName);
            tv_smallName.setText(mItemsBean.getSmallName());
            // Only the XZ channel recolors the name.
            if (YtoNimCache.getChannel().equals("XZ")) {
                tv_smallName.setTextColor(this.mContext.getResources().getColor(R.color.xingzhe_zi_nim));
            }

            TextView tv_workStatus = holder.getView(R.id.tv_workStatus);
            // The label text comes from XZProblemMsgPresenter.getReceiptName for the record's
            // receipt value.
            tv_workStatus.setText("状态：" + XZProblemMsgPresenter.getReceiptName(mItemsBean.getReceipt()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for row taps; the listener gets only the adapter position.
     */
    public interface OnClik {
        void onItemClick(int position);
    }
}
