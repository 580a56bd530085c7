/*
 * Shows a bottom-anchored dialog that lists delivery points in a RecyclerView, lets the user mark
 * one as chosen, and re-sorts the list by one of four numeric columns. setDeliveryList or
 * setNewList feed data through updateListWithDiff. That method replaces the contents of
 * deliveryList, which is the same ArrayList the MultiTypeAdapter renders, and then dispatches a
 * DiffUtil result. Each header click advances that column's SortType, redraws the header icons and
 * sorts deliveryList in place, keeping points whose deliveryPointType is not "YZ" ahead of "YZ"
 * ones. Row taps go through pointDelegate, which reports the point to the caller and moves the
 * checked flag.
 */
package com.talnelin.steward.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.talnelin.steward.R
import com.talnelin.steward.adapter.DeliveryPointViewDelegate
import com.talnelin.steward.adapter.MultiDiffCallback
import com.talnelin.steward.databinding.DialogDeliveryPointsBinding
import com.talnelin.steward.model.entity.response.DeliveryList
import com.talnelin.steward.model.entity.response.DeliveryPoint
import com.talnelin.steward.util.dp2px
import com.talnelin.steward.utils.drawableEnd
import com.talnelin.steward.utils.getAppScreenHeight
import com.talnelin.steward.utils.getAppScreenWidth

/**
 * Full-width panel pinned to the screen bottom; onPointClick receives the point of each tapped
 * row.
 */
@SuppressLint("NotifyDataSetChanged")
class DeliveryPointsDialog(
    context: Context,
    private val onPointClick: (point: DeliveryPoint) -> Unit
) : Dialog(
    context, R.style.BottomSheetDialogBg
) {
    /**
     * Direction of one column's sort; nextSortType never returns NONE, so NONE only marks a column
     * that has not been clicked yet.
     */
    enum class SortType {
        UP, DOWN, NONE
    }

    private val binding = DialogDeliveryPointsBinding.inflate(layoutInflater)

    private val adapter = MultiTypeAdapter()

    /**
     * The click lambda reads deliveryList only when a row is tapped, after construction, so it may
     * refer to the field declared below. It clears every checked flag before setting the tapped
     * index, which leaves at most one point checked, and then redraws all rows.
     */
    private val pointDelegate = DeliveryPointViewDelegate(
        this@DeliveryPointsDialog,
        onClick = { model, index ->
            onPointClick(model)
            deliveryList.forEach {
                it.checked = false
            }
            deliveryList[index].checked = true
            adapter.notifyDataSetChanged()
        }
    )
    /**
     * Single backing list: setupViews hands this same instance to the adapter, so sorting or
     * refilling it in place changes what is shown, and each change must be followed by a notify
     * call or a diff dispatch.
     */
    private val deliveryList = ArrayList<DeliveryPoint>()

    init {
        setContentView(binding.root)
        // Reading, editing and assigning the attributes back applies them to the window: screen
        // width, content height, anchored to the bottom.
        window?.attributes = window?.attributes?.apply {
            width = context.getAppScreenWidth()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        setupViews()
    }

    /**
     * These initializers run after the init block above, so nothing called from init may read the
     * sort fields. Count starts at DOWN to match the descending orders sort that setDeliveryList
     * applies, so its first click switches to UP; the other three start at NONE and become DOWN on
     * the first click.
     */
    private var countSortType = SortType.DOWN//揽件量排序方式
    private var keywordSortType = SortType.NONE//关键词排序方式
    private var deliveryHomeSortType = SortType.NONE//上门送货排序方式
    private var inCabinetSortType = SortType.NONE//入柜排序方式

    private fun setupViews() {
        //最大高度为屏幕高度的二分之一减去85dp
        binding.deliveryRv.setMaxHeight(context.getAppScreenHeight() / 2 - dp2px(85).toInt())

        binding.deliveryClose.setOnClickListener(::onCloseClick)
        binding.countRv.setOnClickListener {
            onCountSortClick(binding, it)
        }
        binding.deliveryHomeRv.setOnClickListener {
            onDeliveryHomeSortClick(binding, it)
        }
        binding.inCabinetRv.setOnClickListener {
            onInCabinetSortClick(binding, it)
        }
        binding.keyWordRv.setOnClickListener {
            onKeywordSortClick(binding, it)
        }

        binding.deliveryRv.layoutManager = LinearLayoutManager(binding.deliveryRv.context)
        // The delegate must be registered for DeliveryPoint before items are bound, or the adapter
        // has no view type for them.
        adapter.register(DeliveryPoint::class, pointDelegate)
        adapter.items = deliveryList
        binding.deliveryRv.adapter = adapter
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 揽件量排序点击事件
     */
    private fun onCountSortClick(binding: DialogDeliveryPointsBinding, view: View) {
        // Each column keeps its own direction when another column is clicked: after count UP and
        // then keyword DOWN, a second count click gives DOWN.
        countSortType = countSortType.nextSortType()
        updateSortIcon(binding.countSort, countSortType)
        // Non-"YZ" points come before "YZ" ones; within each group the comparator subtracts
        // orders. Example: orders 5 and 3 with DOWN gives 3 - 5 = -2, so the row with 5 comes
        // first; with UP it gives 2, so the row with 3 comes first.
        deliveryList.sortWith { o1, o2 ->
            when {
                o1.deliveryPointType != "YZ" && o2.deliveryPointType == "YZ" -> -1
                o1.deliveryPointType == "YZ" && o2.deliveryPointType != "YZ" -> 1
                else -> if (countSortType == SortType.UP) o1.orders - o2.orders else o2.orders - o1.orders
            }
        }
        // sortWith reorders in place, so a full refresh is used instead of a diff; scrolling to 0
        // then shows the new head of the list.
        adapter.notifyDataSetChanged()
        binding.deliveryRv.scrollToPosition(0)
    }

    /**
     * 上门送货排序点击事件
     */
    private fun onDeliveryHomeSortClick(binding: DialogDeliveryPointsBinding, view: View) {
        deliveryHomeSortType = deliveryHomeSortType.nextSortType()
        updateSortIcon(binding.deliveryHomeSort, deliveryHomeSortType)
        // Same grouping as the count sort, ordered by shsmParcelNumber.
        deliveryList.sortWith { o1, o2 ->
            when {
                o1.deliveryPointType != "YZ" && o2.deliveryPointType == "YZ" -> -1
                o1.deliveryPointType == "YZ" && o2.deliveryPointType != "YZ" -> 1
                else -> if (deliveryHomeSortType == SortType.UP) o1.shsmParcelNumber - o2.shsmParcelNumber else o2.shsmParcelNumber - o1.shsmParcelNumber
            }
        }
        adapter.notifyDataSetChanged()
        binding.deliveryRv.scrollToPosition(0)
    }

    /**
     * 入柜排序点击事件
     */
    private fun onInCabinetSortClick(binding: DialogDeliveryPointsBinding, view: View) {
        inCabinetSortType = inCabinetSortType.nextSortType()
        updateSortIcon(binding.inCabinetSort, inCabinetSortType)
        // Same grouping, ordered by inStations.
        deliveryList.sortWith { o1, o2 ->
            when {
                o1.deliveryPointType != "YZ" && o2.deliveryPointType == "YZ" -> -1
                o1.deliveryPointType == "YZ" && o2.deliveryPointType != "YZ" -> 1
                else -> if (inCabinetSortType == SortType.UP) o1.inStations - o2.inStations else o2.inStations - o1.inStations
            }
        }
        adapter.notifyDataSetChanged()
        binding.deliveryRv.scrollToPosition(0)
    }

    /**
     * 关键词排序点击事件
     */
    private fun onKeywordSortClick(binding: DialogDeliveryPointsBinding, view: View) {
        keywordSortType = keywordSortType.nextSortType()
        updateSortIcon(binding.keywordSort, keywordSortType)
        // Same grouping, ordered by keywords.
        deliveryList.sortWith { o1, o2 ->
            when {
                o1.deliveryPointType != "YZ" && o2.deliveryPointType == "YZ" -> -1
                o1.deliveryPointType == "YZ" && o2.deliveryPointType != "YZ" -> 1
                else -> if (keywordSortType == SortType.UP) o1.keywords - o2.keywords else o2.keywords - o1.keywords
            }
        }
        adapter.notifyDataSetChanged()
        binding.deliveryRv.scrollToPosition(0)
    }

    /**
     * 排序规则变化
     */
    private fun SortType.nextSortType(): SortType {
        // Cycles between DOWN and UP, for example NONE -> DOWN -> UP -> DOWN.
        return when (this) {
            SortType.NONE -> SortType.DOWN
            SortType.DOWN -> SortType.UP
            SortType.UP -> SortType.DOWN
        }
    }

    /**
     * 排序图标的更新
     */
    private fun updateSortIcon(view: TextView, type: SortType) {
        // All four headers are reset to the neutral icon first, so only the column passed in shows
        // a direction, even though the other columns keep their stored SortType.
        val defaultIcon = ContextCompat.getDrawable(context, R.drawable.ic_sort_no)
        binding.countSort.drawableEnd(defaultIcon)
        binding.deliveryHomeSort.drawableEnd(defaultIcon)
        binding.inCabinetSort.drawableEnd(defaultIcon)
        binding.keywordSort.drawableEnd(defaultIcon)

        val iconRes = when (type) {
            SortType.NONE -> R.drawable.ic_sort_no
            SortType.DOWN -> R.drawable.ic_sort_down
            SortType.UP -> R.drawable.ic_sort_up
        }
        view.drawableEnd(ContextCompat.getDrawable(context, iconRes))
    }

    private fun updateListWithDiff(list: List<DeliveryPoint>) {
        // The header count shows the incoming list size in bold accent color, for example "(12)".
        binding.deliveryNumber.text = buildSpannedString {
            append("(")
            color(
                ContextCompat.getColor(
                    context, R.color.color_f5ab53
                )
            ) {
                bold { append(list.size.toString()) }
            }
            append(")")
        }
        // The diff is computed while deliveryList still holds the old contents; clearing it first
        // would compare against an empty list. The list is replaced afterwards, and the result is
        // then dispatched to the adapter, whose items are this same ArrayList.
        val callback = MultiDiffCallback(list, deliveryList)
        val result = DiffUtil.calculateDiff(
            callback
        )
        deliveryList.clear()
        deliveryList.addAll(list)
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Returns the live backing list rather than a copy, so callers see later sorts and refills.
     */
    fun getDeliveryList(): List<DeliveryPoint> {
        return deliveryList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun setDeliveryList(deliveryInfo: DeliveryList) {
        // Description line: fixed text in grey, with the two averages in bold accent color; the
        // Str fields are inserted as given.
        binding.deliveryDesc.text = buildSpannedString {
            color(
                ContextCompat.getColor(
                    context, R.color.color_52585F
                )
            ) {
                append("近七日，平均送货上门")
            }
            color(ContextCompat.getColor(context, R.color.color_f5ab53)) {
                bold { append("${deliveryInfo.avgShsmParcelNumberStr}") }
            }
            color(
                ContextCompat.getColor(
                    context, R.color.color_52585F
                )
            ) {
                append("票")
            }
            color(
                ContextCompat.getColor(
                    context, R.color.color_52585F
                )
            ) {
                append("，平均入库入柜")
            }
            color(ContextCompat.getColor(context, R.color.color_f5ab53)) {
                bold { append("${deliveryInfo.avgYzAndKdgParcelNumberStr}") }
            }
            color(
                ContextCompat.getColor(
                    context, R.color.color_52585F
                )
            ) {
                append("票")
            }
        }

        // Points and stations are joined into one list, points first, before sorting; sortedWith
        // is stable, so entries that compare equal keep that relative order.
        val pointList = deliveryInfo.pointList
        val stationList = deliveryInfo.stationList
        // 非YZ类型排在前面，其余按orders降序
        val list = (pointList + stationList).sortedWith { o1, o2 ->
            when {
                o1.deliveryPointType != "YZ" && o2.deliveryPointType == "YZ" -> -1
                o1.deliveryPointType == "YZ" && o2.deliveryPointType != "YZ" -> 1
                else -> o2.orders - o1.orders
            }
        }
        // Goes through setNewList so the count header and the diffed update are applied the same
        // way as for external callers.
        setNewList(list)
    }

    /**
     * Replaces the displayed points without re-sorting them, so the list is shown in the order
     * given.
     */
    fun setNewList(list: List<DeliveryPoint>) {
        updateListWithDiff(list)
    }
}
