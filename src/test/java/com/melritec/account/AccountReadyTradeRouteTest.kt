package com.melritec.account

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.config.AccountSettings
import com.melritec.account.mvp.ui.activity.SetPasswordSuccessActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.market.mvp.ui.utils.trade.TradeTokenCache
import com.melritec.wealth.mvp.ui.activity.CreateAccountGuideActivity
import com.melritec.wealth.mvp.ui.activity.UTHoldOverviewActivity
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The fund holdings route (/fortune/fund), which the trade interceptor lets through only for a
 * signed-in user whose account is ready, opened from a page of the app by a user with an open
 * account and an unlocked trade session; the account's state arrives as the app reads it at start
 * (its cached account status).
 */
@RunWith(RobolectricTestRunner::class)
class AccountReadyTradeRouteTest {

    @Before
    fun signedIn() {
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // ARouter keeps the Application of its first init, the first test's in this JVM: routes
        // opened without a context (the account status page) start from this test's, as on a device.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun signedOut() {
        AppContextHolder.getTopActivity()?.finish()
        TradeTokenCache.getInstance().clearAll()
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aDepositedAccountIsLetIntoTheFundPage() {
        arrives(deposit = true)
        routeFromAPage()
        assertEquals(UTHoldOverviewActivity::class.java.name, waitForStartedActivity()?.component?.className)
    }

    @Test
    fun anAccountAwaitingItsDepositIsSentToItsAccountStatusPage() {
        // The flag an earlier session stored is replaced by the state that arrives now.
        AccountManager.setAccountReady(true)
        arrives(deposit = false)
        routeFromAPage()
        assertEquals(CreateAccountGuideActivity::class.java.name, waitForStartedActivity()?.component?.className)
    }

    @Test
    fun aSuspendedAccountGetsTheSuspensionTipInsteadOfTheStatusPage() {
        arrives(deposit = false, accountState = 4)
        val page = routeFromAPage()
        assertNull(waitForStartedActivity())
        assertTrue(page.supportFragmentManager.fragments.any { it is CommonDialog })
    }

    private fun arrives(deposit: Boolean, accountState: Int = 1) {
        AccountPreferences.getInstance().putString("account_status_json", """{"status":[{"aaid":"1001",
            "account_channel":"lb","account_type":"cash","account_name":"MainAccount","account_open":true,
            "t_pwd":true,"trade":true,"deposit":$deposit,"state":3,"account_state":$accountState,"client_type":1}]}""")
        // As in FortuneRoutesTest: the service read the account cache at its init, before this test
        // wrote it; that start step runs again.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        idle(1100)
        // The trade session is unlocked (a token with no channel claim is the current account's),
        // so only the account's state decides.
        (RouterTable.openTradeService().navigate().get() as TradeService).saveTradeToken("t1")
    }

    /** Opens the route from a page of the app standing on top, as a tap in the app does. */
    private fun routeFromAPage(): SetPasswordSuccessActivity {
        val page = Robolectric.buildActivity(SetPasswordSuccessActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        ARouter.getInstance().build("/fortune/fund").navigation(page)
        return page
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (expected: RuntimeException) {
            }
            Thread.sleep(20)
        }
    }

    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
