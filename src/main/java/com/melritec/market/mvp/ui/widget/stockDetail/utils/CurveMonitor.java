/*
 * Checks that the four CurveStep stages of loading a curve all complete within ten seconds of
 * construction. Each stage is logged to both loggers as it is marked. Each instance owns a
 * single-thread scheduler that runs checkTimeout once after the timeout, logging either the
 * missing steps or that all finished. markStep cancels that check as soon as every step is in.
 * stop cancels it and shuts the scheduler thread down, which keeps running until stop is called.
 * Every public method is synchronized on the instance, so marks, error reports and the timeout
 * check never interleave.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.core.uitls.LogUtils2;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CurveMonitor {
    public static final String TAG = "curveMonitor";
    public static final String TIME_LINE_BIZ_TAG = "TimeLineBiz";
    private IVolcengineService logService = ServiceLocator.getVolcengineService();
    private static final long TIMEOUT_MILLIS = 10_000; // 10秒超时
    private final String bizTag;
    private final Set<CurveStep> expectedSteps;
    private final Set<CurveStep> completedSteps;
    private final ScheduledFuture<?> timeoutFuture;
    /**
     * Field initializers run before the constructor body, so the executor already exists when the
     * constructor schedules the timeout.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();


    public enum CurveStep {
        GET_JSON_QUOTE_MINUTE,           //获取分时线数据
        SOURCE_CURVE_DATA_INIT,          //原始业务数据初始化到共享池
        START_REFRESH_CURVE,   //开始刷新分时线
        DO_UPDATE_CURVE    //真正更行数据到曲线上 
    }

    public CurveMonitor(String bizTag) {
        this.bizTag = bizTag;
        // Every step is expected, so the membership check in markStep only rejects null, since
        // EnumSet.contains(null) returns false.
        this.expectedSteps = EnumSet.allOf(CurveStep.class);
        this.completedSteps = EnumSet.noneOf(CurveStep.class);
        // Scheduled once; it fires ten seconds later unless markStep or stop cancels it first.
        this.timeoutFuture = executor.schedule(this::checkTimeout, TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        logService.e(TAG,"curveMonitor init bizTag is " + bizTag);
        LogUtils2.i(TAG,"curveMonitor init bizTag is " + bizTag);
    }

    private synchronized void checkTimeout() {
        // For example, with only GET_JSON_QUOTE_MINUTE and SOURCE_CURVE_DATA_INIT marked, the
        // logged missing set is START_REFRESH_CURVE and DO_UPDATE_CURVE.
        if (!completedSteps.containsAll(expectedSteps)) {
            Set<CurveStep> missing = EnumSet.copyOf(expectedSteps);
            missing.removeAll(completedSteps);
            logService.e(TAG,"curveMonitor checkTimeout missing " + missing);
            LogUtils2.i(TAG,"curveMonitor checkTimeout missing " + missing);
        }else{
            logService.e(TAG,"curveMonitor checkTimeout all ok end");
            LogUtils2.i(TAG,"curveMonitor checkTimeout all ok end");
        }
    }

    public synchronized void stop() {
        if (!timeoutFuture.isCancelled()) {
            // Passing false lets a check that is already running finish instead of interrupting
            // it.
            timeoutFuture.cancel(false);
        }
        if (!executor.isShutdown()) {
            executor.shutdown(); // 关闭线程池
            try {
                // 等待线程池关闭（可选超时时间）
                if (!executor.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                    executor.shutdownNow(); // 强制终止未完成的任务
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                // The interrupt flag is restored so callers higher up can still see that the
                // thread was interrupted.
                Thread.currentThread().interrupt(); // 恢复中断状态
            }
        }
    }

    public synchronized void markStep(CurveStep step) {
        if (!expectedSteps.contains(step)) {
            return;
        }
        
        logService.e(TAG,"curveMonitor markStep " + step);
        LogUtils2.i(TAG,"curveMonitor markStep " + step);
        // Marking a step twice leaves the set unchanged but logs the step again.
        completedSteps.add(step);
        // The isCancelled check means the "all ok" message is logged at most once after
        // cancellation succeeds.
        if (completedSteps.containsAll(expectedSteps) && !timeoutFuture.isCancelled()) {
            timeoutFuture.cancel(false); // 全部完成，取消超时检查
            logService.e(TAG,"curveMonitor markStep all ok end");
            LogUtils2.i(TAG,"curveMonitor markStep all ok end");
        }
    }

    public synchronized void reportError(String message) {
        logService.e(TAG,"curveMonitor reportError " + message);
        LogUtils2.i(TAG,"curveMonitor reportError " + message);
    }
}
