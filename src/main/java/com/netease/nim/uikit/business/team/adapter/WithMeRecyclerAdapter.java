/*
 * Binds XZListBean items to list rows. Each row shows a waybill number, a receipt icon only when
 * receipt is 0, a formatted forward time, an optional short-name line and the accept content. Row
 * taps go to the OnClik listener with the bound position. A divider view is hidden on the last row
 * so the list ends without one.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.http.response.XZListBean;
import com.netease.nim.uikit.util.FormatUtils;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class WithMeRecyclerAdapter extends CommonAdapter<XZListBean> {

    private Context mContext;
    private OnClik onClik;

    public WithMeRecyclerAdapter(Context context, int layoutResId, List<XZListBean> nData,OnClik onClik) {
        super(context, layoutResId, nData);
        this.mContext = context;
        this.onClik = onClik;
    }

    @Override
    public void convert(ViewHolder holder, final XZListBean mItemsBean, final int position) {
        // A null item is skipped, and the reused row keeps its previous content.
        if(mItemsBean == null)return;
        // Exceptions during binding are caught and printed, which leaves the row partly bound
        // rather than crashing the list.
        try{
            RelativeLayout rl_root = holder.getView(R.id.rl_root);
            rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClik != null){
                        onClik.onItemClick(position);
                    }
                }
            });

            TextView tv_waybill_tip = (TextView) holder.getView(R.id.tv_waybill_tip);
            TextView tv_waybill = (TextView) holder.getView(R.id.tv_waybill);
            tv_waybill.setText(mItemsBean.getWayBillNo());
            // On the XZ channel both the label and the waybill number take the channel color.
            if(YtoNimCache.getChannel().equals("XZ")){
                tv_waybill_tip.setTextColor(this.mContext.getResources().getColor(R.color.xingzhe_zi_nim));
                tv_waybill.setTextColor(this.mContext.getResources().getColor(R.color.xingzhe_zi_nim));
            }

            ImageView iv_receipt = (ImageView) holder.getView(R.id.iv_receipt);
            // Receipt 0 shows the icon and every other value hides it, so a reused row never keeps
            // a stale icon.
            if(mItemsBean.getReceipt() == 0){
                iv_receipt.setVisibility(View.VISIBLE);
            }else{
                iv_receipt.setVisibility(View.GONE);
            }

            TextView tv_forwardTime = (TextView) holder.getView(R.id.tv_forwardTime);
            // Unlike the records adapter, the parsed value goes to TimeUtil without dividing by
            // 1000, with true as its second argument.
            tv_forwardTime.setText(TimeUtil.getTimeShowString(FormatUtils.strToLong(mItemsBean.getLongForwardTime()), true));

            LinearLayout ll_tip = (LinearLayout) holder.getView(R.id.ll_tip);
            // Hides the whole short-name line when the name is null or empty.
            ll_tip.setVisibility(TextUtils.isEmpty(mItemsBean.getSmallName()) ? View.GONE : View.VISIBLE);
            TextView tv_smallName = (TextView) holder.getView(R.id.tv_smallName);
            tv_smallName.setText(mItemsBean.getSmallName());

            TextView tv_acceptContent = (TextView) holder.getView(R.id.tv_acceptContent);
            tv_acceptContent.setText(mItemsBean.getAcceptContent());

            View view = holder.getView(R.id.view);
            // With three items, only position 2 hides the divider. mDatas is the list held by
            // CommonAdapter.
            view.setVisibility(position == (mDatas.size()-1) ? View.GONE : View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Row tap callback that receives the bound position.
     */
    public interface OnClik {
        void onItemClick(int position);
    }
}
