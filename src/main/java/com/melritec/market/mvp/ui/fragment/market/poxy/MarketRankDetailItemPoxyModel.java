/*
 * Describes one rank detail row in an Epoxy list, inflated from item_rank_detail and bound onto a
 * MarketRankDetailItemPoxy view. Builder calls store a rank item, a section tag, a flag and an
 * optional scroll callback, each after onMutation. On bind the model pushes these values into the
 * view, all of them or only those that changed against the previous model, then handlePostBind
 * runs the bound listener and has the view bindRankData. On unbind the detach listener runs and
 * the view's scroll callback is cleared. equals and hashCode drive Epoxy's diffing, and reset
 * clears every field.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag;
import com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class MarketRankDetailItemPoxyModel extends com.airbnb.epoxy.EpoxyModel<MarketRankDetailItemPoxy> implements GeneratedModel<MarketRankDetailItemPoxy>, MarketRankDetailItemModelBuilder {
  /**
   * The four listeners count in equals and hashCode only by whether they are null, not by which
   * listener is set.
   */
  private OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> boundListener;
  private OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> detachListener;
  private OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> visibilityStateListener;
  private OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> visibilityListener;
  @Nullable
  private MarketRankItemData rankBean = null;

  @Nullable
  private MarketRankSecTag rankTag = null;

  /**
   * Written by setHighlighted and pushed to the view with setToggleMinute.
   */
  private boolean toggleMinute = false;

  /**
   * A Kotlin function taking a RankScrollerItem. equals, hashCode and the diffing bind each
   * compare it only as null or non-null.
   */
  @Nullable
  private Function1<? super RankScrollerItem, Unit> pushScrollCall = null;


  @Override
  public void handlePostBind(MarketRankDetailItemPoxy view, int position) {
    OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = boundListener;
    if (listener!= null) {
      listener.onModelBound(this, view, position);
    }
    // Runs after the bound listener, so the listener sees the view before bindRankData refreshes
    // it from the values pushed in by bind(T) or bind(T, EpoxyModel).
    view.bindRankData();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketRankDetailItemPoxy object, int position) {
  }

  @Override
  public void unbind(MarketRankDetailItemPoxy object) {
    // super.unbind runs before the detach listener.
    super.unbind(object);
    OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = detachListener;
    if (listener!= null) {
      listener.onModelUnbound(this, object);
    }
    // Cleared after the detach listener has run, so the listener still sees the callback set,
    // while the recycled view keeps no callback from this model.
    object.setPushScrollCall(null);
  }

  @Override
  public MarketRankDetailItemPoxyModel onBind(OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    // onMutation is called before every setter so a change after the model was added is checked. The same
    // holds for the other setters below.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel onDetach(OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    onMutation();
    this.detachListener = listener;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, MarketRankDetailItemPoxy view) {
    // Reads the listener into a local, calls it if set, then lets the superclass handle the event.
    OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = visibilityListener;
    if (listener!= null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int previouslyVisibleState, MarketRankDetailItemPoxy object) {
    OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = visibilityStateListener;
    if (listener!= null) {
      listener.onVisibilityStateChanged(this, object, previouslyVisibleState);
    }
    super.onVisibilityStateChanged(previouslyVisibleState, object);
  }

  @Override
  public void bind(MarketRankDetailItemPoxy object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of any other class cannot be compared, so every property is pushed.
    if (!(previousModel instanceof MarketRankDetailItemPoxyModel)) {
      bind(object);
      return;
    }
    // Calls super.bind, not this.bind, so only the changed properties are pushed below instead of all
    // of them.
    super.bind(object);
    MarketRankDetailItemPoxyModel that = (MarketRankDetailItemPoxyModel) previousModel;
    // Pushed when exactly one side is null, or when both are non-null and not equal; two nulls
    // push nothing.
    if ((rankBean != null) ? !rankBean.equals(that.rankBean) : that.rankBean != null) {
      object.setRankBean(rankBean);
    }
    if (toggleMinute != that.toggleMinute) {
      object.setToggleMinute(toggleMinute);
    }
    if ((rankTag != null) ? !rankTag.equals(that.rankTag) : that.rankTag != null) {
      object.setRankTag(rankTag);
    }
    // Pushed only when the callback's nullness changes, so a non-null callback following another
    // non-null one leaves the view holding the old callback.
    if ((pushScrollCall == null) != (that.pushScrollCall == null)) {
      object.setPushScrollCall(pushScrollCall);
    }
  }

  @Override
  public void bind(MarketRankDetailItemPoxy object) {
    super.bind(object);
    // All four values are set with no comparison, in the same order the diffing bind uses.
    object.setRankBean(rankBean);
    object.setToggleMinute(toggleMinute);
    object.setRankTag(rankTag);
    object.setPushScrollCall(pushScrollCall);
  }

  @Override
  public MarketRankDetailItemPoxyModel reset() {
    // Returns every field to its declared default before super.reset runs.
    boundListener = null;
    detachListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    rankBean = null;
    rankTag = null;
    toggleMinute = false;
    pushScrollCall = null;
    super.reset();
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int spanSize, int position, int totalSpanCount) {
    // Returns the first argument unchanged. In Epoxy's argument order that is the total span
    // count, so with 3 spans the row takes all 3.
    return spanSize;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout or withLayout sets another resource.
    return R.layout.item_rank_detail;
  }

  @Override
  public MarketRankDetailItemPoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel layout(@LayoutRes int layoutRes) {
    // Unlike a model whose view is built in code, this model accepts a layout override and passes
    // it to the superclass.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MarketRankDetailItemModelBuilder ids(@androidx.annotation.Nullable Number[] ids) {
    // These builder-named methods forward to the id, spanSizeOverride or layout overload with the
    // same arguments, and are declared to return the builder interface rather than this class.
    return id(ids);
  }

  @Override
  public MarketRankDetailItemModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MarketRankDetailItemModelBuilder keyWithSubKeys(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return id(key1, otherKeys);
  }

  @Override
  public MarketRankDetailItemModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public MarketRankDetailItemModelBuilder itemId(long id) {
    return id(id);
  }

  @Override
  public MarketRankDetailItemModelBuilder idPair(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public MarketRankDetailItemModelBuilder spanSizeCallback(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public MarketRankDetailItemModelBuilder withLayout(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public MarketRankDetailItemPoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel show(boolean hide) {
    super.show(hide);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public MarketRankItemData getRankBean() {
    return rankBean;
  }

  /**
   * Stores the rank item in rankBean; null is allowed and is pushed to the view like any other
   * value.
   */
  @Override
  public MarketRankDetailItemPoxyModel setItemData(@Nullable MarketRankItemData rankBean) {
    onMutation();
    this.rankBean = rankBean;
    return this;
  }

  @Nullable
  public MarketRankSecTag getRankTag() {
    return rankTag;
  }

  /**
   * Stores the section tag in rankTag.
   */
  @Override
  public MarketRankDetailItemPoxyModel setSecTag(@Nullable MarketRankSecTag rankTag) {
    onMutation();
    this.rankTag = rankTag;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel setHighlighted(boolean toggleMinute) {
    onMutation();
    this.toggleMinute = toggleMinute;
    return this;
  }

  public boolean isToggleMinute() {
    return toggleMinute;
  }

  @Nullable
  public Function1<? super RankScrollerItem, Unit> getPushScrollCall() {
    return pushScrollCall;
  }

  @Override
  public MarketRankDetailItemPoxyModel setScrollListener(
      @Nullable Function1<? super RankScrollerItem, Unit> pushScrollCall) {
    // The diffing bind checks only nullness, so a switch between two non-null callbacks reaches
    // the view only through a full bind.
    onMutation();
    this.pushScrollCall = pushScrollCall;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, then class, then superclass state, then listener presence, then the rank
    // item, tag, flag and callback presence; the first mismatch returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketRankDetailItemPoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketRankDetailItemPoxyModel that = (MarketRankDetailItemPoxyModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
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
    if ((rankBean != null) ? !rankBean.equals(that.rankBean) : that.rankBean != null) {
      return false;
    }
    if ((rankTag != null) ? !rankTag.equals(that.rankTag) : that.rankTag != null) {
      return false;
    }
    if (toggleMinute != that.toggleMinute) {
      return false;
    }
    if ((pushScrollCall == null) != (that.pushScrollCall == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals field for field: presence adds 1 or 0, objects add their hashCode, and each
    // step first multiplies the running value by 31. With super hash 2 and no listeners, the four
    // listener steps give 2*31^4 = 1847042.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (rankBean != null ? rankBean.hashCode() : 0);
    result = 31 * result + (rankTag != null ? rankTag.hashCode() : 0);
    result = 31 * result + (toggleMinute ? 1 : 0);
    result = 31 * result + (pushScrollCall != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the rank item, tag and flag, then the superclass string; the callback and listeners
    // are not printed.
    return "MarketRankDetailItemPoxyModel_{"
        + "rankBean_MarketRankItemData=" + rankBean
        + ", rankTag_MarketRankSecTag=" + rankTag
        + ", toggleMinute_Boolean=" + toggleMinute
        + "}"
        + super.toString();
  }
}
