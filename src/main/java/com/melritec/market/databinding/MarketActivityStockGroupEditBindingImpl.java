/*
 * Concrete binding for the stock group edit layout. Like the title binding, it has no expressions,
 * so executeBindings only clears the pending flag. viewIdMap gives each of the seven child ids a
 * slot from 1 to 7 in the array from mapBindings. The private constructor casts those slots, plus
 * slot 0 for the root, into the superclass fields. dirtyFlags is guarded by this object's lock and
 * moves between pending and clear as invalidateAll and executeBindings run.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class MarketActivityStockGroupEditBindingImpl extends MarketActivityStockGroupEditBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 belongs to the root LinearLayout, so the seven child ids take slots 1 through 7
        // and the mapped array needs 8 entries.
        viewIdMap.put(R.id.custom_title_bar, 1);
        viewIdMap.put(R.id.et_stock_search, 2);
        viewIdMap.put(R.id.iv_search_clear, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.checkbox_all, 5);
        viewIdMap.put(R.id.tv_add_num, 6);
        viewIdMap.put(R.id.tv_delete_num, 7);
    }

    /**
     * Begins at -1, so a pending rebind is reported from construction onward.
     */
    private long dirtyFlags = -1;

    public MarketActivityStockGroupEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value under the lock; requestRebind then schedules executeBindings,
            // which resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private MarketActivityStockGroupEditBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // The slots match viewIdMap. For example, bindings[5] is checkbox_all and becomes
        // selectAllCheckBox, even though it is passed right after the root; bindings[0] is the
        // root layout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SilentCheckBox) bindings[5]
                , (CustomTitleBar) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // rootLayout is the superclass field taken from slot 0; its tag is cleared once mapping is
        // finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the first rebind, so the binding starts out pending.
        invalidateAll();
    }

}
