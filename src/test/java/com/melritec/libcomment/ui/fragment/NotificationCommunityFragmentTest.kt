/*
 * Opens the community notifications activity through its route with a signed-in user, while an
 * interceptor on the shared HttpManager client answers the notifications and like-toggle paths.
 * openPage waits for the started intent, builds the activity and waits until the list adapter has
 * items. It then measures and lays out the RecyclerView at 1080 by 1920 so that a first row
 * exists. One test checks the text of the audit notification's row; the other taps like and checks
 * that the selected state and the count survive a rebind.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.activity.NotificationCommunityActivity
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
 * The community notifications (/community/message/social, opened by its route): a subject audit the server
 * reports as passed shows as a system row saying so, its target read by its "_type" (the audit's
 * reward topic and the audited article).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCommunityFragmentTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    /** The notifications the stand-in server lists. */
    private var answer = ANSWER

    /**
     * Runs before each test, so every test adds one more interceptor to the shared client. An
     * earlier test's interceptor passes requests on, because its own live flag is already false.
     */
    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // answer is read on each request, so a test that sets it before opening the page
            // changes what the list loads.
            val body = when (request.url.encodedPath) {
                "/v2/social/notifications" -> answer
                "/v1/social/likes/toggle" -> """{"code":0,"message":"","data":{"likes_count":"4","is_like":1}}"""
                else -> null
            }
            // Unknown paths, and any request after this test, go on to the real chain.
            if (!live || body == null) chain.proceed(request) else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        // Runs even when an assertion fails, so later tests are not answered by this interceptor.
        live = false
    }

    @Test
    fun aPassedSubjectAuditShowsAsASystemRow() {
        // The expected action text is the formatted string filled with the parent subject and
        // subject names of ANSWER's second_target, joined as Tech·AI.
        val (activity, list) = openPage()
        val row = list.getChildAt(0)
        assertEquals(
            activity.getString(R.string.notification_subject_approval_success, "Tech·AI"),
            row.findViewById<TextView>(R.id.tv_action).text.toString()
        )
        // The username slot must show the system-informs label, although the notification has no
        // actors.
        assertEquals(activity.getString(R.string.account_system_informs), row.findViewById<TextView>(R.id.tv_username).text.toString())
    }

    @Test
    fun aLikedPostStaysLikedWhenItsRowIsBoundAgain() {
        // Set before openPage, so the very first request already returns the tweet notification.
        answer = TWEET
        val list = openPage().second
        // The click sends the toggle, whose answer has likes_count 4 and is_like 1; the loop waits
        // until the icon turns selected.
        list.getChildAt(0).findViewById<TextView>(R.id.tv_icon_like).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!list.getChildAt(0).findViewById<TextView>(R.id.tv_icon_like).isSelected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Scrolled off and back: the row is bound again from its item.
        list.adapter!!.notifyDataSetChanged()
        // The sizes from openPage remain, so layout alone re-binds the rows after the data change.
        list.layout(0, 0, 1080, 1920)
        val like = list.getChildAt(0).findViewById<TextView>(R.id.tv_icon_like)
        assertTrue(like.isSelected)
        // 4 comes from the toggle answer, not from the 3 in TWEET, so the bound item itself must
        // hold the new count.
        assertEquals("4", like.text.toString())
    }

    /** The page opens by its route; its first tab lists all notifications, laid out on a phone screen. */
    private fun openPage(): Pair<NotificationCommunityActivity, RecyclerView> {
        val app = RuntimeEnvironment.getApplication()
        // The login flag is on only while the route navigates, and is turned off right after the
        // wait.
        AccountStorage.setLoggedIn(true)
        RouterTable.openSocialMessage().navigation(app)
        val deadline = System.currentTimeMillis() + 10_000
        // One deadline covers both waits below, so the adapter wait gets whatever remains of the
        // ten seconds.
        var started = shadowOf(app).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            started = shadowOf(app).nextStartedActivity
        }
        AccountStorage.setLoggedIn(false)
        val activity = Robolectric.buildActivity(NotificationCommunityActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        // A null or empty adapter keeps the loop going until items arrive or the deadline passes.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The list is measured and laid out by hand, so getChildAt(0) returns a bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    private companion object {
        /**
         * The target's _type names a reward topic and the second_target's names an article; the
         * article carries the subject and parent_subject names the row text uses.
         */
        const val ANSWER = """{"code":0,"message":"","data":{"meta":{"tail_mark":"7"},"notifications":[{"id":"n1",
            "action":"ActionAuditSubject","title":"audit","created_at":1700000000,
            "target":{"_type":"type.googleapis.com/lb.social.service.RewardTopic","id":"r1","status":2},
            "second_target":{"_type":"type.googleapis.com/lb.social.service.Article","id":"a1","title":"A post",
                "subject":{"name":"AI"},"parent_subject":{"name":"Tech"}}}]}}"""
        /**
         * A CreateTweet notification from actor Ann about article a2, with 3 likes and liked
         * false, so its like icon starts unselected.
         */
        const val TWEET = """{"code":0,"message":"","data":{"meta":{"tail_mark":"7"},"notifications":[{"id":"n2",
            "action":"CreateTweet","title":"tweet","created_at":1700000000,"actors":[{"member_id":"5","name":"Ann"}],
            "target":{"_type":"type.googleapis.com/lb.social.service.Article","id":"a2","title":"Hello",
                "likes_count":3,"scopes":{"liked":false}}}]}}"""
    }
}
