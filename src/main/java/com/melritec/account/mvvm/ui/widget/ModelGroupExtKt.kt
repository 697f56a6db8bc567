/*
 * Adds a BlackUserItemViewModel, configured by the given builder block, to an Epoxy model
 * collector.
 */
package com.melritec.account.mvvm.ui.widget

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addModel(modelInitializer: BlackUserItemViewModelBuilder.() -> Unit) {
    add(
        BlackUserItemViewModel()
            .apply(modelInitializer)
    )
}
