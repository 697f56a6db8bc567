/*
 * Lets a fragment hear when it becomes visible or hidden.
 */
package com.melritec.common.base

/**
 * 当前Fragment可见/不可见变化回调
 */
interface VisibilityCallback {

    fun onVisibleFirst() {}

    fun onVisibleExceptFirst() {}

    fun onVisible() {}

    fun onInvisible() {}

    fun isVisibleToUser(): Boolean
}
