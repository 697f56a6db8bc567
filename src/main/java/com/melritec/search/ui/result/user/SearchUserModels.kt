/*
 * Epoxy DSL helper that adds a configured SearchUserModel to a collector.
 */
package com.melritec.search.ui.result.user

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.add(modelInitializer: SearchUserModelBuilder.() -> Unit) {
    add(SearchUserModel().apply(modelInitializer))
}
