/*
 * Immutable share list entry whose fields all default to null, with stocks_count and chg kept as
 * strings.
 */
package com.melritec.market.mvp.model.entity

data class ShareListItem(val id: String? = null,
                         val name: String? = null,
                         val stocks_count: String? = null,
                         val chg: String? = null,
                         val cover: String? = null)
