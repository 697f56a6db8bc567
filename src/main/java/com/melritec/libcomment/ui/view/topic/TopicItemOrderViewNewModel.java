/*
 * Describes a full-width order row for an Epoxy list whose view is built in code rather than
 * inflated. buildView creates a TopicItemOrderViewNew sized match-parent by wrap-content, and both
 * layout-resource paths throw. Its single data value, an OrderPointPayLoad, is handed to the view
 * on bind, or on rebind only when it differs from the previous model's. handlePostBind then fires
 * the bound listener and asks the view to build its order text. Lifecycle listeners are optional,
 * cleared by reset, and counted in equals and hashCode only by presence.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.OrderPointPayLoad;

import org.jetbrains.annotations.Nullable;

public class TopicItemOrderViewNewModel
        extends EpoxyModel<TopicItemOrderViewNew>
        implements GeneratedModel<TopicItemOrderViewNew>, TopicItemOrderViewNewModelBuilder {

    /**
     * Optional lifecycle callbacks, each stored by its onX method after onMutation.
     */
    private com.airbnb.epoxy.OnModelBoundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> onBindListener;

    private com.airbnb.epoxy.OnModelUnboundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> onUnbindListener;

    private OnModelVisibilityStateChangedListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> onVisibilityStateChangedListener;

    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> onVisibilityChangedListener;

    /**
     * The only data value; null is allowed and is passed to the view unchanged.
     */
    @Nullable
    private OrderPointPayLoad orderPointPayLoad_OrderPointPayLoad = null;

    /**
     * Always spans the full row: in a grid of 3 spans this model takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * bindOrderText is called only after bind has pushed the payload, and just after the bound
     * listener has run.
     */
    @Override
    public void handlePostBind(TopicItemOrderViewNew object, int index) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, index);
        }
        object.bindOrderText();
    }

    /**
     * Nothing is prepared before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemOrderViewNew view, int index) {
    }

    /**
     * The hide, show, id and spanSizeOverride overrides call the base version and return this as
     * the concrete type for chaining.
     */
    @Override
    public TopicItemOrderViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Calls onMutation first, so a model already added to a controller rejects the change; the new
     * payload reaches the view on the next bind.
     */
    @Override
    public TopicItemOrderViewNewModel setOrderPoint(@Nullable OrderPointPayLoad orderPointPayLoad_OrderPointPayLoad) {
        onMutation();
        this.orderPointPayLoad_OrderPointPayLoad = orderPointPayLoad_OrderPointPayLoad;
        return this;
    }

    @Nullable
    public OrderPointPayLoad getOrderPointPayLoad() {
        return orderPointPayLoad_OrderPointPayLoad;
    }

    /**
     * Throws because this model has no layout resource: buildView creates the view instead, so
     * nothing on the normal path may ask for a layout.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Also throws, so a layout resource cannot be set on this model even through the setter.
     */
    @Override
    public TopicItemOrderViewNewModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemOrderViewNewModel onBind(com.airbnb.epoxy.OnModelBoundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Forwards to the listener first, then lets the base class handle the same event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemOrderViewNew object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemOrderViewNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemOrderViewNewModel, TopicItemOrderViewNew> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemOrderViewNew object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * setIds, setIdKey, setIdKeys, setIdKeyAndId, setId and setIdPair forward to the matching id
     * overload and return the builder type.
     */
    @Override
    public TopicItemOrderViewNewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    /**
     * Clears the listeners and the payload, then lets the base class reset its own state.
     */
    @Override
    public TopicItemOrderViewNewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        orderPointPayLoad_OrderPointPayLoad = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemOrderViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemOrderViewNewModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence idKey) {
        return id(idKey);
    }

    @Override
    public TopicItemOrderViewNewModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public TopicItemOrderViewNewModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence idKey, @androidx.annotation.Nullable CharSequence[] idKeys) {
        return id(idKey, idKeys);
    }

    @Override
    public TopicItemOrderViewNewModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence idKey, long id) {
        return id(idKey, id);
    }

    /**
     * Drives Epoxy's diff: listeners are compared by presence and the payload by a null-safe
     * OrderPointPayLoad.equals. Equal models are not rebound, so a payload change reaches the view
     * only if that equals notices it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemOrderViewNewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemOrderViewNewModel that = (TopicItemOrderViewNewModel) o;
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
        if (orderPointPayLoad_OrderPointPayLoad != null ? !orderPointPayLoad_OrderPointPayLoad.equals(that.orderPointPayLoad_OrderPointPayLoad) : that.orderPointPayLoad_OrderPointPayLoad != null) {
            return false;
        }
        return true;
    }

    @Override
    public TopicItemOrderViewNewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Returns a fixed 0 rather than a type derived from a layout, which this model does not have.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The base class unbinds first, then the listener is told.
     */
    @Override
    public void unbind(TopicItemOrderViewNew object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Mirrors equals: each listener adds 1 when set and 0 when null, and the payload adds its own
     * hash or 0, multiplying the running total by 31 each step. For example, a base hash of 2 with
     * only onBindListener set gives 2*31+1 = 63 after the first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (orderPointPayLoad_OrderPointPayLoad != null ? orderPointPayLoad_OrderPointPayLoad.hashCode() : 0);
        return result;
    }

    @Override
    public TopicItemOrderViewNewModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public TopicItemOrderViewNewModelBuilder setIdPair(long idPair1, long idPair2) {
        return id(idPair1, idPair2);
    }

    /**
     * Creates the view from the parent's context. MarginLayoutParams with match-parent width and
     * wrap-content height make the row as wide as the list and as tall as its content.
     */
    @Override
    public TopicItemOrderViewNew buildView(ViewGroup parent) {
        TopicItemOrderViewNew v = new TopicItemOrderViewNew(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public TopicItemOrderViewNewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Full bind pushes the payload unconditionally, including null.
     */
    @Override
    public void bind(TopicItemOrderViewNew object) {
        super.bind(object);
        object.setOrderPointPayLoad(orderPointPayLoad_OrderPointPayLoad);

    }

    /**
     * Rebinding over a model of this class sets the payload only when it differs, so an equal
     * payload in both models skips setOrderPointPayLoad entirely. A previous model of another type
     * gets a full bind.
     */
    @Override
    public void bind(TopicItemOrderViewNew object, EpoxyModel<?> previousItem) {
        if (!(previousItem instanceof TopicItemOrderViewNewModel)) {
            bind(object);
            return;
        }
        TopicItemOrderViewNewModel that = (TopicItemOrderViewNewModel) previousItem;
        super.bind(object);
        if (orderPointPayLoad_OrderPointPayLoad != null ? !orderPointPayLoad_OrderPointPayLoad.equals(that.orderPointPayLoad_OrderPointPayLoad) : that.orderPointPayLoad_OrderPointPayLoad != null) {
            object.setOrderPointPayLoad(orderPointPayLoad_OrderPointPayLoad);
        }

    }

    @Override
    public String toString() {
        return "TopicItemOrderViewNewModel_{" +
                "orderPointPayLoad_OrderPointPayLoad=" + orderPointPayLoad_OrderPointPayLoad +
                "}" + super.toString();
    }
}
