/*
 * Tests MNImageBrowserActivity three ways: started through its start helper with a list of
 * pictures, started from a plain intent carrying photo addresses, and its list-building step on
 * its own. The helpers find the DraggableImageGalleryViewer as the first child of the content
 * view, and the page indicator as that viewer's first TextView child. The checks cover page count,
 * starting page, indicator text or visibility, and whether back finishes the activity.
 */
package com.melritec.libcomment.dragablePhotoPreview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.melritec.common.global.entity.js.JsBridgeUrlPosition
import com.melritec.libcomment.dragablePhotoPreview.extension.view.DraggableImageGalleryViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The photo browser (/community/position_preview) a post's pictures open: it shows the pictures
 * it is given from the clicked one, numbered, and back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class MNImageBrowserActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun viewerOf(activity: MNImageBrowserActivity): DraggableImageGalleryViewer =
        activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as DraggableImageGalleryViewer }

    /**
     * first() throws if the viewer has no TextView child, which fails the test.
     */
    private fun indicatorOf(viewer: DraggableImageGalleryViewer): TextView =
        (0 until viewer.childCount).map { viewer.getChildAt(it) }.filterIsInstance<TextView>().first()

    @Test
    fun aPostsPicturesOpenAtTheClickedOneAndBackClosesTheBrowser() {
        val pictures = arrayListOf(
            DraggableImage("file:///sdcard/post/1.png"),
            DraggableImage("file:///sdcard/post/2.png"),
            DraggableImage("file:///sdcard/post/3.png")
        )
        MNImageBrowserActivity.start(app, pictures, 1, supportSave = true, supportShare = false,
            showNavBar = false, saveImgDir = "")
        // start only fires an intent, so the test takes it from the application shadow and builds
        // the activity from it.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MNImageBrowserActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(MNImageBrowserActivity::class.java, intent).setup()
        val viewer = viewerOf(controller.get())
        assertEquals(3, viewer.getViewPager()!!.adapter!!.count)
        assertEquals(1, viewer.getViewPager()!!.currentItem)
        // The clicked index 1 is shown as page 2 of 3, so the indicator is one-based.
        assertEquals("2/3", indicatorOf(viewer).text.toString())

        controller.get().onBackPressed()
        // One second of simulated time lets anything that back posted run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aSinglePictureByAddressStartsAtTheFirstPageWithoutANumber() {
        val intent = Intent(app, MNImageBrowserActivity::class.java)
            .putStringArrayListExtra("photos", arrayListOf("file:///sdcard/post/only.png"))
            .putExtra("position", 4)
        val activity = Robolectric.buildActivity(MNImageBrowserActivity::class.java, intent).setup().get()
        val viewer = viewerOf(activity)
        assertEquals(1, viewer.getViewPager()!!.adapter!!.count)
        assertEquals(0, viewer.getViewPager()!!.currentItem)
        // With a single picture the indicator is hidden rather than showing 1/1.
        assertEquals(View.GONE, indicatorOf(viewer).visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emptyAddressesAreDroppedAndEachPictureKeepsTheSpotThePageShowedIt() {
        val spot = JsBridgeUrlPosition().apply { url = "b"; x = 10; y = 20; width = 30; height = 40 }
        val list = com.melritec.libcomment.dragablePhotoPreview.extension.PhotoListBuilder
            .getList(listOf("a", "", null, "b"), listOf(spot), false, null)
        // Empty and null addresses are dropped. A position is attached where its url matches the
        // address, so a gets none and b gets spot.
        assertEquals(listOf("a", "b"), list.map { it.url })
        assertEquals(null, list[0].position)
        assertEquals(spot, list[1].position)
    }
}
