/*
 * Turns an inflated withdraw-amount container into a binding object whose view fields are filled
 * once, at construction. The public constructor asks mapBindings for an 11-slot array, with
 * sViewsWithIds telling it where each view goes. It hands that array to the private constructor,
 * which casts slots 1 to 10 into the base class fields. After that, a single dirty bit is the only
 * state: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for module_withdraw_normal_container with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ModuleWithdrawNormalContainerBindingImpl extends ModuleWithdrawNormalContainerBinding {
    /**
     * Null, so mapBindings gets no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 10; for example, R.id.et_input_amount goes to slot 3 and is later cast to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.btn_clear, 1);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.btn_withdraw_all, 2);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.et_input_amount, 3);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.layout_advance_withdraw, 4);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.tv_cash_withdraw, 5);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.tv_currency, 6);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.tv_estimate_day, 7);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.tv_input_tip, 8);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.tv_max_withdraw, 9);
        ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds.put(R.id.v_input_line, 10);
    }

    public ModuleWithdrawNormalContainerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 11 is one slot for the root plus the ten ids above. A mapped id that is absent from
        // the layout leaves its slot null instead of failing here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, ModuleWithdrawNormalContainerBindingImpl.sIncludes, ModuleWithdrawNormalContainerBindingImpl.sViewsWithIds));
    }

    private ModuleWithdrawNormalContainerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so changing one side without the
        // other gives a ClassCastException or puts a view in the wrong field. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (EditText)bindings[3], (View)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (View)bindings[10]);
        // Marks every bit dirty; invalidateAll below narrows it to the one bit this binding uses.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then queues the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false tells the base class no rebind is needed; with zero local fields there
        // is nothing to observe anyway.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns false for any id, as the binding takes no variables.
        return false;
    }
}
