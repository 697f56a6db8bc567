package com.melritec.watchlist.utils

import appcontext.AppContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The watchlist's industry-event dot: an event stays unread until it is opened, and a newer update
 * of the same industry shows as unread again.
 */
@RunWith(RobolectricTestRunner::class)
class IndustryEventReadStoreTest {
    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun openedEventIsReadUntilItIsUpdated() {
        assertFalse(IndustryEventReadStore.isUpToDate("BK/HK/IN001", "100"))
        IndustryEventReadStore.markEventRead("BK/HK/IN001", "100")
        assertTrue(IndustryEventReadStore.isUpToDate("BK/HK/IN001", "100"))
        assertFalse(IndustryEventReadStore.isUpToDate("BK/HK/IN001", "101"))
        assertFalse(IndustryEventReadStore.isUpToDate("BK/HK/IN002", "100"))
    }
}
