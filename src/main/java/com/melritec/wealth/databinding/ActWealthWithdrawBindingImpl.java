/*
 * Maps the inflated act_wealth_withdraw tree into the parent's fields and ties the bindings of the
 * five included layouts to this one. Construction runs mapBindings once over the tree using the
 * two static slot tables, casts each slot to its field type, and registers the included bindings
 * as contained. The binding takes no variables, so a rebind only clears the dirty flag and then
 * runs each included binding's pending bindings. setVariable and onFieldChange both reject every
 * input.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Binding for act_wealth_withdraw with no variables; it fills the view fields and holds the bindings of
 * the five included modules.
 */
public class ActWealthWithdrawBindingImpl extends ActWealthWithdrawBinding {
    /**
     * Built once and shared by all instances; it tells mapBindings which included layouts hang off
     * which parent and which slots their bindings fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each listed view id to its slot in the bindings array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero while a rebind is pending. Every access after construction holds the lock on this
     * object.
     */
    private long mDirtyFlags;

    /**
     * The root LinearLayout at slot 0; no method after the constructor reads it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slots: the root (0), the views (1-12) and the five included modules (13-17), which are
        // direct children of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 makes the root the parent of all five includes. The three arrays line up by
        // position, so module_withdraw_common_title fills slot 13 and module_withdraw_tips fills
        // slot 17. Reordering one array without the others would pair names with the wrong slots.
        sIncludes.setIncludes(0,
            new String[] {"module_withdraw_common_title", "module_tip_max_withdraw_amount",
                "module_advance_fund_withdraw_amount", "module_withdraw_normal_container", "module_withdraw_tips"},
            new int[] {13, 14, 15, 16, 17},
            new int[] {R.layout.module_withdraw_common_title, R.layout.module_tip_max_withdraw_amount,
                R.layout.module_advance_fund_withdraw_amount, R.layout.module_withdraw_normal_container,
                R.layout.module_withdraw_tips});
        // Slot 0 is left out because mapBindings always places the root there.
        sViewsWithIds = new SparseIntArray();
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.announcement_view, 1);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.banner_view, 2);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.btn_confirm_withdraw, 3);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_withdraw_root, 7);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.layout_bottom, 10);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.title_bar, 11);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.withdraw_pre_info, 12);
    }

    /**
     * The slot count is 18, one more than the highest slot, 17. mapBindings walks the tree and
     * returns an array with each found view or included binding at its slot.
     */
    public ActWealthWithdrawBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, ActWealthWithdrawBindingImpl.sIncludes, ActWealthWithdrawBindingImpl.sViewsWithIds));
    }

    private ActWealthWithdrawBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast follows the slot tables: slots 13 to 17 become the included bindings and the
        // listed ids become views. The 0 for local fields matches onFieldChange, which never
        // handles any field.
        super(bindingComponent, root, 0, (com.melritec.wealth.mvp.widget.WealthNotifyView)bindings[1], (com.melritec.android.mdmarket.export.view.CommonBannerView)bindings[2], (global.longbridge.libpierui.button.RoundButton)bindings[3], (ModuleAdvanceFundWithdrawAmountBinding)bindings[15], (ModuleTipMaxWithdrawAmountBinding)bindings[14], (ModuleWithdrawNormalContainerBinding)bindings[16], (androidx.appcompat.widget.LinearLayoutCompat)bindings[7], (ModuleWithdrawTipsBinding)bindings[17], (ModuleWithdrawCommonTitleBinding)bindings[13], (View)bindings[10], (CustomTitleBar)bindings[11], (TextView)bindings[12]);
        // Making each included binding contained lets this binding drive it: executeBindings below
        // runs their pending work, and their rebind requests go through this binding.
        setContainedBinding(this.groupWithdrawTitle);
        setContainedBinding(this.groupMaxAmountTip);
        setContainedBinding(this.groupAdvanceFundAmountTip);
        setContainedBinding(this.groupNormalContainer);
        setContainedBinding(this.groupWithdrawTips);
        // -1 sets every bit. invalidateAll below replaces it with 1, and either value leaves a
        // rebind pending.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (android.widget.LinearLayout)bindings[0]).setTag((Object)null);
        // This follows clearing the root's plain tag, which only mapBindings needed. It records
        // this binding on the root, so a later bind of the same root returns this instance instead
        // of mapping the tree again.
        this.setRootTag(root);
        // Schedules the first executeBindings, so the included bindings are bound when pending
        // bindings next run.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the included bindings run, so a request
            // made while they run sets it again and is not lost.
            this.mDirtyFlags = 0L;
        }
        // Runs each included binding's pending bindings in the order they were registered as
        // contained. This binding has no values of its own to apply.
        executeBindingsOn(groupWithdrawTitle);
        executeBindingsOn(groupMaxAmountTip);
        executeBindingsOn(groupAdvanceFundAmountTip);
        executeBindingsOn(groupNormalContainer);
        executeBindingsOn(groupWithdrawTips);
    }

    /**
     * Checks only this binding's own flag: true from construction until the first executeBindings,
     * and true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets 1, the only bit used, before scheduling, so hasPendingBindings reports true until the
     * scheduled rebind clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so no change notice ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Every variable id is refused. Returning false tells the caller that this binding has no
     * variable with that id.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
