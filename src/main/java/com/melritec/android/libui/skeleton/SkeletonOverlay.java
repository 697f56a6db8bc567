package com.melritec.android.libui.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Lays a skeleton layout over a container's content, and takes it off again. */
public final class SkeletonOverlay {
    private SkeletonOverlay() {
    }

    /** Adds the layout on top of the container's children (once; a second show keeps the first). */
    public static void show(ViewGroup container, int layoutRes, ViewGroup.LayoutParams params) {
        if (container == null || find(container) != null) return;
        View overlay = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        overlay.setTag(SkeletonOverlay.class);
        if (params != null) container.addView(overlay, params);
        else container.addView(overlay);
    }

    public static void hide(ViewGroup container) {
        View overlay = container == null ? null : find(container);
        if (overlay != null) container.removeView(overlay);
    }

    private static View find(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getTag() == SkeletonOverlay.class) return container.getChildAt(i);
        }
        return null;
    }
}
