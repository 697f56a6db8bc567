package com.melritec.android.libui.bubble;

/** The side of a {@link BubbleLayout} its arrow sticks out of. */
public enum ArrowDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
