/*
 * Holds the immutable state of a member's course list: memberId, tailMark, the loaded courses and
 * the request state. dataRequest is exposed to ListState as async and starts as Uninitialized.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.android.mdnews.export.entity.ProfileCourseWrapper
import com.melritec.common.mvvm.ListState

data class ProfileCourseViewState(
        val memberId: String = "",
        val tailMark: Int = 0,
        val noMoreData: Boolean = false,
        override val list: List<CourseInfo> = listOf(),
        val dataRequest: Async<ProfileCourseWrapper> = Uninitialized
) : ListState {
    override val async get() = dataRequest

    override val isLoading: Boolean get() = noMoreData
}
