package com.melritec.libcomment.service

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.network.HttpManager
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
import org.robolectric.Shadows.shadowOf

/**
 * The global comment service (/community/service_global): the watchlist's AI guide asks it for the
 * hot question, which it takes from the server's navigation questions (the first one, with its id),
 * and a user without an account first gets the assistant's agreement on the page they are on.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalCommentServiceImplTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/v1/portai/nav_questions") chain.proceed(request) else {
                asked.add(request.url.encodedPath)
                val answer = """{"code":0,"message":"","data":{"question_ids":["q7","q8"],"questions":["Why did chips rally?","What next?"]}}"""
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        live = false
        GlobalCommentServiceImpl.pendingLoginState.set(false)
    }

    @Test
    fun theHotQuestionIsTheServersFirst() {
        var hot: Pair<String?, String?>? = null
        GlobalCommentServiceImpl().fetchHotQuestion { id, question -> hot = id to question }
        val deadline = System.currentTimeMillis() + 10_000
        while (hot == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("/v1/portai/nav_questions"), asked)
        assertEquals("q7" to "Why did chips rally?", hot)
    }

    @Test
    fun aUserWithoutAnAccountGetsTheAssistantsAgreementOnTheCurrentPage() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ClickThrottle.resetClickTime()
        GlobalCommentServiceImpl().showWebDialog(page.supportFragmentManager, "http://127.0.0.1:9/assistant")
        shadowOf(Looper.getMainLooper()).idle()
        val agreement = page.supportFragmentManager.fragments.filterIsInstance<BottomTipDialog>().single()
        assertEquals(page.getString(com.melritec.libcomment.R.string.comment_chat_gpt_agreement_title),
            agreement.requireView().findViewById<TextView>(com.melritec.common.R.id.title).text.toString())
    }
}
