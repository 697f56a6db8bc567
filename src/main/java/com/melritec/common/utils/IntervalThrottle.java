/*
 * Grants at most one pass per interval, measured in wall-clock milliseconds. tryAcquire succeeds,
 * and records the time, when more than interval has passed since the last grant or markNow, or
 * when the clock has moved backwards. lastTime starts at 0, so the first call succeeds.
 */
package com.melritec.common.utils;

/**
 * 基于时间模式的节流阀，间隔DEFAULT_INTERVAL发放令牌。
 * 如果时间未到，则{@link #tryAcquire()}总返回false
 */
public final class IntervalThrottle {
    static final long DEFAULT_INTERVAL = 1000;
    private volatile long interval;
    private volatile long lastTime;

    /**
     * 指定默认的时间间隔
     */
    public IntervalThrottle() {
        this(DEFAULT_INTERVAL);
    }

    /**
     * 指定时间间隔
     */
    public IntervalThrottle(long interval) {
        this.interval = interval;
    }

    /**
     * 判断是否可以使用
     */
    public boolean tryAcquire() {
        long now = System.currentTimeMillis();

        // With interval 1000 and lastTime 5000, a call at 6000 fails and a call at 6001 succeeds.
        if ((lastTime > now) || (now - lastTime > interval)) {
            lastTime = now;

            return true;
        }

        return false;
    }

    /**
     * 标记使用过
     */
    public void markNow() {
        lastTime = System.currentTimeMillis();
    }

    /**
     * 调整时间间隔
     */
    public void setInterval(long interval) {
        if (interval > 0) {
            this.interval = interval;
        }
    }
}
