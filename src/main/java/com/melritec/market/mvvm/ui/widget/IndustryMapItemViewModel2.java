/*
 * Describes one row of an Epoxy list that shows an IndustryMapItemView built in code. The row
 * carries a SameIndustryChain node, an optional display type, a group-spacing flag and a click
 * callback. Chained setters record these values, and reset returns all of them to null or false.
 * On attach, bind pushes the values onto the view, or only those that differ from a previous
 * model; handlePostBind then calls the bound listener and updateUi so the view redraws from what
 * was set. equals and hashCode compare data fields by value but listeners only by whether they are
 * set, which decides when Epoxy treats two models as the same.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.SameIndustryChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that builds an {@link IndustryMapItemView} programmatically.
 */
public class IndustryMapItemViewModel2
        extends EpoxyModel<IndustryMapItemView>
        implements GeneratedModel<IndustryMapItemView>, IndustryMapItemViewModelBuilder {
    /**
     * Optional lifecycle listeners; equals, hashCode and the diffing bind look only at whether
     * each one is null, never at which listener it is.
     */
    private OnModelBoundListener<IndustryMapItemViewModel2, IndustryMapItemView> boundListener;
    private OnModelUnboundListener<IndustryMapItemViewModel2, IndustryMapItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<IndustryMapItemViewModel2, IndustryMapItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<IndustryMapItemViewModel2, IndustryMapItemView> visibilityChangedListener;
    /**
     * Data item handed to the view on bind; a null here is passed to the view as is.
     */
    @Nullable
    private SameIndustryChain node = null;
    /**
     * Display type forwarded to the view unchanged; null is the reset state, and equals compares
     * it by value.
     */
    @Nullable
    private Integer showType = null;
    private boolean showGroupSpace = false;
    /**
     * Callback given to the view on bind and removed from it again in unbind.
     */
    @Nullable
    private Function1<? super SameIndustryChain, Unit> itemClickListener = null;

    /**
     * Like every setter here, this calls onMutation before writing so the Epoxy base class can
     * check the model may still change, then returns this for chaining.
     */
    @Override
    public IndustryMapItemViewModel2 setVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryMapItemViewModel2, IndustryMapItemView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * The view comes from buildView, not from a layout resource, so asking for a layout fails at
     * once.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * When a listener is set, it hears about the change before the base class handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IndustryMapItemView object) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public IndustryMapItemViewModel2 setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryMapItemViewModel2, IndustryMapItemView> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IndustryMapItemView object) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The row always takes the full width: in a grid with totalSpanCount 3, any position gets 3
     * spans.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Puts every field back to its declared default, null or false, before the base class resets
     * its own state, so a reused model carries nothing from earlier use.
     */
    @Override
    public IndustryMapItemViewModel2 reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.node = null;
        this.showType = null;
        this.showGroupSpace = false;
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * A fixed value is returned because this model has no layout resource to derive a view type
     * from.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The show and hide overrides only narrow the return type so chained calls stay typed as this
     * model.
     */
    @Override
    public IndustryMapItemViewModel2 show() {
        super.show();
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 setShowGroupSpace(boolean value) {
        this.onMutation();
        this.showGroupSpace = value;
        return this;
    }

    public boolean isShowGroupSpace() {
        return showGroupSpace;
    }

    @Override
    public IndustryMapItemViewModel2 setShowType(@Nullable Integer showType) {
        this.onMutation();
        this.showType = showType;
        return this;
    }

    @Nullable
    public Integer getShowType() {
        return showType;
    }

    @Override
    public IndustryMapItemViewModel2 spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clearing the click callback after the unbound listener runs keeps a recycled view from
     * invoking this model's callback.
     */
    @Override
    public void unbind(IndustryMapItemView object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }

    /**
     * Each id* builder method routes to the matching id overload, which returns this class for
     * further chaining.
     */
    @Override
    public IndustryMapItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public IndustryMapItemViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public IndustryMapItemViewModelBuilder idStringAndStrings(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] others) {
        return id(key, others);
    }

    @Override
    public IndustryMapItemViewModelBuilder idStringAndLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Data fields are compared by value and listeners only by presence. Two models with equal
     * node, showType and showGroupSpace that each hold a different non-null click callback
     * therefore count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IndustryMapItemViewModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IndustryMapItemViewModel2 that = (IndustryMapItemViewModel2) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (node != null ? !node.equals(that.node) : that.node != null) {
            return false;
        }
        if (showType != null ? !showType.equals(that.showType) : that.showType != null) {
            return false;
        }
        if (showGroupSpace != that.showGroupSpace) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not, so equal models always hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (node != null ? node.hashCode() : 0);
        result = 31 * result + (showType != null ? showType.hashCode() : 0);
        result = 31 * result + (showGroupSpace ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * A full bind sets the click callback, node, show type and spacing flag in that order; the
     * view redraws later, in handlePostBind through updateUi.
     */
    @Override
    public void bind(IndustryMapItemView object) {
        super.bind(object);
        object.setItemClickListener(this.itemClickListener);
        object.setNode(this.node);
        object.setShowType(this.showType);
        object.setShowGroupSpace(this.showGroupSpace);
    }

    @Override
    public IndustryMapItemViewModelBuilder idLong(long id) {
        return id(id);
    }

    /**
     * A partial bind, used when Epoxy passes the model previously bound to this view; a previous
     * model of any other type falls back to the full bind.
     */
    @Override
    public void bind(IndustryMapItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof IndustryMapItemViewModel2)) {
            bind(object);
            return;
        }
        IndustryMapItemViewModel2 that = (IndustryMapItemViewModel2) previousModel;
        super.bind(object);
        // The click callback is sent again only when one model has a callback and the other has
        // none, following the presence-only rule of equals.
        if ((this.itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(this.itemClickListener);
        }
        // Node, show type and flag are pushed only when they differ by value from the previous
        // model, so unchanged rows skip those setter calls.
        if (node != null ? !node.equals(that.node) : that.node != null) {
            object.setNode(this.node);
        }
        if (showType != null ? !showType.equals(that.showType) : that.showType != null) {
            object.setShowType(this.showType);
        }
        if (showGroupSpace != that.showGroupSpace) {
            object.setShowGroupSpace(this.showGroupSpace);
        }
    }

    @Override
    public IndustryMapItemViewModelBuilder idLongPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view in code from the parent's context, at full parent width and wrapped height;
     * margin layout params let the parent apply margins.
     */
    @Override
    public IndustryMapItemView buildView(ViewGroup viewGroup) {
        IndustryMapItemView view = new IndustryMapItemView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Builder alias that delegates to spanSizeOverride and keeps the chained return type.
     */
    @Override
    public IndustryMapItemViewModelBuilder setSpanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Runs after bind: the bound listener gets the row position first, then updateUi lets the view
     * redraw from the values bind has already set.
     */
    @Override
    public void handlePostBind(IndustryMapItemView object, int rowPosition) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, rowPosition);
        }
        object.updateUi();
    }

    /**
     * This model does no work before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryMapItemView object, int rowPosition) {
    }

    @Override
    public IndustryMapItemViewModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... moreKeysForKeyPair) {
        super.id(key, moreKeysForKeyPair);
        return this;
    }

    /**
     * Every id overload calls the base id first and then returns this, so chains stay typed as
     * this model.
     */
    @Override
    public IndustryMapItemViewModel2 id(@androidx.annotation.Nullable Number... moreIds) {
        super.id(moreIds);
        return this;
    }

    /**
     * The stored callback reaches the view only at the next bind.
     */
    @Override
    public IndustryMapItemViewModel2 setItemClickListener(@Nullable Function1<? super SameIndustryChain, Unit> itemClickListener) {
        this.onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Listeners are left out; only the three data fields and the base description appear.
     */
    @Override
    public String toString() {
        return "IndustryMapItemViewModel_{" +
                "node_SameIndustryChain=" + node +
                ", showType_Integer=" + showType +
                ", showGroupSpace_Boolean=" + showGroupSpace +
                "}" + super.toString();
    }

    @Nullable
    public Function1<? super SameIndustryChain, Unit> getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Rejects layout ids for the same reason getDefaultLayout throws.
     */
    @Override
    public IndustryMapItemViewModel2 layout(@LayoutRes int layoutResId) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Nullable
    public SameIndustryChain getNode() {
        return node;
    }

    /**
     * The builder name differs from the field: setIndustryChain stores its argument in node, the
     * value that bind later passes to setNode.
     */
    @Override
    public IndustryMapItemViewModel2 setIndustryChain(@Nullable SameIndustryChain node) {
        this.onMutation();
        this.node = node;
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 setBoundListener(OnModelBoundListener<IndustryMapItemViewModel2, IndustryMapItemView> boundListener) {
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public IndustryMapItemViewModel2 setUnboundListener(OnModelUnboundListener<IndustryMapItemViewModel2, IndustryMapItemView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }
}
