/*
 * Pairs an optional SameIndustryChain with an optional SameIndustryTop; either may be null.
 */
package com.melritec.market.mvvm.entity

data class SameIndustryWrapEntity(val chain:SameIndustryChain? = null,val top:SameIndustryTop? = null)
