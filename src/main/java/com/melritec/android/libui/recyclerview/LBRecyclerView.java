/*
 * A RecyclerView subclass that adds no behaviour of its own: each of its three constructors passes
 * its arguments straight to the matching RecyclerView constructor, so it can be built from code or
 * inflated from XML.
 */
package com.melritec.android.libui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LBRecyclerView extends RecyclerView {
    public LBRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LBRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LBRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
