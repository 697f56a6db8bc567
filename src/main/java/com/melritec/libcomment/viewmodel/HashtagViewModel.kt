/*
 * Loads hashtag subject groups through ApiCache and exposes them in two ways: as MvRx state
 * holding the Async request plus the unpacked wrapper fields, and as a flat ContainerGroup list in
 * the groups LiveData. Construction starts a load at once through init. Every state change passes
 * through reduceGroup, which stamps the top and followed sections with fixed ids, keeps only
 * sections that have subjects, and orders the list as top, server groups, then followed.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.community.api.SocialApi
import callback.RequestCallback3
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.ContainerGroup
import com.melritec.android.mdcomment.export.entity.ContainerGroupWrapper
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils

class HashtagViewModel(initialState: ContainerHashTagFindListState) : RequestViewModel<ContainerHashTagFindListState>(initialState) {

    companion object {
        /**
         * Written over the ids of the top and followed sections in reduceGroup.
         */
        const val topGroupId = "lb_hashtag_top"
        const val followGroupId = "lb_hashtag_follow"
    }

    /**
     * Posted only when reduceGroup builds at least one group, so Loading, Fail or an all-empty
     * response leave the previous list in place; postValue works from any thread.
     */
    val groups = MutableLiveData<List<ContainerGroup>>()

    init {
        loadGroups()
    }

    /**
     * refresh picks strategy 0 instead of 2. Because Loading carries no value, the first setState
     * also clears the wrapper fields in state.
     */
    fun loadGroups(refresh: Boolean = false) {
        setState { reduceGroup(Loading()) }
        ApiCache.loadWithStrategy(
            if (refresh) 0 else 2,
            SocialApi.api.getSubjectGroups(),
            object : RequestCallback3<ContainerGroupWrapper> {
                // Records whether the latest success came from cache; a later fresh success sets
                // it back to false.
                var fromCache = false

                override fun onReqFailed(code: Int, message: String?) {
                    // a failure after cached data was delivered is ignored
                    if (fromCache) return
                    // A null message becomes an empty string for MvRxResponseError.
                    setState { reduceGroup(Fail(MvRxResponseError(code, message ?: ""))) }
                }

                override fun onReqSuccess(isCache: Boolean, result: ContainerGroupWrapper?) {
                    fromCache = isCache
                    // Success(result) is typed with a nullable value, hence the cast to the
                    // non-null Async type.
                    @Suppress("UNCHECKED_CAST")
                    setState { reduceGroup(Success(result) as Async<ContainerGroupWrapper>) }
                }

            }
        )
    }

    private fun ContainerHashTagFindListState.reduceGroup(group: Async<ContainerGroupWrapper>): ContainerHashTagFindListState {
        // invoke() yields the value only for Success; for Loading and Fail it is null, giving null
        // sections and an empty group list.
        val wrapper: ContainerGroupWrapper? = group.invoke()
        val followingSubjects = wrapper?.following_subjects
        val topSubjects = wrapper?.top_subjects
        val subjectGroups = wrapper?.subject_groups ?: emptyList()
        val finalGroups =
            ArrayList<ContainerGroup>()
        if (topSubjects != null) {
            topSubjects.id = topGroupId
            // Example: top with 0 subjects, two server groups with subjects, followed with 3 gives
            // [server group, server group, followed].
            if (!CollectionUtils.isEmpty(topSubjects.subjects)) {
                finalGroups.add(ContainerGroup(topSubjects.id, topSubjects.title, title_cn = topSubjects.title_cn))
            }
        }
        subjectGroups.forEach {
            if (!CollectionUtils.isEmpty(it.subjects)) {
                finalGroups.add(ContainerGroup(it.id, it.title, title_cn = it.title_cn))
            }
        }
        if (followingSubjects != null) {
            followingSubjects.id = followGroupId
            if (!CollectionUtils.isEmpty(followingSubjects.subjects)) {
                finalGroups.add(ContainerGroup(followingSubjects.id, followingSubjects.title, title_cn = followingSubjects.title_cn))
            }
        }
        if (!CollectionUtils.isEmpty(finalGroups)) {
            this@HashtagViewModel.groups.postValue(finalGroups)
        }
        // The positional arguments must follow the order of the state's constructor parameters.
        return copy(followingSubjects, topSubjects, subjectGroups, group)
    }
}
