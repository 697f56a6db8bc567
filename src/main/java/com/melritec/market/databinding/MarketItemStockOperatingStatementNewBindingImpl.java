/*
 * Writes a StockOperatingStatementBean into three of the new statement row's eight views: setItem
 * stores the item, ORs in a dirty bit and asks for a rebind, and executeBindings later reads
 * latest, text and title and applies them. The dirty bits are guarded by synchronizing on this:
 * bit 0 means the item changed and bit 1 means a full rebind. executeBindings takes and clears the
 * bits in one locked step. Group, list, info, label and value views are only resolved and untagged
 * here; no pass writes to them.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.BR;
import com.melritec.market.mvp.ui.widget.FinancialTabInfoView;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;
import com.melritec.market.mvvm.entity.StockOperatingStatementBean;

public class MarketItemStockOperatingStatementNewBindingImpl extends MarketItemStockOperatingStatementNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public MarketItemStockOperatingStatementNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // mapBindings fills an eight-slot array from the views under roots, and the private
        // constructor picks views by slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private MarketItemStockOperatingStatementNewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Slots map as 0 titleView, 1 latestView, 2 labelTextView, 3 infoView, 4 valueTextView, 5
        // listView, 6 group, 7 contentView.
        super(bindingComponent, roots[0], 0, (Group)bindings[6], (RecyclerView)bindings[5],
                (FinancialTabInfoView)bindings[3], (CollapsibleTextView)bindings[7], (TextView)bindings[2], (TextView)bindings[4],
                (TextView)bindings[0], (TextView)bindings[1]
        );
        // Once the views are in fields, the tags the layout used to mark them are cleared from all
        // eight.
        this.group.setTag(null);
        this.listView.setTag(null);
        this.infoView.setTag(null);
        this.contentView.setTag(null);
        this.labelTextView.setTag(null);
        this.valueTextView.setTag(null);
        this.titleView.setTag(null);
        this.latestView.setTag(null);
        // Stores this binding on the root views so later lookups of the binding for those views
        // return it.
        setRootTag(roots);
        // Turns the all-bits-set starting flags into the full-rebind bit and schedules the first
        // pass; without an item that pass writes null text and a false latest flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is set, not ORed, so any item bit is dropped, but the 0x3 mask still
            // covers a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work means only that some dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; other ids return false to show the variable is not part of
        // this layout.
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
            // Example: with 0x2 still pending, this makes 0x3; with 0 after a pass, it makes 0x1;
            // both pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified before the view update is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setItem during the writes
            // below sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLatest = false;
        java.lang.String itemTxt = null;
        java.lang.String itemTitle = null;
        // One read of mItem keeps all three values from the same item.
        com.melritec.market.mvvm.entity.StockOperatingStatementBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps latest false and the two strings null, and those defaults are
                // still applied below.
                if (item != null) {
                    // read item.latest
                    itemLatest = item.getLatest();
                    // read item.txt
                    itemTxt = item.getTxt();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the text has not changed, so
            // repeated passes cost little.
            TextViewBindingAdapter.setText(this.contentView, itemTxt);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // latestView gets no text; it and the latest flag go to
            // StockLabelBindingAdapters.setGone.
            StockLabelBindingAdapters.setGone(this.latestView, itemLatest);
        }
    }
}
