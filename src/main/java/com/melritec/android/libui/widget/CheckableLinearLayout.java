/*
 * A linear layout that keeps a checked flag, exposes it as drawable state and flips it when
 * clicked. A click runs toggle before the normal click handling. Toggle calls setChecked only when
 * the view is enabled and not marked uncheckable in XML. setChecked ignores repeats, and on a
 * change it redraws, then calls the one registered listener.
 */
package com.melritec.android.libui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.melritec.common.R;

import skin.support.widget.SkinCompatLinearLayout;

public class CheckableLinearLayout extends SkinCompatLinearLayout implements Checkable {

    private boolean checked;
    private static final int[] ENABLED_STATE_SET = {
            android.R.attr.state_enabled
    };

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private CheckedChangeListener onCheckedChangeListener;
    private boolean uncheckable;

    public CheckableLinearLayout(Context context) {
        this(context, null);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // With no XML values the view starts unchecked and is checkable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableLinearLayout, 0, 0);
        try {
            // No listener exists yet at construction, so the XML state is applied silently.
            setChecked(a.getBoolean(R.styleable.CheckableLinearLayout_isChecked, false));
            uncheckable = a.getBoolean(R.styleable.CheckableLinearLayout_uncheckable, false);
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
        // The extra slot holds the one state added below; disabled views add none.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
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
        // Redraw and callback happen only when the value actually changes.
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
        // Uncheckable blocks only toggle and clicks; code can still call setChecked directly.
        if (isEnabled() && !uncheckable)
            setChecked(!checked);
    }

    /**
     * This is a separate type from the constraint layout's listener, so the two are not
     * interchangeable.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }

}
