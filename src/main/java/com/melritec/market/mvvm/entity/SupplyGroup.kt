/*
 * Groups a nullable list of SupplyCompany entries under an optional label.
 */
package com.melritec.market.mvvm.entity

data class SupplyGroup(val label: String?, val companies: MutableList<SupplyCompany>?) {
}
