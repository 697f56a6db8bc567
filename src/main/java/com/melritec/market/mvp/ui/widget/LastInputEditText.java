/*
 * Edit text whose caret is moved to the end of the text whenever the selection collapses to a
 * single position.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.market.R;

import skin.support.widget.SkinCompatEditText;

public class LastInputEditText extends SkinCompatEditText {


    public LastInputEditText(Context context) {
        this(context,null);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        this(context,attrs,R.attr.editTextStyle);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Range selections, where start differs from end, are left alone so text can still be
        // highlighted. A tap that places the caret mid-text moves it back to the end.
        if (selStart == selEnd) {
            if (getText() != null) {
                setSelection(getText().length());
            }
        }
    }
}
