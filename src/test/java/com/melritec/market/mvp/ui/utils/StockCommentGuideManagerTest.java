package com.melritec.market.mvp.ui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class StockCommentGuideManagerTest {

    /** A comment sent this week (the main screen records it) hides the stock page's comment guide. */
    @Test
    public void aCommentSentThisWeekHidesTheGuide() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        assertTrue(StockCommentGuideManager.INSTANCE.shouldShowCommentGuide());

        StockCommentGuideManager.INSTANCE.recordCommentSent();

        assertFalse(StockCommentGuideManager.INSTANCE.shouldShowCommentGuide());
    }
}
