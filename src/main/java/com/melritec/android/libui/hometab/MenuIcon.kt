/*
 * Pairs an optional themed icon with an optional link string, both null by default.
 */
package com.melritec.android.libui.hometab

data class MenuIcon(
    val icon: ThemedIcon? = null,
    val link: String? = null
) {
    override fun toString(): String {
        return "MenuIcon(icon=$icon, link=$link)"
    }
}
