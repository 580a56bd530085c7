/*
 * Retrofit interface whose three methods all POST a DeliveryMapRequest to the same mapAnalysis
 * path. They differ only in the type the body is parsed into, HistoryDeliveryMapListResp or
 * DeliveryList, wrapped in BaseResponseIn and emitted as an RxJava Observable.
 */
package com.talnelin.steward.model.api

import com.talnelin.steward.model.entity.request.DeliveryMapRequest
import com.talnelin.steward.model.entity.response.BaseResponseIn
import com.talnelin.steward.model.entity.response.DeliveryList
import com.talnelin.steward.model.entity.response.HistoryDeliveryMapListResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface IOperationApi {
    @POST("courierInnerApi/smart/delivery/mapAnalysis")
    fun deliveryMapTrack2(@Body requestParams: DeliveryMapRequest): Observable<BaseResponseIn<HistoryDeliveryMapListResp>>

    /**
     * This matches getDeliveryDetail in path, body type and result type, so the returned data
     * depends only on the fields set in the request.
     */
    @POST("courierInnerApi/smart/delivery/mapAnalysis")
    fun getDeliveryList(@Body requestParams: DeliveryMapRequest): Observable<BaseResponseIn<DeliveryList>>

    @POST("courierInnerApi/smart/delivery/mapAnalysis")
    fun getDeliveryDetail(@Body requestParams: DeliveryMapRequest): Observable<BaseResponseIn<DeliveryList>>
}
