/*
 * Binds notice entries into recycler rows. Each row gets a title, a publish date written as a
 * four-digit year, month and day joined by hyphens, and a pair of marker views that only the first
 * three rows show. A click on a row asks the shared presenter for that notice's detail by id.
 * After binding, the row measures its marker and date views and caps the title's width so the
 * title fits beside them within the device width.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.NoticeResponse;
import com.talnelin.steward.mvp.presenter.NoticePresenter;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticeRecyclerAdapter extends CommonAdapter<NoticeResponse.DataBeanX.ResultBean.DataBean>{

    private Context context;

    /**
     * A single formatter is kept on the adapter and reused for every bind instead of being built
     * per row.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Row clicks go to getNoticeDetail on this presenter, so it must be set before any row can be
     * clicked.
     */
    public NoticePresenter presenter;

    public NoticeRecyclerAdapter(Context context, int layoutId, List<NoticeResponse.DataBeanX.ResultBean.DataBean> nData, NoticePresenter mNoticePresenter) {
        super(context, layoutId, nData);
        this.context = context;
        this.presenter = mNoticePresenter;
    }

    @Override
    public void convert(ViewHolder holder, final NoticeResponse.DataBeanX.ResultBean.DataBean mItemsBean, final int position) {
        // A null item returns before any view is touched, so the row keeps the content of its
        // previous binding.
        if (mItemsBean == null) return;

        String title = mItemsBean.getTitle();
        // A null or empty title is still written as an empty string, so a recycled row does not
        // keep an earlier title.
        if (!TextUtils.isEmpty(title)) {
            holder.setText(R.id.tv_title, title);
        } else {
            holder.setText(R.id.tv_title, "");
        }


        // The publish time is a boxed millisecond value, and null clears the date view. If
        // formatting fails, the error is printed and the date view keeps its old text.
        Long publish_time = mItemsBean.getPublishTime();
        if (publish_time != null) {
            try {
                String time = dateFormat.format(new Date(publish_time));
                holder.setText(R.id.tv_date, time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.setText(R.id.tv_date, "");
        }

        // Positions 0, 1 and 2 show the marker image and text, and every later row hides both.
        // Both branches set visibility because rows are recycled.
        if (position < 3) {
            holder.setVisible(R.id.iv_fill, true);
            holder.setVisible(R.id.tv_fill, true);
        } else {
            holder.setVisible(R.id.iv_fill, false);
            holder.setVisible(R.id.tv_fill, false);
        }

        LinearLayout mView = holder.getView(R.id.ll_notice);
        // The lambda captures this row's item, so the click sends the id of the item bound here.
        mView.setOnClickListener(view -> onNoticeClick(mItemsBean, view));

        // 计算标题最大宽度
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Each spec is UNSPECIFIED with size 0, so each view measures to its own content width
        // whatever its parent allows.
        holder.getView(R.id.iv_fill).measure(width, height);
        holder.getView(R.id.tv_fill).measure(width, height);
        holder.getView(R.id.tv_date).measure(width, height);
        // A hidden view counts as zero width. From position 3 on, only the date's width is
        // subtracted.
        int ivWidth = holder.getView(R.id.iv_fill).getVisibility() == View.VISIBLE ? holder.getView(R.id.iv_fill).getMeasuredWidth() : 0;
        int tvFill = holder.getView(R.id.tv_fill).getVisibility() == View.VISIBLE ? holder.getView(R.id.tv_fill).getMeasuredWidth() : 0;
        int date = holder.getView(R.id.tv_date).getVisibility() == View.VISIBLE ? holder.getView(R.id.tv_date).getMeasuredWidth() : 0;
        int deviceWidth = DeviceUtil.getDeviceWidth();
        ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams) holder.getView(R.id.tv_date).getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) holder.getView(R.id.iv_fill).getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) holder.getView(R.id.tv_title).getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) holder.getView(R.id.rl_notice).getLayoutParams();
        int parentLp = layoutParams3.leftMargin;
        // The title gets the device width minus the container's left margin, the side margins of
        // the title, date and marker image, and the three measured widths. For example, device
        // 1080, container margin 30, title 0/20, date 20/0, image 0/10, image 40, fill text 60 and
        // date 200 give 1080-30-20-20-10-40-60-200 = 700.
        int width2 = deviceWidth - parentLp - layoutParams2.leftMargin - layoutParams2.rightMargin
                - layoutParams4.leftMargin - layoutParams4.rightMargin
                - layoutParams1.leftMargin - layoutParams1.rightMargin - ivWidth - tvFill - date;
        ((TextView) (holder.getView(R.id.tv_title))).setMaxWidth(width2);

    }

    /**
     * Sends only the item's id to the presenter, which handles the detail request.
     */
    private void onNoticeClick(NoticeResponse.DataBeanX.ResultBean.DataBean mItemsBean, View view){
        presenter.getNoticeDetail(mItemsBean.getId());
    }
}
