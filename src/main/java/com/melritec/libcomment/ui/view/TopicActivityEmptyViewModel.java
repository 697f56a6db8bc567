/*
 * Epoxy model for a TopicActivityEmptyView that has no data properties of its own and inflates
 * item_topic_activity_empty by default. Its state is four optional lifecycle listeners, each set
 * through an on*Listener method that calls onMutation first and returns this. Bind does only the
 * base work, then Epoxy calls handlePostBind for the bound listener; unbind and the visibility
 * callbacks forward to their listeners. equals and hashCode see only the base fields and whether
 * each listener is set, so two models matching on both compare equal.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.libcomment.R;

/**
 * Epoxy model for {@link TopicActivityEmptyView}.
 */
public class TopicActivityEmptyViewModel extends com.airbnb.epoxy.EpoxyModel<TopicActivityEmptyView> implements com.airbnb.epoxy.GeneratedModel<TopicActivityEmptyView>, TopicActivityEmptyViewModelBuilder {
    /**
     * Listener fields, where null means no callback. reset sets all four back to null.
     */
    private com.airbnb.epoxy.OnModelBoundListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> onModelBoundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> onModelUnboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> onVisibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> onVisibilityChangedListener;

    /**
     * show and hide change the base model's visibility flag and return this for chaining.
     */
    @Override
    public TopicActivityEmptyViewModel show() {
        super.show();
        return this;
    }

    /**
     * This layout is used unless layout() sets another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_topic_activity_empty;
    }

    @Override
    public TopicActivityEmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * spanSizeOverride stores an optional callback in the base model and returns this.
     */
    @Override
    public TopicActivityEmptyViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Base unbind runs first, then the optional unbind listener.
     */
    @Override
    public void unbind(TopicActivityEmptyView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Always takes the full row: with a span count of 3 this returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * There is no data to compare, so after the base check only the null-or-not state of each
     * listener decides equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicActivityEmptyViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicActivityEmptyViewModel that = (TopicActivityEmptyViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;

        return true;
    }

    /**
     * Folds a 1 or 0 per listener into the base hash with factor 31. With no listeners, the result
     * is the base hash times 31 to the fourth.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public void bind(TopicActivityEmptyView object) {
        super.bind(object);
    }

    /**
     * A previous model of another type takes the full bind; otherwise the base bind is called
     * directly. Both paths do the same base work because there is no property to diff.
     */
    @Override
    public void bind(TopicActivityEmptyView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicActivityEmptyViewModel)) {
            bind(object);
            return;
        }

        super.bind(object);
    }

    /**
     * Runs after binding with the adapter position, and reaches the bound listener if one is set.
     */
    @Override
    public void handlePostBind(TopicActivityEmptyView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Left empty: nothing is prepared before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicActivityEmptyView object, int position) {

    }

    @Override
    public TopicActivityEmptyViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads delegate to EpoxyModel and return this as the concrete type for chaining.
     */
    @Override
    public TopicActivityEmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the listener is stored, so Epoxy's check against changing an added
     * model applies.
     */
    @Override
    public TopicActivityEmptyViewModel onBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> p0) {
        onMutation();
        onModelBoundListener = p0;
        return this;
    }

    /**
     * The braces are empty because the model has no properties to list.
     */
    @Override
    public String toString() {
        return "TopicActivityEmptyViewModel_{}" + super.toString();
    }

    @Override
    public TopicActivityEmptyViewModel onUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> p0) {
        onMutation();
        onModelUnboundListener = p0;
        return this;
    }

    @Override
    public TopicActivityEmptyViewModel onVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> p0) {
        onMutation();
        onVisibilityChangedListener = p0;
        return this;
    }

    /**
     * The listener runs first, then the base handling; onVisibilityStateChanged keeps the same
     * order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicActivityEmptyView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicActivityEmptyViewModel onVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> p0) {
        onMutation();
        onVisibilityStateChangedListener = p0;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicActivityEmptyView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the four listeners before the base reset, so a reused instance carries none over.
     */
    @Override
    public TopicActivityEmptyViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.reset();
        return this;
    }
}
