/*
 * Pairs a nullable counter_id with a nullable counter_name; equality compares both.
 */
package com.melritec.market.mvvm.entity

data class SupplyCompany(val counter_id: String?, val counter_name: String?) {
}
