/*
 * Holds what one Post7x24ItemView row in an Epoxy RecyclerView list shows, and pushes it onto that
 * view. Fluent setters call onMutation and then store an article, a position, two flags and two
 * listeners. bind copies all of them into the view; when given the previous model for the same
 * row, it copies only the values that changed. handlePostBind then runs the optional bound
 * listener and calls view.bindArticle. unbind removes the view's click and visibility listeners.
 * equals and hashCode compare stored values, but for listeners they only check whether each one is
 * set.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;
import android.view.ViewGroup;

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
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import org.jetbrains.annotations.Nullable;

public class Post7x24ItemViewModel_ extends EpoxyModel<Post7x24ItemView> implements GeneratedModel<Post7x24ItemView>, Post7x24ItemViewModelBuilder {
  /**
   * Optional model hooks for bind, unbind and visibility events; each is set through its fluent
   * method and cleared to null by reset.
   */
  private OnModelBoundListener<Post7x24ItemViewModel_, Post7x24ItemView> boundListener;

  private OnModelUnboundListener<Post7x24ItemViewModel_, Post7x24ItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> visibilityChangedListener;

  /**
   * Nullable; compared with the article's own equals, both in diffing and in equals/hashCode.
   */
  @Nullable
  private Article article_Article = null;
  private int position_Int = 0;
  /**
   * Written by setShowAvatar and read by getShowAvatar, yet handed to the view through
   * setLastItem.
   */
  private boolean lastItem_Boolean = false;
  /**
   * Written by setExpanded and read by getExpanded, yet handed to the view through
   * setNeedAnimation.
   */
  private boolean needAnimation_Boolean = false;
  /**
   * Holds either a plain listener or the wrapper built by setOnModelItemClickListener; whichever
   * setter runs last wins.
   */
  @Nullable
  private View.OnClickListener itemClickListener_OnClickListener = null;
  @Nullable
  private VisibilityListener visibleListener_IVisibleListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Post7x24ItemView view, final int position) {
  }

  @Override
  public void handlePostBind(final Post7x24ItemView view, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    // Lets the view react once all properties have been applied.
    view.bindArticle();
  }

  @Override
  public void unbind(Post7x24ItemView view) {
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setItemClickListener(null);
    view.setVisibleListener(null);
  }

  @Override
  public void bind(final Post7x24ItemView view) {
    super.bind(view);
    view.setArticle(article_Article);
    view.setItemClickListener(itemClickListener_OnClickListener);
    view.setLastItem(lastItem_Boolean);
    view.setNeedAnimation(needAnimation_Boolean);
    view.setPosition(position_Int);
    view.setVisibleListener(visibleListener_IVisibleListener);
  }

  @Override
  public void bind(final Post7x24ItemView view, EpoxyModel previousModel) {
    // A previous model of another type says nothing about what the view currently shows, so this
    // falls back to the full bind.
    if (!(previousModel instanceof Post7x24ItemViewModel_)) {
      bind(view);
      return;
    }
    Post7x24ItemViewModel_ that = (Post7x24ItemViewModel_) previousModel;
    // In each block below, the empty branch means the value matches the previous model; otherwise
    // the new value is pushed. The article uses a null-safe equals. The two listeners are compared
    // only by nullness, so one non-null listener replacing another does not reach the view on this
    // path.
    super.bind(view);
    { if(!(this.article_Article!=null?!this.article_Article.equals(that.article_Article):that.article_Article!=null)) { } else {view.setArticle(this.article_Article);} }
    { if(!((this.itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null))) { } else {view.setItemClickListener(this.itemClickListener_OnClickListener);} }
    { if(!((this.lastItem_Boolean != that.lastItem_Boolean))) { } else {view.setLastItem(this.lastItem_Boolean);} }
    { if(!((this.needAnimation_Boolean != that.needAnimation_Boolean))) { } else {view.setNeedAnimation(this.needAnimation_Boolean);} }
    { if(!((this.position_Int != that.position_Int))) { } else {view.setPosition(this.position_Int);} }
    { if(!((this.visibleListener_IVisibleListener == null) != (that.visibleListener_IVisibleListener == null))) { } else {view.setVisibleListener(this.visibleListener_IVisibleListener);} }
  }

  @Override
  public Post7x24ItemView buildView(ViewGroup parent) {
    // The view is built in code, with MarginLayoutParams that fill the parent's width and wrap the
    // content's height; no layout resource is used.
    Post7x24ItemView view = new Post7x24ItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Post7x24ItemView view) {
    // The model listener runs first. The view then receives the same state through its own
    // onVisibilityStateChanged, and the base class handles it last.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    view.onVisibilityStateChanged(visibilityState);
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Post7x24ItemView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public Post7x24ItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ reset() {
    // Returns every field, listeners included, to its declared default before the base class
    // resets its own state, so a reused model starts out empty.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    article_Article = null;
    position_Int = 0;
    lastItem_Boolean = false;
    needAnimation_Boolean = false;
    itemClickListener_OnClickListener = null;
    visibleListener_IVisibleListener = null;
    super.reset();
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ article(@Nullable Article article) {
    // onMutation runs before the write, so the base class can check that this model may still be
    // changed.
    onMutation();
    this.article_Article = article;
    return this;
  }

  @Nullable
  public Article article() {
    return article_Article;
  }

  @Override
  public Post7x24ItemViewModel_ position(int position) {
    onMutation();
    this.position_Int = position;
    return this;
  }

  public int position() {
    return position_Int;
  }

  @Override
  public Post7x24ItemViewModel_ setShowAvatar(boolean showAvatar) {
    onMutation();
    // The value is stored in lastItem_Boolean, which bind passes to view.setLastItem.
    this.lastItem_Boolean = showAvatar;
    return this;
  }

  public boolean getShowAvatar() {
    return lastItem_Boolean;
  }

  @Override
  public Post7x24ItemViewModel_ setExpanded(boolean expanded) {
    // The value is stored in needAnimation_Boolean, which bind passes to view.setNeedAnimation.
    onMutation();
    this.needAnimation_Boolean = expanded;
    return this;
  }

  public boolean getExpanded() {
    return needAnimation_Boolean;
  }

  @Override
  public Post7x24ItemViewModel_ setItemClickListener(
      @Nullable View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener_OnClickListener = itemClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener_OnClickListener;
  }

  @Override
  public Post7x24ItemViewModel_ setOnModelItemClickListener(
      @Nullable OnModelClickListener<Post7x24ItemViewModel_, Post7x24ItemView> itemClickListener) {
    onMutation();
    // A null argument clears the click listener. Otherwise the model listener is wrapped in
    // WrappedEpoxyModelClickListener, so the view can take it as a plain View.OnClickListener.
    if (itemClickListener == null) {
      this.itemClickListener_OnClickListener = null;
    } else {
      this.itemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ setListener(@Nullable VisibilityListener listener) {
    onMutation();
    this.visibleListener_IVisibleListener = listener;
    return this;
  }

  @Nullable
  public VisibilityListener getVisibleListener() {
    return visibleListener_IVisibleListener;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view always comes from buildView, so a request for a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public Post7x24ItemViewModel_ layout(@LayoutRes int res) {
    // Setting a layout is rejected for the same reason, since buildView never inflates one.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public Post7x24ItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width: in a 3-span grid this returns 3, whatever the position
    // or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public Post7x24ItemViewModel_ onBind(
      OnModelBoundListener<Post7x24ItemViewModel_, Post7x24ItemView> listener) {
    // Like the other hook setters, this calls onMutation first and returns the model so calls can
    // chain.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ onUnbind(
      OnModelUnboundListener<Post7x24ItemViewModel_, Post7x24ItemView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public Post7x24ItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Post7x24ItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    Post7x24ItemViewModel_ that = (Post7x24ItemViewModel_) o;
    // Listeners count only by whether they are set. Two models holding different non-null lambdas
    // are therefore equal, so rebuilding a row with fresh listeners does not mark it as changed.
    if (((boundListener == null) != (that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null) != (that.unboundListener == null))) {
      return false;
    }
    if (((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))) {
      return false;
    }
    if (((visibilityChangedListener == null) != (that.visibilityChangedListener == null))) {
      return false;
    }
    if ((article_Article != null ? !article_Article.equals(that.article_Article) : that.article_Article != null)) {
      return false;
    }
    if ((position_Int != that.position_Int)) {
      return false;
    }
    if ((lastItem_Boolean != that.lastItem_Boolean)) {
      return false;
    }
    if ((needAnimation_Boolean != that.needAnimation_Boolean)) {
      return false;
    }
    if (((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null))) {
      return false;
    }
    return (visibleListener_IVisibleListener == null) == (that.visibleListener_IVisibleListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field, and listeners add 1 or 0 to match
    // equals. position is added directly and followed by four more steps, so positions 2 and 3
    // differ by 31^4 = 923521 (mod int overflow) when all else is equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (article_Article != null ? article_Article.hashCode() : 0);
    result = 31 * result + position_Int;
    result = 31 * result + (lastItem_Boolean ? 1 : 0);
    result = 31 * result + (needAnimation_Boolean ? 1 : 0);
    result = 31 * result + (itemClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (visibleListener_IVisibleListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the six row properties and the base class text, but not the four model hooks.
    return "Post7x24ItemViewModel_{"
        + "article_Article=" + article_Article
        + ", position_Int=" + position_Int
        + ", lastItem_Boolean=" + lastItem_Boolean
        + ", needAnimation_Boolean=" + needAnimation_Boolean
        + ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener
        + ", visibleListener_IVisibleListener=" + visibleListener_IVisibleListener
        + "}"
        + super.toString();
  }
}
