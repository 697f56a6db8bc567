/*
 * Pairs per-market module lists with a single list of discover modules.
 */
package com.melritec.android.mdmarket.export.market

data class ModuleJson(
    val market: ModuleMarket, val discover: List<ModuleJsonItem>
)
