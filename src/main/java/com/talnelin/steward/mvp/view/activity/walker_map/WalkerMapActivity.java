/*
 * Shows workers on a map as markers and in a slide-up list panel, both filled from paged queries
 * that a presenter answers. onViewCreated builds the map, the listeners, the adapters and the sort
 * tabs, then loads page one. Sort tabs, search input, clear/refresh buttons and load-more all go
 * through refreshFinished or loadMoreFinished. These share pageNo, isRefresh, hasMore, the current
 * sort field and type, and searchKeyword before requestData calls the presenter.
 * onQueryListWalkerMap fills walkerList and draws markers. A marker or list tap goes to
 * showSingleWalker, which swaps the panel for a one-row list and zooms in, and the locate button
 * runs startLocation through the permission flow into MyLocationListener.
 */
package com.talnelin.steward.mvp.view.activity.walker_map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.githang.statusbar.StatusBarCompat;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yinglan.scrolllayout.ScrollLayout;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.WalerMapListBean;
import com.talnelin.steward.mvp.model.WalkerMapContract;
import com.talnelin.steward.mvp.presenter.WalkerMapPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.WalkerMapRecyclerAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.MPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the View of WalkerMapContract: the presenter answers a query with onQueryListWalkerMap
 * on success or with loadFailure on error.
 */
public class WalkerMapActivity extends BaseActivity implements WalkerMapContract.View {
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Used only as the log tag for grant results in onRequestPermissionsResult.
     */
    private String tag = MsgActivity.class.getSimpleName();
    /**
     * Passed to requestPermissions in startLocation and matched in onRequestPermissionsResult; the
     * two uses must agree or a granted request never restarts locating.
     */
    private final static int permissionRequestCode = 1003;
    private WalkerMapPresenter presenter;
    private WalkerMapRecyclerAdapter listAdapter;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rv_item)
    public RecyclerView rv_item;
    /**
     * Shows selectedList, which holds exactly one walker after showSingleWalker.
     */
    private WalkerMapRecyclerAdapter itemAdapter;
    /**
     * Accumulates every loaded page. listAdapter was given this same list object, so clearing or
     * adding to it in place and then calling notifyDataSetChanged updates the panel.
     * refreshMarkers redraws the map from it as well.
     */
    private List<WalerMapListBean> walkerList = new ArrayList<>();
    /**
     * itemAdapter holds this list object, so showSingleWalker clears and refills it in place
     * instead of assigning a new list.
     */
    private List<WalerMapListBean> selectedList = new ArrayList<>();
    /**
     * Created in initMap. onResume, onPause and onDestroy forward to it, and it is set to null
     * after destroy so MyLocationListener can skip late fixes.
     */
    private TextureMapView mapView = null;
    private BaiduMap baiduMap = null;
    private LocationClient locationClient;
    /**
     * Bundle key under which addMarker stores each walker in its marker, and under which the
     * marker click listener reads it back.
     */
    private static final String beanKey = "walerMapListBean";

    /**
     * One-based page index: refreshFinished resets it to 1 and loadMoreFinished increments it.
     */
    private int pageNo = 1;
    /**
     * A response shorter than this many rows marks the last page in onQueryListWalkerMap.
     */
    private int pageSize = 100;
    /**
     * Read by onQueryListWalkerMap to decide whether to replace the list, clear markers and
     * recenter (page one) or to append (later pages).
     */
    private boolean isRefresh = true;
    /**
     * Gates loadMoreFinished; onQueryListWalkerMap clears it when a short page arrives.
     */
    private boolean hasMore = true;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R.id.iv_showLocation)
    public ImageView iv_showLocation;
    @BindView(R.id.iv_showMapOrList)
    public ImageView iv_showMapOrList;

    /**
     * Index i is the field for sort tab i+1 and the position passed to updateSortTabs. Tab one is
     * the default field.
     */
    private String[] sortFields = new String[]{"willSignCount", "signedCount", "signRate", "timeoutCount"};
    /**
     * Value [0] is drawn with the desc icon and [1] with the asc icon in updateSortTabs; a tab's
     * layout tag holds one of these, or "" when the tab is inactive.
     */
    private String[] sortTypes = new String[]{"0", "1"};
    private String currentSortField = sortFields[0];
    private String currentSortType = sortTypes[0];
    /**
     * Trimmed search text written by the TextWatcher and sent with every query, including paging
     * and sort changes.
     */
    private String searchKeyword = "";
    /**
     * Debounced search subscription; disposed in onDestroy.
     */
    private Disposable searchDisposable;
    private UserInfo userInfo;
    /**
     * Counts retryLocateLater polls. onDestroy sets it to 50, so a pending poll that finds the map
     * still unloaded schedules no further run.
     */
    private int retryCount = 0;
    /**
     * Set by the map-loaded callback in initMap and polled by retryLocateLater before locating.
     */
    private boolean isMapLoaded = false;
    private LatLng defaultLatLng = new LatLng(31.219962, 121.258935);
    @BindView(R.id.et_main_search)
    public EditText et_main_search;
    @BindView(R.id.ll_addMap)
    public LinearLayout ll_addMap;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.scroll_down_layout)
    public ScrollLayout mScrollLayout;
    @BindView(R.id.rl_bg)
    public RelativeLayout rl_bg;
    /**
     * Found in initSortTabs. Each layout's tag stores that tab's current sort type, and
     * updateSortTabs resets the tags of the other tabs to "".
     */
    private LinearLayout sortTabLayout1, sortTabLayout2, sortTabLayout3, sortTabLayout4;
    private TextView sortTabText1, sortTabText2, sortTabText3, sortTabText4;
    private ImageView sortTabIcon1, sortTabIcon2, sortTabIcon3, sortTabIcon4;

    /**
     * Redraws every walker in walkerList that has both coordinates, after removing all existing
     * overlays. The entry for which beanClik.isEquals returns true gets the enlarged icon; passing
     * null highlights none. Coordinates must be numeric strings, since Double.parseDouble is
     * applied to them directly.
     */
    private void refreshMarkers(WalerMapListBean beanClik) {
        // The map clear removes every overlay, so markers from an earlier draw do not stack under
        // the new ones.
        clearMarkers();
        if (walkerList != null && walkerList.size() > 0) {
            for (int i = 0; i < walkerList.size(); i++) {
                WalerMapListBean entity = walkerList.get(i);
                if (TextUtils.isEmpty(entity.getEmpLat()) || TextUtils.isEmpty(entity.getEmpLng())) {
                    continue;
                }
                // Any timeout selects the qishou_hong icon: for example 2 gives qishou_hong and 0
                // gives qishou_lan.
                int timeoutCount = entity.getTimeoutCount();
                if (beanClik == null) {
                    addMarker(entity, Double.parseDouble(entity.getEmpLat()), Double.parseDouble(entity.getEmpLng()), entity.getEmpName(), timeoutCount > 0, false);
                } else {
                    addMarker(entity, Double.parseDouble(entity.getEmpLat()), Double.parseDouble(entity.getEmpLng()), entity.getEmpName(), timeoutCount > 0, beanClik.isEquals(entity));
                }
            }
        }
    }

    /**
     * Builds the map view in code with zoom controls off and makes it the only child of ll_addMap.
     * baiduMap must be set before the zoom and click listener calls that follow. The my-location
     * layer is enabled so data from MyLocationListener is drawn, and the loaded callback sets the
     * flag that retryLocateLater waits for.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initMap() {
        BaiduMapOptions options = new BaiduMapOptions();
        options.zoomControlsEnabled(false);
        options.mapType(BaiduMap.MAP_TYPE_NORMAL);
        mapView = new TextureMapView(this, options);
        // Removing old children keeps a single map view in the container if this runs again.
        ll_addMap.removeAllViews();
        ll_addMap.addView(mapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        setMapZoom(13);
        setMarkerClickListener();
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                isMapLoaded = true;
            }
        });
    }

    /**
     * Starts with tab one active in sortTypes[0] and the other tabs tagged "". Each tab click
     * toggles its own direction, marks that tab active and reloads page one with the loading
     * dialog.
     */
    private void initSortTabs() {
        sortTabLayout1 = findViewById(R.id.ll1);
        sortTabLayout2 = findViewById(R.id.ll2);
        sortTabLayout3 = findViewById(R.id.ll3);
        sortTabLayout4 = findViewById(R.id.ll4);
        sortTabText1 = findViewById(R.id.tv1);
        sortTabText2 = findViewById(R.id.tv2);
        sortTabText3 = findViewById(R.id.tv3);
        sortTabText4 = findViewById(R.id.tv4);
        sortTabIcon1 = findViewById(R.id.iv1);
        sortTabIcon2 = findViewById(R.id.iv2);
        sortTabIcon3 = findViewById(R.id.iv3);
        sortTabIcon4 = findViewById(R.id.iv4);
        sortTabLayout1.setTag(sortTypes[0]);
        sortTabLayout2.setTag("");
        sortTabLayout3.setTag("");
        sortTabLayout4.setTag("");
        currentSortType = sortTypes[0];
        currentSortField = sortFields[0];
        // The tag toggles "0"→"1", and "1" or ""→"0". Example: tab one starts tagged "0", so its
        // first click sorts by sortTypes[1]. Tab two starts "", so its first click gives "0" and a
        // second click gives "1". Clicking another tab resets tab two's tag to "", so returning to
        // it starts again at "0".
        sortTabLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortTabLayout1.getTag().equals(sortTypes[0])) {
                    currentSortType = sortTypes[1];
                } else if (sortTabLayout1.getTag().equals(sortTypes[1]) || sortTabLayout1.getTag().equals("")) {
                    currentSortType = sortTypes[0];
                }
                sortTabLayout1.setTag(currentSortType);
                currentSortField = sortFields[0];
                // updateSortTabs clears the other tabs' tags but leaves this one, so the tag set
                // just above survives for the next toggle.
                updateSortTabs(0, currentSortType);
                refreshFinished(currentSortField, currentSortType, false);
            }
        });
        // Same toggle as tab one, using sort field index 1.
        sortTabLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortTabLayout2.getTag().equals(sortTypes[0])) {
                    currentSortType = sortTypes[1];
                } else if (sortTabLayout2.getTag().equals(sortTypes[1]) || sortTabLayout2.getTag().equals("")) {
                    currentSortType = sortTypes[0];
                }
                sortTabLayout2.setTag(currentSortType);
                currentSortField = sortFields[1];
                updateSortTabs(1, currentSortType);
                refreshFinished(currentSortField, currentSortType, false);
            }
        });
        // Same toggle as tab one, using sort field index 2.
        sortTabLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortTabLayout3.getTag().equals(sortTypes[0])) {
                    currentSortType = sortTypes[1];
                } else if (sortTabLayout3.getTag().equals(sortTypes[1]) || sortTabLayout3.getTag().equals("")) {
                    currentSortType = sortTypes[0];
                }
                sortTabLayout3.setTag(currentSortType);
                currentSortField = sortFields[2];
                updateSortTabs(2, currentSortType);
                refreshFinished(currentSortField, currentSortType, false);
            }
        });
        // Same toggle as tab one, using sort field index 3.
        sortTabLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortTabLayout4.getTag().equals(sortTypes[0])) {
                    currentSortType = sortTypes[1];
                } else if (sortTabLayout4.getTag().equals(sortTypes[1]) || sortTabLayout4.getTag().equals("")) {
                    currentSortType = sortTypes[0];
                }
                sortTabLayout4.setTag(currentSortType);
                currentSortField = sortFields[3];
                updateSortTabs(3, currentSortType);
                refreshFinished(currentSortField, currentSortType, false);
            }
        });
    }

    private void setSwipeClickable() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setClickable(true);
        }
    }

    /**
     * Returns true to consume the tap only when the marker carries a walker under beanKey. Markers
     * without one return false and fall through to the map's default handling.
     */
    private void setMarkerClickListener() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                if (bundle != null) {
                    final WalerMapListBean walerMapListBean = (WalerMapListBean) bundle.getSerializable(beanKey);
                    if (walerMapListBean != null) {
                        showSingleWalker(walerMapListBean);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Loads page one with the loading dialog, using the tab-one field and type that initSortTabs
     * has just set.
     */
    private void initData() {
        refreshFinished(currentSortField, currentSortType, false);
    }

    /**
     * debounce emits the text only after 500 ms with no further change. RxBinding's textChanges
     * also emits the current text on subscribe, which is empty at this point and so skipped. Empty
     * text is ignored here because the TextWatcher reloads at once when the field is cleared. The
     * true flag suppresses the loading dialog while typing.
     */
    private void initEditTextChangeListener() {
        searchDisposable = RxTextView.textChanges(et_main_search)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(charSequence)) {
                        refreshFinished(currentSortField, currentSortType, true);
                    }
                });
    }

    /**
     * The map comes first because later listeners redraw markers through baiduMap. The presenter
     * and userInfo must be ready before the title is read. The adapters are bound to the shared
     * lists before initData triggers the first query.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        initMap();
        initEditTextChangeListener();
        // Clear, toggle and scroll actions turn focusability off, so a touch turns it back on
        // before focusing. Returning false lets the normal touch handling place the cursor and
        // open the keyboard.
        et_main_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                et_main_search.setFocusable(true);
                et_main_search.setFocusableInTouchMode(true);
                et_main_search.requestFocus();
                return false;
            }
        });
        // Gaining focus shows the list panel collapsed, hides the one-row list and the locate
        // button, and removes any marker highlight.
        et_main_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (mScrollLayout != null) {
                        mScrollLayout.setVisibility(View.VISIBLE);
                        mScrollLayout.setToClosed();
                        rv_item.setVisibility(View.GONE);
                        refreshMarkers(null);
                        iv_showMapOrList.setImageResource(R.mipmap.walkermap_ditu);
                        iv_showLocation.setVisibility(View.GONE);
                    }
                }
                Log.i("TTT", "et_main_search hasFocus:" + hasFocus);
            }
        });
        // Updates searchKeyword on every change; the debounced stream reads it 500 ms later, so it
        // is already current by then. Clearing the field reloads page one at once without the
        // dialog and hides the clear icon.
        et_main_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    refreshFinished(currentSortField, currentSortType, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Only the IME search action is consumed: it hides the keyboard and reloads with the
        // loading dialog. Other actions return false.
        et_main_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_main_search);
                    refreshFinished(currentSortField, currentSortType, false);
                    handled = true;
                }
                return handled;
            }
        });
        // Attached before any request; requestData also creates a presenter if this one is
        // missing.
        presenter = new WalkerMapPresenter();
        presenter.attachView(this);
        getUserInfo();
        // getUserInfo keeps the first non-null value from App, so the title and later queries use
        // the same object.
        tvTitle.setText(userInfo.getEmployee_node_name());
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onChildScroll(int top) {
                Log.i("TTT", "ScrollLayout onChildScroll:" + top);
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                Log.i("TTT", "ScrollLayout onScrollFinished:" + currentStatus);
                // A CLOSED panel gets the white_hui_ff background and the map icon; every other
                // state gets a transparent background. OPENED also drops focus and focusability,
                // so the focus listener, which would close the panel, does not fire.
                if (currentStatus == ScrollLayout.Status.CLOSED) {
                    rl_bg.setBackgroundColor(getResources().getColor(R.color.white_hui_ff));
                    iv_showMapOrList.setImageResource(R.mipmap.walkermap_ditu);
                } else {
                    rl_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                iv_showLocation.setVisibility(View.GONE);
                if (currentStatus == ScrollLayout.Status.OPENED) {
                    et_main_search.clearFocus();
                    et_main_search.setFocusable(false);
                }
            }

            @Override
            public void onScrollProgressChanged(float currentProgress) {

                Log.i("TTT", "ScrollLayout onScrollProgressChanged:" + currentProgress);
            }
        });
        // The panel background is made fully transparent. Offsets are passed in pixels: 60 dp
        // through dip2px, half the screen height, and 0. The panel starts open.
        mScrollLayout.getBackground().setAlpha(0);
        mScrollLayout.setMinOffset(ScreenUtil.dip2px(60));
        mScrollLayout.setMaxOffset(ScreenUtil.screenHeight / 2);
        mScrollLayout.setExitOffset(ScreenUtil.dip2px(0));
        mScrollLayout.setToOpen();
        // Callbacks receive a position into walkerList. Chat and phone pass the walker's empCode
        // to the presenter's static helpers. An item tap needs both coordinates, or it only shows
        // a toast.
        listAdapter = new WalkerMapRecyclerAdapter(this, R.layout.item_walker_map_layout, walkerList, new WalkerMapRecyclerAdapter.OnClik() {

            @Override
            public void onChatClick(int position) {
                String empCode = walkerList.get(position).getEmpCode();
                WalkerMapPresenter.startP2P(WalkerMapActivity.this, empCode);
            }

            @Override
            public void onTelClick(int position) {
                String empCode = walkerList.get(position).getEmpCode();
                WalkerMapPresenter.telClick(WalkerMapActivity.this, empCode);
            }

            @Override
            public void onItemClick(int position) {
                final WalerMapListBean bean = walkerList.get(position);
                if (TextUtils.isEmpty(bean.getEmpLat()) || TextUtils.isEmpty(bean.getEmpLng())) {
                    ToastUtil.showToast(WalkerMapActivity.this, "未获取到位置信息");
                    return;
                }
                showSingleWalker(bean);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvList.setAdapter(listAdapter);
        // Positions here index selectedList. An item tap recenters, zooms to 20 and highlights the
        // walker without changing which panels are visible.
        itemAdapter = new WalkerMapRecyclerAdapter(this, R.layout.item_walker_map_layout, selectedList, new WalkerMapRecyclerAdapter.OnClik() {

            @Override
            public void onChatClick(int position) {
                String empCode = selectedList.get(position).getEmpCode();
                WalkerMapPresenter.startP2P(WalkerMapActivity.this, empCode);
            }

            @Override
            public void onTelClick(int position) {
                String empCode = selectedList.get(position).getEmpCode();
                WalkerMapPresenter.telClick(WalkerMapActivity.this, empCode);
            }

            @Override
            public void onItemClick(int position) {
                final WalerMapListBean bean = selectedList.get(position);
                if (TextUtils.isEmpty(bean.getEmpLat()) || TextUtils.isEmpty(bean.getEmpLng())) {
                    ToastUtil.showToast(WalkerMapActivity.this, "未获取到位置信息");
                    return;
                }
                LatLng mockLatLng = new LatLng(Double.parseDouble(bean.getEmpLat()), Double.parseDouble(bean.getEmpLng()));
                moveMapTo(mockLatLng);
                offsetMapCenter2();
                setMapZoom(20);
                refreshMarkers(bean);
            }
        }, true);
        rv_item.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_item.setAdapter(itemAdapter);
        initRefreshLayout();
        initSortTabs();
    }

    /**
     * The title width is computed in a posted runnable, once ll_right has been measured. It is the
     * screen width minus twice the right block and 10 dp; for example 1080 − 2×150 − 30 = 750 px
     * at 3x density. userInfo is loaded before initView reads it for the title text.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewCreated() {
        super.onViewCreated();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.blue_light));
        ll_right.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                layoutParams.width = ScreenUtil.screenWidth - ll_right.getMeasuredWidth() * 2 - ScreenUtil.dip2px(10);
                tvTitle.setLayoutParams(layoutParams);
                tvTitle.requestLayout();
            }
        });
        getUserInfo();
        initView();
        initData();
    }

    /**
     * Dispatches every bound button by view id. The refresh, clear and toggle cases also drop
     * search focus so the focus listener does not reopen the panel.
     */
    @OnClick({R.id.tv_refresh, R.id.iv_clear, R.id.iv_help, R.id.ll_back, R.id.iv_showMapOrList, R.id.iv_showLocation})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void OnClick(View view) {
        switch (view.getId()) {
            // Clearing the text fires the TextWatcher's empty branch, which reloads page one. This
            // case then opens the panel fully and re-enables load-more.
            case R.id.tv_refresh:
                et_main_search.setText("");
                et_main_search.clearFocus();
                et_main_search.setFocusable(false);
                hideKeyboard(iv_clear);
                searchKeyword = "";
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.setToOpen();
                rv_item.setVisibility(View.GONE);
                iv_showMapOrList.setImageResource(R.mipmap.walkermap_ditu);
                iv_showLocation.setVisibility(View.GONE);
                swipeRefreshLayout.setEnableLoadMore(true);
                break;
            // The help page gets the menu id of the "toolItem" extra the launcher passed in, or ""
            // when there is none. The url and identifier are left empty.
            case R.id.iv_help:
                ToolItem item = (ToolItem) getIntent().getSerializableExtra("toolItem");
                String itemId = "";
                if (item != null) {
                    itemId = item.getItemId();
                }
                HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
                helpCenterEntity.setUrl("");
                helpCenterEntity.setIdentifier("");
                helpCenterEntity.setMenuId(itemId);
                HelpCenterUtil.helpCenterPage(this, helpCenterEntity);
                break;
            // Same reset as tv_refresh, except that the panel ends collapsed instead of open.
            case R.id.iv_clear:
                et_main_search.setText("");
                et_main_search.clearFocus();
                et_main_search.setFocusable(false);
                hideKeyboard(iv_clear);
                searchKeyword = "";
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.setToClosed();
                rv_item.setVisibility(View.GONE);
                iv_showMapOrList.setImageResource(R.mipmap.walkermap_ditu);
                iv_showLocation.setVisibility(View.GONE);
                swipeRefreshLayout.setEnableLoadMore(true);
                break;
            case R.id.ll_back:
                handleBack();
                break;
            // Switches between map-only mode (panel gone, locate button shown, list icon) and a
            // collapsed panel (map icon). Both branches redraw markers with no highlight.
            case R.id.iv_showMapOrList:
                if (mScrollLayout.getVisibility() == View.VISIBLE) {
                    mScrollLayout.setVisibility(View.GONE);
                    iv_showMapOrList.setImageResource(R.mipmap.walkermap_list);
                    rv_item.setVisibility(View.GONE);
                    refreshMarkers(null);
                    iv_showLocation.setVisibility(View.VISIBLE);
                } else {
                    mScrollLayout.setVisibility(View.VISIBLE);
                    mScrollLayout.setToClosed();
                    rv_item.setVisibility(View.GONE);
                    refreshMarkers(null);
                    iv_showMapOrList.setImageResource(R.mipmap.walkermap_ditu);
                    iv_showLocation.setVisibility(View.GONE);
                }
                et_main_search.clearFocus();
                et_main_search.setFocusable(false);
                break;
            case R.id.iv_showLocation:
                startLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the panel, shows the one-row list, then centers on the walker, shifts the target
     * point, zooms to 20 and redraws with that walker enlarged. The walker must have numeric
     * coordinates. Marker taps meet this because markers are only drawn for walkers with
     * coordinates, and list taps check for them first.
     */
    private void showSingleWalker(WalerMapListBean bean) {
        if (mScrollLayout != null) {
            mScrollLayout.setVisibility(View.GONE);
        }
        if (rv_item != null) {
            rv_item.setVisibility(View.VISIBLE);
        }
        iv_showMapOrList.setImageResource(R.mipmap.walkermap_list);
        iv_showLocation.setVisibility(View.GONE);
        // The list is rebuilt in place, never replaced while non-null, so itemAdapter keeps
        // showing it.
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        selectedList.clear();
        selectedList.add(bean);
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
        // The order matters: the move sets the center, the offset moves where that center is
        // drawn, the zoom follows, and the redraw clears and re-adds every overlay.
        LatLng mockLatLng = new LatLng(Double.parseDouble(bean.getEmpLat()), Double.parseDouble(bean.getEmpLng()));
        moveMapTo(mockLatLng);
        offsetMapCenter2();
        setMapZoom(20);
        refreshMarkers(bean);
    }

    /**
     * Every branch calls finish, whatever state the panel is in.
     */
    private void handleBack() {
        if (mScrollLayout == null) {
            finish();
        } else if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
            finish();
        } else if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
            finish();
        } else if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.EXIT) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Pull-to-refresh is disabled and only load-more is active. The footer stays attached when
     * there is no more data. onRefresh reloads page one if refresh is ever turned on.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreFinished(currentSortField, currentSortType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFinished(currentSortField, currentSortType, false);
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Resets paging so the response replaces walkerList and redraws the markers. isChangedDelay
     * true (search typing) skips the loading dialog; false shows it.
     */
    public void refreshFinished(String sort, String sort_type, boolean isChangedDelay) {
        this.pageNo = 1;
        isRefresh = true;
        hasMore = true;
        swipeRefreshLayout.setEnableLoadMore(true);
        this.requestData(pageNo, true, true, sort, sort_type, isChangedDelay);
    }

    /**
     * With more data, requests the next page and appends it; for example, after a full first page
     * of 100 rows it asks for page 2. Without more data, it only closes the footer.
     */
    public void loadMoreFinished(String sort, String sort_type) {
        if (hasMore) {
            pageNo++;
            isRefresh = false;
            hasMore = true;
            this.requestData(pageNo, false, true, sort, sort_type, false);
        } else {
            isRefresh = false;
            swipeRefreshLayout.closeHeaderOrFooter();
            setSwipeClickable();
        }
    }

    /**
     * The refresh and hasMore arguments overwrite the fields that onQueryListWalkerMap reads; both
     * callers pass hasMore as true. The dialog appears only for a refresh that is not
     * search-driven. Any exception thrown while issuing the query is printed and swallowed.
     */
    private void requestData(final int pageNo, boolean refresh, boolean hasMore, String sort, String sort_type, boolean isChangedDelay) {
        if (refresh) {
            if (!isChangedDelay) {
                showLoadingDialog();
            }
        }
        this.isRefresh = refresh;
        this.hasMore = hasMore;
        try {
            if (presenter == null) {
                presenter = new WalkerMapPresenter();
                presenter.attachView(this);
            }
            getUserInfo();
            // Every query carries the node code, page, page size, sort field, sort type and the
            // current search keyword.
            presenter.queryListWalkerMap(userInfo.getEmployee_node_code(), pageNo, pageSize, sort, sort_type, searchKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches from App only while no value is cached; a null result is retried on the next call.
     */
    private void getUserInfo() {
        if (null == userInfo) {
            userInfo = App.getUserInfo();
        }
    }

    /**
     * A null context falls back to the application context. Starting an activity from a
     * non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the flag is added in both of those
     * cases.
     */
    public static void startWalkerMapActivity(Context context, ToolItem toolItem) {
        if (context == null) {
            Intent intent = new Intent(App.getContext(), WalkerMapActivity.class);
            intent.putExtra("toolItem", toolItem);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(context, WalkerMapActivity.class);
            intent.putExtra("toolItem", toolItem);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_walker_map;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }


    /**
     * Closes the dialog, merges the page into walkerList and updates load-more state from the page
     * size. After a refresh it also scrolls to the top and recenters, then clears all overlays and
     * resets the zoom to 13. Markers are drawn only from mList, so each later page adds its own
     * markers beside the earlier ones.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onQueryListWalkerMap(List<WalerMapListBean> mList) {
        closeLoadingDialog();
        if (isRefresh) {
            walkerList.clear();
        }
        if (mList != null && mList.size() > 0) {
            walkerList.addAll(mList);
        }
        // A page of exactly 100 rows keeps load-more on. A shorter page, such as 37 rows, 0 rows
        // or null, sets hasMore false and disables load-more. An empty total list disables it too.
        if (walkerList.size() > 0) {
            if (mList == null || mList.size() < pageSize) {
                hasMore = false;
                swipeRefreshLayout.closeHeaderOrFooter();
                setSwipeClickable();
                swipeRefreshLayout.setEnableLoadMore(false);
            } else {
                hasMore = true;
                swipeRefreshLayout.closeHeaderOrFooter();
                setSwipeClickable();
            }
        } else {
            swipeRefreshLayout.closeHeaderOrFooter();
            setSwipeClickable();
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        listAdapter.notifyDataSetChanged();
        // The map centers on the first walker that has coordinates. If none has them, polling
        // starts from zero and locates the device once the map has loaded.
        if (isRefresh) {
            rvList.scrollToPosition(0);
            boolean hasMoved = false;
            if (walkerList != null && walkerList.size() > 0) {
                for (int i = 0; i < walkerList.size(); i++) {
                    WalerMapListBean entity = walkerList.get(i);
                    if (TextUtils.isEmpty(entity.getEmpLat()) || TextUtils.isEmpty(entity.getEmpLng())) {
                        continue;
                    }
                    LatLng mockLatLng = new LatLng(Double.parseDouble(entity.getEmpLat()), Double.parseDouble(entity.getEmpLng()));
                    moveMapTo(mockLatLng);
                    offsetMapCenter2();
                    hasMoved = true;
                    break;
                }
            }
            if (!hasMoved) {
                retryCount = 0;
                retryLocateLater();
            }
        }
        // The zoom runs after the move and offset above, so a refresh always ends at zoom 13
        // around that walker.
        if (isRefresh) {
            clearMarkers();
            setMapZoom(13);
        }
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                WalerMapListBean entity = mList.get(i);
                if (TextUtils.isEmpty(entity.getEmpLat()) || TextUtils.isEmpty(entity.getEmpLng())) {
                    continue;
                }
                int timeoutCount = entity.getTimeoutCount();
                addMarker(entity, Double.parseDouble(entity.getEmpLat()), Double.parseDouble(entity.getEmpLng()), entity.getEmpName(), timeoutCount > 0, false);
            }
        }
    }

    /**
     * An error containing the given substring goes to the base class handler; any other error is
     * shown as a tip.
     */
    @Override
    public void loadFailure(String error) {
        closeLoadingDialog();
        if (error.contains("未授权的请求")) {
            super.loadFailure(error);
        } else {
            showTip(error);
        }
    }

    /**
     * For this request code, locating restarts only when every permission was granted. A denial
     * whose rationale should not be shown, as after a permanent denial, sets shouldTip so a dialog
     * can direct the user to the app settings.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGratedTrue = true;
        boolean shouldTip = false;
        if (requestCode == permissionRequestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                LogUtil.d(tag, "grantResults" + i + " = " + grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        isAllGratedTrue = false;
                        shouldTip = true;
                    } else {
                        isAllGratedTrue = false;
                    }
                }
            }
            if (isAllGratedTrue) {
                startLocation();
                return;
            }
        }
        // shouldTip is only set inside the request-code check, so results for other codes never
        // show the settings dialog.
        if (shouldTip) {
            try {
                MPermission.getInstance(this).showDialogTipUserGoToAppSettting2(this, permissions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The map view needs this forwarding to resume drawing.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    /**
     * The map view needs this forwarding to pause drawing.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Tears down in order: search stream, retry loop, presenter subscription, location client,
     * my-location layer, and then the map view. mapView is set to null last so late location
     * callbacks are ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        retryCount = 50;
        if (presenter != null) {
            presenter.unsubscribe();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = null;
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
    }

    /**
     * Removes every overlay on the map, not only walker markers.
     */
    private void clearMarkers() {
        baiduMap.clear();
    }

    /**
     * Renders the inflated marker layout (name plus qishou_hong or qishou_lan icon) into the
     * marker bitmap. isClick sets the icon to 26 dp square. The walker goes into the marker's
     * Bundle under beanKey for the click listener. The anchor (0.5, 1.0) pins the bottom center of
     * the image to the coordinate.
     */
    private void addMarker(WalerMapListBean entity, double mLat, double mLng, String showName, boolean hasRed, boolean isClick) {
        LatLng point = new LatLng(mLat, mLng);
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_walker_map_marker, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ImageView marker = (ImageView) view.findViewById(R.id.iv_walker);
        tv_name.setText(showName);
        if (hasRed) {
            marker.setImageResource(R.mipmap.qishou_hong);
        } else {
            marker.setImageResource(R.mipmap.qishou_lan);
        }
        if (isClick) {
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(DeviceUtil.dp2px(26), DeviceUtil.dp2px(26));
            marker.setLayoutParams(layoutParam);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(beanKey, entity);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .flat(true)
                .alpha(1.0f)
                .anchor(0.5f, 1.0f)
                .extraInfo(bundle);
        baiduMap.addOverlay(option);
    }

    /**
     * Changes only the center, keeping the current zoom.
     */
    private void moveMapTo(LatLng point) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * Sets the screen point where the map target is drawn: horizontally centered and 100 dp above
     * the middle. For example, 1080×2340 px at 3x density gives (540, 1170 − 300) = (540, 870).
     */
    private void offsetMapCenter2() {
        Point point = new Point(ScreenUtil.screenWidth / 2, (ScreenUtil.screenHeight / 2) - ScreenUtil.dip2px(100));
        MapStatus mapStatus = new MapStatus.Builder().targetScreen(point).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * Builds a status that sets only the zoom level; callers use 13 for the overview and 20 for
     * one walker.
     */
    private void setMapZoom(float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);
        MapStatus status = builder.build();
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(status);
        baiduMap.setMapStatus(update);
    }

    /**
     * Colors the tab at position with the highlight color and gives it the icon for sortType; the
     * other three get the default color, the desc icon and a "" tag. A position outside 0–3
     * changes nothing.
     */
    private void updateSortTabs(int position, String sortType) {
        switch (position) {
            case 0:
                sortTabText1.setTextColor(Color.parseColor("#2482FC"));
                sortTabText2.setTextColor(Color.parseColor("#333333"));
                sortTabText3.setTextColor(Color.parseColor("#333333"));
                sortTabText4.setTextColor(Color.parseColor("#333333"));
                if (sortType.equals(sortTypes[0])) {
                    sortTabIcon1.setImageResource(R.mipmap.icon_tongbi_desc);
                } else if (sortType.equals(sortTypes[1])) {
                    sortTabIcon1.setImageResource(R.mipmap.icon_tongbi_asc);
                }
                sortTabIcon2.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon3.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon4.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabLayout2.setTag("");
                sortTabLayout3.setTag("");
                sortTabLayout4.setTag("");
                break;
            case 1:
                sortTabText1.setTextColor(Color.parseColor("#333333"));
                sortTabText2.setTextColor(Color.parseColor("#2482FC"));
                sortTabText3.setTextColor(Color.parseColor("#333333"));
                sortTabText4.setTextColor(Color.parseColor("#333333"));
                if (sortType.equals(sortTypes[0])) {
                    sortTabIcon2.setImageResource(R.mipmap.icon_tongbi_desc);
                } else if (sortType.equals(sortTypes[1])) {
                    sortTabIcon2.setImageResource(R.mipmap.icon_tongbi_asc);
                }
                sortTabIcon1.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon3.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon4.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabLayout1.setTag("");
                sortTabLayout3.setTag("");
                sortTabLayout4.setTag("");
                break;
            case 2:
                sortTabText1.setTextColor(Color.parseColor("#333333"));
                sortTabText2.setTextColor(Color.parseColor("#333333"));
                sortTabText3.setTextColor(Color.parseColor("#2482FC"));
                sortTabText4.setTextColor(Color.parseColor("#333333"));
                if (sortType.equals(sortTypes[0])) {
                    sortTabIcon3.setImageResource(R.mipmap.icon_tongbi_desc);
                } else if (sortType.equals(sortTypes[1])) {
                    sortTabIcon3.setImageResource(R.mipmap.icon_tongbi_asc);
                }
                sortTabIcon1.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon2.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon4.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabLayout1.setTag("");
                sortTabLayout2.setTag("");
                sortTabLayout4.setTag("");
                break;
            case 3:
                sortTabText1.setTextColor(Color.parseColor("#333333"));
                sortTabText2.setTextColor(Color.parseColor("#333333"));
                sortTabText3.setTextColor(Color.parseColor("#333333"));
                sortTabText4.setTextColor(Color.parseColor("#2482FC"));
                if (sortType.equals(sortTypes[0])) {
                    sortTabIcon4.setImageResource(R.mipmap.icon_tongbi_desc);
                } else if (sortType.equals(sortTypes[1])) {
                    sortTabIcon4.setImageResource(R.mipmap.icon_tongbi_asc);
                }
                sortTabIcon1.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon2.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabIcon3.setImageResource(R.mipmap.icon_tongbi_desc);
                sortTabLayout1.setTag("");
                sortTabLayout2.setTag("");
                sortTabLayout3.setTag("");
                break;
        }
    }

    /**
     * Requires GPS to be on, then both location permissions. When a permission is missing it
     * requests it and returns; onRequestPermissionsResult calls back here once all are granted.
     * The client uses high-accuracy mode, GPS and bd09ll coordinates, and a scan span of 0 asks
     * for a single fix instead of periodic updates.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startLocation() {
        if (DeviceUtil.isGPSOn(this)) {
            String[] permissions = new String[]{MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
            if (!MPermission.getInstance(this).checkAllPermissions(permissions)) {
                requestPermissions(permissions, permissionRequestCode);
                return;
            }
            // Any earlier client is stopped before a new one is created; onDestroy stops the latest one.
            if (locationClient != null) {
                locationClient.stop();
            }
            locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            locationClient.setLocOption(option);
            BDAbstractLocationListener myListener = new MyLocationListener();
            locationClient.registerLocationListener(myListener);
            locationClient.start();
        } else {
            ToastUtil.showToastLonger(this, "定位服务未开启");
        }
    }

    /**
     * Each fix feeds the my-location layer, then the map centers on it using the same shifted
     * target point as for walkers. Fixes are ignored after onDestroy has set mapView to null.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mapView != null) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection()).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                moveMapTo(ll);
                offsetMapCenter2();
            }
        }
    }

    // Polls every 200 ms, at most 50 times, until the map has loaded, then starts locating.
    private void retryLocateLater() {
        // Fifty polls at 200 ms give up after about 10 seconds; resetting the counter lets a later
        // refresh poll again.
        if (retryCount >= 50) {
            retryCount = 0;
            return;
        }
        // Posting through rvList runs the check on the main thread, where the map calls are made.
        rvList.postDelayed(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void run() {
                // The counter rises before the check, so every run counts toward the limit,
                // including the one that finds the map loaded.
                retryCount++;
                if (isMapLoaded) {
                    startLocation();
                } else {
                    retryLocateLater();
                }
            }
        }, 200L);
    }
}
