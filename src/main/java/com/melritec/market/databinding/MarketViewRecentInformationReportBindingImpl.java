/*
 * Implements the report binding. The constructor locates the views and the included list header.
 * Every setter except setUtils stores its value, sets its own dirty bit and requests a rebind, and
 * executeBindings later applies only the view groups whose bits are set. Dirty bits are written
 * under the object's lock and taken in a single swap at the start of executeBindings, so a value
 * set during a pass triggers another pass. The included header binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.ManagerInfo;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;

import binding2.BindingAdapters;

public class MarketViewRecentInformationReportBindingImpl extends MarketViewRecentInformationReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 listHeader, 0x4 showAvatar, 0x8 showFinancialInfo,
    // 0x10 managerInfo, 0x20 expand, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 15 matches the size of the bindings array. Slot 1 (llExpand) contains the include, whose
        // binding is placed in slot 7 using the item_stock_financial_list_header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_stock_financial_list_header"},
            new int[] {7},
            new int[] {R.layout.item_stock_financial_list_header});
        // Lists only views located by id; slots 0 through 6 are found by their binding tags, and
        // slot 7 is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_title, 8);
        sViewsWithIds.put(R.id.group_operation, 9);
        sViewsWithIds.put(R.id.group_financial, 10);
        sViewsWithIds.put(R.id.title_bar_operation, 11);
        sViewsWithIds.put(R.id.tv_operation_content, 12);
        sViewsWithIds.put(R.id.title_bar_report, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public MarketViewRecentInformationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MarketViewRecentInformationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as slot 0 for
        // listHeader.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ItemStockFinancialListHeaderBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[11]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.melritec.android.libui.textview.CollapsibleTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These views were located by tag, so their tags are cleared once the references are held.
        this.ivAvatar.setTag(null);
        this.llExpand.setTag(null);
        this.llManagerInfo.setTag(null);
        this.llTitle.setTag(null);
        // Marks this binding as the container of the header, so a rebind requested by the header
        // is routed through this binding.
        setContainedBinding(this.listHeader);
        this.tvHeadName.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass refreshes every
                // bound view.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (com.melritec.market.BR.utils == variableId) {
            setUtils((com.melritec.core.uitls.StringHelper2) variable);
        }
        else if (com.melritec.market.BR.showAvatar == variableId) {
            setShowAvatar((java.lang.Boolean) variable);
        }
        else if (com.melritec.market.BR.showFinancialInfo == variableId) {
            setShowFinancialInfo((java.lang.Boolean) variable);
        }
        else if (com.melritec.market.BR.managerInfo == variableId) {
            setManagerInfo((com.melritec.market.mvp.model.entity.ManagerInfo) variable);
        }
        else if (com.melritec.market.BR.expand == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtils(@Nullable com.melritec.core.uitls.StringHelper2 Utils) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads utils.
        this.utils = Utils;
    }
    @Override
    public void setShowAvatar(@Nullable java.lang.Boolean ShowAvatar) {
        // For example, setShowAvatar(true) on a clean binding leaves mDirtyFlags at 0x4. That
        // matches mask 0x44 but not 0x48, 0x50 or 0x60, so the next pass updates only ivAvatar and
        // tvHeadName.
        this.showAvatar = ShowAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.melritec.market.BR.showAvatar);
        super.requestRebind();
    }
    @Override
    public void setShowFinancialInfo(@Nullable java.lang.Boolean ShowFinancialInfo) {
        this.showFinancialInfo = ShowFinancialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.melritec.market.BR.showFinancialInfo);
        super.requestRebind();
    }
    @Override
    public void setManagerInfo(@Nullable com.melritec.market.mvp.model.entity.ManagerInfo ManagerInfo) {
        this.managerInfo = ManagerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.melritec.market.BR.managerInfo);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.expand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.melritec.market.BR.expand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the header the same owner as this binding, so any lifecycle-aware bindings inside
        // it follow the same host.
        super.setLifecycleOwner(lifecycleOwner);
        listHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListHeader((ItemStockFinancialListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListHeader(ItemStockFinancialListHeaderBinding ListHeader, int fieldId) {
        // Only the header's listHeader property sets 0x1, and returning true makes the base class
        // request a rebind. No mask in executeBindings tests 0x1, but every pass still ends by
        // executing the header.
        if (fieldId == com.melritec.market.BR.listHeader) {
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
            // Copying and then zeroing the flags under the lock means a setter running during the
            // pass adds fresh bits for the next pass instead of having them cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and these reads happen outside the lock.
        java.lang.Boolean showAvatar = this.showAvatar;
        java.lang.Boolean showFinancialInfo = this.showFinancialInfo;
        ManagerInfo managerInfo = this.managerInfo;
        java.lang.Boolean expand = this.expand;
        boolean safeUnboxShowAvatar = false;
        boolean safeUnboxNotShowAvatar = false;
        boolean safeUnboxShowFinancialInfo = false;
        java.lang.String managerInfoName = null;
        java.lang.CharSequence managerInfoHeadName = null;
        java.lang.String managerInfoPhoto = null;
        java.lang.String managerInfoTitle = null;
        boolean managerInfoNotNull = false;
        boolean safeUnboxExpand = false;

        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns a null Boolean into false. An unset showAvatar therefore passes
            // false for ivAvatar and true for tvHeadName.
            safeUnboxShowAvatar = ViewDataBinding.safeUnbox(showAvatar);
            safeUnboxNotShowAvatar = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxShowAvatar));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            safeUnboxShowFinancialInfo = ViewDataBinding.safeUnbox(showFinancialInfo);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null managerInfo, the four strings stay null and managerInfoNotNull is false.
            // The texts are then set to null, and the photo load receives null.
            if (managerInfo != null) {
                managerInfoName = managerInfo.getName();
                managerInfoHeadName = managerInfo.getHeadName();
                managerInfoPhoto = managerInfo.getPhoto();
                managerInfoTitle = managerInfo.getTitle();
            }
            managerInfoNotNull = managerInfo != null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            safeUnboxExpand = ViewDataBinding.safeUnbox(expand);
        }

        // Values are computed first and views are updated afterwards. Each update group is gated
        // by the same mask as its computation, so default locals from a skipped block are never
        // applied.
        if ((dirtyFlags & 0x44L) != 0) {
            StockLabelBindingAdapters.setGone(this.ivAvatar, safeUnboxShowAvatar);
            StockLabelBindingAdapters.setGone(this.tvHeadName, safeUnboxNotShowAvatar);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.loadImage(this.ivAvatar, managerInfoPhoto, null, 0);
            // llManagerInfo receives managerInfoNotNull, so its setGone state follows whether a
            // ManagerInfo is currently set.
            StockLabelBindingAdapters.setGone(this.llManagerInfo, managerInfoNotNull);
            TextViewBindingAdapter.setText(this.tvHeadName, managerInfoHeadName);
            TextViewBindingAdapter.setText(this.tvName, managerInfoName);
            TextViewBindingAdapter.setText(this.tvTitle, managerInfoTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            StockLabelBindingAdapters.setGone(this.llExpand, safeUnboxExpand);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            StockLabelBindingAdapters.setGone(this.llTitle, safeUnboxShowFinancialInfo);
        }
        // Runs the header's pending bindings on every pass, regardless of which bits were set
        // here.
        executeBindingsOn(listHeader);
    }
}
