package com.melritec.common.quoteCenter

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A quote socket call that fails (here for want of network, as on a device offline) answers its
 * caller on the main thread, where the watchlist redraws its rows from it.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteCallThreadTest {

    @Test
    fun aFailedSampleTimeshareCallAnswersOnTheMainThread() {
        val answeredOn = mutableListOf<Thread>()
        QuoteDataCenter.getInstance().fetchSampleTimeshares(listOf("ST/US/AAPL"), { 0 }, object : QuoteStateListener {
            override fun onStateChanged() {}

            override fun onQuoteError() {
                answeredOn.add(Thread.currentThread())
            }
        })
        val end = System.currentTimeMillis() + 5000
        while (answeredOn.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(listOf(Looper.getMainLooper().thread), answeredOn)
    }
}
