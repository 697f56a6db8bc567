/*
 * Like Runnable, but run may throw any Throwable, including checked exceptions.
 */
package task;

public interface ThrowingRunnable {
    void run() throws Throwable;
}
