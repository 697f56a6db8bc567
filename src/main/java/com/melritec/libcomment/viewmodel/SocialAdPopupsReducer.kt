/*
 * Reducer that replaces the state's ad popups with the given list and marks them initialised.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.global.entity.SocialAdPopup

internal class SocialAdPopupsReducer(private val popups: List<SocialAdPopup>) :
    (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState) =
        state.copy(socialAdPopups = popups, initAdPopups = true)
}
