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

/**
 * Epoxy model for one rank detail row, inflated from item_rank_detail. It carries the rank item,
 * the section tag, the minute toggle and the scroll callback to a MarketRankDetailItemPoxy.
 */
public class MarketRankDetailItemPoxyModel extends com.airbnb.epoxy.EpoxyModel<MarketRankDetailItemPoxy> implements GeneratedModel<MarketRankDetailItemPoxy>, MarketRankDetailItemModelBuilder {
  private OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> boundListener;
  private OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> detachListener;
  private OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> visibilityStateListener;
  private OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> visibilityListener;
  @Nullable
  private MarketRankItemData rankBean = null;

  @Nullable
  private MarketRankSecTag rankTag = null;

  private boolean toggleMinute = false;

  @Nullable
  private Function1<? super RankScrollerItem, Unit> pushScrollCall = null;


  @Override
  public void l3(MarketRankDetailItemPoxy view, int position) {
    OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = boundListener;
    if (listener!= null) {
      listener.a(this, view, position);
    }
    // Runs after the bound listener, so the listener sees the view before bindRankData refreshes
    // it from the values pushed in by xa or ya.
    view.bindRankData();
  }

  @Override
  public void p6(EpoxyViewHolder holder, MarketRankDetailItemPoxy object, int position) {
  }

  @Override
  public void fb(MarketRankDetailItemPoxy object) {
    super.fb(object);
    OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = detachListener;
    if (listener!= null) {
      listener.a(this, object);
    }
    // Clears the scroll callback when the view is unbound, so a recycled view holds no callback
    // from the previous model.
    object.setPushScrollCall(null);
  }

  @Override
  public MarketRankDetailItemPoxyModel onBind(OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    // Ta is called before every setter so a change after the model was added is checked. The same
    // holds for the other setters below.
    Ta();
    this.boundListener = listener;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel onDetach(OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    Ta();
    this.detachListener = listener;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    Ta();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener) {
    Ta();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, MarketRankDetailItemPoxy view) {
    OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = visibilityListener;
    if (listener!= null) {
      listener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void Xa(int previouslyVisibleState, MarketRankDetailItemPoxy object) {
    OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> listener = visibilityStateListener;
    if (listener!= null) {
      listener.a(this, object, previouslyVisibleState);
    }
    super.Xa(previouslyVisibleState, object);
  }

  @Override
  public void ya(MarketRankDetailItemPoxy object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a previous model of the same type nothing can be diffed, so every property is bound
    // in full.
    if (!(previousModel instanceof MarketRankDetailItemPoxyModel)) {
      xa(object);
      return;
    }
    // Calls super.xa, not this.xa, so only the changed properties are pushed below instead of all
    // of them.
    super.xa(object);
    MarketRankDetailItemPoxyModel that = (MarketRankDetailItemPoxyModel) previousModel;
    if ((rankBean != null) ? !rankBean.equals(that.rankBean) : that.rankBean != null) {
      object.setRankBean(rankBean);
    }
    if (toggleMinute != that.toggleMinute) {
      object.setToggleMinute(toggleMinute);
    }
    if ((rankTag != null) ? !rankTag.equals(that.rankTag) : that.rankTag != null) {
      object.setRankTag(rankTag);
    }
    // Only a change between null and non-null is compared, so swapping one non-null callback for
    // another does not rebind it. This matches equals and hashCode.
    if ((pushScrollCall == null) != (that.pushScrollCall == null)) {
      object.setPushScrollCall(pushScrollCall);
    }
  }

  @Override
  public void xa(MarketRankDetailItemPoxy object) {
    super.xa(object);
    object.setRankBean(rankBean);
    object.setToggleMinute(toggleMinute);
    object.setRankTag(rankTag);
    object.setPushScrollCall(pushScrollCall);
  }

  /**
   * Resets every field to its default, including the listeners, so the model can be reused.
   */
  @Override
  public MarketRankDetailItemPoxyModel Za() {
    boundListener = null;
    detachListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    rankBean = null;
    rankTag = null;
    toggleMinute = false;
    pushScrollCall = null;
    super.Za();
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel Ha() {
    super.Ha();
    return this;
  }

  @Override
  public int Ea(int spanSize, int position, int totalSpanCount) {
    // The row takes the span size it is offered, so no override applies here.
    return spanSize;
  }

  @Override
  @LayoutRes
  protected int Ba() {
    return R.layout.item_rank_detail;
  }

  @Override
  public MarketRankDetailItemPoxyModel Ja(long id) {
    super.Ja(id);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel Ka(long id1, long id2) {
    super.Ka(id1, id2);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel La(@androidx.annotation.Nullable CharSequence key) {
    super.La(key);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
    super.Ma(key, id);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel Na(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.Na(key1, otherKeys);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel Oa(@androidx.annotation.Nullable Number... ids) {
    super.Oa(ids);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel Ra(@LayoutRes int layoutRes) {
    super.Ra(layoutRes);
    return this;
  }

  @Override
  public MarketRankDetailItemModelBuilder id(@androidx.annotation.Nullable Number[] ids) {
    return Oa(ids);
  }

  @Override
  public MarketRankDetailItemModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
    return La(key);
  }

  @Override
  public MarketRankDetailItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return Na(key1, otherKeys);
  }

  @Override
  public MarketRankDetailItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id) {
    return Ma(key, id);
  }

  @Override
  public MarketRankDetailItemModelBuilder id(long id) {
    return Ja(id);
  }

  @Override
  public MarketRankDetailItemModelBuilder id(long id1, long id2) {
    return Ka(id1, id2);
  }

  @Override
  public MarketRankDetailItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return eb(spanSizeOverride);
  }

  @Override
  public MarketRankDetailItemModelBuilder layout(@LayoutRes int layoutRes) {
    return Ra(layoutRes);
  }

  @Override
  public MarketRankDetailItemPoxyModel bb() {
    super.bb();
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel cb(boolean hide) {
    super.cb(hide);
    return this;
  }

  @Override
  public MarketRankDetailItemPoxyModel eb(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.eb(spanSizeOverride);
    return this;
  }

  @Nullable
  public MarketRankItemData getRankBean() {
    return rankBean;
  }

  @Override
  public MarketRankDetailItemPoxyModel setItemData(@Nullable MarketRankItemData rankBean) {
    Ta();
    this.rankBean = rankBean;
    return this;
  }

  @Nullable
  public MarketRankSecTag getRankTag() {
    return rankTag;
  }

  @Override
  public MarketRankDetailItemPoxyModel setSecTag(@Nullable MarketRankSecTag rankTag) {
    Ta();
    this.rankTag = rankTag;
    return this;
  }

  /**
   * This builder name sets toggleMinute, and isToggleMinute reads it back.
   */
  @Override
  public MarketRankDetailItemPoxyModel setHighlighted(boolean toggleMinute) {
    Ta();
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
    Ta();
    this.pushScrollCall = pushScrollCall;
    return this;
  }

  @Override
  public boolean equals(Object o) {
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
    // Listeners count only as present or absent, so two models with different non-null listeners
    // are equal and no rebind is triggered.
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
    int result = super.hashCode();
    // Listeners and the callback add 1 or 0 to keep the hash in line with equals, which only
    // checks whether each is null.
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
    // The listeners and the callback are left out of the string.
    return "MarketRankDetailItemPoxyModel_{"
        + "rankBean_MarketRankItemData=" + rankBean
        + ", rankTag_MarketRankSecTag=" + rankTag
        + ", toggleMinute_Boolean=" + toggleMinute
        + "}"
        + super.toString();
  }
}
