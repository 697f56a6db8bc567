package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.app.Application
import android.widget.TextView
import com.melritec.libcomment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's photo preview (/community/comment/phone_picker_preview): it pages through the photos
 * it is given, numbered, and hands back the ones the user ticks.
 */
@RunWith(RobolectricTestRunner::class)
class LbPhotoPickerPreviewActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val photos = arrayListOf("/sdcard/DCIM/1.jpg", "/sdcard/DCIM/2.jpg", "/sdcard/DCIM/3.jpg")

    private fun start(maxChooseCount: Int, selected: ArrayList<String> = arrayListOf()) =
        Robolectric.buildActivity(
            LbPhotoPickerPreviewActivity::class.java,
            LbPhotoPickerPreviewActivity.Builder()
                .previewPhotos(photos)
                .selectedPhotos(selected)
                .maxChooseCount(maxChooseCount)
                .currentPosition(1)
                .build()
                .setClass(app, LbPhotoPickerPreviewActivity::class.java)
        ).setup().get()

    @Test
    fun aTickedPhotoIsHandedBackOnConfirm() {
        val activity = start(maxChooseCount = 9)
        assertEquals("2/3", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        val confirm = activity.findViewById<TextView>(R.id.tv_bottom_sure)
        assertFalse("nothing ticked yet", confirm.isEnabled)

        activity.findViewById<android.view.View>(R.id.tv_photo_picker_preview_choose).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(listOf("/sdcard/DCIM/2.jpg"), LbPhotoPickerPreviewActivity.getSelectedPhotos(result.resultIntent))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withASingleChoiceTickingAnotherPhotoReplacesTheFirst() {
        val activity = start(maxChooseCount = 1, selected = arrayListOf("/sdcard/DCIM/1.jpg"))
        activity.findViewById<android.view.View>(R.id.tv_photo_picker_preview_choose).performClick()
        activity.onBackPressed()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        assertEquals(listOf("/sdcard/DCIM/2.jpg"), LbPhotoPickerPreviewActivity.getSelectedPhotos(result.resultIntent))
    }
}
