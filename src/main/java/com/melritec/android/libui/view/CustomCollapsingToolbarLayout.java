/*
 * A CollapsingToolbarLayout that clears the window-insets listener on itself in each constructor,
 * right after the superclass constructor returns, so applied window insets are not handled through
 * a listener set on this view.
 */
package com.melritec.android.libui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public CustomCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
        disableInsetsListener();
    }

    /**
     * Passing null to ViewCompat.setOnApplyWindowInsetsListener removes whatever listener is set
     * on this view when it is called. Because the method is public, a caller can clear a listener
     * again later.
     */
    public void disableInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(this, null);
    }

    public CustomCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        disableInsetsListener();
    }

    public CustomCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableInsetsListener();

    }
}
