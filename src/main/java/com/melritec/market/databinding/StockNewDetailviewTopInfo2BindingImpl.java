/*
 * Concrete binding for the second top-info layout that locates its views and keeps the six
 * variables, but never pushes a variable into a view. Construction maps twelve bindings into the
 * parent's fields and a private Space, clears their tags and calls invalidateAll, which sets
 * mDirtyFlags to 0x40 and requests a rebind. The setters only assign fields, and executeBindings
 * only clears the flags. hasPendingBindings is therefore true from construction until the first
 * pass runs, and false afterwards until invalidateAll is called again.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.CompanyOneWordData;
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel;

public class StockNewDetailviewTopInfo2BindingImpl extends StockNewDetailviewTopInfo2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: fim_view lands at bindings index
        // 10, which becomes rankView, and tv_rank at index 11, which becomes rankText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fim_view, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
    }
    // views
    @NonNull
    private final android.widget.Space mboundView7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public StockNewDetailviewTopInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the bindings array size: tagged views fill indices 0 to 9, and the two id-only
        // views take 10 and 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private StockNewDetailviewTopInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The indices do not follow field order: 0 is oneWordView, 1 marketValueView, 4
        // contentLayout, 8 arrowImage and 10 rankView. Changing the layout's tags or ids means
        // changing these indices together.
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.market.mvp.ui.widget.market.IndustryMapRankView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // rankView and rankText are not reset here, because they were located by id and carry no
        // binding tag.
        this.arrowImage.setTag(null);
        this.dividerView.setTag(null);
        this.contentLayout.setTag(null);
        this.marketValueView.setTag(null);
        // Index 7 is a Space with no public field; only this class holds it.
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.oneWordView.setTag(null);
        this.industryRecyclerView.setTag(null);
        this.nameText.setTag(null);
        this.changeText.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the starting -1 and the zero written by executeBindings, this is the
                // only value ever stored in mDirtyFlags.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare; a non-null value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showRankArrow == variableId) {
            setShowRankArrow((java.lang.Boolean) variable);
        }
        else if (BR.showIndustryDetail == variableId) {
            setShowIndustryDetail((java.lang.Boolean) variable);
        }
        else if (BR.showIndustryChart == variableId) {
            setShowIndustryChart((java.lang.Boolean) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.melritec.market.mvvm.entity.CompanyOneWordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRankArrow(@Nullable Boolean ShowRankArrow) {
        // Each of the six setters only stores its value, with no dirty bit, notification or
        // rebind, and executeBindings never reads the fields.
        this.mShowRankArrow = ShowRankArrow;
    }
    @Override
    public void setShowIndustryDetail(@Nullable Boolean ShowIndustryDetail) {
        this.mShowIndustryDetail = ShowIndustryDetail;
    }
    @Override
    public void setShowIndustryChart(@Nullable Boolean ShowIndustryChart) {
        this.mShowIndustryChart = ShowIndustryChart;
    }
    @Override
    public void setExpand(@Nullable Boolean Expand) {
        this.mExpand = Expand;
    }
    @Override
    public void setViewModel(@Nullable StockDetailDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setData(@Nullable CompanyOneWordData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is tracked and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending work without reading any variable, so a rebind leaves each view untouched
        // by this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
