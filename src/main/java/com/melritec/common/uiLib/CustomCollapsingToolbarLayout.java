/*
 * Extends the material CollapsingToolbarLayout so that it does not react to window insets through
 * a listener. Every constructor first lets the superclass finish, then replaces its insets
 * listener with none.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public CustomCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
        // Runs after super, so it overrides whatever listener the superclass installed while it
        // was being constructed.
        clearWindowInsetsListener();
    }

    // Removes the default window insets handling of the layout.
    public void clearWindowInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(this, null);
    }

    public CustomCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clearWindowInsetsListener();
    }

    public CustomCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearWindowInsetsListener();
    }
}
