/*
 * Drives a TemperatureMarketsGroupView that this model builds in code at full width, spanning
 * every column. Its only data is a visibility callback that takes a Boolean and the View. Each
 * setter calls onMutation before it stores a field and returns the model. bind hands the callback
 * to the view, and the two-argument bind passes it again only when it changes between set and
 * unset. unbind notifies the unbound listener and then clears the view's callback. equals and
 * hashCode look only at whether each listener and the callback are set, so two models with
 * different non-null callbacks count as equal.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView}.
 */
public class TemperatureMarketsGroupViewModel extends EpoxyModel<com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> implements GeneratedModel<com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView>, TemperatureMarketsGroupViewModelBuilder {
    /**
     * Called from handlePostBind with the adapter position.
     */
    private OnModelBoundListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> boundListener;
    /**
     * Called from unbind while the view still holds its callback.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> detachedListener;
    /**
     * Both visibility listeners run before the base class handles the same event.
     */
    private OnModelVisibilityStateChangedListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> visibilityStateListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> visibilityChangedListener;
    /**
     * Null until visibleCallback is called. It is given to the view in bind and taken away in
     * unbind.
     */
    @Nullable
    private Function2<? super Boolean, ? super View, Unit> visibleCallback = null;

    /**
     * Nulls every listener and the callback, then resets the base, so a reused model starts as a
     * new one would.
     */
    @Override
    public TemperatureMarketsGroupViewModel reset() {
        boundListener = null;
        detachedListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        visibleCallback = null;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists; the view is made in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * show, spanSizeOverride and the other chaining calls forward to the base class and return
     * this, so the model type survives chaining.
     */
    @Override
    public TemperatureMarketsGroupViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The group fills a whole row: with 3 columns it spans 3. This holds unless a spanSizeOverride
     * callback is set.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Called when the model is detached from a view.
     */
    @Override
    public void unbind(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView object) {
        // The unbound listener runs after the base unbind, while the view still has its callback,
        // and the callback is cleared last.
        super.unbind(object);
        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, object);
        }
        object.setVisibleCallback(null);
    }

    /**
     * Returns 0 because no layout resource backs this model and buildView creates the view.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TemperatureMarketsGroupViewModel visibleCallback(
            @Nullable Function2<? super Boolean, ? super View, Unit> visibleCallback
    ) {
        // onMutation() runs before the field changes, as in every setter here.
        onMutation();
        this.visibleCallback = visibleCallback;
        return this;
    }

    /**
     * equals, hashCode and the two-argument bind read the callback through this getter.
     */
    @Nullable
    public Function2<? super Boolean, ? super View, Unit> getVisibleCallback(
    ) {
        return visibleCallback;
    }


    /**
     * Stored for handlePostBind.
     */
    @Override
    public TemperatureMarketsGroupViewModel onBind(OnModelBoundListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }


    /**
     * Stored for unbind, which calls it with the view being released.
     */
    @Override
    public TemperatureMarketsGroupViewModel onDetached(com.airbnb.epoxy.OnModelUnboundListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> detachedListener) {
        onMutation();
        this.detachedListener = detachedListener;
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * The model's listener gets the event first, and then the base class handles it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TemperatureMarketsGroupViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * The listener sees the state code first, and then the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TemperatureMarketsGroupViewModel layout(@LayoutRes int layoutRes) {
        // Refused for the same reason getDefaultLayout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    /**
     * No fields are printed; only the base description follows the label.
     */
    @Override
    public String toString() {
        return "TemperatureMarketsGroupViewModel_{}" + super.toString();
    }

    /**
     * The model holds no plain data values, so each listener and the callback compare only by
     * presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TemperatureMarketsGroupViewModel)) return false;
        if (!super.equals(o)) return false;
        TemperatureMarketsGroupViewModel that = (TemperatureMarketsGroupViewModel) o;
        if ((boundListener == null) != (that.boundListener == null))
            return false;
        if ((detachedListener == null) != (that.detachedListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((getVisibleCallback() == null) != (that.getVisibleCallback() == null)) return false;
        return true;
    }

    /**
     * Mirrors equals with five presence terms of 1 or 0. For example, a base hash h with only the
     * callback set gives 31^5 * h + 1 in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getVisibleCallback() != null ? 1 : 0);
        return result;
    }

    /**
     * A full bind always hands the current callback to the view, even a null one.
     */
    @Override
    public void bind(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView object) {
        super.bind(object);
        object.setVisibleCallback(visibleCallback);
    }

    /**
     * A partial rebind for a view that last showed previousModel. A previous model of another type
     * gets a full bind.
     */
    @Override
    public void bind(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TemperatureMarketsGroupViewModel)) {
            bind(object);
            return;
        }
        TemperatureMarketsGroupViewModel that = (TemperatureMarketsGroupViewModel) previousModel;
        // Calls only the base bind, so the callback is not pushed again unless the check below
        // requires it.
        super.bind(object);
        // Passes the callback only when it changes between set and unset, which matches equals.
        if ((getVisibleCallback() == null) != (that.getVisibleCallback() == null))
            object.setVisibleCallback(visibleCallback);
    }

    /**
     * The view is created from the parent's context, with MATCH_PARENT width and WRAP_CONTENT
     * height set as MarginLayoutParams.
     */
    @Override
    public com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView buildView(ViewGroup parent) {
        com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view = new com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    /**
     * Once binding is done, calls the bound listener, if one is set, with the adapter position.
     */
    @Override
    public void handlePostBind(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
    }

    /**
     * No work is needed before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view, int position) {
    }

    /**
     * hide and the id overloads forward to the base class and return this model for chaining.
     */
    @Override
    public TemperatureMarketsGroupViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel id(long value, long value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel id(@androidx.annotation.Nullable CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel id(@androidx.annotation.Nullable CharSequence value, long value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel id(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... value2) {
        super.id(value, value2);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

}
