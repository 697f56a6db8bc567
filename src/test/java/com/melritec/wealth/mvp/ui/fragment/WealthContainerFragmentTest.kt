package com.melritec.wealth.mvp.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import global.melritec.android.AppInitializer
import global.melritec.app.android.MainActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
 * The main screen's portfolio tab of a signed-in user whose account is not open yet: the account's
 * status is answered in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class WealthContainerFragmentTest {

    @Before
    fun signedIn() {
        while (true) AppContextHolder.getTopActivity()?.finish() ?: break
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AccountPreferences.getInstance().putString("account_status_json", "{$STATUS}")
        AccountPreferences.getInstance().putBoolean("account_ready", true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        live = true
        val service = RouterTable.openAccountService().navigate().get() as AccountServiceImpl
        AccountServiceImpl::class.java.getDeclaredMethod("loadCachedAccountInfo").apply { isAccessible = true }.invoke(service)
        idle(1100)
    }

    @After
    fun signedOut() {
        live = false
        AccountPreferences.getInstance().putString("account_status_json", "")
        AccountPreferences.getInstance().putBoolean("account_ready", false)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun thePortfolioTabOfAUserWithNoOpenAccountOffersToOpenOne() {
        val app = RuntimeEnvironment.getApplication()
        // Left open as the main screen stays: the next test's start finishes it.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idle(2000)
        (main.findViewById<ViewGroup>(global.melritec.android.R.id.main_view_tb_stock)).getChildAt(3).performClick()
        idle(3000)
        val container = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<WealthContainerFragment>().first()
        val pages = container.childFragmentManager.fragments
        assertTrue(pages.toString(), pages.any { it is CreateAccountFragment2 && it.isAdded })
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

    private companion object {
        var answering = false

        /** The shared client keeps the interceptor for later test classes: it answers only while these tests run. */
        @Volatile var live = false

        const val STATUS = """"allow_open_broker_nums":1,"status":[{"aaid":"1001","account_channel":"lb","account_type":"cash",
            "account_name":"MainAccount","account_open":false,"state":0,"account_state":0}]"""

        val answers = mapOf(
            "/v3/account/list" to "{$STATUS}",
            "/v1/portfolio/asset/account/status" to """{"account_list":[]}""")

        val server = Interceptor { chain ->
            val request = chain.request()
            val body = answers[request.url.encodedPath]
            if (!live || body == null) {
                chain.proceed(request)
            } else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
            }
        }
    }
}
