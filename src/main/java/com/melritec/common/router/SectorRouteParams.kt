/*
 * Holds only string constants for sector routes: a parameter key name, three sector type names and
 * three numeric type codes written as strings.
 */
package com.melritec.common.router

object SectorRouteParams {
    object Keys {
        const val KEY_NAME = "key"
        const val HEATING_POWER_TYPE = "heating_power"
        const val CONCEPT_TYPE = "concept"
        const val INDUSTRY_TYPE = "industry"

        const val TYPE_CODE_0 = "0"
        const val TYPE_CODE_1 = "1"
        const val TYPE_CODE_2 = "2"
    }
}
