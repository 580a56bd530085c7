/*
 * Holds one collapsible group of Contactable entries: a group name, an expanded flag and the list
 * of children, all set through the constructor and changeable through setters. The list is kept by
 * reference, not copied, and nothing checks for null, so getChildren returns whatever list was
 * last given.
 */
package com.talnelin.nim.im.main.model;

import com.talnelin.nim.entity.bean.Contactable;

import java.util.ArrayList;

public class ContactableGroupEntity {
    private ArrayList<Contactable> children;
    private String groupName;
    private boolean isExpand;

    public ContactableGroupEntity(String groupName, boolean isExpand, ArrayList<Contactable> children) {
        this.groupName = groupName;
        this.isExpand = isExpand;
        // The caller's list object is stored as is, so later changes made to that list by the
        // caller also show through getChildren.
        this.children = children;

    }

    public ArrayList<Contactable> getChildren() {
        return children;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(ArrayList<Contactable> children) {
        this.children = children;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
