/*
 * Epoxy model for a carousel row whose view, CarouselGride2ItemView, is built in code rather than
 * from a layout. Setters record the chosen option in the changedFlags bit set. Bits 1 and 2 pick
 * between the on-screen count and the initial prefetch count, bits 3, 4 and 5 pick among padding
 * by resource, by dp or by a Padding object, and bit 6 marks the child model list. A setter clears
 * the other bits of its group and resets their values, so one option per group reaches the view.
 * The one-argument bind pushes every value; the two-argument bind compares with the previous model
 * and calls only the setters whose values differ.
 */
package com.melritec.market.mvp.ui.widget.industry;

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

public class CarouselGride2ItemModel extends EpoxyModel<CarouselGride2ItemView>
    implements GeneratedModel<CarouselGride2ItemView>, MatchInfo  {
  /**
   * Called after each bind from handlePostBind, and set by onBind.
   */
  private OnModelBoundListener<CarouselGride2ItemModel, CarouselGride2ItemView> bindListener;
  /**
   * Called from unbind, and set by onVisibilityStateChanged with an unbound listener.
   */
  private OnModelUnboundListener<CarouselGride2ItemModel, CarouselGride2ItemView> visibilityStateListener;
  /**
   * Called from onVisibilityStateChanged(int, view), and set by onVisibilityChanged.
   */
  private OnModelVisibilityStateChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> visibilityChangedListener;
  /**
   * Called from onVisibilityChanged with the visible percents and edges, and set by onScroll.
   */
  private OnModelVisibilityChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> scrollListener;
  /**
   * Bits 1 to 6 record which setter was last used in each group; bind reads them to choose which
   * view setter to call.
   */
  private final BitSet changedFlags = new BitSet(7);
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  @DimenRes
  private int paddingRes_DimenRes = 0;
  /**
   * -1 is the value passed to setPaddingDp when no padding setter was used, and the value the
   * other padding setters put back.
   */
  @Dimension(
      unit = 0
  )
  private int paddingDp_Int = -1;
  @Nullable
  private Carousel.Padding padding_Padding = null;
  /**
   * Stays null until models is called, and reset sets it back to null.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout id; layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CarouselGride2ItemModel hasFixedSize(boolean hasFixedSize) {
    // onMutation is called before every field write in this class.
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean isHasFixedSize() {
    return this.hasFixedSize;
  }

  @Override
  public CarouselGride2ItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CarouselGride2ItemModel show() {
    super.show();
    return this;
  }

  @Override
  public CarouselGride2ItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselGride2ItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselGride2ItemModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselGride2ItemModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CarouselGride2ItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarouselGride2ItemModel id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public CarouselGride2ItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselGride2ItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public CarouselGride2ItemModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Chooses the on-screen count: bit 2 is cleared and the prefetch count goes back to 0, so bind
    // calls setNumViewsToShowOnScreen and not setInitialPrefetchItemCount.
    this.changedFlags.set(1);
    this.changedFlags.clear(2);
    this.initialPrefetchItemCount = 0;
    this.onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float getNumViewsToShowOnScreen() {
    return this.numViewsToShowOnScreen;
  }

  @Override
  public CarouselGride2ItemModel initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The mirror case: the prefetch count wins and the on-screen count goes back to 0.
    this.changedFlags.set(2);
    this.changedFlags.clear(1);
    this.numViewsToShowOnScreen = 0F;
    this.onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int getInitialPrefetchItemCount() {
    return this.initialPrefetchItemCount;
  }

  @Override
  public CarouselGride2ItemModel paddingDp(@Dimension(unit = 0) int paddingDp) {
    // Example: paddingRes(r) followed by paddingDp(8) leaves only bit 4 set, paddingRes at 0 and
    // padding at null, so bind calls setPaddingDp(8).
    this.changedFlags.set(4);
    this.changedFlags.clear(3);
    this.paddingRes_DimenRes = 0;
    this.changedFlags.clear(5);
    this.padding_Padding = null;
    this.onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Dimension(
      unit = 0
  )
  public int getPaddingDp() {
    return this.paddingDp_Int;
  }

  @Override
  public CarouselGride2ItemModel padding(@Nullable Carousel.Padding padding) {
    // A null Padding still sets bit 5, so bind passes null to setPadding instead of falling back
    // to dp.
    this.changedFlags.set(5);
    this.changedFlags.clear(3);
    this.paddingRes_DimenRes = 0;
    this.changedFlags.clear(4);
    this.paddingDp_Int = -1;
    this.onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding getPadding() {
    return this.padding_Padding;
  }

  @Override
  public CarouselGride2ItemModel paddingRes(@DimenRes int paddingRes) {
    // Resource padding takes over: dp goes back to -1 and the Padding object to null.
    this.changedFlags.set(3);
    this.changedFlags.clear(4);
    this.paddingDp_Int = -1;
    this.changedFlags.clear(5);
    this.padding_Padding = null;
    this.onMutation();
    this.paddingRes_DimenRes = paddingRes;
    return this;
  }

  @DimenRes
  public int getPaddingRes() {
    return this.paddingRes_DimenRes;
  }

  @Override
  public CarouselGride2ItemModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CarouselGride2ItemModel models(@NonNull List<? extends EpoxyModel<?>> models) {
    this.changedFlags.set(6);
    this.onMutation();
    this.models_List = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> getModels() {
    return this.models_List;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span of a grid, at any position.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityStateChanged(int position, CarouselGride2ItemView view) {
    // The model's own listener runs before the base class handling.
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener.onVisibilityStateChanged(this, view, position);
    }

    super.onVisibilityStateChanged(position, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, CarouselGride2ItemView view) {
    if (this.scrollListener != null) {
      this.scrollListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public CarouselGride2ItemModel onScroll(OnModelVisibilityChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> scrollListener) {
    this.onMutation();
    this.scrollListener = scrollListener;
    return this;
  }

  @Override
  public CarouselGride2ItemModel onVisibilityChanged(OnModelVisibilityStateChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> onVisibilityChanged) {
    this.onMutation();
    this.visibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public CarouselGride2ItemModel onVisibilityStateChanged(OnModelUnboundListener<CarouselGride2ItemModel, CarouselGride2ItemView> onVisibilityStateChanged) {
    this.onMutation();
    this.visibilityStateListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CarouselGride2ItemModel onBind(OnModelBoundListener<CarouselGride2ItemModel, CarouselGride2ItemView> onModelBoundListener) {
    this.onMutation();
    this.bindListener = onModelBoundListener;
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state when the view is recycled.
    return true;
  }

  @Override
  public CarouselGride2ItemView buildView(ViewGroup parent) {
    CarouselGride2ItemView v = new CarouselGride2ItemView(parent.getContext());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselGride2ItemView view, int position) {
  }

  @Override
  public void unbind(CarouselGride2ItemView view) {
    // After the base unbind, the unbound listener runs before view.clear() is called.
    super.unbind(view);
    if (this.visibilityStateListener != null) {
      this.visibilityStateListener.onModelUnbound(this, view);
    }

    view.clear();
  }

  @Override
  public void handlePostBind(CarouselGride2ItemView view, int position) {
    // Runs after bind, so the listener sees the view with all values applied.
    if (this.bindListener != null) {
      this.bindListener.onModelBound(this, view, position);
    }

  }

  @Override
  public void bind(CarouselGride2ItemView object) {
    super.bind(object);
    // Padding order is resource, then dp, then the Padding object; with no padding setter used,
    // the default dp of -1 is applied.
    if (this.changedFlags.get(3)) {
      object.setPaddingRes(this.paddingRes_DimenRes);
    } else if (this.changedFlags.get(4)) {
      object.setPaddingDp(this.paddingDp_Int);
    } else if (this.changedFlags.get(5)) {
      object.setPadding(this.padding_Padding);
    } else {
      object.setPaddingDp(this.paddingDp_Int);
    }

    // Fixed size has no flag and is always pushed.
    object.setHasFixedSize(this.hasFixedSize);
    // Sizing uses the on-screen count if bit 1 is set, the prefetch count if bit 2 is set, and
    // otherwise the on-screen default of 0.
    if (this.changedFlags.get(1)) {
      object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
    } else if (this.changedFlags.get(2)) {
      object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
    }

    // setModels is always called, even with a null list after reset.
    object.setModels(this.models_List);
  }

  @Override
  public void bind(CarouselGride2ItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is pushed.
    if (!(previousModel instanceof CarouselGride2ItemModel)) {
      this.bind(object);
    } else {
      CarouselGride2ItemModel that = (CarouselGride2ItemModel)previousModel;
      super.bind(object);
      // The branch is chosen from this model's flags alone, and inside it a value is pushed only
      // if it differs from the previous model's.
      if (this.changedFlags.get(3)) {
        if (this.paddingRes_DimenRes != that.paddingRes_DimenRes) {
          object.setPaddingRes(this.paddingRes_DimenRes);
        }
      } else if (this.changedFlags.get(4)) {
        if (this.paddingDp_Int != that.paddingDp_Int) {
          object.setPaddingDp(this.paddingDp_Int);
        }
      } else if (this.changedFlags.get(5)) {
        // If the previous model also used a Padding object, the two are compared null-safely; if
        // it used resource or dp padding, the object is always pushed.
        if (that.changedFlags.get(5)) {
          if (this.padding_Padding != null) {
            if (!this.padding_Padding.equals(that.padding_Padding)) {
              object.setPadding(this.padding_Padding);
            }
          } else if (that.padding_Padding != null) {
            object.setPadding(this.padding_Padding);
          }
        } else {
          object.setPadding(this.padding_Padding);
        }
      } else if (that.changedFlags.get(3) || that.changedFlags.get(4) || that.changedFlags.get(5)) {
        object.setPaddingDp(this.paddingDp_Int);
      }

      if (this.hasFixedSize != that.hasFixedSize) {
        object.setHasFixedSize(this.hasFixedSize);
      }

      if (this.changedFlags.get(1)) {
        // Float.compare treats NaN as equal to itself, so a NaN count does not cause a push on
        // every bind.
        if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
          object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
        }
      } else if (this.changedFlags.get(2)) {
        if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
          object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
        }
      } else if (that.changedFlags.get(1) || that.changedFlags.get(2)) {
        object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
      }

      // The child list is pushed when it differs by List.equals or when it has become null.
      if (this.models_List != null) {
        if (!this.models_List.equals(that.models_List)) {
          object.setModels(this.models_List);
        }
      } else if (that.models_List != null) {
        object.setModels(this.models_List);
      }

    }
  }

  @Override
  public CarouselGride2ItemModel reset() {
    // Every field and flag returns to its default before the base reset runs, so a reused instance
    // binds only what is set on it afterwards.
    this.bindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.scrollListener = null;
    this.changedFlags.clear();
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0F;
    this.initialPrefetchItemCount = 0;
    this.paddingRes_DimenRes = 0;
    this.paddingDp_Int = -1;
    this.padding_Padding = null;
    this.models_List = null;
    super.reset();
    return this;
  }

  @Override
  public MatchInfo withIds(@Nullable Number[] otherIds) {
    // Each MatchInfo method forwards to the matching id or spanSizeOverride setter and returns
    // this same model.
    return id(otherIds);
  }

  @Override
  public MatchInfo withKey(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MatchInfo withKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public MatchInfo withKeyAndId(@Nullable CharSequence key, long secondaryKey) {
    return id(key, secondaryKey);
  }

  @Override
  public MatchInfo withId(long id) {
    return id(id);
  }

  @Override
  public MatchInfo withIdPair(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public MatchInfo withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeOverride(callback);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof CarouselGride2ItemModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      CarouselGride2ItemModel that = (CarouselGride2ItemModel)o;
      // Listeners count only by presence, so swapping one non-null listener for another keeps two
      // models equal, and Epoxy's diff does not rebind for that change alone.
      if ((this.bindListener == null) != (that.bindListener == null)) {
        return false;
      } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
        return false;
      } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
        return false;
      } else if ((this.scrollListener == null) != (that.scrollListener == null)) {
        return false;
      } else if (this.hasFixedSize != that.hasFixedSize) {
        return false;
      } else if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
        return false;
      } else if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
        return false;
      } else if (this.paddingRes_DimenRes != that.paddingRes_DimenRes) {
        return false;
      } else if (this.paddingDp_Int != that.paddingDp_Int) {
        return false;
      } else {
        // The Padding object and the child list are compared null-safely with equals.
        if (this.padding_Padding != null) {
          if (!this.padding_Padding.equals(that.padding_Padding)) {
            return false;
          }
        } else if (that.padding_Padding != null) {
          return false;
        }

        if (this.models_List != null) {
          if (!this.models_List.equals(that.models_List)) {
            return false;
          }
        } else if (that.models_List != null) {
          return false;
        }

        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only whether a listener is set.
    result = 31 * result + (this.bindListener != null ? 1 : 0);
    result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (this.scrollListener != null ? 1 : 0);
    result = 31 * result + (this.hasFixedSize ? 1 : 0);
    // A count of 0 adds 0; any other value adds its float bits.
    result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
    result = 31 * result + this.initialPrefetchItemCount;
    result = 31 * result + this.paddingRes_DimenRes;
    result = 31 * result + this.paddingDp_Int;
    result = 31 * result + (this.padding_Padding != null ? this.padding_Padding.hashCode() : 0);
    result = 31 * result + (this.models_List != null ? this.models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every stored value except the listeners, followed by the base model's text.
    return "CarouselGride2ItemViewModel_{hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes_DimenRes + ", paddingDp_Int=" + this.paddingDp_Int + ", padding_Padding=" + this.padding_Padding + ", models_List=" + this.models_List + "}" + super.toString();
  }
}
