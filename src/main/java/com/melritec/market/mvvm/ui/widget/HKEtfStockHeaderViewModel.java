/*
 * Shows a list of EtfStockHeader entries on an HKEtfStockHeaderView, which this model builds in
 * code at full width and wrap-content height, and passes a click callback that takes the header.
 * Each setter calls onMutation before it stores a field and returns the model for chaining. bind
 * pushes both values to the view. The two-argument bind pushes only what differs from the previous
 * model, and unbind notifies the unbound listener and then clears the view's callback. equals and
 * hashCode compare the header list by value, but they compare listeners and the callback only by
 * whether they are set.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.EtfStockHeader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link HKEtfStockHeaderView}.
 */
public class HKEtfStockHeaderViewModel extends EpoxyModel<HKEtfStockHeaderView> implements GeneratedModel<HKEtfStockHeaderView>, HKEtfStockHeaderViewModelBuilder {
    /**
     * Called from handlePostBind with the adapter position, before the view's own onModelBound
     * hook.
     */
    private OnModelBoundListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> boundListener;
    /**
     * Called from unbind after the base unbind and before the view's callback is cleared.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> detachedListener;
    /**
     * Each visibility listener runs before the base class handles the same event.
     */
    private OnModelVisibilityStateChangedListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> visibilityChangedListener;
    /**
     * Null until setStockHeaders is called, and passed to setIndicators as it is, so the view
     * receives null when no list was set.
     */
    @Nullable
    private List<EtfStockHeader> stockHeaders = null;
    /**
     * Handed to the view through setMSortCall in bind and cleared in unbind, so a recycled view
     * does not keep the callback of an earlier model.
     */
    @Nullable
    private Function1<? super EtfStockHeader, Unit> onItemClickCallback = null;

    @Override
    public HKEtfStockHeaderViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> listener) {
        // onMutation() runs before every setter here, so a change to the model goes through the base
        // class's check first.
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so any path that asks for a layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The model's listener gets the event first, and then the base class handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HKEtfStockHeaderView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public HKEtfStockHeaderViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The listener sees the state code first, and then the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, HKEtfStockHeaderView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The header fills a whole row: with 4 columns it spans 4. This holds unless a
     * spanSizeOverride callback is set.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Nulls every listener and both data fields, then resets the base, so a reused model starts as
     * a new one would.
     */
    @Override
    public HKEtfStockHeaderViewModel reset() {
        boundListener = null;
        detachedListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        stockHeaders = null;
        onItemClickCallback = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // No layout resource backs this model; buildView builds the view instead.
        return 0;
    }

    /**
     * show, hide, spanSizeOverride and the id overloads forward to the base class and return this,
     * so chained calls keep the model type.
     */
    @Override
    public HKEtfStockHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The unbound listener runs while the view still holds its callback, and the callback is
     * cleared last.
     */
    @Override
    public void unbind(HKEtfStockHeaderView view) {
        super.unbind(view);
        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, view);
        }
        view.setMSortCall(null);
    }

    /**
     * Each named id variant routes to the matching id overload, so both spellings set the id the
     * same way.
     */
    @Override
    public HKEtfStockHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public HKEtfStockHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public HKEtfStockHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public HKEtfStockHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Listeners and the click callback count only by presence, while the header list counts by
     * value, matching what bind(T, EpoxyModel) compares.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HKEtfStockHeaderViewModel)) return false;
        if (!super.equals(o)) return false;
        HKEtfStockHeaderViewModel that = (HKEtfStockHeaderViewModel) o;
        if ((boundListener == null) != (that.boundListener == null))
            return false;
        if ((detachedListener == null) != (that.detachedListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        // Null-safe list check: two null lists match, but a null list and an empty list do not.
        if (stockHeaders != null ? !stockHeaders.equals(that.stockHeaders) : that.stockHeaders != null)
            return false;
        // The click callback counts only by whether it is set.
        return (onItemClickCallback == null) == (that.onItemClickCallback == null);
    }

    /**
     * Mirrors equals so that equal models hash alike. Each listener and the callback add 1 or 0
     * for presence, and the list adds its own hash. All of this is int arithmetic, which wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (stockHeaders != null ? stockHeaders.hashCode() : 0);
        result = 31 * result + (onItemClickCallback != null ? 1 : 0);
        return result;
    }

    /**
     * A full bind pushes the callback and the header list no matter what the view showed before.
     */
    @Override
    public void bind(HKEtfStockHeaderView view) {
        super.bind(view);
        view.setMSortCall(onItemClickCallback);
        view.setIndicators(stockHeaders);
    }

    @Override
    public HKEtfStockHeaderViewModelBuilder idLong(long id) {
        return id(id);
    }

    /**
     * A partial rebind for a view that last showed previousModel. A previous model of another type
     * falls back to a full bind.
     */
    @Override
    public void bind(HKEtfStockHeaderView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof HKEtfStockHeaderViewModel)) {
            bind(view);
            return;
        }
        HKEtfStockHeaderViewModel that = (HKEtfStockHeaderViewModel) previousModel;
        // Calls only the base bind, not bind(view), so values that did not change are not pushed
        // again.
        super.bind(view);
        // Pushes the callback only when it goes from set to unset or back, which matches how
        // equals treats it.
        if ((onItemClickCallback == null) != (that.onItemClickCallback == null)) {
            view.setMSortCall(onItemClickCallback);
        }
        // Pushes the list when it differs by equals from the previous model's list, including a
        // change to or from null.
        if (stockHeaders != null ? !stockHeaders.equals(that.stockHeaders) : that.stockHeaders != null) {
            view.setIndicators(stockHeaders);
        }
    }

    @Override
    public HKEtfStockHeaderViewModelBuilder idLong(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * The view is created from the parent's context, with MATCH_PARENT width and WRAP_CONTENT
     * height set as MarginLayoutParams.
     */
    @Override
    public HKEtfStockHeaderView buildView(ViewGroup parent) {
        HKEtfStockHeaderView view = new HKEtfStockHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    /**
     * Runs once binding is done: first the bound listener with the position, then the view's own
     * onModelBound hook.
     */
    @Override
    public void handlePostBind(HKEtfStockHeaderView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        view.onModelBound();
    }

    /**
     * No work is needed before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HKEtfStockHeaderView view, int position) {
    }

    @Override
    public HKEtfStockHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel id(long value, long value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel id(@androidx.annotation.Nullable CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel id(@androidx.annotation.Nullable CharSequence value, long value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel id(@androidx.annotation.Nullable CharSequence value,
            @androidx.annotation.Nullable CharSequence... value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public HKEtfStockHeaderViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    /**
     * Stores the list reference as given, and the view gets it on the next bind.
     */
    @Override
    public HKEtfStockHeaderViewModel setStockHeaders(@Nullable List<EtfStockHeader> stockHeaders) {
        onMutation();
        this.stockHeaders = stockHeaders;
        return this;
    }

    @Override
    public String toString() {
        // Prints the header list, followed by the base model's description.
        return "HKEtfStockHeaderViewModel_{indicators_List=" + stockHeaders + "}" + super.toString();
    }

    @Nullable
    public List<EtfStockHeader> getStockHeaders() {
        return stockHeaders;
    }

    @Override
    public HKEtfStockHeaderViewModel layout(@LayoutRes int layoutRes) {
        // Setting a layout is refused, as in getDefaultLayout, since the view is created in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The callback receives an EtfStockHeader and returns nothing; bind hands it to the view.
     */
    @Override
    public HKEtfStockHeaderViewModel setOnItemClickCallback(@Nullable Function1<? super EtfStockHeader, Unit> onItemClickCallback) {
        onMutation();
        this.onItemClickCallback = onItemClickCallback;
        return this;
    }

    @Nullable
    public Function1<? super EtfStockHeader, Unit> getOnItemClickCallback() {
        return onItemClickCallback;
    }

    /**
     * Stored for handlePostBind.
     */
    @Override
    public HKEtfStockHeaderViewModel setModelBoundListener(OnModelBoundListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    /**
     * Stored for unbind.
     */
    @Override
    public HKEtfStockHeaderViewModel setModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> detachedListener) {
        onMutation();
        this.detachedListener = detachedListener;
        return this;
    }
}
