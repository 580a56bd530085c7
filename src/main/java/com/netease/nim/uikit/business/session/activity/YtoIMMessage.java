/*
 * Serializable container for push message buttons. The nested ListButtonApp holds one button's
 * name, url and navigate values as strings.
 */
package com.netease.nim.uikit.business.session.activity;

import java.io.Serializable;

/**
 * 推送消息的按钮
 */
public class YtoIMMessage implements Serializable {

    /**
     * 一个按钮：名称、地址和是否带导航栏
     */
    public static class ListButtonApp implements Serializable {
        private String name;
        private String url;
        /**
         * Kept as a string; this class has a getter for it but no setter.
         */
        private String navigate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNavigate() {
            return navigate;
        }
    }
}
