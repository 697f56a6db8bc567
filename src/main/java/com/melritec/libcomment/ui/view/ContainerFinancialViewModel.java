/*
 * Describes one list row whose ContainerFinancialView is built in code with match-parent width and
 * wrap-content height. It holds a title and a StockFinancialRecentReport. The full bind pushes
 * both values, while the diffing bind pushes only those that changed. After either bind,
 * handlePostBind calls the bind listener and then bindFinancialViews. Setters call onMutation and
 * return this for chaining, and equals and hashCode compare title and data by value but listeners
 * only by presence.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport;

import org.jetbrains.annotations.Nullable;

public class ContainerFinancialViewModel extends EpoxyModel<ContainerFinancialView>
        implements GeneratedModel<ContainerFinancialView>, ContainerFinancialViewModelBuilder {

    /**
     * Shown as the container's title; null is passed through to the view as is.
     */
    @Nullable
    private String title = null;

    /**
     * The report shown by the view, set through financialReport.
     */
    @Nullable
    private StockFinancialRecentReport data = null;

    /**
     * The view comes from buildView, so no layout id exists to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Creates a fresh view with the parent's Context; MarginLayoutParams fill the width and wrap
     * the height of the content.
     */
    @Override
    public ContainerFinancialView buildView(ViewGroup parent) {
        final ContainerFinancialView nativeView = new ContainerFinancialView(parent.getContext());
        nativeView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return nativeView;
    }

    /**
     * Overridden with a fixed value so picking a view type never asks for a layout id, which would
     * throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The bind listener runs first, before bindFinancialViews. Swapping the two calls would change
     * what state the listener sees.
     */
    @Override
    public void handlePostBind(ContainerFinancialView view, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.bindFinancialViews();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerFinancialView view, int position) {}

    @Override
    public void unbind(ContainerFinancialView view) {
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
    }

    @Override
    public void bind(ContainerFinancialView view) {
        super.bind(view);
        // Data is handed over before the title on every full bind.
        view.setData(data);
        view.setTitle(title);
    }

    /**
     * Pushes only values that differ from the previous model. For example, if the title changes
     * from null to "Revenue" while the report stays equal, only setTitle is called.
     * bindFinancialViews still runs afterwards in handlePostBind.
     */
    @Override
    public void bind(ContainerFinancialView view, EpoxyModel previousModel) {
        // A model of another type gives no baseline, so both values are bound.
        if (!(previousModel instanceof ContainerFinancialViewModel)) {
            bind(view);
            return;
        }
        super.bind(view);
        StockFinancialRecentReport previousData = ((ContainerFinancialViewModel) previousModel).data;
        if (data != null ? !data.equals(previousData) : previousData != null) {
            view.setData(data);
        }
        String previousTitle = ((ContainerFinancialViewModel) previousModel).title;
        if (title != null ? !title.equals(previousTitle) : previousTitle != null) {
            view.setTitle(title);
        }
    }

    /**
     * Always takes every span, so with 4 grid spans the row is 4 wide.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private OnModelBoundListener<ContainerFinancialViewModel, ContainerFinancialView> onBindListener;

    private OnModelUnboundListener<ContainerFinancialViewModel, ContainerFinancialView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<ContainerFinancialViewModel, ContainerFinancialView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<ContainerFinancialViewModel, ContainerFinancialView> onVisibilityChangedListener;

    @Override
    public ContainerFinancialViewModel id(long id) {
        return (ContainerFinancialViewModel) super.id(id);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * The builder name matches the field; onMutation runs before the change.
     */
    @Override
    public ContainerFinancialViewModel title(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public ContainerFinancialViewModel setBindListener(OnModelBoundListener<ContainerFinancialViewModel, ContainerFinancialView> listener) {
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public ContainerFinancialViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerFinancialViewModel, ContainerFinancialView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public ContainerFinancialViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerFinancialViewModel, ContainerFinancialView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
                                    int visibleBottom, ContainerFinancialView view) {
        // The user callback runs before the base class handles the change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
    }

    @Override
    public ContainerFinancialViewModel setUnbindListener(OnModelUnboundListener<ContainerFinancialViewModel, ContainerFinancialView> listener) {
        onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerFinancialView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clears all listeners, the title and the data, then resets the base state.
     */
    @Override
    public ContainerFinancialViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        title = null;
        data = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerFinancialViewModel show() {
        return (ContainerFinancialViewModel) super.show();
    }

    @Override
    public ContainerFinancialViewModel show(boolean show) {
        return (ContainerFinancialViewModel) super.show(show);
    }

    @Override
    public ContainerFinancialViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return (ContainerFinancialViewModel) super.spanSizeOverride(spanSizeOverride);
    }

    @Nullable
    public StockFinancialRecentReport getData() {
        return data;
    }

    /**
     * Named financialReport but stores into data, which bind hands to setData.
     */
    @Override
    public ContainerFinancialViewModel financialReport(@Nullable StockFinancialRecentReport data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public ContainerFinancialViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerFinancialViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerFinancialViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerFinancialViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContainerFinancialViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContainerFinancialViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * A layout resource can't be used because the view is always made in buildView.
     */
    @Override
    public ContainerFinancialViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContainerFinancialViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public ContainerFinancialViewModelBuilder idText(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ContainerFinancialViewModelBuilder idTextWithArgs(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public ContainerFinancialViewModelBuilder idTextWithLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ContainerFinancialViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public ContainerFinancialViewModelBuilder idLongPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * The title and report are compared with their own equals, and null matches only null.
     * Listeners only need to be set or unset on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerFinancialViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContainerFinancialViewModel other = (ContainerFinancialViewModel) o;
        if ((onBindListener == null) != (other.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (other.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (other.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (other.onVisibilityChangedListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(other.title) : other.title != null) {
            return false;
        }
        if (data != null ? !data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0. With all listeners null, a title hash t and a
     * data hash d, the result is (super.hashCode() * 31^5 + t) * 31 + d, with overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = ((((super.hashCode() * 31 + (onBindListener != null ? 1 : 0)) * 31
                + (onUnbindListener != null ? 1 : 0)) * 31 + (onVisibilityStateChangedListener != null ? 1 : 0))
                * 31 + (onVisibilityChangedListener == null ? 0 : 1)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        return result + (data != null ? data.hashCode() : 0);
    }

    /**
     * Prints the title and report, followed by the base model's description.
     */
    @Override
    public String toString() {
        return "ContainerFinancialViewModel_{title_String=" + title + ", data_StockFinancialRecentReport=" + data + "}"
                + super.toString();
    }
}
