/*
 * Wraps a required, reassignable list of SecurityDataItem entries named security_data.
 */
package com.melritec.market.mvvm.entity

data class SecurityData(
    var security_data: List<SecurityDataItem>
)
