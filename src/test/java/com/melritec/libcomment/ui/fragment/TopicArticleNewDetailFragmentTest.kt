/*
 * Runs the post detail page end to end under Robolectric against a fake server: an OkHttp
 * interceptor added to the shared HttpManager answers the post-detail, comment-list and
 * comment-post paths with canned JSON and records each posted comment body. Setup writes a comment
 * switch into ConfigManager's app config by reflection and signs a member in. Teardown undoes
 * those writes and sets `live` false, so the interceptor, which is never removed, passes later
 * requests on unchanged. Each test opens the page through the router, builds the started activity
 * from the captured intent, and polls with `await` until the list has filled.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.melritec.account.AccountPreferences
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.R
import com.melritec.libcomment.dialog.InputTextMsgDialog
import com.melritec.libcomment.ui.activity.TopicArticleNewDetailActivity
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
import org.json.JSONObject
import com.melritec.common.manager.ConfigManager

/** A post's page as a tap on the post opens it: its text, its comments, and a comment sent from its comment box. */
@RunWith(RobolectricTestRunner::class)
class TopicArticleNewDetailFragmentTest {

    /**
     * While true the interceptor serves canned data; teardown clears it so any request made after
     * a test goes on to the real chain.
     */
    private var live = true
    /**
     * Reads the private app config out of the ConfigManager singleton by reflection; the returned
     * JSONObject is edited in place, so setup's writes reach every reader of that same instance.
     */
    private val appUi = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
        .get(ConfigManager.getInstance()) as JSONObject
    /**
     * Bodies of posted comments in arrival order, read as UTF-8 text; the first test expects
     * exactly one.
     */
    private val sent = mutableListOf<String>()

    /**
     * Picks a reply by encoded path and method; a null `data` means "not ours", otherwise the
     * payload is wrapped in the `{"code":0,"message":"","data":...}` envelope with status 200.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        val data = when {
            // Checked first, so after teardown nothing is served whatever the path.
            !live -> null
            request.url.encodedPath == "/content/detail" -> """{"article":{"id":"8801","type":2,"kind":2,"status":2,
                "description_html":"<p>Earnings week: what I am watching</p>","author":{"id":"m21","member_id":"21","name":"Ann Lee"},
                "created_at":"1718000000","comments_count":2,"likes_count":5,"comment":0}}"""
            // Two top-level comments (parent_id "0") on the post, and has_next false marks this as
            // the last page.
            request.url.encodedPath == "/v2/social/comments" && request.method == "GET" -> """{"comments":[
                {"id":"c1","target_type":"Topic","target_id":"8801","parent_id":"0","body_html":"Watching NVDA most","user":{"id":"m22","name":"Bob Tan"},"created_at":"1718000600"},
                {"id":"c2","target_type":"Topic","target_id":"8801","parent_id":"0","body_html":"Same, and AMD","user":{"id":"m23","name":"Cy Wu"},"created_at":"1718000700"}],
                "total":2,"current_page":1,"has_next":false}"""
            // Any non-GET on the comments path is taken as a new comment: its body is copied into
            // an okio Buffer and recorded (an empty string if there is no body), and the created
            // comment is returned.
            request.url.encodedPath == "/v2/social/comments" -> {
                sent += Buffer().also { request.body?.writeTo(it) }.readUtf8()
                """{"comment":{"id":"c3","target_type":"Topic","target_id":"8801","parent_id":"0","body_html":"Holding mine"}}"""
            }
            else -> null
        }
        // Unmatched paths go on through the chain to the base URL set in setup.
        if (data == null) chain.proceed(request)
        else Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
    }

    @Before
    fun signIn() {
        // The app config turns the posts' comments on (as the config server gives it at start).
        (appUi.optJSONObject("config") ?: JSONObject().also { appUi.put("config", it) }).put("news_topic_comment", true)
        // A member (not the guest account) signed in with a phone and a nickname may comment.
        AccountStorage.setLoggedIn(true)
        AccountStorage.setNowLoginAccountIndex(1)
        AccountPreferences.getInstance().setPhone("85200001111")
        AccountPreferences.getInstance().setMemberNickname("Dee")
        // Base URL and interceptor are set before any page opens, so the page's first requests
        // already go through the fake server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signOut() {
        // Reverses setup in the opposite order; the interceptor stays registered but inert.
        live = false
        appUi.optJSONObject("config")?.remove("news_topic_comment")
        AccountPreferences.getInstance().setPhone(null)
        AccountPreferences.getInstance().setMemberNickname(null)
        AccountStorage.setNowLoginAccountIndex(0)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun thePostShowsItsTextAndCommentsAndItsCommentBoxSendsAComment() {
        val app = RuntimeEnvironment.getApplication()
        // The router starts the page on the application; the shadow app records that intent, and
        // building the activity from it hands the page the router's extras (post id and source).
        RouterTable.openTopicDetail("8801", "feed").navigation(app)
        val started = await { shadowOf(app).nextStartedActivity }!!
        val page = Robolectric.buildActivity(TopicArticleNewDetailActivity::class.java, started).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_topic_comment)
        // Waits until the adapter reports more than seven rows, taken as the sign that both the
        // post and its comments have arrived.
        await { list.adapter?.itemCount?.takeIf { it > 7 } }
        // The rows as the list scrolls through them.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); texts(list) }
        // A RecyclerView only lays out rows near the viewport, hence the scroll-and-idle per
        // position above; containsAll is used because rows carry other texts too.
        assertTrue(shown.toString(), shown.containsAll(listOf("Earnings week: what I am watching", "Watching NVDA most", "Same, and AMD")))

        page.findViewById<View>(R.id.tv_comment_navigate).performClick()
        val box = await { page.supportFragmentManager.findFragmentByTag("input") as? DialogFragment }!!
        // The main looper is idled after typing so text watchers run before send is tapped.
        box.dialog!!.findViewById<EditText>(R.id.et_input_message).setText("Holding mine")
        shadowOf(Looper.getMainLooper()).idle()
        box.dialog!!.findViewById<View>(R.id.tv_send).performClick()
        // Returns as soon as one body is recorded; the size check then rules out a duplicate send.
        await { sent.firstOrNull() }
        assertEquals(1, sent.size)
        val comment = JSONObject(sent[0])
        assertEquals("8801", comment.getString("target_id"))
        assertEquals("Topic", comment.getString("target_type"))
        // The typed plain text is sent as HTML, wrapped in a paragraph tag.
        assertEquals("<p>Holding mine</p>", comment.getString("body"))
    }

    @Test
    fun theCommentBoxKeepsTheHeightItTookWhenTheKeyboardOpened() {
        // `savedMaxHeight` is static (read and written with a null receiver), so it outlives one
        // dialog and one test; it is zeroed first so the test sees it being taken.
        val cap = InputTextMsgDialog::class.java.getDeclaredField("savedMaxHeight").apply { isAccessible = true }
        cap.setInt(null, 0)
        val app = RuntimeEnvironment.getApplication()
        RouterTable.openTopicDetail("8801", "feed").navigation(app)
        val page = Robolectric.buildActivity(TopicArticleNewDetailActivity::class.java, await { shadowOf(app).nextStartedActivity }!!).setup().visible().get()
        await { page.findViewById<RecyclerView>(R.id.rv_topic_comment).adapter?.itemCount?.takeIf { it > 7 } }
        page.findViewById<View>(R.id.tv_comment_navigate).performClick()
        val box = await { page.supportFragmentManager.findFragmentByTag("input") as? InputTextMsgDialog }!!
        // The dialog's private layout listener is pulled out and called by hand with all-zero
        // bounds, since nothing else triggers it here.
        val onLayout = InputTextMsgDialog::class.java.getDeclaredField("layoutChangeListener").apply { isAccessible = true }
            .get(box) as View.OnLayoutChangeListener
        val scroll = box.dialog!!.findViewById<View>(R.id.scroll_view)
        // The keyboard opens: the page lays out again and the box takes its height cap.
        onLayout.onLayoutChange(page.window.decorView, 0, 0, 0, 0, 0, 0, 0, 0)
        // The first nonzero cap after the call is the height the box took.
        val taken = await { cap.getInt(null).takeIf { it != 0 } }
        // A later layout pass, with the box's text area grown, keeps that cap.
        scroll.layout(0, 0, scroll.width, scroll.height + 300)
        onLayout.onLayoutChange(page.window.decorView, 0, 0, 0, 0, 0, 0, 0, 0)
        // Expected to time out: waiting two seconds for any change gives a late update time to
        // land before the assertion.
        await(2_000) { cap.getInt(null).takeIf { it != taken } }
        assertEquals(taken, cap.getInt(null))
        // Resets the static cap so later tests start from zero.
        cap.setInt(null, 0)
    }

    /**
     * Depth-first text of every TextView under the view (EditText and Button included); other
     * leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls `get`, running the main looper and sleeping 20 ms between tries so posted UI work and
     * network threads can progress; returns null on timeout, which callers turn into a failure
     * with `!!` or, in the height test, expect.
     */
    private fun <T> await(millis: Long = 10_000, get: () -> T?): T? {
        val deadline = System.currentTimeMillis() + millis
        var value = get()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = get()
        }
        return value
    }
}
