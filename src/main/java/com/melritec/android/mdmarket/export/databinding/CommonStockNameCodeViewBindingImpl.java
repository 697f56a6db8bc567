/*
 * Concrete binding for the stock name and code layout, which copies name and counterId into their
 * views only when they change. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them and updates only the views whose input bits are set. A third bit, set by invalidateAll,
 * forces every view to refresh, and it is set from the constructor so that the first pass fills
 * everything.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.android.mdmarket.export.BR;

public class CommonStockNameCodeViewBindingImpl extends CommonStockNameCodeViewBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings locates all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): counterId
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public CommonStockNameCodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 is the number of binding slots mapBindings fills, one for each view passed to the
        // superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommonStockNameCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order comes from the layout, not from the field order: textName is slot 0,
        // spacer 1, textCounter 2 and textCode 3.
        super(bindingComponent, roots[0], 0
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tag slots are
        // free for other code.
        this.spacer.setTag(null);
        this.textCode.setTag(null);
        this.textCounter.setTag(null);
        this.textName.setTag(null);
        setRootTag(roots);
        // The flags start out non-zero, but invalidateAll also sets the refresh-all bit and
        // schedules a pass, so the first bind fills every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending individual bits, which is harmless
            // because 0x4 is covered by both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // work it has not yet done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // It returns true only for the two declared variables; any other id is ignored and
        // reported as not set, so a caller can try the same id on several bindings.
        boolean variableSet = true;
        if (BR.name == variableId) {
            // The cast throws ClassCastException if the value given for either variable id is not
            // a String.
            setName((String) variable);
        }
        else if (BR.counterId == variableId) {
            setCounterId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The field is written before the flag is set, so a rebind that sees the bit always reads
        // the new value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setCounterId(@Nullable String CounterId) {
        this.mCounterId = CounterId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.counterId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String counterId = mCounterId;
        // 0x6 is counterId (0x2) or refresh-all (0x4). After only setName, dirtyFlags is 0x1: 0x1
        // & 0x6 is 0, so the code views are skipped, and 0x1 & 0x5 is 1, so only textName updates.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.applyStockCode(this.textCode, counterId);
            // Both views take counterId; textCounter also gets 12.0f as the last argument to
            // applyMarketTextSize.
            BindingAdapters.applyMarketTextSize(this.textCounter, counterId, 12.0f);
        }
        // 0x5 is name (0x1) or refresh-all (0x4); a null name is passed through to setText
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, name);
        }
    }
}
