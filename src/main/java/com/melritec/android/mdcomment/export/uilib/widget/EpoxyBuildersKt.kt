/*
 * Kotlin DSL helpers for Epoxy: each one creates a fresh model, configures it through its builder
 * interface, then adds it to the collector.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addModel(modelInitializer: ShareListListItemViewNewModelBuilder.() -> Unit) {
    val model = ShareListListItemViewNewModel()
    model.modelInitializer()
    add(model)
}

fun ModelCollector.addOtherModel(modelInitializer: SocialAdBannerModelBuilder.() -> Unit) {
    val model = SocialAdBannerViewModel()
    model.modelInitializer()
    add(model)
}
