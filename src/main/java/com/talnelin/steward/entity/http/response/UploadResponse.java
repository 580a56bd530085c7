/*
 * Returns data.filePath as a single string, beside the inherited status and message. Callers check
 * data for null before reading the path.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 图片上传结果
 */
public class UploadResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as raw text; no path checks happen here.
         */
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
