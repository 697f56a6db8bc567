/*
 * Lets an Epoxy model collector add an OptionalLiveHeaderViewModel configured inline through its
 * builder.
 */
package com.melritec.libnews.ui.widget

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addModel(modelInitializer: OptionalLiveHeaderViewModelBuilder.() -> Unit ) = add(OptionalLiveHeaderViewModel().apply(modelInitializer))
