/*
 * Shows stations found by a search as a vertical list with an empty-state view, and opens a
 * station's detail page when a row is tapped. setDataList toggles the empty view and installs a
 * new DepartmentAdapter, so initView must have run first because emptyBg is used unchecked. A tap
 * puts the station at the front of SearchShowActivity.RECENT_CONTACTS, posts a sticky
 * ChooseContactEvent and starts StationShowActivity with the station's code and name as extras.
 */
package com.talnelin.nim.im.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.im.event.ChooseContactEvent;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.main.activity.StationShowActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchDepartmentFragment extends CustomFragment  {

    private static final String TAG = "SearchDeptFragment";

    public SearchDepartmentFragment() {
        super("网点");
    }

    public SearchDepartmentFragment(String title) {
        super(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_department_layout;
    }

    public RecyclerView recyclerView;

    public View emptyBg;

    private Context context;

    /**
     * Uses recyclerView, so initView must have assigned it before this runs.
     */
    public void initEventAndData() {
        super.initEventAndData();
        LinearLayoutManager layout_manager = new LinearLayoutManager(mActivity);      //创建布局管理
        layout_manager.setOrientation(RecyclerView.VERTICAL);
        //把布局管理器添加到 RecyclerView
        recyclerView.setLayoutManager(layout_manager);
    }

    public void initView(){
        super.initView();
        recyclerView = mView.findViewById(R.id.search_department_recycler_view);
        emptyBg = mView.findViewById(R.id.emptyBg);
        emptyBg.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private DepartmentAdapter myAdapter;

    /**
     * As in the contacts tab, a new adapter is built on each call; a null list gives zero rows.
     */
    public void setDataList(List dataList){

        super.setDataList(dataList);

        if(dataList == null || dataList.size() == 0){
            emptyBg.setVisibility(View.VISIBLE);
        }else{
            emptyBg.setVisibility(View.GONE);
        }
        myAdapter = new DepartmentAdapter(context,dataList);
        if(recyclerView != null){
            recyclerView.setAdapter(myAdapter);
        }
        myAdapter.notifyDataSetChanged();
    }

    public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentHolder> {

        public List<UserStationBean> dataList;

        public Context context;

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Entries are read without a null check, so every element of the list must be non-null;
         * the click listener captures this row's bean and is set again on each bind.
         */
        @Override
        public void onBindViewHolder(@NonNull DepartmentHolder holder, int position) {
            UserStationBean bean = dataList.get(position);
            holder.tvNickName.setText(bean.getStationName());
            holder.itemView.setOnClickListener(v -> {
                String orgName = bean.getStationName();
                String orgCode = bean.getStationCode();
                // The recent entry holds only the station code and name. Remove-then-addFirst
                // moves an equal existing entry to the front instead of duplicating it, and
                // SearchTagFragment turns entries with a station code but no user code into
                // station tags.
                UserStationBean userStationBean = new UserStationBean(orgCode,orgName);
                SearchShowActivity.RECENT_CONTACTS.remove(userStationBean);
                SearchShowActivity.RECENT_CONTACTS.addFirst(userStationBean);
                Intent intent = new Intent(mContext, StationShowActivity.class);
                // Posted sticky, so a subscriber that registers later still receives this latest
                // event; it is posted before the activity is started.
                EventBus.getDefault().postSticky(new ChooseContactEvent("update"));
                intent.putExtra("orgCode",orgCode);
                intent.putExtra("orgName",orgName);
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public DepartmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_search_department_item, parent, false);
            return new DepartmentHolder(view);
        }

        public DepartmentAdapter(Context context, List<UserStationBean>dataList){
            this.context = context;
            this.dataList = dataList;
        }
    }

    public class DepartmentHolder extends RecyclerView.ViewHolder {

        public TextView tvHeadShow;
        public TextView tvNickName;

        public DepartmentHolder(@NonNull View itemView) {
            super(itemView);
            tvHeadShow = itemView.findViewById(R.id.tv_head);
            tvNickName = itemView.findViewById(R.id.tv_station_role_name);
        }
    }

}
