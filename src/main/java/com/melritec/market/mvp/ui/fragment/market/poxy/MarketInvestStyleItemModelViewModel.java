/*
 * Describes a full-width item whose MarketInvestStyleItemModelView is created in code by buildView
 * rather than inflated. Six values (viewType, counterId, stockName, riseNum, fallNum and
 * changeTag) are stored through builder methods whose names differ from the fields: valueColor,
 * titleName1, titleName2, iconRes, backgroundColor and textColor. Each setter calls onMutation
 * first. Binding pushes the values onto the view, either fully or only where they differ from the
 * previous model. handlePostBind then runs the bind listener and the view's own bind, so the view
 * can act on the complete set of values.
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

import org.jetbrains.annotations.Nullable;

/**
 * Serves as both the Epoxy model and its builder. Every configuring call returns this instance.
 */
public class MarketInvestStyleItemModelViewModel
     extends EpoxyModel<MarketInvestStyleItemModelView>
    implements GeneratedModel<MarketInvestStyleItemModelView>,MarketInvestStyleItemModelBuilder
    {

  public MarketInvestStyleItemModelViewModel() {
    }
  /**
   * Returns 0 here, while getDefaultLayout throws; the model relies on buildView to create its view.
   */
  @Override
  protected int getViewType() {
    return 0;
}

/**
 * Invoked from handlePostBind before the view's own bind hook.
 */
private OnModelBoundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> bindListener;

/**
 * Invoked from unbind after the base class has unbound the view.
 */
private OnModelUnboundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> unbindListener;

private OnModelVisibilityStateChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> visibilityStateListener;

private OnModelVisibilityChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> visibilityListener;

/**
 * Starts at 0 like riseNum, fallNum and changeTag, and reset sets all four ints back to 0.
 */
private int viewType = 0;

@Nullable
private String counterId = null;

@Nullable
private String stockName = null;

private int riseNum = 0;

private int fallNum = 0;

private int changeTag = 0;

@Override
public MarketInvestStyleItemModelViewModel setBindListener(
    OnModelBoundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener
) {
    onMutation();
    this.bindListener = listener;
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel setUnbindListener(
    OnModelUnboundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener
) {
    onMutation();
    this.unbindListener = listener;
    return this;
}

@Override
@LayoutRes
protected int getDefaultLayout() {
    // Throws on every call, so any path that needs a layout id for this model fails at runtime.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created "
            + "programmatically.");
}

@Override
public MarketInvestStyleItemModelViewModel setVisibilityListener(
    OnModelVisibilityChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener
) {
    onMutation();
    this.visibilityListener = listener;
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel setVisibilityStateListener(
    OnModelVisibilityStateChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener
) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
}

@Override
public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the full row. With totalSpanCount 3 the item always takes 3 spans.
    return totalSpanCount;
}

@Override
public MarketInvestStyleItemModelViewModel reset() {
    // Clears listeners and restores every value to its initial 0 or null before the base reset.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    viewType = 0;
    counterId = null;
    stockName = null;
    riseNum = 0;
    fallNum = 0;
    changeTag = 0;
    super.reset();
    return this;
}

@Override
public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketInvestStyleItemModelViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketInvestStyleItemModelViewModel that = (MarketInvestStyleItemModelViewModel) o;
    // Listeners match on presence only, so swapping one non-null callback for another leaves the
    // models equal.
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
    // The four ints are compared by value. Strings use the null-safe check, where two nulls count
    // as equal.
    if (viewType != that.viewType) {
      return false;
    }
    if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
        return false;
    }
    if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
        return false;
    }
    if (riseNum != that.riseNum) {
      return false;
    }
    if (fallNum != that.fallNum) {
      return false;
    }
    if (changeTag != that.changeTag) {
      return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Each listener adds 1 or 0, and each int is added directly. With no listeners and all values
    // at 0 or null, every field term is 0 and only the repeated multiplication by 31 changes the
    // result.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + viewType;
    result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
    result = 31 * result + (stockName != null ? stockName.hashCode() : 0);
    result = 31 * result + riseNum;
    result = 31 * result + fallNum;
    result = 31 * result + changeTag;
    return result;
}

@Override
public String toString() {
    return "MarketInvestStyleItemModelViewModel_{"
        + "viewType_Int=" + viewType
        + ", counterId_String=" + counterId
        + ", stockName_String=" + stockName
        + ", riseNum_Int=" + riseNum
        + ", fallNum_Int=" + fallNum
        + ", changeTag_Int=" + changeTag
        + "}"
        + super.toString();
}

@Override
public void bind(MarketInvestStyleItemModelView object) {
    super.bind(object);
    // A full bind sets all six values, zeros and nulls included. changeTag is applied first and
    // riseNum last.
    object.setChangeTag(changeTag);
    object.setViewType(viewType);
    object.setStockName(stockName);
    object.setFallNum(fallNum);
    object.setCounterId(counterId);
    object.setRiseNum(riseNum);
}

@Override
public void bind(MarketInvestStyleItemModelView object, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, every property is set again.
    if (!(previousModel instanceof MarketInvestStyleItemModelViewModel))
    {
        bind(object);
        return;
    }
    MarketInvestStyleItemModelViewModel that = (MarketInvestStyleItemModelViewModel) previousModel;
    // Example: the previous model has riseNum 3 and fallNum 2, and this one has riseNum 5 and
    // fallNum 2. Only setRiseNum(5) is called here. The view still keeps its other values, and
    // handlePostBind's view bind runs afterwards as usual.
    super.bind(object);
    if (changeTag != that.changeTag) {
        object.setChangeTag(changeTag);
    }
    if (viewType != that.viewType) {
        object.setViewType(viewType);
    }
    if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
        object.setStockName(stockName);
    }
    if (fallNum != that.fallNum) {
        object.setFallNum(fallNum);
    }
    if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
        object.setCounterId(counterId);
    }
    if (riseNum != that.riseNum) {
        object.setRiseNum(riseNum);
    }
}

@Override
public void onVisibilityStateChanged(int visibilityState, MarketInvestStyleItemModelView object) {
    // The model's listener is notified before the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
}

@Override
public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
   int visibleWidth, MarketInvestStyleItemModelView object) {
    // Forwards the visible percentages and pixel sizes to the listener first, then to the base
    // class.
    if (visibilityListener != null) {
      visibilityListener
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
              visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        object);
}

@Override
public MarketInvestStyleItemModelViewModel spanSizeOverride(
    @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel id(long id) {
    super.id(id);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel id(@androidx.annotation.Nullable CharSequence key1,
    @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel id(@androidx.annotation.Nullable Number... _epoxyIdHash) {
    super.id(_epoxyIdHash);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel layout(@LayoutRes int layoutRes) {
    // Always throws, because this model's view comes from buildView and cannot be switched to a
    // layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
}

@Override
public MarketInvestStyleItemModelViewModel hide() {
    super.hide();
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel show() {
    super.show();
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel show(boolean show) {
    super.show(show);
    return this;
}

@Override
public MarketInvestStyleItemModelViewModel valueColor(int viewType) {
    onMutation();
    this.viewType = viewType;
    return this;
}

public int viewType() {
    return viewType;
}

@Override
public MarketInvestStyleItemModelViewModel titleName1(
    @Nullable String counterId) {
    onMutation();
    this.counterId = counterId;
    return this;
}

@Nullable
public String getCounterId() {
    return counterId;
}

@Override
public MarketInvestStyleItemModelViewModel titleName2(
    @Nullable String stockName) {
    onMutation();
    this.stockName = stockName;
    return this;
}

@Nullable
public String getStockName() {
    return stockName;
}

@Override
public MarketInvestStyleItemModelViewModel iconRes(int riseNum) {
    onMutation();
    this.riseNum = riseNum;
    return this;
}

public int getRiseNum() {
    return riseNum;
}

@Override
public MarketInvestStyleItemModelViewModel backgroundColor(int fallNum) {
    onMutation();
    this.fallNum = fallNum;
    return this;
}

public int getFallNum() {
    return fallNum;
}

@Override
public MarketInvestStyleItemModelViewModel textColor(int changeTag) {
    onMutation();
    this.changeTag = changeTag;
    return this;
}

public int getChangeTag() {
    return changeTag;
}

@Override
public void unbind(MarketInvestStyleItemModelView object) {
    // The listener is told only after the base class has unbound the view.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
}

@Override
public void handlePreBind(
    EpoxyViewHolder holder,
    MarketInvestStyleItemModelView object, int position) {}

/**
 * The builder's idNumbers, idStringLong, idString, idStringArray, idLong and idLongLong each
 * forward to the matching id overload. All of them return this same instance.
 */
@Override
public MarketInvestStyleItemModelBuilder idNumbers(@androidx.annotation.Nullable Number... idNumbers) {
      return id(idNumbers);
  }

@Override
public MarketInvestStyleItemModelBuilder idStringLong(@androidx.annotation.Nullable CharSequence idString1, long id2) {
      return id(idString1, id2);
  }

@Override
public MarketInvestStyleItemModelBuilder idString(@androidx.annotation.Nullable CharSequence idString) {
      return id(idString);
  }

@Override
public MarketInvestStyleItemModelBuilder idStringArray(@androidx.annotation.Nullable CharSequence idString1,
@androidx.annotation.Nullable CharSequence... idString2) {
      return id(idString1, idString2);
  }

@Override
public MarketInvestStyleItemModelBuilder idLong(long id) {
      return id(id);
  }

@Override
public MarketInvestStyleItemModelBuilder idLongLong(long id1, long id2) {
      return id(id1, id2);
  }

@Override
public MarketInvestStyleItemModelBuilder spanSizeCallback(
    @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
      // Forwards to spanSizeOverride. getSpanSize above still returns the full span count.
      return spanSizeOverride(spanSizeOverrideCallback);
  }

@Override
public void handlePostBind(MarketInvestStyleItemModelView object, int position) {
    // The external bind listener gets the position before the view's own bind runs.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }

    // Runs the view's hook after all properties have been applied.
    object.bind();
}

@Override
public MarketInvestStyleItemModelView buildView(ViewGroup parent) {
  // The view is built with the parent's context and sized wrap_content in both directions, wrapped
  // in MarginLayoutParams.
  MarketInvestStyleItemModelView v = new MarketInvestStyleItemModelView(parent.getContext());
  v.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
  return v;
}
}
