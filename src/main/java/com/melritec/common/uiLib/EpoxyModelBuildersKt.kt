package com.melritec.common.uiLib

import com.airbnb.epoxy.ModelCollector

/**
 * DSL helper for the empty-state model, as uiLib.epoxy's helpers: builds the model, applies the
 * caller's initializer, then adds the model to the collector.
 */
fun ModelCollector.dataEmptyView(modelInitializer: DataEmptyViewModelBuilder.() -> Unit) {
    DataEmptyViewModel().apply(modelInitializer).also { add(it) }
}
