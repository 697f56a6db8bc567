package com.melritec.market.mvp.ui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.AppContextHolder;
import com.melritec.android.libui.guideview.GuidePreferences;

@RunWith(RobolectricTestRunner.class)
public class StockCommentGuideManagerTest {

    /** A comment sent this week (the main screen records it) hides the stock page's comment guide. */
    @Test
    public void aCommentSentThisWeekHidesTheGuide() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // The preferences outlive a test's Application: another test's stock page may have recorded a guide.
        GuidePreferences.Companion.getInstance().removeKey("guide_record");
        assertTrue(StockCommentGuideManager.INSTANCE.shouldShowCommentGuide());

        StockCommentGuideManager.INSTANCE.recordCommentSent();

        assertFalse(StockCommentGuideManager.INSTANCE.shouldShowCommentGuide());
    }
}
