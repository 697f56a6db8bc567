/*
 * Holds separate module item lists for the us, hk, cn and sg markets.
 */
package com.melritec.android.mdmarket.export.market

data class ModuleMarket(
    val us: List<ModuleJsonItem>,
    val hk: List<ModuleJsonItem>,
    val cn: List<ModuleJsonItem>,
    val sg: List<ModuleJsonItem>
)
