/*
 * Contract for updating the address of one waybill. The presenter fetches segmentation, the
 * waybill digest and problem bill entries, and three-segment codes built from the four sender
 * address parts, then uploads the update. Each fetch has its own view callback, and the upload
 * result returns a message together with the waybill number it concerns.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.nim.entity.bean.WaybillDigestInfo;
import com.talnelin.steward.entity.http.request.UploadExpUpdateRequest;
import com.talnelin.steward.entity.http.response.ProblemBillResponse;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeThreeResponse;
import com.talnelin.steward.entity.http.response.SegmentationResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface UpdateAddressContract {

    interface View extends BaseView {
        void onGetSegmentation(SegmentationResponse segmentationResponse);

        void onThreeCodeList(ReturnOrgCodeThreeResponse response);

        void onWaybillDigest(WaybillDigestInfo waybillDigestInfo);

        void onUploadForWordUpdate(String msg, String waybillNo);

        void getProblemBillData(List<ProblemBillResponse.DataBean.ListBean> items);

    }

    interface Presenter extends BasePrsenter<View> {
        //获取分拨
        void getSegmentation(String waybillNo);
        //获取单号信息
        void getWaybillDigest(String waybillNo);

        //获取三段码
        void getThreeCodeList(String sendProv, String sendCity, String sendCouny, String sendStreet);

        //上传转寄更新
        void uploadForWordUpdate(UploadExpUpdateRequest request);

        /**
         * Looks up problem records for a waybill; the view receives them as a list of ListBean
         * items.
         */
        void getProblemBillData(String waybillNo);
    }
}
