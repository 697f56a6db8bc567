/*
 * Holds three Exchanges groups and exposes each group's rate list through derived properties.
 */
package com.melritec.common.global.entity

data class AccountRate(val am: Exchanges?,
                       val pm: Exchanges?,
                       val reference: Exchanges?) {
    /**
     * Read anew on each access, and null whenever am is null.
     */
    val amRate: List<Rate>?
        get() = am?.exchanges
    val pmRate: List<Rate>?
        get() = pm?.exchanges
    val referenceRate: List<Rate>?
        get() = reference?.exchanges
}
