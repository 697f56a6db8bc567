/*
 * Shows the ways a host app can start APM: plain defaults, a chained builder ending in initialize,
 * all features on, a custom set that starts from all off, and a lambda that configures a fresh
 * builder. One more call switches features off at runtime.
 */
package com.melritec.performance.example

import android.app.Application
import com.melritec.performance.manager.ApmManager

/**
 * Example demonstrating the ApmConfig and ApmConfigBuilder API
 */
object ApmKotlinExample {

    /**
     * Using default builder
     */
    fun initializeWithDefaults(app: Application) {
        ApmManager.initialize(app)
    }

    /**
     * Using new chain API
     */
    fun initializeWithNewChainApi(app: Application) {
        // Frame rate is not set in this chain, so it keeps the builder's default of on.
        ApmManager.newBuilder()
            .enableWsEventStatistics(true)
            .enableProfileEventTracker(true)
            .enableGCMonitor(false)
            .enableGCLeakCheck(true)
            .enableProfiler(true)
            .initialize(app)
    }

    /**
     * Enabling all features
     */
    fun initializeWithAllFeatures(app: Application) {
        ApmManager.newBuilder()
            .enableAll()
            .initialize(app)
    }

    /**
     * Disabling all features
     */
    fun disableAllFeatures() {
        // Turns off event statistics and event tracking and stops profiler sampling; it needs no
        // Application.
        ApmManager.disableAll()
    }

    /**
     * Custom configuration using new API
     */
    fun initializeWithCustomConfig(app: Application) {
        ApmManager.newBuilder()
            .disableAll()
            .enableProfiler(true)
            .enableGCLeakCheck(true)
            .initialize(app)
    }
    
    /**
     * Using Kotlin DSL style
     */
    fun initializeWithKotlinDsl(app: Application) {
        ApmManager.initialize(app) {
            enableWsEventStatistics(true)
            enableProfileEventTracker(true)
            enableGCMonitor(false)
            enableGCLeakCheck(true)
            enableProfiler(true)
        }
    }
}
