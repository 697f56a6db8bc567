/*
 * Describes one box in an Epoxy-driven RecyclerView that shows a list of Container entries and
 * reports its visibility, binding them onto a TopicBoxView built from the R.layout.view_topic_box
 * layout. Setters call onMutation, store a value and return the model. bind copies the list and
 * the visibility listener onto the view, and the two-argument bind re-sends only what differs from
 * a previous model of this class. handlePostBind then calls bindAdapter so the view can build its
 * content from the models just set, and each visibility state change is forwarded to the view
 * through reportVisibility. equals and hashCode use the same fields, counting listeners only by
 * whether they are set.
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
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;
import com.melritec.libcomment.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TopicBoxViewModel extends EpoxyModel<TopicBoxView>
        implements GeneratedModel<TopicBoxView>, TopicBoxViewBuilder {

    /**
     * Compared with List.equals in bind and in equals, so a new list with equal elements in the
     * same order counts as unchanged.
     */
    @Nullable
    private List<Container> models = null;

    /**
     * Passed to the view in bind and cleared from it in unbind; only its nullness takes part in
     * equals and hashCode.
     */
    @Nullable
    private VisibilityListener visibleListener = null;

    private OnModelBoundListener<TopicBoxViewModel, TopicBoxView> boundListener;
    private OnModelUnboundListener<TopicBoxViewModel, TopicBoxView> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicBoxViewModel, TopicBoxView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicBoxViewModel, TopicBoxView> visibilityChangedListener;


    /**
     * The order is: the optional Epoxy listener, then the view's own reportVisibility, then the
     * base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicBoxView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(TopicBoxViewModel.this, view, visibilityState);
        }

        view.reportVisibility(visibilityState);

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicBoxView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(TopicBoxViewModel.this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Sets the view's visibility listener to null only after the unbound listener has run.
     */
    @Override
    public void unbind(TopicBoxView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(TopicBoxViewModel.this, view);
        }

        view.setVisibleListener(null);
    }

    /**
     * onMutation before the write lets Epoxy's base class validate the change, and returning this
     * allows chaining.
     */
    @Override
    public TopicBoxViewModel setContainers(@Nullable List<Container> models) {
        onMutation();
        this.models = models;
        return this;
    }

    @Nullable
    public List<Container> getModels() {
        return this.models;
    }

    @Nullable
    public VisibilityListener getVisibleListener() {
        return this.visibleListener;
    }

    @Override
    public TopicBoxViewModel setTopicListener(@Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    /**
     * Full bind, used for a fresh view or when the previous model was of another class.
     */
    @Override
    public void bind(TopicBoxView view) {
        super.bind(view);
        view.setModels(this.models);
        view.setVisibleListener(visibleListener);
    }

    // Only pushes the attributes that differ from the previously bound model.
    @Override
    public void bind(TopicBoxView holder, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof TopicBoxViewModel)) {
            bind(holder);
            return;
        }
        TopicBoxViewModel that = (TopicBoxViewModel) previousModel;

        super.bind(holder);
        // Null-safe list comparison. If both lists are null, nothing is sent. If only one is null,
        // the new list is sent. Otherwise List.equals decides, element by element.
        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
            holder.setModels(this.models);
        }
        // Only a change between set and unset re-sends the listener; a different non-null listener
        // is not pushed here.
        if (this.visibleListener == null != (that.visibleListener == null)) {
            holder.setVisibleListener(this.visibleListener);
        }
    }

    /**
     * bindAdapter runs after the bound listener and after every setter from bind, so it sees the
     * current models and listener.
     */
    @Override
    public void handlePostBind(TopicBoxView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(TopicBoxViewModel.this, view, position);
        }
        view.bindAdapter();
    }

    /**
     * There is nothing to prepare before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicBoxView view, int position) {

    }

    /**
     * Sets the listeners, the list and the visibility listener back to null before the base reset.
     */
    @Override
    public TopicBoxViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        this.models = null;
        this.visibleListener = null;
        super.reset();
        return this;
    }

    /**
     * These overrides only narrow the return type, so chained builder calls keep this class.
     */
    @Override
    public TopicBoxViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicBoxViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicBoxViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Always full width: with a total of 4 spans it returns 4 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    @Override
    public TopicBoxViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TopicBoxViewModel id(@Nullable Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public TopicBoxViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicBoxViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public TopicBoxViewModel id(@Nullable CharSequence key, @Nullable CharSequence... _ids) {
        super.id(key, _ids);
        return this;
    }

    @Override
    public TopicBoxViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicBoxViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Unlike the programmatic row model, this one accepts a layout resource, which the base class
     * then uses in place of getDefaultLayout.
     */
    @Override
    public TopicBoxViewModel layout(@LayoutRes int key) {
        super.layout(key);
        return this;
    }

    @Override
    public TopicBoxViewModel setOnBind(OnModelBoundListener<TopicBoxViewModel, TopicBoxView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicBoxViewModel setOnUnbind(OnModelUnboundListener<TopicBoxViewModel, TopicBoxView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicBoxViewModel setOnVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicBoxViewModel, TopicBoxView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public TopicBoxViewModel setOnVisibilityChanged(OnModelVisibilityChangedListener<TopicBoxViewModel, TopicBoxView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Listeners are compared by nullness and models by List.equals, which keeps Epoxy's diffing in
     * line with the two-argument bind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicBoxViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicBoxViewModel that = (TopicBoxViewModel) o;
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
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same fields as equals. Each listener adds 1 when set, and the list adds its own
     * hash or 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the list and the visibility listener, then appends the base class's text.
     */
    @Override
    public String toString() {
        return "TopicBoxViewModel_{" +
                "models_List=" + models +
                ", visibleListener_IVisibleListener=" + visibleListener +
                "}" + super.toString();
    }


    /**
     * The layout used for this model when layout has not been called.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_box;
    }
}
