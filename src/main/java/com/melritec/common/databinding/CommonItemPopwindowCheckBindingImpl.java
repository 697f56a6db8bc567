/*
 * Concrete binding for the pop-window check item. mapBindings fills an array with the inflated
 * views, and the constructor hands the image and text view from it to the abstract parent. A
 * one-word dirty mask decides whether a rebind is pending. The layout declares no variables or
 * observed fields, so executeBindings only clears that mask and the change callbacks report
 * nothing to update.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public class CommonItemPopwindowCheckBindingImpl extends CommonItemPopwindowCheckBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: tv_grade goes to index 1 and
        // iv_checked to index 2, leaving index 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grade, 1);
        sViewsWithIds.put(R.id.iv_checked, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts non-zero, so a freshly built binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public CommonItemPopwindowCheckBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 3 is the slot count: the root plus the two id-mapped views above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CommonItemPopwindowCheckBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(dataBindingComponent, view, 0
                , (ImageView) objects[2]
                , (TextView) objects[1]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag on the root before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. requestRebind then schedules executeBindings,
            // which resets the mask to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
