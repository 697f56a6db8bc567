/*
 * Drives the phone login end to end under Robolectric against a fake server. An OkHttp interceptor
 * added to the shared HttpManager client answers the captcha, code-sending and mobile-login paths
 * and records the bodies sent, while other requests go on to the real chain. Each step polls the
 * main looper until a page asks to start the next activity, then builds that page from the
 * recorded Intent. The first test checks that the account service reports a login. The second
 * checks that the country picker's choice reaches the number field.
 */
package com.melritec.account.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import appcontext.AppContextHolder
import com.melritec.account.R
import com.melritec.account.config.AccountSettings
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.network.HttpManager
import global.melritec.android.LaunchActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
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
import java.time.Duration

/**
 * The phone login: from the launch screen with nobody logged in, the number entered passes the captcha
 * to the verification code page, whose code goes to the server, and its answer logs the account in.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginFlowTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    /**
     * Filled by the interceptor from the send-code request body; it stays empty if that request
     * never arrives, and the assertion prints it as its message.
     */
    private var codeRequest = ""
    /**
     * The query is appended to the login body, so the checks find the number and code whether they
     * travel in the body or the URL; a null query appends the text null.
     */
    private var loginBody = ""

    @Before
    fun nobodyLoggedIn() {
        // The launch test expects the phone login page to start next, which relies on these two
        // stored settings.
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(false)
        // As in AccountReadyTradeRouteTest: ARouter starts its routes from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Each answer is wrapped in the code 0 envelope around the path's data; a null data sends
        // the request on to the real chain.
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            val data = when {
                // Once live is false, every request passes through, because the interceptor stays
                // on the shared client after this test.
                !live -> null
                // The server's captcha setting: no visible captcha is asked for.
                path.endsWith("/captcha") -> """{"captcha":"{\"tencent_switch\":true,\"switch\":true,\"geetest_switch\":true}","alk":""}"""
                path.endsWith("/v1/member/send_auth_code") -> {
                    // The body is copied into an okio Buffer and read as UTF-8; a request without
                    // a body gives an empty string.
                    codeRequest = Buffer().also { request.body?.writeTo(it) }.readUtf8()
                    "{}"
                }
                path.endsWith("/v2/auth/mobile_login") -> {
                    loginBody = Buffer().also { request.body?.writeTo(it) }.readUtf8() + request.url.query
                    """{"credentials":{"token":"tk1","refresh_token":"rt1"}}"""
                }
                else -> null
            }
            // The 200 response is built for the request itself, so OkHttp takes it as the reply
            // without any network call.
            if (data == null) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        })
    }

    @After
    fun stopAnswering() {
        live = false
        // Finishes up to ten activities from the top, so the pages this test opened do not stay on
        // top for the next test.
        repeat(10) { AppContextHolder.getTopActivity()?.finish() }
        // Clears the stored captcha data, the token and the flags written during the login, so the
        // next test starts logged out with no session.
        AccountStorage.setGeetestJson("")
        AccountStorage.clearAccessToken()
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theCodeSentForTheNumberLogsTheAccountIn() {
        val app = RuntimeEnvironment.getApplication()
        // The launch screen gets the package's launch intent, as if the system opened it.
        Robolectric.buildActivity(LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Waits up to 5 s for the launch screen to start another page; null means none started.
        val loginIntent = waitForStartedActivity(5_000)
        assertEquals(PhoneLoginActivity::class.java.name, loginIntent?.component?.className)

        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java, loginIntent).setup().get()
        login.inputPhone.etPhone.setText("13800000000")
        login.userAgreementView.setCheck(true)
        // A tap within 1.5 s of another test's is taken as a double tap.
        ClickThrottle.resetClickTime()
        login.tvNext.performClick()
        // Allows up to 15 s because the tap passes through the captcha and the code request before
        // the code page starts.
        val codeIntent = waitForStartedActivity(15_000)
        // The code is asked for the number (the captcha's parameter type once kept the request from being built).
        assertEquals(VerificationCodeActivity::class.java.name, codeIntent?.component?.className)
        assertTrue(codeRequest, codeRequest.contains("13800000000") && codeRequest.contains("login"))
        assertEquals("13800000000", codeIntent!!.getStringExtra("mobile"))
        assertEquals("login", codeIntent.getStringExtra("smsType"))

        // Typing the six digits is expected to send the login with no further tap; the loop below
        // polls until the service reports a login or 10 s pass.
        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java, codeIntent).setup().get()
        code.codeEditText.setText("123456")
        // The account service is fetched through the router, so the login state is read the same
        // way other modules read it.
        val service = RouterTable.openAccountService().navigate().get() as AccountService
        val end = System.currentTimeMillis() + 10_000
        while (!service.isLoggedIn && System.currentTimeMillis() < end) idle()
        assertTrue("the server's login answer logs the account in", service.isLoggedIn)
        // tk1 is the token in the fake login answer, so this shows that the answer was stored.
        assertEquals("tk1", AccountStorage.getAccessToken())
        assertTrue(loginBody, loginBody.contains("13800000000") && loginBody.contains("123456"))
    }

    @Test
    fun theCountryPickedGivesTheNumberItsDiallingCode() {
        // Built without an intent, so the page opens in its default state.
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        // The dialling code before the number opens the country picker.
        login.inputPhone.tvLeft.performClick()
        val pickIntent = waitForStartedActivity(5_000)
        assertEquals(SelectCountryActivity::class.java.name, pickIntent?.component?.className)
        val picker = Robolectric.buildActivity(SelectCountryActivity::class.java, pickIntent).setup().get()
        val list = picker.findViewById<View>(R.id.rec_area) as RecyclerView
        // Every country and region with a dialling code of its own.
        assertEquals(246, list.adapter!!.itemCount)

        (picker.findViewById<View>(R.id.et_market_search) as EditText).setText("852")
        assertEquals(1, list.adapter!!.itemCount)
        // Measure and layout make the RecyclerView create its row views, so getChildAt(0) returns
        // the single filtered row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        val text = row.findViewById<TextView>(R.id.text_area).text.toString()
        assertTrue(text, text.endsWith(" +852"))
        row.performClick()
        // Runs the tasks the click posted, which finish the picker with its result.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The data extra holds the picked country as text that includes the quoted code HK.
        assertTrue(shadowOf(picker).resultIntent.getStringExtra("data")!!.contains("\"HK\""))
        // The picker's result is never handed to the login page here, yet the page must show +852.
        assertEquals("+852", login.inputPhone.tvLeft.text.toString())
    }

    /**
     * Advances the main looper clock by 100 ms, running the tasks due, then sleeps 20 ms so
     * network threads can post their results; a RuntimeException from a task is ignored so the
     * polling goes on.
     */
    private fun idle() {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } catch (expected: RuntimeException) {
        }
        Thread.sleep(20)
    }

    /**
     * Polls about every 120 ms until some page asks to start an activity; nextStartedActivity
     * removes the Intent it returns, so each call sees a new one.
     */
    private fun waitForStartedActivity(ms: Long): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }
}
