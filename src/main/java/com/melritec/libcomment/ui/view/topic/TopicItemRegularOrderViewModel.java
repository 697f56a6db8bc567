/*
 * Describes one full-width Epoxy list item that shows an OrderPointPayLoad in a
 * TopicItemRegularOrderView. Builder-style setters store the payload, a background resource, four
 * paddings, a click listener and four lifecycle listeners; each calls onMutation first and returns
 * this for chaining. Background, paddings and click listener live in BaseEpoxyModel and are
 * written through its setXxx2 methods, so this class keeps only the payload and the listeners.
 * When Epoxy binds, the payload is pushed to the view, and the bind/unbind/visibility callbacks
 * are relayed to any listener that was set. equals and hashCode cover every stored value so that
 * diffing can tell changed items apart, and reset returns the model to its empty state.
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
 * Implements both the Epoxy GeneratedModel hooks (pre/post bind) and the
 * TopicItemRegularOrderViewBuilder interface, whose id2/layout2/spanSizeOverride2 methods forward
 * to the matching overloads here.
 */
public class TopicItemRegularOrderViewModel extends BaseEpoxyModel<com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView>    implements GeneratedModel<com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView>, TopicItemRegularOrderViewBuilder{

    /**
     * setOrderPoint sets bit 0 and reset clears all bits; no other shown code reads or writes this
     * set.
     */
    private final BitSet assignedFlags = new BitSet(7);

    /**
     * Assigned only by setOrderPoint and pushed to the view in bind; reset sets it to null.
     */
    @NotNull
    private OrderPointPayLoad orderPointPayLoad;

    /**
     * Each of these four listeners is optional: a null field means the matching callback does
     * nothing beyond the base class behaviour.
     */
    private OnModelBoundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onBindListener;
    private OnModelUnboundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onVisibilityChangedListener;

    @Override
    public TopicItemRegularOrderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no layout(int) call overrides the model's layout.
        return R.layout.view_topic_item_regular_order;
    }

    @Override
    public TopicItemRegularOrderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The item always takes the whole row: with spanCount 3, it spans all 3 columns whatever
        // its position or the item count.
        return spanCount;
    }

    @Override
    public TopicItemRegularOrderViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel onBind(OnModelBoundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onBind) {
        // onMutation runs before the field changes, so Epoxy can check that the model is not
        // changed after it has been added to a controller.
        onMutation();
        this.onBindListener = onBind;
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel onUnbind(OnModelUnboundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onUnbind) {
        onMutation();
        this.onUnbindListener = onUnbind;
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object) {
        // The listener is read once into a local so the null check and the call see the same
        // instance; the user listener runs before the base class handling.
        OnModelVisibilityChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemRegularOrderViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object) {
        // Same order as the visibility-changed callback: listener first, then the base class with
        // the same state value.
        OnModelVisibilityStateChangedListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }


    @NotNull
    public OrderPointPayLoad getOrderPointPayLoad() {
        return orderPointPayLoad;
    }

    @Override
    public TopicItemRegularOrderViewModel setOrderPoint(@NotNull OrderPointPayLoad orderPoint) {
        // Marks the payload as assigned before recording the mutation and storing the value.
        assignedFlags.set(0);
        onMutation();
        this.orderPointPayLoad = orderPoint;
        return this;
    }



    @Override
    public TopicItemRegularOrderViewModel paddingBottom(@org.jetbrains.annotations.Nullable Integer paddingBottom) {
        // The value goes into the base model through setPaddingBottom2; null is accepted and is
        // also what reset stores.
        onMutation();
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingBottom12() {
        return super.getPaddingBottom();
    }



    @Override
    public TopicItemRegularOrderViewModel paddingEnd(@org.jetbrains.annotations.Nullable Integer paddingEnd) {
        onMutation();
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingEnd12() {
        return super.getPaddingEnd();
    }



    @Override
    public TopicItemRegularOrderViewModel paddingStart(@org.jetbrains.annotations.Nullable Integer paddingStart) {
        onMutation();
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingStart12() {
        return super.getPaddingStart();
    }



    @Override
    public TopicItemRegularOrderViewModel paddingTop(@org.jetbrains.annotations.Nullable Integer paddingTop) {
        onMutation();
        super.setPaddingTop2(paddingTop);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingTop12() {
        return super.getPaddingTop();
    }




    @Override
    public TopicItemRegularOrderViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedFlags.clear();
        orderPointPayLoad = null;
        // Background, paddings and click listener are held by the base model, so they are cleared
        // through the same setters the builder methods use.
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
    public TopicItemRegularOrderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder id2(@Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public TopicItemRegularOrderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemRegularOrderViewModel skinBackground(@org.jetbrains.annotations.Nullable Integer resId) {
        // Stores the resource id as the base model's background; getSkinBackground reads the same
        // value back.
        onMutation();
        super.setBackgroundRes(resId);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder id2(@Nullable CharSequence key) {
        return id(key);
    }

    @org.jetbrains.annotations.Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }


    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder id2(@Nullable CharSequence key, @Nullable CharSequence[] tags) {
        return id(key, tags);
    }

    @Override
    public TopicItemRegularOrderViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder id2(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public void unbind(com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object) {
        // The base class unbinds first, then the unbind listener sees the view after that step.
        super.unbind(object);
        OnModelUnboundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener = onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicItemRegularOrderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemRegularOrderViewModel that = (TopicItemRegularOrderViewModel) o;
        // Listeners count only by presence, so two models whose listeners are different instances
        // still compare equal, and Epoxy's diff does not rebind just because a new listener object
        // was passed.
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
        // Two null payloads are equal; otherwise OrderPointPayLoad.equals decides, and a null on
        // one side only gives false.
        if (orderPointPayLoad != null ? !orderPointPayLoad.equals(that.orderPointPayLoad) : that.orderPointPayLoad != null) {
            return false;
        }
        if ((getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null)) {
            return false;
        }
        if ((getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null)) {
            return false;
        }
        if ((getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null)) {
            return false;
        }
        if ((getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null)) {
            return false;
        }
        if ((getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null)) {
            return false;
        }
        // Click listeners are compared only by presence.
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    @Override
    public TopicItemRegularOrderViewModel viewClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener2(clickListener);
        return this;
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A listener contributes only 1 or 0; with no listeners and every value null, the result
        // is super.hashCode() multiplied by 31 eleven times, wrapping in int arithmetic.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (orderPointPayLoad != null ? orderPointPayLoad.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public TopicItemRegularOrderViewModel clickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            // The wrapper turns the model click listener into the View.OnClickListener type the
            // base model stores.
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder id2(long id) {
        return id(id);
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder spanSizeOverride2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewBuilder layout2(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }


    @Override
    public String toString() {
        return "TopicItemRegularOrderViewModel_{" +
                "orderPointPayLoad_OrderPointPayLoad=" + orderPointPayLoad +
                ", skinBackground=" + getBackgroundRes() +
                ", paddingStart=" + getPaddingStart() +
                ", paddingTop=" + getPaddingTop() +
                ", paddingEnd=" + getPaddingEnd() +
                ", paddingBottom=" + getPaddingBottom() +
                ", viewClickListener=" + getClickListener() +
                "}" + super.toString();
    }

    @Override
    public void bind(com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object) {
        super.bind(object);
        object.setOrderPointPayLoad(orderPointPayLoad);
    }

    @Override
    public void bind(com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives no values to compare with, so the full
        // bind runs instead.
        if (!(previousModel instanceof TopicItemRegularOrderViewModel)) {
            bind(object);
            return;
        }
        TopicItemRegularOrderViewModel that = (TopicItemRegularOrderViewModel) previousModel;
        // The base model is rebound every time; only the payload push below depends on the
        // comparison.
        super.bind(object);

        // Only push the payload to the view when it differs from the previously bound model.
        if (orderPointPayLoad != null ? !orderPointPayLoad.equals(that.orderPointPayLoad) : that.orderPointPayLoad != null) {
            object.setOrderPointPayLoad(orderPointPayLoad);
        }
    }


    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object, int i) {

    }

    @Override
    public void handlePostBind(com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderView object, int i) {
        OnModelBoundListener<TopicItemRegularOrderViewModel, TopicItemRegularOrderView> listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, i);
        }
    }
}
