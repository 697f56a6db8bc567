/*
 * Collects the six APM feature flags and hands them as an ApmConfig to ApmManager, which starts
 * the matching monitors. Every setter returns the same builder, so calls chain. Later calls
 * overwrite earlier ones: disableAll().enableProfiler(true) leaves only the profiler on. From
 * outside the module the chain must end in initialize, since build is internal.
 */
package com.melritec.performance.manager

import android.app.Application

/**
 * Builder for constructing ApmConfig with fluent API
 */
class ApmConfigBuilder {
    /**
     * These defaults apply when a setter is not called: every feature is on except the GC leak
     * check.
     */
    private var enableWsEventStatistics: Boolean = true
    private var enableProfileEventTracker: Boolean = true
    private var enableGCMonitor: Boolean = true
    private var enableGCLeakCheck: Boolean = false
    private var enableProfiler: Boolean = true
    private var enableFrameRate: Boolean = true

    fun enableWsEventStatistics(enable: Boolean): ApmConfigBuilder {
        this.enableWsEventStatistics = enable
        return this
    }

    fun enableProfileEventTracker(enable: Boolean): ApmConfigBuilder {
        this.enableProfileEventTracker = enable
        return this
    }

    fun enableGCMonitor(enable: Boolean): ApmConfigBuilder {
        this.enableGCMonitor = enable
        return this
    }

    fun enableGCLeakCheck(enable: Boolean): ApmConfigBuilder {
        this.enableGCLeakCheck = enable
        return this
    }

    fun enableProfiler(enable: Boolean): ApmConfigBuilder {
        this.enableProfiler = enable
        return this
    }

    fun enableFrameRate(enable: Boolean): ApmConfigBuilder {
        this.enableFrameRate = enable
        return this
    }

    /**
     * Disable all APM features
     */
    fun disableAll(): ApmConfigBuilder {
        this.enableWsEventStatistics = false
        this.enableProfileEventTracker = false
        this.enableGCMonitor = false
        this.enableGCLeakCheck = false
        this.enableProfiler = false
        this.enableFrameRate = false
        return this
    }

    /**
     * Enable all APM features
     */
    fun enableAll(): ApmConfigBuilder {
        this.enableWsEventStatistics = true
        this.enableProfileEventTracker = true
        this.enableGCMonitor = true
        this.enableGCLeakCheck = true
        this.enableProfiler = true
        this.enableFrameRate = true
        return this
    }

    /**
     * Copies the current flags into an immutable config, so changing the builder afterwards does
     * not affect a config that was already built.
     */
    internal fun build(): ApmConfig {
        return ApmConfig(
            enableWsEventStatistics = enableWsEventStatistics,
            enableProfileEventTracker = enableProfileEventTracker,
            enableGCMonitor = enableGCMonitor,
            enableGCLeakCheck = enableGCLeakCheck,
            enableProfiler = enableProfiler,
            enableFrameRate = enableFrameRate
        )
    }

    /**
     * ApmManager starts the profiler only on the first initialization that enables it, so calling
     * this again does not restart the profiler.
     */
    fun initialize(app: Application) {
        ApmManager.initialize(app, build())
    }
}
