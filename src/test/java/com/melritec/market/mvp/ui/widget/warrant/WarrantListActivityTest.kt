/*
 * Opens the warrant list through RouterTable as a signed-in user. An OkHttp interceptor answers
 * the filter-config and list paths from fixed JSON and records which underlying each list request
 * named. The test idles the main looper until the route's intent appears, then builds that
 * activity with Robolectric. It waits until the RecyclerView's adapter has rows. It then checks
 * the row count, that exactly one list request named the underlying, and that the header has one
 * child per configured head.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The warrant list, opened by its route as the stock page opens it, shows the warrants of the
 * underlying it is opened with, in the columns of the config.
 */
@RunWith(RobolectricTestRunner::class)
class WarrantListActivityTest {

    /** The underlyings whose warrant list was asked for. */
    private val listRequests = mutableListOf<String?>()

    /**
     * Answers only the two warrant paths. Any other request passes on through chain.proceed to the
     * base URL that signIn sets.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = when (request.url.encodedPath) {
            "/v1/quote/warrant/filter_config" -> """{"filter":[{"key":"type","title":"Type",
                "items":[{"name":"Call","value":"call"},{"name":"Put","value":"put"}]}],
                "heads":[{"key":"last_done","name":"Price","sort":0},{"key":"amount","name":"Volume","sort":1}]}"""
            "/v1/quote/warrant/list" -> {
                // The underlying is taken from the counter_id query parameter when there is one;
                // otherwise the whole request body is stored as text. That is why the check looks
                // for the underlying with contains rather than equality.
                listRequests.add(request.url.queryParameter("counter_id") ?: okio.Buffer().also { request.body?.writeTo(it) }.readUtf8())
                """{"total":2,"values":[
                {"code":"12345","counter_id":"WT/HK/12345","name":"TENCENT CALL A",
                 "items":[{"key":"last_done","value":"0.123"},{"key":"amount","value":"1000"}]},
                {"code":"23456","counter_id":"WT/HK/23456","name":"TENCENT PUT B",
                 "items":[{"key":"last_done","value":"0.456"},{"key":"amount","value":"2000"}]}]}"""
            }
            else -> null
        }
        // A null body means the path is not one this interceptor serves.
        if (body == null) {
            chain.proceed(request)
        } else {
            // The canned JSON is wrapped under "data" in an envelope with code 0 and an empty
            // message, returned as a 200 answer without touching the network.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType()))
                .build()
        }
    }

    /**
     * Marks the account signed in before the route is opened. Points the client at a local address
     * so unanswered requests stay on this machine, and adds the canned server to the client that
     * getInstance returns.
     */
    @Before
    fun signIn() {
        AccountStorage.setLoggedIn(true)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        // Resets the signed-in flag so it does not carry into other tests.
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun showsTheWarrantsOfTheUnderlyingInTheConfiguredColumns() {
        // The activity start is not seen at once, so the loop below idles the main looper and
        // polls for the next started intent for up to ten seconds.
        RouterTable.openWarrantList("ST/HK/700").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        var deadline = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(WarrantListActivity::class.java.name, intent!!.component!!.className)
        // setup drives the activity through create, start and resume, which should send the config
        // and list requests.
        val activity = Robolectric.buildActivity(WarrantListActivity::class.java, intent).setup().get()
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.rv_data)
        deadline = System.currentTimeMillis() + 10_000
        // The list's answer arrives after the activity is set up. The adapter reports 0 items
        // until then, so the loop idles and sleeps until rows appear or ten seconds pass.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(2, list.adapter!!.itemCount)
        // Exactly one list request is expected for one page open.
        assertEquals(1, listRequests.size)
        assertTrue(listRequests[0], listRequests[0]!!.contains("ST/HK/700"))
        // The header holds one column per configured head.
        val header = activity.window.decorView.findViewById<LinearLayout>(R.id.header_container)
        // The config has two heads, last_done and amount, so two header children are expected.
        assertEquals(2, header.childCount)
    }
}
