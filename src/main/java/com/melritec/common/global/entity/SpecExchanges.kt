/*
 * Wrapper holding one nullable AccountRate under the spec_exchanges property name.
 */
package com.melritec.common.global.entity

data class SpecExchanges(
        val spec_exchanges: AccountRate?
)
