/*
 * Resolves the player layout's views in one pass and hands them to the abstract parent class.
 * sViewsWithIds maps each view ID to a slot in an 18-entry array that mapBindings fills from the
 * root. The constructor casts each slot to its field type, binds the included error layout, clears
 * tags and schedules a first rebind. No variables or expressions are bound, so the dirty-flag
 * cycle only marks the binding as pending and then clears it.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public class NewsLiveDetailPlayerLayoutBindingImpl extends NewsLiveDetailPlayerLayoutBinding  {

    /**
     * No include table is passed to mapBindings. The view in slot 2 is instead bound by hand in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 17 come from view IDs. Slots 0, 1 and 2 are not in this table; the
        // constructor reads them as the root LinearLayout, contentLayout and the error layout's
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlVideoView, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.tvCoverLiveTip, 5);
        sViewsWithIds.put(R.id.tv_cover_subscribe_num, 6);
        sViewsWithIds.put(R.id.titleBarView, 7);
        sViewsWithIds.put(R.id.ivTitleBarBackBtn, 8);
        sViewsWithIds.put(R.id.tv_views, 9);
        sViewsWithIds.put(R.id.live_status, 10);
        sViewsWithIds.put(R.id.ivSubtitleSwitch, 11);
        sViewsWithIds.put(R.id.iv_setting, 12);
        sViewsWithIds.put(R.id.ivTitleBarShareBtn, 13);
        sViewsWithIds.put(R.id.tabIndicator, 14);
        sViewsWithIds.put(R.id.notice_dynamic, 15);
        // R.id.viewpager reaches the viewPager field through slot 16.
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.loadProgressBar, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Left null when slot 2 is empty; otherwise it is a full binding of that view.
     */
    @Nullable
    private final com.melritec.libnews.databinding.NewsLiveDetailErrorLayoutBinding errorLayout;

    public NewsLiveDetailPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewsLiveDetailPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local-field count: no observable fields are tracked. Casts follow the
        // parent constructor's parameter order, not slot order; for example, ivCover takes slot 4
        // and ivSetting takes slot 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.melritec.libnews.uiLib.LiveStatusTipView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.melritec.libnews.uiLib.LiveNoticeView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // NewsLiveDetailErrorLayoutBinding.bind throws if any of its four required children is
        // missing, even though this field is allowed to be null.
        this.errorLayout = (bindings[2] != null) ? com.melritec.libnews.databinding.NewsLiveDetailErrorLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so that ViewDataBinding can find it again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is set, because it triggers a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets the flags to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only clears the flags and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
