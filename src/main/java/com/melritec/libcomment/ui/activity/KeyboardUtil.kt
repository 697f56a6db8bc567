package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object KeyboardUtil {
    /**
     * True when the soft keyboard is to be brought up for the editor: the focus is outside its
     * container, or its knowledge panel stands where the keyboard would.
     */
    fun isShouldHideInput(activity: Activity, focus: View?, container: ViewGroup, keyboard: View): Boolean =
        focus == null || !com.melritec.common.uiLib.keyboard.KeyboardUtil.isViewInGroup(focus, container) || keyboard.visibility == View.VISIBLE
}
