package com.melritec.wealth.mvp.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account.AccountStorage
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter
import com.melritec.common.router.RouterTable
import global.melritec.android.AppInitializer
import org.junit.After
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
 * The portfolio tab's holdings page (the first page of WealthMainFragment2's pager) of a signed-in
 * user with an opened trade account: it lists, by market, what the engine's portfolio holds.
 */
@RunWith(RobolectricTestRunner::class)
class PortfolioDistributionFragmentTest {

    @Before
    fun signedInWithAnAccount() {
        val app = RuntimeEnvironment.getApplication()
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        // The account list the server sent at an earlier start: one opened cash account with a
        // trade password. The account service starts from it.
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        // The service read the cached list at its init, when ARouter first built it (at the app's
        // start, before this test cached it; a returning user's cache is there before): that start
        // step runs again now that the list is cached.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo")
            .apply { isAccessible = true }.invoke(service)
        // With an opened account the service asks /wealth/service for a deposit-guide refresh a
        // second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    @After
    fun signedOut() {
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun listsTheHoldingsOfTheAccountsPortfolio() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PortfolioDistributionFragment.createFragment()).commitNow()
        idle()
        // The engine sends the account's portfolio; the page hears of it through the wealth data.
        EngineDataCenter.instance.onMessage(PORTFOLIO)
        // The holdings list is arranged on a worker thread and posted back to the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(activity.window.decorView).containsAll(listOf("Tencent", "HSBC")) && System.currentTimeMillis() < deadline) idle()

        val texts = texts(activity.window.decorView)
        assertTrue("the holding is listed: $texts", texts.contains("Tencent"))
        assertTrue("the other holding is listed: $texts", texts.contains("HSBC"))
    }

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    private companion object {
        const val ACCOUNTS = """{"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1}]}"""

        const val PORTFOLIO = """{"portfolio":{"props":{"account_channel":"lb","aaid":"1001","currency":"HKD"},
            "overview":{},
            "stock_hold":{"HK":[
              {"counter_id":"ST/HK/700","name":"Tencent","currency":"HKD","last_done":"300","prev_close":"295",
               "quantity":"100","available_quantity":"100","market_value":"30000","cost_price":"280"},
              {"counter_id":"ST/HK/5","name":"HSBC","currency":"HKD","last_done":"60","prev_close":"61",
               "quantity":"400","available_quantity":"400","market_value":"24000","cost_price":"58"}]}}}"""
    }
}
