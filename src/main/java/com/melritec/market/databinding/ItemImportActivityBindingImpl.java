/*
 * Implements the import-item binding by copying the overview text of the current KlineMilestone
 * into the tvOverview text view. setData and invalidateAll each set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step. If either bit was set, it reads data.overview and pushes it to the text view. The
 * constructor resolves the views through mapBindings, clears their binding tags and calls
 * invalidateAll, so the first pass writes the text even when no data was set.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ll.chart.drawing.entity.KlineMilestone;
import com.melritec.market.R;
import com.melritec.market.BR;

public class ItemImportActivityBindingImpl extends ItemImportActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings returns: iv_icon to 2 and iv_navigate to
        // 3; slots 0 and 1, the root and tvOverview, are filled from the views' binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_navigate, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvOverview;

    public ItemImportActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the overview text and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImportActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOverview = (TextView) bindings[1];
        this.tvOverview.setTag(null);
        // Stores this binding on the root view so a later bind for the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind instead of running it inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending data bit; the result is the same,
                // because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted; a value that is not a KlineMilestone makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.data == variableId) {
            setData((KlineMilestone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable KlineMilestone Data) {
        this.data = Data;
        synchronized(this) {
            // Example: setData(m) on a freshly built binding turns 0x2 into 0x3; the next
            // executeBindings reads m.overview once and clears both bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, which ViewDataBinding supports as a
        // BaseObservable.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setData arriving during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KlineMilestone data = this.data;
        String dataOverview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null milestone leaves dataOverview null, and that null is still passed to the
                // text view, so clearing data clears the shown text.
                if (data != null) {
                    // read data.overview
                    dataOverview = data.overview;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvOverview, dataOverview);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll replaces this with 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
