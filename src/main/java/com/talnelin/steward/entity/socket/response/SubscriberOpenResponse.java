/*
 * Reports a customer opening a session. Data holds the subscription and entry times, the
 * service-session and subscriber ids, and the platform, nickname and profile image.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 客户建立会话信息实体类
 *
 */
public class SubscriberOpenResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long subscribe_at;
        public long srv_ssn_id;
        public long ent_time;
        public long sub_id;
        public String platform;
        public String profile_img;
        public String nickname;
        public String platform_name;

        /**
         * The first four arguments are all long, so passing subscribe_at and ent_time in swapped
         * order compiles without warning.
         */
        public Data(long subscribe_at, long srv_ssn_id, long ent_time, long sub_id, String platform,
                    String profile_img, String nickname, String platform_name) {
            this.subscribe_at = subscribe_at;
            this.srv_ssn_id = srv_ssn_id;
            this.ent_time = ent_time;
            this.sub_id = sub_id;
            this.platform = platform;
            this.profile_img = profile_img;
            this.nickname = nickname;
            this.platform_name = platform_name;
        }
    }
}
