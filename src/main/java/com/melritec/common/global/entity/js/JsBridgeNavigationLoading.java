/*
 * Mutable bean for a navigation loading indicator, holding an animated flag and a float progress
 * value with no range check.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeNavigationLoading {
    /**
     * 动画
     */
    private boolean animated;

    /**
     * 进度
     */
    private float progress;

    public float getProgress() {
        return progress;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
