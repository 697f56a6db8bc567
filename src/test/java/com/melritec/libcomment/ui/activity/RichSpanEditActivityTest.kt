/*
 * Each test opens the post editor, types text and spans into its ExpressionEditText and taps the
 * title bar's right button to publish. It then polls the main looper until the interceptor has
 * captured a request under /v2/social/topics. The interceptor records each request's method and
 * path and its raw body, and answers with an article whose id is p1. A new post is opened through
 * ARouter with a Member target; a re-edit is built directly from an intent that carries the
 * article.
 */
package com.melritec.libcomment.ui.activity

import android.content.Intent
import android.os.Looper
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.R
import com.melritec.libcomment.uilib.richedit.ExpressionEditText
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The post editor (/community/comment/rich_span_edit): its body opens by the route, a post's
 * stock and hashtag spans reach the server as the editor encodes them, a post too short is
 * refused before anything is sent, and a post re-edited keeps its stock span.
 */
@RunWith(RobolectricTestRunner::class)
class RichSpanEditActivityTest {

    /**
     * Kept in the companion object and cleared in setUp, so every interceptor this class adds
     * writes to the same lists and one test's requests do not reach the next.
     */
    companion object {
        /** The bodies of the posts the stand-in server received in the current test. */
        private val posts = CopyOnWriteArrayList<String>()
        /**
         * Method and path of each captured request, for example "PUT /v2/social/topics/p1" for a
         * re-edit.
         */
        private val paths = CopyOnWriteArrayList<String>()
    }

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        // A prefix match, so both the create path and the per-id update path are captured while
        // live.
        if (!live || !request.url.encodedPath.startsWith("/v2/social/topics")) chain.proceed(request) else {
            paths.add(request.method + " " + request.url.encodedPath)
            // The body is copied into a Buffer and read as UTF-8; a request with no body gives an
            // empty string.
            posts.add(Buffer().also { request.body?.writeTo(it) }.readUtf8())
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"article":{"id":"p1"}}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun setUp() {
        posts.clear()
        paths.clear()
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun stopAnswering() {
        live = false
    }

    /**
     * Polls until the condition holds or the time runs out and returns either way; callers check
     * the outcome with their own assertions.
     */
    private fun idle(millis: Long = 10_000, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the editor by its route, as the feed's "post" entries do, for a post on a member's feed. */
    private fun openEditor(member: String): RichSpanEditActivity {
        val app = RuntimeEnvironment.getApplication()
        // Signed in for the navigation only; the finally block resets the flag even if navigation
        // throws.
        AccountStorage.setLoggedIn(true)
        var started: Intent? = null
        try {
            ARouter.getInstance().build("/community/comment/rich_span_edit")
                .withString("type", "Member").withString("id", member).navigation(app)
            // The lambda keeps the first started intent it sees, and that ends the wait.
            idle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        } finally {
            AccountStorage.setLoggedIn(false)
        }
        assertNotNull("the route starts a page", started)
        assertEquals(RichSpanEditActivity::class.java.name, started!!.component?.className)
        return Robolectric.buildActivity(RichSpanEditActivity::class.java, started).setup().get()
    }

    /**
     * Publishing is the right-hand button of the custom title bar.
     */
    private fun publish(editor: RichSpanEditActivity) =
        editor.findViewById<CustomTitleBar>(R.id.custom_title_bar).titleBarRightBtn.performClick()

    @Test
    fun aPostWithAStockAndAHashtagReachesTheServerWithItsSpansEncoded() {
        val editor = openEditor("m1")
        val text = editor.findViewById<ExpressionEditText>(R.id.edit_text)
        assertNotNull("the editor's body is shown", text)
        text.insertText("Deliveries beat estimates for ")
        text.insertStock("Tesla", "ST/US/TSLA", 0, false)
        text.insertText(" this quarter ")
        text.insertTopic("EV")

        publish(editor)
        // Waits for both the captured body and the editor finishing, so the final isFinishing
        // check does not race the publish.
        idle { posts.isNotEmpty() && editor.isFinishing }

        assertEquals(1, posts.size)
        val post = JSONObject(posts[0])
        val body = post.getString("body")
        assertTrue(body, body.contains("Deliveries beat estimates for "))
        // The regex needs type, counter_id and name in this order within one span tag. The hashtag
        // check below also needs the span to wrap the text "#EV".
        assertTrue(body, Regex("<span[^>]*type=\"security-tag\"[^>]*counter_id=\"ST/US/TSLA\"[^>]*name=\"Tesla\"").containsMatchIn(body))
        assertTrue(body, Regex("<span[^>]*type=\"hashtag\"[^>]*name=\"EV\"[^>]*>#EV</span>").containsMatchIn(body))
        // counter_ids repeats the stock's counter id outside the HTML body.
        assertEquals("ST/US/TSLA", post.getJSONArray("counter_ids").getString(0))
        assertEquals("Member", post.getString("target_type"))
        // The target type and id are the route's "type" and "id" extras, Member and m1.
        assertEquals("m1", post.getString("target_id"))
        assertTrue("the editor closes once the post is made", editor.isFinishing)
    }

    /** The editor refuses a post of ten characters or fewer (checkContentLength) and sends nothing. */
    @Test
    fun aPostOfTenCharactersOrFewerIsRefusedAndNothingIsSent() {
        val editor = openEditor("m2")
        // "Too short" has nine characters, within the ten-character limit, so the editor refuses
        // it before any request.
        editor.findViewById<ExpressionEditText>(R.id.edit_text).insertText("Too short")
        publish(editor)
        // Only 2 s of polling: the refusal happens before any request is made, so no body should
        // ever arrive.
        idle(2_000) { posts.isNotEmpty() }
        assertTrue(posts.isEmpty())
        assertFalse(editor.isFinishing)
    }

    /** Re-editing a post (RichEditLauncher.reEditArticle's extras): its stock span is loaded back into the editor and sent again as it was. */
    @Test
    fun aReEditedPostKeepsItsStockSpanWhenSentAgain() {
        // The article's HTML holds one security-tag span, which the editor must rebuild as a stock
        // span when it opens.
        val article = Article(id = "p1", description_html = "<p>Deliveries beat estimates for <span type=\"security-tag\" class=\"security-tag\" " +
            "counter_id=\"ST/US/TSLA\" name=\"Tesla\" ignore_trend=\"0\">\$Tesla.US</span> this quarter</p>")
        // Built from an explicit intent, not by route, with the two extras the re-edit path reads.
        val editor = Robolectric.buildActivity(RichSpanEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RichSpanEditActivity::class.java)
            .putExtra("arg_re_edit", true).putExtra("arg_article", article)).setup().get()
        val text = editor.findViewById<ExpressionEditText>(R.id.edit_text)
        assertEquals(listOf("ST/US/TSLA"), text.stockCounterIdSet.toList())
        // Moves the cursor to the end, so the added words follow "this quarter".
        text.setSelection(text.length())
        text.insertText(" and margins grew")

        publish(editor)
        idle { posts.isNotEmpty() }

        // A re-edit updates article p1 with PUT on its own path rather than creating a new post.
        assertEquals(listOf("PUT /v2/social/topics/p1"), paths)
        val body = JSONObject(posts[0]).getString("body")
        assertTrue(body, Regex("<span[^>]*counter_id=\"ST/US/TSLA\"[^>]*name=\"Tesla\"").containsMatchIn(body))
        assertTrue(body, body.contains("this quarter and margins grew"))
    }
}
