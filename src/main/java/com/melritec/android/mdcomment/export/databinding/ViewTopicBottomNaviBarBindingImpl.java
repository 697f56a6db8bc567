/*
 * Concrete binding for the bottom bar layout. The constructor maps the inflated views into a
 * 15-slot array, hands the slots to the parent's typed fields, tags the roots and schedules a
 * first pass. The layout has no expressions, so executeBindings only clears mDirtyFlags, while
 * invalidateAll and hasPendingBindings just set and test that flag under this object's lock.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.mdcomment.export.R;

public class ViewTopicBottomNaviBarBindingImpl extends ViewTopicBottomNaviBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.ll_praise goes to slot 3, which the constructor passes on as llPraise.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_navigate, 2);
        sViewsWithIds.put(R.id.ll_praise, 3);
        sViewsWithIds.put(R.id.iv_praise, 4);
        sViewsWithIds.put(R.id.tv_praise_num, 5);
        sViewsWithIds.put(R.id.iv_praise_lottie, 6);
        sViewsWithIds.put(R.id.ll_favorite, 7);
        sViewsWithIds.put(R.id.iv_favorite, 8);
        sViewsWithIds.put(R.id.tv_favorite_num, 9);
        sViewsWithIds.put(R.id.ll_comment, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_num, 12);
        sViewsWithIds.put(R.id.ll_share, 13);
        sViewsWithIds.put(R.id.tv_share_num, 14);
    }
    // views
    @NonNull
    private final View topLayoutView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ViewTopicBottomNaviBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 is the slot count. Slots 0 and 1 are the root and the container, which are absent
        // from sViewsWithIds, and slots 2 to 14 are the ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewTopicBottomNaviBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            );
        // Slots 0 and 1 are kept only in this class, and their tags are reset to null once mapped.
        this.topLayoutView = (View) bindings[0];
        this.topLayoutView.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootContainer.setTag(null);
        // setRootTag links the binding to its root views so the library can find it again from
        // them. invalidateAll then requests the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the binding dirty, replacing the all-ones start value, which already
                // made hasPendingBindings true before this call.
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
            // No value is stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
