/*
 * Binds a StockIndustryCommonBean and a showLine flag onto a grid cell layout that has a title
 * text, a divider and a value text. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, then updates just the
 * views whose bits are set. Bit 0x1 tracks item, 0x2 tracks showLine and 0x4 marks a full
 * invalidation, which the constructor sets so the first pass writes both bound views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;
import com.melritec.market.BR;

public class ItemSimpleGridBindingImpl extends ItemSimpleGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_value is found by id into slot 3 of the 4-slot bindings array; the root, title and
        // divider fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.tv_value, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSimpleGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSimpleGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them: 0x4 alone hits both masks in
            // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so the title and the divider
            // are both rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melritec.market.mvvm.entity.StockIndustryCommonBean) variable);
        } else if (BR.showLine == variableId) {
            // The value is unboxed, so showLine has to arrive as a Boolean.
            setShowLine((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melritec.market.mvvm.entity.StockIndustryCommonBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setShowLine(boolean ShowLine) {
        this.showLine = ShowLine;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.melritec.market.mvvm.entity.StockIndustryCommonBean item = this.item;
        boolean showLine = this.showLine;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves itemTitle null, and that null is still written to titleView
            // below.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // Example: after only setShowLine the flags are 0x2. 0x2 & 0x5 is 0, so the title is
        // skipped, while 0x2 & 0x6 is 2, so the divider is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.dividerView, showLine);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
