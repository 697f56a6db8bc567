package webpage;

/**
 * What a web view client (NativeWebViewClient) or an LBWebView tells the screen that hosts the
 * page: the first page started or finished loading, the page failed, or a url was blocked. Every
 * method has an empty default, so a host overrides only what it shows.
 */
public interface PageCallback {

    default void onPageStarted() {
    }

    default void onPageFinished(String url) {
    }

    default void onLoadError(int errorCode) {
    }

    default void onReceivedHttpError(String url, int errorCode) {
    }

    default void onUrlBlocked(String url) {
    }
}
