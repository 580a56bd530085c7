/*
 * Builds an outgoing chat message: temp_id at the top and a Data payload naming the subscriber,
 * the service session and the message type, with a MsgBody holding the text content.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 发给平台的websocket转发的消息实体类
 *
 */
public class MessageRequest extends BaseRequest {

    private Data data;
    private String temp_id;

    public Data getData() {
        return data;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public static class Data {

        public long sub_id;
        public long srv_ssn_id;
        public String msg_type;
        public MsgBody msg_body;

        /**
         * Arguments are stored as given; msg_type and msg_body may be null, and nothing checks
         * that the body fits the type.
         */
        public Data(long sub_id, long srv_ssn_id, String msg_type, MsgBody msg_body) {
            this.sub_id = sub_id;
            this.srv_ssn_id = srv_ssn_id;
            this.msg_type = msg_type;
            this.msg_body = msg_body;
        }

        /**
         * The MsgBody in MessageResponse has the same simple name but also carries pic_url, so
         * code that uses both must qualify one of them.
         */
        public static class MsgBody {

            public String content;

            public MsgBody(String content) {
                this.content = content;
            }
        }
    }
}
