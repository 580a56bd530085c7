/*
 * Inflates a marker layout into this RelativeLayout and shows a count in its text view, shrinking
 * the text for longer numbers.
 */
package com.talnelin.steward.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.talnelin.steward.databinding.MapOrgMarkerBinding

class MapOrgMarkerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding: MapOrgMarkerBinding = MapOrgMarkerBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        init()
    }

    fun setCount(count: Int) {
        // The length counts digits and any minus sign. 999 keeps 12sp with 22px top padding, while
        // 1000 drops to 8sp with 30px top padding.
        if (count.toString().length <= 3) {
            mBinding.tvMark.textSize = 12f
            mBinding.tvMark.setPadding(0, 22, 0, 8)
        } else {
            mBinding.tvMark.textSize = 8f
            mBinding.tvMark.setPadding(0, 30, 0, 8)
        }
        mBinding.tvMark.text = count.toString()
    }

    private fun init() {

    }
}
