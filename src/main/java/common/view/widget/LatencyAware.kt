/*
 * Single query asking an implementer whether isLatency currently holds.
 */
package common.view.widget

interface LatencyAware {
    fun isLatency(): Boolean
}
