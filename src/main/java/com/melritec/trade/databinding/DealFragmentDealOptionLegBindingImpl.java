/*
 * Concrete binding for deal_fragment_deal_option_leg. A static table maps each view id to a slot
 * number, mapBindings fills an array in that slot order by walking the view tree, and the private
 * constructor hands the slots to the parent's fields. The layout has no variables or observed
 * fields. executeBindings therefore only clears the dirty flag and forwards to the drawer stub's
 * binding once one exists. The dirty flag starts as all bits set, and the constructor resets it to
 * one bit through invalidateAll; reads and writes hold the instance lock.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melritec.trade.R;

public class DealFragmentDealOptionLegBindingImpl extends DealFragmentDealOptionLegBinding {

    /**
     * Null means no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so ids take slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deal_title_view, 1);
        sViewsWithIds.put(R.id.fl_notice, 2);
        sViewsWithIds.put(R.id.notice_frame_view, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.drawer_scroll, 5);
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.deal_capital_account_view, 7);
        sViewsWithIds.put(R.id.view_anchor, 8);
        sViewsWithIds.put(R.id.deal_option_leg_top_info, 9);
        sViewsWithIds.put(R.id.deal_switch_type, 10);
        sViewsWithIds.put(R.id.deal_switch_direction, 11);
        sViewsWithIds.put(R.id.div_price, 12);
        sViewsWithIds.put(R.id.div_quantity, 13);
        sViewsWithIds.put(R.id.deal_quantity_enable, 14);
        sViewsWithIds.put(R.id.deal_total_amount, 15);
        sViewsWithIds.put(R.id.deal_long_term, 16);
        sViewsWithIds.put(R.id.deal_place_order, 17);
        sViewsWithIds.put(R.id.view_option_profit_loss, 18);
        sViewsWithIds.put(R.id.view_option_chart_view, 19);
        sViewsWithIds.put(R.id.cv_compliance, 20);
        sViewsWithIds.put(R.id.view_stub_drawer, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DealFragmentDealOptionLegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 equals the highest slot 21 plus one. Adding an id to the table
        // requires raising it, otherwise the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DealFragmentDealOptionLegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in the table; for example, cl_container was put at
        // 6 and is passed first as bindings[6]. The 0 means there are no observable fields to
        // track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.melritec.android.libui.widget.ComplianceView) bindings[20]
            , (com.melritec.mdtrade.widget.normal.DealCapitalAccountView) bindings[7]
            , (com.melritec.mdtrade.widget.normal.DealLongTermView) bindings[16]
            , (com.melritec.mdtrade.widget.normal.DealOptionLegTopInfoView) bindings[9]
            , (com.melritec.mdtrade.widget.normal.DealPlaceOrderView) bindings[17]
            , (com.melritec.mdtrade.widget.normal.DealOptionLegQuantityEnableView) bindings[14]
            , (com.melritec.mdtrade.widget.normal.DealDirectionNewSwitchView) bindings[11]
            , (com.melritec.mdtrade.widget.normal.DealTypeSwitchView) bindings[10]
            , (com.melritec.mdtrade.widget.normal.DealTopTitleView) bindings[1]
            , (com.melritec.mdtrade.widget.normal.DealTotalAmountVIew) bindings[15]
            , (com.melritec.mdtrade.widget.normal.DealPriceInputView2) bindings[12]
            , (com.melritec.mdtrade.widget.normal.DealQuantityInputView2) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.melritec.android.libui.notice.NoticeFrameView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (com.melritec.mdtrade.widget.normal.TradeOptionProfitLostLineView) bindings[19]
            , (com.melritec.mdtrade.widget.normal.DealOptionProfitLossView) bindings[18]
            , new ViewStubProxy((ViewStub) bindings[21])
            );
        // Clears the root's existing tag before setRootTag stores this binding on it, so
        // DataBindingUtil can later find the binding from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding with the proxy so that, when the stub inflates, the proxy can
        // create the child's binding with this binding's component.
        this.viewStubDrawer.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because there are no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run the pending bindings later, for example on the next frame,
        // rather than executing them immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked; the stub's child binding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The call reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work runs, so a change made during the pass marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // The stub's binding stays null until the stub has inflated, so the child is skipped until
        // then.
        if (viewStubDrawer.getBinding() != null) {
            executeBindingsOn(viewStubDrawer.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
