/*
 * Each extension builds a new header or item model, applies the caller's builder block to it, and
 * adds it to the receiving ModelCollector.
 */
package com.melritec.market.mvvm.ui.fragment

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addFirstModel(modelInitializer: OptionsChangeHeaderViewModelBuilder.() -> Unit) {
    add(OptionsChangeHeaderViewModel().apply {
        modelInitializer()
    })
}

fun ModelCollector.addSecondModel(modelInitializer: OptionsChangeItemViewModelBuilder.() -> Unit) {
    add(OptionsChangeItemViewModel().apply {
        modelInitializer()
    })
}
