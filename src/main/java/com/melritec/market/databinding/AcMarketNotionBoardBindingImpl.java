/*
 * Binds the notion board screen's views to a view model and a click proxy. The constructor maps 24
 * views out of the inflated tree, hands most of them to the abstract parent, keeps the views at
 * indices 0, 6 and 7 itself, and builds three click listeners. A long bitmask records what needs
 * refreshing: 0x1 to 0x8 for the four observed LiveData, 0x10 for the view model, 0x20 for the
 * proxy and 0x40 for a full refresh. The setters and onFieldChange set bits. executeBindings reads
 * and clears the mask, re-reads only the LiveData groups whose bits are set, and pushes the values
 * into the views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding2.BindingAdapters;
import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.PolymericStockViewModel;

/**
 * Implementing the click handler lets the ClickCallback listeners built in the constructor route
 * clicks back into _internalCallbackOnClick by numeric id.
 */
public class AcMarketNotionBoardBindingImpl extends AcMarketNotionBoardBinding implements com.melritec.market.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go at indices 8 to 23 of the array that
        // mapBindings fills. Indices 0 to 7 are the bound views the constructor also takes from
        // that array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_title_bar, 8);
        sViewsWithIds.put(R.id.drawer_scroll, 9);
        sViewsWithIds.put(R.id.tv_notion_inflow, 10);
        sViewsWithIds.put(R.id.group_notion, 11);
        sViewsWithIds.put(R.id.group_chart_title, 12);
        sViewsWithIds.put(R.id.tv_inflow, 13);
        sViewsWithIds.put(R.id.mc_dynamic, 14);
        sViewsWithIds.put(R.id.tl_item_group, 15);
        sViewsWithIds.put(R.id.rd_dynamic, 16);
        sViewsWithIds.put(R.id.tv_rise_num, 17);
        sViewsWithIds.put(R.id.tv_down_num, 18);
        sViewsWithIds.put(R.id.tv_top_news_title, 19);
        sViewsWithIds.put(R.id.rv_top_news, 20);
        sViewsWithIds.put(R.id.line_top_news, 21);
        sViewsWithIds.put(R.id.vertical_drawer_layout, 22);
        sViewsWithIds.put(R.id.draw_view, 23);
    }
    // views
    @NonNull
    private final global.longbridge.libpierui.performance.PContainerLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AcMarketNotionBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the size of the bindings array, covering indices 0 to 23. mapBindings fills it
        // from the root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AcMarketNotionBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the parent constructor's
        // parameter order, not index order.
        super(bindingComponent, root, 4
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[8]
            , (com.melritec.market.mvp.ui.widget.ConstituentStockDrawerView) bindings[23]
            , (com.melritec.android.libui.drawer.DrawerLayoutScrollView) bindings[9]
            , (com.melritec.common.uiLib.drawableview.DrawableView) bindings[2]
            , (com.melritec.common.uiLib.drawableview.DrawableView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.melritec.market.mvp.ui.widget.market.NotionStockLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[21]
            , (com.melritec.common.uiLib.chart.dynamic.DynamicMinutesChartView) bindings[14]
            , (com.melritec.market.mvp.ui.widget.market.DynamicRiseDownView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.melritec.common.uiLib.toggle.ToggleItemLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.melritec.android.libui.drawer.VerticalDrawerLayout) bindings[22]
            );
        // Clears the tags that mapBindings relied on to locate each bound view.
        this.drawViewAi.setTag(null);
        this.drawViewName.setTag(null);
        this.imgSwitchChart.setTag(null);
        this.mboundView0 = (global.longbridge.libpierui.performance.PContainerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvChangePc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melritec.market.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.melritec.market.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.melritec.market.generated.callback.ClickCallback(this, 1);
        // Must run after the listeners exist. It sets bit 0x40, so the first executeBindings
        // attaches them and evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x40 alone is enough
                // because each mask tested in executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40)
                // contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.melritec.market.mvvm.viewmodel.NotionBoardViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melritec.market.mvvm.viewmodel.NotionBoardViewModel Vm) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // model. Bit 0x10 is in all four LiveData masks, so every source is re-read and
        // re-registered against it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x20 appears in none of executeBindings' masks, so a new proxy changes no view.
            // Clicks still see it because _internalCallbackOnClick reads mProxy at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to dirty bits: 0 to 0x1 (intro), 1 to 0x2 (date), 2 to 0x4 (change
        // rate) and 3 to 0x8 (title). These ids must match the updateLiveDataRegistration calls in
        // executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotionIntro((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmChangePercent((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNotionName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotionIntro(MutableLiveData<java.lang.String> VmNotionIntro, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDate(MutableLiveData<java.lang.String> VmCurrentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangePercent(MutableLiveData<java.lang.String> VmChangePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotionName(MutableLiveData<java.lang.String> VmNotionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change flagged while the views are being
        // updated lands in the emptied field and is handled on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNotionIntro = null;
        java.lang.String vmCurrentDateGetValue = null;
        LiveData<java.lang.String> vmNotionIntroLiveData = null;
        LiveData<java.lang.String> vmNotionName = null;
        // Read once so the whole pass uses one view model even if setVm runs meanwhile. A null
        // model leaves every LiveData reference and value null.
        com.melritec.market.mvvm.viewmodel.NotionBoardViewModel vm = mVm;
        LiveData<java.lang.String> vmChangePercent = null;
        java.lang.String vmChangePercentGetValue = null;
        boolean vmNotionIntroEmpty = false;
        int vmNotionIntroGoneVISIBLE = 0;
        LiveData<java.lang.String> vmCurrentDate = null;
        java.lang.String vmNotionNameGetValue = null;

        // 0x5f is the four LiveData bits plus 0x10 and 0x40. A mask holding only 0x20 skips all
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Intro group. For example, an intro change sets 0x1, and 0x1 & 0x51 is nonzero, while
            // 0x1 & 0x54, 0x58 and 0x52 are zero, so only this LiveData group re-reads.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.notionIntro
                        vmNotionIntroLiveData = vm.getIntroLive();
                    }
                    // Registration is redone on every pass, so observation follows whichever
                    // LiveData the current model returns. Id 0 ties it back to bit 0x1 through
                    // onFieldChange.
                    updateLiveDataRegistration(0, vmNotionIntroLiveData);


                    if (vmNotionIntroLiveData != null) {
                        // read vm.notionIntro.getValue()
                        vmNotionIntro = vmNotionIntroLiveData.getValue();
                    }


                    // read StringUtils.isEmpty(vm.notionIntro.getValue())
                    vmNotionIntroEmpty = com.melritec.core.uitls.StringUtils.isEmpty(vmNotionIntro);
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmNotionIntroEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read StringUtils.isEmpty(vm.notionIntro.getValue()) ? View.GONE : View.VISIBLE
                    vmNotionIntroGoneVISIBLE = ((vmNotionIntroEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Change rate group: 0x54 is bit 0x4 plus 0x10 and 0x40, registered under id 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.changePercent
                        vmChangePercent = vm.getChangeRate();
                    }
                    updateLiveDataRegistration(2, vmChangePercent);


                    if (vmChangePercent != null) {
                        // read vm.changePercent.getValue()
                        vmChangePercentGetValue = vmChangePercent.getValue();
                    }
            }
            // Title group: 0x58 is bit 0x8 plus 0x10 and 0x40. It reads getTitleLive under id 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.notionName
                        vmNotionName = vm.getTitleLive();
                    }
                    updateLiveDataRegistration(3, vmNotionName);


                    if (vmNotionName != null) {
                        // read vm.notionName.getValue()
                        vmNotionNameGetValue = vmNotionName.getValue();
                    }
            }
            // Date group: 0x52 is bit 0x2 plus 0x10 and 0x40, registered under id 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.currentDate
                        vmCurrentDate = vm.getCurrentDate();
                    }
                    updateLiveDataRegistration(1, vmCurrentDate);


                    if (vmCurrentDate != null) {
                        // read vm.currentDate.getValue()
                        vmCurrentDateGetValue = vmCurrentDate.getValue();
                    }
            }
        }
        // Runs only on a full refresh, so setVm or a LiveData change never re-attaches the
        // listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.drawViewAi.setOnClickListener(mCallback2);
            this.drawViewName.setOnClickListener(mCallback1);
            this.imgSwitchChart.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both drawable views get the same title value as their initial label text.
            this.drawViewAi.setLabelInitText(vmNotionNameGetValue);
            this.drawViewName.setLabelInitText(vmNotionNameGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The views at indices 6 and 7 share one visibility. Both are GONE when
            // StringUtils.isEmpty reports the intro empty and VISIBLE otherwise, so the label
            // never shows without the intro text.
            this.mboundView1.setVisibility(vmNotionIntroGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNotionIntro);
            this.mboundView2.setVisibility(vmNotionIntroGoneVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmCurrentDateGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.applyStockText(this.tvChangePc, vmChangePercentGetValue, null, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // drawViewName sends id 1, drawViewAi id 2 and imgSwitchChart id 3. Each case calls
        // openConceptStocks with the current value of getIdLive, which is passed on even if that
        // value is null.
        switch(sourceId) {
            case 1: {
                // proxy != null && vm != null && vm.code != null
                com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy proxy = mProxy;
                PolymericStockViewModel vm = mVm;
                if (proxy != null && vm != null) {
                    LiveData<java.lang.String> vmCode = vm.getIdLive();
                    if (vmCode != null) {
                        proxy.openConceptStocks(vmCode.getValue());
                    }
                }
                break;
            }
            case 2: {
                // proxy != null && vm != null && vm.code != null
                com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy proxy = mProxy;
                PolymericStockViewModel vm = mVm;
                if (proxy != null && vm != null) {
                    LiveData<java.lang.String> vmCode = vm.getIdLive();
                    if (vmCode != null) {
                        proxy.openConceptStocks(vmCode.getValue());
                    }
                }
                break;
            }
            case 3: {
                // proxy != null && vm != null && vm.code != null
                com.melritec.market.mvp.ui.activity.NotionBoardActivity.ConceptProxy proxy = mProxy;
                PolymericStockViewModel vm = mVm;
                if (proxy != null && vm != null) {
                    LiveData<java.lang.String> vmCode = vm.getIdLive();
                    if (vmCode != null) {
                        proxy.openConceptStocks(vmCode.getValue());
                    }
                }
                break;
            }
        }
    }
}
