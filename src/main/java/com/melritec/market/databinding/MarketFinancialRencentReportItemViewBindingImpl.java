/*
 * Binds the recent-report item layout to its fifteen id-bearing views through the Android data
 * binding base class, with no variables and no observable fields. The static table gives each view
 * id a slot in the array that mapBindings fills, with slot 0 holding the root ConstraintLayout.
 * The private constructor hands slots 1 to 15 to the superclass in that constructor's parameter
 * order. A dirty flag guarded by this object's monitor is set by invalidateAll, which then
 * requests a rebind, and is cleared by executeBindings without touching any view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketFinancialRencentReportItemViewBindingImpl extends MarketFinancialRencentReportItemViewBinding {

    /**
     * Null here means no included binding layouts are mapped, so mapBindings only fills slots from
     * sViewsWithIds and the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings writes the found view into; for example
        // tv_report_title lands in bindings[1], which the constructor casts to TextView as the
        // last superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_title, 1);
        sViewsWithIds.put(R.id.img_tips, 2);
        sViewsWithIds.put(R.id.divider_1, 3);
        sViewsWithIds.put(R.id.ll_actual, 4);
        sViewsWithIds.put(R.id.hsv_actual, 5);
        sViewsWithIds.put(R.id.ll_actual_value, 6);
        sViewsWithIds.put(R.id.divider_2, 7);
        sViewsWithIds.put(R.id.ll_estimate, 8);
        sViewsWithIds.put(R.id.hsv_estimate, 9);
        sViewsWithIds.put(R.id.ll_estimate_value, 10);
        sViewsWithIds.put(R.id.divider_3, 11);
        sViewsWithIds.put(R.id.ll_compared, 12);
        sViewsWithIds.put(R.id.hsv_compared, 13);
        sViewsWithIds.put(R.id.ll_compared_value, 14);
        sViewsWithIds.put(R.id.divider_4, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketFinancialRencentReportItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the fifteen mapped ids, so adding a view
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MarketFinancialRencentReportItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange reporting
        // no change; each cast must match the superclass parameter at that position or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (global.longbridge.libpierui.widget.LBHorizontalScrollView) bindings[5]
            , (global.longbridge.libpierui.widget.LBHorizontalScrollView) bindings[13]
            , (global.longbridge.libpierui.widget.LBHorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it while locating views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables whose changes need their own
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; with no variables, no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
