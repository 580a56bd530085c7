package com.talnelin.steward.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.talnelin.steward.utils.getScreenHeight

class MaxHeightRecyclerView(
    context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private var maxHeight = 0

    init {
        maxHeight = context.getScreenHeight()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        var height= heightSpec
        if (maxHeight > 0) {
            // Caps the parent's height spec at maxHeight, so the list never grows past it or
            // past the space the parent offers.
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > maxHeight) {
                height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthSpec, height)
    }

    /**
     * Applies from the next measure pass. Zero or less makes onMeasure use the parent's spec
     * unchanged.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
