/*
 * Host contract: takes two strings, reports its visible rect, can be dismissed and gives a
 * context.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.graphics.Rect

interface ViewHost {

    fun updateChange(dec: String, chg: String)

    fun getLocalVisibleRect(screenRect: Rect): Boolean

    fun dismiss()

    fun getContext(): Context
}
