/*
 * Share card contract where a click returns a String, JSON is shown, and the title and image views
 * may be null.
 */
package com.melritec.android.mdcomment.export.inter

import android.widget.ImageView
import android.widget.TextView

interface ShareCardView {
    fun onClick(): String
    fun showShareJson(json:String)
    fun getShareTitle(): TextView?
    fun getShareImage(): ImageView?
}
