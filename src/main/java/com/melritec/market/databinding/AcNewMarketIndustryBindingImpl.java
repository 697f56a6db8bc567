/*
 * Concrete binding for the industry layout, built around one pass over the inflated tree. That
 * pass fills an array with the root at index 0 and the four id-mapped views after it. The entries
 * are cast and passed to the parent constructor, which fixes the public view fields. With no
 * variables or observed fields, a rebind only clears mDirtyFlags after invalidateAll has set it
 * and scheduled executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public class AcNewMarketIndustryBindingImpl extends AcNewMarketIndustryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tab_page_indicator, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        // Five slots in all: the root at 0 and these four ids at 1 to 4, which is why the
        // constructor asks for an array of 5.
        sViewsWithIds.put(R.id.vp_industry, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a fresh binding reports pending work until executeBindings has run.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AcNewMarketIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AcNewMarketIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are taken out of declaration order. imgShare comes from slot 3 though it is the
        // first view argument, ivBack from 1, the indicator from 2, and the vp_industry view at 4
        // becomes viewPager.
        super(bindingComponent, root,
                0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TabPageIndicator) bindings[2]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared, then setRootTag records this binding on the root so later
        // lookups of the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only resets the flags, under the
            // lock hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
}
