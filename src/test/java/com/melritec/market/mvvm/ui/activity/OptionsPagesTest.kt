package com.melritec.market.mvvm.ui.activity

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.router.RouterTable
import com.melritec.market.mvp.ui.widget.option.OptionChainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The options list, options-change and option chain pages, opened through their routes as the market
 * tab, the options-change rows and the stock page open them.
 */
@RunWith(RobolectricTestRunner::class)
class OptionsPagesTest {

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
    }

    private fun startedIntent(): Intent {
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return intent!!
    }

    @Test
    fun optionsRoutesOpenTheirPages() {
        val pages = mapOf(
            "/market/optionList" to OptionsListDetailActivity::class.java,
            "/market/optionChangeStockList" to OptionsChangeListActivity::class.java,
            "/market/option/bigOrder" to OptionsChangeBigOrderDetailActivity::class.java,
            "/market/option/unusualvol" to OptionsChangeVolumeDetailActivity::class.java
        )
        for ((path, page) in pages) {
            ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication())
            val intent = startedIntent()
            assertEquals(path, page.name, intent.component!!.className)
            Robolectric.buildActivity(page, intent).setup().pause().stop().destroy()
        }
    }

    @Test
    fun stockPageOpensTheOptionChainOfItsStock() {
        // As the stock page's options entry opens it; the chain reads the stock under counter_id.
        RouterTable.openOptionChain("ST/US/AAPL").build().navigation(RuntimeEnvironment.getApplication())
        val intent = startedIntent()
        assertEquals(OptionChainActivity::class.java.name, intent.component!!.className)
        assertEquals("ST/US/AAPL", intent.getStringExtra("counter_id"))
        Robolectric.buildActivity(OptionChainActivity::class.java, intent).setup().pause().stop().destroy()
    }

    @Test
    fun bigOrderRouteHandsThePageTheUnderlyingTheCodeAndTheDate() {
        // As an options-change row opens it: the option code, the change date and the underlying.
        // (Handed this test's application: ARouter keeps the first test's as its own.)
        RouterTable.openOptionBigOrder("AAPL", "2026-12-14", "ST/US/AAPL").build().navigation(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(OptionsChangeBigOrderDetailActivity::class.java, startedIntent()).get()
        ARouter.getInstance().inject(page)

        assertEquals("ST/US/AAPL", page.underlyingCounterId)
        assertEquals("AAPL", page.code)
        assertEquals("2026-12-14", page.date)
    }
}
