/*
 * Adds a nullable counter id, rank and name to StockRecommendationEvaluateHistory as a
 * Serializable data class.
 */
package com.melritec.market.mvvm.entity

import com.melritec.market.mvp.model.entity.StockRecommendationEvaluateHistory
import java.io.Serializable

data class StockGradeItemBean(
    var counter_id: String? = null,
    var rank: String? = null,  // 排名
    var name: String? = null) : StockRecommendationEvaluateHistory(), Serializable
