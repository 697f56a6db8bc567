/*
 * Epoxy model for a MarketActiveExpiringLayout created in code. It holds carousel settings (fixed
 * size, a view count or a prefetch count, padding in one of three forms, and a list of child
 * models) plus four optional callbacks. Setters call onMutation and record in assignedProps which
 * member of each exclusive group was chosen, clearing and defaulting its rivals. bind(view) pushes
 * every setting, while bind(view, previous) pushes only settings that differ from the previously
 * bound model. unbind calls the view's clear after the callbacks, and reset returns every field
 * and bit to its default.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
 * Epoxy model for {@link MarketActiveExpiringLayout}.
 */
public class MarketActiveExpiringLayoutModel extends EpoxyModel<MarketActiveExpiringLayout> implements GeneratedModel<MarketActiveExpiringLayout>, MarketActiveExpiringLayoutModelBuilder {
  /**
   * Marked non-null, but it stays null until models is called and is set back to null by reset.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;
  // Tracks which of the mutually exclusive props have been set
  private final BitSet assignedProps = new BitSet(7);

  /**
   * Returns the stored flag. It starts false, and reset sets it back to false.
   */
  public boolean getHasFixedSize() {
    return hasFixedSize;
  }

  /**
   * Sets whether the RecyclerView has a fixed size.
   */
  @Override
  public MarketActiveExpiringLayoutModel hasFixedSize(boolean hasFixedSize) {
    // Not part of any exclusive group, so it sets no bit. Full bind always pushes it, and partial
    // bind pushes it only when it changed.
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  /**
   * Default false, used until hasFixedSize is called.
   */
  private boolean hasFixedSize = false;
  public float getNumViewsToShowOnScreen() {
    return numViewsToShowOnScreen;
  }

  /**
   * Set how many views to show in the carousel at a time.
   */
  @Override
  public MarketActiveExpiringLayoutModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Bits 1 and 2 exclude each other. After initialPrefetchItemCount(4) then
    // numViewsToShowOnScreen(2.5f), the prefetch count is back to 0 and bind sets 2.5.
    assignedProps.set(1);
    assignedProps.clear(2);
    initialPrefetchItemCount = 0;
    onMutation();

    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  /**
   * 0f is also the value full bind sends when neither bit 1 nor bit 2 is set.
   */
  private float numViewsToShowOnScreen = 0f;
  public int getInitialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  @Override
  public MarketActiveExpiringLayoutModel initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Mirror of numViewsToShowOnScreen: choosing a prefetch count resets the view count to 0f and
    // clears bit 1.
    assignedProps.set(2);
    assignedProps.clear(1);
    numViewsToShowOnScreen = 0f;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  private int initialPrefetchItemCount = 0;
  @DimenRes
  public int getPaddingRes() {
    return paddingRes;
  }

  /**
   * Set the padding of the carousel using the given dimension resource.
   */
  @Override
  public MarketActiveExpiringLayoutModel paddingRes(@DimenRes int paddingRes) {
    // Bits 3, 4 and 5 exclude each other. Picking the resource clears the other two and restores
    // their defaults, -1 and null.
    assignedProps.set(3);
    assignedProps.clear(4);
    paddingDp = -1;

    assignedProps.clear(5);
    padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @DimenRes
  private int paddingRes = 0;
  @Dimension(unit = Dimension.DP)
  public int getPaddingDp() {
    return paddingDp;
  }

  /**
   * Set the padding of the carousel in dp.
   */
  @Override
  public MarketActiveExpiringLayoutModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    // Picking dp clears bits 3 and 5 and puts paddingRes back to 0 and padding back to null.
    assignedProps.set(4);
    assignedProps.clear(3);
    paddingRes = 0;
    assignedProps.clear(5);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;
  @Nullable
  public Carousel.Padding getPadding() {
    return padding;
  }

  /**
   * Set the padding of the carousel.
   */
  @Override
  public MarketActiveExpiringLayoutModel padding(@Nullable Carousel.Padding padding) {
    // A null Padding still sets bit 5, so bind then calls setPadding(null) instead of falling back
    // to paddingDp.
    assignedProps.set(5);
    assignedProps.clear(3);
    paddingRes = 0;
    assignedProps.clear(4);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Nullable
  private Carousel.Padding padding = null;
  @Override
  public MarketActiveExpiringLayoutModel reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing every bit sends both binds down their default branches, and models goes back to
    // null.
    assignedProps.clear();
    hasFixedSize = false;
    numViewsToShowOnScreen = 0f;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    this.models = null;
    super.reset();
    return this;
  }

  /**
   * No checks before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketActiveExpiringLayout object, int position) {
  }

  @Override
  public MarketActiveExpiringLayoutModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel show(boolean p0) {
    super.show(p0);
    return this;
  }

  /**
   * Returns true, so Epoxy saves and restores this view's state.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }


  private OnModelBoundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> bindListener;

  /**
   * Returns the full span count, so the item fills a whole row.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout id throws. layout(int) throws in the
    // same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  private OnModelUnboundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> unbindListener;

  private OnModelVisibilityChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> visibilityListener;

  /**
   * A fixed type 0, so the type never has to come from getDefaultLayout, which throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MarketActiveExpiringLayoutModel show() {
    super.show();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketActiveExpiringLayout object) {
    OnModelVisibilityChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * After the base unbind and the optional unbind listener, the view's own clear is called on every
   * unbind.
   */
  @Override
  public void unbind(MarketActiveExpiringLayout p0) {
    super.unbind(p0);
    OnModelUnboundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> listener = unbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, p0);
    }
    // Calls clear on the view after the callback, whether or not a listener is set.
    p0.clear();
  }

  private OnModelVisibilityStateChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> visibilityStateListener;

  @Override
  public MarketActiveExpiringLayoutModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel id(@Nullable CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel id(@Nullable CharSequence p0, @Nullable CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel id(@Nullable Number... p0) {
    super.id(p0);
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarketActiveExpiringLayoutModel onBind(OnModelBoundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0) {
    onMutation();
    bindListener = p0;
    return this;
  }

  @Override
  public String toString() {
    // Lists every prop, including the full models list, then appends the base string.
    return "MarketActiveExpiringLayoutModel_{"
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

  /**
   * Partial bind: each setter on the view is called only when its value differs from the previous
   * model's. Unchanged props are left as they are.
   */
  @Override
  public void bind(MarketActiveExpiringLayout p0, EpoxyModel p1) {
    if (!(p1 instanceof MarketActiveExpiringLayoutModel)) {
      bind(p0);
      return;
    }
    MarketActiveExpiringLayoutModel that = (MarketActiveExpiringLayoutModel) p1;
    super.bind(p0);
    // If this model chose a padding form, that form is pushed only when it changed. If it chose
    // none but the previous model had one, the branch at the end pushes paddingDp's default -1.
    // For example, previous paddingDp(8) and this model unset gives setPaddingDp(-1).
    if (assignedProps.get(3)) {
      if (paddingRes != that.paddingRes) {
        p0.setPaddingRes(paddingRes);
      }
    } else if (assignedProps.get(4)) {
      if (paddingDp != that.paddingDp) {
        p0.setPaddingDp(paddingDp);
      }
    } else if (assignedProps.get(5)) {
      // Compare Padding objects only when the previous model also used a Padding object. Otherwise
      // the old value came from another form, so the new one is always set.
      if (that.assignedProps.get(5)) {
              if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            p0.setPadding(padding);
        }
      } else {
        p0.setPadding(padding);
      }
    } else if (that.assignedProps.get(3) || that.assignedProps.get(4) || that.assignedProps.get(5)) {
                            p0.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      p0.setHasFixedSize(hasFixedSize);
    }
    // Same scheme for the count group. If neither model chose a count, nothing is sent. If only
    // the previous model did, the default 0f is sent.
    if (assignedProps.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        p0.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedProps.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        p0.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedProps.get(1) || that.assignedProps.get(2)) {
      p0.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
          // Lists are compared with equals, and setModels runs only when the contents differ.
          if (models != null ? !models.equals(that.models) : that.models != null) {
      p0.setModels(models);
    }
  }

  @Override
  public MarketActiveExpiringLayout buildView(ViewGroup parent) {
    // Builds a new view from the parent's context, filling the width and wrapping the height.
    MarketActiveExpiringLayout view = new MarketActiveExpiringLayout(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Full bind: pushes padding, then fixed size, then the count, then models. A group with no bit
   * set gets its default value.
   */
  @Override
  public void bind(MarketActiveExpiringLayout p0) {
    super.bind(p0);
    if (assignedProps.get(3)) {
      p0.setPaddingRes(paddingRes);
    } else if (assignedProps.get(4)) {
      p0.setPaddingDp(paddingDp);
    } else if (assignedProps.get(5)) {
      p0.setPadding(padding);
    } else {
      p0.setPaddingDp(paddingDp);
    }
    p0.setHasFixedSize(hasFixedSize);
    if (assignedProps.get(1)) {
      p0.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedProps.get(2)) {
      p0.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      p0.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    p0.setModels(models);
  }

  /**
   * Called after binding, with the adapter position.
   */
  @Override
  public void handlePostBind(MarketActiveExpiringLayout view, int position) {
    OnModelBoundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
  }

  /**
   * Callbacks count only as present or absent. Every prop, including models via List.equals, must
   * match. assignedProps itself is not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketActiveExpiringLayoutModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketActiveExpiringLayoutModel that = (MarketActiveExpiringLayoutModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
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

  /**
   * Uses the same fields as equals. A zero view count adds 0, and any other count adds its float
   * bit pattern.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
            result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  /**
   * Bit 6 records that models was set. Nothing shown reads it, and it is cleared along with the
   * rest by reset.
   */
  @Override
  public MarketActiveExpiringLayoutModel models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Always calls onMutation before storing the list.
    assignedProps.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> getModels() {
    return models;
  }

  @Override
  public MarketActiveExpiringLayoutModel onUnbind(OnModelUnboundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0) {
    onMutation();
    unbindListener = p0;
    return this;
  }

  @Override
  public MarketActiveExpiringLayoutModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0) {
    onMutation();
    visibilityListener = p0;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MarketActiveExpiringLayout object) {
    OnModelVisibilityStateChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MarketActiveExpiringLayoutModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout> p0) {
    onMutation();
    visibilityStateListener = p0;
    return this;
  }
}
