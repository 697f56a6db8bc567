/*
 * Adds one SearchShareModel, configured by the given builder block, to an Epoxy collector.
 */
package com.melritec.search.ui.result.sharelist

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addModel(crossinline modelInitializer: SearchShareModelBuilder.() -> Unit) {
    add(SearchShareModel().apply(modelInitializer))
}
