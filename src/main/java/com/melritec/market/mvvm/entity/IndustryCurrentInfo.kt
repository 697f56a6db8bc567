/*
 * Holds an industry's display name and its counter id.
 */
package com.melritec.market.mvvm.entity

data class IndustryCurrentInfo(val name: String, val counter_id: String)
