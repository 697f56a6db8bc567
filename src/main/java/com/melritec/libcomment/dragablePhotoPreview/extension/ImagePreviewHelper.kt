/*
 * Both showPreview forms reduce their input to a list of URLs and call open. open starts the
 * preview route with the list, a clamped start index, the save folder path and two flags.
 */
package com.melritec.libcomment.dragablePhotoPreview.extension

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.router.RouterPaths2
import java.io.File

/**
 * Opens the full-screen photo browser (/community/position_preview) on a post's photos, a
 * comment's picture or an avatar, at the clicked position; saving goes to [saveDir].
 */
object ImagePreviewHelper {

    @JvmOverloads
    fun showPreview(
        views: List<View>,
        clickedView: View,
        photos: List<CommonPhoto>,
        position: Int,
        saveDir: File?,
        supportSave: Boolean = true,
        showNavBar: Boolean = false
    ) {
        // Prefers each photo's original URL and falls back to url, which may itself be null.
        open(clickedView, ArrayList(photos.map { it.getOriginalUrl() ?: it.url }), position, saveDir, supportSave, showNavBar)
    }

    @JvmOverloads
    fun showPreview(view: View, clickedView: View, url: String?, position: Int = 0, saveDir: File? = null) {
        // A null or empty URL opens nothing.
        if (url.isNullOrEmpty()) return
        open(clickedView, arrayListOf(url), position, saveDir, true, false)
    }

    private fun open(view: View, urls: ArrayList<String?>, position: Int, saveDir: File?, supportSave: Boolean, showNavBar: Boolean) {
        if (urls.isEmpty()) return
        // The empty check above keeps the clamp range valid. With 3 URLs, position 7 opens at
        // index 2 and a negative position opens at 0.
        ARouter.getInstance().build(RouterPaths2.CommunityPaths.COMMUNITY_POSITION_PREVIEW)
            .withStringArrayList("photos", urls)
            .withInt("position", position.coerceIn(0, urls.size - 1))
            .withString("photo_dir", saveDir?.absolutePath)
            .withBoolean("support_save", supportSave)
            .withBoolean("showNavBar", showNavBar)
            .navigation(view.context)
    }
}
