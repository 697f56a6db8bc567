package com.melritec.libcomment.viewmodel

import com.melritec.common.global.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertSame(list, vm.userList.value)
        assertFalse(vm.loadingState.value!!)
        vm.fetchFollowUsers(User.TYPE_MEMBER, User.TYPE_FOLLOWERS, "")
        assertFalse(vm.loadingState.value!!)
        assertFalse(vm.errorState.value!!)
    }
}
