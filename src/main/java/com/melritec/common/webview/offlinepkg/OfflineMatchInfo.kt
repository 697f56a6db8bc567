/*
 * Serializable record of how one request matched an offline file: the path and whether it exists,
 * MIME status, error, response type and size.
 */
package com.melritec.common.webview.offlinepkg

import java.io.Serializable

data class OfflineMatchInfo(
    var offlineFilePath: String? = null,
    var offlineFilePathExist: Boolean? = null,
    var mimeTypeEmpty: Boolean? = null,
    var exceptionMsg: String? = null,
    var responseType: OfflineResourceType? = null,
    var responseTypeDec: String? = null,
    var data_size: Int? = null,
) : Serializable {
}
