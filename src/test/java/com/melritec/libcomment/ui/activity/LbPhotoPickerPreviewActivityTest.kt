package com.melritec.libcomment.ui.activity

import android.app.Application
import cn.bingoogolapple.photopicker.adapter.BGAPhotoPageAdapter
import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager
import com.melritec.libcomment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The photo preview opened from a picker grid whose first cell is the camera (an empty entry):
 * it opens on the photo the user tapped, and leaves the caller's list as it was.
 */
@RunWith(RobolectricTestRunner::class)
class LbPhotoPickerPreviewActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun shownPhoto(photos: ArrayList<String>, position: Int): String {
        val intent = LbPhotoPickerPreviewActivity.Builder().maxChooseCount(1).previewPhotos(photos)
            .currentPosition(position).build().setClass(app, LbPhotoPickerPreviewActivity::class.java)
        // Created only: laying the pages out needs the picker library's Glide loader, which this Glide lacks.
        val activity = Robolectric.buildActivity(LbPhotoPickerPreviewActivity::class.java, intent).create().get()
        val pager = activity.findViewById<BGAHackyViewPager>(R.id.hvp_photo_picker_preview_content)
        return (pager.adapter as BGAPhotoPageAdapter).getItem(pager.currentItem)
    }

    @Test
    fun opensOnTheTappedPhotoAfterTheCameraCell() {
        assertEquals("/sdcard/b.png", shownPhoto(arrayListOf("", "/sdcard/a.png", "/sdcard/b.png", "/sdcard/c.png"), 2))
    }

    @Test
    fun aLargeListIsLeftAsTheCallerHasIt() {
        val photos = arrayListOf("")
        (1..1001).forEach { photos.add("/sdcard/p$it.png") }
        val shown = shownPhoto(photos, 5)
        assertEquals(1002, photos.size)
        assertEquals("/sdcard/p5.png", shown)
    }
}
