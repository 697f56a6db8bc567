/*
 * Drives the bank-account check through to sign-in against a fake network. An interceptor on the
 * shared HTTP client answers the captcha, verification, code-sending and login calls, and records
 * the bodies of the code request and the login. The test fills in the bank account, taps next and
 * waits for the code page to start. It then builds that page from the captured intent and types a
 * code. Each wait goes through idleUntil, which advances the main looper until a condition holds
 * or ten seconds pass.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.account.AccountStorage
import com.melritec.account.R
import com.melritec.account.config.AccountSettings
import com.melritec.common.uiLib.InputView
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import security.token.TokenCodec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The sign-in check by bank account: once the account is verified, the code is sent to the
 * account's phone and the code page opens for that number; the code typed there goes to the
 * sign-in with the account.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountCodePageTest {
    /**
     * The interceptor stays on the shared client after this test; once stop clears this flag, it
     * passes every request through.
     */
    private var live = true
    /**
     * Body of the send_auth_code request, checked for the phone number and the SMS type.
     */
    private var codeRequest = ""
    /**
     * Stays empty until the login call arrives, which is what the test waits on after typing the
     * code.
     */
    private var loginBody = ""

    @After
    fun stop() {
        live = false
        AccountSettings.setPolicyAgree(false)
    }

    @Test
    fun theCodePageOpensForTheAccountsPhone() {
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(false)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            // A request without a body reads as an empty string.
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            val data = when {
                !live -> null
                path.endsWith("/captcha") -> """{"captcha":"{\"tencent_switch\":true,\"switch\":true,\"geetest_switch\":true}","alk":""}"""
                path.endsWith("/v1/account/verify_origin_id") || path.endsWith("/v1/auth/send_code") -> "\"ok\""
                path.endsWith("/v2/auth/login/tfa_list") -> """{"account":"A77001","tfa_list":[{"type":1,"phone":{"country_code":"86",""" +
                    """"mobile_cipher":"eyJyZCI6IjE3MDAwMDAwMDAuMTIzIiwiayI6IlRmdWE2Rm9hekU2bzdKSnA3V04xZ3c9PSJ9"}}]}"""
                path.endsWith("/v1/member/send_auth_code") -> { codeRequest = body; "{}" }
                path.endsWith("/v1/auth/login_tfa") -> { loginBody = body; "{}" }
                else -> null
            }
            // Unmatched paths, and every path once live is false, go on to the real chain. Matched
            // ones get a 200 whose JSON wraps data under code 0.
            if (data == null) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
        })
        val app = RuntimeEnvironment.getApplication()
        val bank = Robolectric.buildActivity(BankAccountVerifyActivity::class.java, Intent(app, BankAccountVerifyActivity::class.java)
            .putExtra("bank_verify_mode", 1).putExtra("bank_verify_account", "A77001").putExtra("bank_verify_password", "secret1")).setup().get()
        bank.findViewById<InputView>(R.id.input_bank_account).editText.setText("6222020000000001")
        ClickThrottle.resetClickTime()
        bank.findViewById<View>(R.id.btn_next).performClick()
        var codeIntent: Intent? = null
        // The lambda stores the intent while testing it, since nextStartedActivity removes the
        // intent it returns.
        idleUntil { shadowOf(app).nextStartedActivity?.also { codeIntent = it } != null }
        assertEquals(VerificationCodeActivity::class.java.name, codeIntent?.component?.className)
        assertEquals("13900000001", codeIntent!!.getStringExtra("mobile"))
        assertEquals("login_account", codeIntent!!.getStringExtra("smsType"))
        assertTrue(codeRequest, codeRequest.contains("13900000001") && codeRequest.contains("login_account"))

        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java, codeIntent).setup().get()
        // Only the text is set, with no button tap; the test then waits until the login body
        // arrives.
        code.codeEditText.setText("123456")
        idleUntil { loginBody.isNotEmpty() }
        val login = JSONObject(loginBody)
        // The account and mobile fields arrive encoded and are decoded with TokenCodec before
        // comparing, while the code is sent as typed.
        assertEquals("A77001", TokenCodec.decode(login.getString("account")))
        assertEquals("13900000001", TokenCodec.decode(login.getString("mobile")))
        assertEquals("123456", login.getString("code"))
    }

    /**
     * Each pass moves the main looper's clock on by 100 ms and runs what falls due, so delayed
     * tasks run too. On timeout it returns quietly, and the next assertion fails instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
