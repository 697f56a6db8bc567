/*
 * Holds the put and call volume and open-interest totals, with their put/call ratios, for one
 * underlying_counter_id at a timestamp.
 */
package com.melritec.common.global.entity

/**
 * Every field, totals and ratios included, is a non-null String with no default value.
 */
data class StockStats(val underlying_counter_id: String,
                      val timestamp: String,
                      val total_volume: String,
                      val total_put_volume: String,
                      val total_call_volume: String,
                      val put_call_volume_ratio: String,
                      val total_open_interest: String,
                      val total_put_open_interest: String,
                      val total_call_open_interest: String,
                      val put_call_open_interest_ratio: String)
