/*
 * ViewGroup property delegate that creates a ViewBinding on first read by calling the binding
 * class's static inflate(LayoutInflater, ViewGroup) with thisRef as the parent, then caches it.
 */
package com.melritec.common.kotlin.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * viewbinding 用法
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: ViewGroup
) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        binding?.let { return it }
        // The reflective lookup only runs on the first read; every later read returns the cached
        // binding.
        val inflateMethod =
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        return (inflateMethod.invoke(null, LayoutInflater.from(thisRef.context), thisRef) as T).also {
            binding = it
        }
    }
}
