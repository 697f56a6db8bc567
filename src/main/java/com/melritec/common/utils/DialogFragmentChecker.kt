/*
 * Reports whether an activity's support FragmentManager holds any DialogFragment, and returns
 * false for a null activity.
 */
package com.melritec.common.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object DialogFragmentChecker {

    fun hasDialogFragment(activity: FragmentActivity?): Boolean {
        activity ?: return false
        val fragments = activity
            .supportFragmentManager
            .fragments
            ?: return false
        return fragments.any { it is DialogFragment }
    }
}
