package com.melritec.libcomment.dragablePhotoPreview.extension

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/**
 * The photo browser's window: full screen over a black background, drawn behind the status bar.
 */
object PreviewWindowHelper {

    fun setupWindow(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.setBackgroundColor(Color.BLACK)
    }
}
