/*
 * Holds a theme's id, name and description, each nullable and defaulting to null.
 */
package com.melritec.market.mvvm.entity

data class ScreenerTheme(
        val id: String? = null,
        val name: String? = null,
        val description: String? = null
)
