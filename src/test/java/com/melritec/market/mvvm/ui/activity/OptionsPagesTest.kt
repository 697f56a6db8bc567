/*
 * Opens the options pages through ARouter and RouterTable as a signed-in user. Each open goes
 * through startedIntent, which polls the main looper for the started intent, and the page is then
 * built with Robolectric. One test serves the chain's date list and option list from an
 * interceptor, lays the page out by hand and checks each row's visible value cells. Another checks
 * formatProbability's placeholder. The last checks that ARouter injection fills the big-order
 * page's fields from the route's extras.
 */
package com.melritec.market.mvvm.ui.activity

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionChainActivity
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager
import com.melritec.market.mvp.ui.widget.option.ScrollerOptionDataItem
import com.melritec.market.mvp.ui.widget.option.formatProbability
import com.melritec.common.global.entity.StockDetail
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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

    /**
     * Each test navigates as a signed-in user; signOut resets the flag afterwards.
     */
    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
    }

    /**
     * Idles the main looper and polls for up to ten seconds for the next started activity. If none
     * starts, the !! throws and the test fails there.
     */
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
        // Maps each route path to the page class it should start.
        val pages = mapOf(
            "/market/optionList" to OptionsListDetailActivity::class.java,
            "/market/optionChangeStockList" to OptionsChangeListActivity::class.java,
            "/market/option/bigOrder" to OptionsChangeBigOrderDetailActivity::class.java,
            "/market/option/unusualvol" to OptionsChangeVolumeDetailActivity::class.java
        )
        for ((path, page) in pages) {
            ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication())
            val intent = startedIntent()
            // The path is the assertion message, so a mismatch names the route that went wrong.
            assertEquals(path, page.name, intent.component!!.className)
            // Each page is run through destroy before the next route opens, so each loop pass
            // checks only its own intent.
            Robolectric.buildActivity(page, intent).setup().pause().stop().destroy()
        }
    }

    @Test
    fun stockPageOpensTheOptionChainOfItsStock() {
        // As the stock page's options entry opens it; the chain reads the stock under counter_id.
        RouterTable.openOptionChain("ST/US/AAPL").build().navigation(RuntimeEnvironment.getApplication())
        val intent = startedIntent()
        assertEquals(OptionChainActivity::class.java.name, intent.component!!.className)
        // The stock's id travels in the "counter_id" extra, which the chain page reads.
        assertEquals("ST/US/AAPL", intent.getStringExtra("counter_id"))
        Robolectric.buildActivity(OptionChainActivity::class.java, intent).setup().pause().stop().destroy()
    }

    @Test
    fun theChainsRowsBindTheirValueCellsAndDraw() {
        // Two strikes are given, so two rows are expected.
        val strikes = """[{"price":"185","call_counter_id":"OP/US/AAPL240621C185000","put_counter_id":"OP/US/AAPL240621P185000"},
            {"price":"190","call_counter_id":"OP/US/AAPL240621C190000","put_counter_id":"OP/US/AAPL240621P190000"}]"""
        val date = """{"expire_date":"20240621","standard_attr":"S","type":"w"}"""
        // Both paths return the same strikes. The date-list answer also names the single expiry as
        // the default, so the page has one date to load.
        val answers = mapOf(
            "/v4/gemini/optionchain-date-list" to """{"expire_date_list":[$date],"default_expire_date":$date,"strike_price":$strikes}""",
            "/v4/gemini/option-list" to """{"strike_price":$strikes}""")
        // The interceptor stays on the client after this test. Clearing live once the rows are
        // collected makes it pass requests through from then on.
        var live = true
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val body = if (live) answers[chain.request().url.encodedPath] else null
            if (body == null) chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
        })
        RouterTable.openOptionChain("ST/US/AAPL").build().navigation(RuntimeEnvironment.getApplication())
        // visible attaches the window so rows can report isShown.
        val page = Robolectric.buildActivity(OptionChainActivity::class.java, startedIntent()).setup().visible()
        val root = page.get().window.decorView
        val rows = ArrayList<ScrollerOptionDataItem>()
        val deadline = System.currentTimeMillis() + 10_000
        while (rows.size < 2 && System.currentTimeMillis() < deadline) {
            // Each pass advances the main looper by 100 ms and then measures and lays out the root
            // at 1080×1920, so the list creates and places its rows before they are collected.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // Rows are collected afresh each pass, so the count reflects only the latest layout.
            rows.clear()
            collect(root, rows)
        }
        live = false
        // Each strike's row shows one value cell per visible field, in the row's cell container.
        assertEquals(2, rows.size)
        // The expected cells per row is the number of visible fields that OptionFieldSortManager
        // reports.
        val fields = OptionFieldSortManager.getInstance().visibleFields.size
        for (row in rows) {
            val cells = row.findViewById<android.view.ViewGroup>(R.id.group_container)
            assertEquals(fields, (0 until cells.childCount).count { cells.getChildAt(it).visibility == android.view.View.VISIBLE })
        }
        // Draws the whole page into a bitmap, so any error in the rows' drawing code fails the
        // test.
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)))
        page.pause().stop().destroy()
    }

    @Test
    fun theChainsProbabilityOfAnOptionWithoutVolatilityShowsThePlaceholder() {
        // As the chain's probability column reads it: no volatility gives no probability, not 0% or 100%.
        val call = OptionFieldsResponse.Field.newBuilder().setDirection("C").setStrikePrice("100").setLastDone("5")
            .setExpireDate("20991218").setImpliedVolatility("0").build()
        // The stock's last price equals the strike of 100. Only the missing volatility should
        // decide the result.
        val stock = StockDetail().apply { last_done = "100" }
        assertEquals("--", call.formatProbability(stock))
        // A volatility of "0" and the non-numeric "n/a" should both give "--".
        assertEquals("--", call.toBuilder().setImpliedVolatility("n/a").build().formatProbability(stock))
    }

    /**
     * Walks the view tree depth-first. Only rows that are shown are collected, so hidden or
     * recycled ones are left out.
     */
    private fun collect(view: android.view.View, out: MutableList<ScrollerOptionDataItem>) {
        if (view is ScrollerOptionDataItem && view.isShown) out.add(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    @Test
    fun bigOrderRouteHandsThePageTheUnderlyingTheCodeAndTheDate() {
        // As an options-change row opens it: the option code, the change date and the underlying.
        // (Handed this test's application: ARouter keeps the first test's as its own.)
        RouterTable.openOptionBigOrder("AAPL", "2026-12-14", "ST/US/AAPL").build().navigation(RuntimeEnvironment.getApplication())
        // get without setup only constructs the activity. inject then fills underlyingCounterId,
        // code and date from the intent's extras.
        val page = Robolectric.buildActivity(OptionsChangeBigOrderDetailActivity::class.java, startedIntent()).get()
        ARouter.getInstance().inject(page)

        assertEquals("ST/US/AAPL", page.underlyingCounterId)
        assertEquals("AAPL", page.code)
        assertEquals("2026-12-14", page.date)
    }
}
