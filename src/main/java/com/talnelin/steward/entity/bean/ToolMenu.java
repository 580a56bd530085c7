/*
 * Describes one top-level entry of a tool package: icon, label, push type, push name, H5 link,
 * column, hide flag and ordering, plus the groups and items nested below it. Values are stored as
 * given. The constants are keys for matching the entry a menu opens. Being Serializable, a menu
 * with its nested ToolGroup and ToolItem lists can be serialized together when those lists are
 * serializable.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;
import java.util.List;

// 菜单组内容
public class ToolMenu implements Serializable {

	public final static String MENU_EXTEND = "Expand"; // 小工具
	public final static String MENU_HOME = "HomeViewController"; // 首页
	public final static String MENU_YUNXIN = "YTONIMSessionListViewController"; // 云信
	public final static String MENU_TOOL = "ShortcutViewController"; // 工具
	public final static String MENU_MSG = "MessageListViewController"; // 消息
	public final static String MENU_MONITOR = "HomeVC"; // 前台监控
	public final static String MENU_ME = "MineViewController"; // 我的
	/**
	 * Same string as MENU_EXTEND, so any value equal to one equals the other, and the two cannot
	 * be told apart by comparison.
	 */
	public final static String MENU_HTML = "Expand"; // html

	private String itemId;//IconId
	private String itemName;//图标名称
	private String itemImageUrl;// IconUrl
	private String itemImageSelectedUrl;// IconSelectedUrl
	private String itemPushName;//点击跳转名称
	private String itemType;//标识是哪个tab下哪个导航
	/**
	 * Kept raw; unlike ToolItem, the getter here returns the string unsplit.
	 */
	private String itemRelationId;// 关联的Id
	private String itemPushType;// 跳转类型（原生：Native、网页：Html、未跳转：Nojump）
	private String itemHtmlPushUrl;// H5连接
	/**
	 * Text rather than a number, so comparing columns as strings puts 10 before 2; parse it before
	 * ordering.
	 */
	private String columnNumber;//代表第几栏,从1开始
	private String parentId;
	private boolean hide;// 是否隐藏
	private String smallTypeName;// 二级分类菜单名称
	/**
	 * Primitive, so an unset order reads 0.
	 */
	private int smallTypeOrder;// 排序


	/**
	 * groups holds ToolGroup objects and groupItems holds ToolItem objects directly; both are null
	 * until set and are stored by reference.
	 */
	private List<ToolGroup> groups;
	private List<ToolItem> groupItems;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemImageUrl() {
		return itemImageUrl;
	}

	public void setItemImageUrl(String itemImageUrl) {
		this.itemImageUrl = itemImageUrl;
	}

	public String getItemImageSelectedUrl() {
		return itemImageSelectedUrl;
	}

	public void setItemImageSelectedUrl(String itemImageSelectedUrl) {
		this.itemImageSelectedUrl = itemImageSelectedUrl;
	}

	public String getItemPushName() {
		return itemPushName;
	}

	public void setItemPushName(String itemPushName) {
		this.itemPushName = itemPushName;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getItemRelationId() {
		return itemRelationId;
	}

	public void setItemRelationId(String itemRelationId) {
		this.itemRelationId = itemRelationId;
	}

	public String getItemPushType() {
		return itemPushType;
	}

	public void setItemPushType(String itemPushType) {
		this.itemPushType = itemPushType;
	}

	public String getItemHtmlPushUrl() {
		return itemHtmlPushUrl;
	}

	public void setItemHtmlPushUrl(String itemHtmlPushUrl) {
		this.itemHtmlPushUrl = itemHtmlPushUrl;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public List<ToolGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<ToolGroup> groups) {
		this.groups = groups;
	}

	public boolean isHide() {
		return hide;
	}

	public void setHide(boolean hide) {
		this.hide = hide;
	}

	public List<ToolItem> getGroupItems() {
		return groupItems;
	}

	public void setGroupItems(List<ToolItem> groupItems) {
		this.groupItems = groupItems;
	}


	public String getColumnNumber() {
		return columnNumber;
	}

	public void setColumnNumber(String columnNumber) {
		this.columnNumber = columnNumber;
	}

	public String getSmallTypeName() {
		return smallTypeName;
	}

	public void setSmallTypeName(String smallTypeName) {
		this.smallTypeName = smallTypeName;
	}

	public int getSmallTypeOrder() {
		return smallTypeOrder;
	}

	public void setSmallTypeOrder(int smallTypeOrder) {
		this.smallTypeOrder = smallTypeOrder;
	}

	@Override
	public String toString() {
		// Prints groups recursively through ToolGroup.toString but leaves out groupItems, hide and
		// smallTypeOrder.
		return "ToolMenu{" +
				"groups=" + groups +
				", itemId='" + itemId + '\'' +
				", parentId='" + parentId + '\'' +
				", itemType='" + itemType + '\'' +
				", itemName='" + itemName + '\'' +
				", itemPushType='" + itemPushType + '\'' +
				", itemHtmlPushUrl='" + itemHtmlPushUrl + '\'' +
				", itemImageUrl='" + itemImageUrl + '\'' +
				", itemRelationId='" + itemRelationId + '\'' +
				", itemImageSelectedUrl='" + itemImageSelectedUrl + '\'' +
				", columnNumber='" + columnNumber + '\'' +
				", itemPushName='" + itemPushName + '\'' +
				", smallTypeName='" + smallTypeName + '\'' +
				'}';
	}
}
