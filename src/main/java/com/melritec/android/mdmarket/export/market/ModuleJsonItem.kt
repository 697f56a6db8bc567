/*
 * One module entry with a name, a key and an integer visible value.
 */
package com.melritec.android.mdmarket.export.market

data class ModuleJsonItem(
    val name: String, val key: String, val visible: Int
)
