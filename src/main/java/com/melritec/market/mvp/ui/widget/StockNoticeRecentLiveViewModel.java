/*
 * An Epoxy model that builds a StockNoticeRecentLiveView in code and binds a counter id, a stock
 * name and a click listener to it, along with optional bound, unbound and visibility listeners.
 * Each setter calls onMutation and returns this, so calls chain through the builder interface.
 * Binding against a previous model pushes only the attributes that changed, comparing strings by
 * value and listeners only by whether they are null. equals and hashCode follow the same rules.
 * Layout resources are rejected because the view is created in buildView.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

public class StockNoticeRecentLiveViewModel extends com.airbnb.epoxy.EpoxyModel<StockNoticeRecentLiveView>
        implements com.airbnb.epoxy.GeneratedModel<StockNoticeRecentLiveView>, StockNoticeRecentLiveViewModelBuilder {
    /**
     * Optional per-model callbacks. reset clears them, and equals and hashCode look only at
     * whether each one is set.
     */
    private OnModelBoundListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> boundListener;
    private OnModelUnboundListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> unboundListener;
    private OnModelVisibilityStateChangedListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityStateListener;
    private OnModelVisibilityChangedListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityListener;
    /**
     * Passed to the view with setCounterId on bind. A partial bind re-sends it only when it
     * differs by equals from the previous model's value.
     */
    @Nullable
    private String counterId = null;
    @Nullable
    private String stockName = null;
    /**
     * The listener handed to the view. It is set directly by clickListener or as a wrapper by
     * onClick, whichever is called last, and is removed from the view in unbind.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;

    /**
     * Returning totalSpanCount makes the item fill a whole row in a grid. For example, with 3
     * spans it returns 3 whatever the position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full span count
        return totalSpanCount;
    }

    /**
     * Runs after binding. The bound listener, if any, sees the model first, and then the view's
     * attachClickListener is called on every bind.
     */
    @Override
    public void handlePostBind(StockNoticeRecentLiveView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        view.attachClickListener();
    }

    /**
     * Nothing needs doing before the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, StockNoticeRecentLiveView view, int position) {

    }

    @Override
    public StockNoticeRecentLiveViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * This model has no layout id; its view comes from buildView, and calling this throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * A constant view type replaces the base model's layout-based one, since there is no layout.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public StockNoticeRecentLiveViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Full bind: after the base bind, the click listener, stock name and counter id are all set,
     * even when they are null.
     */
    @Override
    public void bind(StockNoticeRecentLiveView object) {
        super.bind(object);
        object.setItemClickListener(itemClickListener);
        object.setStockName(stockName);
        object.setCounterId(counterId);
    }

    /**
     * Partial bind for a recycled view. Anything other than a model of this class falls back to
     * the full bind; otherwise only the attributes that changed are pushed.
     */
    @Override
    public void bind(StockNoticeRecentLiveView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof StockNoticeRecentLiveViewModel)) {
            bind(object);
            return;
        }

        StockNoticeRecentLiveViewModel that = (StockNoticeRecentLiveViewModel) previousModel;
        super.bind(object);
        // A listener change is detected by nullness only, so swapping one non-null listener for
        // another does not call setItemClickListener.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        // Null-safe string comparison: "A" against "A" skips the call, while null against "A"
        // sends setStockName(null).
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            object.setStockName(stockName);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            object.setCounterId(counterId);
        }

    }

    /**
     * The view is created in code, filling the parent's width and wrapping its content's height.
     */
    @Override
    public StockNoticeRecentLiveView buildView(ViewGroup parent) {
        StockNoticeRecentLiveView view = new StockNoticeRecentLiveView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * After the unbound listener is told, the click listener is removed so the recycled view no
     * longer holds it.
     */
    @Override
    public void unbind(StockNoticeRecentLiveView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }

    /**
     * Returns every attribute to its default before the base reset, leaving the model as if newly
     * built.
     */
    @Override
    public StockNoticeRecentLiveViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.counterId = null;
        this.stockName = null;
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onVisibilityChanged(OnModelVisibilityChangedListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityChangedListener) {
        // Each setter first calls onMutation, the shared check the base model runs before an attribute
        // changes.
        onMutation();
        this.visibilityListener = visibilityChangedListener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }


    /**
     * Rejected for the same reason as getDefaultLayout: the view has no layout resource.
     */
    @Override
    public StockNoticeRecentLiveViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public StockNoticeRecentLiveViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel show(boolean hasStableIds) {
        super.show(hasStableIds);
        return this;
    }

    /**
     * The model's listener is notified before the base class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StockNoticeRecentLiveView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Ratio updates follow the same order: the listener first, then the base class with the same
     * values.
     */
    @Override
    public void onVisibilityChanged(float visibleTopRatio, float visibleBottomRatio, int visibleTopPx, int visibleBottomPx, StockNoticeRecentLiveView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, visibleTopRatio, visibleBottomRatio, visibleTopPx, visibleBottomPx);
        }

        super.onVisibilityChanged(visibleTopRatio, visibleBottomRatio, visibleTopPx, visibleBottomPx, object);
    }

    @Override
    public StockNoticeRecentLiveViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onModelBound(OnModelBoundListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onModelUnbound(OnModelUnboundListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel counterId(@Nullable String counterId) {
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @Nullable
    public String getCounterId() {
        return counterId;
    }

    @Override
    public StockNoticeRecentLiveViewModel stockName(@Nullable String stockName) {
        onMutation();
        this.stockName = stockName;
        return this;
    }

    @Nullable
    public String getStockName() {
        return stockName;
    }

    @Override
    public StockNoticeRecentLiveViewModel clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.itemClickListener = clickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * A null listener clears the click listener. Otherwise it is wrapped in a
     * View.OnClickListener, replacing anything set through clickListener.
     */
    @Override
    public StockNoticeRecentLiveViewModel onClick(@Nullable OnModelClickListener<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener) {
        onMutation();
        if (listener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Lists the three attributes, then appends the base model's own string.
     */
    @Override
    public String toString() {
        return "StockNoticeRecentLiveViewModel_{" +
                "counterId_String=" + counterId +
                ", stockName_String=" + stockName +
                ", itemClickListener_OnClickListener=" + itemClickListener +
                "}" + super.toString();
    }

    /**
     * Two models are equal when the base fields match, the same listeners are set or unset, and
     * counter id and stock name are equal by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StockNoticeRecentLiveViewModel)) {
            return false;
        }
        // Base fields are compared first, so a mismatch there ends the check before any attribute
        // is looked at.
        if (!super.equals(o)) {
            return false;
        }

        StockNoticeRecentLiveViewModel that = (StockNoticeRecentLiveViewModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 when set and 0 when not, and each string adds its
     * hashCode, so equal models always hash alike. For example, two models with different non-null
     * click listeners give the same value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (stockName != null ? stockName.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }
}
