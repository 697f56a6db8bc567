/*
 * Epoxy model for a MarketIndustryTabChildView that is built in code, not inflated from a layout
 * resource. It holds a list of IndustrySortIndicators, a night flag, a current index and a child
 * click listener. Setters, called directly or through MarketIndustryTabModelBuilder, call
 * onMutation and return the model for chaining. A bind pushes every value to the view, or, given a
 * previous model of the same type, only the ones that changed; unbind removes the click listener.
 * equals and hashCode use the same fields and compare listeners only by whether they are set, so
 * Epoxy's diffing rebinds only when values change.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustrySortIndicators;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketIndustryTabChildViewModel extends EpoxyModel<MarketIndustryTabChildView>
    implements MarketIndustryTabModelBuilder, GeneratedModel<MarketIndustryTabChildView> {

  /**
   * Returns the stored list itself, not a copy.
   */
  @NotNull
  public List<IndustrySortIndicators> getHotTab() {
    return hotTab;
  }

  /**
   * Records which attributes were assigned: setHotTab sets bit 0 and reset clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private OnModelBoundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onBoundListener;

  private OnModelUnboundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onUnboundListener;

  private OnModelVisibilityStateChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onVisibilityChangedListener;

  /**
   * hotTab has no initial value; it is filled through setHotTab or setSortIndicators.
   */
  @NotNull
  private List<IndustrySortIndicators> hotTab;
  private boolean night = false;
  private int currentIndex = 0;
  @Nullable
  private MarketIndustryTabChildView.OnChildClickListener childClickListener = null;

  @Override
  public MarketIndustryTabChildView buildView(ViewGroup parent) {
    // The view is created from the parent's context with full width and content height. No layout
    // resource is involved, so getDefaultLayout and layout both throw.
    MarketIndustryTabChildView view = new MarketIndustryTabChildView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(MarketIndustryTabChildView object) {
    // All four values are pushed, a null listener included, so a recycled view holds only this
    // model's state.
    super.bind(object);
    object.setCurrentIndex(currentIndex);
    object.setHotTab(hotTab);
    object.setChildClickListener(childClickListener);
    object.setNight(night);
  }

  @Override
  public void bind(MarketIndustryTabChildView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so it falls back
    // to the full bind.
    if (!(previousModel instanceof MarketIndustryTabChildViewModel)) {
      bind(object);
      return;
    }
    MarketIndustryTabChildViewModel that = (MarketIndustryTabChildViewModel) previousModel;
    super.bind(object);
    if (currentIndex != that.currentIndex) {
      object.setCurrentIndex(currentIndex);
    }
    // The list is compared with equals, so a new list with the same elements in the same order
    // counts as unchanged and is not pushed again.
    if (hotTab != null ? !hotTab.equals(that.hotTab) : that.hotTab != null) {
      object.setHotTab(hotTab);
    }
    // Only a switch between set and unset reaches the view; one non-null listener replacing
    // another is not pushed.
    if ((childClickListener == null) != (that.childClickListener == null)) {
      object.setChildClickListener(childClickListener);
    }
    if (night != that.night) {
      object.setNight(night);
    }
  }

  @Override
  public void unbind(MarketIndustryTabChildView object) {
    super.unbind(object);
    // The unbound listener runs while the view still has its child click listener; it is cleared
    // right after.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    object.setChildClickListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MarketIndustryTabChildView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MarketIndustryTabChildView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws, because this model builds its view in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MarketIndustryTabChildViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel hide() {
    super.hide();
    return this;
  }

  public MarketIndustryTabChildViewModel setHotTab(@NotNull List<IndustrySortIndicators> hotTab) {
    // Bit 0 is marked before onMutation runs and the list is stored.
    assignedAttributes.set(0);
    onMutation();
    this.hotTab = hotTab;
    return this;
  }

  public boolean getNight() {
    return night;
  }

  public MarketIndustryTabChildViewModel setNight(boolean night) {
    onMutation();
    this.night = night;
    return this;
  }
  public int getCurrentIndex() {
    return currentIndex;
  }

  @Override
  public MarketIndustryTabChildViewModel setCurrentIndex(int currentIndex) {
    onMutation();
    this.currentIndex = currentIndex;
    return this;
  }

  @Nullable
  public MarketIndustryTabChildView.OnChildClickListener getChildClickListener() {
    return childClickListener;
  }

  public MarketIndustryTabChildViewModel setChildClickListener(@Nullable MarketIndustryTabChildView.OnChildClickListener childClickListener) {
    onMutation();
    this.childClickListener = childClickListener;
    return this;
  }

  public MarketIndustryTabChildViewModel setOnBoundListener(
      OnModelBoundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onBoundListener) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public MarketIndustryTabChildViewModel setOnUnboundListener(
      OnModelUnboundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onUnboundListener) {
    onMutation();
    this.onUnboundListener = onUnboundListener;
    return this;
  }

  public MarketIndustryTabChildViewModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  public MarketIndustryTabChildViewModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel reset() {
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedAttributes.clear();
    hotTab = null;
    night = false;
    currentIndex = 0;
    childClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final MarketIndustryTabChildView object, int position) {
    // Only notifies the bound listener with the adapter position; the view gets no further call
    // after binding.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MarketIndustryTabChildView object, int position) {
  }

  @Override
  public MarketIndustryTabChildViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarketIndustryTabChildViewModel layout(@LayoutRes int res) {
    // Always throws: the view comes from buildView, so a layout resource can never be set on this
    // model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Builder-named aliases that forward to the matching spanSizeOverride and id overloads.
   */
  public MarketIndustryTabModelBuilder spanSizeOverrideCallback(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeOverride(callback);
  }

  public MarketIndustryTabModelBuilder idNumbers(@androidx.annotation.Nullable Number[] id) {
    return id(id);
  }

  public MarketIndustryTabModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id) {
    return id(id);
  }

  public MarketIndustryTabModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence[] id2) {
    return id(id1, id2);
  }

  public MarketIndustryTabModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long value) {
    return id(id, value);
  }

  public MarketIndustryTabModelBuilder idLong(long id) {
    return id(id);
  }

  public MarketIndustryTabModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The view always spans the full row: with 3 spans in total it returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    return "MarketIndustryTabChildViewModel_{"
        + "hotTab_List=" + hotTab
        + ", night_Boolean=" + night
        + ", currentIndex_Int=" + currentIndex
        + ", childClickListener_ChildClickListener=" + childClickListener
        + "}"
        + super.toString();
  }

  /**
   * Equal only when the base model is equal, the lists are equal or both null, night and
   * currentIndex match, and each listener is set on both models or on neither.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MarketIndustryTabChildViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MarketIndustryTabChildViewModel that = (MarketIndustryTabChildViewModel) o;

    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (hotTab != null ? !hotTab.equals(that.hotTab) : that.hotTab != null) {
      return false;
    }
    if (night != that.night) {
      return false;
    }
    if (currentIndex != that.currentIndex) {
      return false;
    }
    if ((childClickListener == null) != (that.childClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 or 0, the list adds its hash or 0, night adds 1 when true,
    // and currentIndex adds its value.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (hotTab != null ? hotTab.hashCode() : 0);
    result = 31 * result + (night ? 1 : 0);
    result = 31 * result + currentIndex;
    result = 31 * result + (childClickListener != null ? 1 : 0);
    return result;
  }

    /**
     * The builder callbacks below forward to the matching setter and return this model.
     */
    @Override
    public MarketIndustryTabChildViewModel onBind(OnModelBoundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener) {
        return setOnBoundListener(listener);
    }

    @Override
    public MarketIndustryTabChildViewModel onUnbind(OnModelUnboundListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener) {
        return setOnUnboundListener(listener);
    }

    @Override
    public MarketIndustryTabChildViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener) {
        return setOnVisibilityStateChangedListener(listener);
    }

    @Override
    public MarketIndustryTabChildViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryTabChildViewModel, MarketIndustryTabChildView> listener) {
        return setOnVisibilityChangedListener(listener);
    }

    @Override
    public MarketIndustryTabChildViewModel setSortIndicators(@NotNull List<IndustrySortIndicators> sortIndicators) {
        // The sort indicators become hotTab, and setHotTab also marks bit 0.
        return setHotTab(sortIndicators);
    }

    @Override
    public MarketIndustryTabChildViewModel setChildListener(@org.jetbrains.annotations.Nullable MarketIndustryTabChildView.OnChildClickListener childListener) {
        return setChildClickListener(childListener);
    }

    @Override
    public MarketIndustryTabChildViewModel setSelected(boolean selected) {
        // The selected flag is stored as night.
        return setNight(selected);
    }
}
