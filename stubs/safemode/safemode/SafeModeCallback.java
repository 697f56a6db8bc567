// Stand-in for the safe-mode crash library (package safemode), which no registry serves.
package safemode;

/** Told of every uncaught exception; answering true means the exception is handled. */
public interface SafeModeCallback {
    boolean onException(Throwable throwable);
}
