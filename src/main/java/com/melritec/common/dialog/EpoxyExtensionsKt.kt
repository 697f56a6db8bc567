/*
 * Kotlin builder helpers that create one checkbox view model, configure it through its generated
 * builder, and add it to an Epoxy collector.
 */
package com.melritec.common.dialog

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addModel(modelInitializer: CommonCheckBoxVerViewModelBuilder.() -> Unit) {
    add(CommonCheckBoxVerViewModel().apply { modelInitializer() })
}

fun ModelCollector.addOtherModel(modelInitializer: CommonCheckBoxViewModelBuilder.() -> Unit) {
    add(CommonCheckBoxViewModel().apply { modelInitializer() })
}
