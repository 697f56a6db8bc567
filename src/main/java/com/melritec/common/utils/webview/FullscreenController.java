package com.melritec.common.utils.webview;

import android.util.Size;
import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows a web page's custom view (fullscreen video) over the screen and takes it down again,
 * for the WebChromeClient callbacks onShowCustomView / onHideCustomView.
 */
public interface FullscreenController {

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /** The size is not used: the view always fills the screen. */
    default void show(View view, WebChromeClient.CustomViewCallback callback, Size size) {
        showCustomView(view, callback);
    }

    void hideCustomView();

    default void exit() {
        hideCustomView();
    }

    default void exitFullscreen() {
        hideCustomView();
    }

    boolean isShowing();

    default boolean isFullscreen() {
        return isShowing();
    }
}
