/*
 * Concrete binding for the event title layout, built from an array of root views rather than a
 * single root. mapBindings fills a two-slot array from those roots with no id table. Slot 0 goes
 * to the parent as the title text, slot 1 as the icon, and roots[0] becomes the superclass root.
 * The layout has no variables, so setVariable ignores its input and executeBindings only clears
 * the dirty flag.
 */
package com.melritec.market.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketDailyReportEventTitleViewBindingImpl extends MarketDailyReportEventTitleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public MarketDailyReportEventTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private MarketDailyReportEventTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Both views have their tags cleared before setRootTag records this binding on the roots.
        this.titleIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last but still initialized before the constructor body runs, so invalidateAll then
     * lowers it from all bits set to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
