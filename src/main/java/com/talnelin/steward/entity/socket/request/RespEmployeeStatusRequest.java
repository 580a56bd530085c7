/*
 * Outgoing status-setting message: BaseRequest's id and type plus a Data payload holding status
 * and statusbefore, both strings set once through the only constructor.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 员工设置状态请求
 *
 */
public class RespEmployeeStatusRequest extends BaseRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public String status;
        public String statusbefore;

        public Data(String status, String statusbefore) {
            this.status = status;
            this.statusbefore = statusbefore;
        }
    }
}
