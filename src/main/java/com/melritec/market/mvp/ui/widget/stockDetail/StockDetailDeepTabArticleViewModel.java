/*
 * Describes an Epoxy list row whose StockDetailDeepTabArticleView is created in code rather than
 * inflated, so both layout paths throw and buildView supplies the view. The model holds no data of
 * its own, and its only state is four optional listeners. Its equality and hash therefore depend
 * on the base state plus whether each listener is set. Epoxy creates the view through buildView,
 * then binds it and calls handlePostBind, the visibility callbacks and finally unbind, and each
 * step forwards to the matching listener when one is set. reset() clears the listeners so the
 * instance can be reused.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Serves as its own builder, so setters return this model for chaining.
 */
public class StockDetailDeepTabArticleViewModel extends EpoxyModel<StockDetailDeepTabArticleView>
        implements GeneratedModel<StockDetailDeepTabArticleView>, StockDetailDeepTabArticleViewModelBuilder {

  /**
   * Only the presence of these listeners counts in equals and hashCode.
   */
  private OnModelBoundListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelBoundListener;
  private OnModelUnboundListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelVisibilityChangedListener;

  /**
   * Clears all four listeners before the base reset; this model has no data fields to clear.
   */
  @Override
  public StockDetailDeepTabArticleViewModel reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;

    super.reset();
    return this;
  }

  /**
   * Throws because the view is built in buildView, so any path that asks for a default layout
   * fails with UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StockDetailDeepTabArticleViewModel show() {
    super.show();
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback
  ) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Spans the full grid row; with 2 spans per row it returns 2.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The base unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(StockDetailDeepTabArticleView mainTopStockView) {
    super.unbind(mainTopStockView);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, mainTopStockView);
    }
  }

  /**
   * Returns a constant so the view type is never taken from the layout, whose default lookup
   * throws for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The id2 and setSpanSizeOverride2 variants forward to id(...) or spanSizeOverride(...) and
   * return the builder type for the same object.
   */
  @Override
  public StockDetailDeepTabArticleViewModelBuilder id2(@Nullable Number[] numbers) {
    return id(numbers);
  }

  @Override
  public StockDetailDeepTabArticleViewModelBuilder id2(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public StockDetailDeepTabArticleViewModelBuilder id2(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys
  ) {
    return id(key, otherKeys);
  }

  @Override
  public StockDetailDeepTabArticleViewModelBuilder id2(@Nullable CharSequence key, long secondaryId) {
    return id(key, secondaryId);
  }

  /**
   * With no data fields, two models differ only in base state or when exactly one of them has a
   * given listener. The XOR is true in that case, for example a bound listener on one model and
   * null on the other.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StockDetailDeepTabArticleViewModel)) return false;
    if (!super.equals(o)) return false;
    StockDetailDeepTabArticleViewModel that = (StockDetailDeepTabArticleViewModel) o;
    if (onModelBoundListener == null ^ that.onModelBoundListener == null) {
      return false;
    }
    if (onModelUnboundListener == null ^ that.onModelUnboundListener == null) {
      return false;
    }
    if (onModelVisibilityStateChangedListener == null ^ that.onModelVisibilityStateChangedListener == null) {
      return false;
    }
    if (onModelVisibilityChangedListener == null ^ that.onModelVisibilityChangedListener == null) {
      return false;
    }
    return true;
  }

  /**
   * Adds 1 for each set listener and 0 otherwise, in the same order as equals. A model with no
   * listeners hashes to the base value times 31 to the fourth power (923521).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Binding sets nothing on the view beyond what the base class does.
   */
  @Override
  public void bind(StockDetailDeepTabArticleView view) {
    super.bind(view);
  }

  @Override
  public StockDetailDeepTabArticleViewModelBuilder id2(long id) {
    return id(id);
  }

  /**
   * The partial rebind has no fields to compare, so both branches end in the same base bind.
   */
  @Override
  public void bind(final StockDetailDeepTabArticleView view, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof StockDetailDeepTabArticleViewModel)) {
      bind(view);
      return;
    }
    super.bind(view);

  }

  @Override
  public StockDetailDeepTabArticleViewModelBuilder id2(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public StockDetailDeepTabArticleViewModelBuilder setSpanSizeOverride2(@Nullable SpanSizeOverrideCallback spanSizeCallback
  ) {
    return spanSizeOverride(spanSizeCallback);
  }

  /**
   * Creates the view with the parent's context and margin-aware layout params: it fills the
   * parent's width and wraps its content in height.
   */
  @Override
  public StockDetailDeepTabArticleView buildView(ViewGroup parent) {
    StockDetailDeepTabArticleView v = new StockDetailDeepTabArticleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Only notifies the bound listener after binding; nothing is called on the view here.
   */
  @Override
  public void handlePostBind(StockDetailDeepTabArticleView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            StockDetailDeepTabArticleView mainTopStockView,
                            final int position) {

  }

  @Override
  public StockDetailDeepTabArticleViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys
  ) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Also throws, so no layout can be set on this model, even through chaining.
   */
  @Override
  public StockDetailDeepTabArticleViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException(
            "Layout resources are unsupported with programmatic views.");
  }

  /**
   * Lists no fields, since the model has none, then appends the base description.
   */
  @Override
  public String toString() {
    return "StockDetailDeepTabArticleViewModel_{"
            + "}"
            + super.toString();
  }

  /**
   * Listener setters call onMutation() before storing; passing null clears the listener.
   */
  @Override
  public StockDetailDeepTabArticleViewModel setOnModelBoundListener(
          OnModelBoundListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelBoundListener) {

    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel setOnModelUnboundListener(
          OnModelUnboundListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelUnboundListener) {

    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public StockDetailDeepTabArticleViewModel setOnModelVisibilityChangedListener(
          OnModelVisibilityChangedListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Passes the arguments on in the order received, first to the listener and then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int extraSpace, int visibleHeight, StockDetailDeepTabArticleView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, extraSpace, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, extraSpace, visibleHeight, object);
  }

  @Override
  public StockDetailDeepTabArticleViewModel setOnModelVisibilityStateChangedListener(
          OnModelVisibilityStateChangedListener<StockDetailDeepTabArticleViewModel, StockDetailDeepTabArticleView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The listener is called first and then the base class; the view itself is not told of the state
   * change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, StockDetailDeepTabArticleView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
