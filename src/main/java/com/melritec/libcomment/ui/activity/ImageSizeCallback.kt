/*
 * Declares a callback that reports a new height along with an optional JSON string.
 */
package com.melritec.libcomment.ui.activity

internal interface ImageSizeCallback {
    fun onHeightChanged(height: Int, jsonString: String?)
}
