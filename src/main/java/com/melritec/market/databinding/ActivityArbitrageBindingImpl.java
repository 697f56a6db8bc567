/*
 * Keeps two text views of the arbitrage layout in step with observable string fields of the view
 * model. Setting the model, a field change notification or invalidateAll each add a bit to
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then re-reads only the fields the bits call for. Observable slot 0 feeds
 * premiumRateText and slot 1 feeds stockNameText, and updateRegistration moves each slot's
 * listener to whichever field object the current model returns.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel;

public class ActivityArbitrageBindingImpl extends ActivityArbitrageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_title_bar, 3);
        sViewsWithIds.put(R.id.ll_name_premium, 4);
        sViewsWithIds.put(R.id.tv_premium, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }

    public ActivityArbitrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one more than the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityArbitrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked, numbered 0 and 1 in onFieldChange and executeBindings.
        super(bindingComponent, root, 2,
                (CustomTitleBar) bindings[3],
                (FrameLayout) bindings[6],
                (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Every bit is dirty while the base setup finishes; the invalidateAll call below then
        // narrows the flags to bit 8.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.premiumRateText.setTag(null);
        this.stockNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches both mask 13 and mask 14 in executeBindings, so a full rebind
            // refreshes both text views and re-registers both fields.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves bit 8 set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPremiumRate((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelStockName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPremiumRate(ObservableField<String> oldValue, int fieldId) {
        // Any id other than BR.anyField leaves the flags unchanged and reports no change.
        if (fieldId != BR.anyField) {
            return false;
        }
        synchronized (this) {
            // Bit 1 matches mask 13 but not 14, so only the slot 0 branch and premiumRateText are
            // refreshed.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelStockName(ObservableField<String> oldValue, int fieldId) {
        if (fieldId != BR.anyField) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches mask 14 but not 13, so only stockNameText is refreshed.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override // com.melritec.market.databinding.ActivityArbitrageBinding
    public void setViewModel(@Nullable ArbitrageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both masks, so a new model refreshes both texts and moves both
            // listeners to the new model's fields.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged, so callers can tell that the variable is unknown.
        if (BR.viewModel == variableId) {
            //变量viewModel赋值
            setViewModel((ArbitrageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        ObservableField<String> aPriceField;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one synchronized step, so a change arriving during
            // the UI update sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArbitrageViewModel viewModel = this.viewModel;
        String hPricec = null;
        String aPrice = null;

        // Mask 15 covers bits 1, 2, 4 and 8; when none of them is set, neither field is read.
        if ((15 & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    // Slot 0 tracks the model's HPriceField; with a null model, null is
                    // registered, which drops the listener on any earlier field in that slot.
                    aPriceField = viewModel.getHPriceField();
                } else {
                    aPriceField = null;
                }
                updateRegistration(0, aPriceField);
                if (aPriceField != null) {
                    hPricec = aPriceField.get();
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // Slot 1 tracks the model's APriceField in the same way.
                    aPriceField = viewModel.getAPriceField();
                } else {
                    aPriceField = null;
                }
                updateRegistration(1, aPriceField);
                if (aPriceField != null) {
                    aPrice = aPriceField.get();
                }
            }
        }
        // Example: with only bit 1 set, 13 & 1 is 1 and 14 & 1 is 0, so this view updates and
        // stockNameText keeps its text.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.premiumRateText, hPricec);
        }
        // With a null model or a null field, the value passed here is null.
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.stockNameText, aPrice);
        }
    }
}
