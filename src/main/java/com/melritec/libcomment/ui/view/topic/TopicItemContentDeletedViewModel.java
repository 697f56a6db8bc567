/*
 * Describes one full-width Epoxy row for a topic item whose content was deleted, inflated from
 * view_topic_item_content_deleted. Its chained setters first call onMutation and then store a
 * value, either in one of four listener fields or, for background, padding and click, through
 * BaseEpoxyModel's setters; none of them touch the view directly. Binding and visibility callbacks
 * later read those fields and forward each event to whichever listener is present. equals and
 * hashCode drive Epoxy's diffing: listeners count only by being null or not, while the background
 * and four padding values compare by value, and reset returns every one of these to null.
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

/**
 * <p>Model for the topic delete content</p>
 */
public class TopicItemContentDeletedViewModel extends BaseEpoxyModel<TopicItemContentDeletedView>implements GeneratedModel<TopicItemContentDeletedView>, TopicItemContentDeletedViewModelBuilder {
    /**
     * Holds the bound listener: set by setOnModelBoundListener and called from handlePostBind
     * after each bind.
     */
    private OnModelBoundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onVisibilityStateChangedListener;
    /**
     * Holds the unbound listener set by setOnModelUnboundListener; unbind calls it after the base
     * unbind has run.
     */
    private OnModelUnboundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onViewDetachedListener;
    /**
     * Holds the visibility-state listener, set by setOnModelVisibilityChangedListener and called
     * from onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onViewBoundListener;
    /**
     * Holds the listener that receives visible percentages and pixel sizes; it is set by
     * setOnModelVisibilityStateChangedListener and called from onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> onVisibilityChangedListener;


    public TopicItemContentDeletedViewModel() {
        super();
    }

    /**
     * The row always takes every column of a grid: with totalSpanCount 4 it spans all 4, whatever
     * its position or the item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemContentDeletedViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel id(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the field is written so that Epoxy's mutation check sees the change
     * before the new value is held; every setter below keeps the same order.
     */
    @Override
    public TopicItemContentDeletedViewModel setOnModelBoundListener(OnModelBoundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener) {
        onMutation();
        onViewDetachedListener = listener;
        return this;
    }

    /**
     * Takes an OnModelVisibilityChangedListener, the kind fed percentages and pixel sizes, and
     * keeps it in onVisibilityChangedListener.
     */
    @Override
    public TopicItemContentDeletedViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener is read into a local once and called before the base class handles the same
     * event, so it sees the change first; with no listener, only the base call runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemContentDeletedView object) {
        OnModelVisibilityChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> l = onVisibilityChangedListener;
        if (l != null) {
            l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Takes the state listener, which receives an int visibility state, and keeps it in
     * onViewBoundListener for onVisibilityStateChanged to read.
     */
    @Override
    public TopicItemContentDeletedViewModel setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener) {
        onMutation();
        onViewBoundListener = listener;
        return this;
    }

    /**
     * Forwards the integer state to the stored listener, if any, before passing it on to the base
     * class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentDeletedView object) {
        OnModelVisibilityStateChangedListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> l = onViewBoundListener;
        if (l != null) {
            l.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The value is stored as the bottom padding through setPaddingBottom2 and read back by
     * paddingBottom(); null is accepted and is also what reset stores.
     */
    @Override
    public TopicItemContentDeletedViewModel setPaddingRes(@org.jetbrains.annotations.Nullable java.lang.Integer paddingBottom) {
        onMutation();
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public java.lang.Integer paddingBottom() {
        return super.getPaddingBottom();
    }

    /**
     * Stores its argument as the end padding through setPaddingEnd2; paddingEnd() reads it back.
     */
    @Override
    public TopicItemContentDeletedViewModel setPaddingDp(@org.jetbrains.annotations.Nullable java.lang.Integer paddingEnd) {
        onMutation();
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public java.lang.Integer paddingEnd() {
        return super.getPaddingEnd();
    }

    /**
     * Stores its argument as the start padding through setPaddingStart2; paddingStart() reads it
     * back.
     */
    @Override
    public TopicItemContentDeletedViewModel setPadding(@org.jetbrains.annotations.Nullable java.lang.Integer paddingStart) {
        onMutation();
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public java.lang.Integer paddingStart() {
        return super.getPaddingStart();
    }

    /**
     * Stores its argument as the top padding through setPaddingTop2; paddingTop() reads it back.
     */
    @Override
    public TopicItemContentDeletedViewModel setInitialPrefetchItemCount(@org.jetbrains.annotations.Nullable java.lang.Integer paddingTop) {
        onMutation();
        super.setPaddingTop2(paddingTop);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public java.lang.Integer paddingTop() {
        return super.getPaddingTop();
    }

    /**
     * Clears all four listeners and sets background, the four paddings and the click listener to
     * null before the base reset, so a reused instance starts with nothing that equals or hashCode
     * would count.
     */
    @Override
    public TopicItemContentDeletedViewModel reset() {
        onVisibilityStateChangedListener = null;
        onViewDetachedListener = null;
        onViewBoundListener = null;
        onVisibilityChangedListener = null;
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
    public TopicItemContentDeletedViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Stores its argument as the background resource through setBackgroundRes; getSkinBackground
     * returns it, and reset sets it back to null.
     */
    @Override
    public TopicItemContentDeletedViewModel setLayoutRes(@org.jetbrains.annotations.Nullable java.lang.Integer skinBackground) {
        onMutation();
        super.setBackgroundRes(skinBackground);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public java.lang.Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public TopicItemContentDeletedViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Layout inflated for this row unless layout() supplies another one.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_content_deleted;
    }

    /**
     * The base unbind runs first; then the unbound listener, if set, receives this model and the
     * view.
     */
    @Override
    public void unbind(TopicItemContentDeletedView view) {
        super.unbind(view);
        OnModelUnboundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> l = onViewDetachedListener;
        if (l != null) {
            l.onModelUnbound(this, view);
        }
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    @Override
    public TopicItemContentDeletedViewModel setItemClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener) {
        onMutation();
        super.setClickListener2(listener);
        return this;
    }

    /**
     * Nothing happens before binding; the per-bind work is in handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContentDeletedView object, int position) {
        // empty implementation
    }

    /**
     * Called after the view has been bound at the given adapter position; reports model, view and
     * position to the bound listener if one is set.
     */
    @Override
    public void handlePostBind(TopicItemContentDeletedView object, int position) {
        OnModelBoundListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> l = onVisibilityStateChangedListener;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
    }

    /**
     * Equality decides whether Epoxy rebinds on a diff: it requires the same class, an equal base
     * model, matching listener presence, and equal background and paddings.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicItemContentDeletedViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemContentDeletedViewModel that = (TopicItemContentDeletedViewModel) o;
        // Listeners compare only by presence, so replacing one non-null listener with another
        // leaves the models equal and does not by itself cause a rebind.
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onViewDetachedListener == null) != (that.onViewDetachedListener == null)) {
            return false;
        }
        if ((onViewBoundListener == null) != (that.onViewBoundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe value comparison: two nulls match, null against 8 does not, and 8 against 8
        // does.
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
        // The click listener also counts only by presence, like the listeners above.
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    /**
     * A model-level click listener is wrapped in WrappedEpoxyModelClickListener and stored as the
     * plain View click listener. Because setItemClickListener writes the same slot, passing null
     * here removes any click listener, including one set there.
     */
    @Override
    public TopicItemContentDeletedViewModel setModelClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemContentDeletedViewModel, TopicItemContentDeletedView> listener) {
        onMutation();
        if (listener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(listener));
        }
        return this;
    }

    /**
     * Mirrors equals: each listener adds 1 when present and 0 when absent, each value adds its own
     * hash, and every step first multiplies by 31. With all fields null, the result is
     * super.hashCode() times 31 to the tenth, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onViewDetachedListener != null ? 1 : 0);
        result = 31 * result + (onViewBoundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public TopicItemContentDeletedViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContentDeletedViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Nothing is compared with the previous model; both branches end in a full bind, the first of
     * them through this class's bind(view).
     */
    @Override
    public void bind(TopicItemContentDeletedView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TopicItemContentDeletedViewModel)) {
            bind(view);
            return;
        }
        super.bind(view);
    }

    /**
     * Lists the background under the key skinBackground, along with the paddings and click
     * listener, followed by the base class's string.
     */
    @Override
    public String toString() {
        return "TopicItemContentDeletedViewModel_{" +
                "skinBackground=" + getBackgroundRes() +
                ", paddingStart=" + getPaddingStart() +
                ", paddingTop=" + getPaddingTop() +
                ", paddingEnd=" + getPaddingEnd() +
                ", paddingBottom=" + getPaddingBottom() +
                ", viewClickListener=" + getClickListener() +
                "}" + super.toString();
    }

    @Override
    public void bind(TopicItemContentDeletedView view) {
        super.bind(view);
    }
}
