/*
 * Every helper defers findViewById until the first read and then keeps that view for good, so a
 * view replaced later in the layout is not picked up. The lookups use LazyThreadSafetyMode.NONE,
 * with no locking, so the first read belongs on one thread. The non-null variants throw a
 * NullPointerException at that first read when the id is missing; findViewLazy and
 * lazyFindViewById are aliases of lazyView, except that the Fragment findViewLazy gives null
 * instead.
 */
package com.melritec.common.kotlin.extends_

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/**
 * 按 id 延迟查找 View：第一次读取时 findViewById，之后用缓存。
 * bindView 用于 `by` 委托属性，lazyView 返回 Lazy。
 */

fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = lazyProperty { findViewById<V>(id)!! }

fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = lazyProperty { findViewById<V>(id)!! }

fun <V : View> Dialog.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = lazyProperty { findViewById<V>(id)!! }

/**
 * requireView throws when read before the fragment has a view or after it is destroyed, and the
 * cached view outlives a recreated fragment view.
 */
fun <V : View> Fragment.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = lazyProperty { requireView().findViewById<V>(id)!! }

fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = lazyProperty { itemView.findViewById<V>(id)!! }

fun <V : View> View.lazyView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById<V>(id)!! }

fun <V : View> Activity.lazyView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById<V>(id)!! }

fun <V : View> Dialog.lazyView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById<V>(id)!! }

fun <V : View> Fragment.lazyView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<V>(id)!! }

fun <V : View> RecyclerView.ViewHolder.lazyView(@IdRes id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<V>(id)!! }

fun <V : View> View.findViewLazy(@IdRes id: Int): Lazy<V> = lazyView(id)

fun <V : View> Activity.findViewLazy(@IdRes id: Int): Lazy<V> = lazyView(id)

fun <V : View> Dialog.findViewLazy(@IdRes id: Int): Lazy<V> = lazyView(id)

/** Fragment 版本：在 onViewCreated 及之后读取；视图不存在时为 null。 */
fun <V : View> Fragment.findViewLazy(@IdRes id: Int): Lazy<V?> = lazy(LazyThreadSafetyMode.NONE) { view?.findViewById<V>(id) }

fun <V : View> View.lazyFindViewById(@IdRes id: Int): Lazy<V> = lazyView(id)

fun <V : View> Activity.lazyFindViewById(@IdRes id: Int): Lazy<V> = lazyView(id)

/**
 * One shared Lazy sits behind the delegate, so every read of the property returns the view found
 * on the first read.
 */
private fun <V> lazyProperty(find: () -> V): ReadOnlyProperty<Any?, V> {
    val value = lazy(LazyThreadSafetyMode.NONE, find)
    return ReadOnlyProperty { _, _ -> value.value }
}
