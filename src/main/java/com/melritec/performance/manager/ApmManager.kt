package com.melritec.performance.manager

import android.app.Application
import com.melritec.performance.event.ProfileEventTracker
import com.melritec.performance.event.WsEventStatistics
import com.melritec.performance.monitor.FrameRateMonitor
import com.melritec.performance.monitor.GCMonitor
import com.melritec.performance.utils.AUtils

/**
 * Main entry point for APM (Application Performance Monitoring)
 * Initializes the configured monitors and provides access to application context
 *
 */
object ApmManager {

    /**
     * Unset until initialize runs; reading application earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lbApplication: Application

    val application: Application
        get() = lbApplication

    /**
     * The profiler runs on a single thread that can only be started once per process.
     */
    private var profilerStarted = false


    /**
     * Disable all APM features
     * This will disable event tracking, event statistics, and stop profiler
     */
    @JvmStatic
    fun disableAll() {
        // Does not stop the GC or frame rate monitors, and does not change the GC leak check
        // setting.
        WsEventStatistics.setEnable(false)
        ProfileEventTracker.getInstance().isEnable = false
        ProfilerManager.stopSampleTask()
    }

    /**
     * Initialize APM with the given application context
     */
    @JvmStatic
    fun initialize(app: Application) {
        initialize(app, ApmConfigBuilder().build())
    }

    @JvmStatic
    internal fun initialize(app: Application, config: ApmConfig) {
        // Stored before any monitor starts, since EvilMethodManager reads assets through
        // application.
        lbApplication = app
        AUtils.init(app)
        // Flags only ever get switched on here; a false value leaves any earlier enable as it was,
        // so calling this twice cannot turn a feature off.
        if (config.enableWsEventStatistics) {
            WsEventStatistics.setEnable(true)
        }
        if (config.enableProfileEventTracker) {
            ProfileEventTracker.getInstance().isEnable = true
        }
        if (config.enableGCMonitor) {
            GCMonitor.initialize(app)
        }
        if (config.enableFrameRate) {
            FrameRateMonitor.start()
        }
        // Applied before the profiler starts and always passed, so the leak check setting is set
        // both ways.
        ProfilerManager.gcLeakCheck(config.enableGCLeakCheck)
        if (config.enableProfiler && !profilerStarted) {
            ProfilerManager.start()
            profilerStarted = true
        }
    }
    
    /**
     * Create a new ApmConfigBuilder for fluent configuration
     */
    @JvmStatic
    fun newBuilder(): ApmConfigBuilder {
        return ApmConfigBuilder()
    }

    /**
     * Initialize APM using Kotlin DSL
     * Example:
     * ```
     * ApmManager.initialize(app) {
     *     enableWsEventStatistics(true)
     *     enableProfileEventTracker(true)
     * }
     * ```
     */
    fun initialize(app: Application, configBuilder: ApmConfigBuilder.() -> Unit) {
        val builder = ApmConfigBuilder().apply(configBuilder)
        initialize(app, builder.build())
    }
}
