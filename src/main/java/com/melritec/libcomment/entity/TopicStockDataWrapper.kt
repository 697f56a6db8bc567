/*
 * Mutable holder pairing an Article list with an Int total.
 */
package com.melritec.libcomment.entity

import com.melritec.android.mdcomment.export.entity.Article

class TopicStockDataWrapper(var articles: List<Article>, var total: Int)
