/*
 * Lets an Epoxy ModelCollector add an ArticleDetailShareItemViewModel configured through its
 * builder lambda.
 */
package com.melritec.libcomment.uilib

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addModel(modelInitializer: ArticleDetailShareItemModelBuilder.() -> Unit) {
    add(ArticleDetailShareItemViewModel().apply(modelInitializer))
}
