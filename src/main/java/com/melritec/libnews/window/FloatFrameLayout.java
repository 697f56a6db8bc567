/*
 * FrameLayout subclass that setupView uses as the root of every floating view. It adds no behavior
 * and only marks itself as a FloatViewContainer, and each constructor passes straight to
 * FrameLayout.
 */
package com.melritec.libnews.window;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatFrameLayout extends FrameLayout implements FloatViewContainer {

    public FloatFrameLayout(@NonNull Context context) {
        super(context);
    }

    public FloatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
