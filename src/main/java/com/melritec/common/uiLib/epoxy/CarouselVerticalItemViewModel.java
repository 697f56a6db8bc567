/*
 * Holds the settings of a vertical carousel item as an Epoxy model and applies them to a
 * CarouselVerticalItemView that it creates in code rather than from a layout. Setters store a
 * value, call onMutation and return the model for chaining, and some also set or clear bits in
 * assignedFields. Those bits allow only one padding form (resource, dp or Padding object) and only
 * one of visible count or prefetch count. bind(view) pushes every value, while bind(view,
 * previousModel) pushes only values that differ from the model bound before. equals and hashCode
 * cover every stored value, but they count a listener only by whether it is null.
 */
package com.melritec.common.uiLib.epoxy;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CarouselVerticalItemViewModel extends EpoxyModel<CarouselVerticalItemView> implements com.airbnb.epoxy.GeneratedModel<CarouselVerticalItemView>, CarouselVerticalItemViewModelBuilder {
  // Records which of the mutually exclusive attributes (padding, item count) was set
  private final BitSet assignedFields = new BitSet(11);
  @NonNull
  private List<? extends EpoxyModel<?>> models;
  /**
   * Run from handlePostBind after every bind, with the adapter position, not from a click handler
   * in this class.
   */
  private OnModelBoundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> clickListener;
  private OnModelUnboundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> detachListener;
  private OnModelVisibilityStateChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityListener;
  /**
   * Defaults to 12 dp, and reset puts it back to 12 when the model is reset.
   */
  private int spacingBetweenItemsDp = 12;
  private int marginTop;
  private int marginBottom;
  @Nullable
  private Drawable customBackground;
  private boolean hasFixedSize;
  /**
   * Stays 0 unless numViewsToShowOnScreen is called, because initialPrefetchItemCount and reset
   * both zero it; bind passes this 0 on when neither bit 5 nor bit 6 is set.
   */
  private float numViewsToShowOnScreen;
  private int initialPrefetchItemCount;
  @androidx.annotation.Nullable
  private Carousel.Padding padding;

  public int getMarginBottom() {
    return marginBottom;
  }

  @Override
  public CarouselVerticalItemViewModel marginBottom(int marginBottom) {
    onMutation();
    this.marginBottom = marginBottom;
    return this;
  }

  public int getMarginTop() {
    return marginTop;
  }

  @Override
  public CarouselVerticalItemViewModel marginTop(int marginTop) {
    onMutation();
    this.marginTop = marginTop;
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Bit 10 is set before onMutation, and the list is stored as given.
    this.assignedFields.set(10);
    onMutation();
    this.models = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> getModels() {
    return models;
  }

  @Override
  public CarouselVerticalItemViewModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    this.assignedFields.set(5);
    this.assignedFields.clear(6);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float getNumViewsToShowOnScreen() {
    return numViewsToShowOnScreen;
  }

  @Override
  public CarouselVerticalItemViewModel clickListener(OnModelBoundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel detachListener(OnModelUnboundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> detachListener) {
    onMutation();
    this.detachListener = detachListener;
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel visibilityListener(OnModelVisibilityChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CarouselVerticalItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CarouselVerticalItemViewModel visibilityStateListener(OnModelVisibilityStateChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselVerticalItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CarouselVerticalItemViewModel padding(@androidx.annotation.Nullable Carousel.Padding padding) {
    this.assignedFields.set(9);
    this.assignedFields.clear(7);
    this.paddingRes = 0;
    this.assignedFields.clear(8);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel paddingRes(@DimenRes int paddingRes) {
    this.assignedFields.set(7);
    this.assignedFields.clear(8);
    this.paddingDp = -1;
    this.assignedFields.clear(9);
    this.padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  public int getPaddingRes() {
    return paddingRes;
  }

  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;

  @DimenRes
  private int paddingRes;

  @Override
  public CarouselVerticalItemViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    this.assignedFields.set(8);
    this.assignedFields.clear(7);
    this.paddingRes = 0;
    this.assignedFields.clear(9);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int getPaddingDp() {
    return paddingDp;
  }

  @androidx.annotation.Nullable
  public Carousel.Padding getPadding() {
    return padding;
  }

  @Override
  public CarouselVerticalItemView buildView(ViewGroup parent) {
    CarouselVerticalItemView view = new CarouselVerticalItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so a layout resource id would never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  // Binds only the attributes that differ from the previously bound model
  @Override
  public void bind(CarouselVerticalItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is pushed
    // through bind(object).
    if (!(previousModel instanceof CarouselVerticalItemViewModel)) {
      bind(object);
      return;
    }
    CarouselVerticalItemViewModel that = (CarouselVerticalItemViewModel) previousModel;
    // Calls the base bind directly, because bind(object) would push every value and defeat the
    // comparison below.
    super.bind(object);
    // At most one of bits 7, 8 and 9 is set, since each padding setter clears the other two; the
    // first set bit decides which value is compared and which setter is called.
    if (assignedFields.get(7)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedFields.get(8)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedFields.get(9)) {
      // The Padding object is pushed if the previous model used another form or no form, even when
      // both objects are null.
      if (!that.assignedFields.get(9)
          || (padding != null ? !padding.equals(that.padding) : that.padding != null)) {
        object.setPadding(padding);
      }
    } else if (that.assignedFields.get(7) || that.assignedFields.get(8) || that.assignedFields.get(9)) {
      object.setPaddingDp(paddingDp);
    }
    if (spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
      object.setSpacingBetweenItemsDp(spacingBetweenItemsDp);
    }
    if (marginBottom != that.marginBottom) {
      object.setMarginBottom(marginBottom);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    // Null-safe comparison through Drawable.equals; the background is pushed only when that check
    // reports a change.
    if (customBackground != null ? !customBackground.equals(that.customBackground) : that.customBackground != null) {
      object.setCustomBackground(customBackground);
    }
    // The visible-count and prefetch pair follows the padding pattern: bit 5 is checked before bit
    // 6, and when neither is set but the previous model had one, setNumViewsToShowOnScreen(0)
    // overrides it.
    if (assignedFields.get(5)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedFields.get(6)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedFields.get(5) || that.assignedFields.get(6)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Nested models are compared with List.equals, so a new list that holds equal models does not
    // call setModels again.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
    if (marginTop != that.marginTop) {
      object.setMarginTop(marginTop);
    }
  }

  @Override
  public void bind(CarouselVerticalItemView object) {
    super.bind(object);
    if (assignedFields.get(7)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedFields.get(8)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedFields.get(9)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setSpacingBetweenItemsDp(spacingBetweenItemsDp);
    object.setMarginBottom(marginBottom);
    object.setHasFixedSize(hasFixedSize);
    object.setCustomBackground(customBackground);
    if (assignedFields.get(5)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedFields.get(6)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setModels(models);
    object.setMarginTop(marginTop);
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void unbind(CarouselVerticalItemView object) {
    // The detach listener runs before clear(), so it still sees the view as it was bound.
    super.unbind(object);
    if (detachListener != null) {
      detachListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public CarouselVerticalItemViewModel reset() {
    clickListener = null;
    detachListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    spacingBetweenItemsDp = 12;
    marginTop = 0;
    marginBottom = 0;
    customBackground = null;
    hasFixedSize = false;
    numViewsToShowOnScreen = 0;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  public int getSpacingBetweenItemsDp() {
    return spacingBetweenItemsDp;
  }

  @Override
  public CarouselVerticalItemViewModel spacingBetweenItemsDp(int spacingBetweenItemsDp) {
    onMutation();
    this.spacingBetweenItemsDp = spacingBetweenItemsDp;
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
    return id(ids);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key,
      long id) {
    return id(key, id);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idLong(long id) {
    return id(id);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idWithTwoLongs(long id1, long id2) {
    return id(id1, id2);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselVerticalItemViewModel)) {
      return false;
    }
    // The base comparison covers Epoxy's own model state, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    CarouselVerticalItemViewModel that = (CarouselVerticalItemViewModel) o;
    // A listener counts only as present or absent, so replacing one non-null listener with another
    // leaves the models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((detachListener == null) != (that.detachListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
      return false;
    }
    if (marginTop != that.marginTop) {
      return false;
    }
    if (marginBottom != that.marginBottom) {
      return false;
    }
    if (customBackground != null ? !customBackground.equals(that.customBackground) : that.customBackground != null) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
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
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (detachListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + spacingBetweenItemsDp;
    result = 31 * result + marginTop;
    result = 31 * result + marginBottom;
    result = 31 * result + (customBackground != null ? customBackground.hashCode() : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // A zero count adds 0; any other value adds its Float.floatToIntBits form.
    result = 31 * result + (numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public CarouselVerticalItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselVerticalItemViewModel layout(@LayoutRes int layoutRes) {
    // Any layout id fails here, since the view is always created in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CarouselVerticalItemViewModel hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean getHasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public CarouselVerticalItemViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
    this.assignedFields.set(6);
    this.assignedFields.clear(5);
    this.numViewsToShowOnScreen = 0;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int getInitialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  @Override
  public CarouselVerticalItemViewModel customBackground(@Nullable Drawable customBackground) {
    onMutation();
    this.customBackground = customBackground;
    return this;
  }

  @Nullable
  public Drawable getCustomBackground() {
    return customBackground;
  }

  @Override
  public String toString() {
    return "CarouselVerticalItemViewModel_{" +
        "spacingBetweenItemsDp_Int=" + spacingBetweenItemsDp +
        ", marginTop_Int=" + marginTop +
        ", marginBottom_Int=" + marginBottom +
        ", customBackground_Drawable=" + customBackground +
        ", hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(CarouselVerticalItemView object, int index) {
    if (clickListener != null) {
      clickListener.onModelBound(this, object, index);
    }
  }

  /**
   * Empty on purpose: binding happens in bind(T) and bind(T, EpoxyModel), and nothing is done per holder before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselVerticalItemView object, int index) {
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  // The builder's names, answered by the model's own members.
  @Override
  public CarouselVerticalItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... id) {
    return ids(id);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    return idWithSuffixes(key1, keys);
  }

  @Override
  public CarouselVerticalItemViewModelBuilder idLongs(long id1, long id2) {
    return idWithTwoLongs(id1, id2);
  }

  @Override
  public CarouselVerticalItemViewModel setPaddingRes(int attribute) {
    return paddingRes(attribute);
  }

  @Override
  public CarouselVerticalItemViewModel setCustomBackground(@Nullable Drawable attribute) {
    return customBackground(attribute);
  }

  @Override
  public CarouselVerticalItemViewModel setOnBindListener(OnModelBoundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener) {
    return clickListener(listener);
  }

  @Override
  public CarouselVerticalItemViewModel setPaddingDp(int paddingDp) {
    return paddingDp(paddingDp);
  }

  @Override
  public CarouselVerticalItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener) {
    return visibilityStateListener(listener);
  }

  @Override
  public CarouselVerticalItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener) {
    return visibilityListener(listener);
  }

  @Override
  public CarouselVerticalItemViewModel setOnUnbindListener(OnModelUnboundListener<CarouselVerticalItemViewModel, CarouselVerticalItemView> listener) {
    return detachListener(listener);
  }

  @Override
  public CarouselVerticalItemViewModel setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeLookup) {
    return spanSizeOverride(spanSizeLookup);
  }

  @Override
  public CarouselVerticalItemViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
    return models(models);
  }

  @Override
  public CarouselVerticalItemViewModel setNumViewsToShowOnScreen(float numViewsToShowOnScreen) {
    return numViewsToShowOnScreen(numViewsToShowOnScreen);
  }

  @Override
  public CarouselVerticalItemViewModel setInitialPrefetchItemCount(int initialPrefetchItemCount) {
    return initialPrefetchItemCount(initialPrefetchItemCount);
  }

  @Override
  public CarouselVerticalItemViewModel setMarginTop(int marginTopPx) {
    return marginTop(marginTopPx);
  }

  @Override
  public CarouselVerticalItemViewModel setHasFixedSize(boolean hasFixedSize) {
    return hasFixedSize(hasFixedSize);
  }

  @Override
  public CarouselVerticalItemViewModel setSpacingBetweenItemsDp(@Dimension(unit = Dimension.DP) int dp) {
    return spacingBetweenItemsDp(dp);
  }

  @Override
  public CarouselVerticalItemViewModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
    return padding(padding);
  }

  @Override
  public CarouselVerticalItemViewModel setMarginBottomRes(@DimenRes int marginBottomRes) {
    return marginBottom(appcontext.AppContextHolder.getContext().getResources().getDimensionPixelSize(marginBottomRes));
  }
}
