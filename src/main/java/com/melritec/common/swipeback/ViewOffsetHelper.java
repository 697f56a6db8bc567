/*
 * Keeps a View shifted by a target offset measured from an origin captured at its layout position,
 * so the shift can be reapplied after layout moves the view. captureOrigin records the current top
 * and left as the origin. applyOffsets then moves the view by whatever separates the target from
 * its current displacement. The setters accept a value only on an enabled axis, and only when it
 * differs from the stored target. They apply the value immediately and return whether it was
 * accepted. Origin and targets start at 0, so the origin should be captured after layout, before
 * offsets are set.
 */
package com.melritec.common.swipeback;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    private boolean horizontalEnabled = true;
    private int originLeft;
    private int originTop;
    private int targetLeft;
    private int targetTop;
    private final View view;
    private boolean verticalEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        View viewForTop = this.view;
        // Moves by target minus the displacement already present, so repeated calls are
        // idempotent; e.g. origin 100, current top 110, target 25 gives an offset of 25 - 10 = 15,
        // ending at 125.
        ViewCompat.offsetTopAndBottom(viewForTop, this.targetTop - (viewForTop.getTop() - this.originTop));
        View viewForLeft = this.view;
        ViewCompat.offsetLeftAndRight(viewForLeft, this.targetLeft - (viewForLeft.getLeft() - this.originLeft));
    }

    public int getOriginLeft() {
        return this.originLeft;
    }

    public int getOriginTop() {
        return this.originTop;
    }

    public int getTargetLeft() {
        return this.targetLeft;
    }

    public int getTargetTop() {
        return this.targetTop;
    }

    public boolean isHorizontalEnabled() {
        return this.horizontalEnabled;
    }

    public boolean isVerticalEnabled() {
        return this.verticalEnabled;
    }

    public void captureAndApply() {
        captureOrigin(true);
    }

    /**
     * Reads the view's current position, so calling this while an offset is still applied folds
     * that offset into the origin.
     */
    public void captureOrigin(boolean apply) {
        this.originTop = this.view.getTop();
        this.originLeft = this.view.getLeft();
        if (apply) {
            applyOffsets();
        }
    }

    public void setHorizontalEnabled(boolean enabled) {
        this.horizontalEnabled = enabled;
    }

    public boolean setLeftOffset(int left) {
        if (!this.horizontalEnabled || this.targetLeft == left) {
            return false;
        }
        this.targetLeft = left;
        applyOffsets();
        return true;
    }

    /**
     * With both axes enabled, both targets are stored and applied in one pass. With one axis
     * disabled, the call delegates to the other axis's setter and ignores the disabled axis's
     * value.
     */
    public boolean setOffsets(int left, int top) {
        boolean horizontal = this.horizontalEnabled;
        if (!horizontal && !this.verticalEnabled) {
            return false;
        }
        if (horizontal && this.verticalEnabled) {
            if (this.targetLeft == left && this.targetTop == top) {
                return false;
            }
            this.targetLeft = left;
            this.targetTop = top;
            applyOffsets();
            return true;
        } else if (horizontal) {
            return setLeftOffset(left);
        } else {
            return setTopOffset(top);
        }
    }

    public boolean setTopOffset(int top) {
        if (!this.verticalEnabled || this.targetTop == top) {
            return false;
        }
        this.targetTop = top;
        applyOffsets();
        return true;
    }

    public void setVerticalEnabled(boolean enabled) {
        this.verticalEnabled = enabled;
    }
}
