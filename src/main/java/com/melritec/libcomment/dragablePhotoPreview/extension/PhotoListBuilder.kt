package com.melritec.libcomment.dragablePhotoPreview.extension

import com.melritec.common.global.entity.js.JsBridgeUrlPosition
import com.melritec.libcomment.dragablePhotoPreview.DraggableImage

/**
 * Turns the browser's photo addresses into its pictures: empty addresses are dropped, and each
 * picture keeps the on-screen spot the web page reported for the same address.
 */
object PhotoListBuilder {

    fun getList(
        urls: List<String?>,
        urlPositions: List<JsBridgeUrlPosition>?,
        showNavBar: Boolean,
        targetLinkInfo: String?
    ): List<DraggableImage> {
        return urls.filter { !it.isNullOrEmpty() }
            .map { url -> DraggableImage(url!!, urlPositions?.firstOrNull { it.url == url }) }
    }
}
