/*
 * Listener for page and view events in which every method has an empty default body. Implementers
 * override only the events they need and ignore the rest.
 */
package app.news.callback;

import android.view.View;

public interface PageEventListener {
    default void onRetry() {
    }

    default void onCollapse() {
    }

    default void onClose() {
    }

    default void onExpand() {
    }

    default void onShow() {
    }

    default void onHide() {
    }

    /**
     * Passes the affected View together with its new focus state.
     */
    default void onViewFocusChanged(View v, boolean focused) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onTextToggled(String text, boolean bool) {
    }

    default void onDismiss() {
    }

    default void onPositionChanged(int index) {
    }

    default void onRefresh() {
    }

    default void onScrolled(float distance) {
    }

    default void onViewSelected(View v, boolean selected) {
    }
}
