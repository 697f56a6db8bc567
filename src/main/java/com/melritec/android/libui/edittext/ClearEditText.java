/*
 * Edit text that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when that icon is tapped. The view listens to its own focus and text changes.
 * Both paths call setDrawableVisible, which swaps only the right compound drawable.
 */
package com.melritec.android.libui.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melritec.android.libui.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatEditText;

public class ClearEditText extends SkinCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable drawable;
    /**
     * 控件是否有焦点
     */
    private boolean focused;

    {
        // Runs after the superclass constructor in all three constructors, so a right drawable
        // given in XML already exists and is reused as the icon.
        initDrawable();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ClearEditText(Context context) {
        super(context);
    }

    private void initDrawable() {
        drawable = getCompoundDrawables()[2];
        if(drawable == null){
            drawable = SkinCompatResources.getDrawable(getContext(),R.mipmap.common_icon_circle_close);
        }
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon's own size is set
            // here once.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // An outside setOnFocusChangeListener call replaces this listener and stops focus-driven
        // visibility.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setDrawableVisible(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (!hasFocus) {
            setDrawableVisible(false);
        } else {
            if (getText() != null && getText().length() > 0) {
                setDrawableVisible(true);
            } else {
                setDrawableVisible(false);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused, such as from code, leaves the icon hidden.
        if (!focused) return;
        setDrawableVisible(s.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right drawable is non-null only while the icon is shown, so the clear area is
            // inactive otherwise.
            if (getCompoundDrawables()[2] != null) {
                // 点击右侧删除按钮区域时清空内容
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        + getPaddingRight()
                        && (event.getX() < getWidth());
                // Example: width 300, paddingRight 12, total right padding 60 makes x between 252
                // and 300 a hit.
                if (touchable) {
                    // Clearing triggers onTextChanged, which hides the icon again.
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected void setDrawableVisible(boolean visible) {
        Drawable rightDrawable;
        if (visible) {
            rightDrawable = drawable;
        } else {
            rightDrawable = null;
        }
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable,
                getCompoundDrawables()[3]);
    }

}
