/*
 * Maps a code string to a market index by its prefix.
 */
package com.melritec.libnews.feature.live.viewmodel

enum class MarketCode(val id: String) {
    US("ST/US"),
    HK("ST/HK"),
    SG("ST/SG"),
    SH("ST/SH"),
    HZ("ST/HZ");

    companion object {
        fun String.toMarketIndex(): Int {
            return when {
                startsWith(US.id) -> 0
                startsWith(HK.id) -> 1
                startsWith(SG.id) -> 2
                // SH and HZ share index 3; any unmatched string, including empty, falls to 4.
                startsWith(HZ.id) || startsWith(SH.id) -> 3
                else -> 4
            }
        }
    }
}
