/*
 * Checks that BubbleLayout adds its arrow height to the padding on the side the arrow points to,
 * and moves it when the direction changes.
 */
package com.melritec.android.libui.bubble;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tip bubble turned to point down keeps its content clear of the arrow. */
@RunWith(RobolectricTestRunner.class)
public class BubbleLayoutTest {

    @Test
    public void arrowSideGetsTheArrowHeightAsPadding() {
        BubbleLayout bubble = new BubbleLayout(RuntimeEnvironment.getApplication());
        bubble.setPadding(4, 4, 4, 4);
        // Padding getters return whole pixels, so the arrow height is truncated to int for the
        // expected values.
        int arrow = (int) bubble.getArrowHeight();

        bubble.setArrowDirection(ArrowDirection.BOTTOM);
        assertEquals(4, bubble.getPaddingTop());
        assertEquals(4 + arrow, bubble.getPaddingBottom());

        // The bottom goes back to the 4 set by setPadding, so the arrow height is moved to the top
        // rather than added to both sides.
        bubble.setArrowDirection(ArrowDirection.TOP);
        assertEquals(4 + arrow, bubble.getPaddingTop());
        assertEquals(4, bubble.getPaddingBottom());
    }
}
