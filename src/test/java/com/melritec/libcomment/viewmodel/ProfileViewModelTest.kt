/*
 * Runs ProfileViewModel.loadMemberSocial for member m2 against a /social/profile answer from an
 * interceptor, then checks the profile, its scopes and updateFollowing. The interceptor records
 * each query in asked, so the test can confirm that the member id was sent. It answers with
 * following and special_following both true, so an unfollow has both flags to clear.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The profile page's view model (ProfileActivity's): another member's profile asked by its id, its
 * scopes published with it, and a follow change resetting the special follow.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    /**
     * Queries of answered profile requests, kept in a thread-safe list because the interceptor and
     * the test may run on different threads.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/social/profile") chain.proceed(request) else {
                asked.add(request.url.query ?: "")
                val answer = """{"code":0,"message":"","data":{"profile":{"member_id":"m2","nickname":"Ann",
                    "scopes":{"following":true,"special_following":true}}}}"""
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        live = false
    }

    @Test
    fun anotherMembersProfileIsAskedByItsIdAndAFollowChangeResetsTheSpecialFollow() {
        val model = ProfileViewModel()
        // Passing null together with the id m2 is expected to ask for m2's profile by member_id.
        model.loadMemberSocial(null, "m2", true)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for memberSocial, idling the main looper so the posted value
        // lands.
        while (model.memberSocial.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(asked.toString(), asked.any { it.contains("member_id=m2") })
        assertEquals("Ann", model.memberSocial.value?.profile?.nickname)
        assertTrue(model.scopes.value?.special_following == true)
        // Unfollowing is expected to clear special_following too, and to do so synchronously,
        // since no wait follows.
        model.updateFollowing(false)
        assertFalse(model.scopes.value!!.following)
        assertFalse(model.scopes.value!!.special_following)
    }
}
