/*
 * Shows people found by a search as a vertical list with an empty-state view. Depending on the
 * mode read from YunxinFragment.showState at bind time, a row either lets the user tick the person
 * or opens a one-to-one chat. Each setDataList call toggles the empty view and installs a new
 * ContactsAdapter over the given list. In choose mode, ticks are remembered per user code in the
 * fragment's checkStatus map and mirrored into the shared SearchShowActivity.selectedIds list,
 * with a ChooseContactEvent posted on each real change. Otherwise a tap moves the person to the
 * front of SearchShowActivity.RECENT_CONTACTS before starting the chat.
 */
package com.talnelin.nim.im.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.SmoothCheckBox;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.UserStationBean;
import com.talnelin.nim.im.event.ChooseContactEvent;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.view.fragment.YunxinFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchContactsFragment  extends CustomFragment<UserStationBean> {

    private static final String TAG = "SearchContactsFragment";

    public SearchContactsFragment() {
        super("联系人");
    }

    public SearchContactsFragment(String title) {
        super(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_contacts_layout;
    }

    /**
     * Captured in onAttach and handed to each adapter, whose holders use it for a color lookup; it
     * is null until the fragment is attached.
     */
    private Context context;

    public RecyclerView recyclerView;

    public View emptyBg;

    /**
     * Dereferences recyclerView, so initView must already have looked up the views.
     */
    public void initEventAndData() {
        super.initEventAndData();
        LinearLayoutManager layout_manager;
        layout_manager = new LinearLayoutManager(mActivity);      //创建布局管理
        layout_manager.setOrientation(RecyclerView.VERTICAL);
        //把布局管理器添加到 RecyclerView
        recyclerView.setLayoutManager(layout_manager);
    }

    /**
     * The empty background starts visible, so the tab shows it until data arrives.
     */
    public void initView(){
        super.initView();
        recyclerView = mView.findViewById(R.id.search_contacts_recycler_view);
        emptyBg = mView.findViewById(R.id.emptyBg);
        emptyBg.setVisibility(View.VISIBLE);
    }

    private ContactsAdapter myAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * emptyBg is used without a null check, so this must run after initView, while a missing
     * recyclerView is tolerated. A null or empty list shows the empty view and gives an adapter
     * with zero rows.
     */
    @Override
    public void setDataList(List dataList){

        super.setDataList(dataList);
        if(dataList == null || dataList.size() == 0){
            emptyBg.setVisibility(View.VISIBLE);
        }else{
            emptyBg.setVisibility(View.GONE);
        }
        myAdapter = new ContactsAdapter(context,dataList);
        if(recyclerView != null){
            recyclerView.setAdapter(myAdapter);
        }
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser){
            Log.i(TAG,"setUserVisibleHint刷新数据");
        }
    }

    /**
     * Kept on the fragment rather than the adapter, so ticks survive the adapter replacement done
     * by each setDataList call; a code with no entry reads as unticked.
     */
    private Map<String,Boolean> checkStatus = new HashMap<>();

    public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsHolder> {

        public List<UserStationBean>dataList;

        public Context context;

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Holders are recycled, so the listeners are set again on every bind to capture this row's
         * user code and name instead of a previous row's.
         */
        @Override
        public void onBindViewHolder(@NonNull ContactsHolder holder, int position) {
            if(dataList != null && dataList.size() > 0){
                UserStationBean tempBean = dataList.get(position);
                if(tempBean != null){

                    String userCode =  tempBean.getUserCode();
                    String userName = tempBean.getUserName();

                    if(!TextUtils.isEmpty(userName)){
                        // The head badge shows the last two characters of the name; for a
                        // 5-character name that is substring(3, 5), and a one-character name is
                        // shown whole.
                        int position_tmp = userName.length();
                        if(userName.length() >= 2){
                            String show_head = userName.substring(position_tmp-2,position_tmp);
                            holder.tvHeadShow.setText(show_head);
                        }else {
                            holder.tvHeadShow.setText(userName);
                        }
                    }
                    holder.tvNickName.setText(userName);
                    holder.tvStationRole.setText(tempBean.getStationName());

                    // The mode is checked only when a row is bound, so rows already on screen keep
                    // their old click behavior until they are bound again.
                    if(YunxinFragment.showState == YunxinFragment.BottomShowState.CHOOSE_CONTACT){

                        holder.smoothCheckBox.setVisibility(View.VISIBLE);
                        // Keeps the checkStatus map, the shared selectedIds list and
                        // ChooseContactEvent listeners in step. A fresh NameCodeContact is
                        // compared against the list, so contains and remove rely on that class's
                        // equality, and an event is posted only when the list actually changes.
                        holder.smoothCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
                            checkStatus.put(userCode,isChecked);
                            NameCodeContact nameCodeContact = new NameCodeContact();
                            nameCodeContact.setCode(userCode);
                            nameCodeContact.setName(userName);
                            if(isChecked){
                                if(!SearchShowActivity.selectedIds.contains(nameCodeContact)){
                                    SearchShowActivity.selectedIds.add(nameCodeContact);
                                    EventBus.getDefault().post(new ChooseContactEvent("add"));
                                }

                            }else{

                                if(SearchShowActivity.selectedIds.contains(nameCodeContact)){
                                    SearchShowActivity.selectedIds.remove(nameCodeContact);
                                    EventBus.getDefault().post(new ChooseContactEvent("remove"));
                                }
                            }
                        });

                        // Restores the saved tick after the listener is attached; a missing entry
                        // becomes false instead of unboxing a null.
                        holder.smoothCheckBox.setChecked(checkStatus.get(userCode) != null ? checkStatus.get(userCode) : false);
                        // A tap anywhere on the row flips the checkbox and records the new state
                        // in the same map entry.
                        holder.itemView.setOnClickListener(v -> {
                            boolean  isChecked = holder.smoothCheckBox.isChecked();
                            if(isChecked){
                                holder.smoothCheckBox.setChecked(false);
                            }else{
                                holder.smoothCheckBox.setChecked(true);
                            }

                            checkStatus.put(userCode,!isChecked);

                        });
                    }else {
                        holder.itemView.setOnClickListener(v -> {
                            //加入最近联系人
                            UserStationBean userStationBean = new UserStationBean(userCode,userName,"user");
                            // Removing before addFirst moves an already listed person to the front
                            // instead of listing them twice, provided UserStationBean equality
                            // matches the new object to the stored one.
                            SearchShowActivity.RECENT_CONTACTS.remove(userStationBean);
                            SearchShowActivity.RECENT_CONTACTS.addFirst(userStationBean);
                            LogUtil.i(TAG,"开始跟"+userName+"("+userCode+")进行聊天");
                            NimUIKit.startP2PSession(getActivity(), userCode);
                        });

                    }
                }

            } else{
                LogUtil.e(TAG,"联系人数据为空");
            }
        }

        @NonNull
        @Override
        public ContactsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_search_contacts_item, parent, false);
            return new ContactsHolder(view);
        }

        public ContactsAdapter(Context context, List<UserStationBean>dataList){
            this.context = context;
            this.dataList = dataList;
        }

        public class ContactsHolder extends RecyclerView.ViewHolder {

            public TextView tvHeadShow;
            public TextView tvNickName;
            public TextView tvStationRole;
            public SmoothCheckBox smoothCheckBox;


            /**
             * Inside the adapter, context here is the adapter's field, which must be non-null for
             * the color lookup.
             */
            public ContactsHolder(@NonNull View itemView) {
                super(itemView);
                tvHeadShow = itemView.findViewById(R.id.tv_head);
                tvNickName = itemView.findViewById(R.id.tv_nickname);
                tvStationRole = itemView.findViewById(R.id.tv_station_role);
                tvStationRole.setTextColor(ContextCompat.getColor(context,R.color.text));
                smoothCheckBox = itemView.findViewById(R.id.scb_check_box);
            }
        }

    }
}
