/*
 * Two integer constants, 1 for title and 2 for item, telling point types apart.
 */
package com.talnelin.steward.model.entity.response

const val POINT_TYPE_TITLE = 1
const val POINT_TYPE_ITEM = 2
