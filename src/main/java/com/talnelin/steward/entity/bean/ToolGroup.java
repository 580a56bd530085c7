/*
 * Models one navigation group: an id, display names and an icon, a parent id, its list of ToolItem
 * entries and a hide flag. Being Serializable, a group and its items can go through Java
 * serialization together when the list and items are serializable too. The methods only store and
 * return values.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ToolGroup implements Serializable {

	private String groupId;
	private String groupName;// 菜单组名（仅一级导航有）
	private String groupImageSelectedUrl;// 一级导航栏图标(仅一级导航有)
	private String groupPushName; // 一级导航栏名称（仅一级导航有）
	/**
	 * Links the group to a parent by id; nothing here resolves or checks it.
	 */
	private String parentId;
	private List<ToolItem> groupItems;// 二级导航集合
	/**
	 * Starts false, so a group is shown unless hide is set.
	 */
	private boolean hide = false;// 是否隐藏

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupImageSelectedUrl() {
		return groupImageSelectedUrl;
	}

	public void setGroupImageSelectedUrl(String groupImageSelectedUrl) {
		this.groupImageSelectedUrl = groupImageSelectedUrl;
	}

	public String getGroupPushName() {
		return groupPushName;
	}

	public void setGroupPushName(String groupPushName) {
		this.groupPushName = groupPushName;
	}

	public List<ToolItem> getGroupItems() {
		return groupItems;
	}

	public void setGroupItems(List<ToolItem> groupItems) {
		this.groupItems = groupItems;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isHide() {
		return hide;
	}

	public void setHide(boolean hide) {
		this.hide = hide;
	}

    @Override
    public String toString() {
        // Leaves out parentId and hide, so the printed form cannot show whether a group is hidden.
        return "ToolGroup{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupImageSelectedUrl='" + groupImageSelectedUrl + '\'' +
                ", groupPushName='" + groupPushName + '\'' +
                ", groupItems=" + groupItems +
                '}';
    }
}
