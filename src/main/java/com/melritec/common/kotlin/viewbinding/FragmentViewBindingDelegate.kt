/*
 * Property delegate that gives a Fragment a ViewBinding for its current view. A read reflectively
 * calls the binding class's static bind(View) on requireView() and caches the result, so the
 * fragment must have a view at that point. The cache is dropped in two ways: when the cached root
 * no longer matches the fragment's view, and through an observer added to each new view lifecycle
 * that posts a reset to the main thread on destroy.
 */
package com.melritec.common.kotlin.viewbinding

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    /**
     * Looked up once, at construction; getMethod throws NoSuchMethodException if the class has no
     * public bind(View).
     */
    private val bindMethod = bindingClass.getMethod("bind", View::class.java)

    private var binding: T? = null

    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    init {
        fragment.lifecycleScope.launch {
            fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        // Posting defers the reset, so code running in the same destroy dispatch
                        // can still read the old binding.
                        mainHandler.post {
                            binding = null
                        }
                    }
                })
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let {
            if (it.root != thisRef.view) { // 当前的View 和 现在Fragment的View不同代表这个View已经废弃了
                binding = null
            }
        }

        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }
        // The receiver is null because bind is static.
        return (bindMethod.invoke(null, thisRef.requireView()) as T).also {
            this.binding = it
        }
    }
}
