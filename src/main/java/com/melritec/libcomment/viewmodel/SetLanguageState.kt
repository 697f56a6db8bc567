/*
 * Stores the current language string in the state, leaving every other field unchanged.
 */
package com.melritec.libcomment.viewmodel

class SetLanguageState(
        private val curLanguage: String
) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {

    override fun invoke(state: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return state.copy(curLanguage = curLanguage)
    }
}
