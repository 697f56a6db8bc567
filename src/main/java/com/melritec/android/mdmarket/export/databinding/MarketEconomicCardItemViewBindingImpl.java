/*
 * Concrete binding for the economic card item; it locates thirteen views and never writes data
 * into them. Seven views are found by their binding tags and six label or value texts by id
 * through the sViewsWithIds table, all into one slot array that the constructor passes on to the
 * superclass. Because no variables are declared, executeBindings has nothing to copy and only
 * clears the dirty flag that the constructor and invalidateAll set.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

public class MarketEconomicCardItemViewBindingImpl extends MarketEconomicCardItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array; these six views have no
        // binding tag, so mapBindings finds them by id, giving slots 7 to 12 after the tagged
        // slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_forecast, 7);
        sViewsWithIds.put(R.id.tv_pre_value, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.tv_forecast_value, 10);
        sViewsWithIds.put(R.id.tv_pre_value_value, 11);
        sViewsWithIds.put(R.id.tv_notice_value, 12);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MarketEconomicCardItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 slots: seven tagged views plus the six id-mapped views listed above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private MarketEconomicCardItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot to field: for example, tv_forecast is slot 7 and goes to economicTextForecast, and
        // tv_pre_value is slot 8 and goes to economicTextTittlePre; the tagged icon is slot 0.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[0]
            , (com.melritec.android.libui.ratingbar.AndRatingBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the seven views that were found by tag; the id-mapped views
        // keep whatever tags they have.
        this.economicCard.setTag(null);
        this.economicDivider.setTag(null);
        this.economicIcon.setTag(null);
        this.economicRatingBar.setTag(null);
        this.economicTextTitle.setTag(null);
        this.strategyText.setTag(null);
        this.textSubTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; setting it makes hasPendingBindings report true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to assign, and the method returns true whatever id and value it is
        // given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, clearing the flag is the whole bind pass; hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
