/*
 * Checks where TaskExecutor runs work: IO pool tasks run off the main thread. An exception thrown
 * in a COMPUTATION task comes back from its future wrapped in ExecutionException. post queues work
 * on the main looper, while runOnMainThread called from the main thread runs it at once.
 */
package com.melritec.core.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The task executor: pool work runs off the main thread, main-thread work is inline or queued. */
@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    @Test
    public void poolTasksRunInTheBackgroundAndPostedWorkWaitsForTheMainLooper() throws Exception {
        Future<Boolean> onMain = TaskExecutor.IO.submit((Callable<Boolean>) TaskExecutor::isMainThread);
        assertFalse(onMain.get(5, TimeUnit.SECONDS));
        Future<Object> failing = TaskExecutor.COMPUTATION.submit((Callable<Object>) () -> {
            throw new IllegalStateException("boom");
        });
        try {
            failing.get(5, TimeUnit.SECONDS);
            fail("the task's exception stays in its future");
        } catch (ExecutionException e) {
            assertEquals("boom", e.getCause().getMessage());
        }

        List<String> ran = new ArrayList<>();
        TaskExecutor.post(() -> ran.add("posted"));
        TaskExecutor.runOnMainThread(() -> ran.add("inline"));
        // Only the inline call has run so far, though it was made second; the posted task waits
        // for the looper.
        assertEquals("[inline]", ran.toString());
        ShadowLooper.idleMainLooper();
        assertEquals("[inline, posted]", ran.toString());
    }
}
