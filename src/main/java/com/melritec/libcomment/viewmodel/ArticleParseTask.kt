/*
 * Background task that turns the raw JSONObject response into an article wrapper through
 * parseArticle and dispatches ArticleLoadedState with it.
 */
package com.melritec.libcomment.viewmodel

import com.alibaba.fastjson.JSONObject
import com.melritec.common.mvvm.RequestViewModel

class ArticleParseTask(private val parseResult: Any?, private val requestViewModel: RequestViewModel, private val viewModel: ArticleCommentViewModel) : Runnable {
    override fun run() {
        // A parseResult that is null or not a JSONObject makes this cast throw, and nothing is
        // dispatched.
        val wrapper = viewModel.parseArticle(parseResult as JSONObject)
        (requestViewModel as RequestViewModel).dispatchState(ArticleLoadedState(wrapper))
    }
}
