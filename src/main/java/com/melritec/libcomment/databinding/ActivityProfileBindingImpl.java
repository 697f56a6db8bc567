/*
 * Supplies the concrete activity_profile binding. A static table maps 54 view ids to slots 1
 * through 54, mapBindings fills a 55-slot array from the inflated hierarchy, and the private
 * constructor hands each slot to the superclass by position. The layout applies no expressions and
 * observes no fields, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. The single variable, activity, is stored by setActivity and can also be set through
 * setVariable with BR.activity.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; each slot 1 to 54 is used once, and
     * slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in a static initializer and only read afterwards, so every instance shares
        // one table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_iv_view, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.bg_view, 3);
        sViewsWithIds.put(R.id.ll_top_container, 4);
        sViewsWithIds.put(R.id.container_top_avatar, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.follow_user_view, 8);
        sViewsWithIds.put(R.id.iv_follow_remind, 9);
        sViewsWithIds.put(R.id.cl_recommend_users, 10);
        sViewsWithIds.put(R.id.tv_recommend_user, 11);
        sViewsWithIds.put(R.id.iv_recommend_user_close, 12);
        sViewsWithIds.put(R.id.carousel_recommend_users, 13);
        sViewsWithIds.put(R.id.container_cert, 14);
        sViewsWithIds.put(R.id.container_cert_tip, 15);
        sViewsWithIds.put(R.id.ll_cert_tip, 16);
        sViewsWithIds.put(R.id.container_cert_lable, 17);
        sViewsWithIds.put(R.id.container_cert_media, 18);
        sViewsWithIds.put(R.id.container_cert_career, 19);
        sViewsWithIds.put(R.id.container_cert_edu, 20);
        sViewsWithIds.put(R.id.container_desc, 21);
        sViewsWithIds.put(R.id.flex_tag, 22);
        sViewsWithIds.put(R.id.hs_container_bottom_item, 23);
        sViewsWithIds.put(R.id.container_bottom_item, 24);
        sViewsWithIds.put(R.id.ll_following, 25);
        sViewsWithIds.put(R.id.container_following, 26);
        sViewsWithIds.put(R.id.container_following_txt, 27);
        sViewsWithIds.put(R.id.ll_followed, 28);
        sViewsWithIds.put(R.id.container_followed, 29);
        sViewsWithIds.put(R.id.container_followed_txt, 30);
        sViewsWithIds.put(R.id.ll_praise_and_collect, 31);
        sViewsWithIds.put(R.id.container_praise_and_collect, 32);
        sViewsWithIds.put(R.id.container_activity_txt, 33);
        sViewsWithIds.put(R.id.ll_medal, 34);
        sViewsWithIds.put(R.id.container_medal, 35);
        sViewsWithIds.put(R.id.container_medal_txt, 36);
        sViewsWithIds.put(R.id.friend_followed_user, 37);
        sViewsWithIds.put(R.id.ll_option_portfolio, 38);
        sViewsWithIds.put(R.id.tv_option_portfolio, 39);
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.container_back, 41);
        sViewsWithIds.put(R.id.container_toolbar_title, 42);
        sViewsWithIds.put(R.id.container_search, 43);
        sViewsWithIds.put(R.id.container_share, 44);
        sViewsWithIds.put(R.id.bar_follow, 45);
        sViewsWithIds.put(R.id.bar_tv_follow, 46);
        sViewsWithIds.put(R.id.bar_follow_progress, 47);
        sViewsWithIds.put(R.id.coordinator_bottom, 48);
        sViewsWithIds.put(R.id.container_collection, 49);
        sViewsWithIds.put(R.id.container_tab_page_indicator, 50);
        sViewsWithIds.put(R.id.cl_bottom_container, 51);
        sViewsWithIds.put(R.id.view_pager, 52);
        sViewsWithIds.put(R.id.view_empty_tip, 53);
        sViewsWithIds.put(R.id.iv_to_comment, 54);
    }

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size: slot 0 for the root plus the 54 ids in sViewsWithIds. A new table
        // entry with a higher slot needs this count raised, or the constructor would index past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then each slot cast to the type of the matching superclass
        // parameter; slot 2, filled for R.id.app_bar, becomes appBar, and slot 0 becomes
        // coordinatorRoot. A slot holding a view of another type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (com.melritec.libcomment.ui.view.ProfileBgView) bindings[3]
            , (com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.melritec.libcomment.ui.view.CardNestedCoordinatorLayout) bindings[48]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (com.melritec.libcomment.ui.widget.FollowUserView) bindings[8]
            , (com.melritec.libcomment.ui.widget.FriendFollowedUserView) bindings[37]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[6]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[53]
            , (androidx.viewpager.widget.ViewPager) bindings[52]
            );
        // Clears the root's tag first, then setRootTag associates this binding with root.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the flag ends as 0x2 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, matching the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it asks ViewDataBinding for a rebind, which ends in
        // executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this stays true from construction until executeBindings
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId is BR.activity; any other id is ignored, and false
        // tells the caller this layout has no such variable. A non-null value that is not a
        // ProfileActivity throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.melritec.libcomment.ui.activity.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.libcomment.ui.activity.ProfileActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
