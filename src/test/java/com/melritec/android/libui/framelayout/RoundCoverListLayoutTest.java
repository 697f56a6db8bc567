/*
 * Checks that setCoverCount rebuilds the row's covers instead of adding to them: after counts 3
 * and then 2, the layout has 2 children.
 */
package com.melritec.android.libui.framelayout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cover row keeps exactly as many covers as its latest count. */
@RunWith(RobolectricTestRunner.class)
public class RoundCoverListLayoutTest {

    @Test
    public void newCountReplacesTheOldCovers() {
        RoundCoverListLayout layout = new RoundCoverListLayout(RuntimeEnvironment.getApplication());
        layout.setCoverCount(3);
        layout.setCoverCount(2);
        assertEquals(2, layout.getChildCount());
    }
}
