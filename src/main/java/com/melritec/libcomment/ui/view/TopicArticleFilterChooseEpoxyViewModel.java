/*
 * Models a filter-chooser row for an Epoxy list whose view is built in code rather than inflated.
 * buildView creates a TopicArticleFilterChooseEpoxyView, and both layout hooks throw. The builder
 * setters store a list of PopupListItemBean items, a default position and two Integer callbacks,
 * each after onMutation. bind copies these onto the view, either fully or only where they differ
 * from the previous model. handlePostBind then runs the bound listener and the view's bindView,
 * and unbind clears both callbacks.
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
import com.melritec.common.global.entity.PopupListItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class TopicArticleFilterChooseEpoxyViewModel extends EpoxyModel<TopicArticleFilterChooseEpoxyView> implements GeneratedModel<TopicArticleFilterChooseEpoxyView>, TopicArticleFilterChooseModelBuilder {

    private OnModelBoundListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView>
            onBindListener;
    private OnModelUnboundListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView>
            onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView>
            onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView>
            onVisibilityChangedListener;
    /**
     * Stored by setFilterItems and compared with List.equals, so a different list holding equal
     * items in the same order counts as unchanged.
     */
    private @Nullable
    List<? extends PopupListItemBean> filterList = null;

    /**
     * Stored by setSelectedPosition and given to the view's setFilterDefaultPosition; defaults to
     * 0.
     */
    private int filterDefaultPosition = 0;

    /**
     * Stored by setOnSelectedListener and given to the view's setTabListener.
     */
    private @Nullable
    Function1<? super Integer, Unit> tabListener = null;

    /**
     * Stored by setOnDeselectListener and given to the view's setFilterListener.
     */
    private @Nullable
    Function1<? super Integer, Unit> filterListener = null;


    /**
     * No layout resource exists for this view, so Epoxy has to use buildView; asking for a layout
     * throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created" +
                " programmatically.");
    }

    /**
     * Returns a fixed 0 because there is no layout id for the view type to come from.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * The MarginLayoutParams fill the parent's width and wrap the height, so the row's height
     * comes from its content.
     */
    @Override
    public TopicArticleFilterChooseEpoxyView buildView(ViewGroup parent) {
        TopicArticleFilterChooseEpoxyView view = new TopicArticleFilterChooseEpoxyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Returns every field to its declared default for reuse, then runs super.reset and returns
     * this for chaining.
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        filterList = null;
        filterDefaultPosition = 0;
        tabListener = null;
        filterListener = null;
        super.reset();
        return this;
    }

    /**
     * Sets the default position before the list, and the filter listener before the tab listener.
     * Each is set unconditionally, nulls included.
     */
    @Override
    public void bind(TopicArticleFilterChooseEpoxyView object) {
        super.bind(object);
        object.setFilterDefaultPosition(filterDefaultPosition);
        object.setFilterList(filterList);
        object.setFilterListener(filterListener);
        object.setTabListener(tabListener);
    }

    /**
     * Falls back to the full bind for any other model type; otherwise it re-sends only the fields
     * that differ.
     */
    @Override
    public void bind(TopicArticleFilterChooseEpoxyView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicArticleFilterChooseEpoxyViewModel)) {
            bind(object);
            return;
        }
        TopicArticleFilterChooseEpoxyViewModel that = (TopicArticleFilterChooseEpoxyViewModel) previousModel;
        super.bind(object);
        if (filterDefaultPosition != that.filterDefaultPosition) {
            object.setFilterDefaultPosition(filterDefaultPosition);
        }
        // A rebuilt list with equal items does not call setFilterList again, while a list with one
        // item changed does.
        if ((filterList != null ? !filterList.equals(that.filterList) : that.filterList != null)) {
            object.setFilterList(filterList);
        }
        // Only a change between set and unset reaches the view; a replaced non-null callback is
        // not re-sent.
        if ((filterListener == null) != (that.filterListener == null)) {
            object.setFilterListener(filterListener);
        }
        if ((tabListener == null) != (that.tabListener == null)) {
            object.setTabListener(tabListener);
        }
    }

    /**
     * Notifies the unbind listener, then clears both view callbacks so a recycled view holds none
     * from the old model.
     */
    @Override
    public void unbind(TopicArticleFilterChooseEpoxyView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener
                    .onModelUnbound(this, object);
        }
        object.setTabListener(null);
        object.setFilterListener(null);
    }

    /**
     * Listener first, base class second; the same order holds for the percentage report below.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicArticleFilterChooseEpoxyView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener
                    .onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicArticleFilterChooseEpoxyView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener
                    .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public int getFilterDefaultPosition() {
        return filterDefaultPosition;
    }

    public @Nullable
    List<? extends PopupListItemBean> getFilterList() {
        return filterList;
    }

    public @Nullable
    Function1<? super Integer, Unit> getTabListener() {
        return tabListener;
    }

    public @Nullable
    Function1<? super Integer, Unit> getFilterListener() {
        return filterListener;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel setOnBindListener(OnModelBoundListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    /**
     * Called after bind. The listener sees the bound position, then bindView runs on a view whose
     * setters have all been applied.
     */
    @Override
    public void handlePostBind(TopicArticleFilterChooseEpoxyView view, int position) {
        if (onBindListener != null) {
            onBindListener
                    .onModelBound(this, view, position);
        }
        view.bindView();
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel setOnUnbindListener(OnModelUnboundListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * Mapped to filterList: setFilterItems(items) later reaches the view as setFilterList(items).
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel setFilterItems(@Nullable List<? extends PopupListItemBean> filterList) {
        onMutation();
        this.filterList = filterList;
        return this;
    }

    /**
     * Mapped to filterDefaultPosition.
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel setSelectedPosition(int filterDefaultPosition) {
        onMutation();
        this.filterDefaultPosition = filterDefaultPosition;
        return this;
    }

    /**
     * Mapped to tabListener.
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel setOnSelectedListener(@Nullable Function1<? super Integer, Unit> tabListener) {
        onMutation();
        this.tabListener = tabListener;
        return this;
    }

    /**
     * Mapped to filterListener.
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel setOnDeselectListener(@Nullable Function1<? super Integer, Unit> filterListener) {
        onMutation();
        this.filterListener = filterListener;
        return this;
    }

    /**
     * These delegate to EpoxyModel and return this, keeping the chain typed to this class.
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TopicArticleFilterChooseEpoxyViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Throws for any layout id because the view is created in buildView, so callers must not chain
     * layout().
     */
    @Override
    public TopicArticleFilterChooseEpoxyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic" +
                " views.");
    }

    /**
     * No pre-bind work; everything happens in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TopicArticleFilterChooseEpoxyView view, int position) {
    }

    /**
     * Used by Epoxy's diff. The list and the position compare by value, and the six callbacks
     * compare only by presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicArticleFilterChooseEpoxyViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicArticleFilterChooseEpoxyViewModel that = (TopicArticleFilterChooseEpoxyViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (filterList != null ? !filterList.equals(that.filterList) : that.filterList != null) {
            return false;
        }
        if (filterDefaultPosition != that.filterDefaultPosition) {
            return false;
        }
        if ((tabListener == null) != (that.tabListener == null)) {
            return false;
        }
        if ((filterListener == null) != (that.filterListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Callbacks add 1 or 0, matching equals. With super hash h, filterDefaultPosition 3 and
        // everything else empty, the result is h*31^8 + 3*31^2 (2883), with int overflow wrapping
        // the h term.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (filterList != null ? filterList.hashCode() : 0);
        result = 31 * result + filterDefaultPosition;
        result = 31 * result + (tabListener != null ? 1 : 0);
        result = 31 * result + (filterListener != null ? 1 : 0);
        return result;
    }

    /**
     * Shows only the list and the position; callbacks are omitted.
     */
    @Override
    public String toString() {
        return "TopicArticleFilterChooseEpoxyViewModel_{" +
                "filterList_List=" + filterList +
                ", filterDefaultPosition_Int=" + filterDefaultPosition +
                "}" + super.toString();
    }
}
