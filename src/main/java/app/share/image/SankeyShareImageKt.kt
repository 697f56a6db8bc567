/*
 * Reads a nullable share image's base64 text, falling back to empty.
 */
package app.share.image

import com.melritec.libnews.feature.share.model.SankeyShareImage

fun SankeyShareImage?.base64OrEmpty(): String {
    return this?.base64 ?: ""
}
