/*
 * A constraint layout that keeps a checked flag, shows it as drawable state and flips it on click.
 * A click goes performClick, then toggle, then setChecked, which acts only on a real change: it
 * stores the flag, refreshes drawable state so selectors redraw, and then tells the single
 * listener. The XML uncheckable flag, like being disabled, blocks toggle but not direct setChecked
 * calls.
 */
package com.melritec.android.libui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.melritec.common.R;

import skin.support.constraint.SkinCompatConstraintLayout;

public class CheckableConstraintLayout extends SkinCompatConstraintLayout implements Checkable {

    private boolean checked;
    /**
     * When true, toggle and so clicks leave the state alone; setChecked can still change it.
     */
    private boolean uncheckable;
    private static final int[] ENABLED_STATE_SET = {
            android.R.attr.state_enabled
    };

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private CheckedChangeListener onCheckedChangeListener;

    public CheckableConstraintLayout(Context context) {
        this(context, null);
    }

    public CheckableConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Both attributes default to false, so with no XML the view starts unchecked and
        // checkable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableConstraintLayout, 0, 0);
        try {
            // This runs during construction, before any listener can be set, so the XML value
            // never reaches a callback; false does nothing because checked already starts false.
            setChecked(a.getBoolean(R.styleable.CheckableConstraintLayout_isChecked, false));
            uncheckable = a.getBoolean(R.styleable.CheckableConstraintLayout_uncheckable, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One slot is reserved for the single state merged below.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        // A disabled view gets neither extra state; an enabled one gets exactly one, checked or
        // enabled, which fits the reserved slot.
        if (isEnabled()) {
            if (isChecked()) {
                mergeDrawableStates(state, CHECKED_STATE_SET);
            } else {
                mergeDrawableStates(state, ENABLED_STATE_SET);
            }
        }
        return state;
    }

    @Override
    public boolean performClick() {
        // Toggle first so the new state is set before the click is dispatched.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value is a no-op, with no redraw and no callback.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();

            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, this.checked);
            }
        }

    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void toggle() {
        // Disabled or uncheckable views ignore toggles, so performClick still dispatches the click
        // without changing state.
        if (isEnabled() && !uncheckable)
            setChecked(!checked);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }

}
