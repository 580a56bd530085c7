/*
 * Looks up service outlets by typed keyword, a picked nearby place, a past search or the device's
 * current location, and shows either one matched outlet or a list of candidates. Each search goes
 * to the presenter through checkTel with text or coordinates; the presenter answers through
 * checkTel(List), which reads directSearch at that moment to choose the single-result list or the
 * station list. It then asks getAddress for the first outlet's code, and the JSON answer fills a
 * shared CheckFeeTransmitData that is handed to the host activity. Typed text also starts a nearby
 * POI search centred on the coordinates kept by the location listener. The text watcher is
 * detached around every programmatic setText that should not start a new search. initView must run
 * before any callback, because it creates the presenter and the adapters.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.CheckTelResponseInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.AddressData;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.POIItem;
import com.talnelin.steward.entity.event.CheckTelEvent;
import com.talnelin.steward.mvp.model.ToolCheckTelContract;
import com.talnelin.steward.mvp.presenter.ToolCheckTelPresenter;
import com.talnelin.steward.mvp.view.activity.query.ToolCheckTelActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolQueryActivity;
import com.talnelin.steward.mvp.view.adapter.CheckTelAdapter;
import com.talnelin.steward.mvp.view.adapter.CheckTelStationAdapter;
import com.talnelin.steward.mvp.view.adapter.HistoryCheckAdapter;
import com.talnelin.steward.mvp.view.adapter.POIItemAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.MPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网点查询页面
 */

public class ToolCheckTelFragment extends BaseFragment implements ToolCheckTelContract.View, TextView.OnEditorActionListener, AdapterView.OnItemClickListener {
    /**
     * Created in initView and null before it; the location listener checks it for null before
     * querying.
     */
    public ToolCheckTelPresenter toolCheckTelPresenter;
    public static final String TAG = ToolCheckTelFragment.class.getSimpleName();
    @BindView(R.id.divide_margin_top)
    public View divide_margin_top;
    @BindView(R.id.et_search_content)
    public EditText et_search_content;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R.id.lv_check_tel)
    public ListView lv_check_tel;
    @BindView(R.id.ll_station_hint)
    public LinearLayout ll_station_hint;
    @BindView(R.id.tv_no_info)
    public TextView tv_no_info;
    @BindView(R.id.lv_station)
    public ListView lv_station;
    @BindView(R.id.lv_history)
    public ListView lv_track_history;
    @BindView(R.id.lv_pois)
    public ListView lv_pois;
    @BindView(R.id.ll_history_search)
    public LinearLayout ll_history_search;

    @BindView(R.id.iv_delete_history)
    public ImageView iv_delete_history;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.tv_no_poi)
    public TextView tv_no_poi;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;
    @BindView(R.id.tv_address_tag)
    public TextView tv_address_tag;

    /**
     * This list and the two below are the adapters' backing lists; they are cleared and refilled
     * in place, then notifyDataSetChanged makes the adapters redraw.
     */
    private List<CheckTelResponseInfo> checkTelResults = new ArrayList<>();
    private List<CheckTelResponseInfo> stationResults = new ArrayList<>();
    private List<WaybillHistoryEntity> historyEntities = new ArrayList<>();
    private CheckTelAdapter checkTelAdapter;
    private CheckTelStationAdapter checkTelStationAdapter;
    private HistoryCheckAdapter historyCheckAdapter;
    /**
     * A single instance reused for every address answer; getAddress overwrites its fields before
     * each hand-off to the listener.
     */
    private CheckFeeTransmitData transmitData = new CheckFeeTransmitData();//发件地址传递Bean
    private String employeeCode;
    private String searchContent;
    /**
     * True makes the checkTel callback show only the first match in lv_check_tel; false shows
     * every match in lv_station.
     */
    public boolean directSearch;//是否直接查询
    /**
     * Read only in initView, so it must be set before the view is built; true hides the search bar
     * and its top divider.
     */
    public boolean isFromStationShow;
    private SelectAddressListener selectAddressListener;
    private String city = "";//定位的当前城市

    // 百度定位
    private String[] permissions; // 全部权限
    /**
     * Only while this is false does a location fix run a coordinate query and fill the search box.
     * It starts true, so the startup fix only stores coordinates; locate() sets it false and
     * nothing in this class sets it back.
     */
    private boolean autoFillAddress = true;
    private static final int PERMISSION_REQUEST_CODE = 0x0005;
    /**
     * Both stay 0.0 until the first location fix and are used as the centre of every nearby POI
     * search.
     */
    private double latitude;
    private double longitude;
    private List<POIItem> poiItems = new ArrayList<>();
    /**
     * Its result listener is attached in initLocationClient and it is destroyed in onDestroy.
     */
    private PoiSearch poiSearch = PoiSearch.newInstance();
    private POIItemAdapter poiItemAdapter;
    private LocationClient locationClient = null;
    private CurrentLocationListener locationListener = new CurrentLocationListener();
    private boolean addressSelected = true;

    /**
     * The name is stored under the "orgName" key that initView reads; a valid name starts a direct
     * search at once, otherwise the keyboard is shown.
     */
    public static ToolCheckTelFragment newInstance(String orgName) {
        ToolCheckTelFragment toolQueryFragment = new ToolCheckTelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgName", orgName);
        toolQueryFragment.setArguments(bundle);
        return toolQueryFragment;
    }

    /**
     * Delivered on the main thread while registered (from initView to onDestroy). setText fires
     * the attached watcher, which sets directSearch false and starts its own query, so
     * directSearch is set true afterwards; the flag the result callback reads is the one it finds
     * when it runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCheckTelEvent(CheckTelEvent checkTelEvent) {
        String org_name = checkTelEvent.getOrgName();
        if (StringUtil.isStringValid(org_name)) {
            searchContent = org_name;
            et_search_content.setText(org_name);
            toolCheckTelPresenter.checkTel(searchContent);
            directSearch = true;
            hideKeyboard(et_search_content);
            saveHistory();
            showLoadingDialog();
        }
    }

    /**
     * Uses searchContent as the watcher last stored it and runs a list search (directSearch
     * false); blank content only shows a toast.
     */
    @Override
    public void executeAfterVoice() {
        super.executeAfterVoice();
        if (StringUtil.isStringValid(searchContent)) {
            toolCheckTelPresenter.checkTel(searchContent);
            directSearch = false;
            hideKeyboard(et_search_content);
            saveHistory();
            showLoadingDialog();
        } else {
            ToastUtil.showToast(getContext(), "请输入内容！");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_tel_check;
    }

    @Override
    public void checkTel(List<CheckTelResponseInfo> checkTelResponseInfos) {
        closeLoadingDialog();
        ll_history_search.setVisibility(View.GONE);
        if (directSearch) {
            if (null != checkTelResponseInfos && checkTelResponseInfos.size() != 0) {
                pb_loading.setVisibility(View.GONE);
                ll_station_hint.setVisibility(View.GONE);
                lv_check_tel.setVisibility(View.VISIBLE);
                checkTelResults.clear();
                checkTelResults.add(checkTelResponseInfos.get(0));
                toolCheckTelPresenter.getAddress(checkTelResponseInfos.get(0).getOrg_code());
                checkTelAdapter.notifyDataSetChanged();
            } else {
                ll_station_hint.setVisibility(View.VISIBLE);
                tv_no_info.setVisibility(View.VISIBLE);
                lv_check_tel.setVisibility(View.GONE);
                lv_station.setVisibility(View.GONE);

            }
            return;
        }

        ll_station_hint.setVisibility(View.VISIBLE);
        lv_check_tel.setVisibility(View.GONE);
        if (null != checkTelResponseInfos && checkTelResponseInfos.size() != 0) {
            tv_no_info.setVisibility(View.GONE);
            lv_station.setVisibility(View.VISIBLE);
            toolCheckTelPresenter.getAddress(checkTelResponseInfos.get(0).getOrg_code());
        } else {
            tv_no_info.setVisibility(View.VISIBLE);
            lv_station.setVisibility(View.GONE);
        }
        stationResults.clear();
        if (null != checkTelResponseInfos) {
            stationResults.addAll(checkTelResponseInfos);
        }
        checkTelStationAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAddress(String str) {
        AddressData addressData = JsonUtil.fromJson(str, AddressData.class);
        if (null != addressData) {
            String prov_name = addressData.getProv_name();
            String city_name = addressData.getCity_name();
            String town_name = addressData.getTown_name();
            transmitData.setStartProvice(prov_name);
            transmitData.setStartCity(city_name);
            transmitData.setStartDistrict(town_name);
            transmitData.setBeginCityCode(CityDataUtil.getCityCodeByNodeAddress(prov_name, city_name, null));
            if (null != selectAddressListener) {
                selectAddressListener.onSelectAddress(transmitData);
            }
        }
    }

    /**
     * setText("") also runs the watcher's blank branch, which shows the hint and hides the
     * progress bar.
     */
    @OnClick(R.id.iv_clear)
    public void clear() {
        et_search_content.setText("");
        iv_clear.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        toolCheckTelPresenter = new ToolCheckTelPresenter();
        toolCheckTelPresenter.attachView(this);
        if (isFromStationShow) {
            rl_search.setVisibility(View.GONE);
            divide_margin_top.setVisibility(View.GONE);
        }
        et_search_content.setInputType(InputType.TYPE_CLASS_TEXT);
        et_search_content.setOnEditorActionListener(this);
        // The watcher is added before the orgName text is set below, so that setText also fires a
        // keyword search and a POI search.
        et_search_content.addTextChangedListener(searchTextWatcher);
        tv_hint.setHint("输入网点关键词");
        checkTelAdapter = new CheckTelAdapter(getActivity(), checkTelResults);
        lv_check_tel.setAdapter(checkTelAdapter);
        checkTelStationAdapter = new CheckTelStationAdapter(getActivity(), stationResults);
        lv_station.setAdapter(checkTelStationAdapter);
        lv_station.setOnItemClickListener(this);
        poiItemAdapter = new POIItemAdapter(getActivity(), poiItems);
        lv_pois.setAdapter(poiItemAdapter);
        lv_pois.setOnItemClickListener(this);
        // The employee code keys history loading, deletion and saving.
        employeeCode = App.getUserInfo().getEmployee_code();
        historyCheckAdapter = new HistoryCheckAdapter(getContext(), historyEntities);
        lv_track_history.setAdapter(historyCheckAdapter);
        lv_track_history.setOnItemClickListener(this);
        toolCheckTelPresenter.getHistoryBillData(employeeCode);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String orgName = arguments.getString("orgName");
            if (StringUtil.isStringValid(orgName)) {
                searchContent = orgName;
                et_search_content.setText(orgName);
                et_search_content.setSelection(searchContent.length());
                toolCheckTelPresenter.checkTel(searchContent);
                directSearch = true;
                saveHistory();
                showLoadingDialog();
            } else {
                // The keyboard is requested 100 ms later, on the main thread, and only when no
                // orgName was passed.
                et_search_content.postDelayed(() -> showKeyboard(et_search_content), 100);
            }
        }

        // The same array is later passed to the settings dialog when a denied permission can no
        // longer be asked for.
        permissions = new String[]{MPermission.READ_PHONE_STATE, "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
            requestPermissions(permissions, PERMISSION_REQUEST_CODE);
        }
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Starts locating straight away, so coordinates are ready before the first POI search.
        initLocationClient();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toolCheckTelPresenter.unsubscribe();
        EventBus.getDefault().unregister(this);
        poiSearch.destroy();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void loadFailure(String failMessage) {
        super.loadFailure(failMessage);
        ToastUtil.showToast(getActivity(), failMessage);
        closeLoadingDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ToolCheckTelActivity || getActivity() instanceof ToolQueryActivity) {
            selectAddressListener = (SelectAddressListener) getActivity();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtil.isStringValid(searchContent)) {
                toolCheckTelPresenter.checkTel(searchContent);
                directSearch = true;
                hideKeyboard(et_search_content);
                saveHistory();
                showLoadingDialog();
                return true;
            }
            ToastUtil.showToast(getContext(), "请输入内容！");
        }
        return false;
    }

    @OnClick(R.id.iv_delete_history)
    public void deleteHistory() {
        toolCheckTelPresenter.deleteHistoryBillData(employeeCode);
    }

    @Override
    public void deleteHistoryBillData(boolean result) {
        if (result) {
            historyEntities.clear();
            historyCheckAdapter.notifyDataSetChanged();
            ll_history_search.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(getContext(), "删除记录失败！");
        }
    }

    @Override
    public void getHistoryBillData(List<WaybillHistoryEntity> waybillHistoryEntities) {
        if (null != waybillHistoryEntities && waybillHistoryEntities.size() != 0) {
            ll_history_search.setVisibility(View.VISIBLE);
            historyEntities.addAll(waybillHistoryEntities);
            historyCheckAdapter.notifyDataSetChanged();
        } else {
            ll_history_search.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.lv_station:
                // Reuses the already loaded station entry without a new checkTel; the watcher is
                // removed so setText does not start a fresh keyword and POI search, and it is
                // re-added after the cursor is placed.
                searchContent = stationResults.get(i).getOrg_name();
                et_search_content.removeTextChangedListener(searchTextWatcher);
                et_search_content.setText(searchContent);
                ll_station_hint.setVisibility(View.GONE);
                lv_check_tel.setVisibility(View.VISIBLE);
                checkTelResults.clear();
                checkTelResults.add(stationResults.get(i));
                toolCheckTelPresenter.getAddress(checkTelResults.get(0).getOrg_code());
                checkTelAdapter.notifyDataSetChanged();
                et_search_content.setSelection(stationResults.get(i).getOrg_name().length());
                et_search_content.addTextChangedListener(searchTextWatcher);
                if (StringUtil.isStringValid(searchContent)) {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_hint.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.VISIBLE);
                }
                hideKeyboard(et_search_content);
                saveHistory();
                break;
            // The history entry's stored text becomes the query. The watcher stays attached here,
            // so setText also starts a list query before the direct one, and directSearch is set
            // true after both calls.
            case R.id.lv_history:
                searchContent = historyEntities.get(i).getWaybillNo();
                et_search_content.setText(searchContent);
                toolCheckTelPresenter.checkTel(searchContent);
                et_search_content.setSelection(searchContent.length());
                hideKeyboard(et_search_content);
                showLoadingDialog();
                directSearch = true;
                saveHistory();
                break;
            case R.id.lv_pois:
                // A picked place searches by its coordinates, not its text, with the watcher
                // detached so the address text does not start a keyword search.
                directSearch = true;
                searchContent = poiItems.get(i).getAddress();
                addressSelected = false;
                et_search_content.removeTextChangedListener(searchTextWatcher);
                et_search_content.setText(searchContent);
                ll_station_hint.setVisibility(View.GONE);
                lv_check_tel.setVisibility(View.VISIBLE);
                toolCheckTelPresenter.checkTel(poiItems.get(i).getLatitude(), poiItems.get(i).getLongitude());
                et_search_content.setSelection(searchContent.length());
                et_search_content.addTextChangedListener(searchTextWatcher);
                iv_clear.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
                hideKeyboard(et_search_content);
            default:
                break;
        }
    }

    /**
     * 定位按钮点击
     */
    @OnClick(R.id.tv_location)
    public void locate() {
        // Restarts the client, which the listener stops after each non-null fix.
        locationClient.start();
        //允许定位结果填入输入框
        autoFillAddress = false;
        tv_address_tag.setVisibility(View.GONE);
        tv_no_poi.setVisibility(View.GONE);
        lv_pois.setVisibility(View.GONE);
        // Clearing the text runs the watcher's blank branch, which hides the progress bar and
        // resets the no-info text, so both are set again on the next lines.
        et_search_content.setText("");
        tv_no_info.setText("未查询到当前位置附近网点");
        pb_loading.setVisibility(View.VISIBLE);
        hideKeyboard(et_search_content);
    }

    /**
     * Implemented by the host activity and fed from getAddress.
     */
    public interface SelectAddressListener {
        /**
         * 响应点选地址
         *
         * @param address
         */
        void onSelectAddress(CheckFeeTransmitData address);
    }

    /**
     * 权限状态申请表的结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // hasAllGranted turns false on any denial; deniedPermissionHasNoAsked turns true when a
        // denied permission also returns false from shouldShowRequestPermissionRationale, the case
        // where the system will no longer show the request dialog, and only then is the settings
        // dialog shown.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasAllGranted = true;
        boolean deniedPermissionHasNoAsked = false;
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                for (int i = 0; i < grantResults.length; ++i) {
                    LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        hasAllGranted = false;
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            deniedPermissionHasNoAsked = true;
                        }
                    }
                }
                // 提示跳转到设置页面
                if (!hasAllGranted && deniedPermissionHasNoAsked) {
                    MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every edit with non-blank trimmed text runs a list query and a nearby POI search within 30 *
     * 1000 = 30000 m of the stored coordinates, sorted nearest first, with pageNum 10 as passed.
     * The clear icon is hidden until POI results arrive.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable arg0) {
            // Resets the message that locate() sets, so a later edit shows the keyword wording
            // again.
            tv_no_info.setText("无此网点信息");
            searchContent = et_search_content.getText().toString().trim();
            if (StringUtil.isStringValid(searchContent)) {
                directSearch = false;
                toolCheckTelPresenter.checkTel(searchContent);
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                tv_address_tag.setVisibility(View.VISIBLE);
                lv_pois.setVisibility(View.VISIBLE);
                poiSearch.searchNearby((new PoiNearbySearchOption()).keyword(searchContent)
                        .sortType(PoiSortType.distance_from_near_to_far).location(new LatLng(latitude, longitude))
                        .radius(30 * 1000).pageNum(10));
                pb_loading.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
        }
    };

    /**
     * Rebuilds poiItems from scratch for each result; a null or empty POI list shows the no-POI
     * text. Only onGetPoiResult acts; the detail and indoor callbacks do nothing.
     */
    private OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiRes) {
            poiItems.clear();
            pb_loading.setVisibility(View.GONE);
            iv_clear.setVisibility(View.VISIBLE);
            List<PoiInfo> results = poiRes.getAllPoi();
            if (results != null && results.size() > 0) {
                tv_no_poi.setVisibility(View.GONE);
                for (PoiInfo info : results) {
                    POIItem poiItem = new POIItem();
                    // Joins the three parts with no separator, for example city "A", area "B",
                    // address "C" gives "ABC".
                    poiItem.setAddress(info.city + info.area + info.address);
                    poiItem.setLatitude(info.location.latitude);
                    poiItem.setLongitude(info.location.longitude);
                    poiItem.setName(info.name);
                    poiItems.add(poiItem);
                }
            } else {
                tv_no_poi.setVisibility(View.VISIBLE);
            }
            poiItemAdapter.notifyDataSetChanged();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Attaches the POI result listener here, so POI searches only report back after this runs;
     * initView calls it last.
     */
    public void initLocationClient() {
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        // 定位初始化
        locationClient = new LocationClient(getActivity());
        // 设置定位条件
        locationClient.registerLocationListener(locationListener); // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
        // With bd09ll coordinates the stored latitude and longitude are in the same system passed
        // to the POI search's LatLng.
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        option.setOpenGps(true); // 打开GPS
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, a five-minute Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);//获取详细地址信息
        locationClient.setLocOption(option);
        // Starting here gives the startup fix that only records coordinates, since autoFillAddress
        // is still true.
        locationClient.start();
    }

    /**
     * 当前位置监听类
     */
    public class CurrentLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Returns before stop(), so after a null location the client keeps requesting at the
            // 1000 ms interval.
            if (null == location) {
                return;
            }

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            location.getRadius(); // 获取定位精度,单位米
            location.getCoorType(); // 获取经纬度坐标类型
            city = location.getCity();

            Address address = location.getAddress();
            location.getLocType(); //获取定位类型、定位错误返回码

            // Needs locate() to have cleared autoFillAddress and initView to have created the
            // presenter; otherwise only the coordinates and city are stored.
            if (!autoFillAddress && toolCheckTelPresenter != null) {
                if (null != address) {
                    pb_loading.setVisibility(View.GONE);
                    directSearch = false;
                    // A list query by coordinates, so nearby outlets fill lv_station.
                    toolCheckTelPresenter.checkTel(latitude, longitude);
                    //不要触发查询
                    et_search_content.removeTextChangedListener(searchTextWatcher);
                    String fullAddress = address.address;
                    // An empty address text leaves the box and its icons unchanged, though the
                    // coordinate query has already been sent.
                    if (!TextUtils.isEmpty(fullAddress)) {
                        fullAddress = removeNullText(fullAddress);
                        tv_hint.setVisibility(View.GONE);
                        iv_clear.setVisibility(View.VISIBLE);
                        et_search_content.setText(fullAddress);
                        et_search_content.setSelection(fullAddress.length());
                    }
                    et_search_content.addTextChangedListener(searchTextWatcher);
                }
            }
            // Stopping after each non-null fix makes each start() yield one usable location
            // despite the 1000 ms scan span.
            locationClient.stop();
        }
    }

    /**
     * 去掉地址中的 "null" 文本
     */
    private String removeNullText(String str) {
        if (str.contains("(null)")) {
            return str.replace("(null)", "");
        } else if (str.contains("[null]")) {
            return str.replace("[null]", "");
        } else if (str.contains("{null}")) {
            return str.replace("{null}", "");
        } else if (str.contains("null")) {
            return str.replace("null", "");
        } else {
            return str;
        }
    }

    /**
     * 保存查询记录
     */
    private void saveHistory() {
        WaybillHistoryEntity waybillHistoryEntity = new WaybillHistoryEntity();
        waybillHistoryEntity.setEmp_code(employeeCode);
        waybillHistoryEntity.setTimeStamp(System.currentTimeMillis());
        waybillHistoryEntity.setWaybillNo(searchContent);
        waybillHistoryEntity.setFlag(2);
        EntityManager.getWaybillHistoryEntityHelper().deleteOldAndSave(waybillHistoryEntity);
    }
}
