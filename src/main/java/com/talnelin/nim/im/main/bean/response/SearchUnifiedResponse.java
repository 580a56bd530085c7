/*
 * Read through getters only: status and message at the top, then data.rm, a list of code-and-name
 * pairs. RmBean is Serializable, so a found station can be passed in an Intent or Bundle.
 */
package com.talnelin.nim.im.main.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 统一网关查询（驿站名称或编号）的结果：status 为 0 时 data.rm 为查到的驿站
 */
public class SearchUnifiedResponse {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RmBean> rm;

        public List<RmBean> getRm() {
            return rm;
        }

        public static class RmBean implements Serializable {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
