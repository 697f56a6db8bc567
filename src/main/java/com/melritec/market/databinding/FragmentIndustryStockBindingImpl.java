/*
 * Concrete binding for the fragment_industry_stock layout, a layout with six mapped views and no
 * binding expressions. The public constructor asks mapBindings for a six-slot array using the id
 * map built in the static block, then hands the slots to the base class in its parameter order.
 * After tagging the root with this binding it marks everything dirty; executeBindings merely
 * clears the flags, and hasPendingBindings reports whether that has happened yet.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockIndustryTipView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;

public class FragmentIndustryStockBindingImpl extends FragmentIndustryStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIntArray = new SparseIntArray();
        // Slot numbers are indexes into the array from mapBindings; slot 0 is left for the root
        // ConstraintLayout, which is why the ids start at 1.
        sparseIntArray.put(R.id.ll_stock_pk, 1);
        sparseIntArray.put(R.id.ftv_chose, 2);
        sparseIntArray.put(R.id.ftv_chose_updown, 3);
        sparseIntArray.put(R.id.v_tip, 4);
        sparseIntArray.put(R.id.data_list, 5);
    }

    public FragmentIndustryStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    private FragmentIndustryStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with its parameter: slot 5, registered for data_list, becomes the
        // EpoxyRecyclerView, and slots 2 and 3 go to ftvChose and ftvChoseUpdown in that order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (EpoxyRecyclerView) bindings[5]
                , (FinancialTimeChoseView) bindings[2]
                , (FinancialTimeChoseView) bindings[3]
                , (LinearLayout) bindings[1]
                , (StockIndustryTipView) bindings[4]
        );
        // rootView is the field just set from slot 0; clearing its tag removes the marker used
        // while mapping.
        this.rootView.setTag(null);
        setRootTag(root);

        // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * The layout has no binding expressions, so this only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks everything dirty and requests a rebind of the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @return true if a rebind is still pending, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }
}
