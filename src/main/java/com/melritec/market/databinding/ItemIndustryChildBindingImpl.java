/*
 * Concrete binding for item_industry_child that copies string fields of an IndustryChildItem into
 * the layout's text views. The constructor takes the 19-slot view array from mapBindings, hands
 * the slots to the base class, clears the marker tags, and schedules a first full bind. setData,
 * called directly or through setVariable with BR.data, stores the item, raises flag 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the flags under the object lock,
 * reads each getter once, and writes every bound view. Flag 0x1 means data changed and 0x2 means
 * invalidate all. Either flag triggers the same full rewrite.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding2.BindingAdapters;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.IndustryChildItem;

public class ItemIndustryChildBindingImpl extends ItemIndustryChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 12 to 18 hold views that are only looked up by ID. Slot 0 is the root, and slots 1
        // to 11 are the views written in executeBindings.
        sViewsWithIds.put(R.id.jump_stock, 12);
        sViewsWithIds.put(R.id.group_stock_info, 13);
        sViewsWithIds.put(R.id.group_industry_popularity, 14);
        sViewsWithIds.put(R.id.chart_minute, 15);
        sViewsWithIds.put(R.id.group_minute, 16);
        sViewsWithIds.put(R.id.group_industry_info, 17);
        sViewsWithIds.put(R.id.group_industry_rate, 18);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its marker tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The text view in slot 2, which has no public field. It shows industryRate through
     * applyStockText.
     */
    @NonNull
    private final TextView mboundView2;

    public ItemIndustryChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, covering indices 0 to 18 as used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemIndustryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must follow the base constructor's parameter order. For example, slot
        // 15 is chartMinute, slot 1 is tvName, and slot 4 is tvValueStockRate.
        super(bindingComponent, root, 0
            , (MinutesChartView) bindings[15]
            , (Group) bindings[17]
            , (Group) bindings[14]
            , (Group) bindings[18]
            , (Group) bindings[16]
            , (Group) bindings[13]
            , (View) bindings[12]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tags that data binding leaves on bound views during inflation.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.peopleNum.setTag(null);
        this.tvName.setTag(null);
        this.tvStockValue.setTag(null);
        this.tvTextInflow.setTag(null);
        this.tvTextValue.setTag(null);
        this.tvTextValue2.setTag(null);
        this.tvValuePrice.setTag(null);
        this.tvValueRate.setTag(null);
        this.tvValueStockName.setTag(null);
        this.tvValueStockRate.setTag(null);
        // setRootTag stores this binding on the root so a later bind(view) call finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value and
                // leaves only the invalidate-all flag 0x2.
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
        // Only BR.data is accepted. Any other ID returns false and changes nothing.
        if (BR.data == variableId) {
            setData((IndustryChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IndustryChildItem Data) {
        // The item is stored immediately, but the views change only later, when executeBindings
        // runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that data changed, then schedules a rebind instead of updating
        // the views on this call.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setData that arrives while the
        // views below are being written raises a fresh flag and causes another pass, so the change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryChildItem data = mData;
        String dataIndustryRate = null;
        String dataPeopleNum = null;
        String dataName = null;
        String dataValue_name = null;
        String dataInflowRate = null;
        String dataStockRate = null;
        String dataLeading_name = null;
        String dataLeading_last_done = null;
        String dataInflowString = null;

        // 0x3 covers both flags. For example, after setData the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all nine strings stay null, and null is what gets written into
                // every bound view.
                if (data != null) {
                    // read data.leading_name
                    dataLeading_name = data.getLeading_name();
                    // read data.inflowRate
                    dataInflowRate = data.getInflowRate();
                    // read data.peopleNum
                    dataPeopleNum = data.getPeopleNum();
                    // read data.industryRate
                    dataIndustryRate = data.getIndustryRate();
                    // read data.value_name
                    dataValue_name = data.getValue_name();
                    // read data.leading_last_done
                    dataLeading_last_done = data.getLeading_last_done();
                    // read data.name
                    dataName = data.getName();
                    // read data.stockRate
                    dataStockRate = data.getStockRate();
                    // read data.inflowString
                    dataInflowString = data.getInflowString();
                }
        }
        // value_name goes to three views: tvStockValue, tvTextValue and tvTextValue2.
        // tvValueStockName gets leading_last_done as its text and a color from stockRate.
        // tvValuePrice shows inflowString, and tvValueRate shows leading_name.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.applyStockText(this.mboundView2, dataIndustryRate, null, false);
            TextViewBindingAdapter.setText(this.peopleNum, dataPeopleNum);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            TextViewBindingAdapter.setText(this.tvStockValue, dataValue_name);
            TextViewBindingAdapter.setText(this.tvTextInflow, dataInflowRate);
            TextViewBindingAdapter.setText(this.tvTextValue, dataValue_name);
            TextViewBindingAdapter.setText(this.tvTextValue2, dataValue_name);
            TextViewBindingAdapter.setText(this.tvValuePrice, dataInflowString);
            TextViewBindingAdapter.setText(this.tvValueRate, dataLeading_name);
            TextViewBindingAdapter.setText(this.tvValueStockName, dataLeading_last_done);
            BindingAdapters.applyStockColor(this.tvValueStockName, dataStockRate, false);
            BindingAdapters.applyStockText(this.tvValueStockRate, dataStockRate, null, false);
        }
    }
    /**
     * Field initializers run before the constructor body, so this starts at all ones.
     * invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
