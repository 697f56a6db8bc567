/*
 * Maps channel keys to their TradableChannelInfo flags and flattens them into a short log string.
 */
package com.melritec.common.global.entity

class TradableChannelInfos(
        val channel_infos: HashMap<String, TradableChannelInfo>? = null
) {
    /**
     * Appends one block per map entry with no separator, so a key "a" with tradable true,
     * restricted 0 and null region flag gives "k:a {te:true , rd:0 , ivrr:null}". A null map or
     * any exception yields "". support_regular_saving_plan is not logged.
     */
    fun toUploadLog(): String {
        return try {
            val toString = StringBuilder()
            channel_infos?.forEach {
                toString.append("k:${it.key} {te:${it.value.tradable} , rd:${it.value.restricted} , ivrr:${it.value.is_va_restrict_region}}")
            }
            toString.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
