/*
 * Lets an Epoxy model collector add a configured setting item in one call.
 */
package com.melritec.libnews.ui.fragment

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addModel(modelInitializer: SettingItemModelBuilder.() -> Unit) {
	add(SettingItemViewModel().apply(modelInitializer))
}
