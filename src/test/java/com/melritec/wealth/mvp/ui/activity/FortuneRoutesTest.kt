package com.melritec.wealth.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.AmountFormatter
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.BankCard
import com.melritec.wealth.mvp.ui.fragment.SubAccountAdapter
import com.melritec.wealth.mvp.widget.RecordsFilterView
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter
import global.longbridge.libpierui.widget.NoticeView
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The wealth module's route tables as ARouter's own init loads them (Root$$mdwealth: the groups
 * fortune, ut and wealth), and the fortune pages written from them, opened by a signed-in user with
 * a main account and a sub account.
 */
@RunWith(RobolectricTestRunner::class)
class FortuneRoutesTest {

    private val opened = ArrayList<android.app.Activity>()

    @Before
    fun signedInWithAccounts() {
        // Pages that earlier tests of this JVM left open would stand on top, where the records' routes
        // ask them for the trade password prompt; on a device the new process has none.
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        val app = RuntimeEnvironment.getApplication()
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        // As in PortfolioDistributionFragmentTest: the service read the account cache at its init,
        // before this test wrote it; that start step runs again.
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo")
            .apply { isAccessible = true }.invoke(service)
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        } catch (expected: RuntimeException) {
        }
    }

    @After
    fun signedOut() {
        // The pages close, so the next route is not asked from one of them (the trade unlock asks
        // only from an open page).
        opened.forEach { it.finish() }
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theModulesGroupsResolveThroughARoutersInit() {
        assertEquals(AccountsWealthSummaryActivity::class.java, destination("/fortune/main_sub_account_summary"))
        assertEquals(CurrencyExchangeActivityInGray::class.java, destination("/fortune/currency_exchange"))
        assertEquals(MMFOpenPreActivity::class.java, destination("/fortune/open_currency_fund"))
        assertEquals(StockHoldOverviewActivity::class.java, destination("/fortune/wealth/child"))
        assertEquals(AllUTProfitRecordActivity::class.java, destination("/ut/dividend/all/records"))
        // The wealth group's provider, which the application no longer adds by hand.
        assertTrue(RouterTable.openWealthService().navigate().get() is WealthService)
    }

    @Test
    fun theSummaryAddsUpTheMainAndSubAccounts() {
        EngineDataCenter.instance.onMessage(portfolio("lb", "1001", "10000", "8000", "2000", "120.5", "900"))
        EngineDataCenter.instance.onMessage(portfolio("lb_sub", "1002", "5000", "4000", "1000", "-20.5", "100"))
        val page = start(ARouter.getInstance().build("/fortune/main_sub_account_summary"), AccountsWealthSummaryActivity::class.java)

        val b = page.mBinding
        assertEquals(AmountFormatter.formatAmount(BigDecimal("15000")), b.tvSummaryValue.text.toString())
        assertEquals(AmountFormatter.formatAmount(BigDecimal("12000")), b.tvAllHoldValue.text.toString())
        assertEquals(AmountFormatter.formatAmount(BigDecimal("3000")), b.tvAllCashValue.text.toString())
        assertEquals(AmountFormatter.formatPositive(BigDecimal("100.0")), b.tvTodayIncomeValue.text.toString())
        assertEquals(AmountFormatter.formatPositive(BigDecimal("1000")), b.tvHoldIncomeValue.text.toString())
        val listed = (b.recycleViewAccountList.adapter as SubAccountAdapter).data.map { it.account_name }
        assertEquals(listOf("MainAccount", "SubAccount"), listed)
    }

    @Test
    fun theMoneyMarketFundsOpeningPageShowsWhatTheDefaultAmountEarns() {
        val page = start(ARouter.getInstance().build("/fortune/open_currency_fund"), MMFOpenPreActivity::class.java, resume = false)

        val root = page.window.decorView
        val condition = root.findViewById<TextView>(R.id.tv_condition)!!.text.toString()
        assertEquals(page.getString(R.string.wealth_mmf_condition, page.getString(R.string.forty_thousand),
            page.getString(R.string.three_month)), condition)
        assertTrue(root.findViewById<TextView>(R.id.tv_profit)!!.text.isNotEmpty())
        assertTrue("apply waits for the agreement", !root.findViewById<View>(R.id.btn_apply)!!.isEnabled)
    }

    @Test
    fun theFundAccountShowsItsRiskStatusAndItsRecordsTheirFilter() {
        val account = start(ARouter.getInstance().build("/fortune/account"), FundActivity::class.java)
        // The overview's risk status: the engine reports none, in the skin's plain text colour.
        val risk = account.window.decorView.findViewById<TextView>(R.id.tv_risk_status)!!
        assertEquals(account.getString(R.string.wealth_invalid_show), risk.text.toString())
        assertEquals(account.getColor(R.color.text_color_1), risk.currentTextColor)
        account.finish()

        for ((path, cls) in listOf("/fortune/record" to FundRecordActivity::class.java,
                "/fortune/statement" to BillListActivity::class.java)) {
            val records = start(ARouter.getInstance().build(path), cls)
            // The filter's time and condition views sit inside the records' filter bar.
            val time = records.window.decorView.findViewById<View>(R.id.tv_time)!!
            assertTrue(path, generateSequence(time.parent) { it.parent }.any { it is RecordsFilterView })
            records.finish()
        }
    }

    @Test
    fun theWithdrawPagesOpenAndTheCardDetailShowsItsNumberOnTheEye() {
        val list = start(ARouter.getInstance().build("/fortune/bank_card"), BankCardListActivity::class.java)
        // The withdraw route's handler starts the page once the server listed the cards.
        WealthWithdrawActivity.start(list)
        val withdraw = Robolectric.buildActivity(WealthWithdrawActivity::class.java, waitForStartedActivity()).create().get()
        assertNotNull(withdraw.window.decorView.findViewById<NoticeView>(R.id.market_mv_quote_holiday_text))
        withdraw.finish()
        val records = start(ARouter.getInstance().build("/fortune/withdraw/record_list"), WithdrawRecordsActivity::class.java)
        assertEquals(records.getString(R.string.wealth_withdraw_records), records.mBinding.customTitleBar.titleBarTitle.text.toString())

        // The card list opens a card's detail with the card it lists; the eye shows the number.
        BankCardDetailActivity.startActivity(list, BankCard().apply { id = "7"; account = "6222020000001234" })
        val detail = Robolectric.buildActivity(BankCardDetailActivity::class.java, waitForStartedActivity()).create().get()
        val number = detail.findViewById<TextView>(R.id.tv_number)
        assertEquals("******", number.text.toString())
        detail.findViewById<View>(R.id.ic_eye).performClick()
        assertEquals("6222020000001234", number.text.toString())
        detail.finish()
    }

    @Test
    fun theMoneyMarketFundRecordsOpenWithTheirFilter() {
        val page = start(ARouter.getInstance().build("/fortune/currency_fund/record"), MMFNewRecordActivity::class.java)
        assertNotNull(page.window.decorView.findViewById<RecordsFilterView>(R.id.filter_view))
    }

    private fun destination(path: String): Class<*>? {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        return postcard.destination
    }

    /**
     * Routes from this test's Application and starts the page the route asked for. Pages that watch
     * the trade token are not resumed: on resume they ask the trade service (/market/service) for
     * the token, which these tests do not cover.
     */
    private fun <T : android.app.Activity> start(postcard: com.alibaba.android.arouter.facade.Postcard, cls: Class<T>,
                                                 resume: Boolean = true): T {
        postcard.navigation(RuntimeEnvironment.getApplication())
        val intent = waitForStartedActivity()
        assertNotNull("the route starts a page", intent)
        assertEquals(cls.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(cls, intent)
        val page = (if (resume) controller.setup() else controller.create().start()).get()
        opened.add(page)
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return page
    }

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

    private fun portfolio(channel: String, aaid: String, fortune: String, marketValue: String, cash: String,
                          todayPl: String, holdPl: String) =
        """{"portfolio":{"props":{"account_channel":"$channel","aaid":"$aaid","currency":"HKD"},
            "overview":{"total_fortune":"$fortune","total_market_value":"$marketValue","total_cash":"$cash",
            "total_today_pl":"$todayPl","total_hold_pl":"$holdPl"}}}"""

    private companion object {
        const val ACCOUNTS = """{"status":[
            {"aaid":"1001","account_channel":"lb","account_type":"cash","account_name":"MainAccount",
             "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1},
            {"aaid":"1002","parent_aaid":"1001","account_channel":"lb_sub","account_type":"cash","account_name":"SubAccount",
             "account_open":true,"t_pwd":true,"trade":true,"state":3,"account_state":1,"client_type":1}]}"""
    }
}
