/*
 * Runs one CancellableTask on the executor thread. It checks the cancel flag before onStart,
 * before compute and before onResult. Each callback goes straight to the task when it is
 * immediate, or through TaskExecutor.runOnMainThread when it is not.
 */
package com.melritec.core.concurrent;

class TaskRunnable<T> implements Runnable {
    private final CancellableTask<T> task;

    TaskRunnable(CancellableTask<T> task) {
        this.task = task;
    }

    private void checkNotCancelled() {
        if (task.isCancelled()) {
            throw new CancelException();
        }
    }

    @Override
    public void run() {
        // A cancel seen at any check skips the remaining steps, so a cancel that lands after
        // compute drops the result and delivers onCancelled instead.
        try {
            checkNotCancelled();
            deliverStart();

            checkNotCancelled();
            T result = task.compute();

            checkNotCancelled();
            deliverResult(result);
        } catch (CancelException e) {
            deliverCancel();
        } catch (Throwable throwable) {
            deliverError(throwable);
        }
    }

    private void deliverCancel() {
        if (task.isImmediate()) {
            task.onCancelled();
        } else {
            TaskExecutor.runOnMainThread(task::onCancelled);
        }
    }

    private void deliverError(Throwable throwable) {
        if (task.isImmediate()) {
            task.onError(throwable);
        } else {
            TaskExecutor.runOnMainThread(() -> notifyError(throwable));
        }
    }

    private void deliverStart() {
        if (task.isImmediate()) {
            task.onStart();
        } else {
            TaskExecutor.runOnMainThread(task::onStart);
        }
    }

    private void deliverResult(final T result) {
        if (task.isImmediate()) {
            task.onResult(result);
        } else {
            TaskExecutor.runOnMainThread(() -> notifyResult(result));
        }
    }

    private void notifyError(Throwable throwable) {
        task.onError(throwable);
    }

    private void notifyResult(T result) {
        task.onResult(result);
    }

    /**
     * A private unchecked signal, thrown only by checkNotCancelled and caught in run, that jumps
     * to the cancel branch.
     */
    private static class CancelException extends RuntimeException {
        private static final long serialVersionUID = 2370179270934008018L;
    }
}
