package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardLinearLayout;

public class CommentStockDeclareRateActivityJoinBindingImpl extends CommentStockDeclareRateActivityJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is left for the root. For
        // example, tv_task_coin maps to 2, and bindings[2] is passed as the tvTaskCoin argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_task_coin, 1);
        sViewsWithIds.put(R.id.tv_task_coin, 2);
        sViewsWithIds.put(R.id.ll_deadline, 3);
        sViewsWithIds.put(R.id.tv_deadline, 4);
        sViewsWithIds.put(R.id.iv_tip_hot, 5);
        sViewsWithIds.put(R.id.iv_guess_share_hot, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.v_progress_up, 8);
        sViewsWithIds.put(R.id.v_progress_divider, 9);
        sViewsWithIds.put(R.id.v_progress_down, 10);
        sViewsWithIds.put(R.id.tv_progress_up, 11);
        sViewsWithIds.put(R.id.tv_progress_down, 12);
        sViewsWithIds.put(R.id.tv_guess_text, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the word to bit 0x1. Either
     * way, hasPendingBindings reports true until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentStockDeclareRateActivityJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 14 is one slot for the root plus one for each of the thirteen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private CommentStockDeclareRateActivityJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (CardLinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[8]
            );
        // The root's tag is cleared once the views are mapped, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Accepts any id and value without storing it, since the class has no variable fields to
        // update.
        boolean variableSet = true;
            return variableSet;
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
}
