/*
 * Serializable, so a filter can be put in an Intent or Bundle.
 */
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;

/**
 * 从列表里去掉某些项
 */
public interface ContactItemFilter extends Serializable {
    boolean filter(AbsContactItem item);
}
