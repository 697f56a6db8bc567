/*
 * Caches a view binding built by the supplied lambda for a fragment and clears it when the
 * fragment's view lifecycle reaches ON_DESTROY, so a new view gets a fresh binding on its first
 * read.
 */
package com.melritec.common.kotlin.extends_

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentViewBindingPropertyV2<F : Fragment, V : ViewBinding>(
    private val viewBinder: (F) -> V
) : ReadOnlyProperty<F, V> {

    private var binding: V? = null

    override fun getValue(thisRef: F, property: KProperty<*>): V {
        binding?.let { return it }
        val viewLifecycleOwner = thisRef.viewLifecycleOwner
        val viewLifecycle = viewLifecycleOwner.lifecycle

        // This runs before the state check, so the lambda runs on every read that misses the
        // cache.
        val viewBinding = viewBinder(thisRef)

        when {
            // An already-destroyed view lifecycle leaves nothing cached and registers no observer.
            viewLifecycle.currentState == Lifecycle.State.DESTROYED -> {
                binding = null
            }
            else -> {
                viewLifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroyView() {
                        binding = null
                    }
                })

                binding = viewBinding
            }
        }

        return binding!!
    }
}
