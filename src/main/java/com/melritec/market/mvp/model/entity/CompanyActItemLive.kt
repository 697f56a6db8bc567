/*
 * Holds a live item's optional id, status, started_at, name and icon, all defaulting to null; it
 * is Serializable for Java serialization.
 */
package com.melritec.market.mvp.model.entity

import java.io.Serializable

data class CompanyActItemLive(
        val id: String? = null,
        val status: Int? = null,
        val started_at: String? = null,
        val name: String? = null,
        val icon: String? = null
): Serializable
