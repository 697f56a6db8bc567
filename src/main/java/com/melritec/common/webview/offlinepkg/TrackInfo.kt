/*
 * One tracked item: its type, object and value, all non-null.
 */
package com.melritec.common.webview.offlinepkg

data class TrackInfo(
    val type: String,
    val obj: String,
    val value: String
)
