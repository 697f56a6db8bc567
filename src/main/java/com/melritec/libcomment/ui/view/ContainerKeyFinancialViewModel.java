/*
 * Describes one full-width list row backed by ContainerKeyFinancialView for an Epoxy RecyclerView.
 * It holds a title and a url string plus four optional lifecycle listeners, builds its view in
 * code rather than from a layout resource, and pushes the two strings into the view on bind. Every
 * setter calls onMutation() before writing and returns this for chaining. equals and hashCode
 * cover the strings by value but each listener only by whether it is set, and the two-argument
 * bind uses the same string tests to rewrite only what changed since the previous model.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public class ContainerKeyFinancialViewModel extends EpoxyModel<ContainerKeyFinancialView>
    implements GeneratedModel<ContainerKeyFinancialView>, ContainerKeyFinancialModelBuilder {
  /**
   * Called from handlePostBind with the model, view and position after each bind;
   * setUnboundListener is what stores it.
   */
  private OnModelBoundListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> boundListener;

  /**
   * Called from unbind after the base unbind has run; setDetachListener stores it.
   */
  private OnModelUnboundListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> unboundListener;

  /**
   * Stored by setVisibilityChangedListener and told of each visibility state change before the
   * base class is.
   */
  private OnModelVisibilityStateChangedListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> visibilityStateListener;

  /**
   * Stored by setBoundsChangedListener and given the visible percentages and pixel sizes before
   * the base class sees them.
   */
  private OnModelVisibilityChangedListener<ContainerKeyFinancialViewModel, ContainerKeyFinancialView> visibilityListener;

  /**
   * Written by setLabel and handed to the view's setTitle on bind; reset puts it back to null.
   */
  @Nullable
  private String title = null;

  /**
   * Written by setKey and handed to the view's setUrl on bind.
   */
  @Nullable
  private String url = null;

  @Override
  public ContainerKeyFinancialViewModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    title = null;
    url = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ContainerKeyFinancialViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    super.spanSizeOverride(spanCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ContainerKeyFinancialViewModel setLabel(@Nullable String title) {
    // onMutation() runs before the field changes, as in every setter here, so EpoxyModel can
    // reject a change to a model that is already in use.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Override
  public void unbind(ContainerKeyFinancialView viewView) {
    super.unbind(viewView);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, viewView);
    }
  }

  @Override
  public ContainerKeyFinancialViewModel setKey(@Nullable String url) {
    onMutation();
    this.url = url;
    return this;
  }

  @Nullable
  public String getUrl() {
    return url;
  }

  @Override
  public ContainerKeyFinancialModelBuilder setIds(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public ContainerKeyFinancialModelBuilder setIdString(@Nullable CharSequence id) {
    return id(id);
  }

  @Override
  public ContainerKeyFinancialModelBuilder setIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return id(id, otherIds);
  }

  @Override
  public ContainerKeyFinancialModelBuilder setIdWithSuffix(@Nullable CharSequence idPrefix, long suffixNumber) {
    return id(idPrefix, suffixNumber);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContainerKeyFinancialViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContainerKeyFinancialViewModel that = (ContainerKeyFinancialViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set, else 0, and each
    // string its hashCode, else 0. With only boundListener set the base hash h first becomes
    // 31h+1, and each later step multiplies by 31 again, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(ContainerKeyFinancialView viewView) {
    // Full bind: after the base bind both strings are pushed, even if the view already shows them.
    super.bind(viewView);
    viewView.setTitle(title);
    viewView.setUrl(url);
  }

  @Override
  public ContainerKeyFinancialModelBuilder setIdLong(long key1) {
    return id(key1);
  }

  @Override
  public void bind(ContainerKeyFinancialView viewView, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ContainerKeyFinancialViewModel)) {
      bind(viewView);
      return;
    }
    ContainerKeyFinancialViewModel that = (ContainerKeyFinancialViewModel) previousModel;
    // The base bind still runs in full on the partial path.
    super.bind(viewView);
    if (title != null ? !title.equals(that.title) : that.title != null) {
      viewView.setTitle(title);
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      viewView.setUrl(url);
    }
  }

  @Override
  public ContainerKeyFinancialModelBuilder setIdPair(long key, long value) {
    return id(key, value);
  }

  @Override
  public ContainerKeyFinancialView buildView(ViewGroup parent) {
    // Uses the parent's context and margin-capable params with full width and content height.
    ContainerKeyFinancialView v = new ContainerKeyFinancialView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ContainerKeyFinancialModelBuilder setSpanCallback(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    return spanSizeOverride(spanCallback);
  }

  @Override
  public void handlePostBind(ContainerKeyFinancialView viewView, int i) {
    if (boundListener != null) {
      boundListener.onModelBound(this, viewView, i);
    }
    viewView.bindKeyViews();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContainerKeyFinancialView previouslyBoundView,
      int position) {
  }

  @Override
  public ContainerKeyFinancialViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "ContainerKeyFinancialViewModel_{"
        + "title_String=" + title
        + ", url_String=" + url
        + "}"
        + super.toString();
  }

  @Override
  public ContainerKeyFinancialViewModel setUnboundListener(
      OnModelBoundListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel setDetachListener(
      OnModelUnboundListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ContainerKeyFinancialViewModel setBoundsChangedListener(
      OnModelVisibilityChangedListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContainerKeyFinancialView viewView) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, viewView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewView);
  }

  @Override
  public ContainerKeyFinancialViewModel setVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<ContainerKeyFinancialViewModel,ContainerKeyFinancialView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContainerKeyFinancialView viewView) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, viewView, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewView);
  }
}
