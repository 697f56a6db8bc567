/*
 * Concrete binding for the financial-data chooser layout. Five ids map to slots 1 to 5,
 * mapBindings fills a six-slot array whose slot 0 is the root LinearLayout, and the constructor
 * casts the slots into the superclass fields. setVariable accepts only the activity id and routes
 * it to setActivity, which stores the reference. The dirty-flag word is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads it.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.R;
import com.melritec.libcomment.BR;

public class CommentActivityStockFinancialDataChooseBindingImpl extends CommentActivityStockFinancialDataChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title maps to slot 1, which the constructor passes as the customTitleBar argument.
        // The customTitleBar field is therefore the view with id tv_title.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.segment_tab, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentActivityStockFinancialDataChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentActivityStockFinancialDataChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. segment_tab from slot 4 comes first,
        // and tv_title from slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses 0x2L where the variable-free bindings use 0x1L. Any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and changes nothing. A non-null
        // object of another type passed with BR.activity throws ClassCastException at the cast,
        // while null passes and clears the field.
        if (BR.activity == variableId) {
            setActivity((com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity Activity) {
        // Only stores the reference. It neither changes mDirtyFlags nor requests a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
