/*
 * Holds a watched stock and a nullable self flag for an Epoxy list row, builds its
 * ProfileStockItemView in code, and copies both values into the view on bind while relaying bind,
 * unbind and visibility events to optional listeners. Since buildView makes the view, both
 * layout-resource entry points throw instead of giving a layout. equals and hashCode cover the two
 * values plus whether each listener is set, and the two-argument bind repeats those comparisons so
 * only changed values reach the view. After each bind, handlePostBind notifies the bound listener
 * and then calls refresh on the view.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.melritec.android.mdmarket.export.entity.MemberWatchedStock;

import org.jetbrains.annotations.Nullable;

/**
 * {@link EpoxyModel} implementation that uses {@link ProfileStockItemView} to display content.
 */
public class ProfileStockItemViewModel extends EpoxyModel<ProfileStockItemView>
        implements com.airbnb.epoxy.GeneratedModel<ProfileStockItemView>, ProfileStockItemViewModelBuilder {

  /**
   * Only handlePostBind calls it, after both values are bound, passing the model, the view and the
   * position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ProfileStockItemViewModel, ProfileStockItemView> clickListener;
  /**
   * Called from unbind once the superclass unbind has finished.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ProfileStockItemViewModel, ProfileStockItemView> detachedListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityChangedListener;
  @Nullable
  private MemberWatchedStock stock = null;
  /**
   * A Boolean rather than a boolean, so null is a third state that bind passes to the view as is.
   */
  @Nullable
  private Boolean self = null;

  @Override
  public ProfileStockItemViewModel reset() {
    // Every listener and both values go back to null before super.reset, matching a new instance.
    clickListener = null;
    detachedListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    stock = null;
    self = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because buildView creates the view in code, so this model has no layout resource to
    // give.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileStockItemViewModel setSelf(@Nullable Boolean self) {
    onMutation();
    this.self = self;
    return this;
  }

  @Nullable
  public Boolean getSelf() {
    return self;
  }

  @Override
  public ProfileStockItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full width in a grid: with 4 spans it returns 4.
    return totalSpanCount;
  }

  @Override
  public ProfileStockItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 instead of a layout id, because this model has no layout resource.
    return 0;
  }

  @Override
  public ProfileStockItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public MemberWatchedStock getStock() {
    return stock;
  }

  @Override
  public ProfileStockItemViewModel setStock(@Nullable MemberWatchedStock stock) {
    onMutation();
    this.stock = stock;
    return this;
  }

  @Override
  public void unbind(ProfileStockItemView object) {
    super.unbind(object);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each builder-interface setter here only forwards to the matching id overload and returns the
   * same model typed as the builder.
   */
  @Override
  public ProfileStockItemViewModelBuilder setNumbers(@Nullable Number[] modelIds) {
    return id(modelIds);
  }

  @Override
  public ProfileStockItemViewModelBuilder setKey(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ProfileStockItemViewModelBuilder setKeyWithArray(@Nullable CharSequence key1, @Nullable CharSequence[] key2s) {
    return id(key1,key2s);
  }

  @Override
  public ProfileStockItemViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value) {
    return id(key,value);
  }


  @Override
  public boolean equals(Object o) {
    if (o ==this) {
      return true;
    }
    if (!(o instanceof ProfileStockItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileStockItemViewModel that = (ProfileStockItemViewModel) o;
    // Listeners count only by presence, so replacing one non-null listener with another leaves the
    // models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
      return false;
    }
    // Null matches only null, and TRUE against FALSE counts as a difference.
    if (self != null ? !self.equals(that.self) : that.self != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (stock != null ? stock.hashCode() : 0);
    // True adds 1231 and false 1237 before later multiplications, while null adds 0, so each of
    // the three states of self gives a different contribution.
    result = 31 * result + (self != null ? self.hashCode() : 0);
    return result;
  }

  @Override
  public ProfileStockItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void bind(ProfileStockItemView object) {
    // Self is set before stock, and the two-argument bind keeps that order.
    super.bind(object);
    object.setSelf(self);
    object.setStock(stock);
  }

  @Override
  public ProfileStockItemViewModelBuilder setLongId(long id) {
    return id(id);
  }

  @Override
  public void bind(ProfileStockItemView object, EpoxyModel<?> previousModel) {
    // Any other previous model type, or null, falls back to a full bind of both values.
    if (!(previousModel instanceof ProfileStockItemViewModel)) {
      bind(object);
      return;
    }
    ProfileStockItemViewModel that = (ProfileStockItemViewModel) previousModel;
    super.bind(object);
    {
      // For example a previous self of null and a new self of false calls setSelf(false), while
      // two TRUE values make no call.
      if(self != null ? !self.equals(that.self) : that.self != null) {
        object.setSelf(self);
      }
      if(stock != null ? !stock.equals(that.stock) : that.stock != null) {
        object.setStock(stock);
      }
    }
  }

  @Override
  public ProfileStockItemViewModelBuilder setLongIds(long id1, long id2) {
    return id(id1,id2);
  }


  @Override
  public ProfileStockItemView buildView(ViewGroup parent) {
    // The view gets the parent's context and MarginLayoutParams of full width and wrapped height,
    // so it fills the row across and sizes to its content vertically.
    ProfileStockItemView androidView  = new ProfileStockItemView(parent.getContext());
    androidView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return androidView;
  }

  @Override
  public ProfileStockItemViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }


  @Override
  public void handlePostBind(ProfileStockItemView object, int position) {
    // The bound listener runs before refresh, so refresh sees the bound values and anything the
    // listener changed on the view.
    if (clickListener != null) {
      clickListener.onModelBound(this, object, position);
    }
    object.refresh();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfileStockItemView object, int position) {
  }



  @Override
  public ProfileStockItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileStockItemViewModel id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public ProfileStockItemViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileStockItemViewModel id(@Nullable CharSequence key, long value) {
    super.id(key,value);
    return this;
  }

  @Override
  public ProfileStockItemViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1,key2s);
    return this;
  }

  @Override
  public ProfileStockItemViewModel id(@Nullable Number... modelIds) {
    super.id(modelIds);
    return this;
  }

  @Override
  public ProfileStockItemViewModel layout(@LayoutRes int layoutRes) {
    // Any call throws, including one meant to swap the view's layout, because buildView makes the
    // view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    // Only stock and self appear, with listeners left out, and the superclass string is appended
    // after.
    return "ProfileStockItemViewModel_{" +
        "stock_MemberWatchedStock=" + stock +
        ", self_Boolean=" + self +
        "}" + super.toString();
  }

  @Override
  public ProfileStockItemViewModel setClickListener(com.airbnb.epoxy.OnModelBoundListener<ProfileStockItemViewModel, ProfileStockItemView> clickListener) {
    // Setting or clearing a listener changes equals and hashCode only when it flips between null
    // and non-null.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ProfileStockItemViewModel setDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<ProfileStockItemViewModel, ProfileStockItemView> detachedListener) {
    onMutation();
    this.detachedListener = detachedListener;
    return this;
  }

  @Override
  public ProfileStockItemViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileStockItemView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileStockItemViewModel setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileStockItemView object) {
    // The listener gets the state before the superclass handler does.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
