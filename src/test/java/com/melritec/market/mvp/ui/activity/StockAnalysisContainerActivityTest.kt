package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.IndustryCompareModel
import com.melritec.market.mvp.ui.fragment.StockDetailValuationAnalysisFragment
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
 * The stock's analysis pages (/market/stock_analysis_container) opened by their route, and the
 * valuation page's rate rule. The pages themselves are data-bound and market's mapper is still out.
 */
@RunWith(RobolectricTestRunner::class)
class StockAnalysisContainerActivityTest {

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
    }

    private fun open(vararg extras: Pair<String, String>): Intent {
        val postcard = ARouter.getInstance().build("/market/stock_analysis_container")
        extras.forEach { (key, value) -> postcard.withString(key, value) }
        postcard.navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        assertNotNull("the route starts a page", started)
        return started!!
    }

    @Test
    fun routeOpensTheAnalysisPageWithItsStockAndTab() {
        val intent = open("counterId" to "ST/US/AAPL", "defaultTabName" to "tab_valuation")
        assertEquals(StockAnalysisContainerActivity::class.java.name, intent.component!!.className)
        assertEquals("ST/US/AAPL", intent.getStringExtra("counterId"))
        assertEquals("tab_valuation", intent.getStringExtra("defaultTabName"))
    }

    @Test
    fun valuationRatesShowDividendYieldsAsPercentsAndOthersAsGiven() {
        val rate = StockDetailValuationAnalysisFragment.FragmentFactory
        assertEquals("12.34%", rate.formatRate("0.1234", IndustryCompareModel.TYPE_DR))
        assertEquals("23.5", rate.formatRate("23.5", IndustryCompareModel.TYPE_DR + 1))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_text_placeholder),
                rate.formatRate("", IndustryCompareModel.TYPE_DR))
    }
}
