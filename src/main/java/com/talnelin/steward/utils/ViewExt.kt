/*
 * Extension functions that give a View a newly built GradientDrawable as its background, replacing
 * the previous one. Each sets the shape and a fill, which is either a single color or a color
 * array with an orientation and gradient type. Corner rounding is given either as one radius or as
 * four per-corner radii. Every overload except the gradient one without stroke parameters also
 * calls setStroke. All radii and stroke widths pass through dp2px before they reach the drawable.
 */
package com.talnelin.steward.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import com.talnelin.steward.util.dp2px

/**
 * Solid fill with one radius on every corner through cornerRadius, plus a stroke of strokeWidth in
 * strokeColor.
 */
fun View.setColorBackground(
    @ColorInt fillColor: Int,
    roundRadius: Float = 0f,
    @ColorInt strokeColor: Int = Color.WHITE,
    strokeWidth: Float = 0f,
    shape: Int = GradientDrawable.RECTANGLE
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.setColor(fillColor)
    drawable.cornerRadius = dp2px(roundRadius)
    // toInt truncates the converted width, so 2.6 becomes 2, because setStroke takes a whole-pixel
    // width.
    drawable.setStroke(dp2px(strokeWidth).toInt(), strokeColor)
    background = drawable
}


/**
 * Builds the same drawable as setColorBackground from the same parameters.
 */
fun View.setGradientBG(
    @ColorInt fillColor: Int,
    roundRadius: Float = 0f,
    @ColorInt strokeColor: Int = Color.WHITE,
    strokeWidth: Float = 0f,
    shape: Int = GradientDrawable.RECTANGLE
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.setColor(fillColor)
    drawable.cornerRadius = dp2px(roundRadius)
    drawable.setStroke(dp2px(strokeWidth).toInt(), strokeColor)
    background = drawable
}

/**
 * 设置背景
 * @param fillColor 填充色颜色
 * @param topLeftRadius 左上角 圆角大小
 * @param topRightRadius 右上角 圆角大小
 * @param bottomRightRadius 右下角 圆角大小
 * @param bottomLeftRadius 左下角 圆角大小
 * @param strokeColor 边框颜色
 * @param strokeWidth 边框大小
 * @param shape shape形状 默认 GradientDrawable.RECTANGLE
 * */
fun View.setGradientBG(
    @ColorInt fillColor: Int,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    @ColorInt strokeColor: Int = Color.WHITE,
    strokeWidth: Float = 0f,
    shape: Int = GradientDrawable.RECTANGLE
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.setColor(fillColor)
    val topLeftPx = dp2px(topLeftRadius)
    val topRightPx = dp2px(topRightRadius)
    val bottomRightPx = dp2px(bottomRightRadius)
    val bottomLeftPx = dp2px(bottomLeftRadius)
    // cornerRadii holds four x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left. Each corner repeats its value for both axes, so topLeftRadius 8 fills the first
    // two slots with dp2px(8).
    drawable.cornerRadii = floatArrayOf(
        topLeftPx,
        topLeftPx,
        topRightPx,
        topRightPx,
        bottomRightPx,
        bottomRightPx,
        bottomLeftPx,
        bottomLeftPx
    )
    drawable.setStroke(dp2px(strokeWidth).toInt(), strokeColor)
    background = drawable
}


/**
 * Gradient fill with no stroke; the single radius is applied to all four corners through
 * cornerRadii.
 */
fun View.setGradientBG(
    fillColors: IntArray,
    roundRadius: Float = 0f,
    shape:Int = GradientDrawable.RECTANGLE,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    gradientType: Int = GradientDrawable.LINEAR_GRADIENT
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.colors = fillColors
    // gradientType picks linear, radial or sweep, and orientation sets the direction the colors
    // run in a linear gradient.
    drawable.gradientType = gradientType
    drawable.orientation = orientation
    val topLeftPx = dp2px(roundRadius)
    val topRightPx = dp2px(roundRadius)
    val bottomRightPx = dp2px(roundRadius)
    val bottomLeftPx = dp2px(roundRadius)
    // One radius fills all eight slots, so roundRadius 4 puts dp2px(4) in every x and y entry.
    drawable.cornerRadii = floatArrayOf(
        topLeftPx,
        topLeftPx,
        topRightPx,
        topRightPx,
        bottomRightPx,
        bottomRightPx,
        bottomLeftPx,
        bottomLeftPx
    )
    background = drawable
}

/**
 * Same gradient and uniform corners as the previous overload, with a stroke of strokeWidth in
 * strokeColor drawn around the fill.
 */
fun View.setGradientBG(
    fillColors: IntArray,
    roundRadius: Float = 0f,
    @ColorInt strokeColor: Int = Color.WHITE,
    strokeWidth: Float = 0f,
    shape: Int = GradientDrawable.RECTANGLE,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    gradientType: Int = GradientDrawable.LINEAR_GRADIENT
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.colors = fillColors
    drawable.gradientType = gradientType
    drawable.orientation = orientation
    val topLeftPx = dp2px(roundRadius)
    val topRightPx = dp2px(roundRadius)
    val bottomRightPx = dp2px(roundRadius)
    val bottomLeftPx = dp2px(roundRadius)
    drawable.cornerRadii = floatArrayOf(
        topLeftPx,
        topLeftPx,
        topRightPx,
        topRightPx,
        bottomRightPx,
        bottomRightPx,
        bottomLeftPx,
        bottomLeftPx
    )
    drawable.setStroke(dp2px(strokeWidth).toInt(), strokeColor)
    background = drawable
}

/**
 * Combines the per-corner radii layout of the solid-color version with the gradient colors,
 * orientation, type and stroke.
 */
fun View.setGradientBG(
    fillColors: IntArray,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    @ColorInt strokeColor: Int = Color.WHITE,
    strokeWidth: Float = 0f,
    shape: Int = GradientDrawable.RECTANGLE,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    gradientType: Int = GradientDrawable.LINEAR_GRADIENT
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.colors = fillColors
    drawable.gradientType = gradientType
    drawable.orientation = orientation
    val topLeftPx = dp2px(topLeftRadius)
    val topRightPx = dp2px(topRightRadius)
    val bottomRightPx = dp2px(bottomRightRadius)
    val bottomLeftPx = dp2px(bottomLeftRadius)
    drawable.cornerRadii = floatArrayOf(
        topLeftPx,
        topLeftPx,
        topRightPx,
        topRightPx,
        bottomRightPx,
        bottomRightPx,
        bottomLeftPx,
        bottomLeftPx
    )
    drawable.setStroke(dp2px(strokeWidth).toInt(), strokeColor)
    background = drawable
}
