package com.talnelin.nim.im.main.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a grouped list: a header, a footer ("see more") and its rows.
 */
public class GroupEntity {

    private String header;
    private String footer;
    private List children;

    public GroupEntity(String header, String footer, List children) {
        this.header = header;
        this.footer = footer;
        this.children = children == null ? new ArrayList() : children;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public List getChildren() {
        return children;
    }
}
