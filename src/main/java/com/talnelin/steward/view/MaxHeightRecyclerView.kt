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
            // Replaces the parent's height spec with AT_MOST maxHeight, so the list never grows
            // past it.
            height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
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
