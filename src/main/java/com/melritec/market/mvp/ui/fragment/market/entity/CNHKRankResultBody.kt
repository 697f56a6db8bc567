/*
 * Holds one ranking result: its `dt` strings and its ranked rows.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class CNHKRankResultBody(val dt: MutableList<String>, val list: MutableList<CNHKRankItemData>)
