/*
 * Nullable price record. aprice is read-only and the other fields are mutable, with values held as
 * strings plus a Long timestamp.
 */
package com.melritec.common.global.entity

data class AHPremiumEntity(

 val aprice : String?,
 var apreclose : String?,
 var hprice : String?,
 var hpreclose : String?,
 var currency_rate : String?,
 var ahpremium_rate : String?,
 var price_spread : String?,
 var timestamp : Long?

)
