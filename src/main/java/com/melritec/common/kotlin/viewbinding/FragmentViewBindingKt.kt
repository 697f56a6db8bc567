/*
 * Reified shortcut that builds a FragmentViewBindingDelegate from the type argument.
 */
package com.melritec.common.kotlin.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding() = FragmentViewBindingDelegate(T::class.java, this)
