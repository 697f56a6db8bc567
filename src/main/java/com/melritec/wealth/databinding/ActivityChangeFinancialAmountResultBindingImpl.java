/*
 * Builds the binding in one path: the public constructor walks the inflated view tree with
 * mapBindings, and the private one casts the array slots into the parent's view fields, tags the
 * root and calls invalidateAll. The rebind that schedules reaches executeBindings, which only
 * resets the dirty flag because no expressions are bound to data.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for activity_change_financial_amount_result with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ActivityChangeFinancialAmountResultBindingImpl extends ActivityChangeFinancialAmountResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.btn_finish sits at slot 1 and becomes the first view argument passed to
        // the parent constructor.
        sViewsWithIds = new SparseIntArray();
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.btn_finish, 1);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.iv_icon, 2);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.reviewing_layout, 3);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.reviewing_tip, 4);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.tv_amount, 5);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.tv_desc, 6);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.tv_status, 7);
        ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds.put(R.id.tv_time, 8);
    }

    public ActivityChangeFinancialAmountResultBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: the root plus the eight IDs above. The count must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ActivityChangeFinancialAmountResultBindingImpl.sIncludes, ActivityChangeFinancialAmountResultBindingImpl.sViewsWithIds));
    }

    private ActivityChangeFinancialAmountResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0 means no observables are watched. The casts follow the slot numbers
        // in the static map, so reordering that map means reordering these arguments.
        super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[2], (View)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8]);
        // Any nonzero value marks bindings as pending, and invalidateAll then sets the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding as the root's tag so DataBindingUtil can return it for that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
