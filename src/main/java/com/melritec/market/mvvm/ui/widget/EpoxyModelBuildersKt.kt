package com.melritec.market.mvvm.ui.widget

import com.airbnb.epoxy.ModelCollector

/**
 * This wraps DeepDataItemViewModel so it can be added with builder syntax inside an Epoxy build
 * block.
 */
fun ModelCollector.deepDataItemView(modelInitializer: DeepDataItemViewModelBuilder.() -> Unit) {
    add(DeepDataItemViewModel().apply {
        modelInitializer()
    })
}

/**
 * The stage items of one screener condition stage (the multi-condition sheet), with builder syntax
 * inside an Epoxy build block.
 */
fun ModelCollector.stockPickerMultiConditionGroupView(modelInitializer: StockPickerMultiConditionGroupViewModelBuilder.() -> Unit) {
    add(StockPickerMultiConditionGroupViewModel().apply {
        modelInitializer()
    })
}

/**
 * One node of the peer-group chain (the stock page's peer group tab), with builder syntax inside an
 * Epoxy build block.
 */
fun ModelCollector.sameIndustryPathItemView(modelInitializer: SameIndustryPathItemViewModelBuilder.() -> Unit) {
    add(SameIndustryPathItemViewModel().apply {
        modelInitializer()
    })
}

/**
 * The peer-group tab's look-more entry, with builder syntax inside an Epoxy build block.
 */
fun ModelCollector.sameIndustryPathLookView(modelInitializer: SameIndustryPathLookModelBuilder.() -> Unit) {
    add(SameIndustryPathLookModel().apply {
        modelInitializer()
    })
}
