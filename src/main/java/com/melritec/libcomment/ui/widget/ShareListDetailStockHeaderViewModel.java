/*
 * Wraps a ShareListDetailStockHeaderView as an Epoxy list model with three props: a
 * ScrollSyncManager, a nullable list of ShareListStockHeader indicators and a sortCall function
 * that takes one header. The chained setters call onMutation and then store a prop. bind hands all
 * three props to the view, handlePostBind fires the bound listener and then refreshContent, and
 * unbind removes the sort callback from the view. equals and hashCode compare the manager and the
 * list by value, but sortCall and the four listeners only by presence. The two-argument bind
 * applies the same tests, so it pushes only the props that differ from the previous model.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.libcomment.entity.ShareListStockHeader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Serves both as the model and as its builder interface; every configuring call returns this.
 */
public class ShareListDetailStockHeaderViewModel extends EpoxyModel<ShareListDetailStockHeaderView> implements GeneratedModel<ShareListDetailStockHeaderView>, ShareListDetailStockHeaderViewModelBuilder {

  /**
   * sync scroll
   */
  @Nullable
  private ScrollSyncManager syncScrollManager = null;
  /**
   * Compared with List.equals, so a new list holding equal elements in the same order counts as
   * unchanged and is not pushed again.
   */
  @Nullable
  private List<ShareListStockHeader> indicators = null;
  /**
   * Takes a ShareListStockHeader and returns Unit. It reaches the view through setMSortCall and is
   * cleared from the view on unbind.
   */
  @Nullable
  private Function1<? super ShareListStockHeader, Unit> sortCall = null;
  /**
   * Optional callbacks used by the bind, unbind and visibility hooks; they are null until set, and
   * equals only checks whether each is null.
   */
  private OnModelBoundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> boundListener;
  private OnModelUnboundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> unboundListener;
  private OnModelVisibilityStateChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> visibilityChangedListener;

  @Override
  public void handlePostBind(final ShareListDetailStockHeaderView object, int position) {
    // Runs after bind, so refreshContent sees the sort callback, the scroll manager and the
    // indicators already in place; it is called on every bind, with or without a listener.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    object.refreshContent();
  }

  @Override
  public ShareListDetailStockHeaderViewModel reset() {
    // The three props go back to null together with the listeners before super.reset, so a reused
    // model carries nothing over.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    syncScrollManager = null;
    indicators = null;
    sortCall = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes only from buildView; no layout resource exists for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShareListDetailStockHeaderViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel setIndicators(@Nullable List<ShareListStockHeader> indicators) {
    onMutation();
    this.indicators = indicators;
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel setSortCall(@Nullable Function1<? super ShareListStockHeader, Unit> sortCall) {
    onMutation();
    this.sortCall = sortCall;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row unless a spanSizeOverride callback is present.
    return totalSpanCount;
  }

  @Nullable
  public ScrollSyncManager getSyncScrollManager() {
    return syncScrollManager;
  }

  @Nullable
  public List<ShareListStockHeader> getIndicators() {
    return indicators;
  }

  @Nullable
  public Function1<? super ShareListStockHeader, Unit> getSortCall() {
    return sortCall;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ShareListDetailStockHeaderViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback protocol) {
    super.spanSizeOverride(protocol);
    return this;
  }

  @Override
  public void unbind(ShareListDetailStockHeaderView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the view's sort callback so the unbound view no longer holds this model's function;
    // the next bind sets one again.
    object.setMSortCall(null);
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder idNumbers(@Nullable Number[] ids) {
    // Each idXxx method forwards to the matching id overload and returns the builder type.
    return id(ids);
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder idCharSequence(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder idCharSequenceVarargs(@Nullable CharSequence key1,
      @Nullable CharSequence[] otherKeys) {
    return id(key1, otherKeys);
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder idCharSequenceLong(@Nullable CharSequence key,
      long id) {
    return id(key, id);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShareListDetailStockHeaderViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShareListDetailStockHeaderViewModel that = (ShareListDetailStockHeaderViewModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe value comparison: two nulls are equal, one null against a non-null is not, and
    // otherwise the objects' own equals decides.
    if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
      return false;
    }
    if (indicators != null ? !indicators.equals(that.indicators) : that.indicators != null) {
      return false;
    }
    // sortCall counts by presence only, so replacing one non-null function with another leaves the
    // two models equal.
    if ((sortCall == null) != (that.sortCall == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: the manager and the list add their own hash codes, while sortCall and the
    // listeners add only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (syncScrollManager != null ? syncScrollManager.hashCode() : 0);
    result = 31 * result + (indicators != null ? indicators.hashCode() : 0);
    result = 31 * result + (sortCall != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(ShareListDetailStockHeaderView object) {
    // Pushes sortCall, then the manager, then the indicators, whatever their values are, null
    // included.
    super.bind(object);
    object.setMSortCall(sortCall);
    object.setMSyncScrollManager(syncScrollManager);
    object.setIndicators(indicators);
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder idLong(long id) {
    return id(id);
  }

  @Override
  public void bind(ShareListDetailStockHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof ShareListDetailStockHeaderViewModel)) {
      bind(object);
      return;
    }
    ShareListDetailStockHeaderViewModel that = (ShareListDetailStockHeaderViewModel) previousModel;
    super.bind(object);
    // setMSortCall runs only when sortCall moves between null and non-null. If the previous model
    // had f and the new one has g, both non-null, the call is skipped and the view keeps f.
    if ((sortCall == null) != (that.sortCall == null)) {
      object.setMSortCall(sortCall);
    }
    // Uses the same null-safe test as equals: a list that differs in one element calls
    // setIndicators with the whole new list.
    if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
      object.setMSyncScrollManager(syncScrollManager);
    }
    if (indicators != null ? !indicators.equals(that.indicators) : that.indicators != null) {
      object.setIndicators(indicators);
    }
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder idLongLong(long id1, long id2) {
    return id(id1, id2);
  }

  @Override
  public ShareListDetailStockHeaderView buildView(ViewGroup parent) {
    // The view takes the parent's context, with MATCH_PARENT width and WRAP_CONTENT height.
    ShareListDetailStockHeaderView v = new ShareListDetailStockHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ShareListDetailStockHeaderViewModelBuilder addCallbacks(
      @Nullable EpoxyModel.SpanSizeOverrideCallback protocol) {
    // Sets the span callback through spanSizeOverride.
    return spanSizeOverride(protocol);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShareListDetailStockHeaderView v, int ph) {
  }

  @Override
  public ShareListDetailStockHeaderViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel layout(@LayoutRes int arg0) {
    // Throws for any argument, since this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public String toString() {
    // Shows the manager and the indicators but not sortCall or the listeners, then appends the
    // base class text.
    return "ShareListDetailStockHeaderViewModel_{"
        + "mSyncScrollManager_SyncScrollerManager=" + syncScrollManager
        + ", indicators_List=" + indicators
        + "}"
        + super.toString();
  }

  @Override
  public ShareListDetailStockHeaderViewModel onBind(
      OnModelBoundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener) {
    // Like the prop setters, each listener setter calls onMutation before storing.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel onUnbind(
      OnModelUnboundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ShareListDetailStockHeaderViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShareListDetailStockHeaderView object) {
    // The model's own listener runs before the base class handler.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShareListDetailStockHeaderViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShareListDetailStockHeaderView object) {
    // The listener fires first, then the base class handler.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShareListDetailStockHeaderViewModel setSyncScrollManager(
      @Nullable ScrollSyncManager syncScrollManager) {
    // Calls onMutation first, like every other setter, before the value is stored.
    onMutation();
    this.syncScrollManager = syncScrollManager;
    return this;
  }
}
