/*
 * Adds one SearchHelpItemViewModel, configured by the block, to the collector.
 */
package com.melritec.search.ui.result.help

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addSearchHelpItem(modelInitializer: SearchHelpItemViewModelBuilder.() -> Unit)
        = add(SearchHelpItemViewModel().also(modelInitializer))
