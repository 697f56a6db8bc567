/*
 * Logger whose debug, warning and error methods all do nothing, so every call is discarded.
 */
package logging;

public class NoOpLogger implements Logger {
    @Override
    public void debug(String tag, String content) {

    }

    @Override
    public void warning(String tag, String content) {

    }

    @Override
    public void error(String tag, String content, Throwable throwable) {

    }
}
