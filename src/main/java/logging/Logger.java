/*
 * Tag-based logging contract; error also carries the associated throwable.
 */
package logging;

public interface Logger {
    void debug(String tag, String content);

    void warning(String tag, String content);

    void error(String tag, String content, Throwable throwable);
}
