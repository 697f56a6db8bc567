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

  private com.airbnb.epoxy.OnModelBoundListener<ProfileStockItemViewModel, ProfileStockItemView> clickListener;
  private com.airbnb.epoxy.OnModelUnboundListener<ProfileStockItemViewModel, ProfileStockItemView> detachedListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityChangedListener;
  @Nullable
  private MemberWatchedStock stock = null;
  @Nullable
  private Boolean self = null;

  @Override
  public ProfileStockItemViewModel Za() {
    clickListener = null;
    detachedListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    stock = null;
    self = null;
    super.Za();
    return this;
  }

  @Override
  @LayoutRes
  protected int Ba() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileStockItemViewModel setSelf(@Nullable Boolean self) {
    Ta();
    this.self = self;
    return this;
  }

  @Nullable
  public Boolean getSelf() {
    return self;
  }

  @Override
  public ProfileStockItemViewModel bb() {
    super.bb();
    return this;
  }

  @Override
  public int Ea(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ProfileStockItemViewModel cb(boolean show) {
    super.cb(show);
    return this;
  }

  @Override
  protected int Fa() {
    return 0;
  }

  @Override
  public ProfileStockItemViewModel eb(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.eb(spanSizeOverride);
    return this;
  }

  @Nullable
  public MemberWatchedStock getStock() {
    return stock;
  }

  @Override
  public ProfileStockItemViewModel setStock(@Nullable MemberWatchedStock stock) {
    Ta();
    this.stock = stock;
    return this;
  }

  @Override
  public void fb(ProfileStockItemView object) {
    super.fb(object);
    if (detachedListener != null) {
      detachedListener.a(this, object);
    }
  }

  @Override
  public ProfileStockItemViewModelBuilder setNumbers(@Nullable Number[] modelIds) {
    return Oa(modelIds);
  }

  @Override
  public ProfileStockItemViewModelBuilder setKey(@Nullable CharSequence key) {
    return La(key);
  }

  @Override
  public ProfileStockItemViewModelBuilder setKeyWithArray(@Nullable CharSequence key1, @Nullable CharSequence[] key2s) {
    return Na(key1,key2s);
  }

  @Override
  public ProfileStockItemViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value) {
    return Ma(key,value);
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
    // Compared with equals, so two distinct Boolean objects with the same value match, and null
    // matches only null.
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
    // stock's hash uses its own hashCode, so equals and hashCode of MemberWatchedStock decide
    // whether an update is seen.
    result = 31 * result + (stock != null ? stock.hashCode() : 0);
    result = 31 * result + (self != null ? self.hashCode() : 0);
    return result;
  }

  @Override
  public ProfileStockItemViewModel Ha() {
    super.Ha();
    return this;
  }

  @Override
  public void xa(ProfileStockItemView object) {
    super.xa(object);
    object.setSelf(self);
    object.setStock(stock);
  }

  @Override
  public ProfileStockItemViewModelBuilder setLongId(long id) {
    return Ja(id);
  }

  @Override
  public void ya(ProfileStockItemView object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ProfileStockItemViewModel)) {
      xa(object);
      return;
    }
    ProfileStockItemViewModel that = (ProfileStockItemViewModel) previousModel;
    // Calls the superclass bind, so only fields that differ from the previous model are pushed to
    // the view.
    super.xa(object);
    {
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
    return Ka(id1,id2);
  }


  @Override
  public ProfileStockItemView Aa(ViewGroup parent) {
    ProfileStockItemView androidView  = new ProfileStockItemView(parent.getContext());
    androidView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return androidView;
  }

  @Override
  public ProfileStockItemViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return eb(spanSizeOverride);
  }


  @Override
  public void l3(ProfileStockItemView object, int position) {
    if (clickListener != null) {
      clickListener.a(this, object, position);
    }
    // refresh runs after the listener, on every bound event, whether a listener is set or not.
    object.refresh();
  }

  @Override
  public void p6(EpoxyViewHolder holder, ProfileStockItemView object, int position) {
  }



  @Override
  public ProfileStockItemViewModel Ja(long id) {
    super.Ja(id);
    return this;
  }

  @Override
  public ProfileStockItemViewModel Ka(long id1, long id2) {
    super.Ka(id1,id2);
    return this;
  }

  @Override
  public ProfileStockItemViewModel La(@Nullable CharSequence key) {
    super.La(key);
    return this;
  }

  @Override
  public ProfileStockItemViewModel Ma(@Nullable CharSequence key, long value) {
    super.Ma(key,value);
    return this;
  }

  @Override
  public ProfileStockItemViewModel Na(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.Na(key1,key2s);
    return this;
  }

  @Override
  public ProfileStockItemViewModel Oa(@Nullable Number... modelIds) {
    super.Oa(modelIds);
    return this;
  }

  @Override
  public ProfileStockItemViewModel Ra(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    return "ProfileStockItemViewModel_{" +
        "stock_MemberWatchedStock=" + stock +
        ", self_Boolean=" + self +
        "}" + super.toString();
  }

  @Override
  public ProfileStockItemViewModel setClickListener(com.airbnb.epoxy.OnModelBoundListener<ProfileStockItemViewModel, ProfileStockItemView> clickListener) {
    Ta();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ProfileStockItemViewModel setDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<ProfileStockItemViewModel, ProfileStockItemView> detachedListener) {
    Ta();
    this.detachedListener = detachedListener;
    return this;
  }

  @Override
  public ProfileStockItemViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityChangedListener) {
    Ta();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileStockItemView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileStockItemViewModel setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ProfileStockItemViewModel, ProfileStockItemView> visibilityStateListener) {
    Ta();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void Xa(int visibilityState, ProfileStockItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, object, visibilityState);
    }
    super.Xa(visibilityState, object);
  }
}
