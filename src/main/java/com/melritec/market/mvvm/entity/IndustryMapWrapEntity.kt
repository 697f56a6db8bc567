/*
 * Groups optional lists of markets and IndustryMapIndustry entries, each defaulting to null.
 */
package com.melritec.market.mvvm.entity

data class IndustryMapWrapEntity(

        val markets: List<IndustryMapMarket>? = null,
        val industries: List<IndustryMapIndustry>? = null)
