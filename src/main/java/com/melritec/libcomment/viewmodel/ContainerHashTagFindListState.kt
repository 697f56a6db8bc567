/*
 * Holds the immutable state of a group-list screen: an optional followed group, an optional hot
 * group, a list of groups, and the load request's status, which starts as Uninitialized.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.ContainerGroup
import com.melritec.android.mdcomment.export.entity.ContainerGroupWrapper

data class ContainerHashTagFindListState(
    val myFollowGroup: ContainerGroup? = null,
    val hotGroup: ContainerGroup? = null,
    val groups: List<ContainerGroup> = emptyList(),
    val dataRequest: Async<ContainerGroupWrapper> = Uninitialized
) : MavericksState
