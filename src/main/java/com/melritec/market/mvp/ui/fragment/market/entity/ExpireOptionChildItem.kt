/*
 * Immutable row for one option, with every quote figure, including price, change and amount, kept
 * as a string.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class ExpireOptionChildItem(val counter_id: String, val name: String,
                                 val last_done: String,val chg:String,
                                 val amount: String, val direction: String,
                                 val expire_time: String, val volume_trend: ExpireOptionVolumeTrend?)
