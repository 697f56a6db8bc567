/*
 * Concrete binding for the share dialog layout. A static table maps twelve view ids to slots 1 to
 * 12. mapBindings walks the inflated tree once and fills a 13-slot array in which slot 0 is the
 * root, and the private constructor hands those slots to the base-class fields. The layout
 * declares no variables or observable fields, so the dirty-flag cycle only records that a first
 * pass is pending and then clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class CommonDialogThirdShareLayoutSelfStockCardV2BindingImpl extends CommonDialogThirdShareLayoutSelfStockCardV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the array index that the private constructor casts. For
        // example, R.id.sbv_brand maps to 12, and bindings[12] becomes sbvBrandView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab, 1);
        sViewsWithIds.put(R.id.segment_tab, 2);
        sViewsWithIds.put(R.id.view_dismiss_hot_area, 3);
        sViewsWithIds.put(R.id.ll_share_platform, 4);
        sViewsWithIds.put(R.id.vp_view, 5);
        sViewsWithIds.put(R.id.sl_view, 6);
        sViewsWithIds.put(R.id.ll_view, 7);
        sViewsWithIds.put(R.id.share_title, 8);
        sViewsWithIds.put(R.id.tv_stock_name, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_real, 11);
        sViewsWithIds.put(R.id.sbv_brand, 12);
    }

    public CommonDialogThirdShareLayoutSelfStockCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus slot 0, which holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonDialogThirdShareLayoutSelfStockCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.melritec.common.uiLib.share.CommonSharePlatformViewNew) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[12]
            , (global.longbridge.libpierui.segment.SegmentedControlView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.melritec.android.mdmarket.export.view.CommonStockShareTitleView) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tag on rootLayout, then setRootTag stores this binding on root so the binding
        // can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending so the first executeBindings call runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, because there are no variable bits to add.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
