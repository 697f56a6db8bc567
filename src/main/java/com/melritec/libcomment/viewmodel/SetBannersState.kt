/*
 * Reducer that replaces the banner list; FilterBannersState dispatches it after removing a banner.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.global.entity.SocialAdPopup

internal class SetBannersState(private val newBanners: List<SocialAdPopup>) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {
    override fun invoke(oldState: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return oldState.copy(banners = newBanners)
    }
}
