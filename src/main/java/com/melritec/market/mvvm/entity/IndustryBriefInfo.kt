/*
 * Carries one optional introduction text, which is null when not given.
 */
package com.melritec.market.mvvm.entity

data class IndustryBriefInfo(val intro: String? = null)
