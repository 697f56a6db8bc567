/*
 * Caches follow counts per counter id and pushes them to registered listeners. fetchCounts and
 * fetchCountsWithCallback request counts for a list of ids; applyCounts stores each result and
 * notifies that id's watchers. watch registers a listener tied to a Lifecycle, so it is removed on
 * destroy. It gets the cached value at once if one exists. A watcher can also be removed by hand
 * through unwatch or unwatchAll. formatCount turns counts into short labels.
 */
package com.melritec.common.dataCenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.model.ApiService
import callback.RequestCallback3
import com.melritec.common.global.entity.StockStartWrap
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmStatic

class StockFollowCountDataCenter private constructor() {

    companion object {
        /**
         * The instance is created lazily on first access through the companion's instance
         * property.
         */
        private val instanceLazy = lazy { StockFollowCountDataCenter() }

        @JvmStatic
        val instance: StockFollowCountDataCenter by instanceLazy
    }

    // 存储读的数（count）
    private val followCounts = mutableMapOf<String, Int>()

    // watcher存储：key是counterId，value是Set类型，可以存储多个读数接受者
    private val watchers = ConcurrentHashMap<String, CopyOnWriteArraySet<CounterCountListener>>()


    private fun applyCounts(result: StockStartWrap?) {
        result?.stars?.forEach { start ->
            val counterId = start.counter_id ?: return@forEach
            val count = start.count?.parseIntOrZero() ?: return@forEach
            followCounts[counterId] = count
            watchers[counterId]?.forEach { watcher ->
                watcher.onCountChanged(counterId, count)
            }
        }
    }


    /**
     * 1,234,567 gives formatDecimal(1.234567, 1) plus "m"; 1500 gives formatDecimal(1.5, 1) plus
     * "k"; 999 gives "999"; null gives an empty string.
     */
    fun formatCount(count: Int?): String {
        return when {
            count == null -> ""
            count >= 1000000 -> "${NumberUtils.formatDecimal((count / 1000000.0), 1)}m"
            count >= 1000 -> "${NumberUtils.formatDecimal((count / 1000.0), 1)}k"
            else -> "$count"
        }
    }


    fun fetchCounts(counterIds: List<String>?) {
        // Null or empty lists send no request.
        if (counterIds.isNullOrEmpty()) return
        val reqMap = JsonUtils.objectToJson(counterIds)
        ApiService.instance.updateWatchlistStars(reqMap).enqueue(object : RequestCallback3<StockStartWrap> {
            override fun onReqSuccess(result: StockStartWrap?) {
                applyCounts(result)
            }

            // Failures are ignored, so the cache and watchers keep their last values.
            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    fun fetchCountsWithCallback(counterIds: List<String>?, listener: StockStartListener?) {
        if (counterIds.isNullOrEmpty()) {
            // Reports -1 without making a request.
            listener?.onFailure(-1, "Counter IDs are empty or null")
            return
        }
        val reqMap = JsonUtils.objectToJson(counterIds)
        ApiService.instance.updateWatchlistStars(reqMap).enqueue(object : RequestCallback3<StockStartWrap> {
            override fun onReqSuccess(result: StockStartWrap?) {
                // Watchers are updated before the listener sees the raw result.
                applyCounts(result)
                listener?.onStartResult(result)

            }

            override fun onReqFailed(code: Int, message: String?) {
                listener?.onFailure(code, message)

            }
        })
    }



    /**
     * 开始观察读数
     */
    fun watch(lifecycle: Lifecycle, counterId: String?, watcher: CounterCountListener?) {
        if (counterId == null || watcher == null) return

        // Each call adds its own observer. Watching the same watcher twice adds one set entry but
        // two destroy hooks.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unwatch(counterId, watcher)
            }
        })

        watchers.getOrPut(counterId) { CopyOnWriteArraySet() }.add(watcher)
        // Gives a late subscriber the last known count without waiting for a fetch.
        followCounts[counterId]?.let { watcher.onCountChanged(counterId, it) }
    }


    fun unwatchAll(watcher: CounterCountListener?) {
        watcher?.let { w ->
            watchers.forEach { (key, listeners) ->
                listeners.remove(w)
                if (listeners.isEmpty()) {
                    watchers.remove(key)
                }
            }
        }
    }

    fun unwatch(counterId: String?, watcher: CounterCountListener?) {
        // If the id is unknown or the watcher is not under it, the watcher is removed from every
        // id instead. A null watcher ends as a no-op.
        if (counterId.isNullOrEmpty() || !watchers.containsKey(counterId) || watchers[counterId]?.contains(
                watcher
            ) != true
        ) {
            unwatchAll(watcher)
            return
        }
        watchers[counterId]?.let { listeners ->
            listeners.remove(watcher)
            if (listeners.isEmpty()) {
                watchers.remove(counterId)
            }
        }
    }

}
