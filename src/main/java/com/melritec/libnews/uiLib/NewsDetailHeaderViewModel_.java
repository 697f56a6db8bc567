/*
 * Epoxy model for the news-detail header. It stores a title and optional listeners, builds the
 * header view in code, and pushes the resolved title into it on bind. Setters call onMutation()
 * before writing state and return this for chaining, and reset() restores every field to its
 * starting value. On rebind, the previous model is compared so setTitle runs only when the title
 * changed. equals and hashCode count listeners only by presence but compare the title by value, so
 * two models with different non-null listeners are treated as equal.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class NewsDetailHeaderViewModel_ extends EpoxyModel<NewsDetailHeaderView>
    implements GeneratedModel<NewsDetailHeaderView>,
    NewsDetailHeaderViewModelBuilder {

  /**
   * Holds whichever title source was set last; it starts empty and is recreated by reset().
   */
  private StringAttributeData titleData = new StringAttributeData((CharSequence) null);
  private OnModelBoundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      bindListener;
  private OnModelUnboundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      unbindListener;
  /**
   * Set by onVisibilityChanged(listener) and invoked from onVisibilityStateChanged(int, view).
   */
  private OnModelVisibilityStateChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      visibilityChangedListener;
  /**
   * Set by onVisibilityStateChanged(listener) and invoked from onVisibilityChanged(float, float,
   * int, int, view).
   */
  private OnModelVisibilityChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
      visibilityStateChangedListener;

  /**
   * Runs in a fixed order on each state change: the registered listener first, then the view's own
   * handler, then the base model.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NewsDetailHeaderView newsDetailHeaderView) {
    OnModelVisibilityStateChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener =
        visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, newsDetailHeaderView, visibilityState);
    }

    newsDetailHeaderView.onVisibilityStateChanged(visibilityState);

    super.onVisibilityStateChanged(visibilityState, newsDetailHeaderView);
  }

  /**
   * No layout resource exists for this model, because buildView creates the view instead; this
   * method and layout() both throw.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The header always spans the whole row. With 3 spans it returns 3, whatever the position or
   * item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Drops all listeners and the title before the base reset, so a reused instance carries no state
   * from earlier builds.
   */
  @Override
  public NewsDetailHeaderViewModel_ reset() {
    bindListener = null;
    unbindListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    titleData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * onMutation() is called before each mutation so the base model can check the change is still allowed.
   */
  @Override
  public NewsDetailHeaderViewModel_ titleRes(@StringRes int titleRes) {
    onMutation();
    titleData.setValue(titleRes);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ titleResFormatted(@StringRes int titleRes,
      Object... values) {
    onMutation();
    titleData.setValue(titleRes, values);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    titleData.setValue(title);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ titleQuantityRes(
      @PluralsRes int titleRes,
      int quantity, Object... values) {
    onMutation();
    titleData.setValue(titleRes, quantity, values);
    return this;
  }

  @Override
  public void unbind(NewsDetailHeaderView viewHolder) {
    super.unbind(viewHolder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, viewHolder);
    }

  }

  /**
   * ids, idWithSuffixes, idWithLong, idLong and idPair only forward to the matching id overload,
   * giving them builder-style names.
   */
  @Override
  public NewsDetailHeaderViewModelBuilder ids(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idWithSuffixes(
      @Nullable CharSequence id, @Nullable CharSequence[] idSuffix) {
    return id(id, idSuffix);
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idWithLong(@Nullable CharSequence id, long idLong) {
    return id(id, idLong);
  }

  /**
   * Two models are equal only if the base model matches, the same listener slots are set or empty
   * on both, and the title data is equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NewsDetailHeaderViewModel_)) {
      return false;
    } else if (!super.equals(other)) {
      return false;
    } else {
      NewsDetailHeaderViewModel_ model = (NewsDetailHeaderViewModel_) other;
      // XOR is true when exactly one side has a bind listener. Two different non-null listeners
      // still pass this check.
      if (bindListener == null ^ model.bindListener == null) {
        return false;
      } else if (unbindListener == null ^ model.unbindListener == null) {
        return false;
      } else if (visibilityChangedListener == null
          ^ model.visibilityChangedListener == null) {
        return false;
      } else if (visibilityStateChangedListener == null
          ^ model.visibilityStateChangedListener == null) {
        return false;
      } else {
        if (titleData != null) {
          return titleData.equals(model.titleData);
        } else {
          return model.titleData == null;
        }
      }
    }
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 for its presence, and the title adds its own hash,
   * so equal models get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(NewsDetailHeaderView viewHolder) {
    super.bind(viewHolder);
    viewHolder.setTitle(titleData.toString(viewHolder.getContext()));
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idLong(long id) {
    return id(id);
  }

  /**
   * Partial rebind. If the previous model is of this class, only a changed title is pushed to the
   * view; any other previous model gets a full bind(view).
   */
  @Override
  public void bind(NewsDetailHeaderView viewHolder,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof NewsDetailHeaderViewModel_)) {
      bind(viewHolder);
    } else {
      NewsDetailHeaderViewModel_ model =
          (NewsDetailHeaderViewModel_) previousModel;
      super.bind(viewHolder);
      // Compares the stored title data rather than the resolved text; when the two match, setTitle
      // is skipped.
      if (titleData != null ? !titleData.equals(model.titleData)
          : model.titleData != null) {
        viewHolder.setTitle(titleData.toString(viewHolder.getContext()));
      }
    }
  }

  @Override
  public NewsDetailHeaderViewModelBuilder idPair(long id, long id2) {
    return id(id, id2);
  }

  /**
   * Creates the view in code with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
   */
  @Override
  public NewsDetailHeaderView buildView(ViewGroup parent) {
    NewsDetailHeaderView view = new NewsDetailHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  /**
   * Resolves the title for callers outside binding, using the supplied context for resource-based
   * titles.
   */
  @Nullable
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  /**
   * Runs after binding and reports the adapter position to the onBind listener, if one is set.
   */
  @Override
  public void handlePostBind(NewsDetailHeaderView view, int position) {
    OnModelBoundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
        listener = this.bindListener;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
  }

  /**
   * No pre-bind work is needed for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, NewsDetailHeaderView view, int position) {
  }

  @Override
  public NewsDetailHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ id(
      @Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ id(
      @Nullable CharSequence id, long idLong) {
    super.id(id, idLong);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ id(
      @Nullable CharSequence id,
      @Nullable CharSequence... idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ id(
      @Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    return "NewsDetailHeaderViewModel_{title_StringAttributeData="
        + titleData
        + "}"
        + super.toString();
  }

  /**
   * Always throws, because the view comes from buildView and a layout resource cannot be used.
   */
  @Override
  public NewsDetailHeaderViewModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Listener setters go through onMutation() like the title setters. Passing null removes the
   * listener and also changes the presence check in equals and hashCode.
   */
  @Override
  public NewsDetailHeaderViewModel_ onBind(
      OnModelBoundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    onMutation();
    bindListener = listener;
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ onUnbind(
      OnModelUnboundListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    onMutation();
    unbindListener = listener;
    return this;
  }

  @Override
  public NewsDetailHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and sizes to the listener set through
   * onVisibilityStateChanged(listener), then to the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentX,
      int visibleHeight, int visibleWidth, NewsDetailHeaderView view) {
    OnModelVisibilityChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView>
        listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight,
          percentX, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentX, visibleHeight,
        visibleWidth, view);
  }

  @Override
  public NewsDetailHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityStateChangedListener<NewsDetailHeaderViewModel_, NewsDetailHeaderView> listener) {
    this.onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }
}
