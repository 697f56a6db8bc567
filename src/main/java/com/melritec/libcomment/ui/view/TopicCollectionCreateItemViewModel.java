/*
 * Describes one full-width list row, backed by TopicCollectionCreateItemView, for an Epoxy
 * RecyclerView. The model holds an optional create click handler and four lifecycle listeners.
 * Binding copies the handler onto the view, and unbinding sets the view's handler back to null.
 * Every setter calls onMutation before writing a field and returns the model so calls can be
 * chained. equals and hashCode only check whether each listener is set, not which one it is. The
 * two-argument bind uses the previous model to skip view updates that are not needed.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface, so the same object is both configured and rendered. The type
 * arguments tie every listener to this model class and TopicCollectionCreateItemView.
 */
public class TopicCollectionCreateItemViewModel extends EpoxyModel<TopicCollectionCreateItemView> implements GeneratedModel<TopicCollectionCreateItemView>, TopicCollectionCreateItemViewModelBuilder {
    /**
     * Lifecycle listener fields default to null, which means no callback. Each one is written only
     * by its own setter and cleared by reset.
     */
    private OnModelBoundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> onBindListener;
    private OnModelUnboundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> visibilityChangedListener;
    /**
     * Handler for the view's create action, where null means the view gets none. It is filled
     * either as given or by wrapping a model click listener.
     */
    @Nullable
    private View.OnClickListener createClickListener = null;

    /**
     * Does nothing before binding; all view work happens in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final TopicCollectionCreateItemView topicCollectionCreateItemView, final int i) {
    }

    @Override
    public TopicCollectionCreateItemViewModel setOnBindListener(OnModelBoundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> bindListener) {
        // onMutation runs before the write so the base model can check it may still change. If
        // that check throws, the field keeps its old value.
        onMutation();
        this.onBindListener = bindListener;
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel setOnUnbindListener(OnModelUnboundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> unbindListener) {
        onMutation();
        this.onUnbindListener = unbindListener;
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Calls the user listener first, passing this model, and then lets the base class handle the
     * state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicCollectionCreateItemView topicCollectionCreateItemView) {
        OnModelVisibilityStateChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, topicCollectionCreateItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, topicCollectionCreateItemView);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicCollectionCreateItemView topicCollectionCreateItemView) {
        OnModelVisibilityChangedListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, topicCollectionCreateItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, topicCollectionCreateItemView);
    }

    /**
     * Returns the whole span count, so in a grid the row fills its full width. For example, with 3
     * spans it takes all 3 at any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.comment_topic_collection_create_item;
    }

    /**
     * Runs after bind. If a bind listener is set, it receives this model, the bound view and its
     * adapter position.
     */
    @Override
    public void handlePostBind(TopicCollectionCreateItemView topicCollectionCreateItemView, int position) {
        OnModelBoundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> onBindListener2 = this.onBindListener;
        if (onBindListener2 != null) {
            onBindListener2.onModelBound(this, topicCollectionCreateItemView, position);
        }
    }

    /**
     * The base unbind runs first, then the unbind listener. Last, the view's create listener is
     * set to null, so a recycled view does not keep this model's handler.
     */
    @Override
    public void unbind(TopicCollectionCreateItemView topicCollectionCreateItemView) {
        super.unbind(topicCollectionCreateItemView);
        OnModelUnboundListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> onUnbindListener2 = this.onUnbindListener;
        if (onUnbindListener2 != null) {
            onUnbindListener2.onModelUnbound(this, topicCollectionCreateItemView);
        }
        topicCollectionCreateItemView.setCreateClickListener(null);
    }

    /**
     * Nulls every field of this class before calling the base reset, so a reused model starts with
     * no listeners and no click handler.
     */
    @Override
    public TopicCollectionCreateItemViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.createClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Two models match only when the base fields match and each listener is either set in both or
     * missing in both. Two different non-null click handlers still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicCollectionCreateItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicCollectionCreateItemViewModel that = (TopicCollectionCreateItemViewModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.createClickListener == null) != (that.createClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not, in a chain that multiplies by 31.
     * With only createClickListener set, the result is super.hashCode()*31^5 + 1, which wraps on
     * int overflow.
     */
    @Override
    public int hashCode() {
        return (((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.createClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Shows only the click handler, followed by the base model's own text.
        return "TopicCollectionCreateItemViewModel_{createClickListener_OnClickListener=" + this.createClickListener + "}" + super.toString();
    }

    /**
     * Full bind: pushes the current handler onto the view, including null, whatever the view held
     * before.
     */
    @Override
    public void bind(TopicCollectionCreateItemView view) {
        super.bind(view);
        view.setCreateClickListener(this.createClickListener);
    }

    /**
     * Partial bind against the model last shown in this view. A model of another type falls back
     * to a full bind.
     */
    @Override
    public void bind(TopicCollectionCreateItemView view, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof TopicCollectionCreateItemViewModel)) {
            bind(view);
            return;
        }
        TopicCollectionCreateItemViewModel that = (TopicCollectionCreateItemViewModel) epoxyModel;
        super.bind(view);
        // Listeners are compared by presence only, so rebind when one side has none
        View.OnClickListener onClickListener = this.createClickListener;
        if ((onClickListener == null) != (that.createClickListener == null)) {
            view.setCreateClickListener(onClickListener);
        }
    }

    /**
     * Each id overload passes its keys to the base class and returns this model, so chained calls
     * keep this class's type.
     */
    @Override
    public TopicCollectionCreateItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the default layout from getDefaultLayout and returns this model for chaining.
     */
    @Override
    public TopicCollectionCreateItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicCollectionCreateItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns the stored handler, which is null when none was set or after reset.
     */
    @Nullable
    public View.OnClickListener getCreateClickListener() {
        return this.createClickListener;
    }

    /**
     * Stores the handler exactly as given, replacing any wrapped model listener. Passing null
     * removes it.
     */
    @Override
    public TopicCollectionCreateItemViewModel setOnClickListener(@Nullable View.OnClickListener createClickListener2) {
        onMutation();
        this.createClickListener = createClickListener2;
        return this;
    }

    /**
     * Wraps a model-level listener so it fits the View.OnClickListener field, replacing any
     * earlier handler. Passing null clears the field without creating a wrapper.
     */
    @Override
    public TopicCollectionCreateItemViewModel setOnModelClickListener(@Nullable OnModelClickListener<TopicCollectionCreateItemViewModel, TopicCollectionCreateItemView> createClickListener2) {
        onMutation();
        if (createClickListener2 == null) {
            this.createClickListener = null;
        } else {
            this.createClickListener = new WrappedEpoxyModelClickListener<>(createClickListener2);
        }
        return this;
    }
}
