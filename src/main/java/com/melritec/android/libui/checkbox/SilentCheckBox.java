package com.melritec.android.libui.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box that can also be checked or unchecked from code without telling its
 * OnCheckedChangeListener, for showing a stored state.
 */
public class SilentCheckBox extends AppCompatCheckBox {

    private OnCheckedChangeListener listener;
    private boolean canToggle = true;

    public SilentCheckBox(Context context) {
        super(context);
    }

    public SilentCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilentCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Whether a tap toggles the box; when false the box keeps its state (its click listener still runs). */
    public void setCanToggle(boolean canToggle) {
        this.canToggle = canToggle;
    }

    @Override
    public void toggle() {
        if (canToggle) {
            super.toggle();
        }
    }

    /** Sets the checked state without calling the OnCheckedChangeListener. */
    public void setCheckedSilent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
