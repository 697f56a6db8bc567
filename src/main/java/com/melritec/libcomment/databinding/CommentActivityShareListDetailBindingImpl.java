/*
 * Wires the views of a collapsing-toolbar detail screen to typed fields, and binds no variables.
 * The static table maps fifteen view ids to slots 1 to 15. mapBindings fills a 16-slot array from
 * the root, with slot 0 holding the root FrameLayout, and the private constructor casts each slot
 * into the superclass fields. All binding state is one dirty-flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.R;

public class CommentActivityShareListDetailBindingImpl extends CommentActivityShareListDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings returns. For example,
        // R.id.toolbar lands in slot 6, which the constructor casts to Toolbar. No id here uses
        // slot 0, because that slot holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.maskView, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.fl_stock_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.container_back, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.container_setting, 9);
        sViewsWithIds.put(R.id.rl_follow, 10);
        sViewsWithIds.put(R.id.container_follow_status, 11);
        sViewsWithIds.put(R.id.follow_progress, 12);
        sViewsWithIds.put(R.id.container_share, 13);
        sViewsWithIds.put(R.id.tabPageIndicator, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }

    public CommentActivityShareListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen ids in the table. With a smaller size,
        // reading bindings[15] in the constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommentActivityShareListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so container_back from
        // slot 7 is passed second. The leading 0 tracks no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.melritec.android.libui.marquee.MarqueTextView) bindings[8]
            , (com.melritec.android.libui.viewpager.CustomViewPager) bindings[15]
            );
        // The root is reached through the superclass field flRoot. Its tag is cleared, and
        // setRootTag then links this binding to the root view so the binding can be found from
        // that view.
        this.flRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit to 1. This call replaces that value
        // with 0x1L and schedules the first executeBindings.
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
            // The layout declares no variables, so every variableId returns true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions touch the views, so a pass only clears the flags, under the same lock
        // that invalidateAll takes. After it, hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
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
