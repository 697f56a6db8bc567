/*
 * Epoxy model that builds a StockDetailShareholderItemView in code and binds two nullable values
 * to it, a CompanyShareHolderBean2 and a ScrollSyncManager, alongside four optional lifecycle
 * listeners. Field setters call onMutation, store the value and return this. Epoxy runs
 * handlePreBind (empty), then bind, which hands data and manager to the view, then handlePostBind,
 * which runs the bound listener and calls the view's bind() so it works from the values just set.
 * equals and hashCode drive diffing: data and manager compare by equals, listeners by presence
 * only. The row fills the grid width unless overridden and refuses layout resources.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.CompanyShareHolderBean2;

import org.jetbrains.annotations.Nullable;

/**
 * Same shape as StockDetailShareholderHeaderViewModel, with a data field added and the view's
 * bind() in place of refreshHeader.
 */
public class StockDetailShareholderItemViewModel extends com.airbnb.epoxy.EpoxyModel<StockDetailShareholderItemView>
    implements com.airbnb.epoxy.GeneratedModel<StockDetailShareholderItemView>, StockDetailShareholderItemModelBuilder {


    /**
     * Null until set; the full bind pushes it to the view even when null.
     */
    @Nullable
    private com.melritec.android.libui.scroll.ScrollSyncManager syncScrollManager = null;
    /**
     * Row content, null until setData and cleared by reset; its equals decides whether a changed
     * row is rebound, so two distinct but equal CompanyShareHolderBean2 objects cause no rebind.
     */
    @Nullable
    private CompanyShareHolderBean2 data = null;
    /**
     * Each listener is null until set and counts only by presence in equals and hashCode.
     */
    private OnModelBoundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> boundListener;
    private OnModelUnboundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> onViewDetachedListener;
    private OnModelVisibilityStateChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> visibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> visibilityChangedListener;

    @Override
    public void handlePostBind(StockDetailShareholderItemView sStockDetailShareholderItemView, int sI) {
        OnModelBoundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sListener = boundListener;
        if (sListener != null) {
            sListener.onModelBound(this, sStockDetailShareholderItemView, sI);
        }
        // Called on every bind, even a partial one that skipped setData because the data was
        // equal.
        sStockDetailShareholderItemView.bind();
    }

    @Override
    public StockDetailShareholderItemViewModel setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float sPercentVisibleHeight, float sPercentVisibleWidth, int sVisibleHeight, int sVisibleWidth, StockDetailShareholderItemView sStockDetailShareholderItemView) {
        com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, sStockDetailShareholderItemView, sPercentVisibleHeight, sPercentVisibleWidth, sVisibleHeight, sVisibleWidth);
        }
        super.onVisibilityChanged(sPercentVisibleHeight, sPercentVisibleWidth, sVisibleHeight, sVisibleWidth, sStockDetailShareholderItemView);
    }

    @Override
    public StockDetailShareholderItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int transitionState, StockDetailShareholderItemView sStockDetailShareholderItemView) {
        OnModelVisibilityStateChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, sStockDetailShareholderItemView, transitionState);
        }
        super.onVisibilityStateChanged(transitionState, sStockDetailShareholderItemView);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public StockDetailShareholderItemViewModel reset() {
        boundListener = null;
        onViewDetachedListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        syncScrollManager = null;
        data = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockDetailShareholderItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel show(boolean val) {
        super.show(val);
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(StockDetailShareholderItemView sStockDetailShareholderItemView) {
        super.unbind(sStockDetailShareholderItemView);
        OnModelUnboundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sListener = onViewDetachedListener;
        if (sListener != null) {
            sListener.onModelUnbound(this, sStockDetailShareholderItemView);
        }
    }


    @Override
    public StockDetailShareholderItemModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
       return id(ids);
    }

    @Override
    public StockDetailShareholderItemModelBuilder setStringId(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public StockDetailShareholderItemModelBuilder setStringIdArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public StockDetailShareholderItemModelBuilder setStringAndLongId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof StockDetailShareholderItemViewModel)) {
            return false;
        }
        // The base comparison covers state EpoxyModel owns, such as the id.
        if (!super.equals(o)) return false;
        StockDetailShareholderItemViewModel that = (StockDetailShareholderItemViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((onViewDetachedListener == null) != (that.onViewDetachedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
            return false;
        }
        // Null-safe: null matches only null, otherwise CompanyShareHolderBean2's equals decides.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int sResult = super.hashCode();
        sResult = 31 * sResult + (boundListener != null ? 1 : 0);
        sResult = 31 * sResult + (onViewDetachedListener != null ? 1 : 0);
        sResult = 31 * sResult + (visibilityStateChangedListener != null ? 1 : 0);
        sResult = 31 * sResult + (visibilityChangedListener != null ? 1 : 0);
        sResult = 31 * sResult + (syncScrollManager != null ? syncScrollManager.hashCode() : 0);
        sResult = 31 * sResult + (data != null ? data.hashCode() : 0);
        return sResult;
    }

    @Override
    public void bind(StockDetailShareholderItemView sView) {
        super.bind(sView);
        sView.setData(data);
        sView.setMSyncScrollManager(syncScrollManager);
    }

    @Override
    public StockDetailShareholderItemModelBuilder setLongId(long id) {
        return id(id);
    }

    /**
     * When diffing against a row model, only the fields that changed are pushed to the view; any
     * other previous model type falls back to the full bind.
     */
    @Override
    public void bind(StockDetailShareholderItemView sView, com.airbnb.epoxy.EpoxyModel sPreviousModel) {
        // Worked case: previous data A and new data B with A.equals(B), same manager: only
        // super.bind runs and neither setter is called; new data null after non-null calls
        // setData(null); a different model class gets the full bind.
        if (!(sPreviousModel instanceof StockDetailShareholderItemViewModel)) {
            bind(sView);
            return;
        }
        StockDetailShareholderItemViewModel sThat = (StockDetailShareholderItemViewModel) sPreviousModel;
        super.bind(sView);
        if (data != null ? !data.equals(sThat.data) : sThat.data != null) {
            sView.setData(data);
        }
        if (syncScrollManager != null ? !syncScrollManager.equals(sThat.syncScrollManager) : sThat.syncScrollManager != null) {
            sView.setMSyncScrollManager(syncScrollManager);
        }
    }

    @Override
    public StockDetailShareholderItemModelBuilder setLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public StockDetailShareholderItemView buildView(ViewGroup sViewGroup) {
        StockDetailShareholderItemView sView = new StockDetailShareholderItemView(sViewGroup.getContext());
        sView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return sView;
    }

    @Override
    public StockDetailShareholderItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * onMutation must come before the write, so a change made after the model is added is reported by the
     * base class.
     */
    @Override
    public StockDetailShareholderItemViewModel setData(@Nullable CompanyShareHolderBean2 sData) {
        onMutation();
        // Only stored; the view sees it at the next bind.
        this.data = sData;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public CompanyShareHolderBean2 getData() {
        return data;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder sHolder, StockDetailShareholderItemView sObject, int sPosition) {

    }

    @Override
    public StockDetailShareholderItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel id(long sId) {
        super.id(sId);
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel id(long sId1, long sId2) {
        super.id(sId1, sId2);
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel id(@androidx.annotation.Nullable CharSequence sKey) {
        super.id(sKey);
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel id(@androidx.annotation.Nullable CharSequence sKey, long sSecondaryKey) {
        super.id(sKey, sSecondaryKey);
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel id(@androidx.annotation.Nullable CharSequence sKey, @androidx.annotation.Nullable CharSequence... sOtherKeys) {
        super.id(sKey, sOtherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "StockDetailShareholderItemViewModel_{"
                + "mSyncScrollManager_SyncScrollerManager=" + syncScrollManager +
                ", data_CompanyShareHolderBean2=" + data +
                '}' + super.toString();
    }

    @Override
    public StockDetailShareholderItemViewModel id(@androidx.annotation.Nullable Number... sIds) {
        super.id(sIds);
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel layout(@LayoutRes int sLayoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @org.jetbrains.annotations.Nullable
    public com.melritec.android.libui.scroll.ScrollSyncManager getSyncScrollManager() {
        return syncScrollManager;
    }

    @Override
    public StockDetailShareholderItemViewModel setSyncScrollManager(@org.jetbrains.annotations.Nullable com.melritec.android.libui.scroll.ScrollSyncManager sSyncScrollerManager) {
        onMutation();
        this.syncScrollManager = sSyncScrollerManager;
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel setOnModelBoundListener(OnModelBoundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sListener) {
        onMutation();
        this.boundListener = sListener;
        return this;
    }

    @Override
    public StockDetailShareholderItemViewModel setOnViewDetachedListener(OnModelUnboundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sListener) {
        onMutation();
        this.onViewDetachedListener = sListener;
        return this;
    }
}
