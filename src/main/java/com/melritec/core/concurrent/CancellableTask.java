/*
 * Base class for a job whose compute step runs on an executor. executeOn wraps the task in a
 * TaskRunnable, which checks the cancelled flag between steps. It delivers onStart, onResult,
 * onError or onCancelled either on the worker thread when immediate is true, or through
 * TaskExecutor.runOnMainThread otherwise.
 */
package com.melritec.core.concurrent;

import androidx.annotation.WorkerThread;

import java.util.concurrent.Executor;

public abstract class CancellableTask<T> {

    /**
     * 是否已经取消
     */
    private volatile boolean cancelled;

    /**
     * 任务所在的线程池
     */
    private Executor executor;

    /**
     * 任务对应的Runnable
     */
    private Runnable runnable;

    /**
     * 是否需要在当前线程中回调
     */
    private boolean immediate;

    public CancellableTask() {
    }

    public CancellableTask(boolean immediate) {
        this.immediate = immediate;
    }

    /**
     * Sets the flag at most once. If the executor is a TaskExecutor, the queued runnable is also
     * removed; otherwise a run already under way delivers onCancelled at its next check.
     */
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            if (executor instanceof TaskExecutor) {
                ((TaskExecutor) executor).removeTask(runnable);
            }
        }
    }

    @WorkerThread
    protected abstract T compute() throws Throwable;

    protected void onStart() {
    }

    protected abstract void onResult(T result);

    protected void onError(Throwable error) {
    }

    protected void onCancelled() {
    }

    public final CancellableTask<T> execute() {
        return executeOn(TaskExecutor.IO_EXECUTOR);
    }

    /**
     * Each call builds a new TaskRunnable and replaces the stored executor and runnable, so cancel
     * only removes the most recent one.
     */
    public final CancellableTask<T> executeOn(Executor executor) {
        this.runnable = new TaskRunnable<>(this);
        this.executor = executor;
        executor.execute(this.runnable);
        return this;
    }

    final boolean isImmediate() {
        return immediate;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
