/*
 * Groups held items into fund, bond and other summaries, each nullable.
 */
package com.melritec.common.global.entity

class WUTHoldData(val fund_list: WUTSummary? = null, val bond_list: WUTSummary? = null,
                  val other_list: WUTSummary? = null)
