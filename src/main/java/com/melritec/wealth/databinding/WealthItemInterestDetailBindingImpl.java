/*
 * Concrete binding for the interest detail row. It finds the five child views by id in a single
 * pass and passes them up to the abstract parent. It also keeps a dirty flag that the data binding
 * library polls. The layout declares no variables and no observed fields, so executeBindings has
 * nothing to write and only clears that flag.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthItemInterestDetailBindingImpl extends WealthItemInterestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 belongs to
     * the root ConstraintLayout, so these ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.ll_data, 1);
        viewIdIndexes.put(R.id.tv_date, 2);
        viewIdIndexes.put(R.id.tv_column_2, 3);
        viewIdIndexes.put(R.id.tv_rate, 4);
        viewIdIndexes.put(R.id.tv_interest, 5);
    }

    /**
     * Dirty flag, read and written only under the instance lock. The value -1 marks everything
     * pending before the first pass, invalidateAll sets it to 1, and executeBindings resets it to
     * 0.
     */
    private long pendingFlags = -1L;

    public WealthItemInterestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is one root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, yet every variable id is reported as accepted.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WealthItemInterestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order rather than slot order. For example,
        // bindings[3] (tv_column_2) becomes tvColumn2 ahead of bindings[2] (tv_date), and
        // bindings[5] (tv_interest) comes before bindings[4] (tv_rate). The 0 means no local
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Clears the layout tag on the root before setRootTag links that root view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library for the first binding pass.
        invalidateAll();
    }
}
