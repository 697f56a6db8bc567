package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.manager.DynamicStockDetailModuleViewProxy
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailViewFactory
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
import org.robolectric.android.controller.ActivityController

/**
 * The stock page's top info card as the page's overview builds it from the registry: the labels the
 * app's host gives the counter are shown, two while the card is folded with the rest counted.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailTopInfoViewTest {

    /**
     * Cleared in signOut so the interceptor passes requests on instead of answering.
     */
    private var live = true

    /** The names of the labels the app's host gives the counter. */
    @Volatile private var labelNames = listOf("Phones", "Cloud", "Chips")

    /** The page, closed after the test: the skin manager re-skins every page still open when a later test's app starts. */
    private var controller: ActivityController<DynamicStockDetailActivity>? = null

    /**
     * Picks the data by encoded path; any other path, or any request once live is false, goes on
     * through chain.proceed.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        // labelNames is read on each labels request, so changing it changes the next answer; label
        // i gets target_id 11 + i and target_type 1.
        val data = when (request.url.encodedPath) {
            "/v3/quote/stock/detail" -> """{"counter_id":"ST/US/AAPL","name":"Apple","tpl":1}"""
            "/v1/stock/lables" -> labelNames.withIndex().joinToString(",", """{"items":[{"counter_id":"ST/US/AAPL","labels":[""", "]}]}") {
                """{"target_id":"${11 + it.index}","name":"${it.value}","target_type":"1"}"""
            }
            "/v2/market/concept_tags" -> """{"concept":{"tags":[]}}"""
            else -> null
        }
        if (!live || data == null) {
            chain.proceed(request)
        } else {
            // Wraps the data in the envelope with code 0 and an empty message.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        MarketPreferences.setOverviewLabelExpand(false)
    }

    /**
     * Closes the page first, then stops answering, signs out and stores the labels as unfolded
     * again.
     */
    @After
    fun signOut() {
        controller?.pause()?.stop()?.destroy()
        live = false
        AccountStorage.setLoggedIn(false)
        MarketPreferences.setOverviewLabelExpand(true)
    }

    /**
     * Polls for up to ten seconds, idling the main looper between 20 ms sleeps; on timeout it
     * returns and the next assertion fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Texts of the label rows laid out in the list, in order, so the result reflects what the card
     * shows rather than what it holds.
     */
    private fun RecyclerView.shown() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() }

    /** Opens the counter's stock page and loads the card there, as the page's overview builds it. */
    private fun openCard(): BaseStockDetailView2 {
        RouterTable.openStockDetail(0, arrayListOf("ST/US/AAPL")).navigate(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // The controller is kept so signOut can close this page.
        val page = Robolectric.buildActivity(DynamicStockDetailActivity::class.java, started).setup().also { controller = it }.get()
        // Both the page's detail and the registry's class are awaited, since either may arrive
        // after setup returns.
        waitFor { page.stockDetail != null && StockDetailModuleManager.getInstance().getViewClass("StockDetailTopInfoView") != null }
        val card = StockDetailViewFactory.createView(page, StockDetailModuleManager.getInstance().getViewClass("StockDetailTopInfoView"))
        // As the overview's list holds its cards: in a vertical LinearLayout.
        page.findViewById<ViewGroup>(android.R.id.content).addView(LinearLayout(page).apply { addView(card.getView()) })
        // The card is bound only after it sits in the page, as the page's overview binds its
        // cards.
        DynamicStockDetailModuleViewProxy.bindCounterId(page.counterId, card)
        return card
    }

    /**
     * Three labels while folded: two shown and a count of 3 − 2 = 1. A tap on more shows all three
     * and stores the unfolded state.
     */
    @Test
    fun theCardShowsItsCountersLabelsTwoWhileFoldedAndTheRestCounted() {
        val card = openCard()
        val page = controller!!.get()

        val labels = card.getView().findViewById<RecyclerView>(R.id.recycle_view)
        val more = card.getView().findViewById<CheckedTextView>(R.id.ctv_more)
        waitFor { labels.childCount == 2 }
        assertEquals(listOf("Phones", "Cloud"), labels.shown())
        assertEquals(page.getString(R.string.stock_detail_more_label_count, 1), more.text.toString())

        more.performClick()
        waitFor { labels.childCount == 3 }
        assertEquals(listOf("Phones", "Cloud", "Chips"), labels.shown())
        assertEquals(true, MarketPreferences.isOverviewLabelExpand())
    }

    /**
     * The first load's count of one is awaited before the names change, so the reload starts from
     * three held labels. Four new names must give a count of 4 − 2 = 2; a reload that kept the
     * earlier three would give 7 − 2 = 5 instead.
     */
    @Test
    fun aReloadCountsTheCountersLabelsOnce() {
        val card = openCard()
        val page = controller!!.get()
        val more = card.getView().findViewById<CheckedTextView>(R.id.ctv_more)
        waitFor { more.text.toString() == page.getString(R.string.stock_detail_more_label_count, 1) }

        // A refresh of the page loads the card again: its four labels replace the three shown.
        labelNames = listOf("Phones", "Cloud", "Chips", "Cars")
        // Binding the same card again acts as the page's refresh and makes it load its labels
        // anew.
        DynamicStockDetailModuleViewProxy.bindCounterId(page.counterId, card)
        waitFor { more.text.toString() == page.getString(R.string.stock_detail_more_label_count, 2) }
        assertEquals(page.getString(R.string.stock_detail_more_label_count, 2), more.text.toString())
    }
}
