/*
 * Describes a full-width header row backed by HotEventBoxHeaderView. It holds a newStyle flag, a
 * title and a click handler plus four optional lifecycle listeners, builds its view in code, and
 * pushes the three values into the view on bind; handlePostBind then calls applyState. Every
 * setter calls onMutation() first and returns this. equals, hashCode and the partial bind compare
 * the flag and title by value, but every listener, the click handler included, only by whether it
 * is set. unbind clears the view's click handler so a recycled view keeps none from this model.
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

import org.jetbrains.annotations.Nullable;

public class HotEventBoxHeaderViewModel extends EpoxyModel<HotEventBoxHeaderView>
    implements GeneratedModel<HotEventBoxHeaderView>, HotEventBoxHeaderModelBuilder {
  /**
   * Called from handlePostBind with the model, view and position; setUnboundListener stores it.
   */
  private OnModelBoundListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> boundListener;

  /**
   * Called from unbind; setDetachListener stores it.
   */
  private OnModelUnboundListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> unboundListener;

  /**
   * Stored by setVisibilityChangedListener and called before the base visibility state handling.
   */
  private OnModelVisibilityStateChangedListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> visibilityStateListener;

  /**
   * Stored by setBoundsChangedListener and called before the base visibility handling.
   */
  private OnModelVisibilityChangedListener<HotEventBoxHeaderViewModel, HotEventBoxHeaderView> visibilityListener;

  /**
   * Written by setClickable and read by isNewStyle; bind hands it to setNewStyle.
   */
  private boolean newStyle = false;

  @Nullable
  private String title = null;

  /**
   * Click handler given to the view on bind and removed from it in unbind; set as is by
   * setOnClickListener or wrapped by setOnHeaderClickListener.
   */
  @Nullable
  private View.OnClickListener itemClickListener = null;

  @Override
  public HotEventBoxHeaderViewModel setDetachListener(
      OnModelUnboundListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HotEventBoxHeaderViewModel setBoundsChangedListener(
      OnModelVisibilityChangedListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HotEventBoxHeaderView viewView) {
    // The listener sees the measurements before the base class does.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, viewView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewView);
  }

  @Override
  public HotEventBoxHeaderViewModel setVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotEventBoxHeaderView viewView) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, viewView, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewView);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HotEventBoxHeaderViewModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    newStyle = false;
    title = null;
    itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel show() {
    super.show();
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    super.spanSizeOverride(spanCallback);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel setLabel(@Nullable String title) {
    // Stores the title ahead of bind's setTitle call, after onMutation() has run.
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Override
  public void unbind(HotEventBoxHeaderView viewView) {
    super.unbind(viewView);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, viewView);
    }
    viewView.setItemClickListener(null);
  }

  @Override
  public HotEventBoxHeaderModelBuilder setIds(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public HotEventBoxHeaderModelBuilder setIdString(@Nullable CharSequence id) {
    return id(id);
  }

  @Override
  public HotEventBoxHeaderModelBuilder setIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return id(id, otherIds);
  }

  @Override
  public HotEventBoxHeaderModelBuilder setIdWithSuffix(@Nullable CharSequence idPrefix, long suffixNumber) {
    return id(idPrefix, suffixNumber);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotEventBoxHeaderViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotEventBoxHeaderViewModel that = (HotEventBoxHeaderViewModel) o;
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
    if (newStyle != that.newStyle) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals term by term. Turning on only newStyle adds 1 at that step, and the two later
    // multiplications by 31 make the final hash 961 higher, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (newStyle ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(HotEventBoxHeaderView viewView) {
    // Full bind pushes all three values in this order, whether or not the view already has them.
    super.bind(viewView);
    viewView.setNewStyle(newStyle);
    viewView.setItemClickListener(itemClickListener);
    viewView.setTitle(title);
  }

  @Override
  public HotEventBoxHeaderModelBuilder setIdLong(long key1) {
    return id(key1);
  }

  @Override
  public void bind(HotEventBoxHeaderView viewView, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof HotEventBoxHeaderViewModel)) {
      bind(viewView);
      return;
    }
    HotEventBoxHeaderViewModel that = (HotEventBoxHeaderViewModel) previousModel;
    super.bind(viewView);
    if (newStyle != that.newStyle) {
      viewView.setNewStyle(newStyle);
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      viewView.setItemClickListener(itemClickListener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      viewView.setTitle(title);
    }
  }

  @Override
  public HotEventBoxHeaderModelBuilder setIdPair(long key, long value) {
    return id(key, value);
  }

  @Override
  public HotEventBoxHeaderView buildView(ViewGroup parent) {
    // Built in code with the parent's context, full width and content height.
    HotEventBoxHeaderView v = new HotEventBoxHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public HotEventBoxHeaderModelBuilder setSpanCallback(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    return spanSizeOverride(spanCallback);
  }

  @Override
  public void handlePostBind(HotEventBoxHeaderView viewView, int i) {
    if (boundListener != null) {
      boundListener.onModelBound(this, viewView, i);
    }
    viewView.applyState();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HotEventBoxHeaderView previouslyBoundView,
      int position) {
  }

  @Override
  public HotEventBoxHeaderViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return itemClickListener;
  }

  @Override
  public String toString() {
    return "HotEventBoxHeaderViewModel_{"
        + "newStyle_Boolean=" + newStyle
        + ", title_String=" + title
        + ", itemClickListener_OnClickListener=" + itemClickListener
        + "}"
        + super.toString();
  }

  @Override
  public HotEventBoxHeaderViewModel setOnClickListener(
      @Nullable
      View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel setOnHeaderClickListener(
      @Nullable
      OnModelClickListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> itemClickListener) {
    onMutation();
    if (itemClickListener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
    }
    return this;
  }

  @Override
  public HotEventBoxHeaderViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HotEventBoxHeaderViewModel setClickable(boolean newStyle) {
    onMutation();
    this.newStyle = newStyle;
    return this;
  }

  public boolean isNewStyle() {
    return newStyle;
  }

  @Override
  public HotEventBoxHeaderViewModel setUnboundListener(
      OnModelBoundListener<HotEventBoxHeaderViewModel,HotEventBoxHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }
}
