package com.melritec.libcomment.dragablePhotoPreview

import com.melritec.common.global.entity.js.JsBridgeUrlPosition
import java.io.Serializable

/**
 * One picture of the photo browser: its address and, when a web page opened the browser, where
 * the page showed it (the browser opens from that spot).
 */
data class DraggableImage(
    val url: String,
    val position: JsBridgeUrlPosition? = null
) : Serializable
