/*
 * A ViewModel that lazily builds its own Retrofit client for IOperationApi and publishes results
 * through LiveData. Each method builds a DeliveryMapRequest from the same three DeliveryMapParams
 * codes plus a type. Each call runs on the io scheduler and is observed on the main thread, so
 * every LiveData value is set there. The day map uses a plain Observer that also reports failures.
 * The list and the detail go through BaseNetObserver and post only non-null success data.
 */
package com.talnelin.steward.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnelin.steward.data.api.NetWorkUtil
import com.talnelin.steward.model.api.IOperationApi
import com.talnelin.steward.model.data.source.remote.config.BaseNetObserver
import com.talnelin.steward.model.entity.DeliveryMapParams
import com.talnelin.steward.model.entity.request.DeliveryMapRequest
import com.talnelin.steward.model.entity.response.BaseResponseIn
import com.talnelin.steward.model.entity.response.DeliveryList
import com.talnelin.steward.model.entity.response.DeliveryMapApiExtMap
import com.talnelin.steward.model.entity.response.DeliveryPoint
import com.talnelin.steward.model.entity.response.HistoryDeliveryMapListResp
import com.talnelin.steward.view.RxLifecycleManage
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loads the smart delivery map through IOperationApi: the track, areas and points of a day
 * (type 1 today, 2 yesterday), the delivery point list, and one point's detail.
 */
class DeliveryMapVM : ViewModel() {

    /**
     * The list request and the detail request both use this type.
     */
    companion object {
        /** The request type that asks mapAnalysis for the delivery point list. */
        const val TYPE_DELIVERY_LIST = 3
    }

    val historyDeliveryMapData = MutableLiveData<HistoryDeliveryMapListResp?>()
    /**
     * This is set whenever a reply carries apiExtMap, whatever its status. When the reply has
     * none, the last value stays.
     */
    val apiExtMapData = MutableLiveData<DeliveryMapApiExtMap>()
    val deliveryList = MutableLiveData<DeliveryList>()
    val deliveryPoint = MutableLiveData<DeliveryPoint>()
    /** The message of a day's map that failed (the server's, or the error's). */
    val failure = MutableLiveData<String?>()

    /**
     * Created on the first request and reused for the life of the ViewModel. The appended slash
     * gives the trailing "/" that Retrofit requires of a base URL.
     */
    private val api: IOperationApi by lazy {
        Retrofit.Builder()
            .baseUrl(NetWorkUtil.Base_IP_NEW + "/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IOperationApi::class.java)
    }

    /**
     * deliveryPointId defaults to null; only the detail request passes one.
     */
    private fun request(params: DeliveryMapParams, type: Int, deliveryPointId: String? = null) =
        DeliveryMapRequest(params.thirdCode, params.userCode, params.userOrgCode, type, deliveryPointId)

    /**
     * A failed or empty reply posts null, which clears the map's drawings, and a failure posts its
     * message.
     */
    fun deliveryMapTrack2(params: DeliveryMapParams, type: Int) {
        // onSubscribe ignores the Disposable, so nothing here cancels the call.
        api.deliveryMapTrack2(request(params, type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponseIn<HistoryDeliveryMapListResp>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: BaseResponseIn<HistoryDeliveryMapListResp>) {
                    // Status 0 counts as success. A success may still post null when data is null.
                    // For example, status 1 with message "x" posts a null map and then "x" to
                    // failure.
                    historyDeliveryMapData.value = if (t.status == 0) t.data else null
                    if (t.status != 0) failure.value = t.message
                    t.apiExtMap?.let { apiExtMapData.value = it }
                }

                override fun onError(e: Throwable) {
                    // The error's message may be null, and failure then receives null.
                    historyDeliveryMapData.value = null
                    failure.value = e.message
                }

                override fun onComplete() {}
            })
    }

    /**
     * context and rxLifecycleManage are passed only to BaseNetObserver, which handles failures.
     * Nothing is posted to failure here.
     */
    fun getDeliveryList(params: DeliveryMapParams, context: Context, rxLifecycleManage: RxLifecycleManage) {
        api.getDeliveryList(request(params, TYPE_DELIVERY_LIST))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetObserver<DeliveryList>(context, rxLifecycleManage, false) {
                override fun onHandleSuccess(t: DeliveryList?) {
                    // A null success body leaves the previous list in place.
                    t?.let { deliveryList.value = it }
                }
            })
    }

    /**
     * Posts the point of that id from the reply's points and stations.
     */
    fun getDeliveryDetail(params: DeliveryMapParams, deliveryPointId: String?, context: Context, rxLifecycleManage: RxLifecycleManage) {
        // The reply is read as a DeliveryList, the same shape as the list reply.
        api.getDeliveryDetail(request(params, TYPE_DELIVERY_LIST, deliveryPointId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetObserver<DeliveryList>(context, rxLifecycleManage, false) {
                // Points are searched before stations, and the first item with a matching id wins.
                // A null id matches an item whose id is also null. With no match nothing is
                // posted, so observers keep the earlier point.
                override fun onHandleSuccess(t: DeliveryList?) {
                    (t?.pointList.orEmpty() + t?.stationList.orEmpty())
                        .firstOrNull { it.deliveryPointId == deliveryPointId }
                        ?.let { deliveryPoint.value = it }
                }
            })
    }
}
