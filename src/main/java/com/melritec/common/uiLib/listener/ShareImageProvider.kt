/*
 * Supplies content for a CommonShareNewDialog: the image to share, delivered through an
 * ImageResultCallback, and an optional preview view, which is null by default.
 */
package com.melritec.common.uiLib.listener

import android.view.View
import com.melritec.common.dialog.CommonShareNewDialog

interface ShareImageProvider {

    fun prepareShareImage(dialog: CommonShareNewDialog, bitmapCallback: ImageResultCallback) {}

    fun createPreviewView(dialog: CommonShareNewDialog): View? {
        return null
    }
}
