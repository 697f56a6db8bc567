/*
 * Holds the settings for one full-width MarketConceptView and applies them to that view when Epoxy
 * binds it. Each setter stores its value, calls onMutation and marks a bit in setFlags. bind reads
 * those bits to choose which of the competing options reaches the view. The padding setters form
 * one group and the two count setters form another; setting one member of a group resets the other
 * members to their defaults. The two-argument bind diffs against the previous model so that only
 * changed values are reapplied. equals and hashCode cover the same fields, which lets Epoxy's
 * diffing tell when a rebind is needed.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * A {@link EpoxyModel} that uses a {@link MarketConceptView} as it's View.
 */
public class MarketConceptViewModel2
        extends EpoxyModel<MarketConceptView>
        implements GeneratedModel<MarketConceptView>, MarketConceptViewModelBuilder {

  /**
   * All four listeners are optional. equals and hashCode check only whether each one is null, so
   * replacing one non-null listener with another leaves the model equal.
   */
  private OnModelBoundListener<MarketConceptViewModel2, MarketConceptView> bindListener;
  private OnModelUnboundListener<MarketConceptViewModel2, MarketConceptView> unbindListener;
  private OnModelVisibilityStateChangedListener<MarketConceptViewModel2, MarketConceptView> visibilityChangedListener;
  private OnModelVisibilityChangedListener<MarketConceptViewModel2, MarketConceptView> visibilityStateChangedListener;
  // Tracks which of the mutually exclusive attributes were set explicitly
  private final BitSet setFlags = new BitSet(7);
  private boolean hasFixedSize = false;
  /**
   * In setFlags, bits 1 and 2 mark numViewsToShowOnScreen and initialPrefetchItemCount. Bits 3, 4
   * and 5 mark paddingRes, paddingDp and padding, and bit 6 marks models. The setters never leave
   * more than one bit set within the first two groups.
   */
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  @DimenRes
  private int paddingRes = 0;
  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;
  @Nullable
  private Carousel.Padding padding = null;
  /**
   * This is null until setModels runs and becomes null again after reset. bind passes it to the
   * view unchanged.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;

  @Override
  public MarketConceptViewModel2 setNumViewsToShowOnScreen(float numViewsToShowOnScreen){
    // Setting this count clears bit 2 and resets the prefetch count to 0, so bind sends only
    // numViewsToShowOnScreen. For example, setInitialPrefetchItemCount(4) followed by
    // setNumViewsToShowOnScreen(2.5f) leaves prefetch at 0, and bind calls
    // setNumViewsToShowOnScreen(2.5f).
    setFlags.set(1);
    setFlags.clear(2);
    initialPrefetchItemCount = 0;
    // onMutation is called before every field write in the setters, so keep it ahead of the assignment
    // when adding new setters.
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so any request for a layout resource throws this
    // exception. layout(int) does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public float getNumViewsToShowOnScreen(){
    return numViewsToShowOnScreen;
  }

  @Override
  public MarketConceptViewModel2 setOnModelBoundListener(
      OnModelBoundListener<MarketConceptViewModel2, MarketConceptView> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public MarketConceptViewModel2 setOnModelUnboundListener(
      OnModelUnboundListener<MarketConceptViewModel2, MarketConceptView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item take every column of a grid, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public MarketConceptViewModel2 setOnVisibilityStateChangedListener(
      OnModelVisibilityChangedListener<MarketConceptViewModel2, MarketConceptView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityStateValue,
               int visibilityStateType, MarketConceptView object) {
    // The listener runs before the superclass handler and receives the percentages and visibility
    // values unchanged.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibilityStateValue, visibilityStateType);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityStateValue, visibilityStateType,
        object);
  }

  @Override
  public MarketConceptViewModel2 setOnVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<MarketConceptViewModel2, MarketConceptView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MarketConceptView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MarketConceptViewModel2 setPadding(@Nullable Carousel.Padding padding) {
    // Choosing a Padding object resets the resource and dp forms to 0 and -1 and clears their
    // bits. bind then applies only this object, even when it is null.
    setFlags.set(5);
    setFlags.clear(3);
    paddingRes = 0;
    setFlags.clear(4);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public MarketConceptViewModel2 setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    // For example, setPaddingRes(r) followed by setPaddingDp(8) leaves paddingRes at 0, bit 3
    // clear and bit 4 set, so bind calls setPaddingDp(8).
    setFlags.set(4);
    setFlags.clear(3);
    paddingRes = 0;
    setFlags.clear(5);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int getPaddingDp(){
    return paddingDp;
  }

  @Nullable
  public Carousel.Padding getPadding(){
    return padding;
  }

  @Override
  public MarketConceptViewModel2 setPaddingRes(@DimenRes int paddingRes) {
    // The same exclusivity applies here: paddingDp returns to -1 and padding to null, so bind
    // calls setPaddingRes with this id.
    setFlags.set(3);
    setFlags.clear(4);
    paddingDp = -1;
    setFlags.clear(5);
    padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  public int getPaddingRes(){
    return paddingRes;
  }

  @Override
  public MarketConceptViewModel2 reset() {
    // Every field returns to its initial value and all flags are cleared. A later bind therefore
    // falls back to setPaddingDp(-1) and setNumViewsToShowOnScreen(0).
    bindListener = null;
    unbindListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    setFlags.clear();
    hasFixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public MarketConceptViewModel2 show() {
    super.show();
    return this;
  }

  @Override
  public MarketConceptViewModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketConceptViewModel2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Calls the superclass first, then the unbind listener, then clear on the view, so the listener
   * still sees the view before clear runs.
   */
  @Override
  public void unbind(MarketConceptView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public MarketConceptViewModelBuilder setIds(@Nullable Number[] ids) {
    // Each setId method forwards to the matching id overload and returns the result typed as the
    // builder interface.
    return id(ids);
  }

  @Override
  public MarketConceptViewModelBuilder setIdString(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MarketConceptViewModelBuilder setIdStrings(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public MarketConceptViewModelBuilder setIdStringLong(@Nullable CharSequence key, long value) {
    return id(key, value);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarketConceptViewModel2)) return false;
    // Superclass equality is checked first, then every field that bind sends to the view.
    // Listeners count only by whether they are present.
    if (!super.equals(o)) return false;
    MarketConceptViewModel2 that = (MarketConceptViewModel2) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare treats -0.0f and 0.0f as different and treats NaN as equal to itself, which
    // matches how hashCode hashes these values.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // 0.0f hashes to 0. -0.0f goes through floatToIntBits and gets a non-zero hash, which stays
    // consistent with Float.compare in equals.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public void bind(MarketConceptView object) {
    super.bind(object);
    // Bits 3, 4 and 5 are checked in that order. If none is set, the last branch sends paddingDp,
    // which is -1 unless it was changed.
    if (setFlags.get(3)) {
      object.setPaddingRes(paddingRes);
    } else if (setFlags.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (setFlags.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    // hasFixedSize has no flag and is always sent.
    object.setHasFixedSize(hasFixedSize);
    // If neither bit 1 nor bit 2 is set, numViewsToShowOnScreen (0 by default) is sent and the
    // prefetch count is not.
    if (setFlags.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (setFlags.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // If setModels was never called, a null list reaches the view here.
    object.setModels(models);
  }

  @Override
  public MarketConceptViewModelBuilder setIdLong(long id) {
    return id(id);
  }

  @Override
  public void bind(MarketConceptView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof MarketConceptViewModel2)) {
      bind(object);
      return;
    }
    MarketConceptViewModel2 that = (MarketConceptViewModel2) previousModel;
    // The superclass full bind is used so that the local bind is not rerun in full.
    super.bind(object);
    // Each branch pushes a value only when it differs from the previous model's. For example,
    // equal paddingRes on both models skips setPaddingRes.
    if (setFlags.get(3)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (setFlags.get(4)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (setFlags.get(5)) {
      // The padding object is reapplied whenever the previous model did not use the object form,
      // even if both values are null, because the view may still hold dp or resource padding.
      if (!that.setFlags.get(5) || (padding != null ? !padding.equals(that.padding) : that.padding != null)) {
        object.setPadding(padding);
      }
    } else if (that.setFlags.get(3) || that.setFlags.get(4) || that.setFlags.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (setFlags.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (setFlags.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.setFlags.get(1) || that.setFlags.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // The lists are compared with equals, so a new list holding equal models does not trigger
    // setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public MarketConceptViewModelBuilder setIdLongs(long id, long id2) {
    return id(id, id2);
  }

  @Override
  public MarketConceptView buildView(ViewGroup parent) {
    MarketConceptView view = new MarketConceptView(parent.getContext());
    // The view's width matches the parent and its height wraps its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public MarketConceptViewModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public void handlePostBind(MarketConceptView object, int position) {
    // This runs after binding finishes and passes the position Epoxy supplies to the optional
    // bound listener.
    if(bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketConceptView object, int position) {

  }

  @Override
  public MarketConceptViewModel2 setHasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean getHasFixedSize(){
    return hasFixedSize;
  }

  @Override
  public MarketConceptViewModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketConceptViewModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketConceptViewModel2 id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public MarketConceptViewModel2 id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketConceptViewModel2 id(@Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public MarketConceptViewModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public String toString() {
    return "MarketConceptViewModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }

  @Override
  public MarketConceptViewModel2 id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarketConceptViewModel2 setInitialPrefetchItemCount(int initialPrefetchItemCount){
    // This mirrors setNumViewsToShowOnScreen: numViewsToShowOnScreen drops to 0 and bit 1 is
    // cleared, so bind sends only the prefetch count.
    setFlags.set(2);
    setFlags.clear(1);
    numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int getInitialPrefetchItemCount(){
    return initialPrefetchItemCount;
  }

  @Override
  public MarketConceptViewModel2 layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarketConceptViewModel2 setModels(@NonNull List<? extends EpoxyModel<?>> models) {
    setFlags.set(6);
    onMutation();
    // The list is kept as given, not copied, so any later change to it is seen by equals and by
    // the diff in bind.
    this.models = models;
    return this;
  }

  /**
   * Can return null before setModels is called or after reset, despite the NonNull annotation.
   */
  @NonNull
  public List<? extends EpoxyModel<?>> getModels() {
    return models;
  }
}
