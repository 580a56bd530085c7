/*
 * Binds each DeliveryPoint into one list row for a multitype adapter. onCreateViewHolder inflates
 * the row binding. onBindViewHolder fills the four counts, shades the row by its position and
 * marks "YZ" points with an icon. It also forwards taps to onClick with the item and the row's
 * current position.
 */
package com.talnelin.steward.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.talnelin.steward.R
import com.talnelin.steward.databinding.ItemDeliveryPointBinding
import com.talnelin.steward.model.entity.response.DeliveryPoint
import com.talnelin.steward.view.dialog.DeliveryPointsDialog

class DeliveryPointViewDelegate(val dialog: DeliveryPointsDialog, val onClick: (DeliveryPoint, Int) -> Unit) :
    ItemViewDelegate<DeliveryPoint, DeliveryPointViewDelegate.ViewHolder>() {
    class ViewHolder(val binding: ItemDeliveryPointBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: DeliveryPoint
    ) {
        val binding = holder.binding
        /**
         * The lambda reads holder.layoutPosition when the tap happens, not at bind time, so the
         * reported index follows the row if it moved after binding.
         */
        binding.root.setOnClickListener {
            Log.e("jsc", "click: ${item.deliveryPointName}")
            onClick(item, holder.layoutPosition)
        }
        binding.apply {
            averageCount.text = item.orders.toString()
            keywordCount.text = item.keywords.toString()
            deliveryHomeCount.text = item.shsmParcelNumber.toString()
            inCabinetCount.text = item.inStations.toString()

            // Alternate row background: light grey on even rows, white on odd rows
            root.setBackgroundColor(if (holder.layoutPosition % 2 == 0) 0xfff9f9f9.toInt() else 0xffffffff.toInt())
            // Both branches set the drawable and the text, so a recycled holder never keeps the
            // marker from an earlier "YZ" item. The "YZ" text gets a trailing space before the
            // end-side icon.
            if (item.deliveryPointType == "YZ") {
                val d = ContextCompat.getDrawable(root.context, R.drawable.marker_yz_blue)
                deliveryName.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
                deliveryName.text = "${item.deliveryPointName} "
            } else {
                deliveryName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                deliveryName.text = item.deliveryPointName.toString()
            }
            // Checked items show R.color.color_2482fc and the rest show R.color.color_151719. It
            // is set on every bind for the same recycling reason.
            deliveryName.setTextColor(
                ContextCompat.getColor(
                    root.context, if (item.checked) R.color.color_2482fc else R.color.color_151719
                )
            )
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemDeliveryPointBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

}
