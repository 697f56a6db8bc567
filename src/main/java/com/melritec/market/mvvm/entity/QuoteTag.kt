/*
 * Tab data keyed by tag id.
 */
package com.melritec.market.mvvm.entity

import android.annotation.SuppressLint

import com.melritec.android.mdnews.export.entity.BaseTabData

@SuppressLint("ParcelCreator")
data class QuoteTag(val tag_id: String) : BaseTabData() {
    /**
     * Appends a space and ">" to the title inherited from BaseTabData.
     */
    fun getSuffixTag(): String {
        return "$title >"
    }
}
