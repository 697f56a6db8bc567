/*
 * Receives a finished image as a Uri or a Bitmap; both methods default to no-ops.
 */
package com.melritec.common.uiLib.listener

import android.graphics.Bitmap
import android.net.Uri

interface ImageResultCallback {

    fun onUriReady(pathUri: Uri) {}
    fun onBitmapReady(bitmap: Bitmap) {}
}
