package com.talnelin.nim.im.common.tagview;

/**
 * A tag of a TagView: a person (account) or a station (orgCode, isOrg).
 */
public class Tag {

    private static int lastId;

    public final int id;
    public final String tagname;
    public String account;
    public String orgCode;
    public boolean isOrg;

    public Tag(String tagname, String account) {
        this.id = ++lastId;
        this.tagname = tagname;
        this.account = account;
    }

    public Tag(String tagname, String orgCode, boolean isOrg) {
        this.id = ++lastId;
        this.tagname = tagname;
        this.orgCode = orgCode;
        this.isOrg = isOrg;
    }
}
