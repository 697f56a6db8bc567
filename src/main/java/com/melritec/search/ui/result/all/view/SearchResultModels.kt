/*
 * Adds DSL builders to ModelCollector that create a model, configure it with the caller's
 * initializer, and add it to the collector. The initializers are noinline, so each is passed as an
 * ordinary function object.
 */
package com.melritec.search.ui.result.all.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.searchMainDolphinCard(noinline modelInitializer: SearchMainDolphinCardViewModelBuilder.() -> Unit) {
    add(
        SearchMainDolphinCardViewModel().apply {
            modelInitializer()
        }
    )
}

/**
 *  AI推荐问题
 */
inline fun ModelCollector.searchPortAi(noinline modelInitializer: SearchPortAiViewModelBuilder.() -> Unit) {
    // Adds a SearchPortAiViewModel; its props, including questionList and itemClickListener, come
    // from the initializer.
    add(
        SearchPortAiViewModel().apply {
            modelInitializer()
        }
    )
}
