package com.melritec.core.concurrent;

/**
 * 执行顺序，最先还是最后
 *
 */
public enum RunOrder {
    /**
     * 最后进入最先运行
     */
    LastInFirstRun,

    /**
     * 最先进入最先运行
     */
    FirstInFistRun
}
