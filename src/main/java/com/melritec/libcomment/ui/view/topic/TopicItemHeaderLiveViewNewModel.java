/*
 * Holds the live entity, the recommended-stock list and the topic position for one full-width
 * header row in an Epoxy list, and builds its TopicItemHeaderLiveViewNew in code. When Epoxy binds
 * the row, those values are pushed into the view. Each setter calls onMutation before storing its
 * value and returns this, so calls can be chained, and reset clears every field. When the row is
 * rebound against an earlier model of this class, only the values that differ are pushed. equals
 * and hashCode cover the same three values plus whether each listener is set, which is what
 * Epoxy's diffing uses to decide whether a row changed.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that hands the live entity, recommended stocks and position to {@link TopicItemHeaderLiveViewNew}.
 */
public class TopicItemHeaderLiveViewNewModel extends EpoxyModel<TopicItemHeaderLiveViewNew>
    implements GeneratedModel<TopicItemHeaderLiveViewNew>, TopicItemHeaderModelBuilder {
  /**
   * Optional callback run from handlePostBind; equals and hashCode look only at whether it is set,
   * not at which instance it is.
   */
  private OnModelBoundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> bindListener;
  private OnModelUnboundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> unbindListener;
  /**
   * Set through onVisibilityStateChanged(listener) and fired from onVisibilityStateChanged(int,
   * view) before the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> visibilityChangedListener;
  /**
   * Set through onVisibilityChanged(listener) and fired from the five-argument onVisibilityChanged
   * with the visible percentages and pixel offsets.
   */
  private OnModelVisibilityChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> visibilityStateListener;
  /**
   * Null until setFeaturedStocks is called; a full bind still passes the null to the view.
   */
  @Nullable
  private List<TopicActivityFeaturedRecommendStock> recommendStocks_List = null;
  @Nullable
  private LiveEntity live_LiveEntity = null;
  /**
   * Boxed so that null can mean unset; setPosition receives it as is, null included.
   */
  @Nullable
  private Integer topicPosition_Integer = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always created in buildView, so asking for a layout resource fails at once
    // instead of inflating anything.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(TopicItemHeaderLiveViewNew object, int position) {
    OnModelBoundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> onModelBoundListener_epoxyGeneratedModel = bindListener;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Epoxy calls this after the model's bind, so object.bind() runs with live, stocks and
    // position already set, and after the bind listener has been told.
    object.bind();
  }

  @Override
  public void bind(TopicItemHeaderLiveViewNew object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every value
    // goes through the full bind.
    if (!(previousModel instanceof TopicItemHeaderLiveViewNewModel)) {
      bind(object);
      return;
    }
    TopicItemHeaderLiveViewNewModel that = (TopicItemHeaderLiveViewNewModel) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's. For example, a previous
    // live entity A and a current null give setLive(null), while two equal non-null stock lists
    // skip setRecommendStocks.
    if ((live_LiveEntity == null && that.live_LiveEntity != null)
        || (live_LiveEntity != null && !live_LiveEntity.equals(that.live_LiveEntity))) {
      object.setLive(live_LiveEntity);
    }
    if ((recommendStocks_List == null && that.recommendStocks_List != null)
        || (recommendStocks_List != null && !recommendStocks_List.equals(that.recommendStocks_List))) {
      object.setRecommendStocks(recommendStocks_List);
    }
    if ((topicPosition_Integer == null && that.topicPosition_Integer != null)
        || (topicPosition_Integer != null && !topicPosition_Integer.equals(that.topicPosition_Integer))) {
      object.setPosition(topicPosition_Integer);
    }
  }

  /**
   * Left empty: no work is done on the holder before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TopicItemHeaderLiveViewNew object, int position) {

  }

  @Override
  public TopicItemHeaderLiveViewNew buildView(ViewGroup parent) {
    TopicItemHeaderLiveViewNew v = new TopicItemHeaderLiveViewNew(parent.getContext());
    // Match-parent width and wrap-content height make the header span the list width and size
    // itself to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void unbind(TopicItemHeaderLiveViewNew object) {
    // The unbind listener is told only after the superclass unbind has run.
    super.unbind(object);
    OnModelUnboundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> onModelUnboundListener_epoxyGeneratedModel = unbindListener;
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count gives the header a whole row in a grid; with 4 spans it takes
    // all 4.
    return totalSpanCount;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> onVisibilityChangedListener) {
    // onMutation is called before each listener or value assignment, giving Epoxy a chance to
    // check changes to a model it has already taken in.
    onMutation();
    this.visibilityStateListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicItemHeaderLiveViewNew object) {
    OnModelVisibilityStateChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> visibilityStateChangedListener_epoxyGeneratedModel = visibilityChangedListener;
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int offsetHeightPx, int offsetWidthPx, TopicItemHeaderLiveViewNew object) {
    // The percentage-and-offset listener is stored in visibilityStateListener, so this method
    // reads that field and calls it before the superclass handler.
    OnModelVisibilityChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> visibilityChangedListener_epoxyGeneratedModel = visibilityStateListener;
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
  }

  @Override
  public TopicItemHeaderLiveViewNewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel id(long idPart1, long idPart2) {
    super.id(idPart1, idPart2);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... tags) {
    super.id(key, tags);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel id(@androidx.annotation.Nullable Number... values) {
    super.id(values);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel onBind(OnModelBoundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel onViewDetached(OnModelUnboundListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicItemHeaderLiveViewNewModel, TopicItemHeaderLiveViewNew> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel reset() {
    // Listeners and data are cleared before the superclass reset, so no value from an earlier use
    // survives.
    bindListener = null;
    unbindListener = null;
    visibilityChangedListener = null;
    visibilityStateListener = null;
    recommendStocks_List = null;
    live_LiveEntity = null;
    topicPosition_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(TopicItemHeaderLiveViewNew dataBindingHolder) {
    // A full bind sets all three values every time, nulls included, in the order live, stocks,
    // position.
    super.bind(dataBindingHolder);
    dataBindingHolder.setLive(live_LiveEntity);
    dataBindingHolder.setRecommendStocks(recommendStocks_List);
    dataBindingHolder.setPosition(topicPosition_Integer);
  }

  @Override
  public TopicItemHeaderLiveViewNewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel layout(
      @LayoutRes int layoutRes) {
    // The same rule as getDefaultLayout applies: the view is built in code, so this setter always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TopicItemHeaderLiveViewNewModel setTopicPosition(@Nullable Integer topicPosition) {
    onMutation();
    this.topicPosition_Integer = topicPosition;
    return this;
  }

  @Nullable
  public Integer getPosition() {
    return topicPosition_Integer;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel setFeaturedStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks) {
    onMutation();
    this.recommendStocks_List = recommendStocks;
    return this;
  }

  @Nullable
  public List<TopicActivityFeaturedRecommendStock> getRecommendStocks() {
    return recommendStocks_List;
  }

  @Override
  public TopicItemHeaderLiveViewNewModel setLiveEntity(@Nullable LiveEntity topicEntity) {
    onMutation();
    this.live_LiveEntity = topicEntity;
    return this;
  }

  @Nullable
  public LiveEntity getLive() {
    return live_LiveEntity;
  }

  /**
   * This builder method and the ones after it forward to the matching id or spanSizeOverride
   * overload, so each route sets the same state on the model.
   */
  @Override
  public TopicItemHeaderModelBuilder idLongValue(long id) {
    return id(id);
  }

  @Override
  public TopicItemHeaderModelBuilder idLongLongValue(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public TopicItemHeaderModelBuilder idCharSequenceValue(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public TopicItemHeaderModelBuilder idCharSequenceLongValue(@androidx.annotation.Nullable CharSequence key, long key2) {
    return id(key, key2);
  }

  @Override
  public TopicItemHeaderModelBuilder idValue(@androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public TopicItemHeaderModelBuilder idKeyValue(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] valueParams) {
    return id(key, valueParams);
  }

  @Override
  public TopicItemHeaderModelBuilder spanSizeOverrideValue(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicItemHeaderLiveViewNewModel)) return false;
    // super.equals compares the base model state before any field declared here is checked.
    if (!super.equals(o)) return false;

    TopicItemHeaderLiveViewNewModel that = (TopicItemHeaderLiveViewNewModel) o;

    // A listener counts only by whether it is set, so two models holding different non-null bind
    // listeners still compare equal and do not force a rebind.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if (recommendStocks_List != null ? !recommendStocks_List.equals(that.recommendStocks_List) : that.recommendStocks_List != null)
      return false;
    if (live_LiveEntity != null ? !live_LiveEntity.equals(that.live_LiveEntity) : that.live_LiveEntity != null)
      return false;
    return !(topicPosition_Integer != null ? !topicPosition_Integer.equals(that.topicPosition_Integer) : that.topicPosition_Integer != null);

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals: each listener adds 1 or 0, and each data field adds its own hash,
    // or 0 when null, so models that compare equal hash alike.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (recommendStocks_List != null ? recommendStocks_List.hashCode() : 0);
    result = 31 * result + (live_LiveEntity != null ? live_LiveEntity.hashCode() : 0);
    result = 31 * result + (topicPosition_Integer != null ? topicPosition_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The position value appears in the text under the label position_Integer.
    return "TopicItemHeaderLiveViewNewModel_{"
        + "recommendStocks_List=" + recommendStocks_List
        + ", live_LiveEntity=" + live_LiveEntity
        + ", position_Integer=" + topicPosition_Integer
        + "}"
        + super.toString();
  }
}
