/*
 * Epoxy model that builds a StockDetailShareholderHeaderView in code and carries one bound value,
 * a nullable ScrollSyncManager, plus four optional lifecycle listeners. Field setters call
 * onMutation, store the value and return this. Epoxy binds in the order handlePreBind, bind,
 * handlePostBind: bind hands the manager to the view, and handlePostBind runs the bound listener
 * and then refreshHeader. equals and hashCode drive diffing, comparing the manager by equals and
 * each listener only by whether it is set. The header takes the full grid width unless a span
 * override is set, and rejects layout resources.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyModel supplies ids, show and hide and the mutation check, GeneratedModel the pre- and
 * post-bind hooks, and the builder interface the chained setters.
 */
public class StockDetailShareholderHeaderViewModel extends com.airbnb.epoxy.EpoxyModel<StockDetailShareholderHeaderView>
    implements com.airbnb.epoxy.GeneratedModel<StockDetailShareholderHeaderView>, StockDetailShareholderHeaderModelBuilder {


    /**
     * Null until set; a full bind passes it to the view even when null.
     */
    @Nullable
    private com.melritec.android.libui.scroll.ScrollSyncManager syncScrollManager = null;
    /**
     * Each listener is null until set; equals and hashCode look only at whether it is present,
     * never at which object it is.
     */
    private OnModelBoundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> boundListener;
    private OnModelUnboundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> onViewDetachedListener;
    private OnModelVisibilityStateChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> visibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> visibilityChangedListener;

    /**
     * Runs after bind, so the view already holds the current manager when the bound listener and
     * refreshHeader run; sI is the adapter position handed to the listener.
     */
    @Override
    public void handlePostBind(StockDetailShareholderHeaderView sStockDetailShareholderHeaderView, int sI) {
        OnModelBoundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener = boundListener;
        if (sListener != null) {
            sListener.onModelBound(this, sStockDetailShareholderHeaderView, sI);
        }
        // Called on every bind, full or partial, so the header refreshes even when a partial bind
        // skipped the unchanged manager.
        sStockDetailShareholderHeaderView.refreshHeader();
    }


    @Override
    public StockDetailShareholderHeaderViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener) {
        // onMutation is called before each field write so that changing a model after it has been added to
        // a controller is caught by the base class.
        onMutation();
        visibilityStateChangedListener = sListener;
        return this;
    }

    /**
     * The view comes only from buildView, so there is no default layout and asking for one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int sI, StockDetailShareholderHeaderView sStockDetailShareholderHeaderView) {
        OnModelVisibilityStateChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener = visibilityStateChangedListener;
        if (sListener != null) {
            sListener.onVisibilityStateChanged(this, sStockDetailShareholderHeaderView, sI);
        }
        super.onVisibilityStateChanged(sI, sStockDetailShareholderHeaderView);
    }

    /**
     * reset clears every listener and the scroll manager before the base reset, so a reused model
     * starts with no state from its earlier use.
     */
    @Override
    public StockDetailShareholderHeaderViewModel reset() {
        boundListener = null;
        onViewDetachedListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        syncScrollManager = null;
        super.reset();
        return this;
    }

    /**
     * show, show(boolean), hide and spanSizeOverride just call the base method and return this,
     * keeping the concrete type in chained calls.
     */
    @Override
    public StockDetailShareholderHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public StockDetailShareholderHeaderViewModel show(boolean sShowDividers) {
        super.show(sShowDividers);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockDetailShareholderHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback sSpanSizeOverride) {
        super.spanSizeOverride(sSpanSizeOverride);
        return this;
    }

    @Override
    public void unbind(StockDetailShareholderHeaderView sStockDetailShareholderHeaderView) {
        super.unbind(sStockDetailShareholderHeaderView);
        OnModelUnboundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener = onViewDetachedListener;
        if (sListener != null) {
            sListener.onModelUnbound(this, sStockDetailShareholderHeaderView);
        }
    }


    /**
     * The builder id setters forward to the matching id(...) overload; every form ends in
     * EpoxyModel's single id.
     */
    @Override
    public StockDetailShareholderHeaderModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public StockDetailShareholderHeaderModelBuilder setStringId(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public StockDetailShareholderHeaderModelBuilder setStringIdArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public StockDetailShareholderHeaderModelBuilder setStringAndLongId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof StockDetailShareholderHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        StockDetailShareholderHeaderViewModel that = (StockDetailShareholderHeaderViewModel) o;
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
        // Null-safe: two nulls match, null against a set manager does not, otherwise the manager's
        // equals decides.
        if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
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
        return sResult;
    }

    @Override
    public void bind(StockDetailShareholderHeaderView sView) {
        super.bind(sView);
        sView.setMSyncScrollManager(syncScrollManager);
    }

    @Override
    public StockDetailShareholderHeaderModelBuilder setLongId(long id) {
        return id(id);
    }

    @Override
    public void bind(StockDetailShareholderHeaderView sView, com.airbnb.epoxy.EpoxyModel sPreviousModel) {
        if (!(sPreviousModel instanceof StockDetailShareholderHeaderViewModel)) {
            bind(sView);
            return;
        }
        StockDetailShareholderHeaderViewModel sThat = (StockDetailShareholderHeaderViewModel) sPreviousModel;
        super.bind(sView);
        if (syncScrollManager != null ? !syncScrollManager.equals(sThat.syncScrollManager) : sThat.syncScrollManager != null) {
            sView.setMSyncScrollManager(syncScrollManager);
        }
    }

    @Override
    public StockDetailShareholderHeaderModelBuilder setLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public StockDetailShareholderHeaderView buildView(ViewGroup sViewGroup) {
        StockDetailShareholderHeaderView sView = new StockDetailShareholderHeaderView(sViewGroup.getContext());
        sView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return sView;
    }

    @Override
    public StockDetailShareholderHeaderModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Nothing is prepared before bind; all binding work is done in bind(T), bind(T, EpoxyModel) and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder sHolder, StockDetailShareholderHeaderView sObject, int sPosition) {

    }

    @Override
    public StockDetailShareholderHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel id(long sId) {
        super.id(sId);
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel id(long sId1, long sId2) {
        super.id(sId1, sId2);
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel id(@androidx.annotation.Nullable CharSequence sKey) {
        super.id(sKey);
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel id(@androidx.annotation.Nullable CharSequence sKey, long sSecondaryKey) {
        super.id(sKey, sSecondaryKey);
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel id(@androidx.annotation.Nullable CharSequence sKey, @androidx.annotation.Nullable CharSequence... sOtherKeys) {
        super.id(sKey, sOtherKeys);
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel id(@androidx.annotation.Nullable Number... sIds) {
        super.id(sIds);
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel layout(@LayoutRes int sLayoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        return "StockDetailShareholderHeaderViewModel_{"
                + "mSyncScrollManager_SyncScrollerManager=" + syncScrollManager +
                '}' + super.toString();
    }


    @org.jetbrains.annotations.Nullable
    public com.melritec.android.libui.scroll.ScrollSyncManager getSyncScrollManager() {
        return syncScrollManager;
    }

    @Override
    public StockDetailShareholderHeaderViewModel setSyncScrollManager(@org.jetbrains.annotations.Nullable com.melritec.android.libui.scroll.ScrollSyncManager sSyncScrollerManager) {
        onMutation();
        this.syncScrollManager = sSyncScrollerManager;
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel setOnModelBoundListener(OnModelBoundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener) {
        onMutation();
        this.boundListener = sListener;
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel setOnViewDetachedListener(OnModelUnboundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener) {
        onMutation();
        this.onViewDetachedListener = sListener;
        return this;
    }

    @Override
    public StockDetailShareholderHeaderViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float sPercentVisibleHeight, float sPercentVisibleWidth, int sVisibleHeight, int sVisibleWidth, StockDetailShareholderHeaderView sView) {
        OnModelVisibilityChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sListener = visibilityChangedListener;
        if (sListener != null) {
            sListener.onVisibilityChanged(this, sView, sPercentVisibleHeight, sPercentVisibleWidth, sVisibleHeight, sVisibleWidth);
        }
        super.onVisibilityChanged(sPercentVisibleHeight, sPercentVisibleWidth, sVisibleHeight, sVisibleWidth, sView);
    }
}
