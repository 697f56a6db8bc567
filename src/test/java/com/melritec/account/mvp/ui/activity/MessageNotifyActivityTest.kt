/*
 * Checks the notification settings page against a fake server made from one OkHttp interceptor on
 * the shared HttpManager client. The interceptor is added once per process, guarded by answering.
 * It answers the config path and the update path only while the volatile live flag is true,
 * between signedIn() and signedOut(), and records each answered request in sent. The test routes
 * to the page, waits for it with open(), finds a group's row by its text, opens that group's
 * detail, flips its SMS switch, and then looks for the update among the recorded requests. all(),
 * texts() and find() walk the whole view tree.
 */
package com.melritec.account.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.config.AccountSettings
import com.melritec.core.network.HttpManager
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The message notify settings (/settings/notification) of a signed-in user: each group of the user's
 * config shows as a row under its section, a row opens its channels, and a channel's switch is
 * stored and sent.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNotifyActivityTest {

    @Before
    fun signedIn() {
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // The flag lives in the companion, so every test instance shares one interceptor. Adding
        // one per test would stack copies on the shared client.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        // Turns answering on and empties sent, so only this test's requests are checked.
        live = true
        sent.clear()
    }

    @After
    fun signedOut() {
        // Cleared first, so that after the test the shared client passes these paths on to the
        // real chain.
        live = false
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aGroupsChannelSwitchIsStoredAndSent() {
        ARouter.getInstance().build("/settings/notification").navigation(RuntimeEnvironment.getApplication())
        val page = open(MessageNotifyActivity::class.java)
        // The section title and both group names come from CONFIG, whose one section lists groups
        // 11 and 12.
        val texts = texts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Quotes and account", "Price alerts", "System notices")))

        // The row's tap opens the group's channels.
        var row: View? = find(page.window.decorView, "Price alerts")
        // The TextView that matched may have no click listener, so the walk climbs through its
        // parents until one handles taps. It yields null if none does.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // Group 11 offers App push, enabled, and SMS, disabled, so the detail page shows exactly
        // two visible switches with only the first one on.
        val detail = open(NotificationDetailSettingActivity::class.java)
        val switches = all(detail.window.decorView).filterIsInstance<CompoundButton>().filter { it.isShown }
        assertEquals(2, switches.size)
        assertTrue(switches[0].isChecked)

        switches[1].performClick()
        // Gives the update request time to go out. The recorded entry is the path, then "?", then
        // the body, which must name group 11 and the sms channel.
        idle(1500)
        assertTrue(switches[1].isChecked)
        val update = sent.firstOrNull { it.startsWith("/v6/message/user_config/update") }
        assertNotNull(sent.toString(), update)
        assertTrue(update, update!!.contains("\"group_id\":11") && update.contains("\"sms\""))
    }

    /**
     * Waits up to ten seconds for the next intent started from the Application and fails unless it
     * names expected. It then builds that activity and idles two seconds so the activity's
     * requests and posts can complete.
     */
    private fun <A : Activity> open(expected: Class<A>): A {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals(expected.name, intent?.component?.className)
        val page = Robolectric.buildActivity(expected, intent).setup().get()
        idle(2000)
        return page
    }

    /**
     * Returns the view followed by all of its descendants, depth first, hidden ones included.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = all(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Gives the first TextView in tree order whose text equals the argument exactly, or null if
     * there is none.
     */
    private fun find(v: View, text: String) = all(v).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Each pass moves the looper on by 100 ms but sleeps only 20 ms. idle(1500) therefore runs up
     * to about 75 passes, so looper time moves well ahead of wall time while background threads
     * still get real time.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        var answering = false
        /**
         * Volatile because OkHttp's threads read it while the test thread writes it.
         */
        @Volatile var live = false
        /** The updates sent (path and body) while a test runs. */
        val sent = CopyOnWriteArrayList<String>()

        /**
         * Group 11 has two channels and group 12 has one; the section's group_ids are strings that
         * name both groups.
         */
        const val CONFIG = """{"list":[{"group_id":11,"group_name":"Price alerts","available_channel":[
            {"text":"App push","code":"app","enabled":true},{"text":"SMS","code":"sms","enabled":false}],"personal_configs":[]},
            {"group_id":12,"group_name":"System notices","available_channel":[{"text":"App push","code":"app","enabled":true}],
            "personal_configs":[]}],"section":[{"title":"Quotes and account","group_ids":["11","12"]}]}"""

        val server = Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            val answer = when (path) {
                "/v6/message/user_config" -> CONFIG
                "/v6/message/user_config/update" -> "{}"
                else -> null
            }
            // Any other path, or any request while live is false, goes on to the real chain
            // unchanged.
            if (!live || answer == null) return@Interceptor chain.proceed(request)
            // Reads the request body into a Buffer, or uses an empty string when there is none,
            // such as for a GET.
            sent.add(path + "?" + (request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""))
            // Wraps the chosen data in a code 0 envelope with status 200.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$answer}""".toResponseBody("application/json".toMediaType())).build()
        }
    }
}
