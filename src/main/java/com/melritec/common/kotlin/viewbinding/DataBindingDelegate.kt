/*
 * Property delegate for a ViewGroup that inflates a data-binding layout on first read and caches
 * the result, so each later read returns the same binding.
 */
package com.melritec.common.kotlin.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataBindingDelegate<T : ViewDataBinding>(
    val fragment: ViewGroup,
    val layoutId: Int,
    val attachToParent: Boolean
) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null

    /**
     * thisRef is the inflation parent, and attachToParent decides whether the inflated root is
     * added to it.
     */
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        binding?.let { return it }
        return DataBindingUtil.inflate<T>(
            LayoutInflater.from(thisRef.context),
            layoutId,
            thisRef,
            attachToParent
        ).also {
            binding = it
        }
    }
}
