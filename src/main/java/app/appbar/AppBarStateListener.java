/*
 * Turns the app bar's continuous vertical offset into three discrete states and calls the subclass
 * only when the state changes. An offset of 0 counts as expanded. An offset whose magnitude
 * reaches the total scroll range counts as collapsed, and anything in between is idle. Repeated
 * offsets within one state are filtered out, so subclasses see each transition once.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first offset at 0 or at the full range reports a change, while a
     * first offset in between reports nothing.
     */
    private AppBarState mCurrentState = AppBarState.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a scroll range of 300: offset 0 gives EXPANDED, -150 gives IDLE, and -300 or -310
        // give COLLAPSED, because the magnitude is compared with >=.
        if (verticalOffset == 0) {
            if (mCurrentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            // The state is stored only after the callback returns, so during onStateChanged
            // mCurrentState still holds the previous state.
            mCurrentState = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            mCurrentState = AppBarState.COLLAPSED;
        } else {
            if (mCurrentState != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            mCurrentState = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
}
