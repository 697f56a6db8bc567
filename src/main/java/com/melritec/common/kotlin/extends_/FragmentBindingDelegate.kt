/*
 * Lazily binds a fragment's view by reflectively calling the binding class's static bind(View) and
 * caches the result. It drops the binding when the view lifecycle reaches ON_DESTROY, so the first
 * read after each new view binds again.
 */
package com.melritec.common.kotlin.extends_

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val viewBindingClass: Class<VB>
) :
    ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    private var isBound = false

    private fun requireBinding(): VB {
        return binding!!
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        return if (isBound) {
            requireBinding()
        } else {
            // Reading viewLifecycleOwner throws while the fragment has no view, so reads must fall
            // between onCreateView and onDestroyView.
            val lifecycleOwner = thisRef.viewLifecycleOwner
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    binding = null
                    isBound = false
                }
            })
            // ViewBinding classes expose a static bind(View) method
            val bindingMethod = viewBindingClass.getMethod("bind", View::class.java)
            // The receiver is null because bind is static.
            binding = bindingMethod.invoke(null, thisRef.requireView()) as VB
            isBound = true
            requireBinding()
        }
    }
}
