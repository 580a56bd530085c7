/*
 * Converts dp to pixels with the system display density, so 10 dp at density 2.0 gives 20f.
 */
package com.talnelin.steward.util

import android.content.res.Resources
import android.util.TypedValue

fun dp2px(dp: Int): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}

fun dp2px(dp:Float):Float{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
