/*
 * Links the inflated sell-section views to fields, puts one click listener on the sell button and
 * forwards each click to the bound activity. Pending work is kept as bits in mDirtyFlags, guarded
 * by synchronized(this). invalidateAll and setActivity set bits and request a rebind;
 * executeBindings later takes and clears the bits and does only what they call for. The
 * constructor ends with invalidateAll so that the first rebind attaches the listener.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketLayoutManualRedemptionFundDealSellBindingImpl extends MarketLayoutManualRedemptionFundDealSellBinding implements com.melritec.market.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: tv_currency2 to 2, et_sell
        // to 3 and tv_sell_error_tip to 4. Slots 0 and 1 are not listed; the constructor reads
        // them as the root LinearLayout and the sell button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_currency2, 2);
        sViewsWithIds.put(R.id.et_sell, 3);
        sViewsWithIds.put(R.id.tv_sell_error_tip, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public MarketLayoutManualRedemptionFundDealSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots is the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketLayoutManualRedemptionFundDealSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has no cases. Slot order differs from parameter order: etSell comes from slot 3,
        // tvCurrency from slot 2 and sellButton from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these two views held during mapping. setRootTag then links root to this
        // binding for later bind lookups.
        this.rootLayout.setTag(null);
        this.sellButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        mCallback1 = new com.melritec.market.generated.callback.ClickCallback(this, 1);
        // Sets bit 0x2, the only bit executeBindings acts on, so the first rebind attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit is dropped, which changes nothing
                // because executeBindings does not test it.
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
        // Only BR.activity is accepted. Any other id returns false, so the caller can tell that
        // this layout does not declare that variable.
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
            // executeBindings never tests bit 0x1, because the click handler reads mActivity when
            // the click happens. A newly set activity therefore takes effect without the listener
            // being touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melritec.market.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits under the lock. Bits set while the views below are being
            // updated are then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.sellButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mActivity into a local once so the null check and the call see the same value. If
        // no activity is set, the click is dropped.
        com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onSellClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
