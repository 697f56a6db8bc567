/*
 * Describes one full-width TopicCommentFoldTipView row for an Epoxy list, built in code with
 * match-parent width and wrap-content height. The model holds no display data, only four optional
 * lifecycle and visibility listeners, each stored through a setter that calls onMutation first.
 * Binding does nothing beyond the base class, while unbinding and visibility events are forwarded
 * to the matching listener. Equality depends only on the base fields plus which listeners are
 * present.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TopicCommentFoldTipViewModel extends EpoxyModel<TopicCommentFoldTipView> implements GeneratedModel<TopicCommentFoldTipView>, TopicCommentFoldTipViewModelBuilder {
    /**
     * Optional callbacks: null means no notification, and reset clears all four.
     */
    private OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> boundListener;
    private OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> detachedListener;
    private OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> visibilityChangedListener;

    @Override
    public TopicCommentFoldTipViewModel reset() {
        // Listeners are dropped before the base class resets, leaving a reused model with no
        // callbacks from earlier use.
        boundListener = null;
        detachedListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is constructed in buildView, so a layout resource lookup is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TopicCommentFoldTipViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so on a 2-span grid the tip occupies the full row.
        return totalSpanCount;
    }

    @Override
    public void unbind(TopicCommentFoldTipView object) {
        // The base unbind runs before the detach listener is told the view was unbound; nothing
        // else on the view is cleared.
        super.unbind(object);
        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicCommentFoldTipViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicCommentFoldTipViewModel that = (TopicCommentFoldTipViewModel) o;
        // Listeners are compared by presence only
        if ((boundListener == null) != (that.boundListener == null)
                || (detachedListener == null) != (that.detachedListener == null)
                || (visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)
                || (visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // With no data field, two fold-tip models are equal when their base fields match and the
        // same listeners are present, even if the listener objects themselves differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 if set and 0 if not, matching equals; with only a detach listener
        // the values folded in are 0, 1, 0, 0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(TopicCommentFoldTipView object) {
        // Only the base bind runs, since the model carries no data to copy into the view.
        super.bind(object);
    }

    @Override
    public void bind(TopicCommentFoldTipView object, EpoxyModel type) {
        // Both branches end in the base bind; the class check only decides whether the full bind
        // overload is used.
        if (!(type instanceof TopicCommentFoldTipViewModel)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    @Override
    public TopicCommentFoldTipView buildView(ViewGroup parent) {
        TopicCommentFoldTipView view = new TopicCommentFoldTipView(parent.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the tip spans
        // the row and sizes itself to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePostBind(TopicCommentFoldTipView object, int i) {
        // Called after binding with position i; skipped when no bind listener is set.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, i);
        }
    }

    /**
     * No work is done before binding, so the holder and position go unused.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicCommentFoldTipView object, int position) {

    }

    @Override
    public TopicCommentFoldTipViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel id(long id) {
        // Each id overload delegates to the base class and returns this typed model, so builder
        // chains keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel layout(@LayoutRes int layoutRes) {
        // A layout resource cannot replace the programmatic view, same rule as getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // Shows no fields of its own, since the model has none, followed by the base model's text.
        return "TopicCommentFoldTipViewModel_{" +
                "}" + super.toString();
    }


    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TopicCommentFoldTipViewModel setOnBindListener(OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onBind) {
        // onMutation is called before each listener is stored, so every setter passes through the same
        // pre-change step.
        onMutation();
        boundListener = onBind;
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel setOnDetachListener(OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onDetach) {
        onMutation();
        // Stores the listener that unbind will call; passing null turns that notification off.
        this.detachedListener = onDetach;
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onVisibilityChanged) {
        onMutation();
        // Stored for onVisibilityChanged below; null disables forwarding.
        visibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, TopicCommentFoldTipView view) {
        if (visibilityChangedListener != null) {
            // The listener receives the model, the view and the four visibility measures before
            // the base class handles them.
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, view);
    }

    @Override
    public TopicCommentFoldTipViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onVisibilityStateChanged) {
        onMutation();
        // Stored for onVisibilityStateChanged below; null disables forwarding.
        this.visibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicCommentFoldTipView view) {
        if (visibilityStateChangedListener != null) {
            // Listener first, then the base visibility-state handler, in the same order as above.
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
