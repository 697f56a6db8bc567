/*
 * Exercises FollowUserListViewModel through its userList, loadingState, emptyState and errorState
 * LiveData. A follow change must replace only the matching row with a new object and set
 * loadingState. An unknown member id, or an empty id passed to fetchFollowUsers, must leave every
 * LiveData as it was. A refresh whose /v2/social/follow answer, given by an interceptor, holds no
 * profiles must empty the list.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.common.global.entity.User
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The follow lists (/profile/relationship, /community/comment/follow_user_list) after a follow or unfollow. */
@RunWith(RobolectricTestRunner::class)
class FollowUserListViewModelTest {

    private fun user(id: String) = User().apply { member_id = id; name = "n$id" }

    @Test
    fun aFollowChangeUpdatesACopyOfThatRowOnly() {
        val vm = FollowUserListViewModel()
        val list = listOf(user("1"), user("2"))
        vm.userList.value = list
        vm.updateFollowState("2", true)
        val updated = vm.userList.value!!
        // The untouched row stays the same instance and the changed one is a copy, so the list
        // held before keeps its old follow state.
        assertSame(list[0], updated[0])
        assertNotSame(list[1], updated[1])
        assertTrue(updated[1].isFollowing)
        assertFalse(list[1].isFollowing)
        assertEquals("2", updated[1].member_id)
        assertTrue(vm.loadingState.value!!)
    }

    @Test
    fun anUnknownMemberOrAMissingFollowIdChangesNothing() {
        val vm = FollowUserListViewModel()
        val list = listOf(user("1"))
        vm.userList.value = list
        vm.updateFollowState("9", true)
        // Member 9 is not in the list, so the very same list object stays posted.
        assertSame(list, vm.userList.value)
        assertFalse(vm.loadingState.value!!)
        // An empty member id is expected to stop before any request, which leaves both flags
        // false.
        vm.fetchFollowUsers(User.TYPE_MEMBER, User.TYPE_FOLLOWERS, "")
        assertFalse(vm.loadingState.value!!)
        assertFalse(vm.errorState.value!!)
    }

    @Test
    fun aRefreshWithNoUsersClearsTheRowsShownBefore() {
        var answering = true
        val server = Interceptor { chain ->
            val request = chain.request()
            if (!answering || request.url.encodedPath != "/v2/social/follow") {
                chain.proceed(request)
            } else {
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":{"profiles":[],"total":0}}"""
                        .toResponseBody("application/json".toMediaType())).build()
            }
        }
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
        val vm = FollowUserListViewModel()
        vm.userList.value = listOf(user("1"), user("2"))

        // The trailing true asks for a refresh, the case in which an empty answer must clear the
        // rows instead of appending nothing.
        vm.fetchFollowUsers(User.TYPE_MEMBER, User.TYPE_FOLLOWERS, "m1", true)
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for loadingState to turn true, which this test takes as the sign that the answer
        // has been applied.
        while (vm.loadingState.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The shared client keeps its interceptors; later tests reach the network as before.
        answering = false

        assertTrue(vm.loadingState.value!!)
        assertTrue(vm.emptyState.value!!)
        assertEquals(emptyList<User>(), vm.userList.value)
    }
}
