/*
 * A plain ViewPager subclass with no behavior of its own. ForbiddenScrollViewPager.canScroll
 * recognises this type and runs the inherited scroll check for it, instead of always handing it
 * the drag.
 */
package com.melritec.android.libui.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

//a ViewPager supports nestedViewPager, do not remove!
public class LBNestedViewPager extends ViewPager {
    public LBNestedViewPager(@NonNull Context context) {
        super(context);
    }

    public LBNestedViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
