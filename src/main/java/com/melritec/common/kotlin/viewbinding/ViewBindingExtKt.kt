/*
 * Reified entry points that build ViewGroup delegates for view binding and data binding; data
 * binding does not attach to the parent by default.
 */
package com.melritec.common.kotlin.viewbinding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.viewBinding() =
    ViewBindingDelegate(T::class.java, this)

inline fun <reified T : ViewDataBinding> ViewGroup.dataBinding(layoutId: Int, attachToParent: Boolean = false) =
    DataBindingDelegate<T>(this, layoutId, attachToParent)
