/*
 * Concrete binding for the stock_contrast_k_line layout, which has no variables but contains two
 * included bindings and a view stub. Static tables put the root at slot 0, the title and corporate
 * action includes at slots 1 and 2, and the other views with ids at slots 3 to 21. The constructor
 * casts each slot into the base class. Dirty state is kept as bits under the object's lock, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both includes.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.android.libui.guideview.CommonGuidePopView;
import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.BR;
import com.melritec.market.R;

public class StockContrastKLineBindingImpl extends StockContrastKLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover the root, the two includes and the 19 views listed below; the
        // includes are declared on slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"stock_contrast_k_line_title", "stock_contrast_corporate_action"},
            new int[] {1, 2},
            new int[] {R.layout.stock_contrast_k_line_title, R.layout.stock_contrast_corporate_action});
        // Each view id maps to its slot in the array that mapBindings fills, so every index here
        // must match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_top_anchor, 3);
        sViewsWithIds.put(R.id.minute_chart, 4);
        sViewsWithIds.put(R.id.tv_bottom_time, 5);
        sViewsWithIds.put(R.id.k_dot, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.indicator_container, 8);
        sViewsWithIds.put(R.id.tl_group, 9);
        sViewsWithIds.put(R.id.iv_quote_setting_entrance, 10);
        sViewsWithIds.put(R.id.group_mask_first_day_ipo, 11);
        sViewsWithIds.put(R.id.group_trade_info, 12);
        sViewsWithIds.put(R.id.tv_trade_buy_title, 13);
        sViewsWithIds.put(R.id.tv_trade_buy_content, 14);
        sViewsWithIds.put(R.id.group_trade_buy, 15);
        sViewsWithIds.put(R.id.tv_trade_sell_title, 16);
        sViewsWithIds.put(R.id.tv_trade_sell_content, 17);
        sViewsWithIds.put(R.id.group_trade_sell, 18);
        sViewsWithIds.put(R.id.tv_trade_count, 19);
        sViewsWithIds.put(R.id.guide_pop, 20);
        sViewsWithIds.put(R.id.view_stub_stand_info, 21);
    }
    /**
     * Bit 0x1 marks the corporate action include as changed, 0x2 the title include and 0x4 a full
     * invalidation; -1 keeps everything pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StockContrastKLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StockContrastKLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one per include, numbered 0 for
        // corporate action and 1 for the title in onFieldChange.
        super(bindingComponent, root, 2
            , (Barrier) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (StockContrastCorporateActionBinding) bindings[2]
            , (FrameLayout) bindings[11]
            , (Group) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (Group) bindings[18]
            , (CommonGuidePopView) bindings[20]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[10]
            , (View) bindings[6]
            , (View) bindings[3]
            , (MinutesChart) bindings[4]
            , (StockContrastKLineTitleBinding) bindings[1]
            , (ToggleItemLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , new ViewStubProxy((ViewStub) bindings[21])
            );
        this.constraintRoot.setTag(null);
        // Done before invalidateAll below, so the includes' own invalidation already routes its
        // rebind request through this binding.
        setContainedBinding(this.corporateActionInclude);
        setContainedBinding(this.moduleTitleInclude);
        this.standInfoStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any
                // per-include bits.
                mDirtyFlags = 0x4L;
        }
        moduleTitleInclude.invalidateAll();
        corporateActionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the two includes are consulted here; the stub's binding is not.
        if (moduleTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (corporateActionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to both includes so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moduleTitleInclude.setLifecycleOwner(lifecycleOwner);
        corporateActionInclude.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the corporate action include and 1 the title include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupCorporateAction((StockContrastCorporateActionBinding) object, fieldId);
            case 1 :
                return onChangeModuleTitle((StockContrastKLineTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupCorporateAction(StockContrastCorporateActionBinding GroupCorporateAction, int fieldId) {
        // Only a change of the whole object (BR._all) marks the include dirty; a specific field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleTitle(StockContrastKLineTitleBinding ModuleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first under the lock, so a change that arrives while the includes run
        // marks the binding dirty again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(moduleTitleInclude);
        executeBindingsOn(corporateActionInclude);
        // The stub's binding exists only after the stub has been inflated, so it is bound only
        // then.
        if (standInfoStub.getBinding() != null) {
            executeBindingsOn(standInfoStub.getBinding());
        }
    }
}
