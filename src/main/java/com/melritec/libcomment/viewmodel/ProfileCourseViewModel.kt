package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import com.airbnb.mvrx.h_2
import com.airbnb.mvrx.k_2
import com.melritec.common.mvvm.RequestViewModel

class ProfileCourseViewModel(initialState: ProfileCourseViewState) : RequestViewModel<ProfileCourseViewState>(initialState) {

    fun setMemberId(memberId: String) {
        setState { copy(memberId = memberId) }
    }

    fun loadCourses(isRefresh: Boolean = true) {
        if (isRefresh) {
            // A refresh resets the cursor to 0 before withState reads it, so the request starts
            // from the first page.
            setState { copy(tailMark = 0) }
        }
        withState { state ->
            {
                SocialApi.api.getProfileCourseList(state.memberId, 20, state.tailMark)
            }.executeCustom {
                // The k_2 and h_2 results keep the existing list, cursor and end flag; only the
                // remaining case applies the response.
                copy(list = when (it) {
                    is k_2     -> list
                    is h_2     -> list
                    else       -> {
                        val courses = it()?.courses ?: emptyList()
                        // A refresh replaces the list; otherwise the new page is appended to the
                        // courses already shown.
                        if (isRefresh) courses else list + courses
                    }
                }, tailMark = when (it) {
                    is k_2     -> tailMark
                    is h_2     -> tailMark
                    else       -> {
                        it()?.meta?.tail_mark ?: 0
                    }
                }, noMoreData = when (it) {
                    is k_2     -> noMoreData
                    is h_2     -> noMoreData
                    else       -> {
                        // An empty or missing page marks the end, even if the server still
                        // returned a tail_mark.
                        it()?.courses.isNullOrEmpty()
                    }
                }, dataRequest = it)
            }
        }
    }
}
