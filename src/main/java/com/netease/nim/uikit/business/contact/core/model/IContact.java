/*
 * A contact or team as seen in search: its id, its type code (Friend or Team) and its shown name.
 */
package com.netease.nim.uikit.business.contact.core.model;

/**
 * 一个联系人或群
 */
public interface IContact {
    /** 联系人 */
    int Friend = 1;
    /** 群 */
    int Team = 2;

    String getContactId();

    int getContactType();

    String getDisplayName();
}
