/*
 * Copies a StockOperatingStatementBean into the statement row's views in two steps: setItem
 * records the item, sets a dirty bit and asks for a rebind, and executeBindings later writes the
 * item's text, title and latest flag into the views. A long of dirty bits, guarded by
 * synchronizing on this, joins the steps: bit 0 marks a new item and bit 1 a full rebind. Writers
 * set bits, and executeBindings takes and clears them in one locked step before working on its
 * copy. Both bits share one mask, so any change refreshes all three views together.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.BR;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;
import com.melritec.market.mvvm.entity.StockOperatingStatementBean;

public class MarketItemStockOperatingStatementBindingImpl extends MarketItemStockOperatingStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a three-slot array with the views found under roots; the private
     * constructor takes its views from that array by slot.
     */
    public MarketItemStockOperatingStatementBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private MarketItemStockOperatingStatementBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Slot 0 becomes titleView, slot 1 latestView and slot 2 contentView, in the order the
        // superclass constructor expects.
        super(bindingComponent, roots[0], 0, (CollapsibleTextView)bindings[2], (TextView)bindings[0], (TextView)bindings[1]
        );
        // The views are now held in fields, so the tags the layout used to mark them are cleared.
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.latestView.setTag(null);
        // Records this binding on the root views, so a later bind or DataBindingUtil.getBinding on
        // them finds this instance.
        setRootTag(roots);
        // The flags field starts with every bit set; this call narrows it to the full-rebind bit
        // and schedules a first pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 1 on its own still passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no child bindings, so any dirty bit alone means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable of this layout; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.item == variableId) {
            setItem((com.melritec.market.mvvm.entity.StockOperatingStatementBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StockOperatingStatementBean item) {
        this.mItem = item;
        synchronized(this) {
            // Example: if the first pass has not run yet the flags are 0x2, and after this OR they
            // are 0x3, which executeBindings masks with 0x3 to refresh every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Takes the superclass path to schedule the pass, so an item set several times before the
        // frame runs is applied once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that arrives while the views
            // are written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemTxt = null;
        // Reads mItem once so all three values come from the same item even if setItem replaces it
        // during the pass.
        com.melritec.market.mvvm.entity.StockOperatingStatementBean item = mItem;
        boolean itemLatest = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and text stay null and latest stays false, and those
                // defaults are still written to the views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.latest
                    itemLatest = item.getLatest();
                    // read item.txt
                    itemTxt = item.getTxt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // repeated passes with the same item do not reset the text.
            TextViewBindingAdapter.setText(this.contentView, itemTxt);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // latestView is not given text; it and the item's latest flag go to
            // StockLabelBindingAdapters.setGone.
            StockLabelBindingAdapters.setGone(this.latestView, itemLatest);
        }
    }
}
