package global.longbridge.libpierui.scroll;

import android.widget.HorizontalScrollView;

/** Helpers for scroll views. */
public final class ScrollViewUtils {

    private ScrollViewUtils() {
    }

    /** Stops a running fling: a zero smooth scroll aborts the scroller's animation. */
    public static void stopScroll(HorizontalScrollView scrollView) {
        scrollView.smoothScrollBy(0, 0);
    }
}
