package com.melritec.market

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdmarket.export.bridge.StockListBridge
import com.melritec.libcomment.ui.activity.BarCodeLoginAuthActivity
import com.melritec.market.bridge.StockListBridgeImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The small route tables of the market and community modules (/web_login, /stocklist) and the
 * discovery pages that build: each reached the way the app reaches it, by a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class SmallRouteTablesTest {

    @Before
    fun signIn() {
        // The login interceptor sends every page outside its ignore list to /account/welcome
        // unless the account service reads a signed-in user.
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aScannedWebLoginCodeOpensTheAuthorisationPageWithItsToken() {
        ARouter.getInstance().build("/web_login/submit").withString("token", "scan-token-1")
            .navigation(RuntimeEnvironment.getApplication())
        val started = waitForStartedActivity()
        assertNotNull("the route starts a page", started)
        assertEquals(BarCodeLoginAuthActivity::class.java.name, started!!.component!!.className)
        assertEquals("scan-token-1", started.getStringExtra("token"))
    }

    @Test
    fun theWatchlistsStockListBridgeIsServedByItsPath() {
        // StockWatchListFragment looks the bridge up by this path and casts it.
        val bridge = ARouter.getInstance().build("/stocklist/bridge/service").navigation()
        assertTrue("the path serves the market's bridge", bridge is StockListBridgeImpl)
        assertTrue(bridge is StockListBridge)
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
