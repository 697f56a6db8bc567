/*
 * Concrete binding for the same-industry path item. It maps the layout's tagged views into an
 * array, hands them to the abstract parent, and tracks rebind state in mDirtyFlags. It is built
 * from an array of root views, the first of which becomes the binding root. No variables or
 * observable fields take part, so executeBindings does no view work and only clears the flag that
 * invalidateAll sets.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketItemSameIndustryPathBindingImpl extends MarketItemSameIndustryPathBinding {
    /**
     * A nonzero value means a rebind is pending; the methods below read and write it only while
     * holding this object's monitor.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MarketItemSameIndustryPathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots are mapped; the constructor below reads indexes 0 through 9, so the count
        // must match the layout's tagged views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    private MarketItemSameIndustryPathBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each field takes a fixed slot from the mapped array: layoutTwo takes slot 0, and the
        // other nine views take slots 1 to 9 in the order shown.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9]);
        this.mDirtyFlags = -1L;
        // mapBindings has already used the view tags to locate each view, so the tags are cleared
        // and no binding markers stay on the views.
        this.imageView.setTag((Object) null);
        this.layoutOne.setTag((Object) null);
        this.layoutTwo.setTag((Object) null);
        this.layoutThree.setTag((Object) null);
        this.textViewOne.setTag((Object) null);
        this.textViewTwo.setTag((Object) null);
        this.textViewThree.setTag((Object) null);
        this.llGroupSpace.setTag((Object) null);
        this.llLines.setTag((Object) null);
        this.llLinesSpace.setTag((Object) null);
        // setRootTag records this binding on the root views, so a later bind call on the same view
        // can find it.
        this.setRootTag(roots);
        // invalidateAll replaces the -1 set above with 1 and schedules the first executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts every variable id and returns true without storing the value, since nothing in this
     * layout reads it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
