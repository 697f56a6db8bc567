package com.melritec.performance.manager

/**
 * Configuration data class for APM initialization
 */
data class ApmConfig(
    val enableWsEventStatistics: Boolean,
    val enableProfileEventTracker: Boolean,
    val enableGCMonitor: Boolean,
    val enableGCLeakCheck: Boolean,
    val enableProfiler: Boolean,
    val enableFrameRate: Boolean
)
