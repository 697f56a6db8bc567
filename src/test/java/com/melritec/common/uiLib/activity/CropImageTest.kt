package com.melritec.common.uiLib.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import com.melritec.common.R
import com.melritec.common.uiLib.CustomTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The crop page (/common/cropImage) as a web page's photo crop opens it: saving crops the picture
 * to the ratio asked (uCrop's own Bitmap crop) and hands the new file back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageTest {
    @Test
    fun savingWritesTheCroppedFileAndHandsItBack() {
        val app = RuntimeEnvironment.getApplication()
        val src = File(app.cacheDir, "photo.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", src)
        val crop = Robolectric.buildActivity(CommonCropImageActivity::class.java,
            Intent(app, CommonCropImageActivity::class.java).putExtra("path", src.path).putExtra("ratio", 1f)).setup().get()
        val screen = crop.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        idle { false }
        crop.findViewById<CustomTitleBar>(R.id.custom_title_bar).titleBarRightBtn.performClick()
        idle { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val out = shadowOf(crop).resultIntent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out.path, it) }
        assertTrue(File(out.path!!).length() > 0)
        assertEquals(size.outWidth, size.outHeight)
    }

    private fun idle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 2_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
