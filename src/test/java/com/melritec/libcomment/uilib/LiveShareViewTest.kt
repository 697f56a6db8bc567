/*
 * Writes a 16×9 PNG to the cache directory, points the share data's image path at it, binds a
 * LiveShareView with a null listener, and polls up to five seconds until the image view has a
 * drawable.
 */
package com.melritec.libcomment.uilib

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import app.share.ShareData
import com.melritec.libcomment.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live share card shows its loaded image whether or not a caller waits for it. */
@RunWith(RobolectricTestRunner::class)
class LiveShareViewTest {

    @Test
    fun loadedImageShowsWithNoListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(activity.cacheDir, "live.png")
        file.outputStream().use { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Only `drawableResUrl` matters here; it is set to the file's absolute path.
        val shareInfo = ShareData.create(0, "", "", "", "", "").apply { drawableResUrl = file.absolutePath }
        val view = LiveShareView(activity)

        // The last argument is the listener; null means no caller waits on the load.
        view.bindShareInfo(shareInfo, "20:00", false, null)

        val image = view.findViewById<ImageView>(R.id.image_view)
        val deadline = System.currentTimeMillis() + 5_000
        // The image can arrive through work posted to the main looper, so the loop idles and
        // sleeps until the drawable appears or the deadline passes.
        while (image.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(image.drawable)
    }
}
