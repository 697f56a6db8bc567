/*
 * Creates ViewBinding objects for fragments, activities and dialogs. The reified variants find the
 * generated static inflate(LayoutInflater) by reflection, while the bind variants take that
 * function as a lambda. The activity and dialog versions are lazy: the first read inflates the
 * layout and calls setContentView.
 */
package com.melritec.common.kotlin.extends_

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * @description: viewbinding 拓展 支持 FragmentBinding 、Activity  Dialog 等声明Binding
 */

inline fun <reified VB : ViewBinding>  Fragment.viewBindingFragment() =
    FragmentBindingDelegate(VB::class.java)



/**
 * The delegate builds the binding from the fragment's view. By default it uses requireView, which
 * throws while the fragment has no view.
 */
internal fun <F : Fragment, V : ViewBinding> fragmentViewBinding(
    viewBinder: (View) -> V,
    viewProvider: (F) -> View = Fragment::requireView
) =
    FragmentViewBindingPropertyV2<F, V> { fragment -> viewBinder(viewProvider(fragment)) }


inline fun <reified VB : ViewBinding>  Activity.inflateActivity(): Lazy<VB> {
    // A binding class without a public static inflate(LayoutInflater) makes getMethod throw
    // NoSuchMethodException.
    return lazy {
        (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, this.layoutInflater) as VB)
            .also { setContentView(it.root) }
    }
}

inline fun <reified VB : ViewBinding>  Dialog.inflateDialog(): Lazy<VB> {
    return lazy {
        (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null,layoutInflater) as VB)
            .also { setContentView(it.root) }
    }
}

/**
 * Unlike the lazy variants, this inflates at once and sets no content view.
 */
inline fun <reified VB: ViewBinding> inflateViewBinding(layoutInflater: LayoutInflater):VB {
    return VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null,layoutInflater) as VB
}

fun <VB: ViewBinding> Activity.bindActivity(inflate:(inflater:LayoutInflater)->VB): Lazy<VB> {
    return lazy {
        inflate.invoke(layoutInflater)
            .also { setContentView(it.root) }
    }
}

fun <VB: ViewBinding> Dialog.bindDialog(inflate:(inflater:LayoutInflater)->VB): Lazy<VB> {
    return lazy {
        inflate.invoke(layoutInflater)
            .also { setContentView(it.root) }
    }
}
