/*
 * Epoxy model for one full-width row showing a QuoteChange quote with a position, a list of
 * counter ids, a formatted alert time, a night-mode flag and a click handler. Callers fill it
 * through chained setters, each of which calls onMutation first. Both layout methods throw, so the
 * view is created in code by buildView. A first bind copies every value onto the view, a rebind
 * copies only those that differ from the previous model, and handlePostBind then calls the view's
 * bindItem. equals and hashCode compare listeners only by whether they are set, which decides when
 * Epoxy's diffing sees a change.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.ArrayList;
import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OptionsVolumeContainerItemViewModel extends EpoxyModel<OptionsVolumeContainerItemView>  implements GeneratedModel<OptionsVolumeContainerItemView>, OptionsVolumeContainerItemModelBuilder {

  /**
   * Quote shown by the row, null until setQuote is called and again after reset.
   */
  @Nullable
  private QuoteChange itemData = null;
  /**
   * Written by setVolumeLevel and handed to the view through setPosition.
   */
  private int position = 0;
  /**
   * Starts as null and returns to null on reset, and equals, hashCode and the partial bind all
   * handle a null list.
   */
  @NotNull
  private ArrayList<String> counterIds;
  /**
   * Set through setName or name, and bound to the view as its format_alert_time.
   */
  @Nullable
  private String formatAlertTime = null;
  private boolean isNightMode = false;
  @Nullable
  private android.view.View.OnClickListener clickListener = null;
  private OnModelBoundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> boundListener;
  private OnModelUnboundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> unboundListener;
  /**
   * Holds the state-based listener set by setOnVisibilityStateChangedListener and is called from
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> visibilityChangedListener;
  /**
   * Holds the percentage-based listener set by setOnVisibilityChangedListener and is called from
   * onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> visibilityStateChangedListener;

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the item fill a whole grid row: with 4 total spans it returns 4,
    // whatever the position or item count.
    return totalSpanCount;
  }

  /**
   * @see {@link #getDefaultLayout()}
   */
  @Override
  public OptionsVolumeContainerItemViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code by buildView and there is no layout
    // resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    // No layout resource can serve as the view type, so zero is returned and views come from
    // buildView instead.
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public OptionsVolumeContainerItemViewModel setOnBindListener(
      OnModelBoundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject an edit to a model already
    // added to a controller while the model is still unchanged.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public OptionsVolumeContainerItemViewModel setOnUnbindListener(
      OnModelUnboundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  public OptionsVolumeContainerItemViewModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, OptionsVolumeContainerItemView view) {
    if (visibilityStateChangedListener != null) {
      // The listener hears the change before the base class does.
      visibilityStateChangedListener
          .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public OptionsVolumeContainerItemViewModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OptionsVolumeContainerItemView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  private final BitSet assignedAttributes = new BitSet(6);

  /**
   * The argument is stored in position, the field that getPosition returns and bind hands to the
   * view.
   */
  public OptionsVolumeContainerItemViewModel setVolumeLevel(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int getPosition() {
    return position;
  }

  public OptionsVolumeContainerItemViewModel setSymbols(@NotNull ArrayList<java.lang.String> counterIds) {
    assignedAttributes.set(2);
    onMutation();
    this.counterIds = counterIds;
    return this;
  }

  @NotNull
  public ArrayList<java.lang.String> getCounterIds() {
    return counterIds;
  }

  /**
   * The argument lands in formatAlertTime, not in any field called name.
   */
  public OptionsVolumeContainerItemViewModel setName(@Nullable java.lang.String formatAlertTime) {
    onMutation();
    this.formatAlertTime = formatAlertTime;
    return this;
  }

  @Nullable
  public java.lang.String getFormatAlertTime() {
    return formatAlertTime;
  }

  public OptionsVolumeContainerItemViewModel setIsNightMode(boolean isNightMode) {
    onMutation();
    this.isNightMode = isNightMode;
    return this;
  }

  public boolean getIsNightMode() {
    return isNightMode;
  }

  @Nullable
  public QuoteChange getItemData() {
    return itemData;
  }

  public OptionsVolumeContainerItemViewModel setQuote(@Nullable QuoteChange itemData) {
    onMutation();
    this.itemData = itemData;
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel reset() {
    // Every listener, flag and value goes back to its field default so the instance can be reused,
    // and the base reset runs last.
    boundListener = null;
    unboundListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    assignedAttributes.clear();
    itemData = null;
    position = 0;
    counterIds = null;
    formatAlertTime = null;
    isNightMode = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(OptionsVolumeContainerItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // After the base unbind and the unbound listener, the view's click listener is cleared so a
    // recycled view keeps no handler from this model.
    object.setClickListener(null);
  }

  /**
   * These setId helpers forward to the id overloads but return the builder interface type rather
   * than this class.
   */
  public OptionsVolumeContainerItemModelBuilder setIdNumbers(@androidx.annotation.Nullable Number[] ids) {
    return id(ids);
  }

  public OptionsVolumeContainerItemModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence key) {
    return id(key);
  }

  public OptionsVolumeContainerItemModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence[] keys) {
    return id(key, keys);
  }

  public OptionsVolumeContainerItemModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OptionsVolumeContainerItemViewModel)) return false;
    if (!super.equals(o)) return false;
    OptionsVolumeContainerItemViewModel that = (OptionsVolumeContainerItemViewModel) o;
    // Listeners count only by whether they are set, so swapping one non-null listener for another
    // leaves two models equal, while the quote, counter ids and alert time are compared
    // null-safely by equals.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if (itemData != null ? !itemData.equals(that.itemData) : that.itemData != null) return false;
    if (position != that.position) return false;
    if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) return false;
    if (formatAlertTime != null ? !formatAlertTime.equals(that.formatAlertTime) : that.formatAlertTime != null) return false;
    if (isNightMode != that.isNightMode) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and other fields add their own hash. Two models
    // differing only in isNightMode end 31 apart, since that term is multiplied by 31 once more
    // for clickListener.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (itemData != null ? itemData.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (counterIds != null ? counterIds.hashCode() : 0);
    result = 31 * result + (formatAlertTime != null ? formatAlertTime.hashCode() : 0);
    result = 31 * result + (isNightMode ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(OptionsVolumeContainerItemView object) {
    // A full bind pushes all six values to the view after the base bind, and bindItem is left for
    // handlePostBind.
    super.bind(object);
    object.setIsNightMode(isNightMode);
    object.setClickListener(clickListener);
    object.setFormat_alert_time(formatAlertTime);
    object.setItemData(itemData);
    object.setCounterIds(counterIds);
    object.setPosition(position);
  }

  public OptionsVolumeContainerItemModelBuilder setId(long id) {
    return id(id);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingSuperCall"})
  public void bind(OptionsVolumeContainerItemView object, EpoxyModel previousModel) {
    // A previous model of another class offers no values to compare, so the full bind runs.
    if (!(previousModel instanceof OptionsVolumeContainerItemViewModel)) {
      bind(object);
      return;
    }
    OptionsVolumeContainerItemViewModel that = (OptionsVolumeContainerItemViewModel) previousModel;
    // Only the base single-argument bind is called, hence the MissingSuperCall suppression, and
    // below each setter runs only when its value changed. If the old model had night mode off and
    // this one on, with all else equal, only setIsNightMode reaches the view.
    super.bind(object);
    if (isNightMode != that.isNightMode) {
      object.setIsNightMode(isNightMode);
    }
    // The click listener is pushed only when it goes from set to unset or back, so a new non-null
    // listener replacing an old one is not passed on.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (formatAlertTime != null ? !formatAlertTime.equals(that.formatAlertTime) : that.formatAlertTime != null) {
      object.setFormat_alert_time(formatAlertTime);
    }
    if (itemData != null ? !itemData.equals(that.itemData) : that.itemData != null) {
      object.setItemData(itemData);
    }
    if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
      object.setCounterIds(counterIds);
    }
    if (position != that.position) {
      object.setPosition(position);
    }
  }

  public OptionsVolumeContainerItemModelBuilder setIdTwoLongs(long firstId, long secondId) {
    return id(firstId, secondId);
  }

  @Override
  public OptionsVolumeContainerItemView buildView(ViewGroup parent) {
    // The view gets the parent's context, full width and content height.
    OptionsVolumeContainerItemView view = new OptionsVolumeContainerItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public OptionsVolumeContainerItemModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  public OptionsVolumeContainerItemViewModel setClickListener(
      @Nullable android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public OptionsVolumeContainerItemViewModel setClickListener(
      @Nullable OnModelClickListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> clickListener) {
    onMutation();
    // Null clears the handler. Otherwise the model click listener is wrapped so a click reports
    // this model, the clicked view and its adapter position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePostBind(OptionsVolumeContainerItemView object, int position) {
    // The bound listener runs first, then the view's bindItem, which therefore sees every value
    // that bind set.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    object.bindItem();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      OptionsVolumeContainerItemView object, int position) {

  }

  @Override
  public OptionsVolumeContainerItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    // Fields are listed before the base class's string.
    return "OptionsVolumeContainerItemViewModel_{" +
        "itemData_QuoteChange=" + itemData +
        ", position_Int=" + position +
        ", counterIds_ArrayList=" + counterIds +
        ", format_alert_time_String=" + formatAlertTime +
        ", isNightMode_Boolean=" + isNightMode +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public OptionsVolumeContainerItemViewModel id(long id) {
    // Each id override calls the base and returns this class, keeping chained calls on the
    // concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OptionsVolumeContainerItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  // The builder's names for the model's own setters.
  @Override
  public OptionsVolumeContainerItemViewModel onBind(OnModelBoundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    return setOnBindListener(listener);
  }

  @Override
  public OptionsVolumeContainerItemViewModel onUnbind(OnModelUnboundListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    return setOnUnbindListener(listener);
  }

  @Override
  public OptionsVolumeContainerItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    return setOnVisibilityStateChangedListener(listener);
  }

  @Override
  public OptionsVolumeContainerItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    return setOnVisibilityChangedListener(listener);
  }

  @Override
  public OptionsVolumeContainerItemViewModel quote(@Nullable QuoteChange quote) {
    // quote, volumeLevel, name and symbols forward to setQuote, setVolumeLevel, setName and
    // setSymbols, so each also calls onMutation.
    return setQuote(quote);
  }

  @Override
  public OptionsVolumeContainerItemViewModel volumeLevel(int volumeLevel) {
    return setVolumeLevel(volumeLevel);
  }

  @Override
  public OptionsVolumeContainerItemViewModel name(@Nullable String name) {
    return setName(name);
  }

  @Override
  public OptionsVolumeContainerItemViewModel clickListener(@Nullable OnModelClickListener<OptionsVolumeContainerItemViewModel, OptionsVolumeContainerItemView> listener) {
    return setClickListener(listener);
  }

  @Override
  public OptionsVolumeContainerItemViewModel clickListener(@Nullable android.view.View.OnClickListener listener) {
    return setClickListener(listener);
  }

  @Override
  public OptionsVolumeContainerItemViewModel symbols(@NotNull ArrayList<String> symbols) {
    return setSymbols(symbols);
  }

  @Override
  public OptionsVolumeContainerItemViewModel isHighlighted(boolean isHighlighted) {
    // isHighlighted writes the isNightMode flag through setIsNightMode, and there is no separate
    // highlight field.
    return setIsNightMode(isHighlighted);
  }
}
