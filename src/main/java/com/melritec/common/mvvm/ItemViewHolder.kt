/*
 * Epoxy holder base that stores the bound view in bindView and lets subclasses declare view fields
 * with bind(id), each looked up by findViewById on first read and then cached.
 */
package com.melritec.common.mvvm

import android.view.View
import androidx.annotation.CallSuper
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ItemViewHolder : EpoxyHolder() {

    lateinit var itemView: View

    @CallSuper
    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<ItemViewHolder, V> =
        LazyViewProperty { thisRef, property ->
            thisRef.itemView.findViewById(id) ?: error("View ID $id for '${property.name}' not found.")
        }

    private class LazyViewProperty<V>(private val initializer: (ItemViewHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<ItemViewHolder, V> {
        private object UninitializedValue
        /**
         * Sentinel marking "not yet resolved", so each view is looked up only once, even after a
         * later bindView.
         */
        private var value: Any? = UninitializedValue

        override fun getValue(thisRef: ItemViewHolder, property: KProperty<*>): V {
            if (value == UninitializedValue) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }

}
