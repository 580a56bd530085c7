package com.netease.nim.uikit.business.widget.calendar;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点了日历里的某一天
 */
public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
