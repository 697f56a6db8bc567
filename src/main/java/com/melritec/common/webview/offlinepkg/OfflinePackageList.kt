/*
 * Serializable wrapper pairing an optional package list with a WebPkg.
 */
package com.melritec.common.webview.offlinepkg

import java.io.Serializable

data class OfflinePackageList(
    val list: List<OfflinePackage>? = null,
    val web_pkg: WebPkg? = null,
) : Serializable {
}
