/*
 * Describes one list item for Epoxy whose view, a DailyReportScreenerItemView, is built in code
 * and given a nullable ScreenerStocks value. Callers set the data and optional listeners through
 * chainable setters before the model is used, and each setter calls onMutation first. When a view
 * is bound, bind passes the data in; given a previous model of the same type, it passes the data
 * only if it differs. handlePostBind notifies the onBind listener and calls updateUi on the view.
 * equals and hashCode treat listeners by presence only, so swapping one listener for another is
 * not a change, while a different data value is.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvvm.entity.ScreenerStocks;

import org.jetbrains.annotations.Nullable;

/**
 * 每日复盘
 */

public class DailyReportScreenerItemModel extends EpoxyModel<DailyReportScreenerItemView>
        implements GeneratedModel<DailyReportScreenerItemView>, DailyReportScreenerItemModelBuilder {

    /**
     * Optional callbacks. Each stays null until its setter is given a listener, and reset sets all
     * four back to null.
     */
    private OnModelBoundListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> onBind;
    private OnModelUnboundListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> onUnbind;
    private OnModelVisibilityStateChangedListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> onVisibilityChanged;

    /**
     * The only value passed to the view. Null is allowed and is handed to setData unchanged.
     */
    @Nullable
    private ScreenerStocks data = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout id to return; the view is made in code by buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Two models are equal only if the base EpoxyModel state matches, the same listeners are
     * present or absent, and data is equal. A listener's identity is never compared: two models
     * holding different onBind lambdas still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailyReportScreenerItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DailyReportScreenerItemModel that = (DailyReportScreenerItemModel) o;
        if ((this.onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((this.onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((this.onVisibilityStateChanged
                == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        // Null-aware comparison: both null counts as equal, exactly one null counts as different,
        // and otherwise ScreenerStocks.equals decides.
        if (data != null ? !data.equals(that.data) : that.data != null)
            return false;
        return true;
    }

    /**
     * Each listener adds 1 if set and 0 if not, which keeps the hash in line with equals, since
     * equals compares only presence. Example: with base hash h, only onBind set and data null, the
     * result is (h*31+1)*31*31*31*31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    /**
     * Full bind: the base class bind runs first, and then the view always receives data, even when
     * it is null.
     */
    @Override
    public void bind(DailyReportScreenerItemView view) {
        super.bind(view);
        view.setData(data);
    }

    // Only pushes the properties that changed since the previously bound model.
    @Override
    public void bind(DailyReportScreenerItemView view, EpoxyModel previous) {
        // A previous model of another type has no fields to compare against, so the full bind is
        // used instead.
        if (!(previous instanceof DailyReportScreenerItemModel)) {
            bind(view);
            return;
        }
        DailyReportScreenerItemModel that = (DailyReportScreenerItemModel) previous;
        super.bind(view);
        // This is the same null-aware check as in equals. When the old and new data are equal,
        // setData is skipped and the view keeps what it already shows.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(data);
        }
    }

    /**
     * The onBind listener, if one is set, receives this model, the view and the position, and
     * updateUi is called afterwards whether or not a listener exists.
     */
    @Override
    public void handlePostBind(DailyReportScreenerItemView view, int position) {
        if (onBind != null) {
            onBind.onModelBound(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eh, DailyReportScreenerItemView view, int position) {
    }

    /**
     * The base class unbind runs before the onUnbind listener is told, and the listener is skipped
     * when it is null.
     */
    @Override
    public void unbind(DailyReportScreenerItemView view) {
        super.unbind(view);
        if (onUnbind != null) {
            onUnbind.onModelUnbound(this, view);
        }
    }

    /**
     * The item always takes the whole row: with a total span count of 3, it spans 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The view is created directly from the parent's context, as wide as the parent and as tall as
     * its content needs.
     */
    @Override
    public DailyReportScreenerItemView buildView(ViewGroup parent) {
        DailyReportScreenerItemView view = new DailyReportScreenerItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Returns 0 rather than a layout id, because getDefaultLayout throws and has no id to give.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Clears every listener and the data before the base class reset, so a reused model starts
     * with no values set.
     */
    @Override
    public DailyReportScreenerItemModel reset() {
        onBind = null;
        onUnbind = null;
        onVisibilityStateChanged = null;
        onVisibilityChanged = null;
        data = null;
        super.reset();
        return this;
    }

    /**
     * The text shows only data plus whatever the base class prints; the listeners are left out.
     */
    @Override
    public String toString() {
        return "DailyReportScreenerItemViewModel_{" +
                "data_ScreenerStocks=" + data +
                "}" + super.toString();
    }

    @Override
    public DailyReportScreenerItemModel setData(@Nullable ScreenerStocks data) {
        // onMutation is called before data changes, so each write first passes through the base class.
        onMutation();
        this.data = data;
        return this;
    }

    /**
     * Read-only access; unlike setData, this does not call onMutation.
     */
    @Nullable
    public ScreenerStocks getData() {
        return data;
    }

    /**
     * The show, hide, id and spanSizeOverride overrides pass through to the base class and return
     * this, so chained calls keep the concrete model type.
     */
    @Override
    public DailyReportScreenerItemModel show() {
        super.show();
        return this;
    }

    @Override
    public DailyReportScreenerItemModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Each withId overload forwards to the matching id overload and returns the result typed as
     * the builder interface.
     */
    public DailyReportScreenerItemModelBuilder withId(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    public DailyReportScreenerItemModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    public DailyReportScreenerItemModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    public DailyReportScreenerItemModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    public DailyReportScreenerItemModelBuilder withId(long id) {
        return id(id);
    }

    public DailyReportScreenerItemModelBuilder withId(long id1, long id2) {
        return id(id1, id2);
    }


    @Override
    public DailyReportScreenerItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DailyReportScreenerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always throws, matching getDefaultLayout, since the view is only ever built by buildView.
     */
    @Override
    public DailyReportScreenerItemModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each listener setter calls onMutation before storing the listener, as setData does; passing
     * null clears the listener.
     */
    @Override
    public DailyReportScreenerItemModel onBind(
            OnModelBoundListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        onMutation();
        this.onBind = listener;
        return this;
    }

    @Override
    public DailyReportScreenerItemModel onUnbind(
            OnModelUnboundListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        onMutation();
        this.onUnbind = listener;
        return this;
    }

    @Override
    public DailyReportScreenerItemModel onVisibilityChanged(
            OnModelVisibilityChangedListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        onMutation();
        this.onVisibilityChanged = listener;
        return this;
    }

    /**
     * The stored listener is told first, with this model and the view moved to the front of its
     * arguments, and then the base class handles the event.
     */
    @Override
    public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth,
            DailyReportScreenerItemView view) {
        if (onVisibilityChanged != null) {
            onVisibilityChanged.onVisibilityChanged(this, view, visibleHeightPercent, visibleWidthPercent, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
    }

    @Override
    public DailyReportScreenerItemModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        onMutation();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener first if it is set, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DailyReportScreenerItemView view) {
        if (onVisibilityStateChanged != null) {
            onVisibilityStateChanged.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
