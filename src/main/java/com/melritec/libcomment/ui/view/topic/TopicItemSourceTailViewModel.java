/*
 * An Epoxy model for TopicItemSourceTailView, inflated from view_topic_item_source_tail.
 * Background, padding and the click listener are stored in BaseEpoxyModel; this class exposes them
 * under its builder's names (skinBackground, paddingTop and so on) and adds one
 * TopicSourceTailModel, which it pushes to the view on bind. Setters call onMutation before
 * changing state. equals and hashCode cover the tail model, background and paddings by value, but
 * the listeners and the click listener only by whether they are set. reset clears the base fields
 * through the same setters with null.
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
import com.melritec.libcomment.ui.widget.TopicSourceTailModel;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class TopicItemSourceTailViewModel extends BaseEpoxyModel<TopicItemSourceTailView>
        implements GeneratedModel<TopicItemSourceTailView>, TopicItemSourceTailViewModelBuilder {

    @org.jetbrains.annotations.Nullable
    public Integer paddingTop() {
        return super.getPaddingTop();
    }

    @org.jetbrains.annotations.Nullable
    public Integer paddingStart() {
        return super.getPaddingStart();
    }

    @org.jetbrains.annotations.Nullable
    public Integer paddingEnd() {
        return super.getPaddingEnd();
    }

    @org.jetbrains.annotations.Nullable
    public Integer paddingBottom() {
        return super.getPaddingBottom();
    }

    // Bit 0 is set once the tail model has been assigned.
    private final BitSet assignedFlags = new BitSet(7);


    /**
     * These are optional lifecycle listeners. reset clears them, and equals and hashCode compare
     * them only by presence.
     */
    private OnModelBoundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> boundListener;
    private OnModelUnboundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> visibilityChangedListener;
    /**
     * This is null until setTailModel is called and again after reset; bind passes whatever it
     * holds to the view.
     */
    @NotNull
    private TopicSourceTailModel tailModel;

    @Override
    public TopicItemSourceTailViewModel show() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Unlike the hashtag model, this view is inflated from a layout resource.
        return R.layout.view_topic_item_source_tail;
    }

    @Override
    public TopicItemSourceTailViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument, so the item spans the whole row; in a 2-span grid it returns
        // 2.
        return spanCount;
    }

    @Override
    public TopicItemSourceTailViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel layout(@LayoutRes int layoutRes) {
        // Passing a different layout id is allowed here and is forwarded to EpoxyModel.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel setBoundListener(OnModelBoundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel setUnboundListener(OnModelUnboundListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemSourceTailView view) {
        // The listener is told of visibility before the base class handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicItemSourceTailViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemSourceTailView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TopicItemSourceTailViewModel paddingBottom(@org.jetbrains.annotations.Nullable Integer paddingBottom) {
        // Padding is kept in the base class through setPaddingBottom2. Null means no value, which
        // equals and hashCode treat as its own state.
        onMutation();
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel paddingEnd(@org.jetbrains.annotations.Nullable Integer paddingEnd) {
        onMutation();
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel paddingTop(@org.jetbrains.annotations.Nullable Integer paddingTop) {
        onMutation();
        super.setPaddingTop2(paddingTop);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel paddingStart(@org.jetbrains.annotations.Nullable Integer paddingStart) {
        onMutation();
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        // Every assignment flag is cleared along with the tail model, so after reset bit 0 reads
        // as unassigned.
        assignedFlags.clear();
        tailModel = null;
        // The base-class background, padding and click listener are cleared through their setters
        // before super.reset().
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
    public TopicItemSourceTailViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel skinBackground(@org.jetbrains.annotations.Nullable Integer skinBackground) {
        onMutation();
        // The builder's skinBackground value is stored as the base class background resource, and
        // skinBackground() reads it back.
        super.setBackgroundRes(skinBackground);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer skinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public TopicItemSourceTailViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @NotNull
    public TopicSourceTailModel getTailModel() {
        return tailModel;
    }

    @Override
    public TopicItemSourceTailViewModel setTailModel(@NotNull TopicSourceTailModel tailModel) {
        // Bit 0 is marked first, then onMutation runs, then the value is stored.
        assignedFlags.set(0);
        onMutation();
        this.tailModel = tailModel;
        return this;
    }

    @Override
    public TopicItemSourceTailViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public void unbind(TopicItemSourceTailView viewItemType) {
        super.unbind(viewItemType);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, viewItemType);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TopicItemSourceTailViewModel)) {
            return false;
        }
        // The base comparison must match before the fields below are checked.
        if (!super.equals(other)) {
            return false;
        }
        TopicItemSourceTailViewModel that = (TopicItemSourceTailViewModel) other;
        // Only presence counts here, so two different bound listeners compare as equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (tailModel != null ? !tailModel.equals(that.tailModel) : that.tailModel != null) {
            return false;
        }
        // Background and the four paddings are read through base getters and compared null-safely;
        // for example, top padding of 8 versus null makes the models unequal.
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
        // The click listener is compared only by whether it is set, so a new lambda on each build
        // does not count as a change.
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getViewClickListener() {
        // Returns whatever the base class holds, which may be a WrappedEpoxyModelClickListener set
        // by wrapClickListener.
        return super.getClickListener();
    }

    @Override
    public TopicItemSourceTailViewModel setViewClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener viewClickListener) {
        onMutation();
        // Both setViewClickListener and wrapClickListener write the same base slot; the later call
        // wins.
        super.setClickListener2(viewClickListener);
        return this;
    }

    @Override
    public int hashCode() {
        // Each field is combined with the factor 31. Listeners and the click listener add 1 or 0,
        // in line with equals.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (tailModel != null ? tailModel.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public TopicItemSourceTailViewModel wrapClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemSourceTailViewModel, TopicItemSourceTailView> clickListener) {
        onMutation();
        // Null clears the click listener. Otherwise the callback is wrapped so that on click it
        // receives this model type and view rather than a bare View.
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<TopicItemSourceTailViewModel, TopicItemSourceTailView>(clickListener));
        }
        return this;
    }

    @Override
    public String toString() {
        // The output shows the tail model, background, paddings and click listener, followed by
        // the base model's text.
        return "TopicItemSourceTailViewModel_{" +
                "tailModel_TopicSourceTailModel=" + tailModel +
                ", skinBackground=" + getBackgroundRes() +
                ", paddingStart=" + getPaddingStart() +
                ", paddingTop=" + getPaddingTop() +
                ", paddingEnd=" + getPaddingEnd() +
                ", paddingBottom=" + getPaddingBottom() +
                ", viewClickListener=" + getClickListener() +
                "}" + super.toString();
    }

    @Override
    public void bind(TopicItemSourceTailView viewItemType) {
        // The base bind runs before the tail model is pushed to the view.
        super.bind(viewItemType);

        viewItemType.setTailModel(tailModel);
    }

    @Override
    public void bind(TopicItemSourceTailView viewItemType, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so a full bind runs.
        if (!(previousModel instanceof TopicItemSourceTailViewModel)) {
            bind(viewItemType);
            return;
        }
        TopicItemSourceTailViewModel that = (TopicItemSourceTailViewModel) previousModel;
        // super.bind always runs here, but setTailModel is called only when the tail model differs
        // from the previous one by equals.
        super.bind(viewItemType);
        if (tailModel != null ? !tailModel.equals(that.tailModel) : that.tailModel != null) {
            viewItemType.setTailModel(tailModel);
        }
    }

    @Override
    public void handlePostBind(TopicItemSourceTailView viewItemType, int position) {
        // Only the bound listener is notified. This model does no other work after bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, viewItemType, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemSourceTailView viewItemType, int position) {
    }
}
