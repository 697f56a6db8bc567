/*
 * Finds the FragmentManager for a view: the supportFragmentManager of the view's own context when
 * that context is a FragmentActivity, otherwise that of AppContextHolder.currentActivity(), and
 * null when neither fits.
 */
package com.melritec.account.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder

/**
 * fragment 的管理类
 */
object FragmentManagerProvider {
    fun getFragmentManager(view: View?): FragmentManager? {
        return when {
            view == null -> null
            (view.context as? FragmentActivity) != null -> {
                val activity = view.context as FragmentActivity
                activity.supportFragmentManager
            }
            else -> {
                val activity = AppContextHolder.currentActivity()
                if (activity is FragmentActivity) activity.supportFragmentManager else null
            }
        }
    }

}
