/*
 * Binds AbsContactItem rows into the nim_contacts_item layout through CommonAdapter, looking up
 * the head, name, time and description views of each row. Each bind also recomputes
 * descTextViewWidth from the description's container.
 */
package com.talnelin.nim.im.session.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talnelin.nim.R;
import com.talnelin.widget.recyclerview.common.CommonAdapter;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class MsgContactAdapter extends CommonAdapter<AbsContactItem> implements View.OnClickListener{

    public MsgContactAdapter(Context context, List data) {
        super(context, R.layout.nim_contacts_item, data);
    }


    public int page;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void convert(ViewHolder holder, final AbsContactItem item, final int position) {
        HeadImageView iv = (HeadImageView) holder.getView(R.id.contacts_item_head);
        TextView nick = (TextView) holder.getView(R.id.contacts_item_name);
        TextView day_item = (TextView) holder.getView(R.id.contacts_item_time);
        final TextView desc_item = (TextView) holder.getView(R.id.contacts_item_desc);

        // measure the description's container once if it has not been laid out yet
        View parent = (View) desc_item.getParent();
        if (parent.getMeasuredWidth() == 0) {
            // A height spec of 0 means MeasureSpec.UNSPECIFIED with size 0, so only the width is
            // fixed: the screen width less 50dp.
            parent.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(50.0F),
                    View.MeasureSpec.EXACTLY), 0);
        }
        // width left for the description after reserving room for the ellipsis
        descTextViewWidth = (int) (parent.getMeasuredWidth() - desc_item.getPaint().measureText(PREFIX));
    }

    /**
     * Ellipsis whose drawn width is subtracted from the description width.
     */
    private static final String PREFIX = "...";


    /**
     * Overwritten on every bind, so it holds the width from the most recently bound row.
     */
    public int descTextViewWidth;
}
