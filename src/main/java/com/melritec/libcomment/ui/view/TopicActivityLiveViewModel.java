/*
 * Holds a nullable LiveModel, an inAgg flag and a top margin as an Epoxy model inflated from
 * item_topic_activity_live, and pushes them onto a TopicActivityLiveView. Chained setters store
 * each value after onMutation. bind writes all three values, while the diffing bind writes only
 * what changed and also re-sends the margin whenever the flag changes. Lifecycle listeners are
 * stored and run from the matching Epoxy callbacks. equals and hashCode cover the three values and
 * whether each listener is set.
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
import com.melritec.common.global.entity.LiveModel;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Inflates its view from a layout resource, and layout() may replace that resource because it
 * passes through to the base class.
 */
public class TopicActivityLiveViewModel extends EpoxyModel<TopicActivityLiveView> implements GeneratedModel<TopicActivityLiveView>, TopicActivityLiveModelBuilder {
    /**
     * Set by onBind and run from handlePostBind after each bind.
     */
    private OnModelBoundListener<TopicActivityLiveViewModel, TopicActivityLiveView> onBindListener_epoxyGeneratedModel;
    /**
     * Set by onVisibilityChanged(listener), whose parameter is the unbound type, and run from
     * unbind.
     */
    private OnModelUnboundListener<TopicActivityLiveViewModel, TopicActivityLiveView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Set by onUnbind(listener), which takes the visibility-state type, and run from
     * onVisibilityStateChanged(int, view).
     */
    private OnModelVisibilityStateChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> onUnbindListener_epoxyGeneratedModel;
    /**
     * Set by onVisibilityStateChanged(listener), which takes the visibility-changed type, and run
     * from onVisibilityChanged(float, float, int, int, view).
     */
    private OnModelVisibilityChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Null is passed to the view as is.
     */
    @Nullable
    private LiveModel liveData_LiveModel = null;
    /**
     * Primitive defaults false and 0 are also what reset restores, so a reset model equals a fresh
     * one.
     */
    private boolean inAgg_Boolean = false;
    private int marginTop_Int = 0;

    @Override
    public void bind(TopicActivityLiveView view) {
        super.bind(view);
        // inAgg reaches the view before marginTop, the same order the diffing bind uses.
        view.setLiveData(this.liveData_LiveModel);
        view.setInAgg(this.inAgg_Boolean);
        view.setMarginTop(this.marginTop_Int);
    }

    @Override
    public void bind(TopicActivityLiveView view, EpoxyModel<?> previousModel) {
        // Without a previous model of this class there is nothing to compare, so every value is
        // written.
        if (!(previousModel instanceof TopicActivityLiveViewModel)) {
            this.bind(view);
        } else {
            TopicActivityLiveViewModel previous = (TopicActivityLiveViewModel) previousModel;
            super.bind(view);
            // Null-safe: an equal LiveModel is skipped, while null after a non-null value still
            // calls setLiveData(null).
            if (this.liveData_LiveModel != null) {
                if (!this.liveData_LiveModel.equals(previous.liveData_LiveModel)) {
                    view.setLiveData(this.liveData_LiveModel);
                }
            } else if (previous.liveData_LiveModel != null) {
                view.setLiveData(this.liveData_LiveModel);
            }

            if (this.inAgg_Boolean != previous.inAgg_Boolean) {
                view.setInAgg(this.inAgg_Boolean);
            }

            // The margin is re-sent when either the margin or the flag changed, always after
            // setInAgg. For example, previous inAgg false with margin 12, then this inAgg true
            // with margin 12, gives setInAgg(true) followed by setMarginTop(12).
            if (this.marginTop_Int != previous.marginTop_Int || this.inAgg_Boolean != previous.inAgg_Boolean) {
                view.setMarginTop(this.marginTop_Int);
            }

        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This is the layout used unless layout() sets another.
        return R.layout.item_topic_activity_live;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the row, for example 2 of 2.
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(TopicActivityLiveView view, int position) {
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicActivityLiveView view, int position) {
    }

    @Override
    public void unbind(TopicActivityLiveView view) {
        super.unbind(view);
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicActivityLiveView view) {
        // The listener runs before the base class here and in onVisibilityChanged, while unbind
        // runs its listener after the base class.
        if (this.onUnbindListener_epoxyGeneratedModel != null) {
            this.onUnbindListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicActivityLiveView view) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * hide, show, the id overloads, layout and spanSizeOverride delegate to the base class and
     * return this concrete type for chaining.
     */
    @Override
    public TopicActivityLiveViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicActivityLiveViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel reset() {
        // Clears all four listeners along with the three values before the base reset.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.liveData_LiveModel = null;
        this.inAgg_Boolean = false;
        this.marginTop_Int = 0;
        super.reset();
        return this;
    }

    @Override
    public TopicActivityLiveViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicActivityLiveViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public TopicActivityLiveViewModel onBind(OnModelBoundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener) {
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicActivityLiveViewModel onUnbind(OnModelVisibilityStateChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener) {
        this.onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicActivityLiveViewModel onVisibilityStateChanged(OnModelVisibilityChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicActivityLiveViewModel onVisibilityChanged(OnModelUnboundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicActivityLiveViewModel setLive(@Nullable LiveModel live) {
        // Stores the LiveModel reference that bind passes to setLiveData.
        this.onMutation();
        this.liveData_LiveModel = live;
        return this;
    }

    @Nullable
    public LiveModel getLiveData() {
        return this.liveData_LiveModel;
    }

    @Override
    public TopicActivityLiveViewModel setLiveVisible(boolean inAgg) {
        this.onMutation();
        this.inAgg_Boolean = inAgg;
        return this;
    }

    public boolean getInAgg() {
        return this.inAgg_Boolean;
    }

    @Override
    public TopicActivityLiveViewModel setMarginTop(int marginTop) {
        this.onMutation();
        this.marginTop_Int = marginTop;
        return this;
    }

    public int getMarginTop() {
        return this.marginTop_Int;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TopicActivityLiveViewModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            TopicActivityLiveViewModel that = (TopicActivityLiveViewModel) other;
            // Listeners count only by whether each is set, so replacing one non-null listener with
            // another leaves the models equal.
            if (this.onBindListener_epoxyGeneratedModel == null != (that.onBindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityChangedListener_epoxyGeneratedModel == null != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onUnbindListener_epoxyGeneratedModel == null != (that.onUnbindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                if (this.liveData_LiveModel != null) {
                    if (!this.liveData_LiveModel.equals(that.liveData_LiveModel)) {
                        return false;
                    }
                } else if (that.liveData_LiveModel != null) {
                    return false;
                }

                if (this.inAgg_Boolean != that.inAgg_Boolean) {
                    return false;
                } else {
                    return this.marginTop_Int == that.marginTop_Int;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Follows equals: the flag adds 1 or 0 and the margin is added raw as the last step. Two
        // models differing only in a margin of 8 versus 16 therefore hash 8 apart.
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.liveData_LiveModel != null ? this.liveData_LiveModel.hashCode() : 0);
        result = 31 * result + (this.inAgg_Boolean ? 1 : 0);
        result = 31 * result + this.marginTop_Int;
        return result;
    }

    @Override
    public String toString() {
        // Shows the three values and the base model's text, but not the listeners.
        return "TopicActivityLiveViewModel_{liveData_LiveModel=" + this.liveData_LiveModel + ", inAgg_Boolean=" + this.inAgg_Boolean + ", marginTop_Int=" + this.marginTop_Int + "}" + super.toString();
    }
}
