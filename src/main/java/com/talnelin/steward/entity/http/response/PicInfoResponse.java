/*
 * Returns one picture setting at data.bdResponse: imageUrl, jumpUrl, skipBar and time, all as
 * strings.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 登录页和启动页的图片
 */
public class PicInfoResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has a getter only, so bdResponse stays null unless filled from outside this class.
         */
        private BdResponseBean bdResponse;

        public BdResponseBean getBdResponse() {
            return bdResponse;
        }

        public static class BdResponseBean {
            private String imageUrl;
            private String jumpUrl;
            /**
             * skipBar and time are strings, so callers convert them; no conversion happens here.
             */
            private String skipBar;
            private String time;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getSkipBar() {
                return skipBar;
            }

            public String getTime() {
                return time;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
