/*
 * Describes a full-width Epoxy row whose view, MarketIndustryCycleView, is created in code rather
 * than inflated. Chained setters store the row's settings, and bind pushes them onto the view. A
 * BitSet records which settings were assigned. It lets two mutually exclusive groups fall back to
 * defaults: item count against prefetch count, and three forms of padding. It also lets the
 * diffing bind push only what changed since the previous model. reset returns every field to its
 * declared starting value.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model that builds and binds a {@link MarketIndustryCycleView}.
 */
public class MarketIndustryCycleViewModel extends com.airbnb.epoxy.EpoxyModel<MarketIndustryCycleView> implements
 GeneratedModel<MarketIndustryCycleView>, MarketIndustryCycleViewModelBuilder {
  /**
   * Flag indexes: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4 paddingDp,
   * 5 padding, 6 models; no code here sets index 0.
   */
  private final BitSet assignedFlags = new BitSet(7);
  private com.airbnb.epoxy.OnModelBoundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> onBoundListener_Epoxy_ib2 = null;
  private OnModelUnboundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> onUnboundListener_Epoxy_ib2 = null;
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0.0F;
  private int initialPrefetchItemCount = 0;
  private OnModelVisibilityStateChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> onVisibilityStateChangedListener_Epoxy_ib2 = null;
  private int paddingRes = 0;
  /**
   * -1 is the fallback dp padding, passed to the view whenever no padding form was assigned.
   */
  private int paddingDp = -1;
  @Nullable

  private Carousel.Padding padding = null;
  private OnModelVisibilityChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> onVisibilityChangedListener_Epoxy_ib2 = null;
  @NonNull
  private List<? extends com.airbnb.epoxy.EpoxyModel<?>> models;

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MarketIndustryCycleView object) {
    // The model's own listener is notified first, then EpoxyModel handles the change.
    if (onVisibilityStateChangedListener_Epoxy_ib2 != null) {
      onVisibilityStateChangedListener_Epoxy_ib2.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, MarketIndustryCycleView object) {
    if (onVisibilityChangedListener_Epoxy_ib2 != null) {
      onVisibilityChangedListener_Epoxy_ib2.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
               visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
             object);
  }

  @Override
  public void bind(MarketIndustryCycleView object) {
    super.bind(object);
    // At most one of flags 3, 4 and 5 is set, because each padding setter clears the other two, so
    // this chain applies the form chosen last; with none set, the default -1 goes through
    // setPaddingDp.
    if (assignedFlags.get(3)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedFlags.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedFlags.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // With neither count flag set, numViewsToShowOnScreen is applied at its 0.0 default and
    // initialPrefetchItemCount is not pushed.
    if (assignedFlags.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedFlags.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setModels(models);
  }

  @Override
  public void bind(final MarketIndustryCycleView object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Diffing needs the previous model's fields, so a model of any other type gets a full bind
    // instead.
    if (!(previousModel instanceof MarketIndustryCycleViewModel)) {
      bind(object);
      return;
    }
    MarketIndustryCycleViewModel that = (MarketIndustryCycleViewModel) previousModel;
    // This calls super.bind rather than this.bind so that only changed properties are pushed to the
    // view below.
    super.bind(object);
    // In each group the current model's choice wins; if it chose nothing but the previous model
    // had, the view goes back to the default, e.g. previous paddingRes set and current unset ends
    // in setPaddingDp(-1).
    if (assignedFlags.get(3)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedFlags.get(4)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedFlags.get(5)) {
      // A Padding object is compared only when the previous model also used that form; otherwise
      // the view still holds a dp or resource padding, so the value is pushed regardless.
      if (that.assignedFlags.get(5)) {
        if ((padding != null
                 ? !padding.equals(that.padding)
                 : that.padding != null)) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedFlags.get(3)
                   || that.assignedFlags.get(4)
                   || that.assignedFlags.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedFlags.get(1)) {
      // Float.compare treats 0.0f and -0.0f as different and NaN as equal to NaN, so a change from
      // 0.0f to -0.0f still triggers a push.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedFlags.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedFlags.get(1)
                   || that.assignedFlags.get(2)) {
      // No count is set now but one was set before, so the view returns to the default 0.0 item
      // count.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List.equals compares element by element, so an equal new list skips setModels.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(MarketIndustryCycleView object, int position) {
    // Epoxy calls this after bind, so the bound listener sees the view with this model's values
    // already applied.
    if (onBoundListener_Epoxy_ib2 != null) {
      onBoundListener_Epoxy_ib2.onModelBound(this, object, position);
    }
  }

  /**
   * Returning 0 goes with getDefaultLayout throwing, because the view is built in code by buildView rather than
   * inflated from a layout.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(MarketIndustryCycleView object) {
    super.unbind(object);
    if (onUnboundListener_Epoxy_ib2 != null) {
      onUnboundListener_Epoxy_ib2.onModelUnbound(this, object);
    }
    // This runs after the unbind listener, so the listener still sees the view before clear() is
    // called on it.
    object.clear();
  }

  /**
   * This model needs no preparation before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketIndustryCycleView object, int position) {
  }

  @Override
  public MarketIndustryCycleViewModel id(@Nullable Number... _epoxyIds) {
    // Each id overload forwards to EpoxyModel and returns this with the concrete type, so a chain
    // keeps access to this model's own setters.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModelBuilder idNumbers(@Nullable Number... ids) {
    // idNumbers, idString, idStringArray, idStringLong, idLong and idLongLong are builder-facing
    // names that only forward to the matching id overload.
    return id(ids);
  }

  @Override
  public MarketIndustryCycleViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModelBuilder idString(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MarketIndustryCycleViewModelBuilder idStringArray(@Nullable CharSequence key,
                                                           @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public MarketIndustryCycleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModelBuilder idStringLong(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public MarketIndustryCycleViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModelBuilder idLong(long id) {
    return id(id);
  }

  @Override
  public MarketIndustryCycleViewModel layout(@LayoutRes int layoutRes) {
    // The view is built in code, so choosing a layout always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MarketIndustryCycleViewModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public MarketIndustryCycleViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  @Override
  public MarketIndustryCycleViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel reset() {
    // Listeners and flags are cleared and every field is restored to its declared starting value
    // before EpoxyModel resets its own state, so a later bind behaves as for a new model.
    onBoundListener_Epoxy_ib2 = null;
    onUnboundListener_Epoxy_ib2 = null;
    onVisibilityStateChangedListener_Epoxy_ib2 = null;
    onVisibilityChangedListener_Epoxy_ib2 = null;
    assignedFlags.clear();
    hasFixedSize = false;
    numViewsToShowOnScreen = 0.0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public MarketIndustryCycleView buildView(ViewGroup parent) {
    // The layout params are full width and wrap content, matching getSpanSize, which gives the model the
    // whole span count.
    MarketIndustryCycleView view = new MarketIndustryCycleView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public MarketIndustryCycleViewModel hasFixedSize(boolean hasFixedSize) {
    // Each setter calls onMutation before it changes a field, so no setter skips that check.
    this.onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Setting one count clears the other flag and resets its field to the default, so only one of
    // the two is ever applied in bind.
    this.assignedFlags.set(1);
    this.assignedFlags.clear(2);
    this.initialPrefetchItemCount = 0;
    this.onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel initialPrefetchItemCount(int initialPrefetchItemCount) {
    this.assignedFlags.set(2);
    this.assignedFlags.clear(1);
    this.numViewsToShowOnScreen = 0.0F;
    this.onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel paddingRes(@DimenRes int paddingRes) {
    // Choosing resource padding clears the dp and object forms and restores their defaults (-1 and
    // null), so equals and bind never see a value left over from an earlier form.
    this.assignedFlags.set(3);
    this.assignedFlags.clear(4);
    this.paddingDp = -1;
    this.assignedFlags.clear(5);
    this.padding = null;
    this.onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    // Same rule for dp padding: resource padding goes back to 0 and the Padding object to null.
    this.assignedFlags.set(4);
    this.assignedFlags.clear(3);
    this.paddingRes = 0;
    this.assignedFlags.clear(5);
    this.padding = null;
    this.onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel padding(@Nullable Carousel.Padding padding) {
    this.assignedFlags.set(5);
    this.assignedFlags.clear(3);
    this.paddingRes = 0;
    this.assignedFlags.clear(4);
    this.paddingDp = -1;
    this.onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel models(@NonNull List<? extends com.airbnb.epoxy.EpoxyModel<?>> models) {
    // models belongs to no exclusive group, so it sets only its own flag.
    this.assignedFlags.set(6);
    this.onMutation();
    this.models = models;
    return this;
  }

  // region lifecycle

  @Override
  public MarketIndustryCycleViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener) {
    // Listener setters count as mutations too, since equals and hashCode include whether each
    // listener is present.
    this.onMutation();
    this.onBoundListener_Epoxy_ib2 = listener;
    return this;
  }

  @Override
  public MarketIndustryCycleViewModel onUnbind(OnModelUnboundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener) {
    this.onMutation();
    this.onUnboundListener_Epoxy_ib2 = listener;
    return this;
  }

  public MarketIndustryCycleViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener_Epoxy_ib2 = listener;
    return this;
  }

  public MarketIndustryCycleViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> listener) {
    this.onMutation();
    this.onVisibilityChangedListener_Epoxy_ib2 = listener;
    return this;
  }

  // endregion lifecycle

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketIndustryCycleViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketIndustryCycleViewModel that = (MarketIndustryCycleViewModel) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // can still be equal.
    if ((onBoundListener_Epoxy_ib2 == null) != (that.onBoundListener_Epoxy_ib2 == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_ib2 == null) != (that.onUnboundListener_Epoxy_ib2 == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_ib2 == null) != (that.onVisibilityStateChangedListener_Epoxy_ib2 == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_ib2 == null) != (that.onVisibilityChangedListener_Epoxy_ib2 == null)) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare keeps equality consistent with the diffing bind for signed zero and NaN.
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
    // Each listener adds 1 or 0 for presence, matching how equals compares them.
    result = 31 * result + (onBoundListener_Epoxy_ib2 != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_ib2 != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_ib2 != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_ib2 != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Both +0.0f and -0.0f contribute 0 here, since != compares numerically; 2.5f contributes
    // floatToIntBits(2.5f). Models that are equal under Float.compare still hash alike.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the stored settings but not the listeners, followed by EpoxyModel's own text.
    return "MarketIndustryCycleViewModel_{"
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
   * Getters return the stored values even for settings that bind does not apply, e.g.
   * initialPrefetchItemCount reads 0 after numViewsToShowOnScreen is set.
   */
  public boolean getHasFixedSize() {
    return hasFixedSize;
  }
  public float getNumViewsToShowOnScreen() {
    return numViewsToShowOnScreen;
  }
  public int getInitialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  @DimenRes
  public int getPaddingRes() {
    return paddingRes;
  }

  @Dimension(unit = Dimension.DP)
  public int getPaddingDp() {
    return paddingDp;
  }

  @Nullable
  public Carousel.Padding getPadding() {
    return padding;
  }

  @NonNull
  public List<? extends com.airbnb.epoxy.EpoxyModel<?>> getModels() {
    return models;
  }

    @Override
    public MarketIndustryCycleViewModel onVisibilityChanged(OnModelVisibilityStateChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> value) {
        return onVisibilityStateChanged(value);
    }

    @Override
    public MarketIndustryCycleViewModel onVisibilityStateChanged(OnModelVisibilityChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> value) {
        return onVisibilityChanged(value);
    }
}
