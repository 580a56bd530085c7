/*
 * Wraps a versioned tool package: a version string and the ToolMenu list that forms its content.
 * Both stay null until set, and toString prints the whole nested menu tree.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ToolPackage implements Serializable {

	private String version;// 工具包版本号
	private List<ToolMenu> content;// 内容

	public ToolPackage() {
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public List<ToolMenu> getContent() {
		return content;
	}

	public void setContent(List<ToolMenu> content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "ToolPackage{" +
				"version='" + version + '\'' +
				", content=" + content +
				'}';
	}
}
