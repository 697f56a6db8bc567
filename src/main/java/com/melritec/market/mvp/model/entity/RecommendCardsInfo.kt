/*
 * One card entry: nullable titles, URLs and cards text, plus a required display flag.
 */
package com.melritec.market.mvp.model.entity

data class RecommendCardsInfo(val place_name: String?,
                         val title: String?,
                         val navigate_url: String?,
                         val display: Boolean,
                         val webview_url: String?,
                         val cards: String?)
