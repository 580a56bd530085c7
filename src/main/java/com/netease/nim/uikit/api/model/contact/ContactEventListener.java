/*
 * Called with a context and the account of the contact whose avatar was tapped.
 */
package com.netease.nim.uikit.api.model.contact;

import android.content.Context;

/**
 * 联系人头像被点击
 */
public interface ContactEventListener {
    void onAvatarClick(Context context, String account);
}
