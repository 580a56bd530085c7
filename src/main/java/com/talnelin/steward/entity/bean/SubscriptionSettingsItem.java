package com.talnelin.steward.entity.bean;

import java.util.List;

public class SubscriptionSettingsItem {

    private List<SubscriptionSettingsItem> children;

    private String code;

    /**
     * Boxed so an absent value can stay null here; getFlag reports that null as false.
     */
    private Boolean flag;

    private String group;

    private Long id;

    private String name;

    public List<SubscriptionSettingsItem> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public Boolean getFlag() {
        return flag == null ? Boolean.FALSE : flag;
    }

    public String getGroup() {
        return group;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<SubscriptionSettingsItem> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints flag raw, so it can show null where getFlag would give false; children print
        // recursively through their own toString.
        return "SubscriptionSettingsItem{" +
                "children=" + children +
                ", code='" + code + '\'' +
                ", flag=" + flag +
                ", group='" + group + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
