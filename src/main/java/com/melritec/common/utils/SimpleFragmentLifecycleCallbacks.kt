/*
 * Open, empty FragmentLifecycleCallbacks subclass; extenders override only the callbacks they
 * need.
 */
package com.melritec.common.utils

import androidx.fragment.app.FragmentManager

open class SimpleFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks()
