/*
 * Describes one full-width row of an Epoxy list that shows an OrderPointPayLoad in a
 * TopicItemCustomOrderView inflated from view_topic_item_custom_order. Callers chain the fluent
 * setters, and each one calls onMutation before storing its value. The payload is kept in this
 * class, while the background, paddings and click listener are stored through the base model. On
 * bind the payload is pushed into the view, and on a rebind against a previous model of this type
 * it is pushed only if it changed. equals and hashCode compare the data by value and the listeners
 * only by whether they are set, so equals, hashCode, reset and toString must list the same fields.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.OrderPointPayLoad;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model that binds an {@link OrderPointPayLoad} to a {@link TopicItemCustomOrderView}.
 */
public class TopicItemCustomOrderViewModel extends BaseEpoxyModel<TopicItemCustomOrderView> implements GeneratedModel<TopicItemCustomOrderView>, TopicItemCustomOrderViewBuilder {
    /**
     * Records which attributes were assigned: setOrderPoint sets bit 0 and reset clears every bit.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    /**
     * Optional callbacks for bind, unbind and visibility events, each null until its setter runs;
     * equals and hashCode only look at whether a callback is set, not at which instance it is.
     */
    private OnModelBoundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Holds the payload passed to the view on bind; it starts as null and reset returns it to
     * null, so setOrderPoint has to run before the model is bound.
     */
    @NotNull
    private OrderPointPayLoad orderPointPayLoad_OrderPointPayLoad;

    /**
     * The id, show, hide, layout and spanSizeOverride overrides only call the base method and
     * return this model's own type, so chained calls keep access to the setters declared here.
     */
    @Override
    public TopicItemCustomOrderViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Layout inflated for this row unless a different one is set through layout(int).
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_custom_order;
    }

    @Override
    public TopicItemCustomOrderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Returning the whole span count makes the row fill every column of a grid at any position,
     * e.g. 4 of 4 spans when the grid has 4 columns.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemCustomOrderViewModel id(@Nullable CharSequence key, long identifierOffset) {
        super.id(key, identifierOffset);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel layout(@LayoutRes int id) {
        super.layout(id);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel onBind(OnModelBoundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener) {
        // onMutation runs before the field changes so Epoxy can flag a model that is altered after
        // it was added to a controller; every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel onUnbind(OnModelUnboundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visibility data to the listener first and then to the base class; with no
     * listener set, only the base handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, TopicItemCustomOrderView object) {
        OnModelVisibilityChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public TopicItemCustomOrderViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Same order as the handler above: listener first if set, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemCustomOrderView object) {
        OnModelVisibilityStateChangedListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NotNull

    public OrderPointPayLoad getOrderPointPayLoad() {
        return orderPointPayLoad_OrderPointPayLoad;
    }

    @Override
    public TopicItemCustomOrderViewModel setOrderPoint(@NotNull OrderPointPayLoad orderPointPayLoad) {
        // Bit 0 marks the payload as assigned, onMutation follows, and only then is the value
        // stored.
        assignedAttributes.set(0);
        onMutation();
        this.orderPointPayLoad_OrderPointPayLoad = orderPointPayLoad;
        return this;
    }

    /**
     * The background and paddings are stored in the base model; these accessors and setters wrap
     * the base getters and the base setters whose names end in 2.
     */
    @Nullable

    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public TopicItemCustomOrderViewModel setSkinBackground(@Nullable Integer backgroundRes) {
        onMutation();
        super.setBackgroundRes(backgroundRes);
        return this;
    }

    @Nullable

    public Integer paddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public TopicItemCustomOrderViewModel setPaddingEnd(@Nullable Integer paddingEnd) {
        onMutation();
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @Nullable

    public Integer paddingEnd() {
        return super.getPaddingEnd();
    }

    @Override
    public TopicItemCustomOrderViewModel setPaddingStart(@Nullable Integer paddingStart) {
        onMutation();
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @Nullable

    public Integer paddingStart() {
        return super.getPaddingStart();
    }

    @Override
    public TopicItemCustomOrderViewModel setPaddingBottom(@Nullable Integer paddingBottom) {
        onMutation();
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    @Nullable

    public Integer paddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public TopicItemCustomOrderViewModel setPaddingTop(@Nullable Integer paddingTop) {
        onMutation();
        super.setPaddingTop2(paddingTop);
        return this;
    }

    /**
     * Returns the model to its unassigned state: listeners, payload and assigned bits are cleared,
     * and the base background, paddings and click listener are set to null before the base reset
     * runs. A new field needs a matching line here, or a reused model would keep its old value.
     */
    @Override
    public TopicItemCustomOrderViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        orderPointPayLoad_OrderPointPayLoad = null;
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        super.setClickListener2(null);
        super.reset();
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemCustomOrderViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback _spanSizeCallback) {
        super.spanSizeOverride(_spanSizeCallback);
        return this;
    }

    /**
     * The base unbind runs before the unbound listener, which is the reverse of the visibility
     * handlers, where the listener is called first.
     */
    @Override
    public void unbind(TopicItemCustomOrderView object) {
        super.unbind(object);
        OnModelUnboundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Equality drives Epoxy's diffing: payload, background and paddings must match by value, while
     * each listener only has to be set on both models or on neither. Two models with different
     * click-listener instances but the same data are therefore equal, so new listener objects on
     * each build do not cause a rebind by themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemCustomOrderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemCustomOrderViewModel that = (TopicItemCustomOrderViewModel) o;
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
        // Null-safe comparison: two null payloads match, while one null and one non-null payload
        // do not.
        if (orderPointPayLoad_OrderPointPayLoad != null ? !orderPointPayLoad_OrderPointPayLoad.equals(that.orderPointPayLoad_OrderPointPayLoad) : that.orderPointPayLoad_OrderPointPayLoad != null) {
            return false;
        }
        if (getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null) {
            return false;
        }
        if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null) {
            return false;
        }
        if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
            return false;
        }
        if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
            return false;
        }
        if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Returns whatever listener the base model holds, which may be the wrapper built by the
     * OnModelClickListener overload of setViewClickListener.
     */
    @Nullable

    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    @Override
    public TopicItemCustomOrderViewModel setViewClickListener(@Nullable View.OnClickListener onClickListener) {
        onMutation();
        super.setClickListener2(onClickListener);
        return this;
    }

    /**
     * Mirrors equals so that equal models hash equally. Each step multiplies by 31 and adds the
     * field's hash, or 1 or 0 for a listener; e.g. with a base hash h and only the bound listener
     * set, the first step gives 31*h + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (orderPointPayLoad_OrderPointPayLoad != null ? orderPointPayLoad_OrderPointPayLoad.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * A null listener clears the click handler. Otherwise the listener is wrapped in a
     * WrappedEpoxyModelClickListener before it is stored, which replaces any listener set through
     * the View.OnClickListener overload.
     */
    @Override
    public TopicItemCustomOrderViewModel setViewClickListener(@Nullable OnModelClickListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView>(clickListener));
        }
        return this;
    }

    /**
     * Lists the payload and the view settings held by the base model, then appends the base
     * model's own string.
     */
    @Override
    public String toString() {
        return "TopicItemCustomOrderViewModel_{" + "orderPointPayLoad_OrderPointPayLoad=" + orderPointPayLoad_OrderPointPayLoad + ", skinBackground=" + getBackgroundRes() + ", paddingStart=" + getPaddingStart() + ", paddingTop=" + getPaddingTop() + ", paddingEnd=" + getPaddingEnd() + ", paddingBottom=" + getPaddingBottom() + ", viewClickListener=" + getClickListener() + "}" + super.toString();
    }

    /**
     * Full bind: the base binding runs first, then the payload is always handed to the view, even
     * when it is null.
     */
    @Override
    public void bind(TopicItemCustomOrderView object) {
        super.bind(object);
        object.setOrderPointPayLoad(orderPointPayLoad_OrderPointPayLoad);
    }

    /**
     * Partial rebind, used when the view was last bound to another model. A previous model of a
     * different type falls back to the full bind. Otherwise the base binding still runs, and the
     * payload is pushed only when it differs; e.g. an equal payload leaves setOrderPointPayLoad
     * uncalled.
     */
    @Override
    public void bind(TopicItemCustomOrderView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof TopicItemCustomOrderViewModel)) {
            bind(object);
            return;
        }
        TopicItemCustomOrderViewModel that = (TopicItemCustomOrderViewModel) previousModel;
        super.bind(object);
        if (orderPointPayLoad_OrderPointPayLoad != null ? !orderPointPayLoad_OrderPointPayLoad.equals(that.orderPointPayLoad_OrderPointPayLoad) : that.orderPointPayLoad_OrderPointPayLoad != null) {
            object.setOrderPointPayLoad(orderPointPayLoad_OrderPointPayLoad);
        }
    }

    /**
     * Runs after binding; it only reports the model, view and adapter position to the bound
     * listener, if one is set.
     */
    @Override
    public void handlePostBind(final TopicItemCustomOrderView object, int position) {
        OnModelBoundListener<TopicItemCustomOrderViewModel, TopicItemCustomOrderView> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    /**
     * Nothing has to happen before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TopicItemCustomOrderView object, final int position) {
    }


}
