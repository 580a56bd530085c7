/*
 * Looks up the people responsible for a waybill's origin and delivery stations and shows them in
 * two expandable groups. onCreate reads the waybill number from the launching intent and posts it
 * to the waybill digest endpoint. From the reply it picks an origin org and a destination org,
 * then issues one station-user request for each, back to back. Each station reply keeps only the
 * entries of its own org, replaces its slot in the shared groups list, and sends a message to
 * UiHandler, which rebuilds the list. The screen is therefore redrawn once per station reply, in
 * whichever order they arrive.
 */
package com.talnelin.nim.im.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.WaybillDigestInfo;
import com.talnelin.nim.entity.http.request.ReturnUpdateAddressRequest;
import com.talnelin.nim.entity.http.request.Station4UserRequest;
import com.talnelin.nim.entity.http.response.Station4UserResponse;
import com.talnelin.nim.im.main.adapter.ExpandableAdapter;
import com.talnelin.nim.im.main.model.ExpandableGroupEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: 负责人查询
 */

public class RelatePersonActivity extends BaseNimActivity implements View.OnClickListener {

    private final static String TAG = "RelatePersonActivity";

    /*标题tv*/
    public TextView tvTitle;
    /*标题部分组件*/
    public LinearLayout llBack, llClose;
    /*RecyclerView*/
    public RecyclerView recyclerView;
    /*待显示的负责人列表*/
    public ArrayList<ExpandableGroupEntity> groups;

    /**
     * Stays an empty string when there is no intent, and becomes null when the intent lacks the
     * extra. The request is sent either way, and the same value is later the key read from the
     * digest reply.
     */
    private String waybillNo = "";//运单号

    /**
     * Set in the digest reply callback and read by the station callbacks: each code filters one
     * station list, and each name becomes that group's subtitle.
     */
    private String sourceOrgCode;//始发公司编码
    private String sourceOrgName;//始发公司名称
    private String destinationOrgCode;//目的地公司编码
    private String destinationOrgName;//目的地公司名称

    /**
     * Intent extra key under which callers pass the waybill number.
     */
    public final static String WAYBILL_NO = "receivedWaybillNo";

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity. The network callbacks send it messages rather than touching
     * views themselves.
     */
    private UiHandler uiHandler = new UiHandler();

    /**
     * The what code of the refresh message; both station callbacks send it, and UiHandler acts on
     * no other code.
     */
    private final static int MESSAGE_FLAG_WHAT = 291;

    /**
     * Builds a fresh layout manager and adapter for every refresh message, so the second station
     * reply replaces the adapter made for the first.
     */
    public class UiHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case MESSAGE_FLAG_WHAT:
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // message.obj is the activity's own groups list, so this local name refers to
                    // the same list as the field. Both slots are always present because onCreate
                    // seeds them with empty placeholders.
                    ArrayList<ExpandableGroupEntity> groups = (ArrayList<ExpandableGroupEntity>) message.obj;
                    GroupedRecyclerViewAdapter mAdapter = new ExpandableAdapter(mContext, groups);
                    // Tapping a group header toggles that group between expanded and collapsed.
                    mAdapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
                        ExpandableAdapter tempAdapter = (ExpandableAdapter) adapter;
                        if (tempAdapter.isExpand(groupPosition)) {
                            tempAdapter.collapseGroup(groupPosition);
                        } else {
                            tempAdapter.expandGroup(groupPosition);
                        }
                    });
                    mAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
                        /*子项点击*/
                    });
                    recyclerView.setAdapter(mAdapter);
                    break;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_relate_person;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and close buttons both just finish the activity, without setting a result.
        if (id == R.id.ll_back || id == R.id.ll_close) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.app_bar_layout).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        // tvTitle must already be bound by initViews at this point, or this call throws a
        // NullPointerException.
        tvTitle.setText("负责人");
        mContext = this;
        // Two placeholder groups: origin at index 0 and delivery at index 1. Each station callback
        // can then replace its own slot with set(), no matter which reply comes first.
        groups = new ArrayList<>(2);
        groups.add(new ExpandableGroupEntity("始发\n网点", "", false, new ArrayList<>()));
        groups.add(new ExpandableGroupEntity("派送\n网点", "", false, new ArrayList<>()));
        Intent intent = getIntent();
        if (intent != null) {
            waybillNo = intent.getStringExtra(WAYBILL_NO);
        }
        ReturnUpdateAddressRequest request = new ReturnUpdateAddressRequest();
        // The uppercased value is both sent and used as the key read from the reply, so an extra
        // of "ab12" is sent and looked up as "AB12". A null or empty value is left unchanged.
        if (!TextUtils.isEmpty(waybillNo)) {
            waybillNo = waybillNo.toUpperCase();
        }
        request.setWaybillNo(waybillNo);
        String requestString = JsonUtil.toJson(request);
        LogUtil.d(TAG, requestString);
        // Auth header values come from the shared cache; both station requests build the same map.
        Map<String, String> map = new HashMap<>();
        map.put("token", YtoNimCache.getJwtToken());
        map.put("channel", YtoNimCache.getChannel());
        NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_WAYBILL_DIGEST(), map, requestString, new BaseSubscriber<ResponseBody>() {
            // A failed digest request is only logged. No station request follows, and the list
            // never gets an adapter.
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody listBaseResponse) {
                try {
                    // Decodes the body with the platform default charset. An IOException while
                    // reading the body is swallowed by the outer catch, which ends the flow
                    // silently.
                    String jsonString = new String(listBaseResponse.bytes());
                    LogUtil.d(TAG, jsonString);
                    try {
                        // The reply is an object keyed by waybill number. getJSONObject throws
                        // JSONException when that key is missing or its value is not an object;
                        // the exception is caught below and no station lookup happens.
                        JSONObject jsonObject = new JSONObject(jsonString).getJSONObject(waybillNo);
                        if (jsonObject != null) {
                            WaybillDigestInfo waybillDigestInfo = JsonUtil.fromJson(jsonObject.toString(), WaybillDigestInfo.class);
                            if (waybillDigestInfo != null) {
                                sourceOrgCode = waybillDigestInfo.getSourceOrgCode();
                                sourceOrgName = waybillDigestInfo.getSourceOrgName();
                                String deliveryOrgCode = waybillDigestInfo.getDeliveryOrgCode();
                                String deliveryOrgName = waybillDigestInfo.getDeliveryOrgName();
                                // The delivery org is preferred, and the destination org is used
                                // only when the delivery code is null or empty. For example,
                                // deliveryOrgCode "" with desOrgCode "D1" selects D1 along with
                                // desOrgName.
                                if (!TextUtils.isEmpty(deliveryOrgCode)) {
                                    destinationOrgCode = deliveryOrgCode;
                                    destinationOrgName = deliveryOrgName;
                                } else {
                                    destinationOrgCode = waybillDigestInfo.getDesOrgCode();
                                    destinationOrgName = waybillDigestInfo.getDesOrgName();
                                }
                                // Both lookups start here without waiting for each other. Their
                                // replies may arrive in either order, since each one writes only
                                // its own slot of groups.
                                getStationSourceUserList(sourceOrgCode);
                                getStationDestinationUserList(destinationOrgCode);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    // Nothing
                }
            }
        });
    }

    /**
     * 获取始发网点的负责人员信息
     *
     * @param sourceOrgCode
     */
    private void getStationSourceUserList(String sourceOrgCode) {
        // Posts the origin org code as the lookup value. The reply callback reads sourceOrgName,
        // which the digest callback set before calling this method.
        Station4UserRequest request = new Station4UserRequest();
        request.setValue(sourceOrgCode);
        Map<String, String> map = new HashMap<>();
        map.put("token", YtoNimCache.getJwtToken());
        map.put("channel", YtoNimCache.getChannel());
        NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_NETEASE_STATION_FOR_USER(), map, new Gson().toJson(request, Station4UserRequest.class), new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                Log.e(TAG, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody listBaseResponse) {
                try {
                    String jsonString = new String(listBaseResponse.bytes());
                    Log.i(TAG, "响应报文：" + jsonString);
                    Station4UserResponse responseObject = JsonUtil.fromJson(jsonString, Station4UserResponse.class);
                    // Only a status of 0 changes the screen. Any other status, or null data,
                    // leaves the origin slot as it was and sends no redraw.
                    if (responseObject.getStatus() == 0) {
                        Station4UserResponse.DataBean dataBean = responseObject.getData();
                        if (dataBean == null) {
                            return;
                        }
                        List<Station4UserResponse.DataBean.StationListBean> list = dataBean.getStationList();
                        int listSize = list.size();
                        ArrayList<String> deleteItems = new ArrayList<>();
                        ArrayList<Station4UserResponse.DataBean.StationListBean> userInfoList = new ArrayList<>();
                        // Keeps only the entries whose station code equals the requested org code.
                        // For org "S1", entries coded "S1", "S2" and null yield just the first; a
                        // null org code matches nothing and gives an empty group.
                        for (int i = 0; i < listSize; i++) {
                            Station4UserResponse.DataBean.StationListBean bean = list.get(i);
                            String stationCode = bean.getStationCode();
                            if (!TextUtils.isEmpty(stationCode) && stationCode.equals(sourceOrgCode)) {
                                userInfoList.add(bean);
                            }

                        }
                        ExpandableGroupEntity expandableGroupEntity = new ExpandableGroupEntity("始发\n网点", sourceOrgName, false, userInfoList);
                        // Overwrites the origin placeholder and sends the whole list, so the
                        // redraw also shows whatever the delivery callback has already placed at
                        // index 1.
                        groups.set(0, expandableGroupEntity);
                        // Message.obtain takes a pooled Message targeted at uiHandler, so
                        // handleMessage runs on the handler's looper rather than on this
                        // callback's thread.
                        Message message = Message.obtain(uiHandler, MESSAGE_FLAG_WHAT);
                        message.obj = groups;
                        uiHandler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取目的地网点的负责人员信息
     *
     * @param destinationOrgCode
     */
    private void getStationDestinationUserList(String destinationOrgCode) {
        // Mirrors the origin lookup. It uses the destination org code, the delivery title,
        // destinationOrgName as the subtitle, and index 1 of groups; nothing else differs between
        // the two methods.
        Station4UserRequest request = new Station4UserRequest();
        request.setValue(destinationOrgCode);
        Map<String, String> map = new HashMap<>();
        map.put("token", YtoNimCache.getJwtToken());
        map.put("channel", YtoNimCache.getChannel());
        NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_NETEASE_STATION_FOR_USER(), map, new Gson().toJson(request, Station4UserRequest.class), new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                Log.e(TAG, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody listBaseResponse) {
                try {
                    String jsonString = new String(listBaseResponse.bytes());
                    Log.i(TAG, "响应报文：" + jsonString);
                    Station4UserResponse responseObject = JsonUtil.fromJson(jsonString, Station4UserResponse.class);
                    if (responseObject.getStatus() == 0) {
                        Station4UserResponse.DataBean dataBean = responseObject.getData();
                        if (dataBean == null) {
                            return;
                        }
                        List<Station4UserResponse.DataBean.StationListBean> list = dataBean.getStationList();
                        int listSize = list.size();
                        ArrayList<String> deleteItems = new ArrayList<>();
                        ArrayList<Station4UserResponse.DataBean.StationListBean> userInfoList = new ArrayList<>();
                        for (int i = 0; i < listSize; i++) {
                            Station4UserResponse.DataBean.StationListBean bean = list.get(i);
                            String stationCode = bean.getStationCode();
                            // Same filter as for the origin: only entries whose station code
                            // equals destinationOrgCode are kept.
                            if (!TextUtils.isEmpty(stationCode) && stationCode.equals(destinationOrgCode)) {
                                userInfoList.add(bean);
                            }

                        }
                        ExpandableGroupEntity expandableGroupEntity = new ExpandableGroupEntity("派送\n网点", destinationOrgName, false, userInfoList);
                        // Index 1 is the delivery slot seeded in onCreate, so the origin group at
                        // index 0 is left as it is.
                        groups.set(1, expandableGroupEntity);
                        Message message = Message.obtain(uiHandler, MESSAGE_FLAG_WHAT);
                        message.obj = groups;
                        uiHandler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void invoke() {



    }

    /**
     * 初始化UI组件
     */
    private void initViews() {
        llBack = findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llClose = findViewById(R.id.ll_close);
        llClose.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);

        // recyclerView gets its layout manager and adapter only later, in UiHandler, after a
        // station reply arrives.
        recyclerView = findViewById(R.id.station_show_recycler_view);
    }


}
