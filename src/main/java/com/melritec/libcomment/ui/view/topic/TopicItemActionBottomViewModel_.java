/*
 * Holds the settings for one TopicItemActionBottomView row in an Epoxy list and applies them to
 * the view. Callers chain the setters, and each setter calls onMutation and stores one value; bind
 * then pushes every value into the view, and handlePostBind calls the view's own bind()
 * afterwards. When a view is rebound with a new model of this type, the two-argument bind pushes
 * only the values that differ from the previous model. equals and hashCode cover the data values
 * but only whether each listener is set, and unbind detaches the three row callbacks from the
 * view. Background, paddings and a general click listener are kept in BaseEpoxyModel and reached
 * through super calls.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;
import com.melritec.libcomment.util.ArticleActions;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class adds the row's own fields on top of what BaseEpoxyModel keeps, and it also serves as
 * the TopicItemActionBottomViewBuilder used to chain settings.
 */
public class TopicItemActionBottomViewModel_ extends BaseEpoxyModel<TopicItemActionBottomView> implements GeneratedModel<TopicItemActionBottomView>, TopicItemActionBottomViewBuilder {
  /**
   * Optional Epoxy lifecycle callbacks, each set by its own setter and called from handlePostBind,
   * unbind or the two visibility methods. equals and hashCode look only at whether each one is
   * set, not at which instance it is.
   */
  private OnModelBoundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 2 is set by setContentId, and reset clears all bits; no other bit is read or written in
   * this class.
   */
  private final BitSet assignedFlags = new BitSet(17);

  /**
   * Written by setPosition and passed to the view's setPaddingStartValue. It is separate from the
   * nullable paddingStart value kept in the base class.
   */
  private int paddingStartValue_Int = 0;
  private boolean inFeeds_Boolean = false;
  /**
   * Written by setFeedsMode and passed to the view's setShowAddToCollection.
   */
  private boolean showAddToCollection_Boolean = false;
  /**
   * Written by setTopicId and passed to the view's setPageName.
   */
  @Nullable
  private String pageName_String = null;
  /**
   * Written by setStock and passed to the view's setShareStock.
   */
  @Nullable
  private Stock shareStock_Stock = null;
  @Nullable
  private Article data_Article = null;
  @Nullable
  private List<TopicActivityFeaturedRecommendStock> recommendStocks_List = null;
  /**
   * Written by setActionListener and passed to the view's setOnUninterestedListener. unbind
   * detaches it from the view.
   */
  @Nullable
  private ArticleActions.FeedReportListener onUninterestedListener_OnUninterestedListener = null;
  /**
   * Written by either setRootClickListener overload. It is distinct from the base-class click
   * listener set through setViewClickListener.
   */
  @Nullable
  private View.OnClickListener itemClickListener_OnClickListener = null;
  /**
   * Callback taking an article and a stock list, written by setOnStockRecommendListener and passed
   * to the view's setClickMoreListener.
   */
  @Nullable
  private Function2<? super Article, ? super List<TopicActivityFeaturedRecommendStock>, Unit> clickMoreListener_OnStockRecommendListener = null;
  /**
   * Has no initializer, and reset sets it back to null, so it is null until setContentId runs. For
   * that reason bind, equals and hashCode all null-check it before use.
   */
  @NotNull
  private String inDetailType_String;

  /**
   * Nothing needs preparing before bind for this row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicItemActionBottomView dataBinding,
      final int position) {
  }

  /**
   * Runs after bind. The bound listener therefore sees a view whose setters have all been applied,
   * and object.bind() is called last so that the view works from the complete set of values.
   */
  @Override
  public void handlePostBind(final TopicItemActionBottomView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    object.bind();
  }

  /**
   * The registered listener is told first, then the base class handles the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState, final TopicItemActionBottomView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: listener first, then the base class.
   */
  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final TopicItemActionBottomView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Full bind. It calls every setter on the view unconditionally, nulls included, so a recycled
   * view takes on only this model's values and keeps none from the row it showed before.
   */
  @Override
  public void bind(TopicItemActionBottomView object) {
    super.bind(object);
    object.setShareStock(shareStock_Stock);
    object.setClickMoreListener(clickMoreListener_OnStockRecommendListener);
    object.setShowAddToCollection(showAddToCollection_Boolean);
    object.setOnUninterestedListener(onUninterestedListener_OnUninterestedListener);
    object.setInFeeds(inFeeds_Boolean);
    object.setData(data_Article);
    object.setPageName(pageName_String);
    object.setItemClickListener(itemClickListener_OnClickListener);
    object.setInDetailType(inDetailType_String);
    object.setRecommendStocks(recommendStocks_List);
    object.setPaddingStartValue(paddingStartValue_Int);
  }

  /**
   * Partial rebind. If previousModel is a different type it falls back to the full bind. Otherwise
   * super.bind still runs, and each field is pushed only when it differs from the previous model.
   * For example, if previous inFeeds was false and the new value is true, with all else equal,
   * only setInFeeds(true) is called.
   */
  @Override
  public void bind(TopicItemActionBottomView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TopicItemActionBottomViewModel_)) {
      bind(object);
      return;
    }
    TopicItemActionBottomViewModel_ that = (TopicItemActionBottomViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality test: it is true when exactly one side is null, or when both are set
    // and not equal.
    if ((shareStock_Stock != null ? !shareStock_Stock.equals(that.shareStock_Stock) : that.shareStock_Stock != null)) {
      object.setShareStock(shareStock_Stock);
    }
    // Listeners are compared by nullness alone, so replacing one non-null listener with another
    // does not call the view's setter here.
    if ((clickMoreListener_OnStockRecommendListener == null) != (that.clickMoreListener_OnStockRecommendListener == null)) {
      object.setClickMoreListener(clickMoreListener_OnStockRecommendListener);
    }
    if (showAddToCollection_Boolean != that.showAddToCollection_Boolean) {
      object.setShowAddToCollection(showAddToCollection_Boolean);
    }
    if ((onUninterestedListener_OnUninterestedListener == null) != (that.onUninterestedListener_OnUninterestedListener == null)) {
      object.setOnUninterestedListener(onUninterestedListener_OnUninterestedListener);
    }
    if (inFeeds_Boolean != that.inFeeds_Boolean) {
      object.setInFeeds(inFeeds_Boolean);
    }
    if ((data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null)) {
      object.setData(data_Article);
    }
    if ((pageName_String != null ? !pageName_String.equals(that.pageName_String) : that.pageName_String != null)) {
      object.setPageName(pageName_String);
    }
    if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
      object.setItemClickListener(itemClickListener_OnClickListener);
    }
    if ((inDetailType_String != null ? !inDetailType_String.equals(that.inDetailType_String) : that.inDetailType_String != null)) {
      object.setInDetailType(inDetailType_String);
    }
    if ((recommendStocks_List != null ? !recommendStocks_List.equals(that.recommendStocks_List) : that.recommendStocks_List != null)) {
      object.setRecommendStocks(recommendStocks_List);
    }
    if (paddingStartValue_Int != that.paddingStartValue_Int) {
      object.setPaddingStartValue(paddingStartValue_Int);
    }
  }

  /**
   * The base unbind and the unbind listener run first. Then the three callbacks are cleared on the
   * view so that it holds none of this row's listeners while recycled. The data values stay on the
   * view until the next bind overwrites them.
   */
  @Override
  public void unbind(TopicItemActionBottomView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnUninterestedListener(null);
    object.setItemClickListener(null);
    object.setClickMoreListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Epoxy inflates this layout unless a different one is given through layout().
    return R.layout.view_topic_item_action_bottom;
  }

  /**
   * Returns the whole span count, so in a grid the row fills the full width at any position. For
   * example, with totalSpanCount 4 the result is 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Every setter calls onMutation before it writes. This lets Epoxy reject changes to a model that
   * has already been added to a built list.
   */
  @Override
  public TopicItemActionBottomViewModel_ setData(@Nullable Article data_Article) {
    onMutation();
    this.data_Article = data_Article;
    return this;
  }

  @Nullable
  public Article getData() {
    return data_Article;
  }

  /**
   * Stores its argument as inDetailType_String, which bind hands to setInDetailType. It is the
   * only setter that also marks a bit in assignedFlags.
   */
  @Override
  public TopicItemActionBottomViewModel_ setContentId(@NotNull String inDetailType_String) {
    assignedFlags.set(2);
    onMutation();
    this.inDetailType_String = inDetailType_String;
    return this;
  }

  @NotNull
  public String getInDetailType() {
    return inDetailType_String;
  }

  @Override
  public TopicItemActionBottomViewModel_ setInFeeds(boolean inFeeds_Boolean) {
    onMutation();
    this.inFeeds_Boolean = inFeeds_Boolean;
    return this;
  }

  public boolean isInFeeds() {
    return inFeeds_Boolean;
  }

  /**
   * Plain view listener, stored as is and given to the view's setItemClickListener on bind.
   */
  @Override
  public TopicItemActionBottomViewModel_ setRootClickListener(
      @Nullable View.OnClickListener itemClickListener_OnClickListener) {
    onMutation();
    this.itemClickListener_OnClickListener = itemClickListener_OnClickListener;
    return this;
  }

  /**
   * Model-aware overload. A non-null listener is wrapped in WrappedEpoxyModelClickListener so it
   * can be stored in the same View.OnClickListener field, and null clears that field.
   */
  @Override
  public TopicItemActionBottomViewModel_ setRootClickListener(
      @Nullable OnModelClickListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> itemClickListener_OnModelClickListener) {
    onMutation();
    if (itemClickListener_OnModelClickListener == null) {
      this.itemClickListener_OnClickListener = null;
    } else {
      this.itemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener_OnModelClickListener);
    }
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener_OnClickListener;
  }

  /**
   * Stores its argument as onUninterestedListener_OnUninterestedListener.
   */
  @Override
  public TopicItemActionBottomViewModel_ setActionListener(
      @Nullable ArticleActions.FeedReportListener onUninterestedListener_OnUninterestedListener) {
    onMutation();
    this.onUninterestedListener_OnUninterestedListener = onUninterestedListener_OnUninterestedListener;
    return this;
  }

  @Nullable
  public ArticleActions.FeedReportListener getOnUninterestedListener() {
    return onUninterestedListener_OnUninterestedListener;
  }

  /**
   * Stores its argument as clickMoreListener_OnStockRecommendListener.
   */
  @Override
  public TopicItemActionBottomViewModel_ setOnStockRecommendListener(
      @Nullable Function2<? super Article, ? super List<TopicActivityFeaturedRecommendStock>, Unit> clickMoreListener_OnStockRecommendListener) {
    onMutation();
    this.clickMoreListener_OnStockRecommendListener = clickMoreListener_OnStockRecommendListener;
    return this;
  }

  @Nullable
  public Function2<? super Article, ? super List<TopicActivityFeaturedRecommendStock>, Unit> getClickMoreListener() {
    return clickMoreListener_OnStockRecommendListener;
  }

  /**
   * Stores its argument as paddingStartValue_Int.
   */
  @Override
  public TopicItemActionBottomViewModel_ setPosition(int paddingStartValue_Int) {
    onMutation();
    this.paddingStartValue_Int = paddingStartValue_Int;
    return this;
  }

  public int getPaddingStartValue() {
    return paddingStartValue_Int;
  }

  /**
   * Stores its argument as showAddToCollection_Boolean.
   */
  @Override
  public TopicItemActionBottomViewModel_ setFeedsMode(boolean showAddToCollection_Boolean) {
    onMutation();
    this.showAddToCollection_Boolean = showAddToCollection_Boolean;
    return this;
  }

  public boolean isShowAddToCollection() {
    return showAddToCollection_Boolean;
  }

  /**
   * Stores its argument as pageName_String.
   */
  @Override
  public TopicItemActionBottomViewModel_ setTopicId(@Nullable String pageName_String) {
    onMutation();
    this.pageName_String = pageName_String;
    return this;
  }

  @Nullable
  public String getPageName() {
    return pageName_String;
  }

  /**
   * Stores its argument as shareStock_Stock.
   */
  @Override
  public TopicItemActionBottomViewModel_ setStock(@Nullable Stock shareStock_Stock) {
    onMutation();
    this.shareStock_Stock = shareStock_Stock;
    return this;
  }

  @Nullable
  public Stock getShareStock() {
    return shareStock_Stock;
  }

  /**
   * Keeps the given list reference. The partial rebind and equals compare lists with List.equals,
   * so two lists with equal elements in the same order count as unchanged.
   */
  @Override
  public TopicItemActionBottomViewModel_ setRecommendStocks(
      @Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks_List) {
    onMutation();
    this.recommendStocks_List = recommendStocks_List;
    return this;
  }

  @Nullable
  public List<TopicActivityFeaturedRecommendStock> getRecommendStocks() {
    return recommendStocks_List;
  }

  /**
   * This and the next three setters register the lifecycle callbacks used by handlePostBind,
   * unbind, onVisibilityStateChanged and onVisibilityChanged.
   */
  @Override
  public TopicItemActionBottomViewModel_ setOnBindListener(
      OnModelBoundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ setOnUnbindListener(
      OnModelUnboundListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Background, the four paddings and the general click listener are written through the
   * base-class setters ending in 2 and read back through its getters. reset sets all of them to
   * null.
   */
  @Override
  public TopicItemActionBottomViewModel_ setSkinBackground(@Nullable Integer backgroundRes) {
    onMutation();
    super.setBackgroundRes(backgroundRes);
    return this;
  }

  @Nullable
  public Integer getSkinBackground() {
    return super.getBackgroundRes();
  }

  /**
   * Overload pair, and the same pattern holds for the other three paddings. With an argument it
   * sets the base-class start padding and returns this for chaining; with no argument it reads
   * that value back.
   */
  @Override
  public TopicItemActionBottomViewModel_ paddingStart(@Nullable Integer paddingStart) {
    onMutation();
    super.setPaddingStart2(paddingStart);
    return this;
  }

  @Nullable
  public Integer paddingStart() {
    return super.getPaddingStart();
  }

  @Override
  public TopicItemActionBottomViewModel_ paddingTop(@Nullable Integer paddingTop) {
    onMutation();
    super.setPaddingTop2(paddingTop);
    return this;
  }

  @Nullable
  public Integer paddingTop() {
    return super.getPaddingTop();
  }

  @Override
  public TopicItemActionBottomViewModel_ paddingEnd(@Nullable Integer paddingEnd) {
    onMutation();
    super.setPaddingEnd2(paddingEnd);
    return this;
  }

  @Nullable
  public Integer paddingEnd() {
    return super.getPaddingEnd();
  }

  @Override
  public TopicItemActionBottomViewModel_ paddingBottom(@Nullable Integer paddingBottom) {
    onMutation();
    super.setPaddingBottom2(paddingBottom);
    return this;
  }

  @Nullable
  public Integer paddingBottom() {
    return super.getPaddingBottom();
  }

  /**
   * Sets the base-class click listener, which is independent of itemClickListener_OnClickListener
   * that goes to the view through setItemClickListener.
   */
  @Override
  public TopicItemActionBottomViewModel_ setViewClickListener(
      @Nullable View.OnClickListener viewClickListener) {
    onMutation();
    super.setClickListener2(viewClickListener);
    return this;
  }

  @Nullable
  public View.OnClickListener getViewClickListener() {
    return super.getClickListener();
  }

  /**
   * Same wrapping rule as the model-aware setRootClickListener: a non-null listener is wrapped,
   * and null clears the base-class listener.
   */
  @Override
  public TopicItemActionBottomViewModel_ setViewClickListener(
      @Nullable OnModelClickListener<TopicItemActionBottomViewModel_, TopicItemActionBottomView> viewClickListener_OnModelClickListener) {
    onMutation();
    if (viewClickListener_OnModelClickListener == null) {
      super.setClickListener2(null);
    } else {
      super.setClickListener2(new WrappedEpoxyModelClickListener<>(viewClickListener_OnModelClickListener));
    }
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only call the base method and return
   * this, so they chain with the row's own setters.
   */
  @Override
  public TopicItemActionBottomViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopicItemActionBottomViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its declared starting value, clears assignedFlags, and nulls the
   * base-class background, paddings and click listener before super.reset runs.
   * inDetailType_String also becomes null here.
   */
  @Override
  public TopicItemActionBottomViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    this.paddingStartValue_Int = 0;
    this.inFeeds_Boolean = false;
    this.inDetailType_String = null;
    this.showAddToCollection_Boolean = false;
    this.pageName_String = null;
    this.shareStock_Stock = null;
    this.data_Article = null;
    this.recommendStocks_List = null;
    this.onUninterestedListener_OnUninterestedListener = null;
    this.itemClickListener_OnClickListener = null;
    this.clickMoreListener_OnStockRecommendListener = null;
    super.setBackgroundRes(null);
    super.setPaddingStart2(null);
    super.setPaddingTop2(null);
    super.setPaddingEnd2(null);
    super.setPaddingBottom2(null);
    super.setClickListener2(null);
    super.reset();
    return this;
  }

  /**
   * Lists the row fields, then the base-class values, followed by super.toString().
   */
  @Override
  public String toString() {
    return "TopicItemActionBottomViewModel_{"
        + "paddingStartValue_Int=" + paddingStartValue_Int
        + ", inFeeds_Boolean=" + inFeeds_Boolean
        + ", inDetailType_String=" + inDetailType_String
        + ", showAddToCollection_Boolean=" + showAddToCollection_Boolean
        + ", pageName_String=" + pageName_String
        + ", shareStock_Stock=" + shareStock_Stock
        + ", data_Article=" + data_Article
        + ", recommendStocks_List=" + recommendStocks_List
        + ", onUninterestedListener_OnUninterestedListener=" + onUninterestedListener_OnUninterestedListener
        + ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener
        + ", skinBackground=" + getBackgroundRes()
        + ", paddingStart=" + getPaddingStart()
        + ", paddingTop=" + getPaddingTop()
        + ", paddingEnd=" + getPaddingEnd()
        + ", paddingBottom=" + getPaddingBottom()
        + ", viewClickListener=" + getClickListener()
        + "}"
        + super.toString();
  }

  /**
   * Value equality that Epoxy diffing uses to decide whether a row changed. Data fields and
   * base-class values are compared with equals, while each listener counts only as set or unset.
   * Two models that differ only in which lambda they hold are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicItemActionBottomViewModel_)) {
      return false;
    }
    // Base-class state must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    TopicItemActionBottomViewModel_ that = (TopicItemActionBottomViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (paddingStartValue_Int != that.paddingStartValue_Int) {
      return false;
    }
    if (inFeeds_Boolean != that.inFeeds_Boolean) {
      return false;
    }
    if ((inDetailType_String != null ? !inDetailType_String.equals(that.inDetailType_String) : that.inDetailType_String != null)) {
      return false;
    }
    if (showAddToCollection_Boolean != that.showAddToCollection_Boolean) {
      return false;
    }
    if ((pageName_String != null ? !pageName_String.equals(that.pageName_String) : that.pageName_String != null)) {
      return false;
    }
    if ((shareStock_Stock != null ? !shareStock_Stock.equals(that.shareStock_Stock) : that.shareStock_Stock != null)) {
      return false;
    }
    if ((data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null)) {
      return false;
    }
    if ((recommendStocks_List != null ? !recommendStocks_List.equals(that.recommendStocks_List) : that.recommendStocks_List != null)) {
      return false;
    }
    if ((onUninterestedListener_OnUninterestedListener == null) != (that.onUninterestedListener_OnUninterestedListener == null)) {
      return false;
    }
    if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
      return false;
    }
    if ((clickMoreListener_OnStockRecommendListener == null) != (that.clickMoreListener_OnStockRecommendListener == null)) {
      return false;
    }
    // The boxed background and padding values are compared with Integer.equals, not by reference.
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
    // The base click listener is also compared by nullness only.
    return (getClickListener() == null) == (that.getClickListener() == null);
  }

  /**
   * Matches equals. Each listener adds 1 if set and 0 if not, and every other field adds its
   * hashCode, or 0 when null, folded in as 31 * result plus that term. For example, from a base
   * hash h with onBindListener set, the first step gives 31*h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + paddingStartValue_Int;
    result = 31 * result + (inFeeds_Boolean ? 1 : 0);
    result = 31 * result + (inDetailType_String != null ? inDetailType_String.hashCode() : 0);
    result = 31 * result + (showAddToCollection_Boolean ? 1 : 0);
    result = 31 * result + (pageName_String != null ? pageName_String.hashCode() : 0);
    result = 31 * result + (shareStock_Stock != null ? shareStock_Stock.hashCode() : 0);
    result = 31 * result + (data_Article != null ? data_Article.hashCode() : 0);
    result = 31 * result + (recommendStocks_List != null ? recommendStocks_List.hashCode() : 0);
    result = 31 * result + (onUninterestedListener_OnUninterestedListener != null ? 1 : 0);
    result = 31 * result + (itemClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (clickMoreListener_OnStockRecommendListener != null ? 1 : 0);
    result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
    result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
    result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
    result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
    result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }
}
