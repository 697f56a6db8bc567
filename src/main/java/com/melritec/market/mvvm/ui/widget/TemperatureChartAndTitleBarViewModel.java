/*
 * Holds a title, a selected time position, a list of TemperatureHistoryItem entries and a
 * two-string callback for an Epoxy list, and pushes them into a TemperatureChartAndTitleBarView
 * that it creates in code. Each data and listener setter calls onMutation() and returns this, and
 * reset() restores the position to 0 and every other field to null. The one-argument bind pushes
 * all four values, while the diffing bind pushes only changed ones and compares the callback only
 * by whether it is present. After binding, handlePostBind notifies the bound listener and calls
 * updateUi(), and unbind clears the callback held by the view.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.TemperatureHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Builds its view in code and spans the full grid row; asking for a layout resource throws.
 */
public class TemperatureChartAndTitleBarViewModel extends EpoxyModel<TemperatureChartAndTitleBarView>
    implements GeneratedModel<TemperatureChartAndTitleBarView>, TemperatureChartAndTitleBarModelBuilder {
  private OnModelBoundListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> modelBoundListener;

  private OnModelUnboundListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> modelUnboundListener;

  private OnModelVisibilityStateChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> visibilityChangedListener;

  @Nullable
  private String title = null;

  /**
   * A plain int that defaults to 0; reset() sets it back to 0, and equals compares it directly.
   */
  private int timeSelectPosition = 0;

  /**
   * Compared with List.equals, so a new list holding equal items in the same order counts as
   * unchanged.
   */
  @Nullable
  private List<TemperatureHistoryItem> datas = null;

  /**
   * Only the presence of this callback takes part in equals, hashCode and the diffing bind, never
   * its identity.
   */
  @Nullable
  private Function2<? super String, ? super String, Unit> timeChooseCallback = null;

  @Override
  public TemperatureChartAndTitleBarViewModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener
  ) {
    // onMutation() runs before every mutation so the base model can check the change is allowed; setters
    // must keep calling it first.
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView supplies the view, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TemperatureChartAndTitleBarView object) {
    // The field is copied into a local once, so the null check and the call see the same listener.
    OnModelVisibilityStateChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> visibilityStateChangedListener =
          this.visibilityStateChangedListener;
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TemperatureChartAndTitleBarViewModel reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    title = null;
    timeSelectPosition = 0;
    datas = null;
    timeChooseCallback = null;
    super.reset();
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel show() {
    super.show();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
  ) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel setOnItemClick(
      @Nullable Function2<? super String, ? super String, Unit> timeChooseCallback
  ) {
    onMutation();
    this.timeChooseCallback = timeChooseCallback;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> getTimeChooseCallback() {
    return timeChooseCallback;
  }

  public int getTimeSelectPosition() {
    return timeSelectPosition;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel setSelectedPosition(int timeSelectPosition) {
    onMutation();
    this.timeSelectPosition = timeSelectPosition;
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel setTitle(@Nullable final String title) {
    onMutation();
    this.title = title;
    return this;
  }


  @Nullable
  public String getTitle() {
    return title;
  }

  @Override
  public void unbind(TemperatureChartAndTitleBarView object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
    object.setTimeChooseCallback(null);
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable Number... _epoxyIDArray) {
    return id(_epoxyIDArray);
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence) {
    return id(_epoxyIDSequence);
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence1,
      @androidx.annotation.Nullable CharSequence[] _epoxyIDSequence2) {
    return id(_epoxyIDSequence1, _epoxyIDSequence2);
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence,
      long _epoxyIDLong) {
    return id(_epoxyIDSequence, _epoxyIDLong);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TemperatureChartAndTitleBarViewModel)) return false;
    if (!super.equals(o)) return false;
    TemperatureChartAndTitleBarViewModel that = (TemperatureChartAndTitleBarViewModel) o;
    // Listeners count only as set or unset, so two models with different non-null listeners still
    // pass these checks.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // The position is compared by value; for example, 0 and 1 make the models unequal.
    if (timeSelectPosition != that.timeSelectPosition) {
      return false;
    }
    if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
      return false;
    }
    // Matches the diffing bind: only the presence of the callback is compared.
    if ((timeChooseCallback == null) != (that.timeChooseCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiplier 31. The position is added as its raw int, and
    // listeners and the callback add 1 or 0 to stay consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + timeSelectPosition;
    result = 31 * result + (datas != null ? datas.hashCode() : 0);
    result = 31 * result + (timeChooseCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(TemperatureChartAndTitleBarView object) {
    // Pushes position, title, list and callback in that order; updateUi() runs later, in
    // handlePostBind.
    super.bind(object);
    object.setTimeSelectPosition(timeSelectPosition);
    object.setTitle(title);
    object.setDatas(datas);
    object.setTimeChooseCallback(timeChooseCallback);
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder id(long _epoxyIDLong) {
    return id(_epoxyIDLong);
  }

  // Rebinds only the properties that differ from the previously bound model.
  @Override
  public void bind(TemperatureChartAndTitleBarView object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so everything is
    // pushed.
    if (!(previousModel instanceof TemperatureChartAndTitleBarViewModel)) {
      bind(object);
      return;
    }
    TemperatureChartAndTitleBarViewModel that = (TemperatureChartAndTitleBarViewModel) previousModel;
    // Calls super.bind directly, not bind, so unchanged properties are not pushed again.
    super.bind(object);
    // Example: previous position 0 and new position 2 with the same title and list means only
    // setTimeSelectPosition(2) runs here, and updateUi() still follows in handlePostBind.
    if (timeSelectPosition != that.timeSelectPosition) {
      object.setTimeSelectPosition(timeSelectPosition);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (datas != null ? !datas.equals(that.datas) : that.datas != null) {
      object.setDatas(datas);
    }
    // The callback is pushed only when it goes from null to set or back again, so one non-null
    // callback replacing another is not passed to the view here.
    if ((timeChooseCallback == null) != (that.timeChooseCallback == null)) {
      object.setTimeChooseCallback(timeChooseCallback);
    }
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder id(long _epoxyIDLong1, long _epoxyIDLong2) {
    return id(_epoxyIDLong1, _epoxyIDLong2);
  }

  @Override
  public TemperatureChartAndTitleBarView buildView(ViewGroup parent) {
    // Created with the parent's context; MATCH_PARENT width and WRAP_CONTENT height give full
    // width and a height set by the content.
    TemperatureChartAndTitleBarView result = new TemperatureChartAndTitleBarView(parent.getContext());
    result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return result;
  }

  @Override
  public TemperatureChartAndTitleBarModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public TemperatureChartAndTitleBarViewModel setItems(
      @Nullable final List<TemperatureHistoryItem> data
  ) {
    onMutation();
    this.datas = data;
    return this;
  }


  @Nullable
  public List<TemperatureHistoryItem> getDatas() {
    return datas;
  }

  @Override
  public void handlePostBind(TemperatureChartAndTitleBarView object, int position) {
    // The bound listener receives the position first, and updateUi() runs after every bind, even
    // when the diffing bind pushed nothing.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    object.updateUi();
  }

  /**
   * Nothing happens before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TemperatureChartAndTitleBarView object,
      int position) {
  }

  @Override
  public TemperatureChartAndTitleBarViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel id(long _epoxyIDLong) {
    super.id(_epoxyIDLong);
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel id(long _epoxyIDLong1, long _epoxyIDLong2) {
    super.id(_epoxyIDLong1, _epoxyIDLong2);
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel id(@androidx.annotation.Nullable CharSequence _epoxyIDSequence
      ) {
    super.id(_epoxyIDSequence);
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel id(
      @androidx.annotation.Nullable CharSequence _epoxyIDSequence, long _epoxyIDLong) {
    super.id(_epoxyIDSequence, _epoxyIDLong);
    return this;
  }

  @Override
  public String toString() {
    // Shows title, position and list, then the base model's string; the callback and the listeners
    // are left out.
    return "TemperatureChartAndTitleBarViewModel_{"
        + "title_String=" + title
        + ", timeSelectPosition_Int=" + timeSelectPosition
        + ", datas_List=" + datas
        + "}"
        + super.toString();
  }

  @Override
  public TemperatureChartAndTitleBarViewModel id(@androidx.annotation.Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel id(
      @androidx.annotation.Nullable CharSequence _epoxyIDSequence1, @androidx.annotation.Nullable CharSequence... _epoxyIDArray) {
    super.id(_epoxyIDSequence1, _epoxyIDArray);
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TemperatureChartAndTitleBarViewModel onBind(
      OnModelBoundListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel onUnbind(
      OnModelUnboundListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public TemperatureChartAndTitleBarViewModel onVisibilityChanged(
      OnModelVisibilityChangedListener<TemperatureChartAndTitleBarViewModel, TemperatureChartAndTitleBarView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, TemperatureChartAndTitleBarView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
  }
}
