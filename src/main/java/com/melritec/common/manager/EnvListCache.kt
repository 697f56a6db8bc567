/*
 * Builds a copy of an environment list where each entry gets its own snapshot of the CN and global
 * value maps, keeps the original flag, and returns empty strings for its app key and secret.
 */
package com.melritec.common.manager

import com.melritec.common.env.EnvConfig
import com.melritec.common.env.EnvValues
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object EnvListCache {
    var cachedEnvs: CopyOnWriteArrayList<EnvConfig>? = null

    fun copyEnvList(originalArray: CopyOnWriteArrayList<EnvConfig>): CopyOnWriteArrayList<EnvConfig> {
        val newArray = CopyOnWriteArrayList<EnvConfig>()
        for (env in originalArray) {
            // toMap takes a snapshot, so later edits to either entry's map do not reach the other;
            // the values themselves are shared, not cloned.
            val host = ConcurrentHashMap(env.cnEnv.values.toMap())
            val global = ConcurrentHashMap(env.globalEnv.values.toMap())

            val cnValues = EnvValues().apply { this.values = host }
            val globalValues = EnvValues().apply { this.values = global }
            val newEnvItem = object : EnvConfig(env.flag, cnValues, globalValues) {
                override fun getAppKey() = ""
                override fun getAppSecret() = ""
            }
            newArray.add(newEnvItem)
        }
        return newArray
    }

}
