/*
 * Creates a SearchNewsItemModel2, runs the builder block on it, then adds it to this collector.
 */
package com.melritec.search.ui.result.news

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.buildModel(modelInitializer: SearchNewsItemModelBuilder.() -> Unit) {
    SearchNewsItemModel2()
        .apply(modelInitializer)
        .also { add(it) }
}
