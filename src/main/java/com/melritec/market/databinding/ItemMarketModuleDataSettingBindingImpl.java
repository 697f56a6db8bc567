/*
 * Concrete binding for item_market_module_data_setting with no variables and no expressions. The
 * constructor maps four view slots by id, hands three of them to the superclass and marks the
 * binding dirty. executeBindings writes no views; it only clears the dirty flags, so a
 * pending-bindings check turns false after the first pass. setVariable takes no value, and
 * onFieldChange reports no change.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemMarketModuleDataSettingBindingImpl extends ItemMarketModuleDataSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps layout ids to binding slots 1 to 3; slot 0 is left for the root, which mapBindings
        // fills on its own.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.iv_drag_index, 2);
        viewIdMap.put(R.id.iv_top_index, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMarketModuleDataSettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in viewIdMap.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ItemMarketModuleDataSettingBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: slot 2 is the drag icon, slot
        // 3 the top icon and slot 1 the title.
        super(
                dataBindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the root has its tag cleared, because the three child views are found by id through
        // viewIdMap.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables whose changes need telling
            // apart.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, taking them under the lock as the other bindings do; there is no
        // view to write.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
