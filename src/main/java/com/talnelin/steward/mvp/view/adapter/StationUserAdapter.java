/*
 * Shows station users in a list, one text row each, formatted as the user code, a vertical bar,
 * then the user name. Rows are recycled through a view holder kept in each view's tag. The adapter
 * reads the caller's list directly.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.StationUser;

import java.util.List;

public class StationUserAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, so the list's size and order at each call decide what is shown; after the
     * list changes, the host must call notifyDataSetChanged.
     */
    private List<StationUser> stationUsers;

    public StationUserAdapter(Context context,List<StationUser> stationUsers){
        this.context = context;
        this.stationUsers = stationUsers;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stationUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return stationUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationUserViewHolder viewHolder;
        // A new row is inflated and its text view found once; a recycled row takes the holder from
        // its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_station_user, null);
            viewHolder = new StationUserViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_employee_no);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StationUserViewHolder) convertView.getTag();
        }

        // For example, code U01 and name N give "U01|N". A null field appears as the text "null",
        // because that is how string concatenation renders null.
        viewHolder.textView.setText(stationUsers.get(position).getUserCode() + "|" + stationUsers.get(position).getUserName());

        return convertView;
    }

    public class StationUserViewHolder {
        public TextView textView;
    }
}
