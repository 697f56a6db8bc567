/*
 * Declares an ARouter provider that follows or unfollows by counterId. The outcome goes to an
 * optional BooleanResultCallback, and the WithToast variants add a showToast flag.
 * isFollowingAgent is the only member that answers synchronously.
 */
package com.melritec.common.router.service

import com.alibaba.android.arouter.facade.template.IProvider
import common.view.widget.BooleanResultCallback

interface FollowAgentService : IProvider {
    fun followAgentWithToast(
        stockName: String?,
        counterId: String,
        showToast: Boolean,
        listener: BooleanResultCallback?
    )

    fun followAgent(
        stockName: String?,
        counterId: String,
        listener: BooleanResultCallback?
    )

    fun unfollowAgent(counterId: String, listener: BooleanResultCallback?)
    /**
     * Returns at once rather than through a callback.
     */
    fun isFollowingAgent(counterId: String): Boolean
    fun unfollowAgentWithToast(
        counterId: String,
        showToast: Boolean,
        listener: BooleanResultCallback?
    )
}
