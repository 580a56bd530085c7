/*
 * Getters return the file name and URL, or an empty string whenever StringUtil.isStringValid
 * rejects the stored value.
 */
package com.talnelin.steward.entity.bean;

import com.talnelin.common.util.StringUtil;

public class DownFnBean {
    private String fileName;
    private String url;

    public String getFileName() {
        return StringUtil.isStringValid(fileName) ? fileName:"";
    }

    public String getUrl() {
        return StringUtil.isStringValid(url) ? url:"";
    }
}
