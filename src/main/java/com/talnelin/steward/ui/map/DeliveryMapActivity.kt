/*
 * Shows a courier's delivery map for one DeliveryMapParams: orange area fences, delivery-point
 * markers and the recorded track for today (type 1) or yesterday (type 2), with playback of that
 * track. Loads are requested through DeliveryMapVM. The observers in observe() pass each result to
 * onHistoryLoaded, onSummaryLoaded, onDeliveryListLoaded or onDeliveryPointChanged, which draw
 * onto the AMap and fill the shared lists markerList, areaPolygons, deliveryPolygons and
 * geoPointsByDeliveryId. Playback runs a MovingPointOverlay whose move listener updates
 * moveProgress and recolours markers, while a main-looper Handler keeps redrawing the travelled
 * line. The activity forwards its lifecycle callbacks to the map view.
 */
package com.talnelin.steward.ui.map

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.talnelin.common.util.ToastUtil
import com.talnelin.steward.R
import com.talnelin.steward.base.BaseKotlinActivity
import com.talnelin.steward.databinding.ActivityDeliveryMapBinding
import com.talnelin.steward.databinding.DeliveryMapMarker2Binding
import com.talnelin.steward.model.MMKVConstants
import com.talnelin.steward.model.entity.DeliveryMapParams
import com.talnelin.steward.model.entity.response.DeliveryList
import com.talnelin.steward.model.entity.response.DeliveryMapApiExtMap
import com.talnelin.steward.model.entity.response.DeliveryPoint
import com.talnelin.steward.model.entity.response.GeoPointItem
import com.talnelin.steward.model.entity.response.HistoryDeliveryMapListResp
import com.talnelin.steward.model.entity.response.LocationDetailItem
import com.talnelin.steward.model.entity.response.LocationItem
import com.talnelin.steward.utils.LatLngUtils
import com.talnelin.steward.utils.setGradientBG
import com.talnelin.steward.view.MapOrgMarkerView
import com.talnelin.steward.view.MapStationMarkerView
import com.talnelin.steward.view.dialog.DeliveryPointsDialog
import com.talnelin.steward.view.immersiveNavigationBar
import com.talnelin.steward.view.setLightNavigationBar
import com.talnelin.steward.vm.DeliveryMapVM

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also acts as the click listener for tvYesterdayTrack, the play/pause control, through onClick.
 */
class DeliveryMapActivity : BaseKotlinActivity(), View.OnClickListener {

    private val binding by lazy { ActivityDeliveryMapBinding.inflate(layoutInflater) }

    private val viewModel: DeliveryMapVM by viewModels()

    /**
     * Delivery points from the latest history response. refreshMarkerIcons matches area groups to
     * these by deliveryPointId to find the marker to recolour.
     */
    private var deliveryPointList: List<LocationDetailItem>? = null

    companion object {
        /**
         * Launches the screen with a fixed DeliveryMapParams stored under the "params" extra. The
         * lazy params property reads it back under the same key, so the two keys must match.
         */
        fun start(context: Context) {
            val params = DeliveryMapParams(
                "817", "210045", arrayListOf("00898550"), arrayListOf("测试")
            )
            context.startActivity(
                Intent(context, DeliveryMapActivity::class.java).apply {
                    putExtra("params", params)
                })
        }
    }

    /**
     * Read on first use. The cast throws if the activity was started without a DeliveryMapParams
     * under "params".
     */
    private val params by lazy { intent.getSerializableExtra("params") as DeliveryMapParams }

    /**
     * Built on first show. Picking a point removes the previous blue fences and redraws the fences
     * of every area group stored under that point's id. It then centres on the first group's
     * deliveryPointLat/Lng at zoom 17 and selects the marker with the same id so its detail is
     * fetched. If no group is stored under that id, a toast is shown.
     */
    private val dialog: DeliveryPointsDialog by lazy {
        val listener: (DeliveryPoint) -> Unit =
            { deliveryPoint ->
                dismissDialog()
                hasMatchedPoint = false
                deliveryPolygons.forEach {
                    it?.remove()
                }
                geoPointsByDeliveryId.entries.forEach { item ->
                    if (item.key == deliveryPoint.deliveryPointId) {
                        hasMatchedPoint = true
                        Log.e("MapDebug", "find: " + deliveryPoint.deliveryPointId)
                        item.value.forEach { geoPoint ->
                            geoPoint.geoMap?.forEach { geo ->
                                val latLngs: MutableList<LatLng> = mutableListOf()
                                // Vertices missing either coordinate are dropped, so the fence is
                                // drawn from the remaining points only.
                                geo.locations?.filter { it.lng != null && it.lat != null }
                                    ?.forEach { location ->
                                        latLngs.add(
                                            LatLng(
                                                location.lat!!, location.lng!!
                                            )
                                        )
                                    }
                                // Blue fences are kept in deliveryPolygons so that a later
                                // selection, a day switch or the area checkbox can remove them.
                                val polygon = binding.mapView.map.addPolygon(
                                    PolygonOptions().addAll(latLngs).strokeWidth(5f).strokeColor(
                                        ContextCompat.getColor(
                                            this, R.color.color_2482fc
                                        )
                                    ).fillColor(
                                        ContextCompat.getColor(
                                            this, R.color.color_302482fc
                                        )
                                    )
                                )
                                deliveryPolygons.add(polygon)
                            }
                        }
                        // Both coordinates of the first stored group are force-unwrapped. The
                        // group list itself is never empty, because drawAreaPolygons creates each
                        // entry with one group.
                        binding.mapView.map.moveCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(
                                    item.value[0].deliveryPointLat!!, item.value[0].deliveryPointLng!!
                                )
                            )
                        )
                        binding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(17f))

                        // Every info window is hidden first. The matching marker becomes
                        // selectedMarker, so that when getDeliveryDetail delivers through
                        // deliveryPoint, onDeliveryPointChanged opens that marker's window. The
                        // cast relies on drawDeliveryMarkers giving every marker in markerList a
                        // LocationDetailItem.
                        markerList.forEach { marker ->
                            marker.hideInfoWindow()
                            if ((marker.`object` as LocationDetailItem).deliveryPointId == deliveryPoint.deliveryPointId) {
                                Log.e("MapDebug", "find marker: " + deliveryPoint.deliveryPointId)
                                selectedMarker = marker
                                viewModel.getDeliveryDetail(
                                    params, (marker.`object` as LocationDetailItem).deliveryPointId, this, mRxLifecycleManage
                                )
                            }
                        }
                    }
                }
                if (!hasMatchedPoint) {
                    ToastUtil.showToast(this, "无送货点地图")
                }
            }
        DeliveryPointsDialog(this, listener)
    }

    /**
     * 当前选中的marker
     */
    var selectedMarker: Marker? = null

    /**
     * 当前选中的配送点
     */
    private var selectedDeliveryPoint: DeliveryPoint? = null

    /**
     * Passed as the tilt argument of CameraPosition during playback, both at the start and on
     * every handler tick.
     */
    private val tiltAngle = 270f
    /**
     * Rider positions sampled by the handler during one playback. They are drawn as movedPolyline
     * and cleared at each new start.
     */
    private val pathPoints: MutableList<LatLng> = ArrayList()
    /**
     * Only used to log the time between move-listener callbacks.
     */
    private var lastMoveTime: Long = 0
    /**
     * Runs on the main looper. startTrackAnimation sends the first tick after 200 ms, and each
     * tick reschedules itself every 310 ms while moveProgress is not 0.0. removeMessages(0) runs
     * first, so at most one tick is ever pending. Each tick appends the overlay position to
     * pathPoints, replaces movedPolyline with a line through all samples so far, and animates the
     * camera to follow the rider. Once 0.0 is stored, the next tick does nothing and the loop
     * ends.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (moveProgress != 0.0) {
                removeMessages(0)
                sendEmptyMessageDelayed(0, 310L)
                movingOverlay?.position?.let {
                    pathPoints.add(it)
                }
                // The old travelled line is removed before the new one is added, so only one is on
                // the map at a time.
                movedPolyline?.remove()
                movedPolyline = binding.mapView.map.addPolyline(
                    PolylineOptions().setCustomTexture(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_map_wenli2
                        )
                    ) // 纹理颜色
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound).lineJoinType(
                            PolylineOptions.LineJoinType.LineJoinRound
                        ) // AMapUtils.LineJoinRoundControls the style of the line angle
                        .addAll(pathPoints)// 添加轨迹
                        .width(14f) // 轨迹宽度
                        .color(Color.parseColor("#FF5A3DA4")) // 设置轨迹线颜色
                )
                val iv = movingOverlay
                //移动镜头
                binding.mapView.map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            iv?.position, 16f, tiltAngle, 0f
                        )
                    )
                )

            }
            super.handleMessage(msg);
        }
    }
    /**
     * Zoom used for the first camera position, after each summary load, on every radio-style
     * refresh and when playback ends.
     */
    private var zoomLevel = 16f //缩放等级

    /**
     * Area groups from the latest history response. findGeoPointItem searches their shapes to find
     * the area the rider is in.
     */
    private var areaPoiDataList: List<GeoPointItem>? = null

    /**
     * 轨迹上的所有点
     */
    private var trackPoints: MutableList<LatLng>? = null

    /**
     * 进度条移动到了那里
     */
    private var moveProgress: Double = -1.0

    /**
     * Whole metres along trackPoints, recomputed after each drawTrack. startTrackAnimation derives
     * the playback duration from it.
     */
    private var trackDistance: Int = 0

    /**
     * 开始点
     */
    private var startMarker: Marker? = null

    /**
     * 终点
     */
    private var endMarker: Marker? = null

    /**
     * 轨迹节点移动覆盖物
     */
    private var movingOverlay: MovingPointOverlay? = null

    /**
     * 已经走过的路线
     */
    private var movedPolyline: Polyline? = null

    /**
     * 轨迹线
     */
    private var trackPolyline: Polyline? = null

    /**
     * 是否在追踪
     */
    private var isTracking: Boolean = false

    /**
     * 初始化
     */
    private var isInitialized: Boolean = false

    /**
     * 轨迹是否显示
     */
    private var routeVisible: Boolean = true

    /**
     * 区域是否显示
     */
    private var areaVisible: Boolean = true

    /**
     * 打点展示中心点
     */
    private var centerLatLng: LatLng? = null

    /**
     * Icon moved by movingOverlay. startTrackAnimation creates it when absent, and it is removed
     * when playback finishes or the day switches to today.
     */
    private var riderMarker: Marker? = null

    /**
     * Delegates to onMarkerClick. initMap installs it on the map.
     */
    private val markerClickListener: AMap.OnMarkerClickListener = AMap.OnMarkerClickListener { onMarkerClick(it) }

    /**
     * Builds each window from selectedDeliveryPoint rather than from the marker passed in, so the
     * window shows the detail the view model delivered last.
     */
    private val infoWindowAdapter = object : AMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View {
            val view = layoutInflater.inflate(R.layout.map_info_window, null)
            view.bindInfoWindow()
            return view
        }

        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }

    /**
     * Returns 2 while rbYestday is checked and 1 otherwise. These are the same values that
     * onTodayChanged and onYesterdayChanged pass to deliveryMapTrack2.
     */
    private val trackType get() = if (binding.rbYestday.isChecked) 2 else 1
    /**
     * Set by the dialog listener while it scans geoPointsByDeliveryId. A value of false after the
     * scan means the chosen point has no fences.
     */
    private var hasMatchedPoint: Boolean = false

    private fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * Called both when the button is checked and when it is unchecked. Both radios are restyled on
     * every call, but only the newly checked one reloads. Switching to today hides the play
     * control and removes the track line. If playback had been started, it also stops and discards
     * the overlay and rider marker, sets moveProgress to 0.0 and clears pending handler ticks.
     * Only then is type 1 data requested.
     */
    private fun onTodayChanged(binding: ActivityDeliveryMapBinding, buttonView: CompoundButton, isChecked: Boolean) {
        initRadioStyles()
        if (isChecked) {
            deliveryPolygons.forEach {
                it?.remove()
            }

            binding.tvYesterdayTrack.visibility = View.GONE

            movingOverlay?.run {
                stopMove()
                removeMarker()
                riderMarker?.remove()
                riderMarker = null
                movingOverlay = null
                isTracking = false
                moveProgress = 0.0
                handler.removeCallbacksAndMessages(null)
            }
            trackPolyline?.remove()
            trackPolyline = null
            viewModel.deliveryMapTrack2(params, 1)
            viewModel.getDeliveryList(params, this, mRxLifecycleManage)
        }
    }

    /**
     * Switching to yesterday restores the play icon and shows the play control only when the route
     * checkbox is on. It then requests type 2 data and the delivery list. The existing track line
     * is left for drawTrack to replace.
     */
    private fun onYesterdayChanged(binding: ActivityDeliveryMapBinding, buttonView: CompoundButton, isChecked: Boolean) {
        initRadioStyles()
        if (isChecked) {
            deliveryPolygons.forEach {
                it?.remove()
            }
            binding.tvYesterdayTrack.compoundDrawablePadding = ScreenUtil.dip2px(5f)
            binding.tvYesterdayTrack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.icon_map_play), null, null, null
            )
            binding.tvYesterdayTrack.visibility = if (binding.cbRoute.isChecked) View.VISIBLE else View.GONE
            viewModel.deliveryMapTrack2(params, 2)
            viewModel.getDeliveryList(params, this, mRxLifecycleManage)
        }
    }

    /**
     * Unchecking the route during playback is undone by checking the box again, which re-enters
     * this method with isChecked true. Otherwise, the play control shows only for yesterday with
     * the route on. The track line and the start/end markers follow the box only while not
     * playing, because playback sets their visibility itself.
     */
    private fun onRouteChanged(binding: ActivityDeliveryMapBinding, buttonView: CompoundButton, isChecked: Boolean) {
        when {
            !isChecked && isTracking -> {
                binding.cbRoute.isChecked = true
            }

            else -> {
                routeVisible = isChecked
                binding.tvYesterdayTrack.visibility = if (binding.rbYestday.isChecked && isChecked) View.VISIBLE else View.GONE
                if (!isTracking) {
                    trackPolyline?.isVisible = isChecked
                    startMarker?.isVisible = routeVisible
                    endMarker?.isVisible = routeVisible
                }
            }
        }
    }

    /**
     * Shows or hides the orange area fences. Whichever way the box changes, it also removes the
     * blue fences drawn for a dialog selection.
     */
    private fun onAreaChanged(buttonView: CompoundButton, isChecked: Boolean) {
        areaVisible = isChecked
        areaPolygons.forEach {
            it?.isVisible = isChecked
        }
        deliveryPolygons.forEach {
            it?.remove()
        }
        deliveryPolygons.clear()
    }

    /**
     * Opens the points dialog, whose list is filled by onDeliveryListLoaded.
     */
    private fun onPointCountClick(it: View?) {
        dialog.setLightNavigationBar(true)
        dialog.immersiveNavigationBar()
        dialog.show()

    }

    /**
     * Same behaviour as onPointCountClick, for the second count view.
     */
    private fun onPointCount2Click(it: View?) {
        dialog.setLightNavigationBar(true)
        dialog.immersiveNavigationBar()
        dialog.show()

    }

    /**
     * Sets controls and zoom limits, wires marker clicks, info windows and map touches, and starts
     * the location layer. Every location update is written back through saveLocation, so the next
     * launch starts from the last position seen here.
     */
    private fun initMap() {
        binding.mapView.map.uiSettings.isZoomControlsEnabled = false
        binding.mapView.map.uiSettings?.isMyLocationButtonEnabled = false
        binding.mapView.map.uiSettings.isScaleControlsEnabled = true
        binding.mapView.map.minZoomLevel = 3f
        binding.mapView.map.maxZoomLevel = 20f
        binding.mapView.map.setOnMarkerClickListener(markerClickListener)
        binding.mapView.map.setInfoWindowAdapter(infoWindowAdapter)
        binding.mapView.map.setOnMapTouchListener {
            onMapTouch(it)
        }

        // Saved coordinates are stored as strings. A 0.0 in either one counts as no saved
        // location, and the camera is then left where it is.
        val doubleLat = MMKVConstants.latitude.toDouble()
        val doubleLng = MMKVConstants.longitude.toDouble()
        if (doubleLat != 0.0 && doubleLng != 0.0) {
            //移动镜头
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        doubleLat, doubleLng
                    )
                )
            )
        }
        binding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        //设置显示定位层并可触发定位，默认是flase
        binding.mapView.map.myLocationStyle = MyLocationStyle()
            .myLocationType(6)
            .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_emp))
            .radiusFillColor(Color.TRANSPARENT)
            .strokeColor(Color.TRANSPARENT)
            .showMyLocation(true)
            .interval(5000)

        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.addOnMyLocationChangeListener {
            saveLocation(it)
        }
    }

    /**
     * Any touch on the map closes the currently open info window.
     */
    private fun onMapTouch(it: MotionEvent) {
        selectedMarker?.hideInfoWindow()
    }

    private fun saveLocation(it: Location) {
        // Read back by initMap when the screen next opens.
        MMKVConstants.latitude = it.latitude.toString()
        MMKVConstants.longitude = it.longitude.toString()
    }

    /**
     * Stores the marker before requesting its detail, so onDeliveryPointChanged can open the
     * window on it. Returning false lets the map's own click handling run as well.
     */
    private fun onMarkerClick(it: Marker): Boolean {
        selectedMarker = it
        viewModel.getDeliveryDetail(params, (it.`object` as LocationDetailItem).deliveryPointId, this, mRxLifecycleManage)
        return false
    }

    /**
     * Both lookup lists are replaced even by a null response. A null response also removes every
     * layer and clears geoPointsByDeliveryId and trackPoints. Otherwise, areas, track and markers
     * are each redrawn only when their own list is non-empty.
     */
    private fun onHistoryLoaded(it: HistoryDeliveryMapListResp?) {
        areaPoiDataList = it?.areaPoiDataList
        deliveryPointList = it?.deliveryPointList
        if (it == null) {
            areaPolygons.apply {
                forEach { polygon ->
                    polygon?.remove()
                }
            }.clear()

            markerList.forEach {
                it.remove()
            }
            markerList.clear()

            trackPolyline?.remove()
            startMarker?.remove()
            endMarker?.remove()
            trackPoints?.clear()
            geoPointsByDeliveryId.clear()
        }
        if (!it?.areaPoiDataList.isNullOrEmpty()) {
            drawAreaPolygons(it?.areaPoiDataList)

        }
        if (!it?.empTrackList.isNullOrEmpty()) {
            drawTrack(it?.empTrackList!!)
        }
        if (!it?.deliveryPointList.isNullOrEmpty()) {
            drawDeliveryMarkers(it?.deliveryPointList!!)
        }
    }

    /**
     * Writes the parcel-count label for whichever day is checked, with a null count shown as 0. It
     * then recentres on the response's centre and keeps that centre in centerLatLng for the start
     * and end of playback. The colour and bold spans start right after the prefix (4 characters
     * for yesterday, 5 for today) and end at the length after the number. For a count of 12 in
     * yesterday mode, they cover characters 4 to 6, and the unit appended afterwards stays plain.
     */
    private fun onSummaryLoaded(it: DeliveryMapApiExtMap) {

        when {
            binding.rbYestday.isChecked -> {
                val ssb = SpannableStringBuilder("派件量 ")
                ssb.append("${it.deliveryNum?.toInt() ?: 0}").setSpan(
                    ForegroundColorSpan(Color.parseColor("#f5ab53")), 4, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(StyleSpan(Typeface.BOLD), 4, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(" 票")
                binding.deliveryTv.text = ssb
            }
            binding.rbToday.isChecked -> {
                val ssb = SpannableStringBuilder("当前待派 ")
                ssb.append("${it.deliveryNum?.toInt() ?: 0}").setSpan(
                    ForegroundColorSpan(Color.parseColor("#f5ab53")), 5, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(StyleSpan(Typeface.BOLD), 5, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(" 票")
                binding.deliveryTv.text = ssb
            }
        }

        if (it.centerLat != null && it.centerLng != null) {
            this.centerLatLng = LatLng(it.centerLat!!, it.centerLng!!)
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        it.centerLat!!, it.centerLng!!
                    )
                )
            )
        }
        // Zoom is reset even when the response has no centre.
        binding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
    }

    /**
     * Shows points plus stations with a leading space: 3 points and 2 stations give " 5".
     */
    private fun onDeliveryListLoaded(it: DeliveryList) {
        dialog.setDeliveryList(it)
        binding.deliveryPointCount.text = " %d".format(it.pointList.size + it.stationList.size)
    }

    /**
     * A checked button gets white text on a blue background, an unchecked one grey text on a light
     * background. Both pass 6f to setGradientBG.
     */
    private fun styleRadioButton(buttonView: RadioButton) {
        if (buttonView.isChecked) {
            buttonView.setTextColor(Color.WHITE)
            buttonView.setGradientBG(
                ContextCompat.getColor(buttonView.context, R.color.color_2482fc), 6f
            )
        } else {
            buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.color_52585F))
            buttonView.setGradientBG(
                ContextCompat.getColor(buttonView.context, R.color.color_f2f3f4), 6f
            )
        }
    }

    /**
     * Stores the detail for infoWindowAdapter first, so that reopening the selected marker's
     * window rebuilds it from this detail.
     */
    private fun onDeliveryPointChanged(it: DeliveryPoint) {
        selectedDeliveryPoint = it
        selectedMarker?.showInfoWindow()
    }

    // 根据轨迹播放进度刷新配送点的marker图标
    private fun refreshMarkerIcons(it: LatLng?, moveProgress: Double) {
        // A progress of exactly 0.0 restores every marker's count icon by type. Any other value
        // looks up, in turn, the area group containing the position, the delivery point with that
        // group's id, and the marker placed at that point's coordinates. That marker gets a green
        // icon showing signNum, or num when signNum is null. If any lookup fails, the method
        // returns with no change. Icons are built in coroutines on the main dispatcher, whose
        // handler only prints errors.
        if (moveProgress == 0.0) {
            val handler = CoroutineExceptionHandler { context, throwable ->
                throwable.printStackTrace()
            }
            lifecycleScope.launch(handler + Dispatchers.Main) {
                markerList.forEach { marker ->
                    (marker.`object` as? LocationDetailItem)?.run {
                        if (deliveryPointType == "YZ") {
                            var stationMarkerView = MapStationMarkerView(this@DeliveryMapActivity)
                            stationMarkerView.setCount(num ?: 0)
                            marker.setIcon(BitmapDescriptorFactory.fromView(stationMarkerView))
                        } else {
                            var markerView = MapOrgMarkerView(this@DeliveryMapActivity)
                            markerView.setCount(num ?: 0)
                            marker.setIcon(BitmapDescriptorFactory.fromView(markerView))
                        }
                    }
                }
            }
        } else {
            val doubleLat = it ?: return
            val item = findGeoPointItem(doubleLat) ?: return
            val item2 = deliveryPointList?.firstOrNull {
                it.deliveryPointId == item.deliveryPointId
            } ?: return
            // Markers are matched by exact position against the point's coordinates, with a
            // missing coordinate taken as 0.0.
            val find1 = markerList.find {
                it.position == LatLng(
                    item2.lat ?: 0.0, item2.lng ?: 0.0
                )
            } ?: return
            (find1.`object` as? LocationDetailItem)?.run {
                val handler = CoroutineExceptionHandler { context, throwable ->
                    throwable?.printStackTrace()
                }
                lifecycleScope.launch(handler + Dispatchers.Main) {
                    val markerBinding = DeliveryMapMarker2Binding.inflate(LayoutInflater.from(this@DeliveryMapActivity)).apply {

                        tvMark.setBackgroundResource(R.drawable.ic_map_marker_green)
                        tvMark.text = (signNum ?: num).toString()
                        // Labels of up to three characters use 12sp text. Longer ones, such as
                        // 1234, drop to 8sp with more top padding.
                        if (tvMark.text.toString().length <= 3) {
                            tvMark.textSize = 12f
                            tvMark.setPadding(0, 22, 0, 8)
                        } else {
                            tvMark.textSize = 8f
                            tvMark.setPadding(0, 30, 0, 8)
                        }
                    }
                    find1.setIcon(BitmapDescriptorFactory.fromView(markerBinding.root))
                }
            }
        }
    }


    /**
     * Fills the name and keywords from selectedDeliveryPoint, not from the marker being shown.
     */
    private fun View.bindInfoWindow() {
        findViewById<TextView>(R.id.name).text = selectedDeliveryPoint?.deliveryPointName
        findViewById<TextView>(R.id.keyWord).text = selectedDeliveryPoint?.keywords.toString()

    }

    /**
     * Starts playback from the beginning. It hides the full track and end marker, centres on
     * centerLatLng with the playback tilt and clears the travelled line. It creates the rider
     * marker and overlay if they are absent, then starts the move and the handler loop. Without a
     * drawn track or without points, only a toast is shown.
     */
    private fun startTrackAnimation(trackPoints: MutableList<LatLng>) {
        if (trackPolyline == null || trackPoints.size == 0) {
            ToastUtil.showToast(this, "暂无轨迹")
            return
        }
        // -1.0 marks playback as running, so neither the handler loop nor the icon refresh treats
        // it as finished.
        moveProgress = -1.0
        trackPolyline?.isVisible = false
        startMarker?.isVisible = true
        endMarker?.isVisible = false
        routeVisible = true

        handler.removeCallbacksAndMessages(null)
        centerLatLng?.let {
            //移动镜头
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        it, 16f, tiltAngle, 0f
                    )
                )
            )
        }
        trackPolyline?.isVisible = false
        movedPolyline?.remove()
        pathPoints.clear()
        if (riderMarker == null) {
            riderMarker = binding.mapView.map.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.icon_emp_track
                    )
                ).anchor(0.5f, 0.5f)
            )//添加本地真实图标
            binding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        }
        if (movingOverlay == null) {
            movingOverlay = MovingPointOverlay(binding.mapView.map, riderMarker)
        }
        //根据点的坐标，计算出距离最近的线段，然后再线段中截取数据
        val dPoint = trackPoints[0]
        // The start is snapped to the track point nearest the first point, and the overlay
        // receives the points from that index on. The list passed in is the activity's
        // trackPoints, so the assignment writes into it, and tpoints is a view of it, not a copy.
        val index: Pair<Int, LatLng> =
            SpatialRelationUtil.calShortestDistancePoint(trackPoints, dPoint)
        trackPoints[index.first] = dPoint
        val tpoints: List<LatLng> = trackPoints.subList(index.first, trackPoints.size)

        movingOverlay?.setPoints(tpoints)
        //这里我传入轨迹的总距离，除以的速度单位为 (m/s)
        val speed = Math.ceil(trackDistance / 300.0).toInt()
        Log.d("speed--->", speed.toString())
        // The duration is the track length divided by 300, rounded up: a 4,500 m track gives 15
        // and a 1,000 m track gives 4.
        movingOverlay?.setTotalDuration(speed) //这里可以控制速度

        // The control shows the stop icon while the move runs.
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_map_stop)
        drawable?.setBounds(
            0, 0, drawable.minimumWidth, drawable.minimumHeight
        )
        binding.tvYesterdayTrack.setCompoundDrawables(
            drawable, null, null, null
        )
        movingOverlay?.startSmoothMove()
        handler.sendEmptyMessageDelayed(0, 200L)

        // The listener is attached after the move starts. Every callback goes through
        // onMoveProgress.
        movingOverlay?.setMoveListener {
            onMoveProgress(it)

        }
    }

    /**
     * Stores the latest progress for the handler loop and onClick. A value whose integer part is 0
     * ends playback on the UI thread; any other value only updates lastMoveTime for logging. Icons
     * are refreshed on every callback with the raw value, so only an exact 0.0 resets them.
     */
    private fun onMoveProgress(it: Double) {
        moveProgress = it
        if (it.toInt() == 0) {
            runOnUiThread {
                onMoveFinished()
            }
        } else {
            if (lastMoveTime != 0L) {
                val duration = System.currentTimeMillis() - lastMoveTime
                lastMoveTime = System.currentTimeMillis()
                Log.d("MapTrack--->", "duration--->$duration")
            } else {
                lastMoveTime = System.currentTimeMillis()
            }
        }
        refreshMarkerIcons(movingOverlay?.position, it)
    }

    /**
     * Shows the full track with both end markers again and sets the play icon. It discards the
     * rider marker and overlay, so the next tap builds a fresh playback through
     * startTrackAnimation. The camera returns to centerLatLng, flat, at zoomLevel.
     */
    private fun onMoveFinished() {
        startMarker?.isVisible = true
        endMarker?.isVisible = true
        isTracking = false
        movedPolyline?.remove()
        trackPolyline?.isVisible = true
        binding.tvYesterdayTrack.compoundDrawablePadding = ScreenUtil.dip2px(5f)
        binding.tvYesterdayTrack.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_map_play), null, null, null
        )
        movingOverlay?.removeMarker()
        riderMarker?.remove()
        riderMarker = null
        movingOverlay = null
        //移动镜头
        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    centerLatLng, zoomLevel, 0f, 0f
                )
            )
        )
    }

    /**
     * Reads the checkbox states into areaVisible and routeVisible before wiring the listeners.
     * drawAreaPolygons and drawTrack use these flags for the visibility of what they draw.
     */
    private fun initListener() {
        areaVisible = binding.cbArea.isChecked
        routeVisible = binding.cbRoute.isChecked
        initRadioStyles()
        binding.rbToday.setOnCheckedChangeListener { buttonView, isChecked ->
            onTodayChanged(binding, buttonView, isChecked)
        }
        binding.rbYestday.setOnCheckedChangeListener { buttonView, isChecked ->
            onYesterdayChanged(binding, buttonView, isChecked)
        }
        binding.cbRoute.setOnCheckedChangeListener { buttonView, isChecked ->
            onRouteChanged(binding, buttonView, isChecked)
        }
        binding.cbArea.setOnCheckedChangeListener { buttonView, isChecked ->
            onAreaChanged(buttonView, isChecked)
        }
        binding.deliveryPointCount.setOnClickListener(::onPointCountClick)
        binding.deliveryPointCount2.setOnClickListener(::onPointCount2Click)
    }

    /**
     * Also resets the zoom, so every day switch returns the camera to zoomLevel.
     */
    private fun initRadioStyles() {
        binding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        styleRadioButton(binding.rbToday)
        styleRadioButton(binding.rbYestday)
    }

    /**
     * Tests the point against every shape of every area group and returns the last group with a
     * containing shape, or null. Here vertices with a missing coordinate are taken as 0.0, while
     * the drawing code drops them.
     */
    private fun findGeoPointItem(it: LatLng): GeoPointItem? {
        var matchedGeoPoint: GeoPointItem? = null
        areaPoiDataList?.forEach { group ->
            group.geoMap?.forEach { point ->
                val latLngs: List<LatLng> = point.locations
                    ?.map {
                        LatLng(it.lat ?: 0.0, it.lng ?: 0.0)
                    } ?: emptyList()
                if (LatLngUtils.pointInRegion(it, latLngs)) {
                    matchedGeoPoint = group
                }
            }
        }
        return matchedGeoPoint
    }

    /**
     * 计算轨迹的长度
     */
    private fun calculateTrackDistance(trackPoints: MutableList<LatLng>?) {
        // Sums the straight-line length of each consecutive pair. The total is cut to whole metres
        // after each addition, so segments of 10.6 m and 10.6 m give 20, not 21. A null or
        // single-point list gives 0.
        trackDistance = 0
        for (i in 0 until (trackPoints?.size ?: 0) - 1) {
            val dit = AMapUtils.calculateLineDistance(trackPoints?.get(i), trackPoints?.get(i + 1)).toDouble()
            trackDistance = (trackDistance + dit).toInt()
        }
    }

    /**
     * Replaces all orange fences and rebuilds geoPointsByDeliveryId, the lookup the dialog uses to
     * redraw a point's fences. One polygon is drawn per shape, with its visibility taken from
     * areaVisible.
     */
    private fun drawAreaPolygons(it: List<GeoPointItem>?) {
        areaPolygons.forEach {
            it?.remove()
        }
        areaPolygons.clear()
        geoPointsByDeliveryId.clear()

        it?.forEach { data ->
            data.geoMap?.forEach { it ->
                val latLngs: MutableList<LatLng> = ArrayList()
                it.locations?.filter { it.lng != null && it.lat != null }?.forEach { location ->
                    latLngs.add(
                        LatLng(
                            location.lat!!, location.lng!!
                        )
                    )
                }
                val polygon = binding.mapView.map.addPolygon(
                    PolygonOptions().addAll(latLngs).strokeWidth(5f).strokeColor(
                        ContextCompat.getColor(
                            this, R.color.color_FF9C00
                        )
                    ).fillColor(
                        ContextCompat.getColor(
                            this, R.color.color_30FF9C00
                        )
                    )
                )
                polygon.isVisible = areaVisible
                areaPolygons.add(polygon)
                // Every area item with shapes must carry a deliveryPointId, or this throws.
                // Entries are rebuilt on each call, with each group added once.
                if (geoPointsByDeliveryId.containsKey(data.deliveryPointId!!)) {
                    // A group with several shapes reaches this branch again for each extra shape.
                    // The identity check against the last entry skips those repeats, while a
                    // different group with the same id is still appended.
                    geoPointsByDeliveryId[data.deliveryPointId!!]?.takeIf { list -> list.lastOrNull() !== data }?.add(data)
                } else {
                    geoPointsByDeliveryId[data.deliveryPointId!!] = arrayListOf(data)
                }
            }
        }
    }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun getLayout(): Int {
        return -1
    }

    /**
     * Loads the track for the day currently checked, plus the delivery list used by the dialog and
     * the count.
     */
    override fun initData() {
        viewModel.deliveryMapTrack2(params, trackType)
        viewModel.getDeliveryList(params, this, mRxLifecycleManage)
    }

    /**
     * Replaces the track line and its start and end markers, using only points with both
     * coordinates. The line needs at least one point, and with none the play control is hidden.
     * The start and end markers need more than two points. Visibility follows routeVisible.
     */
    private fun drawTrack(empTrackList: List<LocationItem>) {
        trackPoints = mutableListOf()
        trackPolyline?.remove()
        endMarker?.remove()
        startMarker?.remove()
        empTrackList.filter { it.lng != null && it.lat != null }.forEach { location ->
            trackPoints?.add(
                LatLng(
                    location.lat!!, location.lng!!
                )
            )
        }
        if (trackPoints!!.size > 0) {
            trackPolyline = binding.mapView.map.addPolyline(
                PolylineOptions().setCustomTexture(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_map_wenli2
                    )
                ) // 纹理颜色
                    .lineCapType(PolylineOptions.LineCapType.LineCapRound).lineJoinType(
                        PolylineOptions.LineJoinType.LineJoinRound
                    ) // AMapUtils.LineJoinRoundControls the style of the line angle
                    .addAll(trackPoints)// 添加轨迹
                    .width(14f) // 轨迹宽度
                    .color(Color.parseColor("#FF5A3DA4")) // 设置轨迹线颜色

            ).apply {
                isVisible = routeVisible
            }
        } else {
            binding.tvYesterdayTrack.visibility = View.GONE
        }
        if (trackPoints!!.size > 2) {
            startMarker = binding.mapView.map.addMarker(
                MarkerOptions().position(trackPoints?.first()?.let { LatLng(it.latitude, it.longitude) })
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start))
            ).apply {
                // Start and end markers are not clickable, so they never reach onMarkerClick,
                // which casts every clicked marker's object to LocationDetailItem.
                isClickable = false
            }

            endMarker = binding.mapView.map.addMarker(
                MarkerOptions().position(trackPoints?.last()?.let { LatLng(it.latitude, it.longitude) })
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end))
            ).apply {
                isClickable = false
            }
            startMarker?.isVisible = routeVisible
            endMarker?.isVisible = routeVisible
        }
        // The distance is recomputed for each drawn track.
        calculateTrackDistance(trackPoints)
    }

    /**
     * Replaces all delivery markers and skips points without coordinates. Type "YZ" gets a station
     * marker and every other type an org marker. Each marker carries its LocationDetailItem as its
     * object, which marker clicks, the dialog and the icon refresh read back.
     */
    private fun drawDeliveryMarkers(it: List<LocationDetailItem>) {
        markerList.forEach {
            it.remove()
        }
        markerList.clear()

        it.filter { it.lat != null && it.lng != null }.forEach {
            val marker = when {
                it.deliveryPointType == "YZ" -> {
                    binding.mapView.map.drawStationMarker(this, it)
                }

                else -> {
                    binding.mapView.map.drawOrgMarker(this, it)
                }
            }
            marker.`object` = it
            markerList.add(marker)
        }
    }

    /**
     * 站点围栏（橙色）
     */
    private val areaPolygons = ArrayList<Polygon?>()

    /**
     * 配送点围栏标记（蓝色）
     */
    private val deliveryPolygons = ArrayList<Polygon?>()

    /**
     * Area groups keyed by deliveryPointId and rebuilt by drawAreaPolygons. Each key's list holds
     * each group once, in response order.
     */
    private val geoPointsByDeliveryId = HashMap<String, MutableList<GeoPointItem>>()

    /**
     * Delivery markers in drawing order. Every entry's object is a LocationDetailItem.
     */
    private val markerList = ArrayList<Marker>()

    /**
     * Routes each view-model stream to its handler. Failures are shown as toasts.
     */
    override fun observe() {
        super.observe()

        viewModel.historyDeliveryMapData.observe(this) {
            onHistoryLoaded(it)
        }
        viewModel.apiExtMapData.observe(this) {
            onSummaryLoaded(it)
        }
        viewModel.deliveryList.observe(this) {
            onDeliveryListLoaded(it)
        }
        viewModel.deliveryPoint.observe(this) {
            onDeliveryPointChanged(it)
        }
        viewModel.failure.observe(this) {
            ToastUtil.showToast(this, it)
        }
    }

    override fun initView() {
        initListener()
        initMap()
        initTitleBar()
    }

    /**
     * Sets the title from params and the back action. It also sets up the play/pause control,
     * which starts stopped with the play icon and sends clicks to this activity's onClick.
     */
    private fun initTitleBar() {
        binding.titleLayout.run {
            titleTv.text = params.getTitle()
            llBack.setOnClickListener(::onBackClick)
        }
        binding.tvYesterdayTrack.setGradientBG(Color.WHITE, 12f, 0f, 0f, 12f)
        binding.tvYesterdayTrack.setOnClickListener(this)

        binding.mapView.map.myLocationStyle.showMyLocation(false)
        isInitialized = false
        isTracking = false
        binding.tvYesterdayTrack.compoundDrawablePadding = ScreenUtil.dip2px(5f)
        binding.tvYesterdayTrack.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.icon_map_play), null, null, null
        )
    }

    private fun onBackClick(it: View?) {
        onBackPressed()
    }

    /**
     * The play/pause control has three states: with no overlay it starts a new playback, while
     * playing it pauses, and while paused it resumes. Before resuming, a stored 0.0 is reset to
     * -1.0, so the icon refresh treats playback as running. If a travelled line exists, it is
     * removed and the full track is hidden, as at a fresh start. Afterwards the icon shows stop
     * while playing and play otherwise.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_yesterday_track -> {
                if (trackPoints.isNullOrEmpty()) {
                    ToastUtil.showToast(this, "暂无轨迹")
                    return
                }
                trackPoints?.let {
                    when {
                        movingOverlay == null -> {
                            isTracking = true
                            startTrackAnimation(it)
                        }

                        isTracking -> {
                            isTracking = false
                            movingOverlay?.stopMove()
                        }

                        else -> {
                            if (moveProgress == 0.0) moveProgress = -1.0
                            if (!isTracking && movedPolyline != null) {
                                movedPolyline?.remove()
                                trackPolyline?.isVisible = false
                                startMarker?.isVisible = true
                                endMarker?.isVisible = false
                                routeVisible = true
                            }
                            isTracking = true
                            movingOverlay?.startSmoothMove()
                        }
                    }
                    if (it.size > 0) {
                        binding.tvYesterdayTrack.compoundDrawablePadding = ScreenUtil.dip2px(5f)
                        if (isTracking) {
                            binding.tvYesterdayTrack.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(this, R.drawable.icon_map_stop),
                                null,
                                null,
                                null
                            )
                        } else {
                            binding.tvYesterdayTrack.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(this, R.drawable.icon_map_play),
                                null,
                                null,
                                null
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Passes creation and the saved state to the map view. Pause, resume and destroy are forwarded
     * the same way below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
    }

    /**
     * Stops and destroys the overlay and clears pending handler ticks, so no move callback or tick
     * reaches the destroyed map.
     */
    override fun onDestroy() {
        super.onDestroy()
        movingOverlay?.stopMove()
        movingOverlay?.destroy()
        movingOverlay = null
        binding.mapView.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
}
