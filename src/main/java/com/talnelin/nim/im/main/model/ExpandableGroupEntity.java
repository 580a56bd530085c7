/*
 * Holds one collapsible group of StationListBean entries from Station4UserResponse, together with
 * a header text, an organisation name for the group and an expanded flag. The constructor sets all
 * four fields and each has a getter and setter. The children list is stored by reference without a
 * copy or null check, so edits the caller makes to that list are seen through getChildren.
 */
package com.talnelin.nim.im.main.model;

import com.talnelin.nim.entity.http.response.Station4UserResponse;

import java.util.ArrayList;

public class ExpandableGroupEntity {
    private ArrayList<Station4UserResponse.DataBean.StationListBean> children;
    private String groupOrgName;
    private boolean isExpand;
    private String header;

    /**
     * The argument order is header, then organisation name, then expanded flag, then children;
     * both names are Strings, so swapping them still compiles.
     */
    public ExpandableGroupEntity(String header, String groupOrgName, boolean isExpand, ArrayList<Station4UserResponse.DataBean.StationListBean> children) {
        this.header = header;
        this.groupOrgName = groupOrgName;
        this.isExpand = isExpand;
        this.children = children;

    }

    public ArrayList<Station4UserResponse.DataBean.StationListBean> getChildren() {
        return children;
    }

    public String getGroupOrgName() {
        return groupOrgName;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(ArrayList<Station4UserResponse.DataBean.StationListBean> children) {
        this.children = children;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroupOrgName(String groupOrgName) {
        this.groupOrgName = groupOrgName;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
