/*
 * Callback with string hooks for success and for messages, and an Exception hook for errors.
 */
package app.news.callback;

public interface MessageCallback {
    void onSuccess(String data);

    void onMessage(String data);

    void onError(Exception exception);
}
