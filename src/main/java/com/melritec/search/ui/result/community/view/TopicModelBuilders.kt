/*
 * Two inline Epoxy helpers, each creating one model (HeaderCommunityModel or SearchTopicTagModel),
 * applying the initializer, and adding it to the collector.
 */
package com.melritec.search.ui.result.community.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addTopicModel(modelInitializer: HeaderCommunityModelBuilder.() -> Unit) {
    val model = HeaderCommunityModel()
    model.apply(modelInitializer)
    add(model)
}

inline fun ModelCollector.addTopicListModel(modelInitializer: SearchTopicTagModelBuilder.() -> Unit) {
    val model = SearchTopicTagModel()
    model.apply(modelInitializer)
    add(model)
}
