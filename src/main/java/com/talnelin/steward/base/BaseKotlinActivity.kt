/*
 * Base activity that calls initView, initData and then observe right after the superclass
 * onCreate.
 */
package com.talnelin.steward.base

import android.os.Bundle

abstract class BaseKotlinActivity : BaseActivityIn() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        observe()
    }

    override fun getLayout() = -1

    abstract fun initView()

    abstract fun initData()

    /**
     * Optional step with an empty default, unlike the two abstract ones.
     */
    open fun observe() {}
}
