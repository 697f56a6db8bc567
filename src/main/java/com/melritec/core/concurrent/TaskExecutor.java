/*
 * Routes work either to one of the shared pools of ThreadExecutor or to the main thread. Each
 * TaskExecutor wraps one pool and forwards execute, submit and removeTask to it, and many static
 * fields are alias names for the same few instances. The main-thread side rests on a single
 * Handler bound to the main looper. runOnMainThread runs inline when the caller is already on the
 * main thread, post and postDelayed always queue, and removeCallback drops whatever is still
 * queued.
 */
package com.melritec.core.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * App-facing entry to the thread pools of {@link ThreadExecutor} and to the main thread.
 * The pool executors (IO, COMPUTATION ...) run tasks in the background; {@link Main} (instance,
 * mainThread ...) posts them to the main looper.
 */
public class TaskExecutor implements Executor {

    /** Posts work to the main thread. */
    public static final class Main implements Executor {

        /**
         * Private, so the one instance below is the only Main, and every alias field shares it.
         */
        private Main() {
        }

        /** Runs inline on the main thread, else posts it there. */
        @Override
        public void execute(Runnable runnable) {
            TaskExecutor.runOnMainThread(runnable);
        }

        public void runOnMainThread(Runnable runnable) {
            TaskExecutor.runOnMainThread(runnable);
        }

        public void runOnUiThread(Runnable runnable) {
            TaskExecutor.runOnMainThread(runnable);
        }

        public void post(Runnable runnable) {
            TaskExecutor.post(runnable);
        }

        public void postDelayed(Runnable runnable, long delayMillis) {
            TaskExecutor.postDelayed(runnable, delayMillis);
        }

        public void scheduleDelayed(Runnable runnable, long delayMillis) {
            TaskExecutor.postDelayed(runnable, delayMillis);
        }

        public void removeCallback(Runnable runnable) {
            TaskExecutor.removeCallback(runnable);
        }

        public void removeCallbacks(Runnable runnable) {
            TaskExecutor.removeCallback(runnable);
        }

        public void cancelCallback(Runnable runnable) {
            TaskExecutor.removeCallback(runnable);
        }
    }

    /**
     * Bound to the main looper when the class loads, so it posts to the main thread no matter
     * which thread first touches this class.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * All ten fields name the same object, so comparing any two of them with == is true.
     */
    public static final Main instance = new Main();
    public static final Main INSTANCE = instance;
    public static final Main Companion = instance;
    public static final Main mainThread = instance;
    public static final Main main = instance;
    public static final Main MAIN = instance;
    public static final Main uiThread = instance;
    public static final Main mainExecutor = instance;
    public static final Main executor = instance;
    public static final Main shared = instance;

    public static final ThreadExecutor.PoolFactory poolFactory = ThreadExecutor.PoolFactory;

    public static final ThreadExecutor computationExecutor = ThreadExecutor.computationExecutor;
    public static final ThreadExecutor ioExecutor = ThreadExecutor.ioExecutor;
    public static final ThreadExecutor networkExecutor = ThreadExecutor.networkExecutor;
    public static final ThreadExecutor wsCallExecutor = ThreadExecutor.wsCallExecutor;
    public static final ThreadExecutor buriedPointExecutor = ThreadExecutor.buriedPointExecutor;
    public static final ThreadPoolExecutor normalSingleExecutor = ThreadExecutor.normalSingleExecutor;
    public static final ThreadPoolExecutor normalSingleThreadPool = normalSingleExecutor;

    /**
     * Each wrapper reads a pool field declared above it, which is already set by then in text
     * order. Note that BACKGROUND_EXECUTOR is the network pool, while BACKGROUND and background
     * are the IO pool.
     */
    public static final TaskExecutor IO_EXECUTOR = new TaskExecutor(ioExecutor);
    public static final TaskExecutor IO = IO_EXECUTOR;
    public static final TaskExecutor EXECUTOR = IO_EXECUTOR;
    public static final TaskExecutor COMPUTATION_EXECUTOR = new TaskExecutor(computationExecutor);
    public static final TaskExecutor COMPUTATION = COMPUTATION_EXECUTOR;
    public static final TaskExecutor computation = COMPUTATION_EXECUTOR;
    public static final TaskExecutor DEFAULT = COMPUTATION_EXECUTOR;
    public static final TaskExecutor WORKER = COMPUTATION_EXECUTOR;
    public static final TaskExecutor NETWORK = new TaskExecutor(networkExecutor);
    public static final TaskExecutor BACKGROUND_EXECUTOR = NETWORK;
    public static final TaskExecutor BACKGROUND = IO_EXECUTOR;
    public static final TaskExecutor background = IO_EXECUTOR;
    public static final TaskExecutor ALTERNATE = new TaskExecutor(normalSingleExecutor);

    private final Executor delegate;

    private TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }

    /** Exceptions of the task stay in the returned Future. */
    public Future<?> submit(Runnable task) {
        // The FutureTask is what reaches the pool, so an exception from the task surfaces from
        // Future.get as an ExecutionException instead of on the pool thread; get returns null on
        // success.
        FutureTask<Object> future = new FutureTask<>(task, null);
        delegate.execute(future);
        return future;
    }

    public <T> Future<T> submit(Callable<T> task) {
        // get returns the Callable's value, or throws an ExecutionException that wraps its error.
        FutureTask<T> future = new FutureTask<>(task);
        delegate.execute(future);
        return future;
    }

    /** Takes a task that has not started yet out of the queue. */
    public boolean removeTask(Runnable task) {
        // A task can be dropped only from these two kinds of pool; any other delegate gives false.
        if (delegate instanceof ThreadExecutor) {
            return ((ThreadExecutor) delegate).remove(task);
        }
        // ThreadPoolExecutor.remove matches the queued object itself, so a task queued through
        // submit is found only by passing the returned Future, which is the FutureTask sitting in
        // the queue.
        if (delegate instanceof ThreadPoolExecutor) {
            return ((ThreadPoolExecutor) delegate).remove(task);
        }
        return false;
    }

    public static ThreadExecutor getComputationExecutor() {
        return computationExecutor;
    }

    public static ThreadExecutor getIoExecutor() {
        return ioExecutor;
    }

    public static ThreadExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    // ---------------------------------------------------------------- main thread

    public static boolean isMainThread() {
        // A thread without a looper has a null myLooper, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** On the main thread the runnable runs inline; from other threads it is posted. */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            // Runs synchronously before this call returns, ahead of anything already queued on the
            // main thread.
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    /** Always queued, even from the main thread. */
    public static void post(Runnable runnable) {
        // The runnable runs after the current main-thread message finishes, so on the main thread
        // the code that follows post runs first.
        MAIN_HANDLER.post(runnable);
    }

    public static void postToMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static boolean postAtFrontOfQueue2(Runnable runnable) {
        // Goes ahead of every message already queued; returns false when the handler could not
        // queue it, as when the looper is quitting.
        return MAIN_HANDLER.postAtFrontOfQueue(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The delay is counted on uptime, which does not advance while the device sleeps; a delay
        // of 0 behaves like post.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void postDelayedTask(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnMainDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void removeCallback(Runnable runnable) {
        // A null runnable is skipped here and never reaches the handler.
        if (runnable != null) {
            // Removes every pending post of this runnable, delayed ones included; a run already in
            // progress is not stopped.
            MAIN_HANDLER.removeCallbacks(runnable);
        }
    }
}
