/*
 * Concrete data binding for the option leg quantity layout. The constructor has mapBindings
 * collect the root and nine views with ids into a ten-slot array: three LinearLayouts and six text
 * views. It then passes the nine views to DealOptionLegQuantityEnableBinding. There are no
 * observed fields. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags, always under the object's lock.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melritec.trade.R;

public class DealOptionLegQuantityEnableBindingImpl extends DealOptionLegQuantityEnableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the three layouts and slots 4 to 9 the text views. Slot 0 is the root,
        // which gives the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.first_layout, 1);
        sViewsWithIds.put(R.id.second_layout, 2);
        sViewsWithIds.put(R.id.third_layout, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.first_value, 5);
        sViewsWithIds.put(R.id.second_text, 6);
        sViewsWithIds.put(R.id.second_value, 7);
        sViewsWithIds.put(R.id.third_text, 8);
        sViewsWithIds.put(R.id.third_value, 9);
    }

    public DealOptionLegQuantityEnableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DealOptionLegQuantityEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: *_text views are AppCompatTextView and
        // *_value views are TextView. A mismatch fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules a rebind pass.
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
            // Stays true until executeBindings has run since the last invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and value. No value is stored, and executeBindings reads none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is all a rebind pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
