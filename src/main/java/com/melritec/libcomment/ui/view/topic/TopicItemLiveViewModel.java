/*
 * Epoxy model for a TopicItemLiveView row that carries one LiveModel and hands it to the view on
 * bind, inflating R.layout.view_topic_item_live unless layout(int) supplies another resource.
 * Besides liveData, the setters pass topic id, comment id, type, status and position to
 * BaseEpoxyModel's padding and background setters, and a click listener to its click setter. Every
 * setter calls onMutation before changing anything and returns this, so calls chain. equals and
 * hashCode read all of these values, but the four lifecycle listeners count only by whether they
 * are set. bind(view, previous) pushes liveData only when it differs from the previous model's,
 * and after binding handlePostBind reports the position to the bound listener.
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
import com.melritec.common.global.entity.LiveModel;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class TopicItemLiveViewModel extends BaseEpoxyModel<TopicItemLiveView> implements GeneratedModel<TopicItemLiveView>, TopicItemLiveViewModelBuilder {
    /**
     * Tracks which attributes were assigned: setLiveModel sets bit 0 and reset clears every bit.
     */
    private final BitSet assignedFields = new BitSet(7);
    /**
     * Optional lifecycle callbacks. Each is invoked only when non-null, and equals and hashCode
     * look only at whether each one is set, not at which instance it is.
     */
    private OnModelBoundListener<TopicItemLiveViewModel, TopicItemLiveView> onModelBoundListener;
    private OnModelUnboundListener<TopicItemLiveViewModel, TopicItemLiveView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemLiveViewModel, TopicItemLiveView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemLiveViewModel, TopicItemLiveView> onModelVisibilityChangedListener;
    /**
     * Set through setLiveModel, read by getLiveData, and handed to TopicItemLiveView.setLiveData
     * during bind.
     */
    @NotNull
    private LiveModel liveData;

    /**
     * Returns this typed as TopicItemLiveViewModel, so a chain of calls keeps access to this
     * model's own setters; the show and id overloads below follow the same pattern.
     */
    @Override
    public TopicItemLiveViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Layout that Epoxy inflates when no other resource was given through layout(int).
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_live;
    }


    /**
     * Each id overload only forwards to the base class and returns this, so the id rules are those
     * of EpoxyModel.
     */
    @Override
    public TopicItemLiveViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemLiveViewModel id(long id, long int2) {
        super.id(id, int2);
        return this;
    }

    @Override
    public TopicItemLiveViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Always spans the whole row of a grid. With a 3-span layout it returns 3 for any position or
     * item count. When a spanSizeOverride callback is set, Epoxy asks that callback instead.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemLiveViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemLiveViewModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }


    @Override
    public TopicItemLiveViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the default layout. The inflated view is still bound as a TopicItemLiveView, so the
     * new layout must produce that view class.
     */
    @Override
    public TopicItemLiveViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @NotNull
    public LiveModel getLiveData() {
        return this.liveData;
    }

    /**
     * Marks field 0 as assigned, then calls onMutation before the field changes, the same order
     * every setter here follows.
     */
    @Override
    public TopicItemLiveViewModel setLiveModel(@NotNull LiveModel liveData) {
        this.assignedFields.set(0);
        this.onMutation();
        this.liveData = liveData;
        return this;
    }

    /**
     * The stored listener is called from handlePostBind with this model, the view and the adapter
     * position.
     */
    @Override
    public TopicItemLiveViewModel setBoundListener(OnModelBoundListener<TopicItemLiveViewModel, TopicItemLiveView> boundListener) {
        this.onMutation();
        this.onModelBoundListener = boundListener;
        return this;
    }

    /**
     * The stored listener is called from unbind after the base class has unbound the view.
     */
    @Override
    public TopicItemLiveViewModel setUnboundListener(OnModelUnboundListener<TopicItemLiveViewModel, TopicItemLiveView> unboundListener) {
        this.onMutation();
        this.onModelUnboundListener = unboundListener;
        return this;
    }

    @Override
    public TopicItemLiveViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemLiveViewModel, TopicItemLiveView> visibilityChangedListener) {
        this.onMutation();
        this.onModelVisibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * The model's own listener runs before the base class handler, receiving the model and view
     * first and then the two percentages and the two pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemLiveView object) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemLiveViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemLiveViewModel, TopicItemLiveView> visibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemLiveView object) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }
    /**
     * topicId is not kept in a field of this model. It goes to BaseEpoxyModel through
     * setPaddingBottom2, the setter that reset calls with null.
     */
    @Override
    public TopicItemLiveViewModel setTopicId(@org.jetbrains.annotations.Nullable Integer topicId) {
        this.onMutation();
        super.setPaddingBottom2(topicId);
        return this;
    }
    /**
     * Returns the base class's getPaddingBottom value, the one equals, hashCode and toString use
     * under paddingBottom.
     */
    @org.jetbrains.annotations.Nullable
    public Integer getPaddingBottom15() {
        return super.getPaddingBottom();
    }
    /**
     * commentId is forwarded through setPaddingEnd2, which reset also clears with null.
     */
    @Override
    public TopicItemLiveViewModel setCommentId(@org.jetbrains.annotations.Nullable Integer commentId) {
        this.onMutation();
        super.setPaddingEnd2(commentId);
        return this;
    }
    @org.jetbrains.annotations.Nullable
    public Integer getPaddingEnd15() {
        return super.getPaddingEnd();
    }
    /**
     * type is forwarded through setPaddingStart2, which reset also clears with null.
     */
    @Override
    public TopicItemLiveViewModel setType(@org.jetbrains.annotations.Nullable Integer type) {
        this.onMutation();
        super.setPaddingStart2(type);
        return this;
    }
    @org.jetbrains.annotations.Nullable
    public Integer getPaddingStart15() {
        return super.getPaddingStart();
    }
    /**
     * status is forwarded through setPaddingTop2, which reset also clears with null.
     */
    @Override
    public TopicItemLiveViewModel setStatus(@org.jetbrains.annotations.Nullable Integer status) {
        this.onMutation();
        super.setPaddingTop2(status);
        return this;
    }
    @org.jetbrains.annotations.Nullable
    public Integer getPaddingTop15() {
        return super.getPaddingTop();
    }
    /**
     * Returns the model to its unset state for reuse. The listeners, the assigned bits and
     * liveData are cleared here. Values held by BaseEpoxyModel are cleared by passing null to its
     * setters, and only then does super.reset run.
     */
    @Override
    public TopicItemLiveViewModel reset() {
        this.onModelVisibilityChangedListener = null;
        this.onModelUnboundListener = null;
        this.onModelBoundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.assignedFields.clear();
        this.liveData = null;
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
    public TopicItemLiveViewModel show() {
        super.show();
        return this;
    }

    /**
     * The setId, setSpanSizeOverride and setLayout builder methods only call the matching id,
     * spanSizeOverride or layout method, so both names make the same change.
     */
    @Override
    public TopicItemLiveViewModelBuilder setId(@Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public TopicItemLiveViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * position is forwarded to setBackgroundRes. getSkinBackground reads it back through
     * getBackgroundRes, and equals compares it.
     */
    @Override
    public TopicItemLiveViewModel setPosition(@org.jetbrains.annotations.Nullable Integer position) {
        this.onMutation();
        super.setBackgroundRes(position);
        return this;
    }

    @Override
    public TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key) {
        return this.id(key);
    }
    @org.jetbrains.annotations.Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence[] keys) {
        return this.id(key, keys);
    }

    /**
     * The callback, when set, decides the span size in place of getSpanSize.
     */
    @Override
    public TopicItemLiveViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    /**
     * The base unbind runs first, and the unbound listener runs only after it has finished.
     */
    @Override
    public void unbind(TopicItemLiveView olderTopicDetailView) {
        super.unbind(olderTopicDetailView);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, olderTopicDetailView);
        }

    }

    /**
     * Listeners are compared only by presence. Two models with different non-null bound listeners
     * are equal, but one with a listener and one without are not. liveData and the five base
     * values use null-safe equals, and the click listener is again compared only by presence.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TopicItemLiveViewModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            TopicItemLiveViewModel other = (TopicItemLiveViewModel) object;
            // The XOR is true when exactly one side is null. For example, null here and non-null
            // there gives true ^ false, so the models differ.
            if (this.onModelBoundListener == null ^ other.onModelBoundListener == null) {
                return false;
            } else if (this.onModelUnboundListener == null ^ other.onModelUnboundListener == null) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null ^ other.onModelVisibilityStateChangedListener == null) {
                return false;
            } else if (this.onModelVisibilityChangedListener == null ^ other.onModelVisibilityChangedListener == null) {
                return false;
            } else {
                if (this.liveData != null) {
                    if (!this.liveData.equals(other.liveData)) {
                        return false;
                    }
                } else if (other.liveData != null) {
                    return false;
                }

                if (this.getBackgroundRes() != null) {
                    if (!this.getBackgroundRes().equals(other.getBackgroundRes())) {
                        return false;
                    }
                } else if (other.getBackgroundRes() != null) {
                    return false;
                }

                if (this.getPaddingStart() != null) {
                    if (!this.getPaddingStart().equals(other.getPaddingStart())) {
                        return false;
                    }
                } else if (other.getPaddingStart() != null) {
                    return false;
                }

                if (this.getPaddingTop() != null) {
                    if (!this.getPaddingTop().equals(other.getPaddingTop())) {
                        return false;
                    }
                } else if (other.getPaddingTop() != null) {
                    return false;
                }

                if (this.getPaddingEnd() != null) {
                    if (!this.getPaddingEnd().equals(other.getPaddingEnd())) {
                        return false;
                    }
                } else if (other.getPaddingEnd() != null) {
                    return false;
                }

                if (this.getPaddingBottom() != null) {
                    if (!this.getPaddingBottom().equals(other.getPaddingBottom())) {
                        return false;
                    }
                } else if (other.getPaddingBottom() != null) {
                    return false;
                }

                // Compares only whether each model has a click listener, so two different
                // listeners still count as equal.
                return (this.getClickListener() == null) == (other.getClickListener() == null);
            }
        }
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    /**
     * Shares setClickListener2 with setOnLiveClickListener, so whichever of the two is called last
     * decides the listener.
     */
    @Override
    public TopicItemLiveViewModel setOnClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener) {
        this.onMutation();
        super.setClickListener2(listener);
        return this;
    }

    /**
     * Mirrors equals so that equal models hash alike. Each listener adds 1 or 0, each value adds
     * its hashCode or 0, and every part is folded in as 31 * result + part. For example, if only
     * the bound listener is set, that step turns r into 31r + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.liveData != null ? this.liveData.hashCode() : 0);
        result = 31 * result + (this.getBackgroundRes() != null ? this.getBackgroundRes().hashCode() : 0);
        result = 31 * result + (this.getPaddingStart() != null ? this.getPaddingStart().hashCode() : 0);
        result = 31 * result + (this.getPaddingTop() != null ? this.getPaddingTop().hashCode() : 0);
        result = 31 * result + (this.getPaddingEnd() != null ? this.getPaddingEnd().hashCode() : 0);
        result = 31 * result + (this.getPaddingBottom() != null ? this.getPaddingBottom().hashCode() : 0);
        result = 31 * result + (this.getClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Wraps the model-aware listener in WrappedEpoxyModelClickListener, so a plain
     * View.OnClickListener slot can call it with the model, view and position. Passing null clears
     * the slot.
     */
    @Override
    public TopicItemLiveViewModel setOnLiveClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemLiveViewModel, TopicItemLiveView> clickListener) {
        this.onMutation();
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;

    }

    @Override
    public TopicItemLiveViewModelBuilder setId(long id) {
        return this.id(id);
    }

    @Override
    public TopicItemLiveViewModelBuilder setId(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public TopicItemLiveViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }

    @Override
    public TopicItemLiveViewModelBuilder setLayout(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    /**
     * Prints the base values under padding and skinBackground labels, followed by the base class's
     * own text.
     */
    @Override
    public String toString() {
        return "TopicItemLiveViewModel_{liveData_LiveModel=" + this.liveData + ", skinBackground=" + this.getBackgroundRes() + ", paddingStart=" + this.getPaddingStart() + ", paddingTop=" + this.getPaddingTop() + ", paddingEnd=" + this.getPaddingEnd() + ", paddingBottom=" + this.getPaddingBottom() + ", viewClickListener=" + this.getClickListener() + "}" + super.toString();
    }

    /**
     * Nothing runs before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemLiveView object, int position) {
    }

    /**
     * Full bind: the base bind runs first, then liveData is pushed whether or not it changed.
     */
    @Override
    public void bind(TopicItemLiveView object) {
        super.bind(object);
        object.setLiveData(this.liveData);
    }

    /**
     * Rebind against the model previously shown for the item. A previous model of another class
     * gets the full bind. Otherwise the base bind always runs, and only liveData is compared. If
     * both liveData values are equal, or both are null, setLiveData is skipped. If the new value
     * is null and the old one is not, setLiveData(null) runs.
     */
    @Override
    public void bind(TopicItemLiveView object, EpoxyModel previousModelInfo) {
        if (!(previousModelInfo instanceof TopicItemLiveViewModel)) {
            this.bind(object);
        } else {
            TopicItemLiveViewModel savedState = (TopicItemLiveViewModel) previousModelInfo;
            super.bind(object);
            if (this.liveData != null) {
                if (!this.liveData.equals(savedState.liveData)) {
                    object.setLiveData(this.liveData);
                }
            } else if (savedState.liveData != null) {
                object.setLiveData(this.liveData);
            }

        }
    }

    /**
     * Runs after bind, so the listener sees a view that already holds liveData.
     */
    @Override
    public void handlePostBind(TopicItemLiveView object, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }
    }

}
