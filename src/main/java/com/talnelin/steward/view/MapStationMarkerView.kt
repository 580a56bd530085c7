/*
 * Inflates a station marker layout into this RelativeLayout and shows a count as plain text, at
 * one size whatever the number's length.
 */
package com.talnelin.steward.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.talnelin.steward.databinding.MapStationMarkerBinding

class MapStationMarkerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding: MapStationMarkerBinding = MapStationMarkerBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        init()
    }

    fun setCount(count: Int) {
        // The count is shown as given, so negative values keep their minus sign and nothing is
        // clamped.
        mBinding.stationCount.text = count.toString()
    }

    private fun init() {

    }
}
