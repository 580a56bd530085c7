/*
 * Pairs a view that receives a printer list response with a presenter whose getPrinterList call
 * requests that list.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.PrinterListBdResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ToolPrinterContract {

    interface View extends BaseView {
        void onGetPrinterList(PrinterListBdResponse response);
    }

    interface Presenter extends BasePrsenter<View> {

        void getPrinterList();
    }
}
