/*
 * A checkable linear layout that acts like a radio button: a click can check it but never uncheck
 * it, because toggle passes through only while unchecked.
 */
package com.melritec.android.libui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckableLinearLayoutButton extends CheckableLinearLayout {
    public CheckableLinearLayoutButton(Context context) {
        super(context);
    }

    public CheckableLinearLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLinearLayoutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        if (!isChecked())
            super.toggle();
    }
}
