/*
 * Gives typed access to a layout that holds a tab indicator, a divider, a pager, a text view and a
 * frame, and it has no bound variables. The constructor collects the views into a six-slot array
 * with mapBindings. It hands slots 1 to 5 to the parent constructor, keeps slot 0 as the root,
 * then marks everything dirty. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class FragmentOptionChangeContainerBindingImpl extends FragmentOptionChangeContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array; for example R.id.view_pager lands
        // in slot 3, which the constructor casts to ViewPager. The root always takes slot 0 and
        // has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.option_chain_change_tab, 1);
        sViewsWithIds.put(R.id.v_divider, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_go_option_rank, 4);
        sViewsWithIds.put(R.id.fl_guide, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOptionChangeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five ids listed above. It must be at least
        // the highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOptionChangeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: frame,
        // tab, text, divider, pager take slots 5, 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's own tag, then setRootTag attaches this binding to the root view so it
        // can be looked up from the view later.
        setRootTag(root);
        // The field starts with all bits set; this narrows it to the single bit used here and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit stands for "the whole layout needs
                // rebinding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for every variableId and stores nothing, because this binding has
                // no variable fields.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
