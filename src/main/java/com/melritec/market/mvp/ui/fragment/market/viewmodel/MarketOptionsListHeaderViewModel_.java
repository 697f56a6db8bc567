/*
 * Holds a tab and a data-type value for one header row in an Epoxy list and copies them onto a
 * MarketOptionsListHeaderView that it builds in code instead of inflating from a layout. Each
 * setter calls onMutation before it stores a value or an optional lifecycle listener. bind copies
 * both values to the view, or, given an earlier model of this class, only the values that differ;
 * handlePostBind then calls the bound listener and bindHeader on the view. equals and hashCode
 * cover the two values and whether each listener is present, which is what Epoxy's diffing uses to
 * tell whether the row changed. reset sets every field back to null so the model can be filled
 * again.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link MarketOptionsListHeaderView}.
 */
public class MarketOptionsListHeaderViewModel_ extends EpoxyModel<MarketOptionsListHeaderView> implements GeneratedModel<MarketOptionsListHeaderView>, MarketOptionsListHeaderViewModelBuilder {
    /**
     * Each listener field stays null until its setter is called, is invoked only when non-null,
     * and is cleared by reset.
     */
    private OnModelBoundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> boundListener;
    private OnModelUnboundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> detachListener;
    private OnModelVisibilityStateChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> visibilityChangedListener;
    /**
     * Tab and data type start null and return to null in reset; null is passed to the view when never
     * set.
     */
    @Nullable
    private MarketOptionsListIndexItem tab_MarketOptionsListIndexItem = null;
    @Nullable
    private String dataType_String = null;


    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The pre-bind hook is left empty, so nothing is done to the view before bind runs.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketOptionsListHeaderView object, int position) {
    }


    @Override
    public MarketOptionsListHeaderViewModel_ setTab(@Nullable MarketOptionsListIndexItem tab) {
        // onMutation runs first so the base class can check for mutation before the field changes.
        onMutation();
        this.tab_MarketOptionsListIndexItem = tab;
        return this;
    }


    /**
     * Returns the stored tab exactly as set, or null if setTab was never called or reset ran
     * since.
     */
    @Nullable
    public MarketOptionsListIndexItem tab() {
        return tab_MarketOptionsListIndexItem;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setDataType(@Nullable String dataType) {
        onMutation();
        this.dataType_String = dataType;
        return this;
    }


    @Nullable
    public String dataType() {
        return dataType_String;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setBoundListener(OnModelBoundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setDetachListener(OnModelUnboundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }



    /**
     * The registered listener is called before the base class handles the new visibility state,
     * and the call is skipped when no listener is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketOptionsListHeaderView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The listener receives the same percentages and top and bottom offsets that are then passed
     * on unchanged to the base class.
     */
    @Override
    public void onVisibilityChanged(float visibilityPercentage, float containerVisibilityPercentage, int top, int bottom, MarketOptionsListHeaderView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, visibilityPercentage, containerVisibilityPercentage, top, bottom);
        }
        super.onVisibilityChanged(visibilityPercentage, containerVisibilityPercentage, top, bottom, view);
    }


    /**
     * Each id helper forwards to the matching id overload, so the builder interface can set the id
     * without knowing the concrete model type.
     */
    @Override
    public MarketOptionsListHeaderViewModelBuilder idNumbers(@Nullable Number... ids) {
        return id(ids);
    }



    @Override
    public MarketOptionsListHeaderViewModelBuilder idString(@Nullable CharSequence key) {
        return id(key);
    }


    @Override
    public MarketOptionsListHeaderViewModelBuilder idStrings(@Nullable CharSequence key1, @Nullable CharSequence[] key2Array) {
        return id(key1, key2Array);
    }


    @Override
    public MarketOptionsListHeaderViewModelBuilder idStringAndLong(@Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }




    @Override
    public MarketOptionsListHeaderViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public MarketOptionsListHeaderViewModelBuilder idLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public MarketOptionsListHeaderViewModelBuilder spanSizeOverrideBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideBuilder) {
        return spanSizeOverride(spanSizeOverrideBuilder);
    }

    /**
     * Rejects every layout resource, because buildView always creates this view in code.
     */
    @Override
    public MarketOptionsListHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }





    @Override
    public MarketOptionsListHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The id, show and hide overrides call the base class and return this model as its concrete
     * type, so a chain can continue with setTab or setDataType.
     */
    @Override
    public MarketOptionsListHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Array) {
        super.id(key1, key2Array);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ show(boolean hide) {
        super.show(hide);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ show() {
        super.show();
        return this;
    }

    /**
     * No layout id exists; the view comes from buildView, so a layout id lookup fails.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears the listeners and both data fields before the base class reset, so no listener or
     * value survives reuse of the model.
     */
    @Override
    public MarketOptionsListHeaderViewModel_ reset() {
        boundListener = null;
        detachListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        tab_MarketOptionsListIndexItem = null;
        dataType_String = null;
         super.reset();
        return this;
    }

    /**
     * The detach listener runs after the base class has unbound the view, and only when one was
     * set.
     */
    @Override
    public void unbind(MarketOptionsListHeaderView view) {
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
    }



    /**
     * Returns the whole span count, so in a grid the header takes a full row: with 4 spans in the
     * grid, it takes all 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }





    @Override
    public String toString() {
        return "MarketOptionsListHeaderViewModel_{" +
            "tab_MarketOptionsListIndexItem=" + tab_MarketOptionsListIndexItem +
            ", dataType_String=" + dataType_String +
            "}" + super.toString();
    }

    /**
     * A full bind sets both values even when they are null, so a recycled view never keeps the tab
     * or data type of an earlier row.
     */
    @Override
    public void bind(MarketOptionsListHeaderView view) {
        super.bind(view);
        view.setTab(tab_MarketOptionsListIndexItem);
        view.setDataType(dataType_String);
    }

    /**
     * With a previous model of some other class there is nothing to compare against, so it falls
     * back to a full bind.
     */
    @Override
    public void bind(MarketOptionsListHeaderView view, EpoxyModel lastModel) {
        if (!(lastModel instanceof MarketOptionsListHeaderViewModel_)) {
            bind(view);
            return;
        }
        MarketOptionsListHeaderViewModel_ lastWithDefaultValue = (MarketOptionsListHeaderViewModel_) lastModel;
        super.bind(view);
        // A value is pushed when it is non-null and unequal to the previous one, or null where the
        // previous one was not; for example null then null skips setTab, tab A then tab B calls
        // it, and A then null calls it with null.
        if ((tab_MarketOptionsListIndexItem != null && !tab_MarketOptionsListIndexItem.equals(lastWithDefaultValue.tab_MarketOptionsListIndexItem))
            || (tab_MarketOptionsListIndexItem == null && lastWithDefaultValue.tab_MarketOptionsListIndexItem != null)) {

            view.setTab(tab_MarketOptionsListIndexItem);
        }

        // The same comparison as for the tab applies: "a" followed by "a" skips setDataType, and
        // "a" followed by null clears it on the view.
        if ((dataType_String != null && !dataType_String.equals(lastWithDefaultValue.dataType_String))
            || (dataType_String == null && lastWithDefaultValue.dataType_String != null)) {

            view.setDataType(dataType_String);
        }
    }


    /**
     * The bound listener runs before bindHeader; bindHeader runs on every post-bind, even when a
     * partial bind skipped both setters.
     */
    @Override
    public void handlePostBind(MarketOptionsListHeaderView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindHeader();
    }

    /**
     * Listeners are compared by presence only, so two models with equal tab and data type that
     * each have some bound listener are equal even when the listener objects differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketOptionsListHeaderViewModel_)) return false;
        if (!super.equals(o)) return false;

        MarketOptionsListHeaderViewModel_ that = (MarketOptionsListHeaderViewModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((detachListener == null) != (that.detachListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (tab_MarketOptionsListIndexItem != null ? !tab_MarketOptionsListIndexItem.equals(that.tab_MarketOptionsListIndexItem) : that.tab_MarketOptionsListIndexItem != null) return false;
        return dataType_String != null ? dataType_String.equals(that.dataType_String) : that.dataType_String == null;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 rather than its own hash, so equal models hash
     * alike; a model whose only listener is the bound listener gets 31 times the base hash plus 1
     * at that first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (tab_MarketOptionsListIndexItem != null ? tab_MarketOptionsListIndexItem.hashCode() : 0);
        result = 31 * result + (dataType_String != null ? dataType_String.hashCode() : 0);
        return result;
    }

    /**
     * Builds the view from the parent's context with full width and wrapped height; margin layout
     * params let margins be set on the row.
     */
    @Override
    public MarketOptionsListHeaderView buildView(ViewGroup parent) {
        MarketOptionsListHeaderView view = new MarketOptionsListHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
