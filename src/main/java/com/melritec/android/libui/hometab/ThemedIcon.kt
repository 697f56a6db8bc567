/*
 * Holds optional light and dark string variants; its toString output is labelled Icon.
 */
package com.melritec.android.libui.hometab

data class ThemedIcon(
    val light: String? = null,
    val dark: String? = null
) {
    override fun toString(): String {
        return "Icon(light=$light, dark=$dark)"
    }
}
