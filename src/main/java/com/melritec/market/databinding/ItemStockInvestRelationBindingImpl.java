/*
 * Fills the row's views from a CompanyInvestRelationBean and a preformatted market value string.
 * setItem and setMarketValueStr store their value, set a dirty bit and request a rebind;
 * executeBindings later takes and clears the bits under the lock and refreshes only the views tied
 * to the changed input. Bit 0x4 stands for a full refresh, so invalidateAll and the first pass
 * refresh every bound view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding2.BindingAdapters;

import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean;

public class ItemStockInvestRelationBindingImpl extends ItemStockInvestRelationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without bound values are found by id, in slots 7 and 8; slots 1 to 6
        // hold the six views whose tags the constructor clears and which executeBindings writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutName, 7);
        sViewsWithIds.put(R.id.tv_holder_rank, 8);
    }

    public ItemStockInvestRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, six bound views at 1 to 6 and two id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStockInvestRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears each bound view's layout tag after mapBindings has placed the view in its slot.
        this.rootLayout.setTag(null);
        this.tvCounterId.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvMarket.setTag(null);
        this.tvMarketValue.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so it makes executeBindings run both
                // update blocks.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type for a matched id throws ClassCastException on the cast; an
        // unmatched id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((CompanyInvestRelationBean) variable);
        }
        else if (BR.marketValueStr == variableId) {
            setMarketValueStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CompanyInvestRelationBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only triggers the block guarded by 0x5, so tvMarketValue is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMarketValueStr(@Nullable String MarketValueStr) {
        this.mMarketValueStr = MarketValueStr;
        synchronized(this) {
            // Bit 0x2 only triggers the 0x6 block; for example flags 0x2 give 0x2 & 0x5 = 0, so
            // just tvMarketValue is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marketValueStr);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a single pass uses one consistent item and string.
        CompanyInvestRelationBean item = mItem;
        String marketValueStr = mMarketValueStr;
        String itemPercent_of_shares = null;
        String itemCounter_id = null;
        String itemCompany_name = null;
        String percentItemPercent_of_shares = null;
        String itemCurrency = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null and the text views receive null.
                if (item != null) {
                    // read item.percent_of_shares
                    itemPercent_of_shares = item.getPercent_of_shares();
                    // read item.counter_id
                    itemCounter_id = item.getCounter_id();
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.company_name
                    itemCompany_name = item.getCompany_name();
                }


                // read item.percent_of_shares + "%"
                percentItemPercent_of_shares = itemPercent_of_shares + "%";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.applyStockCode(this.tvCounterId, itemCounter_id);
            TextViewBindingAdapter.setText(this.tvCurrency, itemCurrency);
            // tvMarket is driven by the same counter id as tvCounterId, passed together with
            // 11.0F.
            BindingAdapters.applyMarketTextSize(this.tvMarket, itemCounter_id, 11.0F);
            TextViewBindingAdapter.setText(this.tvCompanyName, itemCompany_name);
            TextViewBindingAdapter.setText(this.tvPercent, percentItemPercent_of_shares);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when bit 0x2 or 0x4 is set, i.e. after setMarketValueStr or a full refresh.
            TextViewBindingAdapter.setText(this.tvMarketValue, marketValueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): marketValueStr
        flag 2 (0x4L): null
    flag mapping end*/
}
