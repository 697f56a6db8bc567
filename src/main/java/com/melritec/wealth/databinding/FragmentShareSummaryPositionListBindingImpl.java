/*
 * Creates the concrete share position list binding. A static table gives each of the eighteen ids
 * a slot, mapBindings fills a nineteen-slot array from the root, and the private constructor hands
 * each slot to the parent. Slots 1, 11, 12 and 16 are first wrapped in their included layouts'
 * bindings. A single dirty-flag long, read and written under synchronized(this), is the only
 * state: construction leaves it at 1, executeBindings clears it, and hasPendingBindings reports
 * it. The layout has no variables or observable fields, so setVariable and onFieldChange always
 * return false.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The fragment_share_summary_position_list layout's binding: its views found by id.
 */
public class FragmentShareSummaryPositionListBindingImpl extends FragmentShareSummaryPositionListBinding {

    /**
     * There is no include table: included sub-layouts are found by id like any other view and
     * wrapped in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must agree with the bindings[] index used for it in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id single_share goes to bindings[1], which the constructor passes
        // to WealthLayoutShareSingleStockBinding.bind to produce singleShare.
        sViewsWithIds.put(com.melritec.wealth.R.id.single_share, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.multi_share, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.header_image, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_title, 4);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_sub_title, 5);
        sViewsWithIds.put(com.melritec.wealth.R.id.pl_layout, 6);
        sViewsWithIds.put(com.melritec.wealth.R.id.demo_tag, 7);
        sViewsWithIds.put(com.melritec.wealth.R.id.content_layout, 8);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_content_title, 9);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_content, 10);
        sViewsWithIds.put(com.melritec.wealth.R.id.stock_list_header, 11);
        sViewsWithIds.put(com.melritec.wealth.R.id.fund_list_header, 12);
        sViewsWithIds.put(com.melritec.wealth.R.id.position_list, 13);
        sViewsWithIds.put(com.melritec.wealth.R.id.position_list_group, 14);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_ut_title, 15);
        sViewsWithIds.put(com.melritec.wealth.R.id.ut_list_header, 16);
        sViewsWithIds.put(com.melritec.wealth.R.id.recycler_view_ut, 17);
        sViewsWithIds.put(com.melritec.wealth.R.id.share_bottom, 18);
    }
    /**
     * All bits are set at field initialization, and the constructor's invalidateAll replaces this
     * with 1 before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShareSummaryPositionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentShareSummaryPositionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Every slot other than the four
        // included ones is cast to its view class, and a class mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , WealthLayoutShareSingleStockBinding.bind((View) bindings[1])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , WealthLayoutShareListHeaderBinding.bind((View) bindings[11])
            , WealthLayoutShareListHeaderBinding.bind((View) bindings[12])
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[15]
            , WealthLayoutShareListHeaderBinding.bind((View) bindings[16])
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[18]
            );
        // Registers this binding on the root so that lookups on that root return it.
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings stays true until the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets exactly one pending bit, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the long inside the lock because unsynchronized 64-bit reads may tear; the result is
     * true from invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Nothing observable is registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the lock lets hasPendingBindings report false right after a pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no expressions: the texts are set by the code that holds the binding
    }
}
