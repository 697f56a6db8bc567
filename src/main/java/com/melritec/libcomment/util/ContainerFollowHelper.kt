/*
 * Toggles the star state of a container on the server in a GlobalScope coroutine on the IO
 * dispatcher and, on success, broadcasts the container on the live event bus; the returned Job
 * lets a caller cancel the request.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.utils.LiveEventBusUtils
import app.community.api.SocialApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ContainerFollowHelper {

    fun followContainer(container: Container): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // A null is_star counts as not starred, so the request stars it.
            val newState = container.is_star != true
            val result = SocialApi.api.starSubject(container.id, newState, container.hashtag_id)
                .await()
            if (!result.isSuccess()) {
                return@launch
            }
            // The container is posted as passed in; nothing here updates its is_star.
            LiveEventBusUtils.postEvent<Container>("container_follow", container)
        }
    }
}
