/*
 * Builds a SearchTopicItemViewModel, configures it with the given initializer, and adds it to the
 * Epoxy collector.
 */
package com.melritec.search.ui.result.community.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addSearchTopicItem(modelInitializer: SearchTopicModelBuilder.() -> Unit) {
    val model = SearchTopicItemViewModel()
    model.apply(modelInitializer)
    add(model)
}
