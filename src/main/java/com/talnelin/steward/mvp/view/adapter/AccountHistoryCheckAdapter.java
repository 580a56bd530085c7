/*
 * Feeds an AdapterView with one row per AccountManageHistoryEntity, each row showing that entity's
 * code_name. A row view is inflated once and its text view is cached in a holder kept in the
 * view's tag, so recycled rows only update their text.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.AccountManageHistoryEntity;

import java.util.List;

public class AccountHistoryCheckAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private List<AccountManageHistoryEntity> historyList;

    public AccountHistoryCheckAdapter(Context context, List<AccountManageHistoryEntity> datas) {
        this.context = context;
        this.historyList = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The constructor's list must be non-null, since the count and each row read it directly.
        return historyList.size();
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HistoryCheckViewHolder historyCheckViewHolder = null;
        // A new row inflates the layout and stores a holder in its tag. A recycled row takes its
        // holder back from the tag and skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_check, null);
            historyCheckViewHolder = new HistoryCheckViewHolder();

            historyCheckViewHolder.waybillNoView = (TextView) convertView.findViewById(R.id.tv_waybill_no);
            convertView.setTag(historyCheckViewHolder);
        }else{
            historyCheckViewHolder = (HistoryCheckViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns a null code_name into the text "null" instead
        // of throwing.
        historyCheckViewHolder.waybillNoView.setText("" + historyList.get(position).getCode_name());

        return convertView;
    }

    public class HistoryCheckViewHolder {

        public TextView waybillNoView;
    }
}
