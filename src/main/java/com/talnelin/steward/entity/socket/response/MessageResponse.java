/*
 * Carries an incoming message. Data names the sender by openid and sub_id, gives the type,
 * category, send and create times and ids, and nests a MsgBody with text content and a picture
 * URL.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 别人发送过来的消息
 *
 */
public class MessageResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public String openid;
        public long sub_id;
        public String msg_type;
        /**
         * send_at and create_at are plain longs with no unit fixed here, and nothing checks their
         * order.
         */
        public long send_at;
        public String category;
        public long create_at;
        public long msg_id;
        public String ent_code;
        public String platform;
        public String app_code;
        public MsgBody msg_body;

        public Data(String openid, long sub_id, String msg_type, long send_at, String category, long create_at,
                    long msg_id, String ent_code, String platform, String app_code, MsgBody msg_body) {
            this.openid = openid;
            this.sub_id = sub_id;
            this.msg_type = msg_type;
            this.send_at = send_at;
            this.category = category;
            this.create_at = create_at;
            this.msg_id = msg_id;
            this.ent_code = ent_code;
            this.platform = platform;
            this.app_code = app_code;
            this.msg_body = msg_body;
        }

        public static class MsgBody {

            public String content;
            public String pic_url;

            /**
             * Either field may be null; a body with only pic_url set and no content is not
             * rejected here.
             */
            public MsgBody(String content, String pic_url) {
                this.content = content;
                this.pic_url = pic_url;
            }
        }
    }
}
