/*
 * Enumerates five named rejection policies as constants, with no behavior of their own.
 */
package com.melritec.core.concurrent;

/**
 * 拒绝策略
 *
 */
public enum RejectPolicy {

    DiscardNewTaskInQueue,

    DiscardOldTaskInQueue,

    DiscardCurrentTask,

    CallerRuns,

    ThrowException
}
