/*
 * Implements the manual redemption binding. The constructor maps the inflated layout's views into
 * a 26-slot array, stores them, registers the included sell binding and two click callbacks, then
 * invalidates everything. mDirtyFlags records pending work as bits: 0x1 when the included binding
 * reports a whole-object change, 0x2 when the activity is set, and 0x4 after invalidateAll.
 * executeBindings consumes those bits, attaching click listeners and passing the activity down to
 * layoutSell, then runs the included binding's own pending work. Clicks arrive through
 * _internalCallbackOnClick, which forwards them to the current activity if one is set.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketActivityManualRedemptionBindingImpl extends MarketActivityManualRedemptionBinding implements com.melritec.market.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds an include of the sell layout whose binding is
        // stored in slot 4. The 26 is the total slot count, matching the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"market_layout_manual_redemption_fund_deal_sell"},
            new int[] {4},
            new int[] {R.layout.market_layout_manual_redemption_fund_deal_sell});
        // Maps view ids to their array slots 5 to 25. Slots 0 to 3 are not listed here and are
        // filled from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_title_bar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.capital_account_icon_img, 7);
        sViewsWithIds.put(R.id.capital_account_name_tv, 8);
        sViewsWithIds.put(R.id.capital_account_arrow_img, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.in_progress_view, 11);
        sViewsWithIds.put(R.id.tv_in_progress, 12);
        sViewsWithIds.put(R.id.iv_arrow_in_progress, 13);
        sViewsWithIds.put(R.id.cutLine_in_progress, 14);
        sViewsWithIds.put(R.id.rl_base_info, 15);
        sViewsWithIds.put(R.id.tv_fund_name, 16);
        sViewsWithIds.put(R.id.tv_fund_code, 17);
        sViewsWithIds.put(R.id.tv_currency, 18);
        sViewsWithIds.put(R.id.ll_bottom_info, 19);
        sViewsWithIds.put(R.id.tv_pdf_title, 20);
        sViewsWithIds.put(R.id.ll_pdf_parent, 21);
        sViewsWithIds.put(R.id.rb_send_mail, 22);
        sViewsWithIds.put(R.id.divider_agreement, 23);
        sViewsWithIds.put(R.id.fund_agreement_view, 24);
        sViewsWithIds.put(R.id.divider_bottom, 25);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mCallback1 and mCallback2 are created once in the constructor with source ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketActivityManualRedemptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 26-entry array indexed as set up in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MarketActivityManualRedemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is layoutSell, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (com.melritec.market.mvp.ui.widget.fund.FundAgreementView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.melritec.market.databinding.MarketLayoutManualRedemptionFundDealSellBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (global.longbridge.libpierui.button.RoundButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (global.longbridge.libpierui.button.RoundButton) bindings[3]
            );
        // The views in slots 0 to 3 were located through their layout tags, and setting those tags
        // to null clears the markers once mapping is done.
        this.capitalAccountLl.setTag(null);
        // Registers layoutSell as the included binding held by this one, alongside the invalidate,
        // pending and execute calls that are forwarded to it.
        setContainedBinding(this.layoutSell);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melritec.market.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.melritec.market.generated.callback.ClickCallback(this, 2);
        // Called last so that every field and callback is in place before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidate leaves only bit 0x4 set.
                // In executeBindings that bit both attaches the listeners and, through the 0x6
                // mask, passes the activity down.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, because its views are not covered by this
        // class's flags.
        layoutSell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included one still has flags
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and the value is ignored. A
        // non-activity object passed under BR.activity fails the cast.
        if (com.melritec.market.BR.activity == variableId) {
            setActivity((com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, and the OR keeps any other bits already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melritec.market.BR.activity);
        // requestRebind schedules a later executeBindings pass rather than updating the views
        // inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding tied to the same lifecycle as this one.
        layoutSell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutSell; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSell((com.melritec.market.databinding.MarketLayoutManualRedemptionFundDealSellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSell(com.melritec.market.databinding.MarketLayoutManualRedemptionFundDealSellBinding LayoutSell, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Changes reported for single
        // properties of layoutSell return false and mark nothing.
        if (fieldId == com.melritec.market.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so bits set by another thread after this
            // point stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity activity = mActivity;
        // Listeners are attached only when bit 0x4 is set, that is, after invalidateAll. A
        // setActivity alone (flags 0x2) skips this step, since the callbacks look up the activity
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.capitalAccountLl.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback2);
        }
        // The 0x6 mask covers both 0x2 and 0x4. After setActivity, 0x2 & 0x6 = 0x2, so layoutSell
        // receives the new activity. A change reported only by layoutSell (0x1) gives 0x1 & 0x6 =
        // 0 and does not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutSell.setActivity(activity);
        }
        // Runs whatever the flags are, so the included binding applies its own pending work on
        // every pass.
        executeBindingsOn(layoutSell);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor: 1 belongs to the
        // capital account row and 2 to the submit button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read when the click happens, so a click before any setActivity, or
                // after it is set to null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickCapitalAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity activity = mActivity;


                // The same null check as case 1 applies here: the submit click is dropped while no
                // activity is set.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickSubmit();
                }
                break;
            }
        }
    }
}
