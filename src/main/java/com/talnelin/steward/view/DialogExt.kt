/*
 * Two Dialog extensions adjust the window's system bars: one shrinks the status and navigation bar
 * background views to zero width as the decor view adds them, and the other sets the light
 * navigation bar flag.
 */
package com.talnelin.steward.view

import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.ViewGroup

fun Dialog.immersiveNavigationBar() {
        // Returns quietly if the dialog has no window. Bar views already in the decor view when
        // this runs are never scaled, and this listener replaces any earlier hierarchy listener on
        // the decor view.
        val window = window ?: return
        // Hide the system bar background views as soon as the decor view adds them
        (window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewRemoved(parent: View?, child: View?) {
            }

            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child?.id == android.R.id.navigationBarBackground) {
                    child.scaleX = 0f
                } else if (child?.id == android.R.id.statusBarBackground) {
                    child.scaleX = 0f
                }
            }
        })
    }

fun Dialog.setLightNavigationBar(isLight: Boolean) {
    val window = window ?: return
    val versionOfSDK = Build.VERSION.SDK_INT
    if (versionOfSDK >= Build.VERSION_CODES.M) {
        if (isLight) {
            val windowInsetsController = window.decorView.systemUiVisibility
            // Only API 26 and up gets the light navigation flag; on 23 to 25 this ORs in 0.
            // Passing isLight false leaves the existing flags as they are.
            window.decorView.systemUiVisibility = windowInsetsController or when {
                versionOfSDK >= Build.VERSION_CODES.O -> View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                else -> 0
            }
        }
    }
}
