/*
 * Describes a full-width box in an Epoxy list that hands a list of Article items to
 * PostFeatureHotNewBoxView. Unlike a view built in code, the box comes from a layout resource, and
 * layout(int) may replace that layout. The hotData setter stores the list after onMutation, bind
 * or the diffing bind pass it to setHotData, and handlePostBind then fires the bound listener.
 * equals and hashCode combine the list with whether each of the four listeners is set. reset
 * clears all of them so the model can be reused.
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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class PostFeatureHotNewBoxViewModel
    extends EpoxyModel<PostFeatureHotNewBoxView>
    implements GeneratedModel<PostFeatureHotNewBoxView>, PostFeatureHotNewBoxViewModelBuilder {
  /**
   * Set through setBindListener and called from handlePostBind with the model, the view and the
   * position.
   */
  private OnModelBoundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> bindListener;
  private OnModelUnboundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> unboundListener;
  /**
   * Holds the OnModelVisibilityStateChangedListener; the setter named onVisibilityChanged stores
   * it and onVisibilityStateChanged(int, view) fires it.
   */
  private OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> visibilityChangedListener;
  /**
   * Holds the OnModelVisibilityChangedListener; the setter named onVisibilityStateChanged stores
   * it and the five-argument onVisibilityChanged fires it.
   */
  private OnModelVisibilityChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> visibilityStateChangedListener;
  /**
   * The list handed to the view; null is stored and passed on as is.
   */
  @Nullable
  private ArrayList<Article> hotData = null;

  /**
   * Gives the visibility state to the listener, if set, and then to the base class.
   */
  @Override
  public void onVisibilityStateChanged(int percentVisibleHeight, PostFeatureHotNewBoxView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, view, percentVisibleHeight);
    }
    super.onVisibilityStateChanged(percentVisibleHeight, view);
  }

  /**
   * The default layout the box is inflated from, since no buildView is defined here; a call to
   * layout(int) replaces it.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_post_featured_hot_new_box;
  }

  /**
   * Clears the list and all four listeners before super.reset, so a recycled model equals a fresh
   * one.
   */
  @Override
  public PostFeatureHotNewBoxViewModel reset() {
    this.bindListener = null;
    this.unboundListener = null;
    this.visibilityChangedListener = null;
    this.visibilityStateChangedListener = null;
    this.hotData = null;
    super.reset();
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel show() {
    super.show();
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Always fills the row: with 4 total spans this returns 4 for every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public PostFeatureHotNewBoxViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs before the unbound listener is notified.
   */
  @Override
  public void unbind(PostFeatureHotNewBoxView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The id* builder methods delegate to the id overloads, and layout2 and spanSizeOverride2
   * delegate the same way.
   */
  @Override
  public PostFeatureHotNewBoxViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public PostFeatureHotNewBoxViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public PostFeatureHotNewBoxViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public PostFeatureHotNewBoxViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey) {
    return id(key, secondaryKey);
  }

  /**
   * Listeners are compared only by whether they are set. hotData uses ArrayList.equals, which
   * compares element by element with Article.equals, so two lists holding equal articles in the
   * same order count as the same.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PostFeatureHotNewBoxViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostFeatureHotNewBoxViewModel that = (PostFeatureHotNewBoxViewModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if (hotData != null ? !hotData.equals(that.hotData) : that.hotData != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: 1 or 0 for each listener, then the list's hash. For example, with no listeners
   * and a null list, each step is 31*result+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (hotData != null ? hotData.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: always calls setHotData, even with null.
   */
  @Override
  public void bind(PostFeatureHotNewBoxView object) {
    super.bind(object);
    object.setHotData(hotData);
  }

  @Override
  public PostFeatureHotNewBoxViewModelBuilder idLong(long id) {
    return id(id);
  }

  /**
   * Calls the full bind when the previous model is another type. Otherwise setHotData runs only
   * when the lists differ under ArrayList.equals, so an equal list leaves the view untouched.
   */
  @Override
  public void bind(PostFeatureHotNewBoxView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof PostFeatureHotNewBoxViewModel)) {
      bind(object);
      return;
    }
    PostFeatureHotNewBoxViewModel that = (PostFeatureHotNewBoxViewModel)previousModel;
    super.bind(object);
    if (hotData != null ? !hotData.equals(that.hotData) : that.hotData != null) {
      object.setHotData(hotData);
    }
  }

  @Override
  public PostFeatureHotNewBoxViewModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  /**
   * Only the bound listener runs after bind; this box needs no extra post-bind step.
   */
  @Override
  public void handlePostBind(PostFeatureHotNewBoxView object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public PostFeatureHotNewBoxViewModelBuilder spanSizeOverride2(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PostFeatureHotNewBoxView object,
      int position) {
  }

  /**
   * Forwards to layout(int), which stores the resource and returns this model.
   */
  @Override
  public PostFeatureHotNewBoxViewModelBuilder layout2(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public PostFeatureHotNewBoxViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * Calls onMutation before storing the list, so a model Epoxy already holds can refuse the
   * change.
   */
  @Override
  public PostFeatureHotNewBoxViewModel hotData(@Nullable ArrayList<Article> hotData) {
    this.onMutation();
    this.hotData = hotData;
    return this;
  }

  @Nullable
  public ArrayList<Article> getHotData() {
    return this.hotData;
  }

  @Override
  public PostFeatureHotNewBoxViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel id(@androidx.annotation.Nullable CharSequence id
      ) {
    super.id(id);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel id(
      @androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel id(
      @androidx.annotation.Nullable CharSequence s,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(s, otherKeys);
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    return "PostFeatureHotNewBoxViewModel_{"
        + "hotData_ArrayList=" + hotData
        + "}"
        + super.toString();
  }

  /**
   * Accepted here, unlike models built in code; the resource replaces the default layout.
   */
  @Override
  public PostFeatureHotNewBoxViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The listener stored here is called from handlePostBind after each bind.
   */
  @Override
  public PostFeatureHotNewBoxViewModel setBindListener(
      OnModelBoundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> bindListener) {
    this.onMutation();
    this.bindListener = bindListener;
    return this;
  }

  @Override
  public PostFeatureHotNewBoxViewModel onUnbind(
      OnModelUnboundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> unboundListener) {
    this.onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  /**
   * Stores the OnModelVisibilityChangedListener that the five-argument onVisibilityChanged fires.
   */
  @Override
  public PostFeatureHotNewBoxViewModel onVisibilityStateChanged(
      OnModelVisibilityChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> visibilityStateChangedListener) {
    this.onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener, if set, and then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostFeatureHotNewBoxView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }

  /**
   * Stores the OnModelVisibilityStateChangedListener that onVisibilityStateChanged(int, view)
   * fires.
   */
  @Override
  public PostFeatureHotNewBoxViewModel onVisibilityChanged(
      OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> visibilityChangedListener) {
    this.onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }
}
