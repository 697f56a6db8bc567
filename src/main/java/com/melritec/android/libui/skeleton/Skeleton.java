package com.melritec.android.libui.skeleton;

import android.view.View;

/** Entry point: {@code Skeleton.bind(view).load(layout).show()} puts a skeleton in the view's place. */
public final class Skeleton {
    private Skeleton() {
    }

    public static SkeletonBuilder bind(View view) {
        return SkeletonBuilder.bind(view);
    }
}
