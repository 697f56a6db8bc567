/*
 * Shorthand builders that add one generated Epoxy model to a ModelCollector. Each creates the
 * model, applies the caller's initializer and adds it. First to Fourth map to the group, header,
 * item and space views in that order.
 */
package com.melritec.libcomment.ui.view.container

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addFirstModel(modelInitializer: ContainerGroupItemViewModelBuilder.() -> Unit) {
    add(ContainerGroupItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.addSecondModel(modelInitializer: ContainerHeaderItemViewModelBuilder.() -> Unit) {
    add(ContainerHeaderItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.addThirdModel(modelInitializer: ContainerItemViewModelBuilder.() -> Unit) {
    add(ContainerItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.addFourthModel(modelInitializer: ContainerSpaceViewModelBuilder.() -> Unit) {
    add(ContainerSpaceViewModel_().apply(modelInitializer))
}
