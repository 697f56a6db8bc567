/*
 * Declares one call that shows a dialog through an optional FragmentManager.
 */
package com.melritec.android.mdnews.export.inter

import androidx.fragment.app.FragmentManager

interface FragmentDialog {
    fun show(manager: FragmentManager?)
}
