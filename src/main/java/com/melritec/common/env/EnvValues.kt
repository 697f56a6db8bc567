package com.melritec.common.env

import java.util.concurrent.ConcurrentHashMap

/**
 * The domains of one region of an environment, by index (0 watchlist, 1 topic, 2 quote, 3 HK
 * quote, 4 open API, 5 default, 6 share origin, 7 share, 8 interact, 9 hot search, 10 exchange
 * rate, 11 official website, 12 common, 13 bbs: see EnvConstants.initConfig).
 */
class EnvValues {
    var values: MutableMap<Int, String> = ConcurrentHashMap()

    val domainMap: MutableMap<Int, String>
        get() = values

    fun envMap(): Map<Int, String> = values
}
