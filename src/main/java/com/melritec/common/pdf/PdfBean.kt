/*
 * Carries the settings for showing one PDF; only url is required, darkMode defaults to true, and
 * it can travel as Parcelable or Serializable.
 */
package com.melritec.common.pdf

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class PdfBean(
    var url: String,
    var title: String? = null,
    var button: String? = null,
    var timer: Long? = null,
    var readEnd: String? = null,
    var checkbox: String? = null,
    var filePath: String? = null,
    var darkMode: Boolean = true
) : Serializable , Parcelable
