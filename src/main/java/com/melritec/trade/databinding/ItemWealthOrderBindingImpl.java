/*
 * Concrete binding for item_wealth_order that has no bound variables or observable fields.
 * Construction walks the inflated tree once through mapBindings, using a static id-to-slot table.
 * It then passes the found views to the superclass constructor and tags the root so the binding
 * can be found from it later. The dirty-flag methods follow the data-binding rebind cycle:
 * invalidateAll marks work pending and requestRebind schedules executeBindings. Here
 * executeBindings only clears the flag, so a rebind updates no views.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.trade.R;

public class ItemWealthOrderBindingImpl extends ItemWealthOrderBinding {

    /**
     * No layouts are included inside this one, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_market, 1);
        sViewsWithIds.put(R.id.tv_market, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.rv_orders, 5);
    }
    @NonNull
    private final global.melritec.libpierui.card.CardConstraintLayout rootLayout;

    public ItemWealthOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree from root and fills a six-slot array: the root in slot 0 plus
        // the five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWealthOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view from the slot that sViewsWithIds assigned to its id, and the
        // zero is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root, typed as the card layout the XML declares.
        this.rootLayout = (global.melritec.libpierui.card.CardConstraintLayout) bindings[0];
        // Clears the binding-marker tag that mapBindings relied on, so the root's tag is free
        // afterwards.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules a first pass of executeBindings right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag set above is what
        // hasPendingBindings reports until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
