/*
 * A MirrorSyncHorizontalScrollerView with only a two-argument constructor. Its fling override
 * passes straight to the parent, so fling behavior is unchanged.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.market.mvp.ui.widget.scroller.MirrorSyncHorizontalScrollerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OptionSyncHorizontalScrollView extends MirrorSyncHorizontalScrollerView {

    public OptionSyncHorizontalScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void fling(int velocityX) {
        super.fling(velocityX);
    }

}
