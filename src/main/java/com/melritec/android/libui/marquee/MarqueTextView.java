/*
 * A skinnable text view that always reports itself as focused, so text effects that depend on
 * focus keep running.
 */
package com.melritec.android.libui.marquee;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class MarqueTextView extends SkinCompatTextView {
    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }


    /**
     * TextView scrolls marquee text only while focused or selected, so answering true keeps it
     * scrolling without real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }


}
