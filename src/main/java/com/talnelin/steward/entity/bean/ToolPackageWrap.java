/*
 * Holds one ToolPackage in a data field that starts null; toString prints it through that object's
 * own toString, or "null" when unset.
 */
package com.talnelin.steward.entity.bean;

public class ToolPackageWrap {

    private ToolPackage data;


    public ToolPackage getData() {
        return data;
    }

    public void setData(ToolPackage data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ToolPackageWrap{" +
                "data=" + data +
                '}';
    }
}
