/*
 * Carries a ToolPackageWrap menu with an int code, a message and a nodeType string, all settable,
 * plus a toString that prints some of them.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.ToolPackageWrap;

public class MenuDataResponse {
    private int code;
    private ToolPackageWrap menu;
    private String message;
    private String nodeType;

    public int getCode() {
        return code;
    }

    public ToolPackageWrap getMenu() {
        return menu;
    }

    public String getMessage() {
        return message;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMenu(ToolPackageWrap menu) {
        this.menu = menu;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    @Override
    public String toString() {
        // Prints code, menu and message but not nodeType; menu is rendered through its own
        // toString, and a null menu prints as "null".
        return "MenuDataResponse{" +
                "code=" + code +
                ", menu=" + menu +
                ", message='" + message + '\'' +
                '}';
    }
}
