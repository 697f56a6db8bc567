/*
 * Fills FragOptionJudgmentResultBinding from a ConstraintLayout root and eight children found by
 * id, and binds no variables. The constructor gathers the views into a nine-slot array, passes
 * slots 1 to 8 in superclass parameter order, and marks the binding dirty. executeBindings later
 * only resets the flag, while setVariable and onFieldChange have nothing to track.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragOptionJudgmentResultBindingImpl extends FragOptionJudgmentResultBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8 in layout order, and slot 0 is the root, which gives the nine
        // entries requested from mapBindings.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_result_title, 2);
        sViewsWithIds.put(R.id.tv_back_edit, 3);
        sViewsWithIds.put(R.id.tv_strategy_filter_type, 4);
        sViewsWithIds.put(R.id.tv_strategy_sort_type, 5);
        sViewsWithIds.put(R.id.tv_result_count, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_datas, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragOptionJudgmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragOptionJudgmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: line from slot 1, then refreshLayout from
        // slot 7 and rvDatas from slot 8, then the text views from slots 3, 6, 2, 4 and 5.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is held privately and its tag dropped once it is captured. setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change because no observable fields are registered.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
