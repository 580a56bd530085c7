package com.talnelin.steward.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * The whole display in pixels, system bars included.
 */
fun Context.getScreenWidth(): Int = realSize().x

fun Context.getScreenHeight(): Int = realSize().y

/**
 * The area the app draws in, without the system bars.
 */
fun Context.getAppScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getAppScreenHeight(): Int = resources.displayMetrics.heightPixels

private fun Context.realSize(): Point {
    val point = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
    return point
}
