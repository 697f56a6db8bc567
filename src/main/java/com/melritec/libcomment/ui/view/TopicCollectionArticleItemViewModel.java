/*
 * Carries a keyword, a CollectionArticle and a nullable Kotlin callback taking a Boolean, and
 * passes them to a TopicCollectionArticleItemView when Epoxy binds a row. Setters call onMutation
 * before writing and return this for chaining, and reset clears all three values plus the four
 * listener fields. A full bind pushes everything, while a rebind against an earlier model of this
 * class pushes only what changed. handlePostBind then calls bindView so the view builds itself
 * from what it was given. On unbind the view's callback is set back to null.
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
import com.melritec.android.mdcomment.export.entity.CollectionArticle;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Listener fields and the callback are compared by presence only in equals and hashCode, while
 * keyword and articleData are compared by value.
 */
public class TopicCollectionArticleItemViewModel extends EpoxyModel<TopicCollectionArticleItemView>
    implements GeneratedModel<TopicCollectionArticleItemView>, TopicCollectionArticleItemViewModelBuilder {
  private OnModelBoundListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> visibilityStateChangedListener;

  private OnModelUnboundListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> detachListener;

  private OnModelVisibilityStateChangedListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> visibilityListener;

  private OnModelVisibilityChangedListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> percentVisibilityListener;

  @Nullable
  private String keyword = null;

  @Nullable
  private CollectionArticle articleData = null;

  /**
   * Set through onCheckedChanged. Bind hands it to the view, and unbind removes it from the view
   * again.
   */
  @Nullable
  private Function1<? super Boolean, Unit> articleCheckStatusChanged = null;

  @Override
  public TopicCollectionArticleItemViewModel onUnbind(
      OnModelUnboundListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> listener) {
    onMutation();
    this.detachListener = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when layout was never called on this model.
    return R.layout.comment_topic_collection_article_item;
  }

  @Override
  public TopicCollectionArticleItemViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> listener) {
    onMutation();
    this.percentVisibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TopicCollectionArticleItemView object) {
    if (percentVisibilityListener != null) {
      percentVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicCollectionArticleItemViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item fill the full row: in a 2-span grid it takes both spans
    // at any position.
    return spanCount;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicCollectionArticleItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicCollectionArticleItemViewModel reset() {
    // Clears callbacks as well as data, so a reused model brings no listener from its previous
    // use; the base reset runs last.
    visibilityStateChangedListener = null;
    detachListener = null;
    visibilityListener = null;
    percentVisibilityListener = null;
    keyword = null;
    articleData = null;
    articleCheckStatusChanged = null;
    super.reset();
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TopicCollectionArticleItemView view) {
    // The order is base unbind, then the detach listener, then clearing the view's callback. The
    // listener therefore still sees the view with its callback attached.
    super.unbind(view);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, view);
    }
    view.setArticleCheckStatusChanged(null);
  }

  @Override
  public TopicCollectionArticleItemViewModelBuilder idFromNumbers(@Nullable Number[] numbers) {
    return id(numbers);
  }

  @Override
  public TopicCollectionArticleItemViewModelBuilder idFromCharSequence(
      @Nullable CharSequence charSequence) {
    return id(charSequence);
  }

  @Override
  public TopicCollectionArticleItemViewModelBuilder idFromCharSequences(
      @Nullable CharSequence charSequence, @Nullable CharSequence[] others) {
    return id(charSequence, others);
  }

  @Override
  public TopicCollectionArticleItemViewModelBuilder idFromCharSequenceAndLong(
      @Nullable CharSequence charSequence, long id) {
    return id(charSequence, id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicCollectionArticleItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicCollectionArticleItemViewModel that = (TopicCollectionArticleItemViewModel) o;
    if ((visibilityStateChangedListener == null)
        != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((percentVisibilityListener == null) != (that.percentVisibilityListener == null)) {
      return false;
    }
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      return false;
    }
    // articleData is compared with CollectionArticle's own equals, so that class decides whether a
    // changed article counts as a change.
    if (articleData != null ? !articleData.equals(that.articleData) : that.articleData != null) {
      return false;
    }
    // The callback counts only by presence: two different non-null functions compare equal, so
    // swapping one for another alone does not mark the model as changed.
    return !((articleCheckStatusChanged == null) != (that.articleCheckStatusChanged == null));
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (percentVisibilityListener != null ? 1 : 0);
    result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
    result = 31 * result + (articleData != null ? articleData.hashCode() : 0);
    // Using 1 or 0 for the callback keeps the hash in line with the presence-only check in equals.
    result = 31 * result + (articleCheckStatusChanged != null ? 1 : 0);
    return result;
  }

  /**
   * Stores into articleCheckStatusChanged; null is allowed and reaches the view as null on a full
   * bind.
   */
  @Override
  public TopicCollectionArticleItemViewModel onCheckedChanged(
      @Nullable Function1<? super Boolean, Unit> listener) {
    onMutation();
    this.articleCheckStatusChanged = listener;
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModelBuilder idFromLong(long id) {
    return id(id);
  }

  @Nullable
  public Function1<? super Boolean, Unit> getArticleCheckStatusChanged() {
    return this.articleCheckStatusChanged;
  }

  @Override
  public TopicCollectionArticleItemViewModelBuilder idFromTwoLongs(long id, long id2) {
    return id(id, id2);
  }

  @Nullable
  public CollectionArticle getArticleData() {
    return this.articleData;
  }

  @Override
  public TopicCollectionArticleItemViewModel article(@Nullable CollectionArticle articleData) {
    onMutation();
    this.articleData = articleData;
    return this;
  }

  @Override
  public void bind(TopicCollectionArticleItemView object) {
    super.bind(object);
    // The callback is set before the keyword and the article data, always in this order.
    object.setArticleCheckStatusChanged(articleCheckStatusChanged);
    object.setKeyword(keyword);
    object.setArticleData(articleData);
  }

  @Override
  public void bind(TopicCollectionArticleItemView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof TopicCollectionArticleItemViewModel)) {
      bind(object);
      return;
    }
    TopicCollectionArticleItemViewModel that = (TopicCollectionArticleItemViewModel) previousModel;
    super.bind(object);
    // The callback is pushed only when it goes from null to set or back. With two different
    // non-null functions, the view keeps the one it already holds.
    if ((articleCheckStatusChanged == null) != (that.articleCheckStatusChanged == null)) {
      object.setArticleCheckStatusChanged(articleCheckStatusChanged);
    }
    // keyword and articleData use the null-aware compare: keyword "a" to null calls
    // setKeyword(null), while null to null calls nothing.
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      object.setKeyword(keyword);
    }
    if (articleData != null ? !articleData.equals(that.articleData) : that.articleData != null) {
      object.setArticleData(articleData);
    }
  }

  @Override
  public void handlePostBind(TopicCollectionArticleItemView object,
      int boundPosition) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onModelBound(this, object, boundPosition);
    }
    // bindView runs after both bind paths and after the bound listener.
    object.bindView();
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder, TopicCollectionArticleItemView object, int position) {

  }

  @Override
  public TopicCollectionArticleItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel id(CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public String toString() {
    // Only keyword and articleData appear in the text; listeners and the callback are left out.
    return "TopicCollectionArticleItemViewModel_{"
        + "keyword_String=" + keyword
        + ", articleData_CollectionArticle=" + articleData
        + "}"
        + super.toString();
  }

  @Override
  public TopicCollectionArticleItemViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel articleText(@Nullable String keyword) {
    onMutation();
    this.keyword = keyword;
    return this;
  }

  @Nullable
  public String getKeyword() {
    return this.keyword;
  }

  @Override
  public TopicCollectionArticleItemViewModel layout(@LayoutRes int id) {
    super.layout(id);
    return this;
  }

  @Override
  public TopicCollectionArticleItemViewModel onBind(
      OnModelBoundListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }
}
