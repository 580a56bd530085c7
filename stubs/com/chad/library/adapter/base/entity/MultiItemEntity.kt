// Stands in for BaseRecyclerViewAdapterHelper (com.chad.library) MultiItemEntity, which no registry serves at the
// version used. Kotlin, because the app's Kotlin items override it as a property (override val itemType)
// and its Java items as getItemType().
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
