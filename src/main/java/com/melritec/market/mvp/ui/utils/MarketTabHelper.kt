/*
 * Splits comma-separated tab strings and times blocks on the first run for each caller class and
 * prefix pair, keeping the first and latest end times in shared object state.
 */
package com.melritec.market.mvp.ui.utils

object MarketTabHelper {

    private const val TAG = "consume_time"

    fun splitTabs(tabs: String?): List<String> {
        if (tabs.isNullOrEmpty()) return emptyList()
        // "financial" is renamed before splitting, so "stock,financial" gives [stock, finance].
        return tabs.replace("financial", "finance").split(",")
    }

    /**
     * Keys look like "SimpleName_prefix", so two instances of one class share a key.
     */
    private val reportedKeys = hashSetOf<String>()


    private var lastTimeMillis = 0L
    private var firstTimeMillis = 0L

    // Runs the block; the first run per caller class and prefix also updates the timing marks.
    fun measureOnce(self: Any, prefix: String, block: () -> Unit) {
        val key = "${self.javaClass.simpleName}_$prefix"
        if (reportedKeys.contains(key)) {
            block()
            return
        }
         val currentTimeMillis = System.currentTimeMillis()
         // firstTimeMillis is set only on the first measured run, while lastTimeMillis is still 0.
         if (lastTimeMillis == 0L) {
             lastTimeMillis = currentTimeMillis
             firstTimeMillis = currentTimeMillis
         }
         block()
         val currentTimeMillis2 = System.currentTimeMillis()
         reportedKeys.add(key)
         lastTimeMillis = currentTimeMillis2
    }
}
