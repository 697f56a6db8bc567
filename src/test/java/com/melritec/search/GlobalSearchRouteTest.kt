package com.melritec.search

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Global search (/discovery/search-stocks) as the watchlist's and the home tabs' search buttons open
 * it: a signed-in user's route passes the login interceptor and starts GlobalSearchActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchRouteTest {

    @Before
    fun signIn() {
        // The login interceptor sends every page outside its ignore list to /account/welcome
        // unless the account service reads a signed-in user (isVisibleAccount = isLogin).
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun signOut() {
        // The flag is stored: later tests' app starts would otherwise find a signed-in user.
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theSearchButtonsRouteStartsTheSearchPage() {
        // From this test's Application: ARouter otherwise starts the page from the context of its
        // first init, an earlier test's Application under Robolectric.
        RouterTable.openSearchStocks().navigation(RuntimeEnvironment.getApplication())
        val started = waitForStartedActivity()
        assertNotNull("the route starts a page", started)
        assertEquals(GlobalSearchActivity::class.java.name, started!!.component!!.className)
    }

    /** ARouter runs its interceptors on its own thread pool, then starts the page on the main thread. */
    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
