/*
 * Creates a DataEmptyViewModel, lets the caller's lambda configure it, then adds it to this
 * collector.
 */
package com.melritec.common.uiLib

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.dataEmptyView(modelInitializer: DataEmptyViewModelBuilder.() -> Unit) {
    val modelBuild = DataEmptyViewModel()
    modelInitializer.invoke(modelBuild)
    add(modelBuild)
}
