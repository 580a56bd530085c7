/*
 * Gives DiffUtil two untyped item lists and uses equals alone both to match items and to compare
 * their contents.
 */
package com.talnelin.steward.adapter

import androidx.recyclerview.widget.DiffUtil

class MultiDiffCallback(private val oldItems: List<Any>, private val newItems: List<Any>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * This is the same test as areContentsTheSame. An item whose equals result changes is
     * therefore reported as a removal plus an insertion, never as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem == newItem
    }

}
