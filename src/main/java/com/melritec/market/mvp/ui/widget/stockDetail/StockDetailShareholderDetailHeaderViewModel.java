/*
 * Builds a StockDetailShareholderDetailHeaderView in code and feeds it a scroll sync manager, a
 * sort field, a sort order and a sort callback that receives a SortHead. Setters call onMutation,
 * store the value and return this, and reset clears them all to null. The scroll manager and both
 * sort strings count toward equality by value, but the sort callback and the lifecycle listeners
 * only by whether they are set. bind pushes everything, while the two-argument bind pushes only
 * what differs from the previous model. handlePostBind calls the view's refreshHeader once the
 * values are in place, and unbind clears the sort callback from the view.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melritec.android.libui.scroll.ScrollSyncManager;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that builds and binds a {@link StockDetailShareholderDetailHeaderView}.
 */
public class StockDetailShareholderDetailHeaderViewModel extends EpoxyModel<StockDetailShareholderDetailHeaderView> implements GeneratedModel<StockDetailShareholderDetailHeaderView>, StockDetailShareholderDetailHeaderViewModelBuilder {
    /**
     * Compared with equals in equals, hashCode and partial bind, so its own equals decides whether
     * a new manager counts as a change.
     */
    @Nullable
    private ScrollSyncManager syncScrollManager = null;
    /**
     * Optional lifecycle callbacks, each run only when set; equality looks only at whether each is
     * null.
     */
    private OnModelBoundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Sort field and order strings go to the view unchanged and take part in equality by value;
     * both are null by default.
     */
    @Nullable
    private String sortField_String = null;
    @Nullable
    private String sortOrder_String = null;
    /**
     * The view's sort callback, called with a SortHead; only whether it is null affects equals,
     * hashCode and partial bind.
     */
    @Nullable
    private Function1<? super StockDetailShareholderDetailHeaderView.SortHead, Unit> sortCall_Function1 = null;

    /**
     * onMutation runs before the store so the base model can reject edits made after it has been
     * added.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel onVisibilityChanged(OnModelVisibilityChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * No pre-bind work; view updates happen in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, StockDetailShareholderDetailHeaderView object, int position) {
    }

    /**
     * Always throws, because buildView creates the view in code and no layout resource exists.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Runs the registered listener, if any, then the base implementation.
     */
    @Override
    public void onVisibilityChanged(float carouselTotalOffset, float distanceToOnScreenFraction, int carouselWidth, int carouselHeight, StockDetailShareholderDetailHeaderView object) {
        OnModelVisibilityChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> l = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityChanged(this, object, carouselTotalOffset, distanceToOnScreenFraction, carouselWidth, carouselHeight);
        }
        super.onVisibilityChanged(carouselTotalOffset, distanceToOnScreenFraction, carouselWidth, carouselHeight, object);
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Listener first, then the base class, matching the other visibility callback.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StockDetailShareholderDetailHeaderView object) {
        OnModelVisibilityStateChangedListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> l = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Always spans the whole row: a total of 3 spans returns 3 at every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Resets every listener and data field to null before the base reset, so a reused model
     * carries nothing over.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        syncScrollManager = null;
        sortField_String = null;
        sortOrder_String = null;
        sortCall_Function1 = null;
        super.reset();
        return this;

    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel show() {
        super.show();
        return this;
    }

    /**
     * Returns 0 instead of a layout id because this model has no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel show(boolean hide) {
        super.show(hide);
        return this;
    }

    /**
     * Stores the sort field that bind hands to the view's setSortField; null is allowed.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel setSortField(@Nullable String sortField_) {
        onMutation();
        this.sortField_String = sortField_;
        return this;
    }

    @Nullable
    public String getSortField() {
        return sortField_String;
    }

    /**
     * Stores the sort order that bind hands to the view's setSortOrder; null is allowed.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel setSortOrder(@Nullable String sortOrder_) {
        onMutation();
        this.sortOrder_String = sortOrder_;
        return this;
    }

    @Nullable
    public String getSortOrder() {
        return sortOrder_String;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * After the base unbind and the optional unbound listener, the sort callback is removed so a
     * recycled view does not call back into this model.
     */
    @Override
    public void unbind(StockDetailShareholderDetailHeaderView object) {
        super.unbind(object);
        OnModelUnboundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> l = onModelUnboundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelUnbound(this, object);
        }
        object.setMSortCall(null);
    }

    /**
     * This and the other with…Id methods forward to the matching id overload and return this
     * model.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withNumberIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withCharSequenceId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withCharSequenceIdLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * Beyond identity, type and base checks, the scroll manager and sort strings are compared by
     * value, while listeners and the sort callback are compared only by presence. Two models with
     * equal strings and manager but different non-null sort callbacks are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StockDetailShareholderDetailHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StockDetailShareholderDetailHeaderViewModel that = (StockDetailShareholderDetailHeaderViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
            return false;
        }
        if (sortField_String != null ? !sortField_String.equals(that.sortField_String) : that.sortField_String != null) {
            return false;
        }
        if (sortOrder_String != null ? !sortOrder_String.equals(that.sortOrder_String) : that.sortOrder_String != null) {
            return false;
        }
        if ((sortCall_Function1 == null) != (that.sortCall_Function1 == null)) return false;
        return true;
    }

    /**
     * Kept consistent with equals: each listener and the sort callback add 1 or 0, and value
     * fields add their hash or 0, folded with result = 31 * result + term.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (syncScrollManager != null ? syncScrollManager.hashCode() : 0);
        result = 31 * result + (sortField_String != null ? sortField_String.hashCode() : 0);
        result = 31 * result + (sortOrder_String != null ? sortOrder_String.hashCode() : 0);
        result = 31 * result + (sortCall_Function1 != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind: all four values are pushed, nulls included, so nothing from an earlier model
     * stays on the view.
     */
    @Override
    public void bind(StockDetailShareholderDetailHeaderView object) {
        super.bind(object);
        object.setMSortCall(sortCall_Function1);
        object.setSortOrder(sortOrder_String);
        object.setMSyncScrollManager(syncScrollManager);
        object.setSortField(sortField_String);
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withLongId(long id) {
        return id(id);
    }

    /**
     * Partial bind: a model of another type gets a full bind; otherwise only differing fields are
     * pushed. The sort callback is replaced only when its presence changes, so swapping one
     * non-null callback for another leaves the view with the one it already has.
     */
    @Override
    public void bind(StockDetailShareholderDetailHeaderView object, EpoxyModel otherItem) {
        if (!(otherItem instanceof StockDetailShareholderDetailHeaderViewModel)) {
            bind(object);
            return;
        }
        StockDetailShareholderDetailHeaderViewModel that = (StockDetailShareholderDetailHeaderViewModel) otherItem;
        super.bind(object);
        if ((sortCall_Function1 == null) != (that.sortCall_Function1 == null)) {
            object.setMSortCall(sortCall_Function1);
        }
        if (sortOrder_String != null ? !sortOrder_String.equals(that.sortOrder_String) : that.sortOrder_String != null) {
            object.setSortOrder(sortOrder_String);
        }
        if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
            object.setMSyncScrollManager(syncScrollManager);
        }
        if (sortField_String != null ? !sortField_String.equals(that.sortField_String) : that.sortField_String != null) {
            object.setSortField(sortField_String);
        }
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withTwoLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view from the parent's context with margin-capable params, full width and
     * wrap-content height.
     */
    @Override
    public StockDetailShareholderDetailHeaderView buildView(ViewGroup parent) {
        StockDetailShareholderDetailHeaderView view = new StockDetailShareholderDetailHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Forwards to spanSizeOverride so the builder interface gets this model back.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    /**
     * The bound listener runs first, then refreshHeader runs with the values bind has already
     * placed on the view.
     */
    @Override
    public void handlePostBind(StockDetailShareholderDetailHeaderView object, int position) {
        OnModelBoundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> l = onModelBoundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
        object.refreshHeader();
    }

    /**
     * This and the show, hide and id overrides call the base method and return this model, so
     * chained calls keep this type.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }


    @Override
    public StockDetailShareholderDetailHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StockDetailShareholderDetailHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, because a layout resource cannot replace the view built in code.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Prints the manager and both sort strings followed by the base toString; listeners and the
     * sort callback are left out.
     */
    @Override
    public String toString() {
        return "StockDetailShareholderDetailHeaderViewModel_{"
                + "mSyncScrollManager_SyncScrollerManager=" + syncScrollManager
                + ", sortField_String=" + sortField_String
                + ", sortOrder_String=" + sortOrder_String
                + "}"
                + super.toString();
    }

    /**
     * Stores the SortHead callback; null removes it from the view on the next full bind.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel setSortCall(@Nullable Function1<? super StockDetailShareholderDetailHeaderView.SortHead, Unit> sortCall_) {
        onMutation();
        this.sortCall_Function1 = sortCall_;
        return this;
    }

    @Nullable
    public Function1<? super StockDetailShareholderDetailHeaderView.SortHead, Unit> getSortCall() {
        return sortCall_Function1;
    }

    @Nullable
    public ScrollSyncManager getSyncScrollManager() {
        return syncScrollManager;
    }

    /**
     * Stores the manager handed to the view's setMSyncScrollManager; it is compared with equals,
     * so an equal manager counts as no change.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel setSyncScrollManager(@Nullable ScrollSyncManager syncScrollManager_) {
        onMutation();
        this.syncScrollManager = syncScrollManager_;
        return this;
    }

    /**
     * The stored listener is invoked from handlePostBind before refreshHeader.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel onBind(OnModelBoundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The stored listener is invoked from unbind, after the base unbind and before the sort
     * callback is cleared.
     */
    @Override
    public StockDetailShareholderDetailHeaderViewModel onUnbind(OnModelUnboundListener<StockDetailShareholderDetailHeaderViewModel, StockDetailShareholderDetailHeaderView> onModelUnboundListener) {

        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }
}
