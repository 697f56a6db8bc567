/*
 * Holds an attachment's title, content type, url and id as a Parcelable value whose fields all
 * default to null.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.internal.immutableListOf

@Parcelize
data class Attachment(
    val title: String? = null,
    val content_type: String? = null,
    val url: String? = null,
    val id: String? = null
) : Parcelable {

    /**
     * Extension lists, lowercase and without dots, group file types such as documents, audio,
     * slides and spreadsheets.
     */
    companion object {
        val pdf = immutableListOf("pdf")
        val doc = immutableListOf("doc", "docx")
        val mp3 = immutableListOf("mp3", "wma", "wav", "ape", "flac", "ogg", "aac")
        val pptx = immutableListOf("pptx")
        val xlsx = immutableListOf("xlsx", "xls")
    }
}
