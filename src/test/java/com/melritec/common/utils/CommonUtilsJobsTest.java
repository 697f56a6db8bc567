/*
 * Checks four helpers from com.melritec.common.utils under Robolectric. autoFitText must choose
 * between the largest and the smallest text size. DeviceIdUtils must create a tracking UUID and
 * keep it in PrefStore. CameraUtils must ask for the front camera, and JsonHolder.putArray must
 * call its builder once per index. Text sizes are compared in pixels through sizeOf.
 */
package com.melritec.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.AppContextHolder;
import prefs.PrefStore;

/**
 * Rules of com.melritec.common.utils: fitting a text to a width, the device's tracking id, the
 * camera a capture asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsJobsTest {

    /**
     * A fresh TextView converts sp to pixels with the same display metrics, giving the value
     * getTextSize should return.
     */
    private static float sizeOf(Application app, int sp) {
        TextView probe = new TextView(app);
        probe.setTextSize(sp);
        return probe.getTextSize();
    }

    @Test
    public void textThatFitsKeepsTheLargestSizeAndTextThatNeverFitsGetsTheSmallest() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        TextView view = new TextView(app);
        // A single character in a width of 300 fits at 18, the largest size allowed.
        TextViewUtilsKt.autoFitText(view, "a", 300, 18, 10);
        assertEquals(sizeOf(app, 18), view.getTextSize(), 0.01f);

        // 400 W characters in a width of 10 fit at no size, so the size stops at the minimum of 10
        // and the text is still set in full.
        String tooLong = new String(new char[400]).replace('\0', 'W');
        TextViewUtilsKt.autoFitText(view, tooLong, 10, 18, 10);
        assertEquals(sizeOf(app, 10), view.getTextSize(), 0.01f);
        assertEquals(tooLong, view.getText().toString());
    }

    @Test
    public void trackingUuidIsMadeOnceAndKept() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PrefStore.setTrackUuid("");
        String first = DeviceIdUtils.getOrCreateUuid();
        assertEquals(32, first.length());
        assertEquals(first, DeviceIdUtils.getOrCreateUuid());
        // Clearing the stored value makes the next call create a different id.
        PrefStore.setTrackUuid("");
        assertNotEquals(first, DeviceIdUtils.getOrCreateUuid());
    }

    @Test
    public void frontCameraCaptureAsksForTheFrontFacing() {
        Intent intent = CameraUtils.createCameraIntent(true);
        // A default of -1 makes a missing extra fail the check.
        assertEquals(1, intent.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
    }

    @Test
    public void anArrayAskedForTwoItemsBuildsTwo() {
        List<Integer> built = new ArrayList<>();
        // The builder records each index and returns the item unchanged; for a count of 2 it must
        // see 0 and then 1.
        JsonHolder.INSTANCE.reset().putArray("items", 2, (i, item) -> {
            built.add(i);
            return item;
        });
        assertEquals(Arrays.asList(0, 1), built);
    }
}
