/*
 * Concrete binding for the HK open-pre layout. The constructor maps ten IDs to array slots, passes
 * the cast views to the base class, then marks bindings dirty. With no variables or observed
 * fields, executing the bindings just clears the flag.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.wealth.R;

public class ActivityMmfOpenPreHkBindingImpl extends ActivityMmfOpenPreHkBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here decide the casts in the private constructor. For example,
        // R.id.cb_agree sits in slot 9 and is cast to CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_period, 3);
        sViewsWithIds.put(R.id.tv_condition, 4);
        sViewsWithIds.put(R.id.tv_profit, 5);
        sViewsWithIds.put(R.id.rv_tags, 6);
        sViewsWithIds.put(R.id.rv_questions, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.cb_agree, 9);
        sViewsWithIds.put(R.id.btn_apply, 10);
    }

    public ActivityMmfOpenPreHkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten IDs. The null argument means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMmfOpenPreHkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7],
                (TextView) bindings[8], (CheckBox) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root, whose tag was cleared just above. setRootTag now stores this binding
        // on root so DataBindingUtil can find it from the view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last, but field initializers run before the constructor body continues past super.
     * The flag is therefore all ones until invalidateAll sets it to 1, and any nonzero value reads
     * as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
