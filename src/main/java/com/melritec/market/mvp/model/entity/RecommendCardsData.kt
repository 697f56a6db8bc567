/*
 * Wraps a nullable list of recommendation card entries under places.
 */
package com.melritec.market.mvp.model.entity

data class RecommendCardsData(val places: List<RecommendCardsInfo>?)
