/*
 * Holds one traceroute hop: its number, address, a growable list of timings and an optional error,
 * annotated @Keep against code shrinking.
 */
package com.melritec.libdebug.debug

import androidx.annotation.Keep

@Keep
class TracerouteRecord {

    /**
     * 跳数
     */
    var hop: Int = 0

    /**
     * ip 地址
     */
    var ip: String? = null

    /**
     * 耗时
     */
    var durations: MutableList<Float> = ArrayList()

    /**
     * 错误信息
     */
    var error: String? = null

}
