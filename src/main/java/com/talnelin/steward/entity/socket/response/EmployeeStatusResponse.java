/*
 * Incoming status-change message: BaseResponse's id and type plus a Data payload whose single
 * field is a status string.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 员工状态变更消息
 *
 */
public class EmployeeStatusResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public String status;

        public Data(String status) {
            this.status = status;
        }
    }
}
