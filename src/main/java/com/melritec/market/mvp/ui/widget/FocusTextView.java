/*
 * A skinnable TextView whose isFocused always answers true, so any framework or caller logic that
 * checks focus treats it as focused whether or not it holds focus.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatTextView;

/**
 * @Description 始终处于获取焦点状态的 TextView
 */
public class FocusTextView extends SkinCompatTextView {
    public FocusTextView(Context context) {
        super(context);
    }

    /**
     * Overriding only the query leaves real focus handling alone: the view never has to take focus
     * from other views to behave as focused.
     */
    @Override
    public boolean isFocused() {
//返回true
        return true;
    }

    public FocusTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
