package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardFrameLayout;
import global.melritec.libpierui.card.CardLinearLayout;

public class CommentStockDeclareRateActivityNoJoinBindingImpl extends CommentStockDeclareRateActivityNoJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 15, and slot 0 is the root. For example, btn_down maps to
        // 15, and bindings[15] is the first view handed to the base class, as its btnDown
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_task_coin, 1);
        sViewsWithIds.put(R.id.tv_task_coin, 2);
        sViewsWithIds.put(R.id.ll_deadline, 3);
        sViewsWithIds.put(R.id.tv_deadline, 4);
        sViewsWithIds.put(R.id.iv_guess_share, 5);
        sViewsWithIds.put(R.id.iv_tip_hot, 6);
        sViewsWithIds.put(R.id.iv_guess_share_hot, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.v_progress_up, 9);
        sViewsWithIds.put(R.id.v_progress_divider, 10);
        sViewsWithIds.put(R.id.v_progress_down, 11);
        sViewsWithIds.put(R.id.tv_progress_up, 12);
        sViewsWithIds.put(R.id.tv_progress_down, 13);
        sViewsWithIds.put(R.id.btn_up, 14);
        sViewsWithIds.put(R.id.btn_down, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor. While
     * it is non-zero, hasPendingBindings returns true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentStockDeclareRateActivityNoJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 16 slots are one for the root and one for each of the fifteen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private CommentStockDeclareRateActivityNoJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardFrameLayout) bindings[15]
            , (CardFrameLayout) bindings[14]
            , (ImageView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (CardLinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[9]
            );
        // bindings[0] is the root, cast to ConstraintLayout. A root of any other type throws
        // ClassCastException here.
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
        // Schedules executeBindings instead of running it now, so the flag stays set until that
        // call runs.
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
        // The local field count passed to the base class is 0, so no field is ever registered and
        // no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
