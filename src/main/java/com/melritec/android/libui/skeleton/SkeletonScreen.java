package com.melritec.android.libui.skeleton;

/** A skeleton (placeholder) screen standing in for a view while its content loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}
