/*
 * Requests the printer list for the current user's employee code and station code from HOST_IP,
 * then hands the parsed bdResponse to the view or reports a failure message. The body arrives
 * already decoded as a string through RxStringCallback. attachView must have run first so that the
 * view and context are set.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.PrinterListBdResponse;
import com.talnelin.steward.entity.http.response.PrinterListResponse;
import com.talnelin.steward.mvp.model.ToolPrinterContract;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 打印模块处理逻辑
 */
public class TooPrinterPresenter implements ToolPrinterContract.Presenter {

    private static String TAG = TooPrinterPresenter.class.getSimpleName();
    private ToolPrinterContract.View view;
    private Context context;
    private CompositeSubscription subscriptions;

    @Override
    public void getPrinterList() {
        // App.getUserInfo() is called without a null check, so this method needs a logged-in user;
        // without one it throws before any request is sent.
        String busNumber = App.getUserInfo().getEmployee_code();
        String stationCode = App.getUserInfo().getEmployee_node_code();
        Map<String, Object> params = new HashMap<>();
        params.put("busNumber", busNumber);
        params.put("stationCode", stationCode);
        // The params map is sent as a JSON body through rxJson rather than as query parameters.
        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .rxJson(NetWorkUtil.GET_PRINTER_LIST, JsonUtil.MaptoJson(params), new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {

                try {
                    PrinterListResponse result = JsonUtil.fromJson(response, PrinterListResponse.class);
                    if (null != result && result.getStatus() == 0) {
                        // The data and bdResponse are used without null checks. A throw there
                        // lands in the catch, where the stack trace is printed and the view gets
                        // a failure callback.
                        PrinterListBdResponse bd = result.getData().getBdResponse();
                        view.onGetPrinterList(bd);
                    } else {
                        // A null parse result and the catch-all below share the same fixed
                        // format-error text; otherwise the server's own message is shown.
                        String message = (result == null ? "返回数据格式有误" : result.getMessage());
                        view.loadFailure(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.loadFailure("返回数据格式有误");
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                //回调异常回调
                view.loadFailure(e.getMessage());
            }

            // A cancelled request reaches the view through neither onGetPrinterList nor
            // loadFailure.
            @Override
            public void onCancel(Object tag, Throwable cause) {
                //请求取消回调
            }
        });
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }

    }

    @Override
    public void attachView(ToolPrinterContract.View view) {
        // Sets the view and context that getPrinterList relies on.
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();

    }

    public static ToolPrinterContract.View getView(TooPrinterPresenter presenter) {
        return presenter.view;
    }

}
