package com.melritec.android.libui.skeleton;

import android.graphics.Color;
import android.view.View;

/** Settings of a {@link SkeletonLayer}: its layout and the shimmer's colour, duration and angle. */
public class SkeletonBuilder {
    final View target;
    int layoutRes;
    int duration = 1000;
    int color = 0x66FFFFFF;
    int angle = 20;

    private SkeletonBuilder(View target) {
        this.target = target;
    }

    public static SkeletonBuilder bind(View view) {
        return new SkeletonBuilder(view);
    }

    /** The skeleton's layout. */
    public SkeletonBuilder load(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Milliseconds one shimmer sweep takes. */
    public SkeletonBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    /** The shimmer band's colour; transparent turns the shimmer off. */
    public SkeletonBuilder color(int color) {
        this.color = color;
        return this;
    }

    /** Tilt of the shimmer band in degrees (0 is vertical). */
    public SkeletonBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public SkeletonLayer show() {
        SkeletonLayer layer = new SkeletonLayer(this);
        layer.show();
        return layer;
    }

    boolean shimmer() {
        return Color.alpha(color) != 0;
    }
}
