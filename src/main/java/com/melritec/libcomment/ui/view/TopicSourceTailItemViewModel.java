/*
 * Holds a nullable list of TopicSourceTailModel items for one Epoxy row and hands it to a
 * TopicSourceTailItemView through setData. setTails stores the list after onMutation, and equals
 * and hashCode compare it by content so the list's diffing can tell when it changed. bind(T)
 * always pushes the list, while bind(T, EpoxyModel) pushes it only when it differs from the
 * previous model of this class. Four optional listeners are called from handlePostBind, unbind and
 * the two visibility hooks, and reset clears them and the list.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds a list of tails to a {@link TopicSourceTailItemView}.
 */
public class TopicSourceTailItemViewModel extends EpoxyModel<com.melritec.libcomment.ui.view.TopicSourceTailItemView>
        implements GeneratedModel<com.melritec.libcomment.ui.view.TopicSourceTailItemView>, TopicSourceTailModelBuilder {
    /**
     * Each listener is null until its setter runs and counts only by nullness in equals and
     * hashCode. The field unboundListener holds the visibility-state listener, and
     * viewDetachedListener holds the unbound one.
     */
    private OnModelBoundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> boundListener;
    private OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> viewDetachedListener;
    private OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> unboundListener;
    private OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> visibilityChangedListener;

    /**
     * A null list and an empty list are different values: equals, hashCode and bind(T, EpoxyModel) treat them as
     * unequal.
     */
    @Nullable
    private List<TopicSourceTailModel> data = null;

    /**
     * Only calls the bound listener, if one is set; no bindProps step follows here, so the list
     * pushed in bind is the whole of the view update.
     */
    @Override
    public void handlePostBind(com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView, int i) {
        OnModelBoundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, topicSourceTailItemView, i);
        }
    }

    /**
     * Empty: nothing has to happen before bind for this row, but GeneratedModel requires the hook.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView, int i) {

    }

    /**
     * Calls the listener kept in unboundListener before the base class sees the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView) {
        OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener = this.unboundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, topicSourceTailItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, topicSourceTailItemView);
    }

    /**
     * Layout used unless layout(int) sets another.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_topic_source_tail_view;
    }

    /**
     * Stores the given reference as is after onMutation and returns this for chaining; a null list
     * is allowed and is pushed to the view as null.
     */
    @Override // com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder
    public com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel setTails(@Nullable List<TopicSourceTailModel> list) {
        onMutation();
        this.data = list;
        return this;
    }

    @Nullable
    public List<TopicSourceTailModel> getData() {
        return data;
    }

    /**
     * Nulls the four listeners and the list before the base class resets its own state, and
     * returns this.
     */
    @Override
    public TopicSourceTailItemViewModel reset() {
        this.boundListener = null;
        this.viewDetachedListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.data = null;
        super.reset();
        return this;
    }

    /**
     * show, hide, layout and spanSizeOverride only call the base method and return this as this
     * class.
     */
    @Override
    public TopicSourceTailItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicSourceTailItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Spans the whole grid row: with 2 total spans the result is 2 wherever the item sits.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicSourceTailItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Base unbind first, then the unbound listener; unlike bind, nothing is pushed to the view
     * here.
     */
    @Override
    public void unbind(com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView) {
        super.unbind(topicSourceTailItemView);
        OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener = this.viewDetachedListener;
        if (listener != null) {
            listener.onModelUnbound(this, topicSourceTailItemView);
        }
    }

    @Override
    public TopicSourceTailItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override // com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder
    public com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel setOnModelUnboundListener(
            OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener) {
        onMutation();
        this.viewDetachedListener = listener;
        return this;
    }

    /**
     * The listener runs before the base class and receives the view right after this model,
     * followed by the four measures.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView) {
        OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, topicSourceTailItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, topicSourceTailItemView);
    }

    @Override // com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder
    public com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel setOnModelVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Compares base-class state first, then listener nullness, then the list with List.equals,
     * which compares elements pairwise in order. Example: [a, b] and [b, a] are unequal, so
     * reordering tails counts as a change.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel topicSourceTailItemViewModel = (com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel) obj;
        if ((this.boundListener == null) != (topicSourceTailItemViewModel.boundListener == null)) {
            return false;
        }
        if ((this.viewDetachedListener == null) != (topicSourceTailItemViewModel.viewDetachedListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (topicSourceTailItemViewModel.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (topicSourceTailItemViewModel.visibilityChangedListener == null)) {
            return false;
        }
        List<TopicSourceTailModel> list = this.data;
        // A non-null list decides the result by its own equals; with this list null, the result is
        // true only if the other list is null too.
        if (list != null) {
            return list.equals(topicSourceTailItemViewModel.data);
        }
        if (topicSourceTailItemViewModel.data == null) {
            return true;
        }
        return false;
    }

    /**
     * Each listener adds 1 or 0 and the sum is multiplied by 31, then the list's hash is added
     * last without another multiply. By the List.hashCode rule an empty list adds 1 and null adds
     * 0, matching the split that equals makes.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.viewDetachedListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31;
        List<TopicSourceTailModel> list = this.data;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    /**
     * Full bind: the list is pushed even when null, so a reused view is given this model's list
     * and nothing else.
     */
    @Override
    public void bind(com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView) {
        super.bind(topicSourceTailItemView);
        topicSourceTailItemView.setData(this.data);
    }

    /**
     * Re-sets the data only when it differs from the previously bound model.
     */
    @Override
    public void bind(com.melritec.libcomment.ui.view.TopicSourceTailItemView topicSourceTailItemView,
                   EpoxyModel epoxyModelItem) {
        // A previous model of another type leaves the view's state unknown, so the full bind in bind
        // runs.
        if (!(epoxyModelItem instanceof com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel)) {
            bind(topicSourceTailItemView);
            return;
        }
        // Both references are read before the base bind runs; this model's list is compared with
        // the one the previous model held.
        List<TopicSourceTailModel> list = this.data;
        List<TopicSourceTailModel> previousData = ((com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel) epoxyModelItem).data;
        // super.bind is called directly so that the unconditional setData in this.bind is skipped.
        super.bind(topicSourceTailItemView);
        // Example: previous [a] and current [a] equal by content, so setData is skipped. Previous
        // null and current an empty list: the first branch runs, list.equals(null) is false, and
        // setData is called.
        if (list != null) {
            if (!list.equals(previousData)) {
                topicSourceTailItemView.setData(this.data);
            }
        } else if (previousData != null) {
            topicSourceTailItemView.setData(this.data);
        }
    }

    @Override
    public TopicSourceTailItemViewModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    /**
     * Each id overload forwards to the base method and returns this as this class for chaining.
     */
    @Override
    public TopicSourceTailItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicSourceTailItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicSourceTailItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicSourceTailItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicSourceTailItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicSourceTailItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The listener stored here is the one handlePostBind calls.
     */
    @Override // com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder
    public com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel setOnModelBoundListener(
            OnModelBoundListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * The listener stored here is called from onVisibilityChanged before the base class.
     */
    @Override // com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder
    public com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel setOnModelVisibilityChangedListener(
            OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel, com.melritec.libcomment.ui.view.TopicSourceTailItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Answers the builder interface by delegating to spanSizeOverride; the same object comes back,
     * typed as the builder.
     */
    @Override // com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder
    public com.melritec.libcomment.ui.view.TopicSourceTailModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Shows the list, then the base-class string; listeners are left out.
     */
    @Override
    public String toString() {
        return "TopicSourceTailItemViewModel_{data_List=" + this.data + "}" + super.toString();
    }
}
