/*
 * Drives PictureEditActivity under Robolectric: a 120x80 PNG is written to a temp file and passed
 * by URI, and the test waits for it to load. The test then enters clip mode, drags the frame's
 * left edge with synthesised touches, confirms the clip and presses done. The activity must set
 * RESULT_OK with a saved path ending in .jpg.
 */
package com.melritec.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ViewSwitcher;

import com.melritec.crop.ui.PictureEditView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowActivity;

/** The picture editor loads the picture it is given, clips it to the frame the user drags and saves it. */
@RunWith(RobolectricTestRunner.class)
public class PictureEditActivityTest {

    @Test
    public void clipsToTheDraggedFrameAndReturnsTheSavedPath() throws Exception {
        File png = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        // AsyncTask work runs on the calling thread, so the picture has loaded once the main
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent().putExtra(PictureEditActivity.IMAGE_URI_KEY, Uri.fromFile(png));
        ActivityController<PictureEditActivity> controller = Robolectric.buildActivity(PictureEditActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PictureEditActivity activity = controller.get();
        PictureEditView canvas = activity.findViewById(R.id.image_canvas);
        // Laying the canvas out at 400x600 fixes how the picture is scaled on screen, which the
        // drag coordinates depend on.
        canvas.layout(0, 0, 400, 600);
        assertEquals(120, canvas.getBitmap().getWidth());

        activity.findViewById(R.id.btn_clip).performClick();
        assertEquals(EditMode.CLIP, canvas.getMode());
        assertEquals(PictureEditActivity.OP_PAGE_CLIP, ((ViewSwitcher) activity.findViewById(R.id.vs_op)).getDisplayedChild());
        // The picture fills the width (400 px for 120); dragging the left edge to the middle halves it.
        float top = (600 - 105) / 2f;
        touch(canvas, MotionEvent.ACTION_DOWN, 0, top + 10);
        touch(canvas, MotionEvent.ACTION_MOVE, 200, top + 10);
        touch(canvas, MotionEvent.ACTION_UP, 200, top + 10);
        activity.findViewById(R.id.ib_clip_done).performClick();
        assertEquals(EditMode.NONE, canvas.getMode());
        assertEquals(60, canvas.getBitmap().getWidth());

        activity.findViewById(R.id.tv_done).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra(PictureEditActivity.RESULT_PATH_KEY).endsWith(".jpg"));
    }

    /**
     * The down time and the event time are both the current uptime, and the final 0 is the meta
     * state.
     */
    private static void touch(PictureEditView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
