/*
 * Builds the common-title binding from eleven mapBindings slots, the root FrameLayout plus ten
 * id-tagged views, and wires the activity variable to click listeners. setActivity stores the
 * activity, ORs dirty bit 2 and requests a rebind. executeBindings then clears the flags and
 * points the bank icon, bank name and bank account views at chooseBankcard, and the withdraw-type
 * row at chooseOperationType. invalidateAll sets the flags to 1 and also requests a rebind, and
 * hasPendingBindings reports any nonzero flag.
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
 * Binding for module_withdraw_common_title with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ModuleWithdrawCommonTitleBindingImpl extends ModuleWithdrawCommonTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 10 must match the indexes the private constructor casts. Slot 0 is the
        // root.
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.currency_select_view, 1);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.disable_tip_background, 2);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.disable_tip_icon, 3);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.iv_bank_icon, 4);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.layout_withdraw_type, 5);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.tv_bank_account, 6);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.tv_bank_name, 7);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.tv_disable_tip, 8);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.tv_max_withdraw_amount, 9);
        ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds.put(R.id.tv_operation_type, 10);
    }

    public ModuleWithdrawCommonTitleBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, ModuleWithdrawCommonTitleBindingImpl.sIncludes, ModuleWithdrawCommonTitleBindingImpl.sViewsWithIds));
    }

    private ModuleWithdrawCommonTitleBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (com.melritec.wealth.mvp.widget.WealthWithdrawCurrencyView)bindings[1], (View)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (View)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10]);
        // Set to all ones here, but invalidateAll at the end of the constructor overwrites it with
        // 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable final com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 2 marks a new activity, next to invalidateAll's bit 1. After construction the
            // flags are 1, so a setActivity makes them 3 until executeBindings resets them to 0.
            this.mDirtyFlags |= 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the listeners built below keep this activity. A later
        // setActivity reaches them only after the next executeBindings.
        final com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity activity = this.mActivity;
        // The bank card row opens the card picker, the withdraw type row the type picker.
        View.OnClickListener chooseBankcard = activity == null ? null : v -> activity.chooseBankcard();
        // With a null activity the listener is null, which removes any earlier click handler from
        // all three bank views.
        this.ivBankIcon.setOnClickListener(chooseBankcard);
        this.tvBankName.setOnClickListener(chooseBankcard);
        this.tvBankAccount.setOnClickListener(chooseBankcard);
        // executeBindings tests no flag bits, so every rebind re-applies all four listeners
        // whatever caused it.
        this.layoutWithdrawType.setOnClickListener(activity == null ? null : v -> activity.chooseOperationType());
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
            // Assigns rather than ORs, so a pending bit 2 becomes 1. Since executeBindings ignores
            // which bits are set, the rebind still applies the activity.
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
        // Returns false for every id, so the activity can be set only through setActivity.
        return false;
    }
}
