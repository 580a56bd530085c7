/*
 * Places the drawable on the right side at its intrinsic size and clears the left, top and bottom
 * drawables.
 */
package com.talnelin.steward.utils

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.drawableEnd(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}
