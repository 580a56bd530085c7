/*
 * Contract for urging shipments. The presenter's four requests feed the view's submit callbacks,
 * and expressUrgeloadFailure is a separate failure path alongside BaseView. The big and small
 * default requests both return item lists of the same BigUrgeResponse type; the small one is
 * chosen by an int urge type.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.entity.http.request.BigUrgeResponse;
import com.talnelin.steward.entity.http.request.UrgeRegisterSubmitRequest;
import com.talnelin.steward.entity.http.response.ExpressUrgeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface ToolUrgeRegisterContract {

    interface View extends BaseView {
        void expressUrgeloadFailure(String  cause);
        void submitExpressUrge(ExpressUrgeResponse.DataBean data);
        void submitBigUrge(List<BigUrgeResponse.DataBean.ItemsBean> bigdata);
        void submitSmallUrge(List<BigUrgeResponse.DataBean.ItemsBean>  list);
        /**
         * Receives the whole NewBaseResponse of submitUrgeRegister rather than unpacked data.
         */
        void submitUrgeRegister(NewBaseResponse  list);
    }

    interface Presenter extends BasePrsenter<View> {
        //普件件催件操作及登记
        void submitExpressUrge(String waybillNum);
        //大件补充默认值
        void submitBigUrge();
        //小件补充默认值
        void submitSmallUrge(int urgeType);
        //催件及登记
        void submitUrgeRegister(UrgeRegisterSubmitRequest params);
    }
}
