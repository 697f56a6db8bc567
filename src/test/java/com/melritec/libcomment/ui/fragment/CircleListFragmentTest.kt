/*
 * Checks that the feed page built from RouterTable.openCommentCircle shows both posts of a canned
 * article list. An OkHttp interceptor is added to the shared HttpManager client and answers the
 * two activity paths with the same JSON. The fragment is attached to a Robolectric activity, and
 * the test pumps the main looper until the visible TextViews hold every author name and post text,
 * or until ten seconds pass.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed tab's recommend page (built by the tab's pager from its route): the posts answered, one below another. */
@RunWith(RobolectricTestRunner::class)
class CircleListFragmentTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    /**
     * Each description_html wraps its text in a paragraph tag, but the test looks for the bare
     * text. The assertion therefore passes only if the page shows the text without the tags.
     */
    private val posts = """{"articles":[
        {"id":"8801","type":2,"status":2,"description_html":"<p>Earnings week</p>","author":{"member_id":"21","name":"Ann Lee"},"created_at":"1718000000"},
        {"id":"8802","type":2,"status":2,"description_html":"<p>Bought index funds</p>","author":{"member_id":"22","name":"Bob Tan"},"created_at":"1718000500"}]}"""

    /**
     * Answers the two feed paths with the article list inside a code-0 envelope. Any other path,
     * and any request after the test has finished, goes on down the chain unchanged.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        // Only encodedPath is matched, so query parameters do not change the answer: a request for
        // a further page gets the same two posts again.
        if (live && request.url.encodedPath in setOf("/v2/social/activities", "/v3/social/activities/featured")) {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$posts}""".toResponseBody("application/json".toMediaType())).build()
        } else chain.proceed(request)
    }

    @After
    fun stopAnswering() {
        // Runs after the test even when an assertion fails, so requests from later tests to these
        // paths are passed on.
        live = false
    }

    @Test
    fun theRecommendFeedShowsEachPostsAuthorAndText() {
        // Set before the page is built, so the page's first requests already use this base URL and
        // pass through the interceptor.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        // The route's builder yields the page object itself; the test attaches it below.
        val feed = RouterTable.openCommentCircle().build().target() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView works at once, but the
        // network answer still arrives later.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()

        val wanted = listOf("Ann Lee", "Earnings week", "Bob Tan", "Bought index funds")
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper runs posted callbacks such as list updates, and the sleep gives
        // the network thread time. The loop ends on the first pass where all four strings are
        // visible.
        while (!shown(feed.requireView()).containsAll(wanted) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The message lists what was visible, so a failure shows which texts were missing.
        assertTrue(shown(feed.requireView()).toString(), shown(feed.requireView()).containsAll(wanted))
    }

    /** The texts the list lays out (a row pushed below the list's end by the one before it is not laid out). */
    private fun shown(view: View): List<String> = when {
        // A hidden view drops its whole subtree, so views that are not visible add nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim())
        // Walks depth-first in child order, which for a vertical list gives the texts from top to
        // bottom.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
