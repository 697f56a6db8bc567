/*
 * Opens a member's profile through ARouter, catches the started intent and builds ProfileActivity
 * from it. Meanwhile an OkHttp interceptor answers the profile, activities and follow calls from a
 * map of prepared JSON. Every request is recorded in asked, and a test can change an answer
 * between steps, as the follow test does before its tap. Setup signs in, agrees to the policy,
 * runs the app's init and turns on the follow button in the in-memory app config; teardown undoes
 * the flags, the config key and the member id.
 */
package com.melritec.libcomment.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.manager.ConfigManager
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountPreferences
import com.melritec.account.config.AccountSettings
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.R
import global.melritec.android.AppInitializer
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A member's profile opened by its route (RouterTable.openProfile): its activity list builds the
 * cards of the posts the server answers, with their text; its follow button follows the member.
 * The signed-in member's own profile is shown as their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ProfilePageTest {

    /**
     * Data bodies keyed by "METHOD /path" or by "/path" alone; the interceptor wraps each one in
     * an envelope with code 0.
     */
    private val answers = HashMap<String, String>()
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Reflection reaches the config manager's private appUiConfig object, so the test can put a
     * key into that same JSON object.
     */
    private val appUi = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
        .get(ConfigManager.getInstance()) as JSONObject

    private val server = Interceptor { chain ->
        val request = chain.request()
        // A method-specific entry wins over a path-only one. For example, the follow tap matches
        // "POST /v2/social/profile/following", while "/social/profile" answers that path whatever
        // the method.
        val body = answers[request.method + " " + request.url.encodedPath] ?: answers[request.url.encodedPath]
        asked.add(request.method + " " + request.url.encodedPath)
        // Requests with no entry go on down the chain to the base URL set in setup.
        if (body == null) chain.proceed(request) else
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":$body}""".toResponseBody("application/json".toMediaType())).build()
    }

    @Before
    fun signedIn() {
        // The app config shows the profile's follow button (as the config server gives it at start).
        (appUi.optJSONObject("config") ?: JSONObject().also { appUi.put("config", it) }).put("profile_follow_icon", true)
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun signedOut() {
        answers.clear()
        // Clears the member id the own-profile test sets, so the next test sees m2 as someone
        // else's profile.
        AccountPreferences.getInstance().setMemberId("")
        appUi.optJSONObject("config")?.remove("profile_follow_icon")
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    private fun idle(millis: Long) {
        // idleFor runs queued main-looper tasks for the given time. A RuntimeException from one of
        // them is caught and dropped, so the polling loops keep going.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        } catch (expected: RuntimeException) {
        }
    }

    /**
     * Gathers the text of every TextView under a view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theProfileShowsItsPostsAndItsFollowButtonFollowsTheMember() {
        answers["/social/profile"] = profile(false)
        answers["POST /v2/social/profile/following"] = """{"followed":true}"""
        answers["/v2/social/profiles/m2/activities"] = """{"activities":[${post("a1", "8801", "Earnings week")},
            ${post("a2", "8802", "AI chips")}],"next_params":{},"total_count":2}"""
        ARouter.getInstance().build("/profile/index").withString("memberId", "m2").navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            idle(50)
            // Polled until the route's start arrives, for at most 10 s.
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertNotNull(started)
        val page = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        fun shown() = page.window.decorView.findViewById<RecyclerView>(R.id.rv_profile_activity)?.let { texts(it) }.orEmpty()
        val until = System.currentTimeMillis() + 15_000
        fun rows() = page.window.decorView.findViewById<RecyclerView>(R.id.rv_profile_activity)?.adapter?.itemCount ?: 0
        // Cards appear only after the activities answer is handled on the main looper. The loop
        // idles and sleeps until at least one row exists or 15 s pass.
        while (rows() == 0 && System.currentTimeMillis() < until) {
            idle(100)
            Thread.sleep(20)
        }
        // Each post's target is read as the Article its "_type" names, so each becomes a card.
        assertTrue("rows: ${rows()}", rows() >= 2)
        assertTrue(shown().toString(), shown().contains("Ann Lee"))
        assertTrue(shown().toString(), shown().any { it.contains("Earnings week") } && shown().any { it.contains("AI chips") })
        // The follow button shows "Follow" for a member not followed; a tap sends the follow, and the
        // profile the server then answers (followed) turns it to "Followed".
        val follow = page.findViewById<View>(R.id.follow_user_view)
        val label = follow.findViewById<TextView>(R.id.tv_follow)
        assertEquals(View.VISIBLE, follow.visibility)
        assertEquals(page.getString(R.string.comment_follow), label.text.toString())
        // Swapped in before the tap, so the profile fetched after the follow reports following as
        // true.
        answers["/social/profile"] = profile(true)
        follow.performClick()
        val sent = System.currentTimeMillis() + 10_000
        // The label changes only after the follow POST and the profile refresh have both been
        // handled, so the loop waits for it, up to 10 s.
        while (label.text.toString() != page.getString(R.string.comment_followed) && System.currentTimeMillis() < sent) {
            idle(100)
            Thread.sleep(20)
        }
        assertTrue(asked.toString(), asked.contains("POST /v2/social/profile/following"))
        assertEquals(page.getString(R.string.comment_followed), label.text.toString())
    }

    @Test
    fun theSignedInMembersOwnProfileOffersToEditIt() {
        // This id matches the route's memberId, which makes the page the signed-in member's own
        // profile.
        AccountPreferences.getInstance().setMemberId("m2")
        answers["/social/profile"] = profile(false)
        answers["/v2/social/profiles/m2/activities"] = """{"activities":[],"next_params":{},"total_count":0}"""
        ARouter.getInstance().build("/profile/index").withString("memberId", "m2").navigation(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            idle(50)
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        val page = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        val label = page.findViewById<View>(R.id.follow_user_view).findViewById<TextView>(R.id.tv_follow)
        val until = System.currentTimeMillis() + 10_000
        // The label starts empty and is filled once the profile answer is handled.
        while (label.text.isEmpty() && System.currentTimeMillis() < until) {
            idle(100)
            Thread.sleep(20)
        }
        // One's own profile: its button edits the profile rather than following.
        assertEquals(page.getString(R.string.comment_edit), label.text.toString())
    }

    /**
     * scopes.following sets the follow label in these tests. self stays false even in the
     * own-profile test, so that case depends on the stored member id.
     */
    private fun profile(following: Boolean) = """{"profile":{"id":"m2","member_id":"m2","name":"Ann Lee","nickname":"Ann Lee",
        "cover":"","followers_count":120,"following_count":45,"scopes":{"following":$following,"self":false}},"profile_state":{}}"""

    /**
     * Each activity has one target, which carries the Article _type URL and a description_html
     * paragraph with the same text as body.
     */
    private fun post(id: String, target: String, body: String) = """{"id":"$id","action":"CreatePost","created_at":"1718000000",
        "actors":[{"id":"m2","member_id":"m2","name":"Ann Lee"}],"targets":[{"id":"$target","type":2,"kind":0,"status":2,
        "description_html":"<p>$body</p>","body":"$body","author":{"id":"m2","member_id":"m2","name":"Ann Lee"},
        "created_at":"1718000000","_type":"type.googleapis.com/lb.social.service.Article"}]}"""
}
