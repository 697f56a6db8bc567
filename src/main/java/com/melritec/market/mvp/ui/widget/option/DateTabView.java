/*
 * A ConstraintLayout with no behavior of its own. Its shorter constructors chain into the
 * three-argument one, passing null attributes and a default style of 0 when these are not given.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DateTabView extends ConstraintLayout {


    public DateTabView(@NonNull Context context) {
        this(context, null);
    }

    public DateTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
