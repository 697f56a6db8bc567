package com.melritec.android.libui.guideview;

/**
 * The callbacks a {@link GuideView2} reports to: shown/dismissed, and vertical swipes on its mask.
 */
public final class GuideCallbacks {

    private GuideCallbacks() {
    }

    public interface OnDismissListener {
        void onShown();

        void onDismiss();
    }

    public interface OnSwipeListener {
        void onSwipe(SwipeDirection direction);
    }

    public enum SwipeDirection {
        UP, DOWN
    }
}
