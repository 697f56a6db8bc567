/*
 * Loads a member's courses into ProfileCourseViewState in pages of twenty, using the tail_mark
 * from each response as the cursor for the next call. The request reads memberId from state, so
 * setMemberId has to run before loadCourses.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.melritec.common.mvvm.RequestViewModel

class ProfileCourseViewModel(initialState: ProfileCourseViewState) : RequestViewModel<ProfileCourseViewState>(initialState) {

    fun setMemberId(memberId: String) {
        setState { copy(memberId = memberId) }
    }

    /**
     * Calling with isRefresh false loads the next page after the current tailMark.
     */
    fun loadCourses(isRefresh: Boolean = true) {
        if (isRefresh) {
            // In MvRx, this reset is applied before the withState block below runs, so a refresh
            // requests from cursor 0.
            setState { copy(tailMark = 0) }
        }
        withState { state ->
            {
                SocialApi.api.getUserCourses(state.memberId, 20, state.tailMark)
            }.executeCallback {
                // The Loading and Fail results keep the existing list, cursor and end flag; only the
                // remaining case applies the response.
                copy(list = when (it) {
                    is Loading     -> list
                    is Fail     -> list
                    else       -> {
                        val courses = it()?.courses ?: emptyList()
                        // A refresh replaces the list; otherwise the page is appended, so 20
                        // loaded plus 20 new gives 40.
                        if (isRefresh) courses else list + courses
                    }
                }, tailMark = when (it) {
                    is Loading     -> tailMark
                    is Fail     -> tailMark
                    else       -> {
                        // A missing meta or tail_mark falls back to 0, the same cursor a refresh
                        // starts from.
                        it()?.meta?.tail_mark ?: 0
                    }
                }, noMoreData = when (it) {
                    is Loading     -> noMoreData
                    is Fail     -> noMoreData
                    else       -> {
                        // An empty or missing course page marks the end of the data.
                        it()?.courses.isNullOrEmpty()
                    }
                }, dataRequest = it)
            }
        }
    }
}
