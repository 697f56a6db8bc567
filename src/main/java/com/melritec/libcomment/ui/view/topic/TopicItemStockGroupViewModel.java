/*
 * Epoxy model that binds a TopicTarget to a TopicItemStockGroupView and carries background,
 * padding and click settings stored through BaseEpoxyModel. Its setters call onMutation, write the
 * value and return this so calls chain, and the key, keys, ids, keyAndId and idPair aliases
 * forward to the id overloads. equals and hashCode cover the topic, the style values and whether
 * each listener is set, and bind(view, previousModel) uses the same topic comparison to skip
 * pushing unchanged data to the view. Bind, detach and visibility events go to optional listeners,
 * and reset clears all of this state together.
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
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for {@link TopicItemStockGroupView}.
 */
public class TopicItemStockGroupViewModel extends BaseEpoxyModel<TopicItemStockGroupView> implements GeneratedModel<TopicItemStockGroupView>, TopicItemStockGroupViewModelBuilder {
    /**
     * Sized for seven bits, but only bit 0 is ever set, by setTopic, and reset clears the whole
     * set.
     */
    private final BitSet assignedFlags = new BitSet(7);
    /**
     * Each listener field is null until set; equals and hashCode look only at whether it is null,
     * not at which listener it holds.
     */
    private OnModelBoundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> bindListener;
    private OnModelUnboundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> detachListener;
    private OnModelVisibilityStateChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> visibilityListener;
    /**
     * Topic passed to the view's setSharelistData in both bind overloads; reset puts it back to
     * null despite the annotation.
     */
    @NotNull
    private TopicTarget sharelistData;

    /**
     * Overrides here and below call the base method and only narrow the return type so builder
     * chains keep this model's type.
     */
    @Override
    public TopicItemStockGroupViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Used unless layout(int) gives another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_stock_group;
    }

    @Override
    public TopicItemStockGroupViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Returns the total span count whatever the position, so the item fills a full grid row; in a
     * 3-span grid this returns 3 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemStockGroupViewModel id(@Nullable CharSequence key, long id)
    {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel id(@Nullable CharSequence key,
        @Nullable CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel id(@Nullable Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel onBind(OnModelBoundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener) {
        // onMutation runs before the field changes, as in the other listener and property setters
        // here, so Epoxy can check that the model is not being changed after it was added.
        onMutation();
        bindListener = listener;
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel onViewDetached(OnModelUnboundListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener) {
        onMutation();
        detachListener = listener;
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    /**
     * The registered listener hears the change before the base class does; with no listener only
     * the base call runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemStockGroupView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicItemStockGroupViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemStockGroupView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Boxed Integer, so null reaches the base setter; reset relies on the same null to clear the
     * value.
     */
    @Override
    public TopicItemStockGroupViewModel paddingBottom(@org.jetbrains.annotations.Nullable Integer paddingBottom) {
      onMutation();
      super.setPaddingBottom2(paddingBottom);
      return this;
    }

    /**
     * Reads back, through the base getter, the value paddingBottom stored.
     */
    @org.jetbrains.annotations.Nullable
    public Integer getPaddingBottom7() {
      return super.getPaddingBottom();
    }

    @Override
    public TopicItemStockGroupViewModel paddingEnd(@org.jetbrains.annotations.Nullable Integer paddingEnd) {
      onMutation();
      super.setPaddingEnd2(paddingEnd);
      return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingEnd7() {
      return super.getPaddingEnd();
    }

    @Override
    public TopicItemStockGroupViewModel paddingStart(@org.jetbrains.annotations.Nullable Integer paddingStart) {
      onMutation();
      super.setPaddingStart2(paddingStart);
      return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingStart7() {
      return super.getPaddingStart();
    }

    @Override
    public TopicItemStockGroupViewModel paddingTop(@org.jetbrains.annotations.Nullable Integer paddingTop) {
      onMutation();
      super.setPaddingTop2(paddingTop);
      return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPaddingTop7() {
      return super.getPaddingTop();
    }

    /**
     * Clears listeners, flags, topic and each base style and click value before super.reset(), so
     * a reused model keeps none of its earlier settings.
     */
    @Override
    public TopicItemStockGroupViewModel reset() {
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedFlags.clear();
        sharelistData = null;
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        super.setClickListener2(null);
        super.reset();
        return this;
    }


    @NotNull
    public TopicTarget getSharelistData() {
        return this.sharelistData;
    }

    /**
     * Sets bit 0 of assignedFlags before onMutation, then stores the topic that the bind overloads
     * later hand to the view.
     */
    @Override
    public TopicItemStockGroupViewModel setTopic(@NotNull TopicTarget sharelistData) {
        this.assignedFlags.set(0);
        onMutation();
        this.sharelistData = sharelistData;
        return this;
    }

    @Override
    public TopicItemStockGroupViewModel show() {
        super.show();
        return this;
    }

    /**
     * ids, key, keys, keyAndId and idPair forward unchanged to the matching id overload and return
     * the model typed as the builder.
     */
    @Override
    public TopicItemStockGroupViewModelBuilder ids(@Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public TopicItemStockGroupViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    /**
     * Boxed Integer, so null clears the background value in the base class.
     */
    @Override
    public TopicItemStockGroupViewModel backgroundRes(@org.jetbrains.annotations.Nullable Integer backgroundRes) {
      onMutation();
      super.setBackgroundRes(backgroundRes);
      return this;
    }

    @Override
    public TopicItemStockGroupViewModelBuilder key(@Nullable CharSequence key) {
        return id(key);
    }

    /**
     * Returns the background resource stored by backgroundRes.
     */
    @org.jetbrains.annotations.Nullable
    public Integer getSkinBackground1() {
      return super.getBackgroundRes();
    }

    @Override
    public TopicItemStockGroupViewModelBuilder keys(@Nullable CharSequence key,
        @Nullable CharSequence[] other) {
        return id(key, other);
    }

    @Override
    public TopicItemStockGroupViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public TopicItemStockGroupViewModelBuilder keyAndId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * The base unbind runs first, then the detach listener receives this model and the view.
     */
    @Override
    public void unbind(TopicItemStockGroupView view) {
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
    }

    /**
     * Style values and the topic compare with equals, two nulls counting as equal; listeners and
     * the click listener count only as set or unset, so two models with different non-null bind
     * listeners and matching values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof TopicItemStockGroupViewModel)) {
         return false;
        }
        // Base fields must match before any field of this class is checked.
        if (!super.equals(o)) {
          return false;
        }
        TopicItemStockGroupViewModel that = (TopicItemStockGroupViewModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
          return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
          return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
          return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
          return false;
        }
        if (sharelistData != null ? !sharelistData.equals(that.sharelistData) : that.sharelistData != null) {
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
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
          return false;
        }
        return true;
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getViewClickListener() {
      return super.getClickListener();
    }

    @Override
    public TopicItemStockGroupViewModel viewClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener listener) {
      onMutation();
      super.setClickListener2(listener);
      return this;
    }

    /**
     * Mirrors equals field by field, folding each term in with 31 after the base hash; a set
     * listener adds 1 rather than its own hash, so models equal under equals also hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (sharelistData != null ? sharelistData.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * A null listener clears the click slot; otherwise the model listener is wrapped in
     * WrappedEpoxyModelClickListener so it fits the same View.OnClickListener slot the other
     * overload writes.
     */
    @Override
    public TopicItemStockGroupViewModel viewClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<TopicItemStockGroupViewModel, TopicItemStockGroupView> viewClickListener) {
        onMutation();
        if (viewClickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(viewClickListener));
        }
        return this;
    }

    @Override
    public TopicItemStockGroupViewModelBuilder idPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Prints the topic and style values, labelling the background as skinBackground, then appends
     * the base toString.
     */
    @Override
    public String toString() {
        return "TopicItemStockGroupViewModel_{" +
                "sharelistData_TopicTarget=" + sharelistData +
            ", skinBackground=" + getBackgroundRes() +
            ", paddingStart=" + getPaddingStart() +
            ", paddingTop=" + getPaddingTop() +
            ", paddingEnd=" + getPaddingEnd() +
            ", paddingBottom=" + getPaddingBottom() +
            ", viewClickListener=" + getClickListener() +
        "}" + super.toString();
    }

    /**
     * After the base bind the topic is always pushed to the view, including null after reset.
     */
    @Override
    public void bind(TopicItemStockGroupView view) {
        super.bind(view);
        view.setSharelistData(this.sharelistData);
    }


    /**
     * When previousModel is another type this falls back to a full bind; otherwise the base bind
     * still runs and setSharelistData is called only when the topics differ by equals. With both
     * topics null, or equal, the view is left alone; with topic A before and an unequal B now, B
     * is set.
     */
    @Override
    public void bind(TopicItemStockGroupView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicItemStockGroupViewModel)) {
            bind(view);
            return;
        }
        TopicItemStockGroupViewModel that = (TopicItemStockGroupViewModel)previousModel;
        super.bind(view);
        TopicTarget currentVisit = this.sharelistData;
        TopicTarget previousVisit = that.sharelistData;
        if (currentVisit != null ? !currentVisit.equals(previousVisit) : previousVisit != null) {
            view.setSharelistData(this.sharelistData);
        }
    }

    /**
     * Left empty, so no work is done on the holder before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemStockGroupView object, int position) {
    }

    /**
     * Runs after binding and passes the adapter position, with this model and the view, to the
     * bind listener when one is set.
     */
    @Override
    public void handlePostBind(TopicItemStockGroupView view, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, view, position);
        }
    }

}
