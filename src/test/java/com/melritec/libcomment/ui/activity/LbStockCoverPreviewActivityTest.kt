/*
 * Builds the cover preview from an intent that the photo preview's Builder fills, clicks its
 * complete or cancel view, and reads the result from the activity's Robolectric shadow. Both tests
 * run setup(), so the activity is created, started and resumed before the click. The single cover
 * path is both the previewed and the selected list, so the result can be compared with it
 * directly.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.app.Application
import com.melritec.libcomment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cover preview (/community/stock_cover_preview) the default gallery opens with the preview's
 * Builder: "complete" hands the chosen cover back, "cancel" closes it with no result.
 */
@RunWith(RobolectricTestRunner::class)
class LbStockCoverPreviewActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val covers = arrayListOf("/sdcard/DCIM/cover.png")

    /**
     * setClass points the Builder's intent at LbStockCoverPreviewActivity and keeps the extras the
     * Builder put on it.
     */
    private fun start() = Robolectric.buildActivity(
        LbStockCoverPreviewActivity::class.java,
        LbPhotoPickerPreviewActivity.Builder()
            .fromTakePhoto(false)
            .maxChooseCount(1)
            .previewPhotos(covers)
            .selectedPhotos(covers)
            .currentPosition(0)
            .build()
            .setClass(app, LbStockCoverPreviewActivity::class.java)
    ).setup().get()

    @Test
    fun completeHandsTheChosenCoverBack() {
        val activity = start()
        activity.findViewById<android.view.View>(R.id.tv_complement).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // getSelectedPhotos reads the list back from the result intent, so equality with covers
        // shows the selection came back unchanged.
        assertEquals(covers, LbPhotoPickerPreviewActivity.getSelectedPhotos(result.resultIntent))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelClosesWithoutAResult() {
        val activity = start()
        activity.findViewById<android.view.View>(R.id.tv_cancel).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
