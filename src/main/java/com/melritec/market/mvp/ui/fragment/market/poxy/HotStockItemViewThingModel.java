/*
 * Describes one full-width list row of type HotStockItemViewThing for an Epoxy adapter. Callers
 * chain the setters to fill six stored values and optional lifecycle listeners, then Epoxy builds
 * the view in code and calls bind to push those values onto it. A full bind copies every value,
 * while a bind against a previous model of the same class copies only the values that differ.
 * After either bind, handlePostBind notifies the bound listener and then calls bindItem on the
 * view, so the view can act on the values it has just received. Each setter calls onMutation
 * before changing state, and reset restores the declared defaults.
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
import com.melritec.market.mvp.model.entity.HotItemEntry;

import org.jetbrains.annotations.Nullable;

public class HotStockItemViewThingModel
        extends EpoxyModel<HotStockItemViewThing>
        implements GeneratedModel<HotStockItemViewThing>, HotStockItemViewModelBuilder {
  private OnModelBoundListener<HotStockItemViewThingModel,HotStockItemViewThing>
          onBindListener;
  private OnModelUnboundListener<HotStockItemViewThingModel,HotStockItemViewThing>
          onUnbindListener;
  private OnModelVisibilityStateChangedListener<HotStockItemViewThingModel,HotStockItemViewThing>
          onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HotStockItemViewThingModel, HotStockItemViewThing>
          onVisibilityChangedListener;
  /**
   * Each stored value starts at the default that reset restores and has one setter: setExpanded
   * writes redUp_Boolean, setDisplayMode writes bgDrawableID_Int, setItem writes the entry,
   * setHighlighted writes otherItemLabEmpty_Boolean, setPositionIndex writes articleTitleLine_Int
   * and setIndex writes position_Int.
   */
  private  boolean redUp_Boolean = false;
  private  int bgDrawableID_Int = 0;
  @Nullable
  private HotItemEntry hotItemEntry_HotItemEntry = null;
  /**
   * Starts true, unlike the other flag, so a model that never gets setHighlighted binds true to
   * the view.
   */
  private  boolean otherItemLabEmpty_Boolean = true;
  private  int articleTitleLine_Int = 0;
  private  int position_Int = 0;

  /**
   * Returning the whole spanCount makes the row fill a full grid row; with a spanCount of 2 the
   * row takes both spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The view is built in code rather than inflated, so it gets its layout params here: the full
   * parent width, and a height that fits its content.
   */
  @Override
  public HotStockItemViewThing buildView(ViewGroup parent) {
    HotStockItemViewThing view = new HotStockItemViewThing(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HotStockItemViewThing object, int position) {

  }

  /**
   * Layout resources do not apply to this model, so this method and layout() both throw instead of
   * returning a resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Epoxy calls this after bind has set the view's values. The bound listener sees the model
   * first, and then bindItem lets the view work with the complete set of values.
   */
  @Override
  public void handlePostBind(HotStockItemViewThing object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    object.bindItem();
  }

  /**
   * onMutation comes before the field write so that Epoxy can reject changes to a model that has
   * already been added to a controller.
   */
  @Override
  public HotStockItemViewThingModel setOnBoundListener(
      OnModelBoundListener<HotStockItemViewThingModel, HotStockItemViewThing>
          onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public HotStockItemViewThingModel setOnUnboundListener(
      OnModelUnboundListener<HotStockItemViewThingModel, HotStockItemViewThing>
          onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public HotStockItemViewThingModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<HotStockItemViewThingModel, HotStockItemViewThing>
          onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  /**
   * The listener is told first, and then the base class handles the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotStockItemViewThing object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HotStockItemViewThingModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HotStockItemViewThingModel, HotStockItemViewThing>
          onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotStockItemViewThing object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The argument is stored in otherItemLabEmpty_Boolean, which bind passes to
   * setOtherItemLabEmpty.
   */
  @Override
  public HotStockItemViewThingModel setHighlighted(boolean highlight) {
    onMutation();
    this.otherItemLabEmpty_Boolean = highlight;
    return this;
  }

  public  boolean isOtherItemLabEmpty() {
    return otherItemLabEmpty_Boolean;
  }

  public  int getPosition() {
    return position_Int;
  }

  /**
   * Fills position_Int, which bind passes to setPosition.
   */
  @Override
  public HotStockItemViewThingModel setIndex(int index) {
    onMutation();
    this.position_Int = index;
    return this;
  }

  @Override
  public HotStockItemViewThingModel setExpanded(boolean redUp) {
    onMutation();
    this.redUp_Boolean = redUp;
    return this;
  }

  public  boolean isRedUp() {
    return redUp_Boolean;
  }

  /**
   * Puts every listener and value back to its declared default, including true for
   * otherItemLabEmpty_Boolean, before the base reset runs.
   */
  @Override
  public HotStockItemViewThingModel reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    redUp_Boolean = false;
    bgDrawableID_Int = 0;
    hotItemEntry_HotItemEntry = null;
    otherItemLabEmpty_Boolean = true;
    articleTitleLine_Int = 0;
    position_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public HotStockItemViewThingModel show() {
    super.show();
    return this;
  }

  @Override
  public HotStockItemViewThingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotStockItemViewThingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs first, and only then does the unbound listener receive the model and the
   * view.
   */
  @Override
  public void unbind(HotStockItemViewThing object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each idXxx method forwards to the matching id overload under a distinct name for the builder
   * interface; the id overloads return this model.
   */
  @Override
  public HotStockItemViewModelBuilder idNumbers(@Nullable Number[] value) {
    return this.id(value);
  }

  @Override
  public HotStockItemViewModelBuilder idCharSequence(@Nullable CharSequence key) {
    return this.id(key);
  }

  @Override
  public HotStockItemViewModelBuilder idCharSequences(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return this.id(key, otherKeys);
  }

  @Override
  public HotStockItemViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondaryKey) {
    return this.id(key, secondaryKey);
  }

  /**
   * Listeners are compared only by whether they are set, so swapping one listener for another
   * keeps two models equal. position_Int takes no part in this comparison, so models that differ
   * only in it are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotStockItemViewThingModel)) return false;
    if (!super.equals(o)) return false;
    HotStockItemViewThingModel that = (HotStockItemViewThingModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) { return false;}
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) { return false;}
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) { return false;}
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) { return false;}
    if (redUp_Boolean != that.redUp_Boolean) {
      return false;
    }
    if (bgDrawableID_Int != that.bgDrawableID_Int) {
      return false;
    }
    if (hotItemEntry_HotItemEntry != null ? !hotItemEntry_HotItemEntry.equals(that.hotItemEntry_HotItemEntry) : that.hotItemEntry_HotItemEntry != null) {
      return false;
    }
    if (otherItemLabEmpty_Boolean != that.otherItemLabEmpty_Boolean) {
      return false;
    }
    if (articleTitleLine_Int != that.articleTitleLine_Int) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, using the factor 31, and counts each listener as 1 when set
   * and 0 when null, so equal models give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (redUp_Boolean ? 1 : 0);
    result = 31 * result + bgDrawableID_Int;
    result = 31 * result + (hotItemEntry_HotItemEntry != null ? hotItemEntry_HotItemEntry.hashCode() : 0);
    result = 31 * result + (otherItemLabEmpty_Boolean ? 1 : 0);
    result = 31 * result + articleTitleLine_Int;
    return result;
  }

  public  int getArticleTitleLine() {
    return articleTitleLine_Int;
  }

  @Override
  public HotStockItemViewModelBuilder idLong(long id) {
    return this.id(id);
  }

  /**
   * Fills articleTitleLine_Int, not position_Int; bind hands the value to setArticleTitleLine.
   */
  @Override
  public HotStockItemViewThingModel setPositionIndex(int positionIndex) {
    onMutation();
    this.articleTitleLine_Int = positionIndex;
    return this;
  }

  @Override
  public HotStockItemViewModelBuilder idLongs(long first, long second) {
    return this.id(first, second);
  }

  public  int getBgDrawableID() {
    return bgDrawableID_Int;
  }

  public HotStockItemViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this.spanSizeOverride(spanSizeOverrideCallback);
  }

  @Override
  public HotStockItemViewThingModel setDisplayMode(int displayMode) {
    onMutation();
    this.bgDrawableID_Int = displayMode;
    return this;
  }

  /**
   * Full bind: every stored value is pushed to the view, and the entry is passed even when it is
   * null.
   */
  @Override
  public void bind(HotStockItemViewThing object) {
    super.bind(object);
    object.setBgDrawableID(bgDrawableID_Int);
    object.setRedUp(redUp_Boolean);
    object.setOtherItemLabEmpty(otherItemLabEmpty_Boolean);
    object.setHotItemEntry(hotItemEntry_HotItemEntry);
    object.setArticleTitleLine(articleTitleLine_Int);
    object.setPosition(position_Int);
  }

  /**
   * Falls back to a full bind when the previous model is of another class. Otherwise each value is
   * set only if it differs. For example, if only bgDrawableID_Int went from 0 to 5,
   * setBgDrawableID(5) is the only setter called. position_Int is compared here even though equals
   * ignores it.
   */
  @Override
  public void bind(HotStockItemViewThing object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HotStockItemViewThingModel)) {
      bind(object);
      return;
    }
    HotStockItemViewThingModel that = (HotStockItemViewThingModel) previousModel;
    super.bind(object);
    // Only push the values that changed since the previously bound model.
    if (bgDrawableID_Int != that.bgDrawableID_Int) {
      object.setBgDrawableID(bgDrawableID_Int);
    }
    if (redUp_Boolean != that.redUp_Boolean) {
      object.setRedUp(redUp_Boolean);
    }
    if (otherItemLabEmpty_Boolean != that.otherItemLabEmpty_Boolean) {
      object.setOtherItemLabEmpty(otherItemLabEmpty_Boolean);
    }
    // A null entry on both sides counts as unchanged, and a null on only one side counts as
    // changed.
    if (hotItemEntry_HotItemEntry != null ? !hotItemEntry_HotItemEntry.equals(that.hotItemEntry_HotItemEntry) : that.hotItemEntry_HotItemEntry != null) {
      object.setHotItemEntry(hotItemEntry_HotItemEntry);
    }
    if (articleTitleLine_Int != that.articleTitleLine_Int) {
      object.setArticleTitleLine(articleTitleLine_Int);
    }
    if (position_Int != that.position_Int) {
      object.setPosition(position_Int);
    }
  }

  @Override
  public HotStockItemViewThingModel hide() {
    super.hide();
    return this;
  }

  @Nullable
  public  HotItemEntry getHotItemEntry() {
    return hotItemEntry_HotItemEntry;
  }

  @Override
  public HotStockItemViewThingModel setItem(@Nullable HotItemEntry hotItemEntry) {
    onMutation();
    this.hotItemEntry_HotItemEntry = hotItemEntry;
    return this;
  }

  /**
   * Each id overload sets the id in the base class and returns this concrete model type, so
   * chained calls keep access to the setters declared here.
   */
  @Override
  public HotStockItemViewThingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Lists the six stored values and then appends the base description.
   */
  @Override
  public String toString() {
    return "HotStockItemViewThingModel_{" +
        "redUp_Boolean=" + redUp_Boolean +
        ", bgDrawableID_Int=" + bgDrawableID_Int +
        ", hotItemEntry_HotItemEntry=" + hotItemEntry_HotItemEntry +
        ", otherItemLabEmpty_Boolean=" + otherItemLabEmpty_Boolean +
        ", articleTitleLine_Int=" + articleTitleLine_Int +
        ", position_Int=" + position_Int +
         "}" + super.toString();
  }

  @Override
  public HotStockItemViewThingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotStockItemViewThingModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotStockItemViewThingModel id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HotStockItemViewThingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotStockItemViewThingModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout: the row's view comes from buildView.
   */
  @Override
  public HotStockItemViewThingModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }


}
