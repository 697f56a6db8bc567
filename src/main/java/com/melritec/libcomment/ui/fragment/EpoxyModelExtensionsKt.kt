/*
 * Adds to an Epoxy model collector an ActiveSpeakerItemViewModel set up by the given builder
 * lambda.
 */
package com.melritec.libcomment.ui.fragment

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addModel(modelInitializer: ActiveSpeakerModelBuilder.() -> Unit) {
    add(ActiveSpeakerItemViewModel().apply { modelInitializer() })
}
