/*
 * Serializable value holding two optional string lists, each null unless given.
 */
package com.melritec.common.webview.offlinepkg

import java.io.Serializable

data class WebPkg(
        val fonts: List<String>? = null,
        val js: List<String>? = null
): Serializable
