/*
 * Concrete binding for the interest margin detail row. It resolves the five child views by id,
 * hands them to the abstract parent, and tracks a single pending flag for the library's rebind
 * cycle. With no variables or observed fields in the layout, a binding pass has no values to apply
 * and only marks the row clean.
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

public class WealthItemInterestMarginDetailBindingImpl extends WealthItemInterestMarginDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each child id its index in the array that mapBindings returns. Index 0 is taken by the
     * root ConstraintLayout, so the children use indexes 1 through 5.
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
     * Starts at -1 so the binding counts as pending until its first pass. It is guarded by the
     * instance lock: invalidateAll writes 1 and executeBindings writes 0.
     */
    private long pendingFlags = -1L;

    public WealthItemInterestMarginDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, which is the root plus the five mapped child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and returns true for any id.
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

    private WealthItemInterestMarginDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. tvColumn2 takes bindings[3] and tvDate
        // takes bindings[2], then tvInterest takes bindings[5] and tvRate takes bindings[4]. The
        // local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // The root's layout tag is cleared, and then setRootTag ties the root view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests the first binding pass.
        invalidateAll();
    }
}
