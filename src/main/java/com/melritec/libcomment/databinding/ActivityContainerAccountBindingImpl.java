/*
 * Wires the container account layout's thirty-one identified views and its CoordinatorLayout root
 * into the abstract binding, and accepts one variable, the ContainerAccountActivity. The id table
 * assigns slots, mapBindings fills a thirty-two-slot array, and the constructor casts each slot
 * into the superclass's parameter order. setVariable forwards the BR.activity id to setActivity,
 * which only stores the value. No field is observed and no expression is evaluated, so a binding
 * pass only clears the dirty flags.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ActivityContainerAccountBindingImpl extends ActivityContainerAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 31 and slot 0 holds the root; that is why the public constructor
        // requests 32 slots. Adding a view id here also means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.container_top_content, 2);
        sViewsWithIds.put(R.id.container_title, 3);
        sViewsWithIds.put(R.id.container_cert, 4);
        sViewsWithIds.put(R.id.container_desc, 5);
        sViewsWithIds.put(R.id.container_follower_content, 6);
        sViewsWithIds.put(R.id.container_follower_count, 7);
        sViewsWithIds.put(R.id.container_desc_content, 8);
        sViewsWithIds.put(R.id.container_comment_count, 9);
        sViewsWithIds.put(R.id.container_top_line, 10);
        sViewsWithIds.put(R.id.friend_followed_user, 11);
        sViewsWithIds.put(R.id.container_bottom_view, 12);
        sViewsWithIds.put(R.id.parallax_view, 13);
        sViewsWithIds.put(R.id.account_bg, 14);
        sViewsWithIds.put(R.id.account_image_cover, 15);
        sViewsWithIds.put(R.id.container_top_shape_content, 16);
        sViewsWithIds.put(R.id.container_top_shape, 17);
        sViewsWithIds.put(R.id.container_top_avatar, 18);
        sViewsWithIds.put(R.id.container_avatar, 19);
        sViewsWithIds.put(R.id.container_name, 20);
        sViewsWithIds.put(R.id.container_follow_progress, 21);
        sViewsWithIds.put(R.id.container_follow_remind, 22);
        sViewsWithIds.put(R.id.container_back, 23);
        sViewsWithIds.put(R.id.container_toolbar_title, 24);
        sViewsWithIds.put(R.id.container_scrollerLayout, 25);
        sViewsWithIds.put(R.id.container_tab_page_indicator, 26);
        sViewsWithIds.put(R.id.container_stock, 27);
        sViewsWithIds.put(R.id.container_stock_total, 28);
        sViewsWithIds.put(R.id.container_fl_viewpager, 29);
        sViewsWithIds.put(R.id.container_tab_pager, 30);
        sViewsWithIds.put(R.id.stock_frame, 31);
    }

    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityContainerAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityContainerAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, accountBg
        // comes first from slot 14 (R.id.account_bg), and rootLayout comes from slot 0. If a view
        // in the layout changes type, this constructor fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.melritec.android.libui.textview.CollapsibleTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.melritec.libcomment.ui.widget.FriendFollowedUserView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[31]
            );
        // Clearing the root's tag and tagging the root with this binding lets the library look
        // this binding up from the view afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so mDirtyFlags holds 0x2 until executeBindings resets it to
                // 0.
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
        // Only BR.activity is accepted. Passing BR.activity with an activity stores it and returns
        // true; any other id stores nothing and returns false. An object of another type passed
        // with BR.activity throws a ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.melritec.libcomment.ui.activity.ContainerAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.libcomment.ui.activity.ContainerAccountActivity Activity) {
        // Assigns the field only, and nothing in executeBindings reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no change notification arrives for a field,
        // and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is the whole pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
