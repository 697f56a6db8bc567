/*
 * Concrete binding for the labels row. It finds the five child views by id, gives them to the
 * abstract parent, and keeps a pending flag for the library's rebind scheduling. The layout has no
 * variables or observed fields, so each binding pass only resets that flag.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthItemLabelsBindingImpl extends WealthItemLabelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Assigns each child id a slot in the mapBindings array, with slot 0 kept for the root
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.title, 1);
        viewIdIndexes.put(R.id.amount, 2);
        viewIdIndexes.put(R.id.ll_group, 3);
        viewIdIndexes.put(R.id.tv_left, 4);
        viewIdIndexes.put(R.id.tv_status, 5);
    }

    /**
     * The value -1 means pending before the first pass, and 0 means bound. It is read and written
     * only while holding the instance lock.
     */
    private long pendingFlags = -1L;

    public WealthItemLabelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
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

    private WealthItemLabelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters rather than slot numbers. amount takes
        // bindings[2], llGroup takes [3], root takes [0] and title takes [1], while tvLeft and
        // tvStatus take [4] and [5]. The 0 means no fields are observed.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0]
                , (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the root's layout tag, and setRootTag then associates the root view with this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests the first binding pass.
        invalidateAll();
    }
}
