/*
 * Holds the settings for one CarouseViewPagerItemView in an Epoxy list and pushes them onto that
 * view. Each setter stores its value after calling onMutation(). The exclusive groups also record
 * in setFields which member was set last: numViewsToShowOnScreen versus initialPrefetchItemCount,
 * and paddingRes versus paddingDp versus padding. bind(view) applies every value. bind(view,
 * previousModel) compares against the model bound before it and calls only the view setters whose
 * values changed. equals and hashCode read the same fields and use the same null-only rule for
 * callbacks, so they judge change the way the partial bind does. unbind detaches the callbacks,
 * and reset restores the defaults.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface itself, so every builder call returns this same model and calls
 * can be chained on the concrete type.
 */
public class CarouselViewPagerItemViewModel extends EpoxyModel<CarouseViewPagerItemView> implements GeneratedModel<CarouseViewPagerItemView>, CarouselViewPagerItemModelBuilder {
  /**
   * Listeners stay null until their setters run. They are invoked from the visibility callbacks,
   * handlePostBind and unbind, and equals looks only at whether each one is set.
   */
  private OnModelBoundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> modelBoundListener;
  private OnModelUnboundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> visibilityChangedListener;
  /**
   * Bits used: 8 numViewsToShowOnScreen, 9 initialPrefetchItemCount, 10 paddingRes, 11 paddingDp,
   * 12 padding, 13 models. The bind methods read bits 8 to 12 to pick which view setter to call,
   * and reset() clears every bit.
   */
  private final BitSet setFields = new BitSet(14);
  private int spacingBetweenItemsDp= 0;
  private int marginTop= 0;
  private int smoothIndex= 0;
  private int scrollIndex= 0;
  @Nullable
  private Function1<? super MotionEvent, Boolean> interceptCallback= null;
  @Nullable
  private Function1<? super Integer, Unit> scrollerCallback= null;
  @Nullable
  private View.OnLayoutChangeListener onLayoutChangeListener= null;
  private boolean hasFixedSize= false;
  private float numViewsToShowOnScreen_Float= 0F;
  private int initialPrefetchItemCount_Int= 0;
  @DimenRes
  private int paddingRes_Int= 0;
  @Dimension(unit = 0)
  private int paddingDp_Int= -1;
  @androidx.annotation.Nullable
  private Carousel.Padding padding_Padding= null;
  @NonNull
  private List<? extends EpoxyModel<?>> models_List;


  /**
   * Covariant override: the call is delegated to EpoxyModel and this model is returned, so
   * chaining keeps the concrete type. The show, hide and id overrides below follow the same
   * pattern.
   */
  @Override
  public CarouselViewPagerItemViewModel show() {
    super.show();
    return this;
  }

  /**
   * The builder's set-prefixed names forward to Epoxy's id and spanSizeOverride overloads, and
   * those overloads do the actual work.
   */
  @Override
  public CarouselViewPagerItemModelBuilder setId(long p1) {
    return id(p1);
  }

  @Override
  public CarouselViewPagerItemModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p1) {
    return spanSizeOverride(p1);
  }

  @Override
  public CarouselViewPagerItemViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p1) {
    super.spanSizeOverride(p1);
    return this;
  }

  /**
   * EpoxyModel computes the id from the arguments. This override only narrows the return type.
   */
  @Override
  public CarouselViewPagerItemViewModel id(long p1) {
    super.id(p1);
    return this;
  }

  @Override
  public CarouselViewPagerItemViewModel id(@androidx.annotation.Nullable CharSequence p1) {
    super.id(p1);
    return this;
  }

  @Override
  public CarouselViewPagerItemViewModel id(@androidx.annotation.Nullable CharSequence p1, long p2) {
    super.id(p1,p2);
    return this;
  }

  @Override
  public CarouselViewPagerItemViewModel id(long p1, long p2) {
    super.id(p1,p2);
    return this;
  }

  @Override
  public CarouselViewPagerItemViewModel id(@androidx.annotation.Nullable CharSequence p1,
      @androidx.annotation.Nullable CharSequence... p2) {
    super.id(p1,p2);
    return this;
  }

  /**
   * Forwards to id(Number...), so the id comes from all the given numbers together.
   */
  @Override
  public CarouselViewPagerItemModelBuilder setNumbers(@androidx.annotation.Nullable Number... p1) {
    return id(p1);
  }
  @Override
  public CarouselViewPagerItemViewModel id(@androidx.annotation.Nullable Number... p1) {
    super.id(p1);
    return this;
  }
  @Override
  public CarouselViewPagerItemViewModel show(boolean p1) {
    super.show(p1);
    return this;
  }
  @Override
  public CarouselViewPagerItemViewModel hide() {
    super.hide();
    return this;
  }
  /**
   * Always throws, because this model creates its view in code through buildView rather than from
   * a layout resource.
   */
  @Override
  public CarouselViewPagerItemViewModel layout(@LayoutRes int p1) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
  @Override
  public CarouselViewPagerItemModelBuilder setIdWithTwoLongs(long p1, long p2) {
    return id(p1,p2);
  }

  @Override
  public CarouselViewPagerItemModelBuilder setCharSequenceIdWithLong(
      @androidx.annotation.Nullable CharSequence p1, long p2) {
    return id(p1,p2);
  }

  @Override
  public CarouselViewPagerItemModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence p1) {
    return id(p1);
  }

  @Override
  public CarouselViewPagerItemModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence p1,
      @androidx.annotation.Nullable CharSequence... p2) {
    return id(p1,p2);
  }

  /**
   * Set the spacing between items in dp. By default, no spacing is added
   */
  @Override
  public CarouselViewPagerItemViewModel setSpacingBetweenItemsDp(int spacingBetweenItemsDp) {
    // onMutation() runs before each field write on this model. Keep that order in any new setter.
    onMutation();
    this.spacingBetweenItemsDp = spacingBetweenItemsDp;
    return this;
  }

  public int getSpacingBetweenItemsDp() {
    return this.spacingBetweenItemsDp;
  }

  /**
   * Set the margin top
   */
  @Override
  public CarouselViewPagerItemViewModel setMarginTop(int marginTop) {
    onMutation();
    this.marginTop = marginTop;
    return this;
  }

  public int getMarginTop() {
    return this.marginTop;
  }

  /**
   * Set the smoothIndex
   */
  @Override
  public CarouselViewPagerItemViewModel setSmoothIndex(int smoothIndex) {
    onMutation();
    this.smoothIndex = smoothIndex;
    return this;
  }

  public int getSmoothIndex() {
    return this.smoothIndex;
  }

  /**
   * Set the scrollIndex
   */
  @Override
  public CarouselViewPagerItemViewModel setScrollIndex(int scrollIndex) {
    onMutation();
    this.scrollIndex = scrollIndex;
    return this;
  }

  public int getScrollIndex() {
    return this.scrollIndex;
  }

  /**
   * Set the OnLayoutChangeListener for the view
   */
  @Override
  public CarouselViewPagerItemViewModel setOnLayoutChangeListener(
      @Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
    onMutation();
    this.onLayoutChangeListener = onLayoutChangeListener;
    return this;
  }

  @Nullable
  public View.OnLayoutChangeListener getOnLayoutChangeListener() {
    return this.onLayoutChangeListener;
  }

  /**
   * Set the interceptCallback for the view
   */
  @Override
  public CarouselViewPagerItemViewModel setTouchInterceptor(
      @Nullable Function1<? super MotionEvent, Boolean> interceptCallback) {
    // Stored as given. equals, hashCode and the diffing bind check only whether it is null, so
    // swapping one non-null callback for another does not count as a change.
    onMutation();
    this.interceptCallback = interceptCallback;
    return this;
  }

  @Nullable
  public Function1<? super MotionEvent, Boolean> getInterceptCallback() {
    return this.interceptCallback;
  }

  /**
   * Set the scroller callback for the view
   */
  @Override
  public CarouselViewPagerItemViewModel setScrollerCallback(
      @Nullable Function1<? super Integer, Unit> scrollerCallback) {
    onMutation();
    this.scrollerCallback = scrollerCallback;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> getScrollerCallback() {
    return this.scrollerCallback;
  }

  /**
   * Set whether the view container has a fixed size.
   */
  @Override
  public CarouselViewPagerItemViewModel setHasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean getHasFixedSize() {
    return this.hasFixedSize;
  }

  /**
   * Set the number of views to display on screen at once.
   *
   * Invalidates any value previously set with setInitialPrefetchItemCount(int)
   */
  @Override
  public CarouselViewPagerItemViewModel setNumViewsToShowOnScreen(float numViewsToShow) {
    // Choosing a view count drops any prefetch count. Example: setInitialPrefetchItemCount(3) then
    // setNumViewsToShowOnScreen(1.5f) leaves bit 8 set, bit 9 clear and the count at 0. bind then
    // calls only setNumViewsToShowOnScreen(1.5f).
    setFields.set(8);
    setFields.clear(9);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShow;
    return this;
  }

  public float getNumViewsToShowOnScreen() {
    return this.numViewsToShowOnScreen_Float;
  }

  /**
   * Set the initial prefetch item count.
   *
   * Invalidates any value previously set with setNumViewsToShowOnScreen(float)
   */
  @Override
  public CarouselViewPagerItemViewModel setInitialPrefetchItemCount(int
      initialPrefetchItemCount) {
    // Mirrors the view-count setter. Bit 9 takes over, bit 8 is cleared and the float goes back to
    // 0F, so the last of the two setters called wins.
    setFields.set(9);
    setFields.clear(8);
    numViewsToShowOnScreen_Float = 0F;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int getInitialPrefetchItemCount() {
    return this.initialPrefetchItemCount_Int;
  }

  /**
   * Set the dimen spacing to use around the carousel
   *
   * Invalidates any values previously set with setPadding(Padding) or setPaddingDp(int)
   */
  @Override
  public CarouselViewPagerItemViewModel setPaddingRes(@DimenRes int paddingRes) {
    // Choosing a resource clears the other two padding choices. Bits 11 and 12 are cleared,
    // paddingDp goes back to -1 and padding to null.
    setFields.set(10);
    setFields.clear(11);
    paddingDp_Int = -1;
    setFields.clear(12);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @DimenRes
  public int getPaddingRes() {
    return this.paddingRes_Int;
  }

  /**
   * Set the dp spacing to use around the carousel
   *
   * Invalidates any values previously set with setPadding(Padding) or setPaddingRes(int)
   */
  @Override
  public CarouselViewPagerItemViewModel setPaddingDp(@Dimension(unit = 0) int paddingDp) {
    // Choosing dp padding clears bits 10 and 12, zeroes paddingRes and nulls padding. Example:
    // setPaddingRes(r) then setPaddingDp(8) makes bind call setPaddingDp(8) only.
    setFields.set(11);
    setFields.clear(10);
    paddingRes_Int = 0;
    setFields.clear(12);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Dimension(unit = 0)
  public int getPaddingDp() {
    return this.paddingDp_Int;
  }

  /**
   * Set the Padding values to use around the carousel
   *
   * Invalidates any values previously set with setPaddingRes(int) or setPaddingDp(int)
   */
  @Override
  public CarouselViewPagerItemViewModel setPadding(@androidx.annotation.Nullable Carousel.Padding padding) {
    // Choosing a Padding object clears bits 10 and 11 and resets paddingRes to 0 and paddingDp to
    // -1. A null argument still sets bit 12, so bind passes null to the view's setPadding.
    setFields.set(12);
    setFields.clear(10);
    paddingRes_Int = 0;
    setFields.clear(11);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @androidx.annotation.Nullable
  public Carousel.Padding getPadding() {
    return this.padding_Padding;
  }

  /**
   * Set all of the models that will be shown inside the carousel in order
   */
  @Override
  public CarouselViewPagerItemViewModel setModels(@NonNull List<? extends EpoxyModel<?>>
      models) {
    // Stores the list reference as given. The diffing bind and equals compare it with List.equals,
    // so the element models' own equals decides whether it changed.
    this.setFields.set(13);
    onMutation();
    this.models_List = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> getModels() {
    return this.models_List;
  }

  /**
   * Register a listener to call when this model is bound to a view.
   *
   * You may clear the listener by passing null or calling {@link #reset()}.
   */
  @Override
  public CarouselViewPagerItemViewModel setModelBoundListener(
      OnModelBoundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView>
      modelBoundListener) {
    // Passing null clears the listener. equals and hashCode count only whether a listener is
    // present, not which one.
    onMutation();
    this.modelBoundListener = modelBoundListener;
    return this;
  }

  /**
   * Register a listener to call when this model is unbound from a view.
   *
   * You may clear the listener by passing null or calling {@link #reset()}
   */
  @Override
  public CarouselViewPagerItemViewModel setModelUnboundListener(
      OnModelUnboundListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView>
      modelUnboundListener) {
    onMutation();
    this.modelUnboundListener = modelUnboundListener;
    return this;
  }

  /**
   * Register a listener to call when this model's visibility state on screen changes.
   *
   * You may clear the listener by passing null or calling {@link #reset()}
   */
  @Override
  public CarouselViewPagerItemViewModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView>
      visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Register a listener to call when the visible percentage of this model changes.
   *
   * You may clear the listener by passing null or calling {@link #reset()}.
   */
  @Override
  public CarouselViewPagerItemViewModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView>
      visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * The registered listener runs before EpoxyModel's own handling, with its arguments in the order
   * model, view, state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouseViewPagerItemView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Same order as the state callback: the listener first, then EpoxyModel, with the four
   * visibility measures passed on unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CarouseViewPagerItemView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Throws because no layout resource backs this model. Epoxy gets the view from buildView
   * instead.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates the view in code, with layout params of full parent width and content height.
   */
  @Override
  public CarouseViewPagerItemView buildView(ViewGroup parent) {
    CarouseViewPagerItemView view = new CarouseViewPagerItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs after a bind and hands the adapter position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(CarouseViewPagerItemView object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Left empty, so nothing happens before the bind step.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouseViewPagerItemView object, int position) {
  }

  /**
   * The unbound listener runs after super.unbind and still sees the view with its callbacks. Then
   * the intercept, scroller and layout-change callbacks are set to null and the view's clear() is
   * called, so a recycled view keeps none of this model's callbacks.
   */
  @Override
  public void unbind(CarouseViewPagerItemView object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
    object.setInterceptCallback(null);
    object.setMScrollerCallback(null);
    object.setOnLayoutChangeListener(null);
    object.clear();
  }

  /**
   * Returning true asks Epoxy to save this view's state and restore it when the model is bound
   * again.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * A fixed 0 rather than a layout id, because getDefaultLayout throws for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns the full span count, so in a grid this item takes a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Every field returns to its declaration default, including paddingDp -1 and a null models list.
   * Listeners are dropped and every setFields bit is cleared before EpoxyModel resets its own
   * state.
   */
  @Override
  public CarouselViewPagerItemViewModel reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    setFields.clear();
    this.spacingBetweenItemsDp = 0;
    this.marginTop = 0;
    this.smoothIndex = 0;
    this.scrollIndex = 0;
    this.interceptCallback = null;
    this.scrollerCallback = null;
    this.onLayoutChangeListener = null;
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen_Float = 0F;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = -1;
    this.padding_Padding = null;
    this.models_List = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(CarouseViewPagerItemView object) {
    // Full bind, so every value is pushed. For padding, the first set bit among 10, 11 and 12
    // decides, and with none set the view gets setPaddingDp(-1). Example: setPaddingDp(8) then
    // setPadding(p) leaves only bit 12 set, so the view receives setPadding(p).
    super.bind(object);
    if (setFields.get(10)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (setFields.get(11)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (setFields.get(12)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setSpacingBetweenItemsDp(spacingBetweenItemsDp);
    object.setInterceptCallback(interceptCallback);
    object.setHasFixedSize(hasFixedSize);
    object.setMScrollerCallback(scrollerCallback);
    // Same pick for sizing: bit 8, else bit 9, else setNumViewsToShowOnScreen with the default 0F.
    if (setFields.get(8)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (setFields.get(9)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
    object.setSmoothIndex(smoothIndex);
    object.setScrollIndex(scrollIndex);
    object.setOnLayoutChangeListener(onLayoutChangeListener);
    object.setMarginTop(marginTop);
  }

  /**
   * Partial bind for when Epoxy hands over the model bound before. If that model is of another
   * type, nothing can be compared and the full bind runs.
   */
  @Override
  public void bind(CarouseViewPagerItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CarouselViewPagerItemViewModel)) {
      bind(object);
      return;
    }
    CarouselViewPagerItemViewModel that = (CarouselViewPagerItemViewModel) previousModel;
    super.bind(object);
    // When both models chose the same padding kind, the value is sent only if it differs. For
    // Padding, if the previous model had not chosen Padding, it is sent without comparing.
    if (setFields.get(10)) {
      if (this.paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (setFields.get(11)) {
      if (this.paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (setFields.get(12)) {
      if (that.setFields.get(12)) {
        boolean paddinggetPadding= this.padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null;
        if (paddinggetPadding) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.setFields.get(10) || that.setFields.get(11) || that.setFields.get(12)) {
      object.setPaddingDp(paddingDp_Int);
    }
    if (this.spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
      object.setSpacingBetweenItemsDp(spacingBetweenItemsDp);
    }
    // A callback is sent again only when one side is null and the other is not, the same test
    // equals uses.
    if ((this.interceptCallback == null) != (that.interceptCallback == null)) {
      object.setInterceptCallback(interceptCallback);
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if ((this.scrollerCallback == null) != (that.scrollerCallback == null)) {
      object.setMScrollerCallback(scrollerCallback);
    }
    // Sizing follows the padding pattern. The chosen kind is compared with the previous value, the
    // float with Float.compare. If this model chose neither kind but the previous one did, the
    // view gets the default 0F.
    if (setFields.get(8)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (setFields.get(9)) {
      if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if (that.setFields.get(8) || that.setFields.get(9)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // A new list goes to the view only when List.equals finds a difference, or when exactly one
    // side is null.
    if (this.models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
    if (this.smoothIndex != that.smoothIndex) {
      object.setSmoothIndex(smoothIndex);
    }
    if (this.scrollIndex != that.scrollIndex) {
      object.setScrollIndex(scrollIndex);
    }
    if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
      object.setOnLayoutChangeListener(onLayoutChangeListener);
    }
    if (this.marginTop != that.marginTop) {
      object.setMarginTop(marginTop);
    }
  }

  @SuppressWarnings({
      "unchecked",
      "EqualsWhichDoesntCheckParameterClass"
  })
  @Override
  public boolean equals(Object o) {
    // EpoxyModel's equals is checked first, then every field. Floats use Float.compare, so 0.0f
    // and -0.0f are unequal and NaN equals NaN.
    if (this == o) return true;
    if (!(o instanceof CarouselViewPagerItemViewModel)) return false;
    if (!super.equals(o)) return false;
    CarouselViewPagerItemViewModel that = (CarouselViewPagerItemViewModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (this.spacingBetweenItemsDp != that.spacingBetweenItemsDp) {
      return false;
    }
    if (this.marginTop != that.marginTop) {
      return false;
    }
    if (this.smoothIndex != that.smoothIndex) {
      return false;
    }
    if (this.scrollIndex != that.scrollIndex) {
      return false;
    }
    if ((this.interceptCallback == null) != (that.interceptCallback == null)) {
      return false;
    }
    if ((this.scrollerCallback == null) != (that.scrollerCallback == null)) {
      return false;
    }
    if ((this.onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
      return false;
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (this.paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (this.paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (this.padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (this.models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals with the factor 31. Listeners, callbacks and hasFixedSize
    // add 1 or 0, so models that are equal always share a hash.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + spacingBetweenItemsDp;
    result = 31 * result + marginTop;
    result = 31 * result + smoothIndex;
    result = 31 * result + scrollIndex;
    result = 31 * result + (interceptCallback != null ? 1 : 0);
    result = 31 * result + (scrollerCallback != null ? 1 : 0);
    result = 31 * result + (onLayoutChangeListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // -0.0f also compares equal to +0.0f here, so both zeros add 0, while any other float adds its
    // raw bits.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the configured values and the layout-change listener, but not the four model listeners
    // or the two function callbacks, then appends EpoxyModel's toString.
    return "CarouseViewPagerItemViewModel_{"
        + "spacingBetweenItemsDp_Int=" + spacingBetweenItemsDp
        + ", " + "marginTop_Int=" + marginTop
        + ", " + "smoothIndex_Int=" + smoothIndex
        + ", " + "scrollIndex_Int=" + scrollIndex
        + ", " + "onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener
        + ", " + "hasFixedSize_Boolean=" + hasFixedSize
        + ", " + "numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", " + "initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", " + "paddingRes_Int=" + paddingRes_Int
        + ", " + "paddingDp_Int=" + paddingDp_Int
        + ", " + "padding_Padding=" + padding_Padding
        + ", " + "models_List=" + models_List +
        "}" + super.toString();
  }

  // The builder's names, answered by the model's own members.
  @Override
  public CarouselViewPagerItemViewModel setVisibilityStateChangedListener(OnModelVisibilityChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> listener) {
    // This overload takes an OnModelVisibilityChangedListener and stores it through
    // setVisibilityChangedListener. The overload is chosen by the argument's static type, so a
    // bare null matches more than one overload and needs a cast.
    return setVisibilityChangedListener(listener);
  }

  @Override
  public CarouselViewPagerItemViewModel setVisibilityChangedListener(OnModelVisibilityStateChangedListener<CarouselViewPagerItemViewModel, CarouseViewPagerItemView> listener) {
    // The mirror overload stores an OnModelVisibilityStateChangedListener through
    // setVisibilityStateChangedListener, which fires on state changes rather than on percentage
    // changes.
    return setVisibilityStateChangedListener(listener);
  }
}
