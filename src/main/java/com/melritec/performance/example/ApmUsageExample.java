/*
 * Shows six ways to set up ApmManager. One example calls the static initialize with only the
 * Application, and one calls the static disableAll. The rest build a configuration with
 * newBuilder, chain enable or disable calls for individual features, and end with
 * initialize(application).
 */
package com.melritec.performance.example;

import android.app.Application;

import com.melritec.performance.manager.ApmManager;

/**
 * APM 使用示例
 *
 */
public class ApmUsageExample {

    /**
     * 示例1: 使用默认配置
     */
    public void initializeWithDefaults(Application application) {
        ApmManager.initialize(application);
    }

    /**
     * 示例2: 使用构建器开启所有功能
     */
    public void initializeWithAllFeatures(Application application) {
        ApmManager.newBuilder()
                .enableAll()
                .initialize(application);
    }

    /**
     * 示例3: 自定义功能组合
     */
    public void initializeWithCustomCombination(Application application) {
        // This combination differs from the one in initializeWithCustomConfig in three flags:
        // WebSocket statistics, GC monitoring and GC leak checking.
        ApmManager.newBuilder()
                .enableWsEventStatistics(false)      // 关闭 WebSocket 统计
                .enableProfileEventTracker(true)     // 开启毛刺监控
                .enableGCMonitor(true)               // 开启 GC 监控
                .enableGCLeakCheck(false)            // 关闭 GC 泄漏检测
                .enableProfiler(true)                // 开启性能分析器
                .initialize(application);
    }

    /**
     * 示例4: 只开启特定功能
     */
    public void initializeWithProfilerOnly(Application application) {
        // disableAll comes before the two enable calls in the chain, so only the profiler and the
        // GC leak check are explicitly switched on here.
        ApmManager.newBuilder()
                .disableAll()
                .enableProfiler(true)
                .enableGCLeakCheck(true)
                .initialize(application);
    }

    /**
     * 示例5: 完全禁用
     */
    public void disableAllFeatures() {
        // Unlike the other examples, this one takes no Application and calls ApmManager's static
        // disableAll directly.
        ApmManager.disableAll();
    }

    /**
     * 示例6: 自定义配置
     */
    public void initializeWithCustomConfig(Application application) {
        ApmManager.newBuilder()
                .enableWsEventStatistics(true)       // 开启 WebSocket 统计
                .enableProfileEventTracker(true)     // 开启毛刺监控
                .enableGCMonitor(false)              // 关闭 GC 监控
                .enableGCLeakCheck(true)             // 开启 GC 泄漏检测
                .enableProfiler(true)                // 开启性能分析器
                .initialize(application);
    }
}
