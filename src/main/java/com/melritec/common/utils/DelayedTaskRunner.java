/*
 * Repeats a Runnable on a Handler: postThrottled wraps each task once in a wrapper that runs the
 * task and then calls scheduleDelayed to post itself again after the same delay. A posted task
 * therefore keeps repeating until cancel is called. The map ties each caller's Runnable to its
 * wrapper, so repost and cancel remove exactly the callback the Handler holds. Posting the same
 * task again restarts the countdown instead of adding a second cycle.
 */
package com.melritec.common.utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 延时执行某一个任务
 */

public class DelayedTaskRunner {
    private final Handler handler;
    private final Map<Runnable, Runnable> pendingTasks = new HashMap<>();

    public DelayedTaskRunner(Handler handler) {
        this.handler = handler;
    }

    static void scheduleDelayed(final DelayedTaskRunner that, final Runnable task, final long delay) {
        that.repost(task, delay);
    }

    private void repost(final Runnable task, final long delay) {
        final Runnable pendingTask = this.pendingTasks.get(task);

        this.handler.removeCallbacks(pendingTask);
        this.handler.postDelayed(pendingTask, delay);
    }

    /**
     * 取消
     */
    public void cancel(final Runnable task) {
        // The wrapper stays in the map after cancelling, so a later post of the same task reuses
        // it.
        if (this.pendingTasks.containsKey(task)) {
            handler.removeCallbacks(this.pendingTasks.get(task));
        }
    }

    /**
     * 发送一个延时任务
     */
    public void post(final Runnable task, final long delay) {
        this.postThrottled(task, delay, false);
    }

    public void postThrottled(final Runnable task, final long delay, final boolean runNow) {
        if (runNow) {
            task.run();
        }

        // The wrapper is created only on the first post of a task and keeps the delay it captured
        // then for its own reposts. A later call with another delay changes only the next run.
        if (this.pendingTasks.get(task) == null) {
            // 执行后按同样的延时重新投递自身
            Runnable spyTask = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    scheduleDelayed(DelayedTaskRunner.this, task, delay);
                }
            };

            this.pendingTasks.put(task, spyTask);
        }

        this.repost(task, delay);
    }
}
